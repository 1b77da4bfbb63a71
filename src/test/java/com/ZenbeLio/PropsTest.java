/*
 * Spawns props by hand during a paused match and checks who gets their points. The player gets 10
 * for tapping a prop, and a prop left to time out gives the computer 10 only if it is a feather or
 * a kiss. It also checks that each side's Feather starts on its own frame.
 */
package com.ZenbeLio;

import static com.sohu.Touches.find;
import static com.sohu.Touches.idle;
import static com.sohu.Touches.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.ZenbeLio.Layer.TouchLayer;
import com.ZenbeLio.views.sprites.Arrow;
import com.ZenbeLio.views.sprites.Feather;
import com.sohu.uiComponent.button.Button;

import org.cocos2d.nodes.CCSpriteFrameCache;
import org.cocos2d.nodes.CCTextureCache;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PropsTest {

	@Test
	public void propTakenGivesThePlayerTenAndMissedOnesMayGiveTheComputerTen() throws Exception {
		Game.launch();
		Game.choose(1);
		Game.start();
		TouchLayer touch = TouchLayer.getLayer();
		// paused, so only the props change the scores
		tap(50, 210);
		idle(300);
		// Spawns a prop; tapping it at 410, 250 takes it for the player.
		touch.Pros();
		idle(20);
		tap(410, 250);
		assertEquals(10, touch.touchSprite.totalScore, 0);
		// This waits past the prop's lifetime. A taken prop gives the computer nothing.
		idle(2100);
		assertEquals(0, Game.game().scores.computerScores);

		touch.Pros();
		// The prop is the Button that holds the Arrow sprite.
		Button prop = (Button) find(touch, Arrow.class).getParent();
		// Only the feather and kiss props pay the computer when they are missed, so the expected
		// score depends on which prop was drawn.
		boolean answered = prop.normalTexture == CCTextureCache.sharedTextureCache().addImage("ui/skill-feather1.png")
				|| prop.normalTexture == CCTextureCache.sharedTextureCache().addImage("ui/skill-kiss1.png");
		idle(2100);
		// After 2.1 s the unanswered prop is gone.
		assertNull(find(touch, Arrow.class));
		assertEquals(answered ? 10 : 0, Game.game().scores.computerScores);
		assertEquals(10, touch.touchSprite.totalScore, 0);
	}

	@Test
	public void eachFeatherShowsItsOwnFrames() throws Exception {
		Game.launch();
		Game.choose(1);
		Feather player = new Feather(true);
		Feather computer = new Feather(false);
		TouchLayer.getLayer().addChild(player);
		TouchLayer.getLayer().addChild(computer);
		idle(20);
		// The player's feather shows frame 0001 and the computer's shows frame 0007.
		assertSame(CCSpriteFrameCache.spriteFrameByName("feather0001.png"), player.displayedFrame());
		assertSame(CCSpriteFrameCache.spriteFrameByName("feather0007.png"), computer.displayedFrame());
	}
}
