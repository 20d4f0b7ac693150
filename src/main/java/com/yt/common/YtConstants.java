package com.yt.common;

import java.io.File;

/**
 * 常量
 * 
 */
public class YtConstants {
	/** 路径分隔符 */
	public static final String SEPARATOR = File.separator;
	/** 文字编码 */
	public static final String CODE_TYPE = "UTF-8";
	/** 工作目录,带分隔符 */
	public static final String USER_DIR = System.getProperty("user.dir") + SEPARATOR;
}
