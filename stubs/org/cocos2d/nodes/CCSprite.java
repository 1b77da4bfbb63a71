/* Stand-in for the cocos2d-android engine, which no registry serves: no GL, nothing is drawn. */
package org.cocos2d.nodes;

import org.cocos2d.opengl.CCTexture2D;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGRect;
import org.cocos2d.types.CGSize;

/** A node that shows a texture, or a rectangle of it; its content size is that rectangle's. */
public class CCSprite extends CCNode {
	private CCTexture2D texture;
	private int opacity = 255;
	private CCSpriteFrame displayedFrame;

	protected CCSprite() {
		setAnchorPoint(CGPoint.make(0.5f, 0.5f));
	}

	public CCSprite(String path) {
		this(CCTextureCache.sharedTextureCache().addImage(path));
	}

	public CCSprite(CCTexture2D texture) {
		this();
		init(texture, CGRect.make(0, 0, texture.getWidth(), texture.getHeight()));
	}

	public static CCSprite sprite(String path) {
		return new CCSprite(path);
	}

	public static CCSprite sprite(CCTexture2D texture) {
		return new CCSprite(texture);
	}

	public static CCSprite sprite(CCSpriteFrame frame) {
		CCSprite sprite = new CCSprite();
		sprite.setDisplayFrame(frame);
		return sprite;
	}

	protected void init(CCTexture2D texture, CGRect rect) {
		this.texture = texture;
		setTextureRect(rect);
	}

	public void setTexture(CCTexture2D texture) {
		this.texture = texture;
	}

	public CCTexture2D getTexture() {
		return texture;
	}

	public void setTextureRect(CGRect rect) {
		// Only the content size follows the rectangle in this stub, whereas the engine's sprite
		// also sets its texture coordinates and vertex quad from it.
		setContentSize(CGSize.make(rect.size.width, rect.size.height));
	}

	public void setDisplayFrame(CCSpriteFrame frame) {
		init(frame.texture, frame.rect);
		displayedFrame = frame;
	}

	public CCSpriteFrame displayedFrame() {
		return displayedFrame;
	}

	public void setOpacity(int opacity) {
		this.opacity = opacity;
	}
}
