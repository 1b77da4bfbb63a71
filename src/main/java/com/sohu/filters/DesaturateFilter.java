/*
 * Turns an image path into a new grey copy of the same size, leaving the source bitmap as it was.
 */
package com.sohu.filters;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;

import com.sohu.util.BitmapUtils;

public class DesaturateFilter {

	/**
	 * The asset's image in grey: drawn through a colour matrix with saturation 0.
	 */
	public static Bitmap desaturate(String path) {
		Bitmap source = BitmapUtils.getBitmap(path);
		// ARGB_8888 keeps the alpha channel, so transparent parts stay transparent in the grey
		// copy.
		Bitmap grey = Bitmap.createBitmap(source.getWidth(), source.getHeight(),
				Bitmap.Config.ARGB_8888);
		ColorMatrix matrix = new ColorMatrix();
		matrix.setSaturation(0);
		Paint paint = new Paint();
		paint.setColorFilter(new ColorMatrixColorFilter(matrix));
		// Drawing at the origin lines the pixels up one to one, and the paint's filter strips the
		// colour as it draws.
		new Canvas(grey).drawBitmap(source, 0, 0, paint);
		return grey;
	}
}
