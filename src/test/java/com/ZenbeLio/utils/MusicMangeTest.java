package com.ZenbeLio.utils;

import static com.sohu.Touches.idle;
import static com.sohu.Touches.tap;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ZenbeLio.Game;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MusicMangeTest {

	@Test
	public void musicButtonsSwitchTheMusic() throws Exception {
		Game.launch();
		idle(20);
		tap(420, 40);
		assertFalse(MusicMange.musicOpen);
		tap(420, 40);
		assertTrue(MusicMange.musicOpen);
		Game.choose(1);
		Game.start();
		tap(50, 210);
		idle(300);
		tap(50, 300);
		assertFalse(MusicMange.musicOpen);
	}
}
