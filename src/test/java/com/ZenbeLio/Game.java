/*
 * Helpers that play the game as a user would, all on the same shared director and singletons. They
 * must run in order: launch, then choose, then start, then strokes. Timings are in idle
 * milliseconds, sized to the game's own delays.
 */
package com.ZenbeLio;

import static com.sohu.Touches.drag;
import static com.sohu.Touches.idle;

import android.content.Context;
import android.content.SharedPreferences;

import com.ZenbeLio.Layer.GameLayer;
import com.ZenbeLio.utils.AnimateFactory;
import com.sohu.Touches;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The game driven as a player would: launch, choose an avatar, stroke the touch bar. */
public final class Game {

	public static SharedPreferences prefs() {
		// This is the same file GameActivity hands to GlobalData, so tests can seed it before
		// launch and read what a match saved.
		return RuntimeEnvironment.getApplication().getSharedPreferences("GlobalData", Context.MODE_PRIVATE);
	}

	/** Launches the game and waits past the loading screen. */
	public static ActivityController<GameActivity> launch() {
		ActivityController<GameActivity> controller = Robolectric.buildActivity(GameActivity.class).setup();
		// GameLaunchTest shows the loading screen is still up at 900 ms and the menu is shown by
		// 1100.
		idle(1100);
		return controller;
	}

	/** Taps an avatar on the main menu, waits for its sheets and runs the match's scene. */
	public static void choose(int avatar) throws InterruptedException {
		// Screen points of the avatars on the main menu, indexed by avatar minus one.
		float[][] at = { { 53, 470 }, { 140, 300 }, { 285, 400 } };
		Touches.tap(at[avatar - 1][0], at[avatar - 1][1]);
		// ImageLoader adds the sheets on its own thread, in real time.
		for (int i = 0; i < 200 && AnimateFactory.createAnimate("face" + avatar + "7") == null; i++) {
			Thread.sleep(50);
		}
		// Game time for the match's scene to replace the menu.
		idle(3100);
	}

	/** Waits out the countdown. */
	public static void start() {
		// 3050 ms covers Countdown's three one-second ticks with a small margin.
		idle(3050);
	}

	/** Full strokes across the touch bar, each worth one point. */
	public static void strokes(int count) {
		for (int i = 0; i < count; i++) {
			// From x 76 to x 409 spans the whole bar, which StrokeTest shows to be worth exactly
			// 1.
			drag(76, 100, 409, 100);
		}
	}

	public static GameLayer game() {
		return GameLayer.getGameLayer();
	}
}
