/* Stand-in for the cocos2d-android engine, which no registry serves: no GL, nothing is drawn. */
package org.cocos2d.actions.base;

import org.cocos2d.nodes.CCNode;

/** Something a node does over time; the node steps it once a frame until it is done. */
public abstract class CCAction {
	protected CCNode target;

	public void start(CCNode target) {
		this.target = target;
	}

	public abstract void step(float dt);

	public abstract boolean isDone();
}
