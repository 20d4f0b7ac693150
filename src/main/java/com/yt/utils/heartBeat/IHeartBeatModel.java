package com.yt.utils.heartBeat;

/**
 * HeartBeatMgr calls countdown every tick on its Timer thread, and calls doOver only when
 * countdown returns true.
 */
public interface IHeartBeatModel {

	/**
	 * 计数一下
	 * 
	 * @return
	 */
	public boolean countdown();

	public void setCount(int s);

	/**
	 * 任务结束时,默认删除此任务
	 */
	public void doOver();

	/**
	 * 计数触发
	 */
	public void doTimes();

	/**
	 * 设置速度
	 * 
	 * @param space
	 */
	public void setRunSpace(int space);

	/**
	 * 移除任务
	 */
	public void clear();

	public int getCount();

}
