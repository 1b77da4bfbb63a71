/*
 * Makes the ProgressBar fill itself over time. init() cuts scaleLength into steps of ONVE_MOVE
 * units and turns timeLong into a tick interval and a per-tick increment. start() and resume()
 * schedule updata, which adds one increment each tick. Once the base class sees progress reach 1,
 * it calls complate(), which invokes the callback set by setCallback and unschedules the tick.
 */
package com.sohu.uiComponent.progress;

import java.lang.reflect.Method;

import org.cocos2d.opengl.CCTexture2D;

/**
 * 自动运动的进度条
 */
public class AutoProgressBar extends ProgressBar {
	private int timeLong;
	private float nowScale;
	private float interval;
	private float scaleUpdate;
	private Method invocation;
	private Object target;
	private static final int ONVE_MOVE = 3;

	public AutoProgressBar(int timeLong, String foregroundFile,
			String backgroundFile, String barSkin, float iconSize_1,
			float iconSize_2) {
		super(foregroundFile, backgroundFile, barSkin, iconSize_1, iconSize_2);
		this.timeLong = timeLong;
		init();
	}

	public AutoProgressBar(int timeLong, CCTexture2D foregroundTexture,
			CCTexture2D backgroundTexture, String barSkin, float iconSize_1,
			float iconSize_2) {
		super(foregroundTexture, backgroundTexture, barSkin, iconSize_1,
				iconSize_2);
		this.timeLong = timeLong;
		init();
	}

	/**
	 * Looks up a public no-argument method named s on t. If the lookup fails, the trace is printed
	 * and invocation keeps its earlier value.
	 */
	public void setCallback(Object t, String s) {
		target = t;
		try {
			Class<?> cls = target.getClass();
			invocation = cls.getMethod(s);
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	private void init() {
		nowScale = 0;
		// The cast applies to scaleLength, so this is integer division: scaleLength 300 gives 100
		// steps, and timeLong 5 then gives interval 0.05 and scaleUpdate 0.01.
		int times = (int) scaleLength / ONVE_MOVE;
		interval = (float) timeLong / times;
		scaleUpdate = 1.0f / times;
	}

	@Override
	public void setProgress(float scale) {
		nowScale = scale;
		super.setProgress(nowScale);
	}

	public void start() {
		schedule("updata", interval);
	}

	public void updata(float time) {
		nowScale += scaleUpdate;
		super.setProgress(nowScale);
	}

	public void pause() {
		unschedule("updata");
	}

	public void resume() {
		schedule("updata", interval);
	}

	public void reset() {
		setProgress(0);
	}

	public void stop() {
		unschedule("updata");
	}

	@Override
	protected void complate() {
		if (invocation != null) {
			try {
				invocation.invoke(target);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		stop();
	}
}
