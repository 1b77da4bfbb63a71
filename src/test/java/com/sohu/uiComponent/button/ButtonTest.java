/*
 * Tests Button and its StatusButton and DragButton subclasses in a fresh scene that replaces the
 * one Main shows. show adds a button at (240, 400), points its callback at this test's clicked
 * method, which counts calls, and idles one frame before any touch is sent. The package is
 * instrumented so that the button code's wall clock follows Robolectric's clock.
 */
package com.sohu.uiComponent.button;

import static com.sohu.Touches.down;
import static com.sohu.Touches.drag;
import static com.sohu.Touches.idle;
import static com.sohu.Touches.tap;
import static com.sohu.Touches.up;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import com.sohu.Main;

import org.cocos2d.layers.CCScene;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCTextureCache;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
// instrumented, so that its System.currentTimeMillis follows the engine's clock
@Config(instrumentedPackages = "com.sohu.uiComponent.button")
public class ButtonTest {

	private CCScene scene;
	private int calls;

	/**
	 * Looked up by the name handed to setCallback in show.
	 */
	public void clicked() {
		calls++;
	}

	@Before
	public void start() {
		Robolectric.buildActivity(Main.class).setup();
		scene = CCScene.node();
		CCDirector.sharedDirector().runWithScene(scene);
	}

	private <T extends Button> T show(T button) {
		scene.addChild(button);
		button.setPosition(240, 400);
		button.setCallback(this, "clicked");
		// One 16 ms frame runs, so the new button has been visited once before input arrives.
		idle(20);
		return button;
	}

	@Test
	public void quickTapInsideCallsBack() {
		show(new Button("btn_0.png", "btn_1.png"));
		tap(240, 400);
		assertEquals(1, calls);
		down(240, 400);
		idle(300);
		up(240, 400);
		down(240, 400);
		up(400, 400);
		// A press held 300 ms and a press released outside at (400, 400) both leave the count at
		// 1, so only a quick tap inside counts.
		assertEquals(1, calls);
	}

	@Test
	public void disabledButtonShowsGreyAndIgnoresTaps() {
		Button button = show(new Button("btn_0.png", "btn_1.png"));
		button.setIsTouchEnabled(false);
		assertNotNull(button.showImg.getTexture());
		// While disabled, the shown texture is neither the normal image nor the activated one;
		// re-enabling must bring back exactly the normal texture.
		assertNotSame(button.normalTexture, button.showImg.getTexture());
		assertNotSame(button.activationTexture, button.showImg.getTexture());
		tap(240, 400);
		assertEquals(0, calls);
		button.setIsTouchEnabled(true);
		assertSame(button.normalTexture, button.showImg.getTexture());
		tap(240, 400);
		assertEquals(1, calls);
	}

	@Test
	public void statusButtonSwapsItsImagesOnEachTap() {
		StatusButton button = show(new StatusButton("ui/pause-music.png", "ui/pause-music2.png",
				"ui/pause-music3.png", "ui/pause-music4.png"));
		tap(240, 400);
		// The shared cache gives the same texture object for the same path, so assertSame shows
		// the first tap made the third image the normal one.
		assertSame(CCTextureCache.sharedTextureCache().addImage("ui/pause-music3.png"), button.normalTexture);
		assertSame(button.normalTexture, button.showImg.getTexture());
		tap(240, 400);
		// The second tap swaps back to the first pair of images.
		assertSame(CCTextureCache.sharedTextureCache().addImage("ui/pause-music.png"), button.normalTexture);
		assertSame(button.normalTexture, button.showImg.getTexture());
	}

	@Test
	public void dragButtonFollowsOnlyADragThatStartsOnIt() {
		DragButton button = show(new DragButton("btn_0.png", "btn_1.png"));
		drag(240, 400, 100, 200);
		assertEquals(100, button.getPosition().x, 0);
		assertEquals(200, button.getPosition().y, 0);
		// A drag that starts at (400, 600), off the button, leaves it where the first drag put it.
		drag(400, 600, 300, 300);
		assertEquals(100, button.getPosition().x, 0);
		assertEquals(200, button.getPosition().y, 0);
	}
}
