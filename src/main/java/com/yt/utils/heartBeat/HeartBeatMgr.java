/*
 * Singleton timer task that ticks every registered IHeartBeatModel each 100 ms and calls doOver on
 * those whose countdown reports completion. add hands out increasing integer ids, and delById only
 * queues a removal that the next tick applies, so a model can remove itself from inside doOver.
 */
package com.yt.utils.heartBeat;

import com.yt.utils.IHandleMgr;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 心跳监听
 * 
 */
public class HeartBeatMgr extends TimerTask implements IHandleMgr {

	private static HeartBeatMgr inst;
	private static Timer timer;
	/** Model 池 */
	private HashMap<Integer, IHeartBeatModel> hm = new HashMap<Integer, IHeartBeatModel>();
	/** key */
	private int currentCount = 0;

	/** 删除引用池 */
	private ArrayList<Integer> delArr;

	private static final int RUN_SPACE = 100;

	private HeartBeatMgr() {
		timer = new Timer();
		delArr = new ArrayList<Integer>();
	}

	public static HeartBeatMgr getInst() {
		if (inst == null) {
			inst = new HeartBeatMgr();
			// The first getInst call starts the shared Timer immediately with a 100 ms period; the
			// constructor creates the static timer used here.
			timer.schedule(inst, new Date(), RUN_SPACE);
		}
		return inst;
	}

	public synchronized int add(IHeartBeatModel iLoop) {
		currentCount++;
		hm.put(currentCount, iLoop);
		return currentCount;
	}

	public synchronized void delById(int key) {
		// 延迟到下次心跳再从hm中删除，避免遍历hm时修改
		delArr.add(key);
	}

	@Override
	public synchronized void run() {
		// 如果引用池中存在引用，操作hm表，删除引用
		for (int key : delArr) {
			System.out.println(hm.size() + "       ===?????????=========    " + delArr.size());
			hm.remove(key);
		}
		delArr.clear();

		// Iterates a copy of the keys, and a doOver that throws gets its model queued for removal
		// at the next tick.
		Iterator<Integer> iter = new ArrayList<Integer>(hm.keySet()).iterator();
		while (iter.hasNext()) {
			int key = iter.next();
			IHeartBeatModel val = hm.get(key);
			if (val.countdown()) {
				try {
					val.doOver();
				} catch (Exception e) {
					delById(key);
					e.printStackTrace();
				}
			}
		}
	}

}
