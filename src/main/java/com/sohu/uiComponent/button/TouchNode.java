/*
 * A cocos2d node that takes touch and accelerometer events itself. It registers with the shared
 * touch dispatcher and the sensor manager in onEnter and unregisters in onExit; the setters for
 * both switches re-register at once only while the node is running. Hit tests use a scene-space
 * rectangle that touchBorder computes from position, anchor, content size and the parents'
 * positions. The rectangle is first built at the first draw and rebuilt on each later setPosition
 * or setAnchorPoint. The base touch handlers track an activation flag and give subclasses moveIn
 * and moveOut hooks.
 */
package com.sohu.uiComponent.button;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.util.Log;
import android.view.MotionEvent;

import javax.microedition.khronos.opengles.GL10;

import org.cocos2d.events.CCTouchDispatcher;
import org.cocos2d.layers.CCScene;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCNode;
import org.cocos2d.protocols.CCTouchDelegateProtocol;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGSize;

public class TouchNode extends CCNode implements CCTouchDelegateProtocol, SensorEventListener {

	/**
	 * Passed to registerListener as the sampling rate.
	 */
	protected int accelerometerUpdateRate = SensorManager.SENSOR_DELAY_GAME;
	/**
	 * All zero until the first draw builds them; any hit test before then fails, since no x is
	 * both above and below 0.
	 */
	private float right, left, top, bottom;
	/**
	 * Set once at the first draw and never cleared.
	 */
	private boolean isInCamera = false;

	public boolean isTouchEnabled() {
		return isTouchEnabled_;
	}

	public void setIsTouchEnabled(boolean enabled) {
		// Does nothing when the value is unchanged; while not running, only the flag changes and
		// onEnter registers later.
		if (isTouchEnabled_ != enabled) {
			isTouchEnabled_ = enabled;
			if (isRunning()) {
				if (enabled) {
					registerWithTouchDispatcher();
				} else {
					CCTouchDispatcher.sharedDispatcher().removeDelegate(this);
				}
			}
		}
	}

	public boolean isAccelerometerEnabled() {
		return isAccelerometerEnabled_;
	}

	public void setIsAccelerometerEnabled(boolean enabled) {
		if (isAccelerometerEnabled_ != enabled) {
			isAccelerometerEnabled_ = enabled;
			if (isRunning()) {
				if (enabled) {
					registerWithAccelerometer();
				} else {
					unregisterWithAccelerometer();
				}
			}
		}
	}

	@Override
	public void setAnchorPoint(CGPoint pnt) {
		setAnchorPoint(pnt.x, pnt.y);
	}

	@Override
	public void setAnchorPoint(float x, float y) {
		super.setAnchorPoint(x, y);
		touchBorder();
	}

	@Override
	public void setPosition(CGPoint pnt) {
		setPosition(pnt.x, pnt.y);
	}

	@Override
	public void setPosition(float x, float y) {
		super.setPosition(x, y);
		touchBorder();
	}

	/**
	 * Moving a parent does not rebuild this rectangle; call this afterwards.
	 */
	public void updateTouchBorder() {
		touchBorder();
	}

	// Recomputes the touch rectangle in scene coordinates by summing the parents' positions.
	private void touchBorder() {
		// Skipped until the first draw has set isInCamera.
		if (isInCamera) {
			offsetX = 0;
			offsetY = 0;
			CCNode tmpParent = getParent();
			// Sums the positions of all ancestors below the first CCScene ancestor; the scene's
			// own position is not added.
			while (!(tmpParent instanceof CCScene)) {
				offsetX += tmpParent.getPosition().x;
				offsetY += tmpParent.getPosition().y;
				tmpParent = tmpParent.getParent();
			}
			// Example: x = 100, anchor 0.5, width 40 and offset 20 give left = 100 and right =
			// 140.
			left = getPosition().x - getAnchorPoint().x
					* getContentSize().width + offsetX;
			right = getPosition().x + (1 - getAnchorPoint().x)
					* getContentSize().width + offsetX;
			bottom = getPosition().y - getAnchorPoint().y
					* getContentSize().height + offsetY;
			top = getPosition().y + (1 - getAnchorPoint().y)
					* getContentSize().height + offsetY;
		}
	}

