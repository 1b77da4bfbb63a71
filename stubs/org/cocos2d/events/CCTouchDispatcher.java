/* Stand-in for the cocos2d-android engine, which no registry serves: no GL, nothing is drawn. */
package org.cocos2d.events;

import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.List;

import org.cocos2d.protocols.CCTouchDelegateProtocol;

/**
 * Hands every touch to every registered delegate, lowest priority first; each delegate does its
 * own area test, so a return value stops nothing.
 */
public class CCTouchDispatcher {
	private static CCTouchDispatcher sharedDispatcher;
	private final List<CCTouchDelegateProtocol> delegates = new ArrayList<CCTouchDelegateProtocol>();
	private final List<Integer> priorities = new ArrayList<Integer>();

	public static CCTouchDispatcher sharedDispatcher() {
		if (sharedDispatcher == null) {
			sharedDispatcher = new CCTouchDispatcher();
		}
		return sharedDispatcher;
	}

	public void addDelegate(CCTouchDelegateProtocol delegate, int priority) {
		if (delegates.contains(delegate)) {
			return;
		}
		int i = 0;
		while (i < priorities.size() && priorities.get(i) <= priority) {
			i++;
		}
		delegates.add(i, delegate);
		priorities.add(i, priority);
	}

	public void removeDelegate(CCTouchDelegateProtocol delegate) {
		int i = delegates.indexOf(delegate);
		if (i >= 0) {
			delegates.remove(i);
			priorities.remove(i);
		}
	}

	/** A delegate removed during a dispatch gets no more of it; one added during it gets none. */
	public void dispatch(MotionEvent event) {
		for (CCTouchDelegateProtocol delegate : new ArrayList<CCTouchDelegateProtocol>(delegates)) {
			if (!delegates.contains(delegate)) {
				continue;
			}
			switch (event.getActionMasked()) {
			case MotionEvent.ACTION_DOWN:
				delegate.ccTouchesBegan(event);
				break;
			case MotionEvent.ACTION_MOVE:
				delegate.ccTouchesMoved(event);
				break;
			case MotionEvent.ACTION_UP:
				delegate.ccTouchesEnded(event);
				break;
			case MotionEvent.ACTION_CANCEL:
				delegate.ccTouchesCancelled(event);
				break;
			}
		}
	}
}
