/*
 * Checks that GestureLayer pages with a horizontal flick and snaps to the nearest page after a
 * slow drag. Each slide presses at (300, 400), moves by dx, holds for a time on the engine clock,
 * lifts, idles a second to let any motion end and then reads the layer's x. The values 0, -480 and
 * -960 are the three pages.
 */
package com.sohu.uiComponent;

import static com.sohu.Touches.down;
import static com.sohu.Touches.idle;
import static com.sohu.Touches.move;
import static com.sohu.Touches.up;
import static org.junit.Assert.assertEquals;

import com.sohu.Main;

import org.cocos2d.layers.CCScene;
import org.cocos2d.nodes.CCDirector;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
// instrumented, so that its System.currentTimeMillis follows the engine's clock
@Config(instrumentedPackages = "com.sohu.uiComponent")
public class GestureLayerTest {

	private GestureLayer pages;

	@Before
	public void start() {
		Robolectric.buildActivity(Main.class).setup();
		CCScene scene = CCScene.node();
		CCDirector.sharedDirector().runWithScene(scene);
		pages = new GestureLayer();
		scene.addChild(pages);
		idle(20);
	}

	private float slide(float dx, long hold) {
		down(300, 400);
		move(300 + dx, 400);
		// Idling here keeps the finger down while time passes, which makes the gesture slow; a
		// hold of 0 puts the move and the up at the same instant.
		idle(hold);
		up(300 + dx, 400);
		idle(1000);
		return pages.getPosition().x;
	}

	@Test
	public void flickMovesOnePageWithinTheThree() {
		assertEquals(0, slide(100, 0), 0);
		assertEquals(-480, slide(-100, 0), 0);
		assertEquals(-960, slide(-100, 0), 0);
		// A further flick left stays on the last page at -960, and a flick right then goes back
		// one.
		assertEquals(-960, slide(-100, 0), 0);
		assertEquals(-480, slide(100, 0), 0);
	}

	@Test
	public void slowDragSnapsToTheNearestPage() {
		// A 200 drag held 600 ms stays on page 0 while a 300 drag moves on, so the snap point lies
		// between 200 and 300 of the 480 page.
		assertEquals(0, slide(-200, 600), 0);
		assertEquals(-480, slide(-300, 600), 0);
	}
}
