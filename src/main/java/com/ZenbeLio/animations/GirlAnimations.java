/*
 * Drives a girl sprite through three frame-by-frame sequences: a make sequence, a kiss for the
 * player and a kiss for the computer. Each getter builds the sprite, runs a CCMoveTo followed by a
 * CCCallFunc on it and returns it for the caller to add to a layer. From there each step shows the
 * next frame named "w" + GlobalData.avatarSign + a suffix and starts a Timer naming the next step.
 * The sprite and current timer are shared fields, so one instance runs one sequence at a time, and
 * TouchLayer creates a new instance for each use.
 */
package com.ZenbeLio.animations;

import com.ZenbeLio.Layer.AnimationLayer;
import com.ZenbeLio.data.GlobalData;
import com.ZenbeLio.utils.AnimateFactory;
import com.ZenbeLio.utils.MusicMange;
import com.sohu.util.Timer;

import org.cocos2d.actions.instant.CCCallFunc;
import org.cocos2d.actions.interval.CCFadeOut;
import org.cocos2d.actions.interval.CCMoveTo;
import org.cocos2d.actions.interval.CCSequence;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.nodes.CCSpriteFrameCache;
import org.cocos2d.types.CGPoint;

public class GirlAnimations {

	/**
	 * Timer that will call the next step; every method a Timer names calls aniTimer.stop() before
	 * this field is replaced.
	 */
	private Timer aniTimer;
	/**
	 * Sprite returned by the latest getter; every later step changes this one.
	 */
	private CCSprite gril;

	public CCSprite getGrilMake() {
		// The make sequence starts on frame 0001 at (300, 100) and walks in to (150, 100) over 0.5
		// s before turn runs.
		gril = CCSprite.sprite(CCSpriteFrameCache
				.spriteFrameByName("w" + GlobalData.avatarSign + "_make0001.png"));
		gril.setPosition(300, 100);

		CCCallFunc turn = CCCallFunc.action(this, "turn");
		CCSequence sequence = CCSequence.actions(moveIn(), turn);
		gril.runAction(sequence);
		return gril;
	}

	/**
	 * Both moves take 0.5 s at y 100: moveIn ends at x 150 and moveOut at x 350, and each call
	 * returns a new action.
	 */
	public CCMoveTo moveIn() {
		return CCMoveTo.action(0.5f, CGPoint.make(150, 100));
	}

	public CCMoveTo moveOut() {
		return CCMoveTo.action(0.5f, CGPoint.make(350, 100));
	}

	/**
	 * Reached through the CCCallFunc, not a Timer, so there is no timer to stop yet.
	 */
	public void turn() {
		gril.setDisplayFrame(CCSpriteFrameCache.spriteFrameByName("w"
				+ GlobalData.avatarSign + "_make0002.png"));
		aniTimer = new Timer(this, "turnMake", 41);
		aniTimer.start();
	}

	public void turnMake() {
		aniTimer.stop();
		aniTimer = new Timer(this, "make", 41);
		aniTimer.start();

		// Each frame has its own position: 0003 at (140, 163), 0004 at (92, 172), 0005 at (92,
		// 100) and 0006 at (150, 100).
		gril.setPosition(140, 163);
		gril.setDisplayFrame(CCSpriteFrameCache.spriteFrameByName("w"
				+ GlobalData.avatarSign + "_make0003.png"));
	}

	public void make() {
		aniTimer.stop();
		gril.setDisplayFrame(CCSpriteFrameCache.spriteFrameByName("w"
				+ GlobalData.avatarSign + "_make0004.png"));
		gril.setPosition(92, 172);

		// The hand overlay goes on girlAbove at (-2, 223) and stays until turnBack clears all of
		// girlAbove's children.
		CCSprite grilhandCcSprite = CCSprite.sprite("avatar/ws/maskhand.png");
		grilhandCcSprite.setPosition(-2, 223);

		AnimationLayer.getAnimationLayer().girlAbove.addChild(grilhandCcSprite);
		// The longest wait of the make sequence, 2000, holds frame 0004 with the hand shown.
		aniTimer = new Timer(this, "turnBack", 2000);
		aniTimer.start();
	}

