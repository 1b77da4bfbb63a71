package com.ZenbeLio;

import static org.junit.Assert.assertTrue;

import com.ZenbeLio.Layer.MainMenuLayer;
import com.ZenbeLio.Sence.LoginScene;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class GameLaunchTest {

	@Test
	public void launchShowsTheMainMenuAfterOneSecond() {
		Robolectric.buildActivity(GameActivity.class).setup();
		ShadowLooper.idleMainLooper(1100, java.util.concurrent.TimeUnit.MILLISECONDS);
		assertTrue(LoginScene.getLoginScene().getChildren().get(0) instanceof MainMenuLayer);
	}
}
