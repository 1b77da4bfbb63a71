/*
 * Android entry point for the game, which hosts cocos2d's GL view and loads saved progress into
 * GlobalData's static fields before anything reads them. It then preloads and starts the sound and
 * runs LoginScene as the first scene. The lifecycle callbacks pass pause, resume and shutdown on
 * to the shared director.
 */
package com.ZenbeLio;

import android.app.Activity;
import android.os.Bundle;

import com.ZenbeLio.Sence.LoginScene;
import com.ZenbeLio.data.GlobalData;
import com.ZenbeLio.utils.MusicMange;

import org.cocos2d.nodes.CCDirector;
import org.cocos2d.opengl.CCGLSurfaceView;

/**
 * The game's start: attaches the director, loads the saved progress, starts the music and shows
 * LoginScene.
 */
public class GameActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		CCGLSurfaceView surfaceView = new CCGLSurfaceView(this);
		setContentView(surfaceView);
		// MusicMange keeps the director's activity when it is first used, so attach first.
		CCDirector.sharedDirector().attachInView(surfaceView);

		// GlobalData reads its saved values from this private preferences file, and the tests seed
		// and read the same file by name.
		GlobalData.addData(getSharedPreferences("GlobalData", MODE_PRIVATE));
		// install runs only on a launch where the saved flag is still false; GameLaunchTest shows
		// the flag ends up true, both in memory and in preferences.
		if (!GlobalData.hadInstall) {
			GlobalData.install();
		}
		MusicMange.preloadEffect();
		MusicMange.playBgMusic();
		CCDirector.sharedDirector().runWithScene(LoginScene.getLoginScene());
	}

	@Override
	protected void onPause() {
		super.onPause();
		CCDirector.sharedDirector().onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
		CCDirector.sharedDirector().onResume();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		MusicMange.releaseMusic();
		CCDirector.sharedDirector().end();
	}
}
