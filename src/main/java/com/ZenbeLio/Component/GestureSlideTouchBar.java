/*
 * Turns a horizontal drag of a hand sprite along a bar into a count of completed strokes. A drag
 * can start only when the touch begins on the hand sprite, as checked by isTouchedBar. While the
 * drag lasts, move events inside the layer's vertical band slide the sprite along the bar, clamped
 * between the bar's left edge and its width minus the sprite width. Each arrival at the edge
 * opposite the last one counted adds to finishCount. initGestureSlideTouchBar must run before the
 * first touch, because isTouchedBar reads the size and anchor it caches.
 */
package com.ZenbeLio.Component;

import android.view.MotionEvent;

import org.cocos2d.layers.CCLayer;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGSize;

public class GestureSlideTouchBar extends CCLayer{
	/**
	 * Number of counted edge arrivals so far, read through getFinishCount.
	 */
	private int finishCount = 0;
	private ProgressBar touchBar;
	private boolean isDraging;
	private CGSize size;
	private CGPoint anchorPoint;
	private CGPoint touchBeginPoint;
	private CGPoint touchMovePoint;
	/**
	 * isLeft and isRight both start true so the first edge reached on either side counts. Reaching
	 * one edge clears its flag and sets the other's, so only alternating edges count.
	 */
	private boolean isLeft = true;
	private boolean isRight = true;

	/* Constructor */
	public GestureSlideTouchBar()
	{
		this.setIsTouchEnabled(true);
		touchBar = new ProgressBar("ui/block.png","ui/hand.png",0,0);
		touchBar.setStayWidth(0);
		this.setContentSize(touchBar.getContentSize());
		this.setAnchorPoint(0,1);
		touchBar.setAnchorPoint(0, 1);
		addChild(touchBar,1);
		isDraging = false;
	}

	public void initGestureSlideTouchBar()
	{
		size = getContentSize();
		anchorPoint = getAnchorPoint();
	}

	@Override
	public boolean ccTouchesBegan(MotionEvent event)
	{
		if( isTouchedBar(event)){
			touchBeginPoint = CGPoint.ccp(event.getX(), event.getY());
			setDrag(true);
		}
		return true;
	}

	@Override
	public boolean ccTouchesMoved(MotionEvent  event)
	{
		if(isTouchedSprite(event) && isDraging)
		{
			touchMovePoint = CGPoint.ccp(event.getX(), event.getY());
			// X the sprite's left edge would need for the finger to sit at its centre, after the
			// fixed 80 offset. touchBar.getPosition() below is the background's position, used as
			// the left edge.
			float touchX = event.getX() - 80 - touchBar.getCurSprite().getContentSize().width/2;
			// Example from a fresh state: dragging past the left edge gives a count of 1 and sets
			// isLeft false. More left hits add nothing until the right edge is reached, which
			// gives a count of 2.
			if(touchX < touchBar.getPosition().x){
				if(isLeft){
					increaseCount();
				}
				isLeft = false;
				isRight = true;
				changeProgressBar(touchBar.getPosition().x, 0);
			}else if(touchX > touchBar.getContentSize().width - touchBar.getCurSprite().getContentSize().width){
				if(isRight){
					increaseCount();
				}
				isRight = false;
				isLeft = true;
				changeProgressBar(touchBar.getContentSize().getWidth() - touchBar.getCurSprite().getContentSize().getWidth(), 0);
			}else{
				changeProgressBar(touchX, 0);
			}
		}
		return false;
	}

	@Override
	public boolean ccTouchesEnded(MotionEvent event)
	{
		setDrag(false);
		if(isTouchedSprite(event)){
			// On release, the sprite is pulled back onto the edge last counted if the finger ended
			// inward of it.
			float touchX = event.getX() - 80 - touchBar.getCurSprite().getContentSize().width/2;
			if(!isLeft && touchX > touchBar.getPosition().x){
				changeProgressBar(touchBar.getPosition().x, 0);
			}else if(!isRight && touchX < touchBar.getContentSize().width - touchBar.getCurSprite().getContentSize().width){
				changeProgressBar(touchBar.getContentSize().getWidth() - touchBar.getCurSprite().getContentSize().getWidth(), 0);
			}
		}
		return false;
	}

	@Override
	public boolean ccTouchesCancelled(MotionEvent event)
	{
		return false;
	}

	public void changeProgressBar(float dest_x, float dest_y)
	{
		touchBar.moveBar(dest_x, dest_y);
		return;
	}

	public boolean isSlideRight()
	{
		// Compares the last move point with the begin point, so it needs a begun drag and at least
		// one move event.
		return touchMovePoint.x > touchBeginPoint.x;
	}

	public void increaseCount()
	{
		finishCount += 1;
		return;
	}

	/* judge if position is in the touch_bar's area */
	public boolean isTouchedBar(MotionEvent event)
	{
		boolean isTouched = false;
		float bar_begin_x = touchBar.getCurSprite().getPosition().x;
		// X must lie within 72 units of the sprite's x after the 80 offset. Y is flipped from
		// Android's top-down coordinates to cocos2d's bottom-up ones and must fall in the layer's
		// height around its anchor; for example, anchor y 1, position y 300 and height 50 give 250
		// to 300.
		float touchX = event.getX() - 80 - bar_begin_x;
		float touchY = CCDirector.sharedDirector().winSize().height - event.getY();
		if(		touchX >= 0              && touchX   <= 72  &&
				touchY >= (this.getPosition().y - anchorPoint.y * size.height      ) &&
				touchY <= (this.getPosition().y + (1 - anchorPoint.y) * size.height) )
		{
			isTouched = true;
		}
		return isTouched;
	}


    /* judge if position is in the touch_bar's area */
    public boolean isTouchedSprite(MotionEvent event)
    {
        // Checks only the vertical band, reading content size and anchor afresh on each call
        // rather than using the cached fields.
        boolean isTouched = false;
        CGSize size = getContentSize();
        float touchY = CCDirector.sharedDirector().winSize().height - event.getY();
        CGPoint anchorPoint = getAnchorPoint();
        if(		    touchY >= (this.getPosition().y - anchorPoint.y * size.height      ) &&
                    touchY <= (this.getPosition().y + (1 - anchorPoint.y) * size.height) )
        {
            isTouched = true;
        }
        return isTouched;
    }


	public int getFinishCount()
	{
		return finishCount;
	}

	public void setDrag(boolean flag)
	{
		if(isDraging != flag){
			isDraging = flag;
		}
	}
}
