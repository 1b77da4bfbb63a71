/*
 * Bobs a skill-arrow sprite up and down forever: each 0.4-second cycle moves it from y 100 to 80
 * and back.
 */
package com.ZenbeLio.views.sprites;

import org.cocos2d.actions.base.CCRepeatForever;
import org.cocos2d.actions.interval.CCMoveTo;
import org.cocos2d.actions.interval.CCSequence;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGPoint;

public class Arrow extends CCSprite {


	public Arrow() {
		super("ui/skill-arrow.png");

		// Starts at y 100, where the sequence ends, so the loop has no jump.
		setPosition(0, 100);

		//自动去回晃动
		CCMoveTo move1 = CCMoveTo.action(0.2f,CGPoint.ccp(0, 80));
		CCMoveTo move2 = CCMoveTo.action(0.2f,CGPoint.ccp(0, 100));
		CCSequence seq = CCSequence.actions(move1, move2);
		runAction(CCRepeatForever.action(seq));
	}


}
