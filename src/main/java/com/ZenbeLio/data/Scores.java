/*
 * Tracks the user and computer scores for one round, and each side's progress as a fraction of
 * 100. The game ends once either progress reaches 1.
 */
package com.ZenbeLio.data;

import com.ZenbeLio.Layer.GameLayer;
import com.ZenbeLio.Layer.StatusBarLayer;

public class Scores {
	public int userScores=0;
	public int computerScores=0;
	public float usetPro=0;
	public float comPro=0;
	private float comUpdata;
	public Scores(){
		if(1==GlobalData.avatarSign){
			// Sets the computer's gain per call, e.g. avatar 2 with p_2=4 gives 2.5+0.9=3.4; any
			// avatarSign outside 1 to 3 leaves it at 0.
			comUpdata=1.5f+0.225f*GlobalData.p_1;
		}else if(2==GlobalData.avatarSign){
			comUpdata=2.5f+0.225f*GlobalData.p_2;
		}else if(3==GlobalData.avatarSign){
			comUpdata=3.5f+0.225f*GlobalData.p_3;
		}
	}
	/**
	 * this game's result: boolean(true-win,false-lonse)
	 * @return true if the user scored more than the computer
	 */
	public boolean getResult(){
		return userScores>computerScores;
	}
	public void updata(int userNew){
		userScores=userNew;
		// Tests the progress from the previous call, so game over fires on the call after a
		// progress reaches 1.
		if(usetPro>1||usetPro==1){
			usetPro=1;
			GameLayer.getGameLayer().result();
			StatusBarLayer.getLayer().gameOver();
		}
		usetPro=userScores/100f;
		computerScores+=comUpdata;
		if(comPro>1||comPro==1){
			comPro=1;
			GameLayer.getGameLayer().result();
			StatusBarLayer.getLayer().gameOver();
		}
		comPro=computerScores/100f;
	}
}
