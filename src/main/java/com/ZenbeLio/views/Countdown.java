/*
 * Shows a falling count once a second. When the count runs out, it removes itself and hands the
 * match over to the touch, status-bar and game layers.
 */
package com.ZenbeLio.views;

import com.ZenbeLio.Layer.GameLayer;
import com.ZenbeLio.Layer.StatusBarLayer;
import com.ZenbeLio.Layer.TouchLayer;
import com.sohu.text.TextField;

/**
 * Counts 3, 2, 1 at the start of a match, then removes itself and starts the match. It is built
 * inside GameLayer's constructor, so it reaches the game's singletons only from its first tick.
 */
public class Countdown extends TextField {
	private int number = 3;

	public Countdown() {
		super(64, 64);
		setText(String.valueOf(number));
		setPosition(-getContentSize().width / 2, -getContentSize().height / 2);
		// With number starting at 3, the first tick shows 2, the second shows 1 and the third ends
		// the countdown, three seconds in all.
		schedule("tick", 1.0f);
	}

	public void tick(float dt) {
		number--;
		if (number > 0) {
			setText(String.valueOf(number));
			return;
		}
		// Unscheduling before the removal keeps tick from firing again once number has reached 0.
		unschedule("tick");
		parent_.removeChild(this, true);
		TouchLayer.getLayer().removeFinger();
		TouchLayer.getLayer().startTouch();
		StatusBarLayer.getLayer().start();
		GameLayer.getGameLayer().beginSS();
	}
}
