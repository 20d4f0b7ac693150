/*
 * Callback contract with one method receiving a key and its data.
 */
package com.yt.utils.xml;

/**
 * xml加载数据类回调
 */
public interface XmlLoadBack {
	void back(Object key,Object data);
}
