/*
 * Builds animations from cached sprite frames by number range, in either direction. It checks that
 * a key keeps its first animation and that clear removes the keys. Main is launched first for a
 * running director.
 */
package com.ZenbeLio.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;


import java.util.Arrays;
import java.util.List;

import org.cocos2d.actions.interval.CCAnimate;
import org.cocos2d.nodes.CCSpriteFrame;
import org.cocos2d.nodes.CCSpriteFrameCache;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AnimateFactoryTest {

	@Before
	public void setUp() {
		Robolectric.buildActivity(com.sohu.Main.class).setup();
	}

	private static CCSpriteFrame frame(String name, int i) {
		// Frame names take a four-digit number: frame("feather", 2) looks up feather0002.png.
		return CCSpriteFrameCache.spriteFrameByName(String.format(name + "%04d.png", i));
	}

	private static List<CCSpriteFrame> frames(String key) {
		return AnimateFactory.createAnimate(key).getAnimation().getFrames();
	}

	@Test
	public void framesInOrderCachedAndCleared() {
		// The frames must be in the cache before any animation is built from them.
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("props/feather.plist");
		CCAnimate up = AnimateFactory.getAnimateByFrameCache("up", "feather", 2, 4, false);
		// A start above the end gives descending frames: 12, 11, 10.
		AnimateFactory.getAnimateByFrameCache("down", "feather", 12, 10, false);
		assertEquals(Arrays.asList(frame("feather", 2), frame("feather", 3), frame("feather", 4)), frames("up"));
		assertEquals(Arrays.asList(frame("feather", 12), frame("feather", 11), frame("feather", 10)), frames("down"));
		// Asking for "up" again gives a new CCAnimate that wraps the animation cached first, which
		// keeps frames 2 to 4.
		CCAnimate again = AnimateFactory.getAnimateByFrameCache("up", "feather", 5, 6, false);
		assertNotSame(up, again);
		assertSame(up.getAnimation(), again.getAnimation());
		AnimateFactory.clear();
		// After clear, an unknown key gives null, which is the same result Game.choose polls for.
		assertNull(AnimateFactory.createAnimate("up"));
	}
}
