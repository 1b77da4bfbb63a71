/*
 * Plays a one-shot fg_ frame animation, with bounds 2 and 19, each time run is called; the frames
 * are cached at construction.
 */
package com.ZenbeLio.views.sprites;

import com.ZenbeLio.utils.AnimateFactory;

import org.cocos2d.nodes.CCSprite;
import org.cocos2d.nodes.CCSpriteFrameCache;

public class Fg extends CCSprite {

	public Fg() {
		super("empty.png");

		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("props/fg.plist");
	}

	public void run(){
		// Resumes the node in case its actions were paused.
		resumeSchedulerAndActions();
		runAction(AnimateFactory.getAnimateByFrameCache( "fg","fg_",2,19, false));
	}

	
}
