/*
 * A touchable image button. The constructor loads normal and pressed textures from the shared
 * texture cache and sizes the node to the normal image. A touch beginning inside shows the pressed
 * image and records the time. A release inside shows the normal image again and, if under 200 ms
 * have passed, calls the method named in setCallback on its target through reflection. Turning
 * touch off shows a desaturated copy of the normal image instead.
 */
package com.sohu.uiComponent.button;

import android.view.MotionEvent;

import com.sohu.filters.DesaturateFilter;

import java.lang.reflect.Method;

import org.cocos2d.nodes.CCSprite;
import org.cocos2d.nodes.CCTextureCache;
import org.cocos2d.opengl.CCTexture2D;

public class Button extends TouchNode {

	/**
	 * Stays null until setCallback succeeds; while null, a release calls nothing.
	 */
	private Method invocation;
	private Object target;
	private String normalFile;
	public CCTexture2D normalTexture, activationTexture;
	private CCTexture2D unTouchTexture;
	protected CCSprite showImg;
	public int id;

	public Button(String normalFile, String pressedFile) {
		this(CCTextureCache.sharedTextureCache().addImage(normalFile),
				CCTextureCache.sharedTextureCache().addImage(pressedFile));
		// Set after this() returns; setIsTouchEnabled later reads it to build the greyed image.
		this.normalFile = normalFile;
	}

	private Button(CCTexture2D normalCCTexture2D, CCTexture2D pressedCCTexture2D) {
		super(normalCCTexture2D.getContentSize().width, normalCCTexture2D
				.getContentSize().height);
		normalTexture = normalCCTexture2D;
		activationTexture = pressedCCTexture2D;
		showImg = new CCSprite(normalCCTexture2D);
		addChild(showImg);
	}

	@Override
	public void setIsTouchEnabled(boolean enabled) {
		super.setIsTouchEnabled(enabled);
		if (!isTouchEnabled_) {
			// The greyed texture is built on the first disable and reused for every later one.
			if (unTouchTexture == null) {
				unTouchTexture = new CCTexture2D();
				unTouchTexture.initWithImage(DesaturateFilter
						.desaturate(normalFile));
			}
			showImg.setTexture(unTouchTexture);

		} else {
			showImg.setTexture(normalTexture);
		}
	}

	public void setCallback(Object object, String methodName) {
		target = object;
		try {
			Class<?> targetclass = target.getClass();
			// getMethod finds only public methods with no parameters. A failed lookup throws.
			invocation = targetclass.getMethod(methodName);
		} catch (Exception e) {
			throw new IllegalArgumentException(e);
		}

	}

	@Override
	public boolean ccTouchesBegan(MotionEvent event) {
		super.ccTouchesBegan(event);
		if (touchesAreaTest(event)) {
			showImg.setTexture(activationTexture);	
		}
		// Recorded on every touch, inside or not; ccTouchesEnded compares against it.
		beginTime=System.currentTimeMillis();
		return true;
	}
	
	private long beginTime;

	@Override
	public boolean ccTouchesMoved(MotionEvent event) {
		super.ccTouchesMoved(event);
		return false;
	}

	@Override
	public boolean ccTouchesEnded(MotionEvent event) {
		super.ccTouchesEnded(event);
		if (touchesAreaTest(event)) {
			showImg.setTexture(normalTexture);
			// A press held 200 ms or longer restores the image but calls nothing.
			if((System.currentTimeMillis()-beginTime)<200){
				if (invocation != null) {
					try {
						invocation.invoke(target);
					} catch (Exception e) {
						// Exceptions thrown by the callback are printed, not passed on.
						e.printStackTrace();
					}
				}
			}
		}
		return false;
	}

}
