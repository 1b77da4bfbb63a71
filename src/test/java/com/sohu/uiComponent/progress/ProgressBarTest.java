/*
 * Checks ProgressBar geometry for given progress values, and checks that AutoProgressBar fills
 * over its set time on the engine clock and fires its callback once. The expected numbers take the
 * blood images as 300 wide and the jineng images as 200 tall, less the two end insets passed to
 * the constructor.
 */
package com.sohu.uiComponent.progress;

import static com.sohu.Touches.idle;
import static org.junit.Assert.assertEquals;

import com.sohu.Main;

import org.cocos2d.layers.CCScene;
import org.cocos2d.nodes.CCDirector;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ProgressBarTest {

	private int done;

	public void done() {
		done++;
	}

	@Before
	public void start() {
		Robolectric.buildActivity(Main.class).setup();
	}

	@Test
	public void foregroundFollowsProgress() {
		ProgressBar bar = new ProgressBar("blood_fg.png", "blood_bg.png", ProgressBar.HORIZONTAL, 26, 3);
		bar.setProgress(0.5f);
		// 26 + 0.5 * (300 - 26 - 3)
		assertEquals(161.5f, bar.foregroundSprite.getContentSize().width, 0.01f);
		// With isReverse set, the bar is checked by its foreground's x position, not by its width.
		bar.isReverse = true;
		bar.setProgress(0.25f);
		assertEquals(229.25f, bar.foregroundSprite.getPosition().x, 0.01f);
		ProgressBar tall = new ProgressBar("jineng_fg.png", "jineng_bg.png", "vertical", 15, 13);
		tall.setProgress(0.5f);
		// -(13 + 0.5 * (200 - 15 - 13))
		assertEquals(-99f, tall.foregroundSprite.getPosition().y, 0.01f);
	}

	@Test
	public void autoBarFillsInItsTimeThenCallsBackOnce() {
		CCScene scene = CCScene.node();
		CCDirector.sharedDirector().runWithScene(scene);
		AutoProgressBar bar = new AutoProgressBar(5, "jineng_fg.png", "jineng_bg.png", ProgressBar.VERTICAL, 15, 13);
		bar.setCallback(this, "done");
		scene.addChild(bar);
		// The fill time is 5 s: not done after 4 s, and done after 6 s.
		bar.start();
		idle(4000);
		assertEquals(0, done);
		idle(2000);
		assertEquals(1, done);
		float full = bar.getProgress();
		idle(1000);
		assertEquals(1, done);
		// A further second changes neither the count nor the progress, so the bar stays at full
		// and calls back only once.
		assertEquals(full, bar.getProgress(), 0);
	}
}
