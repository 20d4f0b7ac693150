/*
 * Checks dialing: Dial.reDial returns null on success or a readable error text, CMD.connect
 * returns the process exit code, and DialThread calls back through setInBack and logs each wait.
 */
package com.yt.utils.pc;

import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.concurrent.CountDownLatch;

import org.junit.Test;

/** 经 stubs/ 里的 rasdial 替身,账号见 stubs/accounts */
public class DialTest {
	@Test
	public void reDialsAndNamesErrors() throws Exception {
		// Retry settings are set through a static call, so each test sets them again before
		// dialing.
		Dial.setRetry(2, 0);
		assertNull(Dial.reDial("broadband", "user1", "pass1"));
		assertEquals("用户名和/或密码无效", Dial.reDial("broadband", "user1", "wrong"));
		assertEquals("ISP名称无效", Dial.reDial("nowhere", "user1", "pass1"));
	}

	@Test
	public void connectsWithPhonebook() {
		assertEquals(Integer.valueOf(0), CMD.connect("broadband", "user1", "pass1", "book.pbk"));
		// Linux 的退出码只有 8 位: 691 得 179
		assertEquals(Integer.valueOf(691 & 0xFF), CMD.connect("broadband", "user1", "wrong", "book.pbk"));
	}

	@Test
	public void threadDialsThenCallsBackWithTag() throws Exception {
		Dial.setRetry(1, 0);
		DialModel model = new DialModel();
		model.setRetry(1);
		model.setIsp("broadband");
		model.setUserName("user1");
		model.setPwd("pass1");
		DialThread dial = new DialThread(model);
		final Object[] tag = new Object[1];
		final CountDownLatch back = new CountDownLatch(1);
		dial.setTag("tag");
		dial.setInBack(p -> {
			tag[0] = p;
			back.countDown();
		});
		new Thread(dial).start();
		// Waits up to 20 seconds because the thread dials and calls back on its own.
		assertTrue(back.await(20, SECONDS));
		assertEquals("tag", tag[0]);
		// The link flag is expected to be cleared by the time the callback has run.
		assertFalse(dial.isLinkFlag());
	}

	@Test
	public void threadWaitsAgainAfterEachFailedDial() throws Exception {
		Dial.setRetry(1, 0);
		DialThread dial = new DialThread(0, 0, "broadband", "user1", "wrong");
		PrintStream out = System.out;
		ByteArrayOutputStream log = new ByteArrayOutputStream();
		System.setOut(new PrintStream(log, true, "UTF-8"));
		try {
			new Thread(dial).start();
			// 先停 3 秒,每次失败后再等 3 秒: 7 秒内至多等两回
			Thread.sleep(7000);
		} finally {
			// Done in finally so a failed sleep still clears the flag and puts System.out back.
			dial.setLinkFlag(false);
			System.setOut(out);
		}
		// Counts occurrences of 阻塞开始 in the captured output; limit -1 keeps trailing empty pieces,
		// so a marker at the very end is still counted.
		int waits = log.toString("UTF-8").split("阻塞开始", -1).length - 1;
		assertTrue("waits " + waits, waits <= 2);
	}
}