	public void turnBack() {
		gril.setPosition(92, 100);
		AnimationLayer.getAnimationLayer().girlAbove.removeAllChildren(true);
		aniTimer.stop();
		gril.setDisplayFrame(CCSpriteFrameCache.spriteFrameByName("w"
				+ GlobalData.avatarSign + "_make0005.png"));

		aniTimer = new Timer(this, "backMove", 41);
		aniTimer.start();
	}

	public void backMove() {
		aniTimer.stop();
		gril.setPosition(150, 100);
		gril.setDisplayFrame(CCSpriteFrameCache.spriteFrameByName("w"
				+ GlobalData.avatarSign + "_make0006.png"));
		// Ends with the sprite moving out to x 350; nothing here removes it from the layer the
		// caller added it to.
		gril.runAction(moveOut());
	}

	// ==================================================== 女孩接吻
	public CCSprite getKissUserGirl() {
		// Clears both girl layers first, so a sprite left by an earlier sequence does not stay
		// beside the new one.
		AnimationLayer.getAnimationLayer().girlBottom.removeAllChildren(true);
		AnimationLayer.getAnimationLayer().girlAbove.removeAllChildren(true);

		gril = CCSprite.sprite(CCSpriteFrameCache
				.spriteFrameByName("w" + GlobalData.avatarSign + "_kiss0001.png"));
		// Starts at (300, 180) and slides to (230, 180) in 0.4 s; the computer version stops at
		// 250 instead.
		gril.setPosition(300, 180);
		CCCallFunc moveKissUserSprite = CCCallFunc.action(this,
				"moveKissUserSprite");
		CCSequence sequence = CCSequence.actions(
				CCMoveTo.action(0.4f, CGPoint.make(230, 180)),
				moveKissUserSprite);
		gril.runAction(sequence);

		return gril;
	}

	public void moveKissUserSprite() {
		gril.setDisplayFrame(CCSpriteFrameCache.spriteFrameByName("w"
				+ GlobalData.avatarSign + "_kiss0002.png"));

		aniTimer = new Timer(this, "kUF3", 41);
		aniTimer.start();
	}

	public void kUF3() {
		gril.setDisplayFrame(CCSpriteFrameCache.spriteFrameByName("w"
				+ GlobalData.avatarSign + "_kiss0003.png"));
		aniTimer.stop();

		aniTimer = new Timer(this, "kUF4", 200);
		aniTimer.start();
	}

	public void kUF4() {
		gril.setDisplayFrame(CCSpriteFrameCache.spriteFrameByName("w"
				+ GlobalData.avatarSign + "_kiss0004.png"));
		aniTimer.stop();

		CCCallFunc kUF8 = CCCallFunc.action(this, "kUF8");
		// Runs the cached animation with bounds 4 and 8, between the single frames 0004 and 0009.
		// kUF8 then starts the next timer without stopping one, because kUF4 already stopped it.
		CCSequence sequence = CCSequence.actions(AnimateFactory
				.getAnimateByFrameCache("kissUser" + GlobalData.avatarSign, "w"
						+ GlobalData.avatarSign + "_kiss", 4, 8, false), kUF8);
		gril.runAction(sequence);
	}

	public void kUF8() {
		aniTimer = new Timer(this, "kUF9", 280);
		aniTimer.start();
	}

	public void kUF9() {
		gril.setDisplayFrame(CCSpriteFrameCache.spriteFrameByName("w"
				+ GlobalData.avatarSign + "_kiss0009.png"));
		aniTimer.stop();

		aniTimer = new Timer(this, "kUF10", 200);
		aniTimer.start();
	}

	public void kUF10() {
		gril.setDisplayFrame(CCSpriteFrameCache.spriteFrameByName("w"
				+ GlobalData.avatarSign + "_kiss0010.png"));
		aniTimer.stop();

		// The kUF11 timer starts before kissWait, so the heart animation and frames 0011 to 0014
		// run side by side.
		aniTimer = new Timer(this, "kUF11", 200);
		aniTimer.start();
		kissWait();
	}


