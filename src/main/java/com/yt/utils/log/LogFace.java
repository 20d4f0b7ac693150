package com.yt.utils.log;

/**
 * 打印 接口
 * 
 */
public interface LogFace {
	/**
	 *  打印log,使用String 做TAG
	 * 
	 * @param tag
	 * @param content
	 */
	void log(String tag, Object content);
	/**
	 *  打印log,使用Class 做TAG
	 * 
	 * @param tag
	 * @param content
	 */
	void log(Class<?> tag, Object content);
	/**
	 *  打印错误log,使用String 做TAG
	 * 
	 * @param tag
	 * @param content
	 */
	void le(String tag, Object content);
	/**
	 *  打印错误log,使用Class 做TAG
	 * 
	 * @param tag
	 * @param content
	 */
	void le(Class<?> tag, Object content);
}
