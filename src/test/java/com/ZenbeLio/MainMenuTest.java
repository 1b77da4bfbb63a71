/*
 * Main menu checks: the music switch toggles the sound state and its own look together, and a
 * locked avatar can't start a match.
 */
package com.ZenbeLio;

import static com.sohu.Touches.find;
import static com.sohu.Touches.idle;
import static com.sohu.Touches.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.ZenbeLio.Layer.MainMenuLayer;
import com.ZenbeLio.Sence.LoginScene;
import com.ZenbeLio.data.GlobalData;
import com.ZenbeLio.utils.MusicMange;
import com.sohu.uiComponent.button.StatusButton;

import org.cocos2d.nodes.CCNode;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainMenuTest {

	@Test
	public void musicSwitchPausesAndResumes() {
		Game.launch();
		// The menu's only StatusButton is the music switch that sits at the tap point 420, 40.
		StatusButton music = find(find(LoginScene.getLoginScene(), MainMenuLayer.class), StatusButton.class);
		tap(420, 40);
		// One tap turns the music off and shows the switch off; a second tap turns both back on.
		assertFalse(MusicMange.musicOpen);
		assertFalse(music.getStatus());
		tap(420, 40);
		assertTrue(MusicMange.musicOpen);
		assertTrue(music.getStatus());
	}

	@Test
	public void lockedAvatarIgnoresTaps() {
		Game.launch();
		CCNode menu = find(LoginScene.getLoginScene(), MainMenuLayer.class);
		assertNotNull(menu);
		// This is avatar 2's spot, which is still locked in a fresh install.
		tap(140, 300);
		idle(100);
		assertSame(menu, LoginScene.getLoginScene().getChildren().get(0));
		// The menu is still shown and avatarSign is unchanged, so select never ran.
		assertEquals(1, GlobalData.avatarSign);
	}
}
