/*
 * Sample XML tree node with three private string fields and a child list; getChild returns that
 * same list reference, so callers can walk the tree.
 */
package com.yt.utils.xml;

import java.util.ArrayList;

/**
 * 测试数据
 *
 */
public class TestData implements XmlData {
	private String id;
	private String level;
	private String state;
	private ArrayList<XmlData> child;

	public TestData(String id, String level, String state, ArrayList<XmlData> child) {
		this.id = id;
		this.level = level;
		this.state = state;
		this.child = child;
	}

	@Override
	public ArrayList<XmlData> getChild() {
		return child;
	}
}