	public void kUF11() {
		gril.setDisplayFrame(CCSpriteFrameCache.spriteFrameByName("w"
				+ GlobalData.avatarSign + "_kiss0011.png"));
		aniTimer.stop();

		aniTimer = new Timer(this, "kUF12", 80);
		aniTimer.start();
	}

	public void kUF12() {
		gril.setDisplayFrame(CCSpriteFrameCache.spriteFrameByName("w"
				+ GlobalData.avatarSign + "_kiss0012.png"));
		aniTimer.stop();

		aniTimer = new Timer(this, "kUF13", 41);
		aniTimer.start();
	}

	public void kUF13() {
		gril.setDisplayFrame(CCSpriteFrameCache.spriteFrameByName("w"
				+ GlobalData.avatarSign + "_kiss0013.png"));
		aniTimer.stop();

		aniTimer = new Timer(this, "kUF14", 41);
		aniTimer.start();
	}

	public void kUF14() {
		gril.setDisplayFrame(CCSpriteFrameCache.spriteFrameByName("w"
				+ GlobalData.avatarSign + "_kiss0014.png"));
		aniTimer.stop();

		// Last step of the player kiss: with frame 0014 shown, the sprite moves off to (400, 180)
		// in 0.4 s.
		gril.runAction(CCMoveTo.action(0.4f, CGPoint.make(400, 180)));
	}
	
	//接吻动画
	public void kissWait(){
		// Uses heart bounds 1 and 24, then fades over 0.5 s before cleanGrilAbove. It sets no
		// position, unlike kissComWait, which places its heart at (140, 170), uses bounds 25 and
		// 49 and does not fade.
		MusicMange.playEffectMusic(MusicMange.KISS);
		CCSprite kissFly = CCSprite.sprite(CCSpriteFrameCache
				.spriteFrameByName("kissHeart0001.png"));
		AnimationLayer.getAnimationLayer().girlAbove.addChild(kissFly);
		CCCallFunc cleanGrilAbove = CCCallFunc.action(this, "cleanGrilAbove");
		CCSequence sequence = CCSequence.actions(
				AnimateFactory.getAnimateByFrameCache("kissFlyUser", "kissHeart", 1, 24, false),
				CCFadeOut.action(0.5f),
				cleanGrilAbove
				);
		kissFly.runAction(sequence);
	}
	
	public void cleanGrilAbove(){
		// Removes every child of girlAbove, not only the heart, so any other overlay there goes
		// too.
		AnimationLayer.getAnimationLayer().girlAbove.removeAllChildren(true);
	}

	public void kissUserAni() {
		// aniTimer must already be set, since it is stopped first. The sprite then shows frame
		// 0013 and, through kissUserTurn, 0014 before the same exit to (400, 180) as kUF14.
		aniTimer.stop();
		gril.setDisplayFrame(CCSpriteFrameCache.spriteFrameByName("w"
				+ GlobalData.avatarSign + "_kiss0013.png"));

		aniTimer = new Timer(this, "kissUserTurn", 41);
		aniTimer.start();
	}

	public void kissUserTurn() {
		aniTimer.stop();
		gril.setDisplayFrame(CCSpriteFrameCache.spriteFrameByName("w"
				+ GlobalData.avatarSign + "_kiss0014.png"));

		gril.runAction(CCMoveTo.action(0.4f, CGPoint.make(400, 180)));
	}

	// ===========================================
	// 电脑接吻
	public CCSprite getKissComGirl() {
		AnimationLayer.getAnimationLayer().girlBottom.removeAllChildren(true);
		AnimationLayer.getAnimationLayer().girlAbove.removeAllChildren(true);

		gril = CCSprite.sprite(CCSpriteFrameCache
				.spriteFrameByName("w" + GlobalData.avatarSign + "_kiss0001.png"));
		gril.setPosition(300, 180);
		CCCallFunc kCF15 = CCCallFunc.action(this, "kCF15");
		CCSequence sequence = CCSequence.actions(
				CCMoveTo.action(0.4f, CGPoint.make(250, 180)), kCF15);
		gril.runAction(sequence);

		return gril;
	}

