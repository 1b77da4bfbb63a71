/*
 * Turns a touch node into a horizontally paged layer with pages 480 units apart, resting at x = 0,
 * -480 and -960. A touch records where and when it began. Each move drags the layer with the
 * finger, at half distance on the edge pages. On release, a fast flick changes the page by one;
 * otherwise the page nearest the current position is chosen. returnMove then clamps the page to
 * -2..0 and schedules moveTo, which eases the layer to that page and calls moveOver on arrival.
 */
package com.sohu.uiComponent;

import android.view.MotionEvent;

import com.sohu.uiComponent.button.TouchNode;

import org.cocos2d.nodes.CCDirector;
import org.cocos2d.types.CGPoint;

public class GestureLayer extends TouchNode {

	/**
	 * Gap between the finger and the layer's scene x at touch start, so the same point of the
	 * layer stays under the finger while dragging.
	 */
	private float touchOffsetX = 0;
	/**
	 * Current page, kept in -2..0 by returnMove; page n rests at x = n * 480.
	 */
	protected int nowPageNum = 0;
	private float armX = 0;
	/**
	 * Divisor in moveTo: each tick covers one fifth of the remaining distance.
	 */
	private final int speed = 5;

	public GestureLayer() {
		super(480,854);
	}

	@Override
	public boolean ccTouchesBegan(MotionEvent event) {
		beginTime=System.currentTimeMillis();
		isDraging = true;
		CGPoint gl = CCDirector.sharedDirector().convertToGL(
				CGPoint.make(event.getX(), event.getY()));
		beginX = gl.x;
		touchOffsetX = gl.x - offsetX - getPosition().x;
		return true;
	}

	private float beginX;
	private boolean isDraging;
	private long beginTime;

	@Override
	public boolean ccTouchesMoved(MotionEvent event) {
		if (isDraging) {
			CGPoint gl = CCDirector.sharedDirector().convertToGL(
					CGPoint.make(event.getX(), event.getY()));
			// On the first or last page, depending on the sign of touchOffsetX, the layer moves
			// only half the finger's distance.
			if (nowPageNum == 0 && touchOffsetX < 0) {
				setPosition((gl.x - offsetX - touchOffsetX) / 2, 0);
			} else if (nowPageNum == -2 && touchOffsetX > 0) {
				setPosition((gl.x - offsetX - touchOffsetX) / 2 - 480, 0);
			} else {
				setPosition(gl.x - offsetX - touchOffsetX, 0);
			}
		}
		return false;
	}

	@Override
	public boolean ccTouchesEnded(MotionEvent event) {
		isDraging = true;
		// A release within 500 ms that travelled over 50 units counts as a flick, e.g. 60 units
		// right moves from page -1 to page 0.
		if(System.currentTimeMillis()-beginTime<500){
			CGPoint gl = CCDirector.sharedDirector().convertToGL(CGPoint.make(event.getX(), event.getY()));
			if(gl.x-beginX>50){
				nowPageNum++;
				returnMove();
				return false;
			}else if(gl.x-beginX<-50){
				nowPageNum--;
				returnMove();
				return false;
			}
		}
		// Integer division truncates toward zero, giving the nearest page: x = -700 gives (-940) /
		// 480 = -1, and x = -200 gives (-440) / 480 = 0.
		nowPageNum = ((int) getPosition().x - 240) / 480;
		returnMove();
		return false;
	}

	private void returnMove() {
		if (nowPageNum < -2)
			nowPageNum = -2;
		if (nowPageNum > 0)
			nowPageNum = 0;
		armX = nowPageNum * 480;
		schedule("moveTo", 0.02f);
	}

	public void moveTo(float dt) {
		// Example: from x = 0 toward armX = -480, the first tick moves to -96 and the next to
		// about -173.
		setPosition(getPosition().x + (armX - getPosition().x) / speed,
				getPosition().y);
		// Snaps to the target once within 2 units, stops the schedule, and only then calls
		// moveOver.
		if (Math.abs(getPosition().x - armX) < 2) {
			setPosition(armX, getPosition().y);
			unschedule("moveTo");
			moveOver();
		}
	}

	protected void moveOver() {

	}

}
