/*
 * Drives a GestureSlideTouchBar with scripted strokes in a bare scene. It checks that each end of
 * the slide counts once, in turn, and that the handle moves only when a stroke starts on it.
 */
package com.ZenbeLio.Component;

import static com.sohu.Touches.down;
import static com.sohu.Touches.find;
import static com.sohu.Touches.idle;
import static com.sohu.Touches.move;
import static com.sohu.Touches.up;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.sohu.Main;

import org.cocos2d.layers.CCScene;
import org.cocos2d.nodes.CCDirector;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GestureSlideTouchBarTest {

	private GestureSlideTouchBar bar;

	/**
	 * Presses at the first x, moves through the middle values and lifts at the last one, all at a
	 * touch y of 370 that lies on the bar.
	 */
	private void stroke(float... xs) {
		down(xs[0], 370);
		for (int i = 1; i < xs.length; i++) {
			move(xs[i], 370);
		}
		up(xs[xs.length - 1], 370);
	}

	/**
	 * The handle's place is the x position of the ProgressBar's current sprite.
	 */
	private float handle() {
		return find(bar, ProgressBar.class).getCurSprite().getPosition().x;
	}

	@Test
	public void countsEachEndOnceInTurnAndDragsOnlyFromTheHandle() {
		Robolectric.buildActivity(Main.class).setup();
		CCScene scene = CCScene.node();
		CCDirector.sharedDirector().runWithScene(scene);
		bar = new GestureSlideTouchBar();
		bar.setPosition(0, 400);
		bar.initGestureSlideTouchBar();
		scene.addChild(bar);
		// Lets a few frames run so that the bar is live in the scene before the first stroke.
		idle(20);
		// the handle's middle is at touch x 116 (80 + 72 / 2); it ends at x 313 (385 - 72)
		stroke(116, 440);
		assertEquals(1, bar.getFinishCount());
		assertEquals(313, handle(), 0);
		assertTrue(bar.isSlideRight());
		// Right to left counts the other end, so after two strokes both ends have counted once and
		// isSlideRight turns false.
		stroke(430, 100);
		assertEquals(2, bar.getFinishCount());
		assertFalse(bar.isSlideRight());
		// This stroke turns back at 250 and never reaches the right end, the next end due, so the
		// count stays at 2.
		stroke(116, 250, 100);
		assertEquals(2, bar.getFinishCount());
		// A full stroke to the right now counts, which is the third finish.
		stroke(116, 440);
		assertEquals(3, bar.getFinishCount());
		// The handle now sits at its right end, so a press at 116 misses it: nothing is dragged,
		// the count stays at 3 and the handle stays at 313.
		stroke(116, 100);
		assertEquals(3, bar.getFinishCount());
		assertEquals(313, handle(), 0);
	}
}
