/* Stand-in for the cocos2d-android engine, which no registry serves: no GL, nothing is drawn. */
package org.cocos2d.nodes;

import java.util.ArrayList;
import java.util.List;

/** Named frames, each shown for delay seconds. */
public class CCAnimation {
	private final String name;
	private final float delay;
	private final List<CCSpriteFrame> frames;

	private CCAnimation(String name, float delay, List<CCSpriteFrame> frames) {
		this.name = name;
		this.delay = delay;
		this.frames = frames;
	}

	public static CCAnimation animation(String name) {
		return new CCAnimation(name, 0, new ArrayList<CCSpriteFrame>());
	}

	public static CCAnimation animation(String name, float delay, ArrayList<CCSpriteFrame> frames) {
		return new CCAnimation(name, delay, new ArrayList<CCSpriteFrame>(frames));
	}

	/** The whole image at that asset path as the next frame. */
	public void addFrame(String path) {
		frames.add(CCSpriteFrame.whole(CCTextureCache.sharedTextureCache().addImage(path)));
	}

	public float getDelay() {
		return delay;
	}

	public List<CCSpriteFrame> getFrames() {
		return frames;
	}
}
