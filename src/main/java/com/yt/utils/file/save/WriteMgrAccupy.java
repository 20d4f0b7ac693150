/*
 * Singleton that keeps one WriteResult per path, whose background thread appends queued lines to
 * the file, with the time (HH:mm:ss) queued before the first line of a path. Ending a path queues
 * END_SEP, stops its thread and removes it from hm, so a later addWrite to that path opens a new
 * writer.
 */
package com.yt.utils.file.save;

import com.yt.common.YtLog;
import com.yt.utils.algorithm.DateUtil;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * 提供写入线程.
 */
public class WriteMgrAccupy {
	private HashMap<String, WriteResult> hm = new HashMap<String, WriteResult>();
	private StringBuilder datePathSB = new StringBuilder();
	private static WriteMgrAccupy inst;
	public static final String END_SEP = "===================正常结束====================";

	private static synchronized void setInst() {
		inst = new WriteMgrAccupy();
	}

	public static WriteMgrAccupy getInst() {
		if (inst == null)
			setInst();
		return inst;
	}

	/**
	 * 自动添加写入.
	 * @param path   路径
	 * @param txt    文字类容
	 */
	public void addWrite(String path, String txt) {
		// The WriteResult is stored before addNewDate recurses into addWrite, so the timestamp and
		// txt land in the same queue, timestamp first.
		WriteResult r = hm.get(path);
		if(r == null){
			r = new WriteResult(path);
			hm.put(path, r);
		}
		if (!datePathSB.toString().contains(path)) {
			datePathSB.append(path);
			addNewDate(path);
		}
		r.addTxt(txt);
	}

	public void addTxtNoDate(String path, String txt) {
		// This goes straight to the file, bypassing the queue, so it can land ahead of lines still
		// waiting there.
		AutoSave.write(txt, path);
	}

	/**
	 * 添加文字当前时间类容的时间
	 */
	public void addNewDate(String path) {
		addWrite(path, DateUtil.getNewDate("HH:mm:ss"));
	}

	public void clearDatePath() {
		datePathSB = new StringBuilder();
	}

	public void setAddNewDate(String path) {
		datePathSB.append(path);
	}

	/**
	 * 结束所有线程.
	 */
	public void endAll(){
		Iterator<Map.Entry<String, WriteResult>> it = hm.entrySet().iterator();

		while(it.hasNext()){
			Map.Entry<String, WriteResult> entry = it.next();
			entry.getValue().end(END_SEP);
			YtLog.log(WriteMgrAccupy.class, entry.getKey() + "        " + entry.getValue());
			it.remove();
		}
	}

	/**
	 * 结束某个线程.
	 */
	public void endWrite(String path){
		// With no writer for path, a new one is opened only to append END_SEP and stop.
		WriteResult r = hm.remove(path);
		if(r == null)
			r = new WriteResult(path);
		r.end(END_SEP);
	}

	public static void main(String[] args) {
	}

}
