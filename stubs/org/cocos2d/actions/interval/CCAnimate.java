/* Stand-in for the cocos2d-android engine, which no registry serves: no GL, nothing is drawn. */
package org.cocos2d.actions.interval;

import java.util.List;

import org.cocos2d.actions.base.CCFiniteTimeAction;
import org.cocos2d.nodes.CCAnimation;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.nodes.CCSpriteFrame;

/** Shows an animation's frames on a sprite, evenly over its duration. */
public class CCAnimate extends CCFiniteTimeAction {
	private final CCAnimation animation;
	private final boolean restoreOriginalFrame;

	private CCAnimate(float duration, CCAnimation animation, boolean restore) {
		super(duration);
		this.animation = animation;
		this.restoreOriginalFrame = restore;
	}

	/** Lasts one delay of the animation a frame. */
	public static CCAnimate action(CCAnimation animation, boolean restore) {
		return new CCAnimate(animation.getFrames().size() * animation.getDelay(), animation, restore);
	}

	public static CCAnimate action(float duration, CCAnimation animation, boolean restore) {
		return new CCAnimate(duration, animation, restore);
	}

	public CCAnimation getAnimation() {
		return animation;
	}

	public CCAnimate copy() {
		return new CCAnimate(duration, animation, restoreOriginalFrame);
	}

	@Override
	protected void update(float t) {
		List<CCSpriteFrame> frames = animation.getFrames();
		if (frames.isEmpty()) {
			return;
		}
		CCSprite sprite = (CCSprite) target;
		// Shows the animation's first frame at the end; the engine's CCAnimate restores the frame
		// the sprite had before starting.
		if (t >= 1 && restoreOriginalFrame) {
			sprite.setDisplayFrame(frames.get(0));
		} else {
			sprite.setDisplayFrame(frames.get(Math.min(frames.size() - 1, (int) (t * frames.size()))));
		}
	}
}
