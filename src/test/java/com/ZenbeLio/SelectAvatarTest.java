/*
 * Chooses each unlocked avatar in turn and checks that its match runs with all of its animation
 * frames loaded. It goes home through the pause menu between the two choices.
 */
package com.ZenbeLio;

import static com.sohu.Touches.idle;
import static com.sohu.Touches.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.ZenbeLio.Layer.GameLayer;
import com.ZenbeLio.Layer.ImageLayer;
import com.ZenbeLio.Sence.GameScene;
import com.ZenbeLio.Sence.LoginScene;
import com.ZenbeLio.data.GlobalData;
import com.ZenbeLio.utils.AnimateFactory;

import java.util.ArrayList;
import java.util.List;

import org.cocos2d.nodes.CCDirector;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SelectAvatarTest {

	@Test
	public void eachUnlockedAvatarLeadsToItsMatch() throws Exception {
		// Unlocks avatar 2 in preferences before launch, so the menu builds it as selectable.
		Game.prefs().edit().putBoolean("selectAble_2", true).commit();
		Game.launch();
		// One tap sets the sign and shows the image-loading layer.
		tap(53, 470);
		assertEquals(1, GlobalData.avatarSign);
		assertTrue(LoginScene.getLoginScene().getChildren().get(0) instanceof ImageLayer);
		Game.choose(1);
		assertMatchFor(1);
		// home, from the pause menu
		tap(50, 210);
		idle(300);
		// The pause menu's home button.
		tap(50, 400);
		idle(20);
		Game.choose(2);
		assertMatchFor(2);
	}

	/**
	 * Checks that the match scene is running with the GameLayer singleton as child 0 and the
	 * chosen sign set. It also checks that every animation of the avatar resolves all of its
	 * frames.
	 */
	private static void assertMatchFor(int avatar) {
		assertTrue(CCDirector.sharedDirector().getRunningScene() instanceof GameScene);
		assertSame(GameLayer.getGameLayer(), CCDirector.sharedDirector().getRunningScene().getChildren().get(0));
		assertEquals(avatar, GlobalData.avatarSign);
		List<String> keys = new ArrayList<String>();
		// For avatar 2 and i = 1, the keys are p2hand1_2, p2hand2_1 and face21. The loop gives 21
		// keys and the next loop adds 6 more hands keys.
		for (int i = 1; i < 8; i++) {
			keys.add("p" + avatar + "hand" + i + "_" + (i + 1));
			keys.add("p" + avatar + "hand" + (i + 1) + "_" + i);
			keys.add("face" + avatar + i);
		}
		for (int i = 2; i < 8; i++) {
			keys.add("p" + avatar + "hands" + i);
		}
		for (String key : keys) {
			// A null frame means a frame name missing from the loaded sheets; the key is the
			// failure message.
			assertFalse(key, AnimateFactory.createAnimate(key).getAnimation().getFrames().contains(null));
		}
	}
}
