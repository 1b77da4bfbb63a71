/*
 * Shows the collection screen: three swipeable picture pages, a page indicator, a holder for one
 * enlarged picture and a close button. While a picture is enlarged, the pages' touches are off.
 * close first dismisses the picture and goes back to the main menu only when none is open. The
 * instance is held statically so the pages can reach it through getLayer.
 */
package com.ZenbeLio.Layer;

import com.ZenbeLio.Sence.LoginScene;
import com.sohu.uiComponent.button.Button;

import org.cocos2d.layers.CCLayer;
import org.cocos2d.nodes.CCSprite;

public class CollectLayer extends CCLayer {
	private Points points;
	private CollectPagesContainer collectPagesContainer;
	private static CollectLayer collectLayer;
	private CCLayer img;
	private boolean imgOpen=false;

	private CollectLayer() {
		imgOpen=false;
		setPosition(getContentSize().width / 2, getContentSize().height / 2);
		init();
	}

	/**
	 * Returns the instance made by the last newCollectLayer call, or null before the first one.
	 */
	public static CollectLayer getLayer() {
		return collectLayer;
	}
	
	public static CollectLayer newCollectLayer(){
		collectLayer=new CollectLayer();
		return collectLayer;
	}

	private void init() {
		CCSprite bg = CCSprite.sprite("ui/collect-bg.png");
		addChild(bg);
		CCSprite bgBottom = CCSprite.sprite("ui/collect-bg1.png");
		addChild(bgBottom);
		bgBottom.setPosition(0, -(getContentSize().height / 2 - bgBottom
				.getContentSize().height / 2));
		collectPagesContainer = new CollectPagesContainer();
		addChild(collectPagesContainer);
		// points
		points = new Points();
		addChild(points);
		// Starts the indicator at 1 to match the first page before any swipe.
		points.changePoints(1);
		points.setPosition(0, 50 - getContentSize().height / 2);
		// enlarged picture
		img = CCLayer.node();
		addChild(img);
		// close
		Button closeBtn = new Button("ui/close.png", "ui/close-1.png");
		closeBtn.setPosition(getContentSize().width / 2
				- closeBtn.getContentSize().width / 2, getContentSize().height
				/ 2 - closeBtn.getContentSize().height / 2);
		closeBtn.setCallback(this, "close");
		addChild(closeBtn);
	}
	
	public void showBigImg(CCSprite sprite)
	{
		// Clearing the holder first keeps at most one enlarged picture shown.
		img.removeAllChildren(true);
		img.addChild(sprite);
		collectPagesContainer.setIsTouchEnabled(false);
		imgOpen=true;
	}
	
	public void changePoints(int num)
	{
		points.changePoints(num);
	}

	public void close() {
		if(imgOpen==false)
		LoginScene.getLoginScene().addMainMenuLayer();
		else{
			img.removeAllChildren(true);
			imgOpen=false;
			// Page touches come back only after 0.2 s, and resumeTouch unschedules itself so it
			// runs once.
			schedule("resumeTouch", 0.2f);
		}
	}
	
	public void resumeTouch(float f){
		collectPagesContainer.setIsTouchEnabled(true);
		unschedule("resumeTouch");
	}
}