	protected boolean isTouchEnabled_;
	protected boolean isAccelerometerEnabled_;
	protected boolean activation = false;
	/**
	 * Summed ancestor positions from touchBorder; subclasses subtract them to turn scene points
	 * into parent coordinates.
	 */
	protected float offsetX, offsetY;
	/**
	 * Both null when no sensor manager is available; accelerometer is also null on devices without
	 * one, and the register and unregister methods then do nothing.
	 */
	protected final SensorManager sensorManager;
	protected final Sensor accelerometer;

	private TouchNode() {
		this.sensorManager = (SensorManager) CCDirector.sharedDirector()
				.getActivity().getSystemService(Context.SENSOR_SERVICE);
		if (sensorManager != null)
			accelerometer = sensorManager
					.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
		else
			accelerometer = null;
		// Anchor at the centre, so touchBorder puts half the content size on each side of the
		// position.
		setRelativeAnchorPoint(false);
		setAnchorPoint(CGPoint.make(0.5f, 0.5f));
		// Both switches start on, so onEnter registers for touches and accelerometer by default.
		isTouchEnabled_ = true;
		isAccelerometerEnabled_ = true;
	}

	public TouchNode(float ContentWidth, float ContentHeight) {
		this();
		setContentSize(CGSize.make(ContentWidth, ContentHeight));
	}

	@Override
	public void draw(GL10 gl) {
		if (!isInCamera) {
			isInCamera = true;
			touchBorder();
		}
		super.draw(gl);
	}

	protected void registerWithTouchDispatcher() {
		CCTouchDispatcher.sharedDispatcher().addDelegate(this, 0);
	}

	protected void registerWithAccelerometer() {

		if (accelerometer != null) {
			boolean accelerometerSupported = sensorManager
					.registerListener(this, accelerometer,
							accelerometerUpdateRate);
			// registerListener returns false when it cannot register; this is only logged.
			if (!accelerometerSupported) {
				Log.e("Layer", "Could not register accelerometer sensor listener!");
			}
		}
	}

	protected void unregisterWithAccelerometer() {
		if (accelerometer != null) {
			sensorManager.unregisterListener(this, accelerometer);
		}
	}

	@Override
	public void onEnter() {
		// Touch registration happens before super.onEnter and the accelerometer after it.
		if (isTouchEnabled_) {
			registerWithTouchDispatcher();
		}

		super.onEnter();

		if (isAccelerometerEnabled_) {
			registerWithAccelerometer();
		}
	}

	@Override
	public void onExit() {
		// Goes by the current flags; a setter that turned a switch off while running has already
		// unregistered it.
		if (isTouchEnabled_) {
			CCTouchDispatcher.sharedDispatcher().removeDelegate(this);
		}

		if (isAccelerometerEnabled_) {
			unregisterWithAccelerometer();
		}

		super.onExit();
	}

	public boolean ccTouchesBegan(MotionEvent event) {
		if (touchesAreaTest(event)) {
			activation = true;
		}
		return true;
	}

	public boolean ccTouchesMoved(MotionEvent event) {
		// moveIn fires when the finger enters while inactive, moveOut when it leaves while active.
		if (touchesAreaTest(event)) {
			if (!activation) {
				moveIn(event);
			}
		} else {
			if (activation) {
				moveOut(event);
			}
		}
		return false;
	}

	protected void moveIn(MotionEvent event) {
		activation = true;
	}

	protected void moveOut(MotionEvent event) {
		activation = false;
	}

	public boolean ccTouchesEnded(MotionEvent event) {
		// Cleared on every release, inside or outside.
		activation = false;
		return false;
	}

	public boolean ccTouchesCancelled(MotionEvent event) {
		return false;
	}

	protected Boolean touchesAreaTest(MotionEvent event) {
		CGPoint gl = CCDirector.sharedDirector().convertToGL(
				CGPoint.make(event.getX(), event.getY()));
		// Bounds are strict, so a touch exactly on an edge misses.
		if (gl.x > left && gl.x < right && gl.y > bottom && gl.y < top) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Empty here; subclasses override it to use the three axis values.
	 */
	public void ccAccelerometerChanged(float accelX, float accelY, float accelZ) {
		return;
	}
	@Override
	public void onAccuracyChanged(Sensor sensor, int accuracy) {}
	@Override
	public void onSensorChanged(SensorEvent event) {
		// Passes values[0], [1] and [2] as x, y and z.
		if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER)
			ccAccelerometerChanged(event.values[0], event.values[1],
					event.values[2]);
	}


}
