package com.yt.utils.heartBeat;

import com.yt.common.xxx;

class T3 extends HeartBeatModel {

	public T3(int s) {
		super(s);
	}

	protected void doSt() {
		xxx.log(this, "T3");
	}

	@Override
	public void doTimes() {
		xxx.log(this, getCount() + "??\u00a8???T3");
	}

}
