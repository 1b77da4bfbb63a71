/*
 * Loads the current avatar's sprite frame plists into the shared frame cache, one per timer tick.
 * When every plist is loaded, it stops the timer and builds the hand and face animations from
 * those frames.
 */
package com.ZenbeLio.data;

import com.ZenbeLio.utils.AnimateFactory;
import com.sohu.util.Timer;

import java.util.ArrayList;

import org.cocos2d.nodes.CCSpriteFrameCache;

public class ImageLoader{
	
	private ArrayList<String> imgs=new ArrayList<String>();
	private Object[] imgsArr;
	private int currentImg=0;
	private Timer timer;
	public ImageLoader(){
		loadPlist();
		// the timer calls loadImageToFrameCache by name, one plist per tick
		timer=new Timer(this,"loadImageToFrameCache",40L);
		timer.start();
		
	}	
	/**
	 * Queues 21 plists: four face, two hands, eight hand, three kiss, three kiss heart and one
	 * make file. All but the kiss heart files use the avatarSign read at this moment.
	 */
	private void loadPlist(){
		  
        for(int i=1;i<5;i++){
        	imgs.add("avatar/p"+GlobalData.avatarSign+"/face_"+i+".plist");
        }
        for(int i=1;i<3;i++){
        	imgs.add("avatar/p"+GlobalData.avatarSign+"/hands_"+i+".plist");
        }
        for(int i=1;i<9;i++){
        	imgs.add("avatar/p"+GlobalData.avatarSign+"/hand_"+i+".plist");
        }
        for(int i=1;i<4;i++){
        	imgs.add("avatar/w"+GlobalData.avatarSign+"/kiss_"+i+".plist");
        }
        for(int i=1;i<4;i++){
        	imgs.add("avatar/ws/kissHeart_"+i+".plist");
        }
        imgs.add("avatar/w"+GlobalData.avatarSign+"/make.plist");
        imgsArr=imgs.toArray();
	}
	public void loadImageToFrameCache(){
		
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames((String)imgsArr[currentImg]);
		currentImg++;
		// The animations are built only after the last plist, because they look up their frames by
		// name in the cache.
		if(currentImg==imgsArr.length){
			timer.stop();
			//prepare animations
			
		     AnimateFactory.handAnimate();
		     AnimateFactory.faceAnimate();
		      
		}

		
	}
	
}
