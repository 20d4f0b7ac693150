/*
 * Background loop that drains a shared queue of strings into a writer, one entry per pass with a
 * 100 ms sleep after each pass, so at most about ten entries are written per second. The owner
 * stops it by clearing isRun; the loop runs until the queue is also empty, then closes the writer
 * it was given.
 */
package com.yt.utils.file.save;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.util.concurrent.ConcurrentLinkedQueue;

class DealFile implements Runnable{
	private OutputStreamWriter out;  
	private ConcurrentLinkedQueue<String> queue; 
	public boolean isRun = true;
	
	public DealFile(){}
	
	public DealFile(OutputStreamWriter out,ConcurrentLinkedQueue<String> queue){
		this.out = out;
		this.queue = queue;
	}
	
	public void run() {
		while(true){
			if(!queue.isEmpty()){
				try {  
                    String fileContent = queue.poll();  
                      
                    out.write(fileContent);  
                      
                    out.flush();  
                } catch (IOException e) {  
                    e.printStackTrace();  
                }  
			}
			  
            try {  
                Thread.sleep(100);  
            } catch (InterruptedException e) {  
                e.printStackTrace();  
            }  
             
            if(!isRun && queue.isEmpty())//已停止且队列已写完时退出
            	break;
		}
		
		try {
			out.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}


}
