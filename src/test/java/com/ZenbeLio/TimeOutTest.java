/*
 * Keeps the player just ahead for 29 seconds, so that only the clock can end the match, then
 * checks that the result appears at 30 seconds with touch off.
 */
package com.ZenbeLio;

import static com.sohu.Touches.find;
import static com.sohu.Touches.idle;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.ZenbeLio.Layer.ResultLayer;
import com.ZenbeLio.Layer.TouchLayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TimeOutTest {

	@Test
	public void matchEndsAtThirtySeconds() throws Exception {
		Game.launch();
		Game.choose(1);
		Game.start();
		for (int second = 0; second < 29; second++) {
			// keep just ahead of the computer, so neither gap ends the match
			while (TouchLayer.getLayer().touchSprite.totalScore < Game.game().scores.computerScores + 5) {
				Game.strokes(1);
			}
			idle(1000);
		}
		assertNull(find(Game.game(), ResultLayer.class));
		idle(1000);
		// The second after 29 ends the match.
		assertNotNull(find(Game.game(), ResultLayer.class));
		assertFalse(TouchLayer.getLayer().touchSprite.isTouchEnabled());
	}
}
