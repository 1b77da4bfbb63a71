/*
 * Holds the pre-game screens in one lazily created scene that opens on a LoadingLayer. Each switch
 * method removes every child before adding one new layer, so only one screen shows at a time.
 * beginGame hands the director a new GameScene instead of changing this one.
 */
package com.ZenbeLio.Sence;

import com.ZenbeLio.Layer.CollectLayer;
import com.ZenbeLio.Layer.ImageLayer;
import com.ZenbeLio.Layer.LoadingLayer;
import com.ZenbeLio.Layer.MainMenuLayer;

import org.cocos2d.layers.CCScene;
import org.cocos2d.nodes.CCDirector;

public class LoginScene extends CCScene {

	private static LoginScene loginScene;

	private LoginScene() {
		addLoadingLayer();
	}

	public static LoginScene getLoginScene() {
		if (loginScene == null) {
			loginScene = new LoginScene();
		}

		return loginScene;
	}

	private void addLoadingLayer() {
		// 添加LoadingLayer
		LoadingLayer loadingLayer = new LoadingLayer();
		addChild(loadingLayer);
	}

	public void addMainMenuLayer() {
		removeAllChildren(true);
		MainMenuLayer mainMenuLayer = new MainMenuLayer();
		addChild(mainMenuLayer);
	}

	public void openCollect() {
		removeAllChildren(true);
		addChild(CollectLayer.newCollectLayer());
	}

	public void loadImage() {
		removeAllChildren(true);
		addChild(new ImageLayer());
	}

	public void beginGame() {
		CCDirector.sharedDirector().replaceScene(new GameScene());
	}
}
