/*
 * Robolectric tests with native graphics for the drawing helpers: TextField wrapping and word
 * placement, BitmapDial pie sectors, BitmapUtils flips and DesaturateFilter's grey output. Each
 * test builds a bitmap and checks chosen pixels or line counts. Only the desaturate test starts
 * the Main activity, and it does so before it reads an asset.
 */
package com.sohu.text;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.sohu.Main;
import com.sohu.filters.DesaturateFilter;
import com.sohu.uiComponent.BitmapDial;
import com.sohu.util.BitmapUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GraphicsTest {

	@Test
	public void textWrapsBeforeAWordThatWouldPassTheWidth() {
		TextField field = new TextField(200, 100);
		field.setText("ab cd");
		// Two short words fit on one line of a 200 wide field, while two ten letter words do not
		// and break at the space.
		assertEquals(1, field.lineArr.size());
		field.setText("abcdefghij abcdefghij");
		assertEquals(2, field.lineArr.size());
	}

	@Test
	public void eachWordIsPlacedByItsOwnWidth() {
		TextField field = new TextField(300, 40);
		field.setText("i WWWWWWWW");
		Bitmap text = field.getTexture().getImage();
		// right ends as the largest x that has any pixel with nonzero alpha in the 40 rows.
		int right = 0;
		for (int x = 0; x < 300; x++) {
			for (int y = 0; y < 40; y++) {
				if (Color.alpha(text.getPixel(x, y)) > 0) {
					right = x;
				}
			}
		}
		// the long word starts after the short one, so it reaches well past the field's middle
		assertTrue(right > 170);
	}

	@Test
	public void dialFillsThePieOfItsAngle() {
		BitmapDial dial = new BitmapDial(190, Color.RED);
		// angles run clockwise from 3 o'clock about the centre (95, 95)
		Bitmap quarter = dial.getBitmap(90);
		// Bitmap y runs down, so (140, 140) is below right of the centre and inside the first 90
		// degrees clockwise from 3 o'clock, while (50, 140) lower left and (50, 50) upper left lie
		// outside.
		assertEquals(Color.RED, quarter.getPixel(140, 140));
		assertEquals(0, quarter.getPixel(50, 140));
		assertEquals(0, quarter.getPixel(50, 50));
		Bitmap most = dial.getBitmap(270);
		// At 270 degrees the fill reaches 12 o'clock: upper left (50, 50) is inside and upper
		// right (140, 50) still outside.
		assertEquals(Color.RED, most.getPixel(50, 50));
		assertEquals(0, most.getPixel(140, 50));
		Bitmap small = new BitmapDial(60, Color.RED).getBitmap(360);
		assertEquals(60, small.getWidth());
		// At 360 the whole disc fills; (30, 55) lies 25 below the centre (30, 30), within a radius
		// of 30.
		assertEquals(Color.RED, small.getPixel(30, 55));
	}

	/**
	 * Reads the 2 by 2 bitmap row by row with stride 2, so index 0 is top left, 1 top right, 2
	 * bottom left and 3 bottom right.
	 */
	private static int[] pixels(Bitmap bitmap) {
		int[] pixels = new int[4];
		bitmap.getPixels(pixels, 0, 2, 0, 0, 2, 2);
		return pixels;
	}

	@Test
	public void flipsMirrorThePixels() {
		int r = Color.RED, g = Color.GREEN, b = Color.BLUE, w = Color.WHITE;
		Bitmap source = Bitmap.createBitmap(new int[] { r, g, b, w }, 2, 2, Bitmap.Config.ARGB_8888);
		// Horizontal flip swaps within each row, so r g over b w becomes g r over w b; vertical
		// flip swaps the rows, giving b w over r g.
		assertArrayEquals(new int[] { g, r, w, b }, pixels(BitmapUtils.flipHorizontal(source)));
		assertArrayEquals(new int[] { b, w, r, g }, pixels(BitmapUtils.flipVertical(source)));
	}

	@Test
	public void desaturateGreysAnAsset() {
		Robolectric.buildActivity(Main.class).setup();
		Bitmap source = BitmapUtils.getBitmap("ui/power-owner.png");
		Bitmap grey = DesaturateFilter.desaturate("ui/power-owner.png");
		boolean coloured = false;
		for (int x = 0; x < source.getWidth(); x++) {
			for (int y = 0; y < source.getHeight(); y++) {
				int s = source.getPixel(x, y), p = grey.getPixel(x, y);
				// Proves the asset has some pixel whose red differs from green, so an image that
				// was already grey cannot pass the test.
				coloured |= Color.red(s) != Color.green(s);
				assertEquals(Color.red(p), Color.green(p));
				assertEquals(Color.red(p), Color.blue(p));
				// Each grey level must lie within 2 of the source's luma 0.213 R + 0.715 G + 0.072
				// B; pure red 255, for example, gives about 54.
				assertEquals(0.213 * Color.red(s) + 0.715 * Color.green(s) + 0.072 * Color.blue(s), Color.red(p), 2);
			}
		}
		assertTrue(coloured);
	}
}
