/*
 * Formats the current time with a caller-given SimpleDateFormat pattern, building a fresh
 * formatter on every call.
 */
package com.yt.utils.algorithm;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtil {
	/**
	 * 按格式获得当前时间
	 * 
	 * @param pattern
	 *            如 HH:mm:ss
	 */
	public static String getNewDate(String pattern) {
		return new SimpleDateFormat(pattern).format(new Date());
	}
}
