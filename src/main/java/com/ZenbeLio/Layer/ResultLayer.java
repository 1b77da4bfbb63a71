/*
 * Builds the end-of-round panel: init picks win or loss, and each branch adds a background plus
 * buttons whose callbacks name CtrlCenter methods (refresh, gotoMenu, gotoCollect). On a win, the
 * value returned by GlobalData.addPoints decides which buttons appear.
 */
package com.ZenbeLio.Layer;

import com.ZenbeLio.ctrls.CtrlCenter;
import com.ZenbeLio.data.GlobalData;
import com.sohu.uiComponent.button.Button;

import org.cocos2d.layers.CCLayer;
import org.cocos2d.nodes.CCSprite;

public class ResultLayer extends CCLayer {
	
	public void init(boolean result){
		setPosition(getContentSize().width / 2,getContentSize().height / 2);
		// Clears earlier children, so calling init again does not stack two panels.
		removeAllChildren(true);
		if(result){
			win();
		}else{
			loss();
		}
	}
	
	private void win(){
		int tmp=GlobalData.addPoints();
		CCSprite bg = CCSprite.sprite("ui/winbg.png");
		addChild(bg);
		// Below 6 offers the picture and next. Exactly 6 shows the picture with refresh and home.
		// Above 6 shows no picture, only refresh and home.
		if(6>tmp){
			// The picture index is (avatarSign-1)*6+tmp. For example, avatarSign 2 with tmp 3
			// shows pics/sp-9.png. Both button states use the same image.
			Button imageBtn=new Button(
					"pics/sp-"+((GlobalData.avatarSign-1)*6+tmp)+".png", 
					"pics/sp-"+((GlobalData.avatarSign-1)*6+tmp)+".png");
			imageBtn.setPosition(-50,-30);
			imageBtn.setCallback(CtrlCenter.getCtrlCenter(), "gotoCollect");
			addChild(imageBtn);
			
			Button nextBtn=new Button("ui/next.png", "ui/next-2.png");
			nextBtn.setPosition(100,-50);
			nextBtn.setCallback(CtrlCenter.getCtrlCenter(), "refresh");
			addChild(nextBtn);
		}else if(6==tmp){
			Button imageBtn=new Button(
					"pics/sp-"+((GlobalData.avatarSign-1)*6+tmp)+".png", 
					"pics/sp-"+((GlobalData.avatarSign-1)*6+tmp)+".png");
			imageBtn.setPosition(-50,-30);
			imageBtn.setCallback(CtrlCenter.getCtrlCenter(), "gotoCollect");
			addChild(imageBtn);
			
			Button resetBtn=new Button("ui/loss-refresh.png", "ui/loss-refresh-1.png");
			resetBtn.setPosition(60,-35);
			resetBtn.setCallback(CtrlCenter.getCtrlCenter(), "refresh");
			addChild(resetBtn);
			
			Button homeBtn=new Button("ui/loss-home.png", "ui/loss-home-1.png");
			homeBtn.setPosition(140,-35);
			homeBtn.setCallback(CtrlCenter.getCtrlCenter(), "gotoMenu");
			addChild(homeBtn);
		}else{
			Button resetBtn=new Button("ui/loss-refresh.png", "ui/loss-refresh-1.png");
			resetBtn.setPosition(0,-30);
			resetBtn.setCallback(CtrlCenter.getCtrlCenter(), "refresh");
			addChild(resetBtn);
			
			Button homeBtn=new Button("ui/loss-home.png", "ui/loss-home-1.png");
			homeBtn.setPosition(100,-30);
			homeBtn.setCallback(CtrlCenter.getCtrlCenter(), "gotoMenu");
			addChild(homeBtn);
		}
	}
	
	private void loss(){
		CCSprite bg = CCSprite.sprite("ui/lossbg.png");
		addChild(bg);
		
		Button resetBtn=new Button("ui/loss-refresh.png", "ui/loss-refresh-1.png");
		resetBtn.setPosition(0,-30);
		resetBtn.setCallback(CtrlCenter.getCtrlCenter(), "refresh");
		addChild(resetBtn);
		
		Button homeBtn=new Button("ui/loss-home.png", "ui/loss-home-1.png");
		homeBtn.setPosition(100,-30);
		homeBtn.setCallback(CtrlCenter.getCtrlCenter(), "gotoMenu");
		addChild(homeBtn);
	}
}
