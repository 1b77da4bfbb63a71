/*
 * Builds the in-game control overlay as one shared layer: the player's touch sprite, a slide-out
 * pause menu with reset, home and music buttons, a pause/resume button, a layer for timed skill
 * offers and a looping hand hint. The pause button slides the menu, and only when the slide ends
 * does it pause or resume play through CtrlCenter and the touch sprite. Pros offers one random
 * skill for 2 s. Tapping it scores 10 for the player; for two of the four skills, letting it lapse
 * scores 10 for the computer. clean drops the instance, so the next getLayer builds a fresh one.
 */
package com.ZenbeLio.Layer;

import com.ZenbeLio.animations.GirlAnimations;
import com.ZenbeLio.ctrls.CtrlCenter;
import com.ZenbeLio.utils.MusicMange;
import com.ZenbeLio.views.sprites.Arrow;
import com.ZenbeLio.views.sprites.Feather;
import com.ZenbeLio.views.sprites.TouchSprite;
import com.sohu.uiComponent.button.Button;
import com.sohu.uiComponent.button.StatusButton;

import java.util.ArrayList;

import org.cocos2d.actions.base.CCRepeatForever;
import org.cocos2d.actions.instant.CCCallFunc;
import org.cocos2d.actions.interval.CCMoveTo;
import org.cocos2d.actions.interval.CCSequence;
import org.cocos2d.layers.CCLayer;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGPoint;

public class TouchLayer extends CCLayer {
	private static TouchLayer touchLayer;
	public TouchSprite touchSprite;
	private CCSprite finger;
	private StatusButton ctrlBtn;
	private CCLayer menuBar;
	private CCLayer buttonLayer;
	/**
	 * Buttons inside menuBar; ctrlBtn is left out because it is a child of this layer, not of the
	 * sliding bar.
	 */
	private ArrayList<Button> menuBtns = new ArrayList<Button>();

	private TouchLayer() {
		init();
	}

	public static TouchLayer getLayer() {
		if (touchLayer == null) {
			touchLayer = new TouchLayer();
		}
		return touchLayer;
	}

	public static void clean() {
		if (touchLayer != null) {
			touchLayer.cleanup();
		}

		touchLayer = null;
	}

	private void init() {
		// 添加可触摸精灵
		touchSprite = new TouchSprite();
		addChild(touchSprite);
		// Starts paused. menuBtns is still an empty list here, so the resetBtns call inside
		// stopTouch does nothing yet.
		stopTouch();
		touchSprite.setPosition(50, 40);

		// 菜单栏
		menuBar = CCLayer.node();
		menuBar.setPosition(0, 250);
		// The bar starts at x 0 and slides to x -117, the same spot ctrlBtnHander uses when play
		// resumes.
		menuBar.runAction(CCMoveTo.action(0.2f, CGPoint.make(-117, 250)));
		addChild(menuBar);

		CCSprite menuBg = CCSprite.sprite("ui/pause-bg.png");
		menuBg.setPosition(menuBg.getContentSize().width / 2, 150);
		menuBar.addChild(menuBg);

		Button resetBtn = new Button("ui/pause-reset.png",
				"ui/pause-reset2.png");
		menuBar.addChild(resetBtn);
		resetBtn.setCallback(CtrlCenter.getCtrlCenter(), "refresh");
		resetBtn.setPosition(50, 250);
		menuBtns.add(resetBtn);

		Button homeBtn = new Button("ui/pause-home.png", "ui/pause-home2.png");
		menuBar.addChild(homeBtn);
		homeBtn.setCallback(CtrlCenter.getCtrlCenter(), "gotoMenu");
		homeBtn.setPosition(50, 150);
		menuBtns.add(homeBtn);

		// 添加音乐开关
		StatusButton musicBtn = new StatusButton("ui/pause-music.png",
				"ui/pause-music2.png", "ui/pause-music3.png",
				"ui/pause-music4.png");
		musicBtn.setStatues(MusicMange.musicOpen);
		menuBar.addChild(musicBtn);
		musicBtn.setPosition(50, 50);
		musicBtn.setCallback(this, "musicHander");
		menuBtns.add(musicBtn);

		ctrlBtn = new StatusButton("ui/icon-pause.png", "ui/icon-pause2.png",
				"ui/icon-start.png", "ui/icon-start2.png");
		ctrlBtn.setPosition(50, 210);
		ctrlBtn.setCallback(this, "ctrlBtnHander");
		addChild(ctrlBtn);

		buttonLayer = CCLayer.node();
		addChild(buttonLayer);

		// Turns off only this layer's own touch handling; stopTouch and startTouch set
		// touchSprite's flag separately.
		disableTouch();
		addFinger();
	}

