/*
 * Builds cocos2d animate actions from numbered frame images and keeps them in static maps keyed by
 * name, so each clip is assembled once. Later requests for a key get a copy of the stored action,
 * so separate sprites can run it at the same time. clear empties every map. The avatar loaders
 * build clips for the selected avatar from frames already placed in the shared frame cache.
 */
package com.ZenbeLio.utils;

import com.ZenbeLio.Layer.AnimationLayer;
import com.ZenbeLio.animations.GirlAnimations;
import com.ZenbeLio.data.GlobalData;

import java.util.ArrayList;
import java.util.HashMap;

import org.cocos2d.actions.interval.CCAnimate;
import org.cocos2d.nodes.CCAnimation;
import org.cocos2d.nodes.CCSpriteFrame;
import org.cocos2d.nodes.CCSpriteFrameCache;
import org.cocos2d.nodes.CCSpriteSheet;

public class AnimateFactory {
	
	private static HashMap<String, CCAnimate> animates=new HashMap<String, CCAnimate>();
	private static HashMap<String, Object[]> imgPaths=new HashMap<String, Object[]>();
	private static HashMap<String, CCSpriteSheet> sheets=new HashMap<String, CCSpriteSheet>();
	/**
	 * Returns the stored action itself rather than a copy, or null when the key was never built.
	 */
	public static  CCAnimate createAnimate(String key){
		return animates.get(key);
	}
	public static CCAnimate createAnimate(String key, String filePath, int startNum, int endNum){
		return createAnimate(key, filePath, startNum, endNum, true);
	}
	/**
	 * Frame files are named filePath plus a two-digit number, e.g. "run" with 1 to 3 gives
	 * run01.png to run03.png. The first call returns the stored instance and later calls return
	 * copies.
	 */
	public static CCAnimate createAnimate(String key, String filePath, int startNum, int endNum, boolean restore){
		CCAnimate temp=null;
		if(animates.get(key)==null){
			CCAnimation animation=CCAnimation.animation(key);		
		    for(int i=startNum,len=(endNum+1);i<len;i++){
		    	animation.addFrame(String.format(filePath+"%02d.png",i));
		    }
		    animates.put(key,  CCAnimate.action(0.2f, animation, restore));
		    temp=createAnimate(key);
		}else{
			temp=createAnimate(key).copy();
		}
		return temp;
	}
	/**
	 * Each key parses its plist and creates its sprite sheet only once, keeping the names and the
	 * sheet in their maps. Frames use four-digit names at 0.04f per frame, e.g. 5 to 7 gives
	 * img0005.png to img0007.png.
	 */
	public static CCAnimate createAnimateByPlist(String key, String imgPath, String plistPath, String imgName, int startNum, int endNum,boolean restore){
		
		CCAnimate temp = null;
		if(animates.get(key)!=null){
			temp=animates.get(key).copy();
		}else{
			Object[] tempImageNames;
		    CCSpriteSheet tempSheet;
		    //不这么做会造成每次使用都要初始化一次，这样有可能暂用时间
		 	if(imgPaths.get(key)!=null){
		 	    tempImageNames=imgPaths.get(key);
		 	}else{
		 		tempImageNames= CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames(plistPath).toArray();
		 		imgPaths.put(key, tempImageNames);
		 		
		 	}
		 	if(sheets.get(key)!=null){
		 		tempSheet=sheets.get(key);
		 	}else{
		 		tempSheet=CCSpriteSheet.spriteSheet(imgPath);
		 		sheets.put(key, tempSheet);
		 	}
			ArrayList<CCSpriteFrame> tempFrames = new ArrayList<CCSpriteFrame>();
			int imgNum=endNum-startNum+1;
			for (int i = 0; i <imgNum ; i++) {
				tempFrames.add(CCSpriteFrameCache.spriteFrameByName(String
								.format(imgName + "%04d.png", i+startNum)));
			}
			CCAnimation animation = CCAnimation.animation(key, 0.04f, tempFrames);
			temp=CCAnimate.action(animation, restore);
			animates.put(key, temp);
		}
		
		return temp;
	}
	public static CCAnimate getAnimateByFrameCache(String key, String imgName, int startNum, int endNum,boolean restore){
		CCAnimate temp = null;
		if(animates.get(key)!=null){
			temp=animates.get(key).copy();
		}else{
			// frames run from startNum to endNum inclusive, counting up or down
			int updateNum;
			ArrayList<CCSpriteFrame> tempFrames = new ArrayList<CCSpriteFrame>();
			if(startNum<endNum){
				updateNum=1;
			}else{
				updateNum=-1;
			}
			// The loop stops at endNum plus the step, so endNum is included. For example, start 5
			// and end 3 give step -1, stop at 2, and frames 5, 4, 3. Equal ends take the -1 branch
			// and yield one frame.
			for (int i = startNum,to=endNum+ updateNum; i != to; i+=updateNum) {
				tempFrames.add(CCSpriteFrameCache.spriteFrameByName(String
						.format(imgName + "%04d.png", i)));
			}
			CCAnimation animation = CCAnimation.animation(key, 0.04f, tempFrames);
			temp=CCAnimate.action(animation, restore);
			animates.put(key, temp);
		}
		return temp;
	}	
	/**
	 * Called with the cache purges on each scene switch, because stored actions hold frames from
	 * the purged caches.
	 */
	public static void clear(){
		animates.clear();
		imgPaths.clear();
		sheets.clear();
	}
	public static void handAnimate(){
		// Reads handFrames indices 1 to 8 as the boundary frames of the hand poses, so the array
		// needs at least nine entries.
		int[] frames=AnimationLayer.handFrames;
	    // Forward moves, e.g. p1hand3_4 runs from handFrames[3] to handFrames[4].
	    for(int i=1;i!=8;i++){
	    	getAnimateByFrameCache("p"+GlobalData.avatarSign+"hand"+i+"_"+(i+1), "p"+GlobalData.avatarSign+"_hand",frames[i],frames[i+1], false);
	    }
		// Reverse moves from pose 8 down to pose 1, e.g. p1hand8_7.
		for(int i=8;i!=1;i--){	
			getAnimateByFrameCache("p"+GlobalData.avatarSign+"hand"+i+"_"+(i-1), "p"+GlobalData.avatarSign+"_hand",frames[i],frames[i-1], false);
		}
		// Six hands clips of four frames each: i=2 gives frames 1 to 4 and i=7 gives frames 21 to
		// 24.
		for(int i=2;i!=8;i++){	
			getAnimateByFrameCache("p"+GlobalData.avatarSign+"hands"+i, "p"+GlobalData.avatarSign+"_hands",(i-2)*4+1,(i-1)*4, false);
		}
	}
	/**
	 * Seven consecutive face clips cover frames 2 to 290, keyed face plus avatar plus clip number,
	 * e.g. avatar 1 clip 3 is face13.
	 */
	public static void faceAnimate(){
		getAnimateByFrameCache("face"+GlobalData.avatarSign+"1", "p"+GlobalData.avatarSign+"_face", 2, 47,false);
		getAnimateByFrameCache("face"+GlobalData.avatarSign+"2", "p"+GlobalData.avatarSign+"_face", 48, 92,false);
		getAnimateByFrameCache("face"+GlobalData.avatarSign+"3", "p"+GlobalData.avatarSign+"_face", 93, 142,false);
		getAnimateByFrameCache("face"+GlobalData.avatarSign+"4", "p"+GlobalData.avatarSign+"_face", 143, 173,false);
		getAnimateByFrameCache("face"+GlobalData.avatarSign+"5", "p"+GlobalData.avatarSign+"_face", 174, 192,false);
		getAnimateByFrameCache("face"+GlobalData.avatarSign+"6", "p"+GlobalData.avatarSign+"_face", 193, 245,false);
		getAnimateByFrameCache("face"+GlobalData.avatarSign+"7", "p"+GlobalData.avatarSign+"_face", 246, 290,false);
	}
	/**
	 * 记录女孩动画
	 */
	public static void girlAnimatie(){
		//拍照，被接吻，接吻
		GirlAnimations girlAnimations=new GirlAnimations();
		//用户吻女孩
		girlAnimations.getKissUserGirl();
		//女孩比结果
		girlAnimations.getGrilMake();
		//女孩亲电脑
		girlAnimations.getKissComGirl();		
	}
    public static void others(){
    	getAnimateByFrameCache("fg","fg_",2,19, false);
    }

}
