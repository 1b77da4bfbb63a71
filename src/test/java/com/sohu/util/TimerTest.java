/*
 * Checks com.sohu.util.Timer with real threads and sleeps: it makes no call at the moment of
 * start, then calls the public tick method every 100 ms, and makes no more calls after stop.
 */
package com.sohu.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TimerTest {
	private final AtomicInteger calls = new AtomicInteger();

	public void tick() {
		calls.incrementAndGet();
	}

	@Test
	public void callsEveryDelayUntilStopped() throws Exception {
		Timer timer = new Timer(this, "tick", 100);
		timer.start();
		assertEquals(0, calls.get());
		// Waits up to 100 × 50 ms = 5 s for three calls, so a slow machine does not fail the test.
		for (int i = 0; i < 100 && calls.get() < 3; i++) {
			Thread.sleep(50);
		}
		timer.stop();
		assertTrue(calls.get() >= 3);
		// A call may already be under way when stop returns; the 50 ms pause lets it land before
		// the count is taken.
		Thread.sleep(50);
		int stopped = calls.get();
		Thread.sleep(300);
		assertEquals(stopped, calls.get());
	}
}
