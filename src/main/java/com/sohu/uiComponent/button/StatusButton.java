/*
 * A toggle button with two pairs of image files: status true shows pair 1 and false shows pair 2.
 * Each release inside flips the status and swaps both textures before Button's release handling
 * shows the new normal image. setStatues sets the status directly and shows its normal image at
 * once, without calling the callback.
 */
package com.sohu.uiComponent.button;

import android.view.MotionEvent;

import org.cocos2d.nodes.CCTextureCache;

public class StatusButton extends Button {

	private String normalFile_1,normalFile_2,activationFile_1,activationFile_2;
	
	/**
	 * Starts true to match pair 1, which the constructor passes to Button.
	 */
	private boolean status = true;
	
	public boolean getStatus(){
		return status;
	}
	
	public StatusButton(String normalFile_1, String activationFile_1, String normalFile_2, String activationFile_2) {
		super(normalFile_1,activationFile_1);
		this.normalFile_1=normalFile_1;
		this.activationFile_1=activationFile_1;
		this.normalFile_2=normalFile_2;
		this.activationFile_2=activationFile_2;
	}
	
	@Override
	public boolean ccTouchesEnded(MotionEvent event) {
		// A release inside the button toggles the image pair before super runs. super then shows
		// the new normal image.
		if (!touchesAreaTest(event)) {
			// A release outside leaves the status and images unchanged.
			return super.ccTouchesEnded(event);
		}
		// The flip happens on every release inside, even one held past Button's 200 ms limit, so
		// the image can change without the callback running.
		if (status) {
			status = false;
			normalTexture=CCTextureCache.sharedTextureCache().addImage(normalFile_2);
			activationTexture=CCTextureCache.sharedTextureCache().addImage(activationFile_2);
		} else {
			status = true;
			normalTexture=CCTextureCache.sharedTextureCache().addImage(normalFile_1);
			activationTexture=CCTextureCache.sharedTextureCache().addImage(activationFile_1);
		}
		return super.ccTouchesEnded(event);
	}
	
	public void setStatues(boolean statues) {
		status =statues;
		if (status) {
			normalTexture=CCTextureCache.sharedTextureCache().addImage(normalFile_1);
			activationTexture=CCTextureCache.sharedTextureCache().addImage(activationFile_1);
		} else {
			normalTexture=CCTextureCache.sharedTextureCache().addImage(normalFile_2);
			activationTexture=CCTextureCache.sharedTextureCache().addImage(activationFile_2);
		}
		showImg.setTexture(normalTexture);
	}
	
}
