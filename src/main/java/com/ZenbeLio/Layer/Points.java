/*
 * Shows an avatar face with three stars. changePoints redraws both the face and the stars for the
 * avatar number it is given, using that avatar's points from GlobalData.
 */
package com.ZenbeLio.Layer;

import com.ZenbeLio.data.GlobalData;
import com.ZenbeLio.views.Star;

import java.util.ArrayList;

import org.cocos2d.nodes.CCNode;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.nodes.CCTextureCache;

class Points extends CCNode {
	private ArrayList<Star> stars=new ArrayList<Star>();
	public CCSprite face=CCSprite.sprite("ui/start-p1.png");
	public Points(){
		addChild(face);
		face.setPosition(-100.0f, 0.0f);
		for(int i=0;i<3;i++){
			Star star=new Star();
			star.setPosition(i*50, 0.0f);
			addChild(star);
			stars.add(star);
		}
	}
	
	public void changePoints(int sign){
		face.setTexture(CCTextureCache.sharedTextureCache().addImage("ui/start-p"+sign+".png"));
		int tmp=0;
		if(1==sign){
			tmp=GlobalData.p_1;
		}else if(2==sign){
			tmp=GlobalData.p_2;
		}else{
			tmp=GlobalData.p_3;
		}
		
		stars.get(0).setLight(0);
		stars.get(1).setLight(0);
		stars.get(2).setLight(0);
		
		// Each star covers two points, with light 1 for half and 2 for full. For example, 5 gives
		// full, full, half, and 3 gives full, half, empty.
		if(1==tmp){
			stars.get(0).setLight(1);
		}else if(1<tmp){
			stars.get(0).setLight(2);
			if(3==tmp){
				stars.get(1).setLight(1);
			}else if(3<tmp){
				stars.get(1).setLight(2);
				if(5==tmp){
					stars.get(2).setLight(1);
				}
				if(6==tmp){
					stars.get(2).setLight(2);
				}
			}
		}
	}
}
