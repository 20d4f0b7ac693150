/*
 * Countdown unit driven by HeartBeatMgr ticks: every runSpace ticks, count drops by one and
 * doTimes runs. When count reaches zero, doOver calls doSt, then restores count if looping or
 * removes the model. Each constructor registers the instance with the manager right away.
 */
package com.yt.utils.heartBeat;

/**
 * 心跳模型
 * 
 */
public abstract class HeartBeatModel implements IHeartBeatModel {
	protected int count;
	/** 循环 */
	private boolean loop = false;
	private int initSecond;
	/** Mgr中的key */
	private int key;
	protected int runSpace = 1;
	private int initRunSpace = 0;

	/** 触发计数操作 在倒数之前 */
	public abstract void doTimes();

	public HeartBeatModel(int s) {
		init(s, false);
		key = HeartBeatMgr.getInst().add(this);
	}

	public HeartBeatModel() {
		init(1, false);
		key = HeartBeatMgr.getInst().add(this);
	}

	/**
	 * 
	 * @param s 默认计数
	 * @param l 是否循环
	 */
	public HeartBeatModel(int s, boolean l) {
		init(s, l);
		key = HeartBeatMgr.getInst().add(this);
	}

	private void init(int s, boolean l) {
		count = s;
		loop = l;
		if (l)
			initSecond = s;

		initRunSpace = runSpace;
	}

	/**
	 * 计数减减
	 * 
	 * @return true-->倒数完成 false-->未完成
	 */
	public boolean countdown() {
		// Example: count 10 with setRunSpace(2) decrements on every second tick, so at 100 ms per
		// tick it completes after 20 ticks, about 2 s.
		runSpace--;
		if (runSpace == 0) {
			runSpace = initRunSpace;
			// 方法中判断，做一些处理
			count--;
			doTimes();

			return count <= 0;
		}

		return false;
	}

	public void doOver() {
		doSt();

		if (loop)
			count = initSecond;
		else
			clear();
	}

	/**
	 * 移除心跳
	 */
	public void clear() {
		HeartBeatMgr.getInst().delById(key);
	}

	/**
	 * 计数结束后执行的方法
	 * */
	protected void doSt() {
	}

	public void setRunSpace(int space) {
		runSpace = space;
		initRunSpace = runSpace;
	}

	public void setCount(int s) {
		count = s;
		initRunSpace = runSpace;
	}

	public int getCount() {
		return count;
	}

}
