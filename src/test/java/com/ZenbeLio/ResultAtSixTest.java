/*
 * Wins with a seeded 5 points to show the end of the pictures. The sixth win offers the last
 * picture, which leads to the collection, and a later win offers no picture and keeps the points
 * at 6.
 */
package com.ZenbeLio;

import static com.ZenbeLio.ResultTest.result;
import static com.ZenbeLio.ResultTest.texs;
import static com.ZenbeLio.ResultTest.win;
import static com.sohu.Touches.find;
import static com.sohu.Touches.idle;
import static com.sohu.Touches.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.ZenbeLio.Layer.CollectLayer;

import org.cocos2d.nodes.CCDirector;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ResultAtSixTest {

	@Test
	public void theSixthWinGivesTheLastPictureAndLaterWinsNone() throws Exception {
		Game.prefs().edit().putInt("p_1", 5).commit();
		Game.launch();
		Game.choose(1);
		win();
		// After the sixth win, the screen shows picture 6 with refresh and home but no next
		// button.
		assertEquals(texs("pics/sp-6.png", "ui/loss-refresh.png", "ui/loss-home.png"), result());
		// Tapping the picture opens the collection.
		tap(190, 370);
		idle(20);
		assertNotNull(find(CCDirector.sharedDirector().getRunningScene(), CollectLayer.class));
		tap(448, 768);
		idle(20);
		Game.choose(1);
		win();
		// Another win shows only refresh and home, and the saved points stay at 6.
		assertEquals(texs("ui/loss-refresh.png", "ui/loss-home.png"), result());
		assertEquals(6, Game.prefs().getInt("p_1", 0));
	}
}
