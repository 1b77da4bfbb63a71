/* Stand-in for the cocos2d-android engine, which no registry serves: no GL, nothing is drawn. */
package org.cocos2d.sound;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashSet;
import java.util.Set;

/**
 * Sound output is a device: nothing is heard. Each call opens the raw resource it names, so a wrong
 * id throws, and keeps what would play.
 */
public class SoundEngine {
	private static SoundEngine sharedEngine;
	private final Set<Integer> effects = new HashSet<Integer>();
	private final Set<Integer> sounds = new HashSet<Integer>();
	private int playingSound;
	private boolean loop;
	private boolean paused;
	private boolean mute;
	private int lastEffect;
	private float effectsVolume = 1;
	private float soundVolume = 1;

	public static SoundEngine sharedEngine() {
		if (sharedEngine == null) {
			sharedEngine = new SoundEngine();
		}
		return sharedEngine;
	}

	public void playSound(Context context, int resId, boolean loop) {
		preloadSound(context, resId);
		playingSound = resId;
		this.loop = loop;
		paused = false;
	}

	public void pauseSound() {
		paused = true;
	}

	public void resumeSound() {
		paused = false;
	}

	public void playEffect(Context context, int resId) {
		preloadEffect(context, resId);
		lastEffect = resId;
	}

	public void preloadEffect(Context context, int resId) {
		// Opening and closing the stream only checks that the id resolves; nothing is loaded into
		// a SoundPool or MediaPlayer as the engine does.
		open(context, resId);
		effects.add(resId);
	}

	public void preloadSound(Context context, int resId) {
		open(context, resId);
		sounds.add(resId);
	}

	public void mute() {
		mute = true;
	}

	public void unmute() {
		mute = false;
	}

	public boolean isMute() {
		return mute;
	}

	public void setEffectsVolume(Float volume) {
		effectsVolume = volume;
	}

	public void setSoundVolume(Float volume) {
		soundVolume = volume;
	}

	public void realesAllEffects() {
		effects.clear();
	}

	public void realesAllSounds() {
		sounds.clear();
		playingSound = 0;
	}

	private static void open(Context context, int resId) {
		try {
			InputStream in = context.getResources().openRawResource(resId);
			in.close();
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
	}
}
