/*
 * A menu button for one avatar with a row of three stars under it that shows the avatar's saved
 * points. Tapping it stores its sign and asks LoginScene to load that avatar's images.
 */
package com.ZenbeLio.views;

import com.ZenbeLio.Sence.LoginScene;
import com.ZenbeLio.data.GlobalData;
import com.sohu.uiComponent.button.Button;

/**
 * An avatar on the main menu with its points as three stars, two points a star. Tapped, an
 * unlocked one becomes the opponent; a locked one is greyed and takes no taps.
 */
public class SelectBodyNode extends Button {
	private int sign;

	public SelectBodyNode(String name, int sign, boolean selectAble, int points) {
		super("ui/" + name + ".png", "ui/" + name + ".png");
		this.sign = sign;
		for (int i = 0; i < 3; i++) {
			Star star = new Star();
			// Each star takes two points, clamped to 0..2. With 3 points the stars get 3, 1 and
			// -1, which show as 2, 1 and 0.
			star.setLight(Math.max(0, Math.min(2, points - 2 * i)));
			// The x values -40, 0 and 40 centre the row, 20 below the button's lower edge.
			star.setPosition((i - 1) * 40, -getContentSize().height / 2 - 20);
			addChild(star);
		}
		setCallback(this, "select");
		if (!selectAble) {
			setIsTouchEnabled(false);
		}
	}

	public void select() {
		GlobalData.avatarSign = sign;
		LoginScene.getLoginScene().loadImage();
	}
}
