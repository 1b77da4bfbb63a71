/*
 * Unit checks on GlobalData and Scores: points saved per avatar, unlocks and the cap of 6, the
 * computer's gain per update, and the end of a match at full progress.
 */
package com.ZenbeLio.data;

import static com.sohu.Touches.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;

import com.ZenbeLio.Game;
import com.ZenbeLio.Layer.ResultLayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DataTest {

	@Test
	public void pointsUnlockTheNextAvatarAndStopAtSix() {
		SharedPreferences prefs = Game.prefs();
		// Seeds the points and loads them, so that addPoints starts from known values.
		prefs.edit().putInt("p_1", 1).putInt("p_2", 2).putInt("p_3", 2).commit();
		GlobalData.addData(prefs);
		GlobalData.avatarSign = 1;
		// addPoints returns the new count. Going from 1 to 2 unlocks nothing; going from 2 to 3
		// unlocks avatar 2 both in memory and in preferences.
		assertEquals(2, GlobalData.addPoints());
		assertFalse(GlobalData.selectAble_2);
		assertEquals(3, GlobalData.addPoints());
		assertTrue(GlobalData.selectAble_2 && prefs.getBoolean("selectAble_2", false));
		for (int p = 4; p <= 6; p++) {
			assertEquals(p, GlobalData.addPoints());
		}
		// The seventh point is returned as 7, but p_1 in memory and in preferences stays at 6.
		assertEquals(7, GlobalData.addPoints());
		assertEquals(6, GlobalData.p_1);
		assertEquals(6, prefs.getInt("p_1", 0));
		GlobalData.avatarSign = 3;
		// Avatar 3 reaching 3 unlocks nothing, and no selectAble_3 key is written.
		assertEquals(3, GlobalData.addPoints());
		assertFalse(GlobalData.selectAble_3 || prefs.contains("selectAble_3"));
		GlobalData.avatarSign = 2;
		// Avatar 2 reaching 3 unlocks avatar 3.
		assertEquals(3, GlobalData.addPoints());
		assertTrue(GlobalData.selectAble_3 && prefs.getBoolean("selectAble_3", false));
		assertEquals(3, prefs.getInt("p_2", 0));
		assertEquals(3, prefs.getInt("p_3", 0));
	}

	@Test
	public void computerGainsByAvatarAndPoints() {
		GlobalData.p_1 = 2;
		GlobalData.p_2 = 4;
		GlobalData.p_3 = 6;
		// gains 1.95, 3.4, 4.85, added to an int twice
		int[] twice = { 0, 2, 6, 8 };
		for (int avatar = 1; avatar <= 3; avatar++) {
			GlobalData.avatarSign = avatar;
			Scores scores = new Scores();
			// Each update adds the gain to an int score, which drops the fraction. For avatar 1, 0
			// + 1.95 gives 1, then 1 + 1.95 gives 2. comPro is the score over 100.
			scores.updata(0);
			scores.updata(0);
			assertEquals(twice[avatar], scores.computerScores);
			assertEquals(twice[avatar] / 100f, scores.comPro, 0);
		}
	}

	@Test
	public void fullProgressEndsTheMatch() throws Exception {
		Game.launch();
		Game.choose(1);
		Game.start();
		Scores scores = Game.game().scores;
		// The first update with 100 shows no result yet; the result layer appears after the
		// second.
		scores.updata(100);
		assertNull(find(Game.game(), ResultLayer.class));
		scores.updata(100);
		assertNotNull(find(Game.game(), ResultLayer.class));
	}
}
