/*
 * Wraps the shared cocos2d sound engine in static calls: a looping background track, eight effects
 * chosen by int id, mute state and volume. The engine and the activity are captured in static
 * fields when the class is first used.
 */
package com.ZenbeLio.utils;

import android.app.Activity;

import com.ZenbeLio.R;

import org.cocos2d.nodes.CCDirector;
import org.cocos2d.sound.SoundEngine;

public class MusicMange {
	public static boolean musicOpen=true;
	private static SoundEngine soundEngine =SoundEngine.sharedEngine();
	/**
	 * Read once when the class loads, so the director must already hold its activity before any
	 * method here is first called.
	 */
	private static Activity gameActivity=CCDirector.sharedDirector().getActivity();
	public static final int CAKE=1;
	public static final int CRY=2;
	public static final int FEATHER=3;
	public static final int KISS=4;
	public static final int SMILE=5;
	public static final int HARD=6;
	public static final int MAKE=7;
	public static final int LAUGH=8;
	
	/**
	 * pausic musc
	 */
	public static void pausicMusc() {
		soundEngine.pauseSound();
	}

	/**
	 * resume musc
	 */
	public static void resumeMusc() {
		soundEngine.resumeSound();
	}
	/**
	 * get the musc is mute if false music is play
	 * 
	 * @return
	 */
	public static boolean isMute() {
		return soundEngine.isMute();
	}
	/**
	 * set musc is mute
	 * 
	 * @param isMute
	 */
	public static void setIsMute(boolean isMute) {
		if (isMute) {
			soundEngine.mute();
		} else {
			soundEngine.unmute();
		}
	}
	public static void playBgMusic() {
		// The true flag makes the background track loop.
		soundEngine.playSound(gameActivity, R.raw.bg, true);
	}
	public static void playEffectMusic(int id){
		// Effects are skipped entirely while muted, and ids outside 1 to 8 fall through to the
		// default case and play nothing.
		if(soundEngine.isMute()){
			return;
		}
		switch (id) {
		case CAKE:
			soundEngine.playEffect(gameActivity, R.raw.cake);
			break;
		case CRY:
			soundEngine.playEffect(gameActivity, R.raw.cry);
			break;
		case FEATHER:
			soundEngine.playEffect(gameActivity, R.raw.feather);
			break;
		case KISS:
			soundEngine.playEffect(gameActivity, R.raw.kiss);
			break;
		case SMILE:
			soundEngine.playEffect(gameActivity, R.raw.smile);
			break;
		case HARD:
			soundEngine.playEffect(gameActivity, R.raw.hard);
			break;
		case MAKE:
			soundEngine.playEffect(gameActivity, R.raw.make);
			break;
		case LAUGH:
			soundEngine.playEffect(gameActivity, R.raw.laugh);
			break;
		default:
			break;
		}
	}
	/**
	 * music preLoad
	 */
	public static void preloadEffect(){
		// Loads the same eight files that playEffectMusic can play.
		soundEngine.preloadEffect(gameActivity, R.raw.cake);
		soundEngine.preloadEffect(gameActivity, R.raw.cry);
		soundEngine.preloadEffect(gameActivity, R.raw.feather);
		soundEngine.preloadEffect(gameActivity, R.raw.kiss);
		soundEngine.preloadEffect(gameActivity, R.raw.smile);
		soundEngine.preloadEffect(gameActivity, R.raw.hard);
		soundEngine.preloadEffect(gameActivity, R.raw.make);
		soundEngine.preloadEffect(gameActivity, R.raw.laugh);
	}
	public static void preloadSound(int id){
		soundEngine.preloadSound(gameActivity, R.raw.bg);
	}
	/**
	 * Releases both the effects and the background sounds held by the engine.
	 */
	public static void releaseMusic() {
		soundEngine.realesAllEffects();
		soundEngine.realesAllSounds();
	}
    
	/**
	 * One value sets both the effects volume and the background volume.
	 */
	public static void setVolume(Float volume) {
		soundEngine.setEffectsVolume(volume);
		soundEngine.setSoundVolume(volume);
	}
	
}
