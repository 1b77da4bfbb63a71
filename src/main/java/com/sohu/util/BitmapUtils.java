/*
 * Loads images from the app's assets through the cocos2d director's activity and returns mirrored
 * copies. Each String overload loads the image with getBitmap and passes it to the Bitmap
 * overload, which builds a new bitmap of the same size through a scaling matrix.
 */
package com.sohu.util;

import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;

import org.cocos2d.nodes.CCDirector;

public class BitmapUtils {

	public static Bitmap getBitmap(String path) {
		AssetManager am = CCDirector.sharedDirector().getActivity().getAssets();
		InputStream is;
		Bitmap source = null;
		try {
			is = am.open(path);
			// If opening fails with IOException, null is returned, and the String flip overloads
			// then reach source.getWidth() with that null.
			source = BitmapFactory.decodeStream(is);
			is.close();
		} catch (IOException e) {
		}
		return source;
	}

	public static Bitmap flipHorizontal(String path) {
		return flipHorizontal(getBitmap(path));
	}

	public static Bitmap flipHorizontal(Bitmap source) {
		// 创建操作图片是用的matrix对象
		Matrix matrix = new Matrix();

		// 执行缩放
		matrix.postScale(-1, 1); // 长和宽放大缩小的比例

		// 同样用：第一个参数的宝图，第一个参数为横坐标起始的位置，第二个参数为纵坐标起始位置，第三个参数为新图片的宽度，第四个参数为新图片的高度，第五个参
		// 数为要缩放的矩阵，第六个参数为图片的缩放方式：这里传入true，表示将图片进行滤波处理
		Bitmap resizeBitmap = Bitmap.createBitmap(source, 0, 0,
				source.getWidth(), source.getHeight(), matrix, true);

		Log.i("source", "source:" + resizeBitmap.getWidth());
		return resizeBitmap;
	}

	public static Bitmap flipVertical(String path) {
		return flipVertical(getBitmap(path));
	}

	public static Bitmap flipVertical(Bitmap source) {
		// 创建操作图片是用的matrix对象
		Matrix matrix = new Matrix();

		// 执行缩放
		matrix.postScale(1, -1); // 长和宽放大缩小的比例

		// 同样用：第一个参数的宝图，第一个参数为横坐标起始的位置，第二个参数为纵坐标起始位置，第三个参数为新图片的宽度，第四个参数为新图片的高度，第五个参
		// 数为要缩放的矩阵，第六个参数为图片的缩放方式：这里传入true，表示将图片进行滤波处理
		Bitmap resizeBitmap = Bitmap.createBitmap(source, 0, 0,
				source.getWidth(), source.getHeight(), matrix, true);
		return resizeBitmap;
	}
}
