/*
 * Checks MySleep blocking for its time or until another thread switches it off, and ThreadPoolMgr
 * handing out one pool per name until that name is deleted.
 */
package com.yt.utils.thread;

import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.ExecutorService;

import org.junit.Test;

public class ThreadTest {
	@Test
	public void sleepsForTimeOrUntilSwitchedOff() throws Exception {
		long start = System.currentTimeMillis();
		new MySleep(300).start();
		assertTrue(System.currentTimeMillis() - start >= 300);

		final MySleep sl = new MySleep(60000);
		new Thread(() -> {
			// Runs on another thread because sl.start blocks the caller; finishing under 5 seconds
			// against a 60 second sleep shows the early wake.
			MySleep.myStop(0);
			sl.setSleep(false);
		}).start();
		start = System.currentTimeMillis();
		sl.start();
		assertTrue(System.currentTimeMillis() - start < 5000);
	}

	@Test
	public void namedPoolsRunAndAreDeleted() throws Exception {
		ThreadPoolMgr mgr = ThreadPoolMgr.getInst();
		ExecutorService a = mgr.getPool("a");
		assertSame(a, mgr.getPool("a"));
		assertNotSame(a, mgr.getPool("b"));
		// assertSame holds because the literal ran is interned and the task returns it unchanged.
		assertSame("ran", a.submit(() -> "ran").get());
		mgr.delById("a");
		assertTrue(a.isShutdown());
		assertNotSame(a, mgr.getPool("a"));
	}
}
