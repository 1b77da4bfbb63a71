/* Stand-in for the cocos2d-android engine, which no registry serves: no GL, nothing is drawn. */
package org.cocos2d.opengl;

import android.graphics.Bitmap;

import org.cocos2d.types.CGSize;

/** The image a sprite shows: a Bitmap kept as it is. */
public class CCTexture2D {
	private Bitmap image;

	public void initWithImage(Bitmap image) {
		// Only keeps the bitmap, whereas the engine's texture uploads it to OpenGL.
		this.image = image;
	}

	public Bitmap getImage() {
		return image;
	}

	public CGSize getContentSize() {
		return CGSize.make(image.getWidth(), image.getHeight());
	}

	public float getWidth() {
		return image.getWidth();
	}

	public float getHeight() {
		return image.getHeight();
	}
}
