/*
 * Pushes score updates straight into GameLayer to find where the gap between player and computer
 * ends a match. The player wins at a lead of 0.4 and the computer at 0.3, and only a win is saved.
 */
package com.ZenbeLio.Layer;

import static com.sohu.Touches.find;
import static com.sohu.Touches.idle;
import static com.sohu.Touches.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.ZenbeLio.Game;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GameLayerTest {

	/**
	 * Each call is one score update with the player's count at n.
	 */
	private static void touchNum(int n, int times) {
		for (int i = 0; i < times; i++) {
			Game.game().setTouchNum(n);
		}
	}

	@Test
	public void theGapEndsTheMatch() throws Exception {
		Game.launch();
		Game.choose(1);
		Game.start();
		// the computer gains 1 an update: gaps 0.39, then 0.4
		touchNum(44, 5);
		assertNull(find(Game.game(), ResultLayer.class));
		touchNum(50, 5);
		// The lead of 0.4 ends the match as a win, which saves p_1 as 1.
		assertNotNull(find(Game.game(), ResultLayer.class));
		assertEquals(1, Game.prefs().getInt("p_1", 0));
		idle(20);
		// The result screen's replay button builds a new match.
		tap(340, 350);
		Game.start();
		// gaps 0.25, then 0.3 behind
		touchNum(0, 25);
		assertNull(find(Game.game(), ResultLayer.class));
		touchNum(0, 5);
		assertNotNull(find(Game.game(), ResultLayer.class));
		// The computer's lead of 0.3 ends the match as a loss, and the loss leaves p_1 at 1.
		assertEquals(1, Game.prefs().getInt("p_1", 0));
	}
}
