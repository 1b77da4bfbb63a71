/*
 * End-to-end checks of what a match saves. A win adds a point, shows the new picture and unlocks
 * the next avatar once the points reach 3. A loss saves nothing. The unlock survives a restart of
 * the activity. The static helpers are shared with the other result and collection tests.
 */
package com.ZenbeLio;

import static com.sohu.Touches.find;
import static com.sohu.Touches.idle;
import static com.sohu.Touches.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.ZenbeLio.Layer.GameLayer;
import com.ZenbeLio.Layer.MainMenuLayer;
import com.ZenbeLio.Layer.ResultLayer;
import com.ZenbeLio.data.GlobalData;
import com.ZenbeLio.views.Star;
import com.sohu.uiComponent.button.Button;

import java.util.ArrayList;
import java.util.List;

import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCNode;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.nodes.CCTextureCache;
import org.cocos2d.opengl.CCTexture2D;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ResultTest {

	/**
	 * The texture cache returns one texture per path, so lists built here compare by identity with
	 * those shown on screen.
	 */
	public static List<CCTexture2D> texs(String... paths) {
		List<CCTexture2D> list = new ArrayList<>();
		for (String path : paths) {
			list.add(CCTextureCache.sharedTextureCache().addImage(path));
		}
		return list;
	}

	/**
	 * Lists, in child order, the texture on each Button's first sprite and on each Star, and skips
	 * all other children.
	 */
	public static List<CCTexture2D> shown(CCNode node) {
		List<CCTexture2D> list = new ArrayList<>();
		for (CCNode child : node.getChildren()) {
			if (child instanceof Button) {
				list.add(((CCSprite) child.getChildren().get(0)).getTexture());
			} else if (child instanceof Star) {
				list.add(((Star) child).getTexture());
			}
		}
		return list;
	}

	static List<CCTexture2D> result() {
		return shown(find(Game.game(), ResultLayer.class));
	}

	/**
	 * Starts the match and makes 100 full strokes over five seconds, as MatchTest does, which ends
	 * in a win.
	 */
	static void win() {
		Game.start();
		for (int second = 0; second < 5; second++) {
			Game.strokes(20);
			idle(1000);
		}
	}

	/**
	 * Menu child avatar + 1 is the avatar's button. The button is selectable when the sprite the
	 * menu shows for it uses its normal texture; a locked one shows some other texture.
	 */
	static boolean selectable(int avatar) {
		Button body = (Button) find(CCDirector.sharedDirector().getRunningScene(), MainMenuLayer.class).getChildren().get(avatar + 1);
		return shown(body.getParent()).get(avatar - 1) == body.normalTexture;
	}

	@Test
	public void aWinUnlocksTheNextAvatarForGoodAndALossSavesNothing() throws Exception {
		// 2 points, so this win brings p_1 to 3, the count that unlocks avatar 2.
		Game.prefs().edit().putInt("p_1", 2).commit();
		ActivityController<GameActivity> activity = Game.launch();
		assertFalse(selectable(2));
		Game.choose(1);
		win();
		// The result offers picture 3 and a next button.
		assertEquals(texs("pics/sp-3.png", "ui/next.png"), result());
		assertEquals(3, Game.prefs().getInt("p_1", 0));
		assertTrue(Game.prefs().getBoolean("selectAble_2", false));
		GameLayer won = Game.game();
		CCNode scene = CCDirector.sharedDirector().getRunningScene();
		// Next replaces the GameLayer but keeps the same running scene.
		tap(340, 350);
		assertNotSame(won, Game.game());
		assertSame(scene, Game.game().getParent());
		assertSame(scene, CCDirector.sharedDirector().getRunningScene());

		Game.start();
		// With no strokes, the match is a loss within 21 s.
		idle(21000);
		assertEquals(texs("ui/loss-refresh.png", "ui/loss-home.png"), result());
		// The loss leaves the saved points at 3.
		assertEquals(3, Game.prefs().getInt("p_1", 0));
		// Home, from the loss screen; the rebuilt menu shows avatar 2 unlocked.
		tap(340, 370);
		idle(20);
		assertTrue(selectable(2));

		activity.pause().stop().destroy();
		// as a new process would start
		GlobalData.p_1 = 0;
		GlobalData.selectAble_2 = false;
		Game.launch();
		// The menu reached after the collection is rebuilt from the data the new launch reloaded.
		tap(55, 45);
		idle(20);
		tap(448, 768);
		idle(20);
		assertTrue(selectable(2));
		// p_1 was reloaded from preferences, not from the cleared static field.
		assertEquals(3, GlobalData.p_1);
	}
}
