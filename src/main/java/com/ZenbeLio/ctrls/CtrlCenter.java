/*
 * Switches the game between its scenes and pauses or resumes play, through one lazily created
 * shared instance. Leaving the game tears down the game layer and shows the login scene with
 * either the menu or the collection view. It then empties the sprite frame cache, the texture
 * cache and the cached animations.
 */
package com.ZenbeLio.ctrls;

import com.ZenbeLio.Layer.GameLayer;
import com.ZenbeLio.Layer.StatusBarLayer;
import com.ZenbeLio.Sence.LoginScene;
import com.ZenbeLio.utils.AnimateFactory;

import org.cocos2d.layers.CCScene;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCSpriteFrameCache;
import org.cocos2d.nodes.CCTextureCache;

public class CtrlCenter {
	private static CtrlCenter ctrlCenter;

	private CtrlCenter(){
	}
	/**
	 * The first caller creates the instance, and every later call returns that same object.
	 */
	public static CtrlCenter getCtrlCenter() {
		if (ctrlCenter == null) {
			ctrlCenter = new CtrlCenter();
		}
		return ctrlCenter;
	}
	public void gotoMenu(){				
		GameLayer.clean();
		CCDirector.sharedDirector().replaceScene(LoginScene.getLoginScene());
		LoginScene.getLoginScene().addMainMenuLayer();
		CCSpriteFrameCache.purgeSharedSpriteFrameCache();
		CCTextureCache.purgeSharedTextureCache();
		AnimateFactory.clear();
	}
	public void refresh(){
		// The scene is read before anything is removed, because removing the children detaches the
		// layer from it.
		CCScene nowScene= (CCScene) GameLayer.getGameLayer().getParent();
		nowScene.removeAllChildren(true);
		GameLayer.clean();
		nowScene.addChild(GameLayer.getGameLayer());
	}
	public void pause(){
		StatusBarLayer.getLayer().pauseSchedulerAndActions();
	}
	public void resume(){
		StatusBarLayer.getLayer().resumeSchedulerAndActions();
	}
	public void gotoCollect(){
		GameLayer.clean();
		CCDirector.sharedDirector().replaceScene(LoginScene.getLoginScene());
		LoginScene.getLoginScene().openCollect();
		CCSpriteFrameCache.purgeSharedSpriteFrameCache();
		CCTextureCache.purgeSharedTextureCache();
		AnimateFactory.clear();
	}
}
