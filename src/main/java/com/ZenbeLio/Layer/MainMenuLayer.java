/*
 * Builds the start screen: two background images, three avatar selectors fed by GlobalData's
 * selectable flags and points, two star-wait placeholders, a collect button wired to LoginScene's
 * openCollect, and a music toggle. musicHander keeps MusicMange.musicOpen in step with the pause
 * or resume it performs.
 */
package com.ZenbeLio.Layer;

import com.ZenbeLio.Sence.LoginScene;
import com.ZenbeLio.data.GlobalData;
import com.ZenbeLio.utils.MusicMange;
import com.ZenbeLio.views.SelectBodyNode;
import com.sohu.uiComponent.button.Button;
import com.sohu.uiComponent.button.StatusButton;

import org.cocos2d.layers.CCLayer;
import org.cocos2d.nodes.CCSprite;

public class MainMenuLayer extends CCLayer {

	public MainMenuLayer() {
		setIsTouchEnabled(true);

		CCSprite menubg = CCSprite.sprite("ui/startbg.png");
		menubg.setAnchorPoint(0, 0);
		addChild(menubg, 0);
		
		CCSprite menubg1 = CCSprite.sprite("ui/startbg1.png");
		menubg1.setAnchorPoint(0, 0);
		// Aligns the second background with the top edge, whatever the screen height.
		menubg1.setPosition(0, getContentSize().height - menubg1.getContentSize().height);
		addChild(menubg1, 0);
		
		createMenu();
	}
	
	private void createMenu(){
		// Each selector gets its number from 1 to 3 together with the matching GlobalData
		// selectable flag and points value.
		SelectBodyNode p1 = new SelectBodyNode("start-p1",1,GlobalData.selectAble_1,GlobalData.p_1);
		p1.setPosition(53f, 470f);
		addChild(p1);
		
		SelectBodyNode p2 = new SelectBodyNode("start-p2", 2,GlobalData.selectAble_2,GlobalData.p_2);
		p2.setPosition(140f, 300f);
		addChild(p2);
		
		SelectBodyNode p3 = new SelectBodyNode("start-p3", 3,GlobalData.selectAble_3,GlobalData.p_3);
		p3.setPosition(285f, 400f);
		addChild(p3);
		
		CCSprite hideFace_1 = CCSprite.sprite("ui/star-wait.png");
		addChild(hideFace_1);
		hideFace_1.setPosition(340f, 200f);
		
        CCSprite hideFace_2 = CCSprite.sprite("ui/star-wait.png");
		addChild(hideFace_2);
		hideFace_2.setPosition(435f, 320f);
		
		Button collectBtn = new Button("ui/icon-collect.png","ui/icon-collect2.png");
		collectBtn.setCallback(LoginScene.getLoginScene(), "openCollect");
		addChild(collectBtn);
		collectBtn.setPosition(55f, 45f);
		
		StatusButton musicBtn = new StatusButton("ui/pause-music.png", "ui/pause-music2.png", "ui/pause-music3.png", "ui/pause-music4.png");
		// The button's initial state mirrors the current music setting, so the first tap toggles
		// from the right state.
		musicBtn.setStatues(MusicMange.musicOpen);
		addChild(musicBtn);
		musicBtn.setCallback(this, "musicHander");
		musicBtn.setPosition(420f, 40f);
	}
	
	/**
	 * Flips music on or off. The button finds this callback by its string name, so renaming the
	 * method breaks the button.
	 */
	public void musicHander(){
		if(MusicMange.musicOpen){
			MusicMange.pausicMusc();
			MusicMange.musicOpen=false;
		}else{
			MusicMange.resumeMusc();
			MusicMange.musicOpen=true;
		}
	}

	public void helpCallBack(Object paramObject) {

	}

	public void musicSetCallBack(Object paramObject) {

	}
}
