/*
 * A sprite whose texture is chosen by a light level, starting unlit.
 */
package com.ZenbeLio.views;

import org.cocos2d.nodes.CCSprite;
import org.cocos2d.nodes.CCTextureCache;

/**
 * One star of an avatar's points: 0 unlit, 1 half, 2 full.
 */
public class Star extends CCSprite {

	public Star() {
		super("ui/star-0.png");
	}

	public void setLight(int light) {
		// The texture cache hands back the same texture for the same path, which lets the tests
		// compare stars by identity.
		setTexture(CCTextureCache.sharedTextureCache().addImage("ui/star-" + light + ".png"));
	}
}
