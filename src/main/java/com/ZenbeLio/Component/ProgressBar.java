/*
 * Stacks a moving sprite over a background sprite, both anchored at their top-left corner at the
 * layout point, and sizes the layer to the background. moveBar places the moving sprite in the
 * layer's coordinates. getPosition reports the background's position rather than the layer's.
 */
package com.ZenbeLio.Component;

import org.cocos2d.layers.CCLayer;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGPoint;

public class ProgressBar extends CCLayer{
	private float x, y;
	private float curWidth;
	private CCSprite bg ;
	private CCSprite curSprite;
	private boolean isRight = false;
	
	public CCSprite getBg()
	{
		return bg;
	}
	
	float spriteSheetWidth, spriteSheetHeight;
	public ProgressBar(String bgFileName, String maskFileName, float layoutX, float layoutY)
	{			
		bg = CCSprite.sprite(bgFileName);
		setAnchorPoint(0, 0);
		setContentSize(bg.getContentSize());
		
		x = layoutX; y = layoutY;		
		bg.setAnchorPoint(0, 1);
		bg.setPosition(x, y);
		addChild(bg, 1);
		
		curSprite = CCSprite.sprite(maskFileName);
		curSprite.setPosition(x, y);
		curSprite.setAnchorPoint(0, 1);
		// Z order 2 draws the moving sprite above the background at 1.
		addChild(curSprite, 2);
	}
	
	public CCSprite getCurSprite()
	{
		return curSprite;
	}
	
	public boolean getIsRight()
	{
		return isRight;
	}
	
	
	public void setRight(boolean isRight)
	{
		this.isRight=isRight;
	}
	
	public float getCurSpriteWidth()
	{
		return curWidth;
	}

	@Override
	public CGPoint getPosition()
	{
		return bg.getPosition();
	}
	
	public void setStayWidth(int index)
	{
	}
	
	public void moveBar(float dest_x, float dest_y)
	{
		curSprite.setPosition(dest_x, dest_y);
	}
}