	private void addFinger() {
		finger = CCSprite.sprite("ui/hand.png");
		finger.setPosition(120, 80);
		CCMoveTo moveTo1 = CCMoveTo.action(1, CGPoint.ccp(380, 80));
		CCMoveTo moveTo2 = CCMoveTo.action(1, CGPoint.ccp(120, 80));
		CCSequence sequence = CCSequence.actions(moveTo1, moveTo2);
		// Sweeps the hand between x 120 and 380 at y 80, one second each way, until removeFinger
		// takes it off.
		finger.runAction(CCRepeatForever.action(sequence));
		addChild(finger);
	}

	public void removeFinger() {
		removeChild(finger, true);
	}

	public void Pros() {
		Button btn;
		double tmpNum = Math.random();

		Arrow arrowSprite = new Arrow();

		// Math.random() lies in [0, 1) and is split into four equal bands. For example, 0.6 falls
		// in the third band and gives the feather button, with b3Fun on tap and a featherCom
		// fallback.
		if (tmpNum < 0.25) {
			btn = new Button("ui/skill-cake1.png", "ui/skill-cake2.png");
			btn.setCallback(this, "b1Fun");
		} else if (tmpNum < 0.5) {
			btn = new Button("ui/skill-eyes1.png", "ui/skill-eyes2.png");
			btn.setCallback(this, "b2Fun");
		} else if (tmpNum < 0.75) {
			btn = new Button("ui/skill-feather1.png", "ui/skill-feather2.png");
			btn.setCallback(this, "b3Fun");
			// cocos2d's schedule repeats at the interval, so featherCom and kissCom unschedule
			// themselves to fire once, 2 s after the offer, unless the tap handler unschedules
			// them first.
			schedule("featherCom", 2);
		} else {
			btn = new Button("ui/skill-kiss1.png", "ui/skill-kiss2.png");
			btn.setCallback(this, "b4Fun");
			schedule("kissCom", 2);
		}

		// The arrow is a child of the button, so it goes when buttonLayer is cleared.
		btn.addChild(arrowSprite);
		btn.setPosition(410, 250);
		buttonLayer.addChild(btn);

		// The offer lapses after 2 s; cleanButtons removes every child of buttonLayer, not only
		// this button.
		schedule("cleanButtons", 2);
	}

	public void cleanButtons(float d) {
		buttonLayer.removeAllChildren(true);
		unschedule("cleanButtons");
	}

	/**
	 * Every skill button removes the offer, cancels its 2 s timeout and adds the same 10 to
	 * touchSprite.totalScore.
	 */
	public void b1Fun() {
		AnimationLayer.getAnimationLayer().playFace(AnimationLayer.CAKE);
		buttonLayer.removeAllChildren(true);
		unschedule("cleanButtons");
		touchSprite.totalScore += 10;
		StatusBarLayer.getLayer().myFg.run();
	}

	public void b2Fun() {
		GirlAnimations girlAnimations = new GirlAnimations();
		AnimationLayer.getAnimationLayer().girlBottom.addChild(girlAnimations
				.getGrilMake());
		buttonLayer.removeAllChildren(true);
		unschedule("cleanButtons");
		touchSprite.totalScore += 10;
		StatusBarLayer.getLayer().myFg.run();
	}

