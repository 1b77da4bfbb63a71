/*
 * Test helpers that turn GL points into Android touch events on the activity's content view and
 * advance Robolectric's main Looper, which also runs the stub director's frame loop. A drag is a
 * down, a single move and an up at the target, so the code under test sees one move step. find
 * walks a node tree so a test can reach a component without knowing its place in the tree.
 */
package com.sohu;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.util.concurrent.TimeUnit;

import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCNode;
import org.robolectric.shadows.ShadowLooper;

/** Touches at GL points (y up), sent through the Activity's CCGLSurfaceView; the engine's clock. */
public final class Touches {

	public static void down(float x, float y) {
		send(MotionEvent.ACTION_DOWN, x, y);
	}

	public static void move(float x, float y) {
		send(MotionEvent.ACTION_MOVE, x, y);
	}

	public static void up(float x, float y) {
		send(MotionEvent.ACTION_UP, x, y);
	}

	public static void tap(float x, float y) {
		down(x, y);
		up(x, y);
	}

	public static void drag(float fromX, float fromY, float toX, float toY) {
		down(fromX, fromY);
		move(toX, toY);
		up(toX, toY);
	}

	public static void idle(long millis) {
		// idleMainLooper moves the paused Looper's clock forward and runs everything that falls
		// due, so every 16 ms director frame in that span runs here, one after another.
		ShadowLooper.idleMainLooper(millis, TimeUnit.MILLISECONDS);
	}

	/** The first child of that class, searched depth first. */
	public static <T> T find(CCNode root, Class<T> type) {
		// A child is tested before its own subtree, and that subtree before the next sibling, so a
		// deep match under an earlier sibling wins over a later sibling; null comes back when
		// nothing matches.
		for (CCNode child : root.getChildren()) {
			if (type.isInstance(child)) {
				return type.cast(child);
			}
			T found = find(child, type);
			if (found != null) {
				return found;
			}
		}
		return null;
	}

	private static void send(int action, float x, float y) {
		ViewGroup content = CCDirector.sharedDirector().getActivity().findViewById(android.R.id.content);
		View view = content.getChildAt(0);
		long now = SystemClock.uptimeMillis();
		// Flips y from GL to view space: in a window 800 high, GL y 600 becomes view y 200.
		MotionEvent event = MotionEvent.obtain(now, now, action, x,
				CCDirector.sharedDirector().winSize().height - y, 0);
		view.dispatchTouchEvent(event);
		// dispatchTouchEvent is a direct call, so the event can go back to the pool once it
		// returns.
		event.recycle();
	}
}
