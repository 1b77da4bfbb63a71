/* Stand-in for the cocos2d-android engine, which no registry serves: no GL, nothing is drawn. */
package org.cocos2d.nodes;

import org.cocos2d.opengl.CCTexture2D;
import org.cocos2d.types.CGRect;

/** A part of a texture that a sprite can show. */
public class CCSpriteFrame {
	final CCTexture2D texture;
	final CGRect rect;

	CCSpriteFrame(CCTexture2D texture, CGRect rect) {
		this.texture = texture;
		this.rect = rect;
	}

	/** The whole texture as a frame. */
	static CCSpriteFrame whole(CCTexture2D texture) {
		return new CCSpriteFrame(texture, CGRect.make(0, 0, texture.getWidth(), texture.getHeight()));
	}
}
