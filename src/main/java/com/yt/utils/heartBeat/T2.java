/*
 * Looping heartbeat model that logs on each completion and removes itself after the fifth, counted
 * in its own count field.
 */
package com.yt.utils.heartBeat;

import com.yt.common.YtLog;

class T2 extends HeartBeatModel {

	private int count = 0;

	public T2(int s, boolean b) {
		super(s, b);
	}

	protected void doSt() {
		count++;
		YtLog.log(this, "T2------------");
		if (count == 5) {
			YtLog.log(this, "?o?\u00b1??C?U?\u00a8?");
			clear();
		}
	}

	@Override
	public void doTimes() {

	}

}
