/*
 * Callback type stored by NotifyMgr and invoked with a message's parameter.
 */
package com.yt.utils.notify;

/**
 * 注册到通知管理器内的回调接口
 *
 */
public interface INBack {
	public void callBack(Object p);
}