	public void kCF15() {
		// Jumps 50 units left of where the walk-in stopped, (250, 180), as frame 0015 appears.
		gril.setPosition(200, 180);
		gril.setDisplayFrame(CCSpriteFrameCache.spriteFrameByName("w"
				+ GlobalData.avatarSign + "_kiss0015.png"));
		aniTimer = new Timer(this, "kCF16", 41);
		aniTimer.start();
	}

	public void kCF16() {
		gril.setDisplayFrame(CCSpriteFrameCache.spriteFrameByName("w"
				+ GlobalData.avatarSign + "_kiss0016.png"));
		aniTimer.stop();

		aniTimer = new Timer(this, "kCF17", 360);
		aniTimer.start();
	}

	public void kCF17() {
		gril.setDisplayFrame(CCSpriteFrameCache.spriteFrameByName("w"
				+ GlobalData.avatarSign + "_kiss0017.png"));
		aniTimer.stop();

		aniTimer = new Timer(this, "kCF18", 360);
		aniTimer.start();
	}

	public void kCF18() {
		gril.setDisplayFrame(CCSpriteFrameCache.spriteFrameByName("w"
				+ GlobalData.avatarSign + "_kiss0018.png"));
		aniTimer.stop();

		aniTimer = new Timer(this, "kCF19", 80);
		aniTimer.start();
	}

	public void kCF19() {
		gril.setDisplayFrame(CCSpriteFrameCache.spriteFrameByName("w"
				+ GlobalData.avatarSign + "_kiss0019.png"));
		aniTimer.stop();

		aniTimer = new Timer(this, "kCF20", 41);
		aniTimer.start();
	}

	public void kCF20() {
		gril.setDisplayFrame(CCSpriteFrameCache.spriteFrameByName("w"
				+ GlobalData.avatarSign + "_kiss0020.png"));
		aniTimer.stop();

		aniTimer = new Timer(this, "kCF21", 280);
		aniTimer.start();
	}

	public void kCF21() {
		// The heart starts just before frame 0021, whose 800 timer is the longest wait in the
		// computer kiss.
		kissComWait();
		
		gril.setDisplayFrame(CCSpriteFrameCache.spriteFrameByName("w"
				+ GlobalData.avatarSign + "_kiss0021.png"));
		aniTimer.stop();

		aniTimer = new Timer(this, "kCF22", 800);
		aniTimer.start();
	}

	public void kCF22() {
		gril.setDisplayFrame(CCSpriteFrameCache.spriteFrameByName("w"
				+ GlobalData.avatarSign + "_kiss0022.png"));
		aniTimer.stop();

		aniTimer = new Timer(this, "kCF23", 80);
		aniTimer.start();
	}

	public void kCF23() {
		gril.setDisplayFrame(CCSpriteFrameCache.spriteFrameByName("w"
				+ GlobalData.avatarSign + "_kiss0023.png"));
		aniTimer.stop();
		aniTimer = new Timer(this, "kissComTurn2", 80);
		aniTimer.start();
	}

	public void kissComWait() {
		MusicMange.playEffectMusic(MusicMange.KISS);
		
		CCSprite kissFly = CCSprite.sprite(CCSpriteFrameCache
				.spriteFrameByName("kissHeart0001.png"));
		AnimationLayer.getAnimationLayer().girlAbove.addChild(kissFly);
		kissFly.setPosition(140, 170);
		
		CCCallFunc cleanGrilAbove = CCCallFunc.action(this, "cleanGrilAbove");
		CCSequence sequence = CCSequence.actions(
				AnimateFactory.getAnimateByFrameCache("kissFlyCom",
						"kissHeart", 25, 49, false), cleanGrilAbove);
		kissFly.runAction(sequence);
	}

	public void kissComTurn2() {
		aniTimer.stop();
		gril.setDisplayFrame(CCSpriteFrameCache.spriteFrameByName("w"
				+ GlobalData.avatarSign + "_kiss0014.png"));

		gril.runAction(CCMoveTo.action(0.4f, CGPoint.make(400, 180)));
	}
}
