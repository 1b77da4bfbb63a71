/*
 * Shows the chosen avatar and a loading image around the layer's centre and constructs an
 * ImageLoader. A 3-second schedule then calls LoginScene's beginGame.
 */
package com.ZenbeLio.Layer;

import com.ZenbeLio.Sence.LoginScene;
import com.ZenbeLio.data.GlobalData;
import com.ZenbeLio.data.ImageLoader;

import org.cocos2d.layers.CCLayer;
import org.cocos2d.nodes.CCSprite;

public class ImageLayer extends CCLayer{

	public ImageLayer() {
		setPosition(getContentSize().width / 2, getContentSize().height / 2);
		
		CCSprite person = CCSprite.sprite("ui/sp_" + GlobalData.avatarSign + ".png");
		addChild(person);
		
		new ImageLoader();
		
		CCSprite loadingImg = CCSprite.sprite("ui/loading.png");
		// Puts the loading image 50 units above the bottom edge, because the layer's origin has
		// been moved to its centre.
		loadingImg.setPosition(0, -getContentSize().height / 2 + 50);
		addChild(loadingImg);
		
		schedule("loadingDelay", 3);
	}
	
	public void loadingDelay(float dt) {
		LoginScene.getLoginScene().beginGame();
	}
}
