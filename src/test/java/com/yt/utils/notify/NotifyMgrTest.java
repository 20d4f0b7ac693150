/*
 * Checks NotifyMgr callbacks registered under type strings: dispatch by type, removal by id and by
 * type, and callbacks that change the registry while being dispatched.
 */
package com.yt.utils.notify;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class NotifyMgrTest {
	@Test
	public void callsBackByTypeUntilDeleted() {
		NotifyMgr mgr = NotifyMgr.getInst();
		final List<Object> got = new ArrayList<Object>();
		// Registered as " news " with spaces yet notified by news, so type names are expected to
		// be trimmed; deleting a leaves b for round 2, and deleting the type silences round 3.
		int a = mgr.add(" news ", p -> got.add("a" + p));
		mgr.add("news", p -> got.add("b" + p));
		mgr.add("other", p -> got.add("o" + p));
		mgr.doType("news", 1);
		mgr.delById(a);
		mgr.doType("news", 2);
		mgr.delByType(" news ");
		mgr.doType("news", 3);
		mgr.doType("none", 4);
		mgr.delByType("none");
		assertEquals(Arrays.asList("a1", "b1", "b2"), got);
	}

	@Test
	public void callBackMayDeleteItselfOrAddAnother() {
		final NotifyMgr mgr = NotifyMgr.getInst();
		final List<Object> got = new ArrayList<Object>();
		final int[] self = new int[1];
		self[0] = mgr.add("once", p -> {
			got.add("once" + p);
			mgr.delById(self[0]);
			mgr.add("once", q -> got.add("new" + q));
		});
		mgr.add("once", p -> got.add("b" + p));
		mgr.doType("once", 1);
		mgr.doType("once", 2);
		// In round 1 once runs and removes itself, then b runs; the callback added during round 1
		// fires only in round 2, after b.
		assertEquals(Arrays.asList("once1", "b1", "b2", "new2"), got);
	}
}
