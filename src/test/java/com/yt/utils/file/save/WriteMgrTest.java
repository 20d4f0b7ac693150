/*
 * Checks the two background log writers, ThreadWriteMgr and WriteMgrAccupy, by queueing lines per
 * path, ending the file, then reading it once the end marker appears. Each file is expected to
 * start with an HH:mm:ss time line, followed by the queued lines and the marker.
 */
package com.yt.utils.file.save;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class WriteMgrTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/** 等到写线程写完结束符,再检查时间行和后面的行 */
	private void assertLog(String path, String... lines) throws Exception {
		File f = new File(path);
		// Polls at most 50 times 100 ms, about five seconds, because the writing happens on
		// another thread.
		for (int i = 0; i < 50 && !(f.exists() && new String(Files.readAllBytes(f.toPath()), "UTF-8").contains(ThreadWriteMgr.END_SEP)); i++)
			Thread.sleep(100);
		List<String> got = Files.readAllLines(f.toPath());
		assertTrue(got.get(0), got.get(0).matches("\\d\\d:\\d\\d:\\d\\d"));
		assertEquals(Arrays.asList(lines), got.subList(1, got.size()));
	}

	@Test
	public void threadWriteMgrWritesAtOnce() throws Exception {
		String path = new File(tmp.getRoot(), "t.log").getPath();
		ThreadWriteMgr mgr = ThreadWriteMgr.getInst();
		mgr.addWrite(path, "a");
		mgr.addWrite(path, "b");
		mgr.addTxtNoDate(path, "c");
		mgr.endWrite(path);
		assertLog(path, "a", "b", "c", ThreadWriteMgr.END_SEP);
	}

	@Test
	public void writeMgrAccupyWritesByThreadPerFile() throws Exception {
		String p = new File(tmp.getRoot(), "p.log").getPath();
		String q = new File(tmp.getRoot(), "q.log").getPath();
		WriteMgrAccupy mgr = WriteMgrAccupy.getInst();
		mgr.addWrite(p, "a");
		mgr.addWrite(p, "b");
		mgr.endWrite(p);
		assertLog(p, "a", "b", WriteMgrAccupy.END_SEP);
		// 写线程退出后再写,起新的写线程
		Thread.sleep(300);
		mgr.addWrite(p, "c");
		for (int i = 0; i < 50 && !new String(Files.readAllBytes(new File(p).toPath()), "UTF-8").contains("c"); i++)
			Thread.sleep(100);
		// Index 4 follows time, a, b and the marker, so the restarted writer is expected to add c
		// without a new time line.
		assertEquals("c", Files.readAllLines(new File(p).toPath()).get(4));

		mgr.addWrite(q, "x");
		// endAll is expected to finish q as well, writing its end marker.
		mgr.endAll();
		assertLog(q, "x", WriteMgrAccupy.END_SEP);
	}
}
