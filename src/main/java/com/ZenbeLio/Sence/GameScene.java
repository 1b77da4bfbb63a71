/*
 * Scene whose only child is the shared layer from GameLayer.getGameLayer().
 */
package com.ZenbeLio.Sence;

import com.ZenbeLio.Layer.GameLayer;

import org.cocos2d.layers.CCScene;

public class GameScene extends CCScene{


	public GameScene(){
		
		addChild(GameLayer.getGameLayer());
		
	}
	
	
}
