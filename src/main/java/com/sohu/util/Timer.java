/*
 * Calls a named public no-argument method of a target again and again on a java.util.Timer
 * background thread: first after delay, then every delay.
 */
package com.sohu.util;

import java.lang.reflect.Method;
import java.util.TimerTask;

public class Timer {
	private java.util.Timer timer = new java.util.Timer();

	private Method invocation;
	private Object target;
	private long delay;

	private Timer() {
	}

	public Timer(Object target, String invocation, long delay) {
		this();
		this.target = target;

		this.delay = delay;

		try {
			Class<?> cls = target.getClass();
			this.invocation = cls.getMethod(invocation);
		} catch (Exception e) {
			// A failed lookup cancels the timer thread before throwing, so no thread stays
			// running.
			timer.cancel();
			throw new IllegalArgumentException(e);
		}
	}

	private void update() {
		if (invocation != null) {
			try {
				invocation.invoke(target);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	private TimerTask timerTask = new TimerTask() {

		@Override
		public void run() {
			update();
		}
	};

	public void start() {
		// The single TimerTask can be scheduled only once, so calling start again, or after stop,
		// throws IllegalStateException.
		timer.schedule(timerTask, delay, delay);
	}

	public void stop() {
		timer.cancel();
	}

}
