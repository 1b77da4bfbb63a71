/*
 * Shows a feather sprite that animates in a loop for 1.5 seconds and then removes itself. The flag
 * picks between two variants. The user variant also plays the FEATHER face and sits at (100,500);
 * the other sits at (350,300).
 */
package com.ZenbeLio.views.sprites;

import com.ZenbeLio.Layer.AnimationLayer;
import com.ZenbeLio.utils.AnimateFactory;

import org.cocos2d.actions.base.CCRepeatForever;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.nodes.CCSpriteFrameCache;

public class Feather extends CCSprite {

	public Feather(boolean type) {
		super("empty.png");

		// The frames must be in the cache before the animations below look them up.
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("props/feather.plist");


		if(type)
		{
			runAction(CCRepeatForever.action(AnimateFactory.getAnimateByFrameCache( "featheruser","feather",1,6, false)));
			AnimationLayer.getAnimationLayer().playFace(AnimationLayer.FEATHER);
			setPosition(100,500);
		}else
		{
			runAction(CCRepeatForever.action(AnimateFactory.getAnimateByFrameCache( "feathercom","feather",7,12, false)));
			setPosition(350,300);
		}




		schedule("removeSelf",1.5f);
	}

		/**
	 * 移除自身
	 * @param dt
	 */
	public void removeSelf(float dt)
	{
		// Unscheduling first makes the timer fire only once.
		unschedule("removeSelf");
		parent_.removeChild(this, true);
		 // HRAD1 plays on removal whichever type was shown.
		 AnimationLayer.getAnimationLayer().playFace(AnimationLayer.HRAD1);

	}

}
