/*
 * A 64 by 32 text field that shows an int in decimal; Score uses it as its base.
 */
package com.ZenbeLio.views;

import com.sohu.text.TextField;

/**
 * A number drawn as text; the status bar's seconds left.
 */
public class ShowTime extends TextField {

	public ShowTime() {
		super(64, 32);
	}

	public void setNumber(int number) {
		setText(String.valueOf(number));
	}
}
