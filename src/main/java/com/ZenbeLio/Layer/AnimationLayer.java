/*
 * Builds the play scene as one shared layer of background, body, animated face, desk, arm, hand
 * and foreground, with empty child layers between them for other code to fill and a countdown on
 * top. Sprite paths come from GlobalData.sceneSign and avatarSign when the instance is first
 * built, so clean() must run before a changed scene or avatar can appear. handPlay and playFace
 * run actions on the hand and face sprites, and playFace also plays a matching sound effect.
 */
package com.ZenbeLio.Layer;

import com.ZenbeLio.data.GlobalData;
import com.ZenbeLio.utils.AnimateFactory;
import com.ZenbeLio.utils.MusicMange;
import com.ZenbeLio.views.Countdown;

import org.cocos2d.actions.base.CCAction;
import org.cocos2d.layers.CCLayer;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.nodes.CCSpriteFrameCache;

public class AnimationLayer extends CCLayer {
	private CCSprite face;
	private CCSprite hand;
	public CCLayer girlAbove;
	public CCLayer girlBottom;
	public CCLayer scoreUpdataLayer;

	public static AnimationLayer animationLayer;
	public static int[] handFrames={1,1,8,17,28,39,49,56,76};

	private AnimationLayer() {
		// Moves the layer's origin to the middle of its content area, so every child below is
		// placed relative to the centre.
		setPosition(getContentSize().width / 2, getContentSize().height / 2);
		// 背景
		CCSprite bg = CCSprite.sprite("scene/s"+GlobalData.sceneSign+"/bg.png");
		
		// Top-aligns the background: with its centred anchor, y = H/2 - h/2 puts its top edge at
		// H/2. For example, H 800 and h 600 give y 100 and a top edge at 400.
		bg.setPosition(0,
				getContentSize().height / 2 - bg.getContentSize().height / 2);
		addChild(bg);

		// 女孩下层
		girlBottom = CCLayer.node();
		// Children with equal z draw in the order added, so anything put into girlBottom appears
		// above the background but behind the body.
		addChild(girlBottom);

		CCSprite body = CCSprite.sprite("avatar/p"+GlobalData.avatarSign+"/body.png");
		body.setPosition(0, 95);
		addChild(body);

		// 头
		face = CCSprite.sprite(CCSpriteFrameCache.spriteFrameByName("p"+GlobalData.avatarSign+"_face0001.png"));
		face.setPosition(-4, 199);
		addChild(face);

		// 书桌
		CCSprite desk = CCSprite.sprite("scene/s"+GlobalData.sceneSign+"/desk.png");
		desk.setPosition(0, -125);
		addChild(desk);

		CCSprite arm = CCSprite.sprite("avatar/p"+GlobalData.avatarSign+"/arm.png");
		arm.setPosition(-100, 13);
		addChild(arm);

		hand = CCSprite.sprite("avatar/p"+GlobalData.avatarSign+"/hand.png");
		hand.setPosition(-22, -58);
		addChild(hand);

		CCSprite fg = CCSprite.sprite("mainBg.png");
		// Mirrors the background placement, bottom-aligning the foreground.
		fg.setPosition(0, -(getContentSize().height / 2 - fg
				.getContentSize().height / 2));
		addChild(fg);

		girlAbove = CCLayer.node();
		// girlAbove and then scoreUpdataLayer come after the foreground, so their contents draw
		// over the whole figure and desk.
		addChild(girlAbove);
		
		scoreUpdataLayer = CCLayer.node();
		addChild(scoreUpdataLayer);
		Countdown countdown = new Countdown();
		addChild(countdown);
	}

	public void handPlay(CCAction runAct) {
		hand.runAction(runAct);
	}

	public static final int SMILE = 10;
	public static final int LAUGH = 11;
	public static final int CRY = 12;
	public static final int HRAD1 = 13;
	public static final int HRAD2 = 14;
	public static final int CAKE = 15;
	public static final int FEATHER = 16;

	public static final int STAGE1 = 3;
	public static final int STAGE2 = 4;
	public static final int STAGE3 = 5;
	public static final int STAGE4 = -2;
	public static final int STAGE5 = -1;
	public static final int STAGE_1 = -3;
	public static final int STAGE_2 = -4;
	public static final int STAGE_4 = 2;
	
	public static AnimationLayer getAnimationLayer() {
		if (animationLayer == null) {
			animationLayer = new AnimationLayer();
		}
		return animationLayer;
	}

	public static void clean() {
		if (animationLayer != null) {
			animationLayer.cleanup();
		}
		// The instance is dropped after cleanup so the next getAnimationLayer builds a new one.
		animationLayer = null;
	}

	public void playFace(int faceKey) {
		// Each key picks its own range of the avatar's face frames and a cached animation name.
		// For example, LAUGH plays frames 48 to 92 under "face" plus avatarSign plus 2. Keys
		// outside SMILE to FEATHER do nothing.
		switch (faceKey) {
		case SMILE:
			face.runAction(AnimateFactory.getAnimateByFrameCache("face"+GlobalData.avatarSign+"1","p"+GlobalData.avatarSign+"_face", 2, 47, false));
			MusicMange.playEffectMusic(MusicMange.SMILE);
			break;
		case LAUGH:
			face.runAction(AnimateFactory.getAnimateByFrameCache("face"+GlobalData.avatarSign+"2","p"+GlobalData.avatarSign+"_face", 48, 92, false));
			MusicMange.playEffectMusic(MusicMange.LAUGH);
			break;
		case CRY:
			face.runAction(AnimateFactory.getAnimateByFrameCache("face"+GlobalData.avatarSign+"3","p"+GlobalData.avatarSign+"_face", 93, 142, false));
			MusicMange.playEffectMusic(MusicMange.CRY);
			break;
		case HRAD1:
			face.runAction(AnimateFactory.getAnimateByFrameCache("face"+GlobalData.avatarSign+"4","p"+GlobalData.avatarSign+"_face", 143, 173, false));
			MusicMange.playEffectMusic(MusicMange.HARD);
			break;
		case HRAD2:
			face.runAction(AnimateFactory.getAnimateByFrameCache("face"+GlobalData.avatarSign+"5","p"+GlobalData.avatarSign+"_face", 174, 192, false));
			MusicMange.playEffectMusic(MusicMange.HARD);
			break;
		case CAKE:
			face.runAction(AnimateFactory.getAnimateByFrameCache("face"+GlobalData.avatarSign+"6","p"+GlobalData.avatarSign+"_face", 193, 245, false));
			MusicMange.playEffectMusic(MusicMange.CAKE);
			break;
		case FEATHER:
			face.runAction(AnimateFactory.getAnimateByFrameCache("face"+GlobalData.avatarSign+"7","p"+GlobalData.avatarSign+"_face", 246, 290, false));
			MusicMange.playEffectMusic(MusicMange.FEATHER);
			break;
		}
	}
}
