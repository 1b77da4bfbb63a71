/*
 * Shows the menu background for one second, then asks LoginScene to add the main menu. switchSence
 * unschedules itself first, so it fires only once.
 */
package com.ZenbeLio.Layer;

import com.ZenbeLio.Sence.LoginScene;

import org.cocos2d.layers.CCLayer;
import org.cocos2d.nodes.CCSprite;

public class LoadingLayer extends CCLayer {

	public LoadingLayer() {

		CCSprite loadingBg = CCSprite.sprite("ui/mainmenubg.png");
		loadingBg.setAnchorPoint(0, 0);
		loadingBg.setPosition(0, 0);
		addChild(loadingBg, -1);

		schedule("switchSence", 1);
	}

	public void switchSence(float dt) {
		unschedule("switchSence");
		LoginScene.getLoginScene().addMainMenuLayer();
	}

}
