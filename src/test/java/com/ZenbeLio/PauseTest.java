/*
 * Drives the pause menu during a match. Pausing freezes the computer's score and touch, the music
 * switch works while paused, the same button resumes, and reset rebuilds the GameLayer inside the
 * running scene.
 */
package com.ZenbeLio;

import static com.sohu.Touches.idle;
import static com.sohu.Touches.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.ZenbeLio.Layer.GameLayer;
import com.ZenbeLio.Layer.TouchLayer;
import com.ZenbeLio.utils.MusicMange;

import org.cocos2d.layers.CCScene;
import org.cocos2d.nodes.CCDirector;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PauseTest {

	@Test
	public void pauseStopsPlayResumeGoesOnResetRestarts() throws Exception {
		Game.launch();
		Game.choose(1);
		Game.start();
		Game.strokes(3);
		// This is the pause button; 300 ms lets the menu settle before the score is read.
		tap(50, 210);
		idle(300);
		int computer = Game.game().scores.computerScores;
		idle(2000);
		// Two seconds pass while paused and the computer gains nothing.
		assertEquals(computer, Game.game().scores.computerScores);
		assertFalse(TouchLayer.getLayer().touchSprite.isTouchEnabled());
		tap(50, 300);
		// The pause menu's music switch turns the sound off.
		assertFalse(MusicMange.musicOpen);

		tap(50, 210);
		idle(1300);
		// After resuming, 1.3 s of play is enough for the computer to score again.
		assertTrue(Game.game().scores.computerScores > computer);
		assertTrue(TouchLayer.getLayer().touchSprite.isTouchEnabled());

		GameLayer old = Game.game();
		CCScene scene = CCDirector.sharedDirector().getRunningScene();
		tap(50, 210);
		idle(300);
		// Reset, from a fresh pause, replaces the GameLayer singleton with a new one that is child
		// 0 of the same scene.
		tap(50, 500);
		assertNotSame(old, Game.game());
		assertSame(Game.game(), scene.getChildren().get(0));
		assertSame(scene, CCDirector.sharedDirector().getRunningScene());
	}
}
