/*
 * Keeps callbacks grouped by trimmed message name, each under a numeric id handed out by add.
 * doType runs every callback of a name with one parameter, delById drops a single id from
 * whichever name holds it, and delByType empties a name. The instance is a lazily created
 * singleton shared through getInst.
 */
package com.yt.utils.notify;

import com.yt.utils.IHandleMgr;

import java.util.HashMap;
import java.util.Iterator;

/**
 * 通知管理器
 * 
 */
public class NotifyMgr implements IHandleMgr {
	private static NotifyMgr inst;
	/**
	 * Counter shared by all names, so ids stay distinct across them; the first id handed out is 1.
	 */
	private int id = 0;

	private NotifyMgr() {
	}

	public static NotifyMgr getInst() {
		if (inst == null) {
			inst = new NotifyMgr();
		}
		return inst;
	}

	private HashMap<String, HashMap<Integer, INBack>> hm = new HashMap<String, HashMap<Integer, INBack>>();

	/**
	 * 添加一个通知
	 * 
	 * @param type
	 * @param obj
	 * @return
	 */
	public int add(String type, INBack obj) {
		// Trimming makes " a" and "a" the same name; a null name throws NullPointerException.
		type = type.trim();
		HashMap<Integer, INBack> temp = hm.get(type);
		id += 1;
		if (temp == null) {
			temp = new HashMap<Integer, INBack>();
		}
		temp.put(id, obj);
		hm.put(type, temp);
		return id;
	}

	/**
	 * 执行回调
	 * 
	 * @param type   消息名称
	 * @param param  参数
	 */
	public void doType(String type, Object param) {
		type = type.trim();
		HashMap<Integer, INBack> temp = hm.get(type);
		if (temp == null || temp.size() == 0) {
			return;
		}
		// 回调中可增删通知,遍历副本
		temp = new HashMap<Integer, INBack>(temp);
		Iterator<Integer> it = temp.keySet().iterator();
		INBack obj = null;
		while (it.hasNext()) {
			int tempId = it.next();
			obj = temp.get(tempId);
			// HashMap order, so callbacks run in no fixed order.
			obj.callBack(param);
		}

	}

	/**
	 * 根据id删除 通知
	 * 
	 * @param delId
	 */
	public void delById(int delId) {
		Iterator<String> it = hm.keySet().iterator();

		while (it.hasNext()) {
			String itKey = it.next();
			HashMap<Integer, INBack> temp = hm.get(itKey);
			Iterator<Integer> it1 = temp.keySet().iterator();
			// 管理map-key
			while (it1.hasNext()) {
				int tempId = it1.next();
				// 当id相同
				if (tempId == delId) {
					it1.remove();
				}
			}
		}
	}

	public void delByType(String type) {
		HashMap<Integer, INBack> h = hm.get(type.trim());
		if (h != null)
			h.clear();
	}
}
