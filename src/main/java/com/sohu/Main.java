/*
 * Demo activity for the UI library, which also gives tests a running director with no game state.
 * It attaches the director to a GL view, loads the shared typeface and then runs one scene holding
 * the three demos. The lifecycle callbacks pass pause, resume and shutdown on to the director.
 */
package com.sohu;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;

import com.sohu.demo.ButtonDemo;
import com.sohu.demo.ProgressDemo;
import com.sohu.demo.TextDemo;

import org.cocos2d.layers.CCScene;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.opengl.CCGLSurfaceView;

/**
 * Demo of the UI library: one scene with ButtonDemo, ProgressDemo and TextDemo.
 */
public class Main extends Activity {
	/**
	 * TextDemo's typeface, loaded before the demos are built.
	 */
	public static Typeface face;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		CCGLSurfaceView surfaceView = new CCGLSurfaceView(this);
		setContentView(surfaceView);
		// The director must be attached to the view before a scene is run on it.
		CCDirector.sharedDirector().attachInView(surfaceView);

		// face is static, so it must be set here before TextDemo is constructed two lines below.
		face = Typeface.createFromAsset(getAssets(), "fonts/DejaVuSans.ttf");
		CCScene scene = CCScene.node();
		scene.addChild(new ButtonDemo());
		scene.addChild(new ProgressDemo());
		scene.addChild(new TextDemo());
		CCDirector.sharedDirector().runWithScene(scene);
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
		CCDirector.sharedDirector().end();
	}
}
