/*
 * Launches the app's Main activity under Robolectric with native graphics and checks three demos
 * in the one running scene. It drags the DragButton, checks the progress demo's bars hold and fill
 * on the engine clock, and checks that the TextField's texture holds both yellow and blue pixels.
 * Input and time both come from Touches, whose calls run in order through the main Looper.
 */
package com.sohu;

import static com.sohu.Touches.drag;
import static com.sohu.Touches.find;
import static com.sohu.Touches.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.sohu.demo.ProgressDemo;
import com.sohu.text.TextField;
import com.sohu.uiComponent.button.DragButton;
import com.sohu.uiComponent.progress.AutoProgressBar;
import com.sohu.uiComponent.progress.ProgressBar;

import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCNode;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainTest {

	@Test
	public void theThreeDemosRun() {
		Robolectric.buildActivity(Main.class).setup();
		// Advances the main Looper 20 ms, past the director's 16 ms frame delay, so that one frame
		// runs before the scene is searched.
		idle(20);
		CCNode scene = CCDirector.sharedDirector().getRunningScene();
		DragButton button = find(scene, DragButton.class);
		// the button sits at (100, 100) in a layer at (100, 0)
		drag(200, 100, 300, 400);
		// Position is local to the layer, so the end point (300, 400) less the layer's offset
		// (100, 0) gives (200, 400).
		assertEquals(200, button.getPosition().x, 0);
		assertEquals(400, button.getPosition().y, 0);

		ProgressDemo progress = find(scene, ProgressDemo.class);
		// The demo's first child must be a ProgressBar set to exactly one half.
		assertEquals(0.5f, ((ProgressBar) progress.getChildren().get(0)).getProgress(), 0);
		AutoProgressBar auto = find(progress, AutoProgressBar.class);
		idle(4000);
		// The bar is not yet full after 4 s but is full after 6 s in all, so its fill time lies
		// between the two.
		assertTrue(auto.getProgress() < 1);
		idle(2000);
		assertTrue(auto.getProgress() >= 1);

		assertNotNull(Main.face);
		Bitmap text = find(scene, TextField.class).getTexture().getImage();
		boolean yellow = false, blue = false;
		for (int x = 0; x < text.getWidth(); x++) {
			// Only the top 60 rows of the texture are scanned for the two colours.
			for (int y = 0; y < 60; y++) {
				yellow |= text.getPixel(x, y) == Color.YELLOW;
				blue |= text.getPixel(x, y) == Color.BLUE;
			}
		}
		assertTrue(yellow && blue);
	}
}
