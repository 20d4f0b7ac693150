/*
 * Prints console lines as tag, four spaces, then content; the Class overload tags with the simple
 * class name and the Object overload tags with the object's runtime class.
 */
package com.yt.common;

/**
 * 控制台打印
 * 
 */
public class YtLog {
	/**
	 * 打印log,使用Class 做TAG
	 */
	public static void log(Class<?> tag, Object content) {
		log(tag.getSimpleName(), content);
	}

	/**
	 * 打印log,使用String 做TAG
	 */
	public static void log(String tag, Object content) {
		System.out.println(tag + "    " + content);
	}

	/**
	 * 打印log,使用对象的类 做TAG
	 */
	public static void log(Object tag, Object content) {
		log(tag.getClass(), content);
	}

	/**
	 * 直接打印
	 */
	public static void show(String content) {
		System.out.println(content);
	}
}
