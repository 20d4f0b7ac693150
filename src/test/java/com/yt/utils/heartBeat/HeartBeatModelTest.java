/*
 * Checks HeartBeatModel through anonymous subclasses: doTimes is expected on each beat and doSt
 * once the count runs out, both bumping counters on the test instance. Cases cover a one-shot
 * count, looping with a run space, a doSt that throws, and many models created while the timer is
 * ticking.
 */
package com.yt.utils.heartBeat;

import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;

public class HeartBeatModelTest {
	private final AtomicInteger times = new AtomicInteger();
	private final AtomicInteger ends = new AtomicInteger();
	/**
	 * Two counts, one for each loop round in the looping case.
	 */
	private final CountDownLatch done = new CountDownLatch(2);

	@Test
	public void countsDownThenRunsDoStAndIsRemoved() throws Exception {
		// Construction alone is expected to register the model; within a second three beats and
		// one doSt are expected.
		new HeartBeatModel(3) {
			public void doTimes() {
				times.incrementAndGet();
			}

			protected void doSt() {
				ends.incrementAndGet();
			}
		};
		Thread.sleep(1000);
		assertEquals(3, times.get());
		assertEquals(1, ends.get());
	}

	@Test
	public void loopsAtRunSpaceUntilCleared() throws Exception {
		HeartBeatModel m = new HeartBeatModel(2, true) {
			public void doTimes() {
				times.incrementAndGet();
			}

			protected void doSt() {
				done.countDown();
			}
		};
		long start = System.currentTimeMillis();
		m.setRunSpace(3);
		assertTrue(done.await(5, SECONDS));
		// Clearing stops further rounds; the 500 ms wait afterwards shows times stays at 4.
		m.clear();
		// 两轮各数两次,每次 3 个心跳
		assertTrue(System.currentTimeMillis() - start >= 800);
		Thread.sleep(500);
		assertEquals(4, times.get());
	}

	@Test
	public void modelThatThrowsIsRemoved() throws Exception {
		new HeartBeatModel(1, true) {
			public void doTimes() {
				times.incrementAndGet();
			}

			protected void doSt() {
				// The throw is expected to drop the model, so only a single beat is ever counted.
				throw new IllegalStateException("removed");
			}
		};
		Thread.sleep(600);
		assertEquals(1, times.get());
	}

	@Test
	public void addingWhileTickingKeepsTimerAlive() throws Exception {
		// 在回调里和别的线程里新建心跳,计时器线程不能停
		new HeartBeatModel(1) {
			public void doTimes() {
			}

			protected void doSt() {
				new HeartBeatModel(1) {
					public void doTimes() {
						times.incrementAndGet();
					}
				};
			}
		};
		// Ten thousand models are made in batches of 100 with 5 ms pauses, racing the timer
		// thread.
		for (int i = 0; i < 100; i++) {
			for (int j = 0; j < 100; j++)
				new HeartBeatModel(1) {
					public void doTimes() {
					}
				};
			Thread.sleep(5);
		}
		Thread.sleep(300);
		// Only the model built inside doSt increments times, so exactly one beat shows the timer
		// kept running.
		assertEquals(1, times.get());
	}
}
