/* Stand-in for the cocos2d-android engine, which no registry serves: no GL, nothing is drawn. */
package org.cocos2d.actions.interval;

import org.cocos2d.actions.base.CCFiniteTimeAction;
import org.cocos2d.nodes.CCNode;

/** Runs its actions one after another; an instant one runs in the frame its turn comes. */
public class CCSequence extends CCFiniteTimeAction {
	private final CCFiniteTimeAction[] actions;
	private int current;

	private CCSequence(CCFiniteTimeAction[] actions) {
		// Duration stays 0 here; the engine's CCSequence lasts the sum of its actions' durations.
		super(0);
		this.actions = actions;
	}

	public static CCSequence actions(CCFiniteTimeAction... actions) {
		return new CCSequence(actions);
	}

	@Override
	public void start(CCNode target) {
		super.start(target);
		current = 0;
		actions[0].start(target);
	}

	@Override
	public void step(float dt) {
		while (current < actions.length) {
			actions[current].step(dt);
			if (!actions[current].isDone()) {
				return;
			}
			dt = 0;
			if (++current < actions.length) {
				actions[current].start(target);
			}
		}
	}

	@Override
	public boolean isDone() {
		return current >= actions.length;
	}

	@Override
	protected void update(float t) {
	}
}
