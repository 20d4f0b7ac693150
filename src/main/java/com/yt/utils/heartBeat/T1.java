/*
 * Minimal one-shot heartbeat model whose doTimes and doSt do nothing.
 */
package com.yt.utils.heartBeat;

class T1 extends HeartBeatModel {

	public T1(int s) {
		super(s);
	}

	protected void doSt() {
		String i = null;
	}

	@Override
	public void doTimes() {

	}

}