	public void b3Fun() {
		Feather fSprite = new Feather(true);
		addChild(fSprite);
		buttonLayer.removeAllChildren(true);
		unschedule("cleanButtons");
		unschedule("featherCom");
		touchSprite.totalScore += 10;
		StatusBarLayer.getLayer().myFg.run();
	}

	/**
	 * Computer's side of a lapsed feather offer: a Feather built with false, 10 points to
	 * computerScores, and the npc bar runs.
	 */
	public void featherCom(float d) {
		Feather fSprite = new Feather(false);
		addChild(fSprite);
		unschedule("featherCom");
		GameLayer.getGameLayer().scores.computerScores += 10;
		StatusBarLayer.getLayer().npcFg.run();
	}

	public void b4Fun() {
		GirlAnimations girlAnimations = new GirlAnimations();
		AnimationLayer.getAnimationLayer().girlBottom
				.addChild(girlAnimations.getKissUserGirl());
		buttonLayer.removeAllChildren(true);
		unschedule("cleanButtons");
		unschedule("kissCom");
		touchSprite.totalScore += 10;
		StatusBarLayer.getLayer().myFg.run();
	}

	public void kissCom(float d) {
		GirlAnimations girlAnimations = new GirlAnimations();
		AnimationLayer.getAnimationLayer().girlBottom
				.addChild(girlAnimations.getKissComGirl());
		unschedule("kissCom");
		GameLayer.getGameLayer().scores.computerScores += 10;
		StatusBarLayer.getLayer().npcFg.run();
	}

	public void ctrlBtnHander() {
		// When the status is false, the menu slides fully in to x 0 and play pauses; otherwise it
		// slides back to x -117 and play resumes. The CCCallFunc fires only after the 0.2 s move
		// finishes.
		if (!ctrlBtn.getStatus()) {
			CCCallFunc stop = CCCallFunc.action(this, "stopTouch");
			CCSequence sequence = CCSequence.actions(CCMoveTo.action(0.2f,
					CGPoint.make(0, 250)), stop);
			menuBar.runAction(sequence);
		} else {
			CCCallFunc start = CCCallFunc.action(this, "startTouch");
			CCSequence sequence = CCSequence.actions(CCMoveTo.action(0.2f,
					CGPoint.make(-117, 250)), start);
			menuBar.runAction(sequence);
		}
	}

	public void musicHander() {
		// musicOpen is flipped together with the pause or resume call, so it matches the state the
		// music button was given at init.
		if (MusicMange.musicOpen) {
			MusicMange.pausicMusc();
			MusicMange.musicOpen = false;
		} else {
			MusicMange.resumeMusc();
			MusicMange.musicOpen = true;
		}
	}

	public void reset() {
		touchSprite.currentNum = 0;
		GameLayer.getGameLayer().reset();
	}

	public void stopTouch() {
		CtrlCenter.getCtrlCenter().pause();
		touchSprite.setIsTouchEnabled(false);
		touchSprite.stopMileage();
		resetBtns();
	}

	public void startTouch() {
		CtrlCenter.getCtrlCenter().resume();
		touchSprite.setIsTouchEnabled(true);
		touchSprite.startMileage();
		resetBtns();
	}

	/**
	 * Runs at the end of every slide, once the menu buttons sit at their final positions inside
	 * menuBar.
	 */
	private void resetBtns() {
		for (int i = 0; i < menuBtns.size(); i++) {
			menuBtns.get(i).updateTouchBorder();
		}
	}

	public void disableTouch() {
		setIsTouchEnabled(false);
	}

	/**
	 * Besides pausing, disables ctrlBtn so ctrlBtnHander can no longer slide the menu out and call
	 * startTouch.
	 */
	public void gameOver() {
		stopTouch();
		ctrlBtn.setIsTouchEnabled(false);
	}

}
