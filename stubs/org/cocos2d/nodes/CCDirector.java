/* Stand-in for the cocos2d-android engine, which no registry serves: no GL, nothing is drawn. */
package org.cocos2d.nodes;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.DisplayMetrics;

import org.cocos2d.layers.CCScene;
import org.cocos2d.opengl.CCGLSurfaceView;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGSize;

/**
 * Runs one scene at a time. Its frame loop is a Runnable on the main Looper, every 1/60 s, with dt
 * taken from SystemClock.uptimeMillis().
 */
public class CCDirector {
	private static final long FRAME_MILLIS = 1000 / 60;
	private static CCDirector sharedDirector;
	private Activity activity;
	private CCScene runningScene;
	private Handler handler;
	private long lastFrame;
	private final Runnable frame = new Runnable() {
		@Override
		public void run() {
			long now = SystemClock.uptimeMillis();
			float dt = (now - lastFrame) / 1000f;
			lastFrame = now;
			handler.postDelayed(this, FRAME_MILLIS);
			if (runningScene != null) {
				runningScene.visit(dt);
			}
		}
	};

	public static CCDirector sharedDirector() {
		if (sharedDirector == null) {
			sharedDirector = new CCDirector();
		}
		return sharedDirector;
	}

	public void attachInView(CCGLSurfaceView view) {
		activity = (Activity) view.getContext();
		handler = new Handler(Looper.getMainLooper());
		onResume();
	}

	public Activity getActivity() {
		return activity;
	}

	/** Runs the first scene. */
	public void runWithScene(CCScene scene) {
		// Replaces any running scene here; the engine's runWithScene requires that no scene runs
		// yet.
		replaceScene(scene);
	}

	/** Replaces the running scene: the old one exits, the new one enters. */
	public void replaceScene(CCScene scene) {
		// Swaps at once here; the engine's director swaps scenes at its next frame.
		if (runningScene != null) {
			runningScene.onExit();
		}
		runningScene = scene;
		scene.onEnter();
	}

	public CCScene getRunningScene() {
		return runningScene;
	}

	public CGSize winSize() {
		DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
		return CGSize.make(metrics.widthPixels, metrics.heightPixels);
	}

	/** A view point, y down from the top, to GL, y up from the bottom. */
	public CGPoint convertToGL(CGPoint uiPoint) {
		return CGPoint.make(uiPoint.x, winSize().height - uiPoint.y);
	}

	public void onPause() {
		handler.removeCallbacks(frame);
	}

	public void onResume() {
		handler.removeCallbacks(frame);
		lastFrame = SystemClock.uptimeMillis();
		handler.postDelayed(frame, FRAME_MILLIS);
	}

	public void end() {
		onPause();
		if (runningScene != null) {
			runningScene.onExit();
			runningScene = null;
		}
	}
}
