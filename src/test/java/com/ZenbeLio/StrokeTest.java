/*
 * Checks that a stroke which turns back scores its rise once and gives nothing for the way back.
 */
package com.ZenbeLio;

import static com.sohu.Touches.down;
import static com.sohu.Touches.move;
import static com.sohu.Touches.up;
import static org.junit.Assert.assertEquals;

import com.ZenbeLio.Layer.TouchLayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StrokeTest {

	@Test
	public void aStrokeThatTurnsBackScoresItsRiseOnce() throws Exception {
		Game.launch();
		Game.choose(1);
		Game.start();
		// up the whole bar, back to its middle, and off there
		down(76, 100);
		move(409, 100);
		move(242.5f, 100);
		up(242.5f, 100);
		// The rise from 76 to 409 is worth 1. Going back to 242.5, halfway along, adds nothing.
		assertEquals(1, TouchLayer.getLayer().touchSprite.totalScore, 0.001);
	}
}
