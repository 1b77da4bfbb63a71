/*
 * A button that follows the finger. A touch beginning inside turns dragging on, and each move then
 * places the button at the finger point minus the summed parent offsets from TouchNode. Release
 * turns dragging off before the usual button release handling.
 */
package com.sohu.uiComponent.button;

import android.view.MotionEvent;

import org.cocos2d.nodes.CCDirector;
import org.cocos2d.types.CGPoint;

public class DragButton extends Button {

	private boolean isDraging = false;

	public DragButton(String normalFile, String pressedFile) {
		super(normalFile, pressedFile);
	}
	public void setDray(boolean b){
		if(isDraging!=b)isDraging=b;
	}
	@Override
	public boolean ccTouchesBegan(MotionEvent event) {
		if (touchesAreaTest(event)) {
			setDray(true);
		}
		return super.ccTouchesBegan(event);
	}

	@Override
	public boolean ccTouchesMoved(MotionEvent event) {
		if (isDraging) {
			CGPoint gl = CCDirector.sharedDirector().convertToGL(CGPoint.make(event.getX(), event.getY()));
			// setPosition also rebuilds the touch rectangle, so hit tests keep following the
			// button.
			setPosition(gl.x-offsetX, gl.y-offsetY);
		}
		return super.ccTouchesMoved(event);
	}

	@Override
	public boolean ccTouchesEnded(MotionEvent event) {
		setDray(false);
		return super.ccTouchesEnded(event);
	}
	
	
}
