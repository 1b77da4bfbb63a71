/*
 * Singleton top bar showing both power bars, each with an icon and an Fg overlay, plus a 30-second
 * countdown. start begins the per-second countdown, which calls GameLayer.result when it reaches
 * zero, and gameOver stops it early. GameLayer calls updata on every touch with both progress
 * values, and updata swaps the player bar's texture around 0.3.
 */
package com.ZenbeLio.Layer;

import com.ZenbeLio.views.ShowTime;
import com.ZenbeLio.views.sprites.Fg;
import com.sohu.uiComponent.progress.ProgressBar;
import com.sohu.util.BitmapUtils;

import org.cocos2d.layers.CCLayer;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.nodes.CCTextureCache;
import org.cocos2d.opengl.CCTexture2D;

public class StatusBarLayer extends CCLayer {
	private static StatusBarLayer instance;
	private ProgressBar myBar, npcBar;
	private ShowTime showTime;
	public Fg myFg, npcFg;
	/**
	 * Only a new instance, made after clean, starts again from 30.
	 */
	private int countdownNumber = 30;

	private StatusBarLayer() {
		init();
	}

	static public StatusBarLayer getLayer() {
		if (instance == null) {
			instance = new StatusBarLayer();
		}
		return instance;
	}

	static public void clean() {
		if (instance != null) {
			instance.cleanup();
		}
		instance = null;
	}
	
	public void start(){
		schedule("countdown", 1.0f);
	}
	
	public void countdown(float t){
		  countdownNumber--;
		  // The number is shown after the check, so the display reaches 0 in the same tick that
		  // ends the round.
		  if (countdownNumber == 0) {
			  unschedule("countdown");
			  GameLayer.getGameLayer().result();
		  }	
		  
		  showTime.setNumber(countdownNumber);
	}
	
	public void gameOver(){
		unschedule("countdown");
	}
	
	public void useSkill(){
	}

	public void updata(float myPro, float npcPro) {

		// Switches to the low texture when the bar falls below 0.3 from above or from an empty
		// bar, and back when it rises above 0.3. For example, 0.35 followed by 0.25 switches to
		// power-little. At exactly 0.3 neither branch runs.
		if ((myBar.getProgress() > 0.3f || myBar.getProgress() == 0)
				&& myPro < 0.3f) {
			myBar.foregroundSprite.setTexture(CCTextureCache.sharedTextureCache()
					.addImage("ui/power-little.png"));
		} else if (myBar.getProgress() < 0.3f && myPro > 0.3f) {
			myBar.foregroundSprite.setTexture(CCTextureCache.sharedTextureCache()
					.addImage("ui/power-owner.png"));
		}

		myBar.setProgress(myPro);
		npcBar.setProgress(npcPro);
	}

	private void init() {
		createMyBar();
		createNpcBar();
		
		CCSprite coin = CCSprite.sprite("ui/time.png");
		// Centres the timer sprite horizontally, 5 units below the top edge.
		coin.setPosition(getContentSize().width / 2, getContentSize().height
				- coin.getContentSize().height / 2 - 5);

		showTime = new ShowTime();
		showTime.setPosition(48.0f, 40.0f);
		showTime.setNumber(countdownNumber);
		coin.addChild(showTime);
		addChild(coin);
	}

	private void createMyBar() {
		myBar = new ProgressBar("ui/power-owner.png","ui/power-bg.png", "horizontal", 11.0f, 11.0f);
		myBar.isReverse = true;
		myBar.setPosition(5.0f, getContentSize().height - 80.0f);

		CCSprite icone = CCSprite.sprite("ui/icon-owner.png");
		icone.setPosition(28, 31);
		myBar.addChild(icone);
		addChild(myBar);
		
		myFg = new Fg();
		myFg.setPosition(24f, 24f);
		icone.addChild(myFg);
	}

	private void createNpcBar() {
		CCTexture2D bgTexture2d = new CCTexture2D();
		// The npc background is a horizontally flipped copy of the player's, so the two bars
		// mirror each other.
		bgTexture2d.initWithImage(BitmapUtils.flipHorizontal("ui/power-bg.png"));
		CCTexture2D npcTexture2d=CCTextureCache.sharedTextureCache().addImage("ui/power-npc.png");
		npcBar = new ProgressBar(npcTexture2d,bgTexture2d, "horizontal", 11.0f, 11.0f);
		npcBar.setPosition(260.0f, getContentSize().height - 80.0f);

		CCSprite icone = CCSprite.sprite("ui/icon-npc.png");
		icone.setPosition(180, 31);
		npcBar.addChild(icone);
		addChild(npcBar);
		
		npcFg = new Fg();
		npcFg.setPosition(24f, 24f);
		icone.addChild(npcFg);
	}
}
