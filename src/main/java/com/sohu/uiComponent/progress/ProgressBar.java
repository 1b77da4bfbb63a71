/*
 * Draws a two-layer bar: the background sprite is shown whole, while the foreground sprite is
 * clipped by its texture rect to the current progress. The constructor fixes scaleLength, the
 * stretch of the foreground's width or height that lies between end caps of iconSize_1 and
 * iconSize_2. setProgress maps a 0..1 fraction onto that stretch and calls the complate() hook for
 * subclasses whenever progress is 1 or more.
 */
package com.sohu.uiComponent.progress;

import org.cocos2d.nodes.CCNode;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.nodes.CCTextureCache;
import org.cocos2d.opengl.CCTexture2D;
import org.cocos2d.types.CGRect;

/**
 * 进度条
 */
public class ProgressBar extends CCNode {

	public static final String HORIZONTAL = "horizontal";
	public static final String VERTICAL = "vertical";

	public boolean isReverse = false;
	private float progress = 0;
	private float height;
	private float width;
	private String barSkin;

	private float iconSize_1, iconSize_2;

	protected float scaleLength;

	public CCSprite backgroundSprite, foregroundSprite;

	public ProgressBar(CCTexture2D foregroundTexture,
			CCTexture2D backgroundTexture, String barSkin, float iconSize_1,
			float iconSize_2) {
		this.barSkin = barSkin;
		width = foregroundTexture.getWidth();
		height = foregroundTexture.getHeight();
		this.iconSize_1 = iconSize_1;
		this.iconSize_2 = iconSize_2;
		// barSkin is matched with == against the two constants; any other value leaves scaleLength
		// at 0, so progress never changes the fill.
		if (HORIZONTAL == barSkin) {
			scaleLength = width - iconSize_1 - iconSize_2;
		} else if (VERTICAL == barSkin) {
			scaleLength = height - iconSize_1 - iconSize_2;
		}

		backgroundSprite = CCSprite.sprite(backgroundTexture);
		backgroundSprite.setAnchorPoint(0, 0);
		addChild(backgroundSprite);

		foregroundSprite = CCSprite.sprite(foregroundTexture);
		// An empty rect hides the foreground until the first setProgress call.
		foregroundSprite.setTextureRect(CGRect.make(0, 0, 0, 0));
		foregroundSprite.setAnchorPoint(0, 0);
		addChild(foregroundSprite);
	}

	public ProgressBar(String foregroundFile, String backgroundFile,
			String barSkin, float iconSize_1, float iconSize_2) {
		this(CCTextureCache.sharedTextureCache().addImage(foregroundFile),
				CCTextureCache.sharedTextureCache().addImage(backgroundFile),
				barSkin, iconSize_1, iconSize_2);
	}

	public void setProgress(float scale) {
		progress = scale;
		if (HORIZONTAL == barSkin) {
			if (!isReverse) {
				// With width 200 and caps of 10, scaleLength is 180, so progress 0.5 shows the
				// left 100 units.
				foregroundSprite.setTextureRect(CGRect.make(0, 0, progress
						* scaleLength + iconSize_1, height));
			} else {
				// Reverse mode clips from the left instead, and the sprite is moved to the same x
				// so the filled part stays anchored at the right end.
				foregroundSprite.setTextureRect(CGRect.make((1 - progress)
						* scaleLength + iconSize_1, 0, scaleLength + iconSize_1,
						height));
				foregroundSprite.setPosition((1 - progress) * scaleLength
						+ iconSize_1, 0);
			}

		} else if (VERTICAL == barSkin) {
			// Vertical mode offsets the rect's y by the unfilled share plus iconSize_2 and shifts
			// the sprite down by the same amount.
			foregroundSprite.setTextureRect(CGRect.make(0, (1 - progress)
					* scaleLength + iconSize_2, width, height));
			foregroundSprite.setPosition(0, -((1 - progress) * scaleLength + iconSize_2));
		}
		if (1 <= progress) {
			complate();
		}
	}

	public float getProgress() {
		return progress;
	}

	protected void complate() {

	}
}
