/*
 * Sample XML tree node with five private string fields and a child list; getChild returns that
 * stored list reference unchanged, so a caller can walk the tree from any node.
 */
package com.yt.utils.xml;

import java.util.ArrayList;

/**
 * 测试数据
 *
 */
public class TestData2 implements XmlData {
	private String id;
	private String level;
	private String className;
	private String title;
	private String state;
	private ArrayList<XmlData> child;

	public TestData2(String id, String level, String className, String title, String state, ArrayList<XmlData> child) {
		this.id = id;
		this.level = level;
		this.className = className;
		this.title = title;
		this.state = state;
		this.child = child;
	}

	@Override
	public ArrayList<XmlData> getChild() {
		return child;
	}
}
