/* Stand-in for the cocos2d-android engine, which no registry serves: no GL, nothing is drawn. */
package org.cocos2d.actions.base;

import org.cocos2d.nodes.CCNode;

public class CCRepeatForever extends CCAction {
	private final CCFiniteTimeAction other;

	private CCRepeatForever(CCFiniteTimeAction other) {
		this.other = other;
	}

	public static CCRepeatForever action(CCFiniteTimeAction action) {
		return new CCRepeatForever(action);
	}

	@Override
	public void start(CCNode target) {
		super.start(target);
		other.start(target);
	}

	@Override
	public void step(float dt) {
		other.step(dt);
		if (other.isDone()) {
			other.start(target);
		}
	}

	@Override
	public boolean isDone() {
		return false;
	}
}
