/*
 * Plays a whole match with strokes alone and checks the win: the result layer shows only after the
 * last batch, the score is 100, touch is off and the win is saved.
 */
package com.ZenbeLio;

import static com.sohu.Touches.find;
import static com.sohu.Touches.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.ZenbeLio.Layer.ResultLayer;
import com.ZenbeLio.Layer.TouchLayer;
import com.ZenbeLio.Sence.GameScene;

import org.cocos2d.nodes.CCDirector;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MatchTest {

	@Test
	public void strokesWinTheMatch() throws Exception {
		Game.launch();
		Game.choose(1);
		assertTrue(CCDirector.sharedDirector().getRunningScene() instanceof GameScene);
		Game.start();
		// Twenty strokes a second for five seconds; the loop checks before each batch that the
		// match hasn't ended yet.
		for (int second = 0; second < 5; second++) {
			assertNull(find(Game.game(), ResultLayer.class));
			Game.strokes(20);
			idle(1000);
		}
		assertNotNull(find(Game.game(), ResultLayer.class));
		// The score of 100 is one point per stroke.
		assertEquals(100, Game.game().scores.userScores);
		// Touch input is switched off once the result is shown.
		assertFalse(TouchLayer.getLayer().touchSprite.isTouchEnabled());
		assertEquals(1, Game.prefs().getInt("p_1", 0));
	}
}
