package com.ZenbeLio.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.ZenbeLio.Layer.AnimationLayer;
import com.ZenbeLio.data.GlobalData;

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
		return CCSpriteFrameCache.spriteFrameByName(String.format(name + "%04d.png", i));
	}

	private static List<CCSpriteFrame> frames(String key) {
		return AnimateFactory.createAnimate(key).getAnimation().getFrames();
	}

	@Test
	public void framesInOrderCachedAndCleared() {
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("props/feather.plist");
		CCAnimate up = AnimateFactory.getAnimateByFrameCache("up", "feather", 2, 4, false);
		AnimateFactory.getAnimateByFrameCache("down", "feather", 12, 10, false);
		assertEquals(Arrays.asList(frame("feather", 2), frame("feather", 3), frame("feather", 4)), frames("up"));
		assertEquals(Arrays.asList(frame("feather", 12), frame("feather", 11), frame("feather", 10)), frames("down"));
		CCAnimate again = AnimateFactory.getAnimateByFrameCache("up", "feather", 5, 6, false);
		assertNotSame(up, again);
		assertSame(up.getAnimation(), again.getAnimation());
		AnimateFactory.clear();
		assertNull(AnimateFactory.createAnimate("up"));
	}

	@Test
	public void handAnimationsRunBetweenTheStagesFrames() {
		GlobalData.avatarSign = 1;
		for (int i = 1; i <= 8; i++) {
			CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("avatar/p1/hand_" + i + ".plist");
		}
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("avatar/p1/hands_1.plist");
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("avatar/p1/hands_2.plist");
		AnimateFactory.handAnimate();
		int[] at = AnimationLayer.handFrames;
		for (int i = 1; i < 8; i++) {
			ends("p1hand" + i + "_" + (i + 1), "p1_hand", at[i], at[i + 1]);
			ends("p1hand" + (i + 1) + "_" + i, "p1_hand", at[i + 1], at[i]);
			if (i > 1) {
				ends("p1hands" + i, "p1_hands", i * 4 - 7, i * 4 - 4);
			}
		}
	}

	private static void ends(String key, String name, int first, int last) {
		List<CCSpriteFrame> f = frames(key);
		assertFalse(f.contains(null));
		assertSame(frame(name, first), f.get(0));
		assertSame(frame(name, last), f.get(f.size() - 1));
	}
}
