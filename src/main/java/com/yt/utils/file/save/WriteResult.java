/*
 * Owns one file's UTF-8 append stream and a DealFile thread that writes queued lines to it. addTxt
 * and end only enqueue, so callers never wait on the disk.
 */
package com.yt.utils.file.save;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * 流水
 * 
 */
public class WriteResult{
	private ConcurrentLinkedQueue<String> queue;
	private Thread writeThread;
	private String txtPath = "";
	private OutputStreamWriter out;  
	private DealFile dealFile;
	
	public WriteResult(String txtPath){
		this.txtPath = txtPath;
		queue = new ConcurrentLinkedQueue<String>();
		create();
	}
	
	public void addTxt(String content) {
		queue.add(content + "\n");
	}
	
	private void create(){
		try {
			try {
				out = new OutputStreamWriter(new FileOutputStream(new File(txtPath),true),"UTF-8");
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		}  
		
		dealFile = new DealFile(out,queue);
		writeThread = new Thread(dealFile);  
		// The thread is named after the last backslash-separated segment, e.g. logs\a.txt gives
		// "a.txt"; a path with forward slashes keeps its full text.
		String[] t = txtPath.split("\\\\");
		writeThread.setName(t[t.length - 1]);  
		writeThread.start();  
	}

	/**
	 * The closing line is queued before isRun is cleared, so the queue is not empty when DealFile
	 * sees the stop flag and the line gets written.
	 */
	public void end(String content) {
		queue.add(content + "\n");
		dealFile.isRun = false;
	}
}
