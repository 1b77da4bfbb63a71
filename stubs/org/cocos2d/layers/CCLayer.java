/* Stand-in for the cocos2d-android engine, which no registry serves: no GL, nothing is drawn. */
package org.cocos2d.layers;

import android.view.MotionEvent;

import org.cocos2d.events.CCTouchDispatcher;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCNode;
import org.cocos2d.protocols.CCTouchDelegateProtocol;
import org.cocos2d.types.CGPoint;

/** A window-sized node that, with touch enabled, gets the touches while it runs. */
public class CCLayer extends CCNode implements CCTouchDelegateProtocol {
	private boolean isTouchEnabled;

	protected CCLayer() {
		setRelativeAnchorPoint(false);
		setAnchorPoint(CGPoint.make(0.5f, 0.5f));
		setContentSize(CCDirector.sharedDirector().winSize());
	}

	public static CCLayer node() {
		return new CCLayer();
	}

	public void setIsTouchEnabled(boolean enabled) {
		if (isTouchEnabled != enabled) {
			isTouchEnabled = enabled;
			if (isRunning()) {
				if (enabled) {
					CCTouchDispatcher.sharedDispatcher().addDelegate(this, 0);
				} else {
					CCTouchDispatcher.sharedDispatcher().removeDelegate(this);
				}
			}
		}
	}

	@Override
	public void onEnter() {
		if (isTouchEnabled) {
			CCTouchDispatcher.sharedDispatcher().addDelegate(this, 0);
		}
		super.onEnter();
	}

	@Override
	public void onExit() {
		// This stub removes the layer from the dispatcher on exit even when touch is off, unlike
		// cocos2d-android, which removes it only when touch is enabled.
		CCTouchDispatcher.sharedDispatcher().removeDelegate(this);
		super.onExit();
	}

	public boolean ccTouchesBegan(MotionEvent event) {
		return false;
	}

	public boolean ccTouchesMoved(MotionEvent event) {
		return false;
	}

	public boolean ccTouchesEnded(MotionEvent event) {
		return false;
	}

	public boolean ccTouchesCancelled(MotionEvent event) {
		return false;
	}
}
