/*
 * Turns drags inside the area into progress-bar moves and scores every rise. updateProgress maps
 * the touch to a fill from 0 to 1. Each run of rising fill ends with a drop or a release and goes
 * through trendTest, which adds it to totalScore and shows it as a number. startMileage then
 * reports the total to GameLayer once a second until stopMileage.
 */
package com.ZenbeLio.views.sprites;

import android.view.MotionEvent;

import com.ZenbeLio.Layer.AnimationLayer;
import com.ZenbeLio.Layer.GameLayer;
import com.ZenbeLio.views.Score;
import com.sohu.uiComponent.button.TouchNode;
import com.sohu.uiComponent.progress.ProgressBar;

import org.cocos2d.nodes.CCDirector;
import org.cocos2d.types.CGPoint;

/**
 * A 385 by 135 touch area whose horizontal drag fills a bar. Each rising stroke is scored, shown
 * as a number and summed into totalScore.
 */
public class TouchSprite extends TouchNode {
	public int currentNum = 0; 
	private float mileage = 0;
	private boolean trend = true;
	/**
	 * Bar fill where the current rise began; a release scores the fill minus this value.
	 */
	private float memoryScore = 0;
	public float totalScore = 0;
	private ProgressBar progressBar;
	Score score;
	
	public TouchSprite() {
		super(385,135);
		progressBar = new ProgressBar("ui/block-1.png","ui/block.png","horizontal",26,26);
		addChild(progressBar);
		setAnchorPoint(0,0);
		score = new Score();
		AnimationLayer.animationLayer.scoreUpdataLayer.addChild(score);
	}
	
	public void startMileage(){
		schedule("showMileage", 1.0f);
	}
	
	public void stopMileage(){
		// Unschedules every selector of this node, not only showMileage.
		this.unscheduleAllSelectors();
	}
	
	@Override
	public boolean ccTouchesBegan(MotionEvent event) {
		if(touchesAreaTest(event))
			updateProgress(event);
		mileage = 0;
		// Set after updateProgress, so a release scores only the rise after the first touch point.
		memoryScore =  progressBar.getProgress();
		return super.ccTouchesBegan(event);
	}
	
	@Override
	public boolean ccTouchesMoved(MotionEvent event) {
		if(touchesAreaTest(event))
			updateProgress(event);
		else
			progressBar.setProgress(0);
		return super.ccTouchesMoved(event);
	}
	
	@Override
	public boolean ccTouchesEnded(MotionEvent event) {
		trend = false;
		if(progressBar.getProgress()-memoryScore > 0)
			trendTest(progressBar.getProgress()-memoryScore);
		memoryScore = 0;
		progressBar.setProgress(0);
		return super.ccTouchesEnded(event);
	}
	
	private void updateProgress(MotionEvent event) {
		CGPoint convertedLocation = CCDirector.sharedDirector().convertToGL(
				CGPoint.make(event.getX(), event.getY()));
		
		// Maps screen x 76 to 409 onto 0 to 1, so x 242.5 gives 0.5; values outside are clamped.
		float tmpProgress = (convertedLocation.x - 76)/333;
		if(tmpProgress < 0)
			tmpProgress = 0;
		else if(tmpProgress > 1)
			tmpProgress = 1;
		
		if(this.activation){
			if(tmpProgress - progressBar.getProgress()>0)//上升趋势
			{
				mileage += tmpProgress - progressBar.getProgress();
				if(trend == false)
				{
					trend = true;
					memoryScore = progressBar.getProgress();
				}
			}
			else if(trend==true)//下降趋势
			{
				trend = false;
				trendTest(mileage);
				mileage = 0;
				// The rise up to here is scored, so the release check starts from here.
				memoryScore = progressBar.getProgress();
			}
		}
		progressBar.setProgress(tmpProgress);
	}
	
	private void trendTest(float scale){
		totalScore += scale;
		// A parent 800 high places the number at y -200, any other height at -230.
		if(800 == parent_.getContentSize().height){
			// Places the number along the bar by the size of the rise: a 0.3 rise sits at x -38
			// and shows 30.
			score.setPosition((scale-0.5f)*190, -200);
		}else{
			score.setPosition((scale-0.5f)*190, -230);
		}
		score.setNumber((int)(scale*100));
	}
	
	public void showMileage(float dt){
		GameLayer.getGameLayer().setTouchNum((int)totalScore);
	}
}
