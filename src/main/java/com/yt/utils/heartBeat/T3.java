/*
 * One-shot heartbeat model that logs the remaining count on each decrement and logs once on
 * completion.
 */
package com.yt.utils.heartBeat;

import com.yt.common.YtLog;

class T3 extends HeartBeatModel {

	public T3(int s) {
		super(s);
	}

	protected void doSt() {
		YtLog.log(this, "T3");
	}

	@Override
	public void doTimes() {
		YtLog.log(this, getCount() + "??\u00a8???T3");
	}

}
