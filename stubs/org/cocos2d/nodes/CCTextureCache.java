/* Stand-in for the cocos2d-android engine, which no registry serves: no GL, nothing is drawn. */
package org.cocos2d.nodes;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.cocos2d.opengl.CCTexture2D;

/** Textures decoded from the app's assets, once a path. A missing asset throws. */
public class CCTextureCache {
	private static CCTextureCache sharedTextureCache;
	private final Map<String, CCTexture2D> textures = new ConcurrentHashMap<String, CCTexture2D>();

	public static synchronized CCTextureCache sharedTextureCache() {
		if (sharedTextureCache == null) {
			sharedTextureCache = new CCTextureCache();
		}
		return sharedTextureCache;
	}

	public static synchronized void purgeSharedTextureCache() {
		sharedTextureCache = null;
	}

	public CCTexture2D addImage(String path) {
		CCTexture2D texture = textures.get(path);
		if (texture == null) {
			Bitmap image;
			try {
				InputStream in = CCDirector.sharedDirector().getActivity().getAssets().open(path);
				image = BitmapFactory.decodeStream(in);
				in.close();
			} catch (IOException e) {
				throw new IllegalArgumentException("no image asset " + path, e);
			}
			texture = new CCTexture2D();
			texture.initWithImage(image);
			textures.put(path, texture);
		}
		return texture;
	}
}
