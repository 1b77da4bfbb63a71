/*
 * Launches the game and checks the timing of the loading screen, that the menu replaces it in the
 * running scene, and that the install flag persists.
 */
package com.ZenbeLio;

import static com.sohu.Touches.idle;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.ZenbeLio.Layer.LoadingLayer;
import com.ZenbeLio.Layer.MainMenuLayer;
import com.ZenbeLio.Sence.LoginScene;
import com.ZenbeLio.data.GlobalData;

import org.cocos2d.nodes.CCDirector;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GameLaunchTest {

	@Test
	public void loadingScreenThenMenuAndTheInstallIsKept() {
		Robolectric.buildActivity(GameActivity.class).setup();
		// At 900 ms the loading layer is still the scene's first child; by 1100 ms the main menu
		// has taken its place.
		idle(900);
		assertTrue(LoginScene.getLoginScene().getChildren().get(0) instanceof LoadingLayer);
		idle(200);
		assertTrue(LoginScene.getLoginScene().getChildren().get(0) instanceof MainMenuLayer);
		assertSame(LoginScene.getLoginScene(), CCDirector.sharedDirector().getRunningScene());
		assertTrue(Game.prefs().getBoolean("hadInstall", false));
		// With the static flag cleared, a second launch must leave it true again, whether it is
		// read back from preferences or set by install.
		GlobalData.hadInstall = false;
		Game.launch();
		assertTrue(GlobalData.hadInstall);
	}
}
