/*
 * Lazily created singleton that maps string keys to single-thread executors, so tasks submitted
 * under one key run one after another.
 */
package com.yt.utils.thread;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ThreadPoolMgr {
	private static ThreadPoolMgr mgr;

	private ThreadPoolMgr() {
	}

	public static ThreadPoolMgr getInst() {
		if (mgr == null) {
			mgr = new ThreadPoolMgr();
		}
		return mgr;
	}

	private Map<String, ExecutorService> hm = new HashMap<String, ExecutorService>();

	/**
	 * 根据ID获得线程池
	 * 
	 * @param key
	 * @return
	 */
	public ExecutorService getPool(String key) {
		ExecutorService pool =  hm.get(key);
		if (pool == null) {
			pool = Executors.newSingleThreadExecutor();
			hm.put(key, pool);
		}
		return pool ;
	}

	/**
	 * 根据id 取消线程池
	 * 
	 * @param delId
	 */
	public void delById(String delId) {
		ExecutorService pool = hm.get(delId);
		if (pool == null) {
			return;
		}
		// Already queued tasks still run; removing the key makes the next getPool create a new
		// executor.
		pool.shutdown();
		hm.remove(delId);
	}

}
