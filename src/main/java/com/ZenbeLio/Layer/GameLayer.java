/*
 * Single shared game layer that holds the animation, touch and status-bar layers as children and
 * turns touch counts into hand and face animations. Each setTouchNum call feeds Scores and the
 * status bar, and every fifth call runs handShow. handShow maps the gap between usetPro and comPro
 * to a hand stage from 1 to 8, and a gap of 0.4 on one side or 0.3 on the other ends the round
 * through result. handAct plays a transition between stages and, for the middle stages, ss loops
 * tmpAction through the handActS schedule. The over flag stops all of this once result has run,
 * and clean must be called before getGameLayer can build a fresh set of layers.
 */
package com.ZenbeLio.Layer;

import com.ZenbeLio.data.GlobalData;
import com.ZenbeLio.data.Scores;
import com.ZenbeLio.utils.AnimateFactory;

import org.cocos2d.actions.base.CCAction;
import org.cocos2d.actions.instant.CCCallFunc;
import org.cocos2d.actions.interval.CCSequence;
import org.cocos2d.layers.CCColorLayer;
import org.cocos2d.types.ccColor4B;

public class GameLayer extends CCColorLayer{
	private static GameLayer instance;
	private int updateTime=0;
	/**
	 * Starts at 4, the middle stage whose loop beginSS sets up.
	 */
	private int	nowStage				= 4;//从1-8，1质量最差
	private Boolean over=false;
	private AnimationLayer animLayer=AnimationLayer.getAnimationLayer();
	private CCAction tmpAction;
	public Scores scores;
	
	private GameLayer(){
		super(new ccColor4B(255, 255, 63, 255));
		addChild(animLayer);
		addChild(TouchLayer.getLayer());
		addChild(StatusBarLayer.getLayer());
		scores=new Scores();
		over=false;
	}
	
	static public GameLayer getGameLayer() {
		if (instance == null) {
			instance = new GameLayer();
		}
		return instance;
	}
	
	/**
	 * Also clears the child singletons, so the next getGameLayer builds new AnimationLayer,
	 * TouchLayer and StatusBarLayer instances rather than reusing the old ones.
	 */
	static public void clean(){
		if(instance!=null){
			instance.cleanup();
			instance=null;
			AnimationLayer.clean();
			TouchLayer.clean();
			StatusBarLayer.clean();
		}
	}
	
	public void beginSS(){
		// Stage 4 loops frames 9 to 12, the same range handAct computes for armStage 4: (4-2)*4+1
		// to (4-1)*4.
		tmpAction=AnimateFactory.getAnimateByFrameCache("p"+GlobalData.avatarSign+"hands4", "p"+GlobalData.avatarSign+"_hands", 9, 12, false);
		ss();
	}
	
	public void result(){
		ResultLayer resultLayer=new ResultLayer();
		addChild(resultLayer);
		TouchLayer.getLayer().touchSprite.stopMileage();
		resultLayer.init(scores.getResult());
		// True moves the hand to stage 8 with CRY and false moves it to stage 1 with LAUGH. over
		// is set only afterwards, so handAct still runs here.
		if(scores.getResult()){
			if(8!=nowStage){
				handAct(nowStage, 8);
			}
			animLayer.playFace(AnimationLayer.CRY);
			nowStage=8;
		}else{
			if(1!=nowStage){
				handAct(nowStage, 1);
			}
			animLayer.playFace(AnimationLayer.LAUGH);
			nowStage=1;
		}
		over=true;
		TouchLayer.getLayer().gameOver();
	}
	
	public void reset(){
		updateTime=0;
	}
	
	public void setTouchNum(int touchNum){
		if(!over){
			updateTime++;
			scores.updata(touchNum);
			StatusBarLayer.getLayer().updata(scores.usetPro, scores.comPro);
			// Counts 5, 10, 15 and so on trigger the hand update and a roughly 70% chance of
			// calling Pros.
			if(updateTime%5==0){
				handShow();
				createPros();
			}
		}
	}
	
	private void createPros(){
		if(Math.random()>0.3f){
			TouchLayer.getLayer().Pros();
		}
	}
	
	private void handShow() {
		if(!over){
			int armStage=0;
			// Example: usetPro 0.55 and comPro 0.3 give a gap of 0.25, which is stage 6.
			if(scores.usetPro>scores.comPro){
				if(Math.abs(scores.usetPro-scores.comPro)<0.1f){
					armStage=4;
					hardFace();
				}else if(Math.abs(scores.usetPro-scores.comPro)<0.2f){
					armStage=5;
					hardFace();
				}else if(Math.abs(scores.usetPro-scores.comPro)<0.3f){
					armStage=6;
					hardFace();
				}else if(Math.abs(scores.usetPro-scores.comPro)<0.4f){
					armStage=7;
					hardFace();
				}else{
					armStage=8;
					// result sets over, so the handAct call below does nothing and only nowStage
					// is updated.
					result();
					StatusBarLayer.getLayer().gameOver();
				}
			}else{
				if(Math.abs(scores.usetPro-scores.comPro)<0.1f){
					armStage=4;
					animLayer.playFace(AnimationLayer.SMILE);
				}else if(Math.abs(scores.usetPro-scores.comPro)<0.2f){
					armStage=3;
					animLayer.playFace(AnimationLayer.SMILE);
				}else if(Math.abs(scores.usetPro-scores.comPro)<0.3f){
					armStage=2;
					animLayer.playFace(AnimationLayer.LAUGH);
				}else{
					armStage=1;
					animLayer.playFace(AnimationLayer.LAUGH);
					result();
					StatusBarLayer.getLayer().gameOver();
				}
			}
			//设置手动画
			handAct(nowStage, armStage);
			nowStage=armStage;
		}
	}
	
	private void hardFace(){
		if(Math.random()>0.5f){
			animLayer.playFace(AnimationLayer.HRAD1);
		}else{
			animLayer.playFace(AnimationLayer.HRAD2);
		}
	}
	
	private void handAct(int nowStage, int armStage){
		if(!over){
			if(armStage!=nowStage){
				// Stops any loop still replaying the previous stage's tmpAction before the new
				// transition starts.
				unschedule("handActS");
				// Stages 1 and 8 get only the transition, with no loop afterwards.
				if(1!=armStage && 8!=armStage){
					tmpAction=AnimateFactory.getAnimateByFrameCache("p"+GlobalData.avatarSign+"hands"+armStage, "p"+GlobalData.avatarSign+"_hands", (armStage-2)*4+1, (armStage-1)*4, false);
					CCCallFunc ss = CCCallFunc.action(this, "ss");
					CCSequence sequence = CCSequence.actions(
							AnimateFactory.getAnimateByFrameCache("p"+GlobalData.avatarSign+"hand"+nowStage+"_"+armStage, "p"+GlobalData.avatarSign+"_hand",AnimationLayer.handFrames[nowStage], AnimationLayer.handFrames[armStage], false),
							ss
							);
					animLayer.handPlay(sequence);
				}else{
					animLayer.handPlay(
							AnimateFactory.getAnimateByFrameCache("p"+GlobalData.avatarSign+"hand"+nowStage+"_"+armStage, "p"+GlobalData.avatarSign+"_hand",AnimationLayer.handFrames[nowStage], AnimationLayer.handFrames[armStage], false)
							);
				}
			}
		}
	}
	
	public void ss(){
		schedule("handActS", 0.16f);
	}
	
	public void handActS(float t){
		if(!over){
			animLayer.handPlay(tmpAction);
		}
	}
}
