/*
 * Checks the collection screen against seeded points. Each page lists one avatar's six pictures
 * plus its stars and face, a tap opens a large picture, a swipe turns the page and the back button
 * closes the picture first, then returns to the menu.
 */
package com.ZenbeLio.Layer;

import static com.ZenbeLio.ResultTest.shown;
import static com.ZenbeLio.ResultTest.texs;
import static com.sohu.Touches.down;
import static com.sohu.Touches.find;
import static com.sohu.Touches.idle;
import static com.sohu.Touches.tap;
import static com.sohu.Touches.up;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.ZenbeLio.Game;

import java.util.Collections;
import java.util.List;

import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCNode;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.opengl.CCTexture2D;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CollectionTest {

	/**
	 * For example, pics(7, 3) gives sp-7, sp-8 and sp-9, followed by three ui/collect-icon1.png.
	 */
	private static List<CCTexture2D> pics(int first, int won) {
		String[] paths = new String[6];
		for (int i = 0; i < 6; i++) {
			paths[i] = i < won ? "pics/sp-" + (first + i) + ".png" : "ui/collect-icon1.png";
		}
		// Paths go through the shared texture cache, so the lists compare equal only when they
		// hold the very same textures.
		return texs(paths);
	}

	private static List<CCTexture2D> stars(int... lights) {
		String[] paths = new String[3];
		for (int i = 0; i < 3; i++) {
			paths[i] = "ui/star-" + lights[i] + ".png";
		}
		return texs(paths);
	}

	private static CCNode scene() {
		return CCDirector.sharedDirector().getRunningScene();
	}

	@Test
	public void pagesShowEachAvatarsPicturesAndTheLastTwoOpenLarge() throws Exception {
		// Seeds 6, 3 and 0 points, which give page 0 every picture and page 1 three of them.
		Game.prefs().edit().putInt("p_1", 6).putInt("p_2", 3).putInt("p_3", 0).commit();
		Game.launch();
		// The tap point of the menu's collection button, also used in ResultTest.
		tap(55, 45);
		idle(20);
		CollectLayer collection = find(scene(), CollectLayer.class);
		CCNode pages = find(collection, CollectPagesContainer.class);
		CCNode page0 = pages.getChildren().get(0);
		// Child 4 holds the large picture and is empty while none is open.
		CCNode img = collection.getChildren().get(4);
		Points points = find(collection, Points.class);
		assertEquals(pics(1, 6), shown(page0));
		// With 6 points, the stars read 2, 2 and 2 and the face is avatar 1's.
		assertEquals(stars(2, 2, 2), shown(points));
		assertSame(texs("ui/start-p1.png").get(0), points.face.getTexture());

		tap(345, 220);
		assertSame(texs("pics/bp-6.png").get(0), ((CCSprite) img.getChildren().get(0)).getTexture());
		// While the large picture is open, page 0's buttons show none of the small pictures.
		assertTrue(Collections.disjoint(pics(1, 6), shown(page0)));
		// This is the back button: with a picture open it closes the picture, and the small
		// pictures return.
		tap(448, 768);
		idle(300);
		assertTrue(img.getChildren().isEmpty());
		assertEquals(pics(1, 6), shown(page0));

		// A drag of 100 to the left turns to page 1. After a second the container sits at -480,
		// one page width.
		down(400, 430);
		up(300, 430);
		idle(1000);
		assertEquals(-480, pages.getPosition().x, 0);
		assertEquals(pics(7, 3), shown(pages.getChildren().get(1)));
		// With 3 points, the stars read 2, 1 and 0.
		assertEquals(stars(2, 1, 0), shown(points));
		assertSame(texs("ui/start-p2.png").get(0), points.face.getTexture());
		// With only three pictures won on this page, the same tap opens no large picture.
		tap(345, 220);
		assertTrue(img.getChildren().isEmpty());

		// With no picture open, the back button returns to the main menu.
		tap(448, 768);
		idle(20);
		assertNotNull(find(scene(), MainMenuLayer.class));
	}
}
