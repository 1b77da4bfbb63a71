/* Stand-in for the cocos2d-android engine, which no registry serves: no GL, nothing is drawn. */
package org.cocos2d.actions.base;

/** An action that lasts a given time: update(t) gets the share done, from 0 to 1. */
public abstract class CCFiniteTimeAction extends CCAction {
	protected final float duration;
	private float elapsed;

	protected CCFiniteTimeAction(float duration) {
		this.duration = duration;
	}

	@Override
	public void start(org.cocos2d.nodes.CCNode target) {
		super.start(target);
		elapsed = 0;
	}

	@Override
	public void step(float dt) {
		elapsed += dt;
		update(duration <= 0 ? 1 : Math.min(1, elapsed / duration));
	}

	@Override
	public boolean isDone() {
		return elapsed >= duration;
	}

	protected abstract void update(float t);
}
