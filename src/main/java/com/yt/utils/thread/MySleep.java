/*
 * Blocking wait that sleeps in step-sized slices until sleepTime runs out or the sleep flag is
 * cleared; myStop is a plain sleep in seconds.
 */
package com.yt.utils.thread;

import com.yt.common.YtLog;

public class MySleep {
	/** 延时时间 */
	private long sleepTime = 0;
	/** 每次休眠的步长 */
	private long step = 100;
	/** 阻塞开关 */
	private boolean sleep = true;

	/**
	 * 休眠
	 * 
	 * @param time
	 *            秒
	 */
	public static void myStop(int time) {
		try {
			Thread.sleep(time * 1000);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
	}

	public MySleep() {
	}

	public MySleep(long t) {
		this.sleepTime = t;
	}

	public void setSleepTime(long t) {
		this.sleepTime = t;
	}

	public void setSleepTime(long t, long f) {
		this.sleepTime = t;
		this.step = f;
	}

	public boolean isSleep() {
		return sleep;
	}

	public void setSleep(boolean sleep) {
		this.sleep = sleep;
	}

	/**
	 * 阻塞，直到延时时间用完或阻塞开关被关闭
	 */
	public void start() {
		YtLog.log(this, "******      阻塞开始       *****");
		// sleepTime 250 with step 100 sleeps three times (250, 150, 50, then -50), about 300 ms;
		// the time is consumed and the flag left false, so both must be reset before reuse.
		while (sleep) {
			if (sleepTime > 0) {
				try {
					Thread.sleep(step);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
				sleepTime -= step;
			} else {
				sleep = false;
			}
		}
		YtLog.log(this, "*****      阻塞完成        ******");
	}
}
