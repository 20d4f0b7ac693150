/*
 * Appends text to files and copies input streams into files, creating parent directories on
 * demand. Every text write ends in writeByCodeType or writeHtml, which open the file in append
 * mode with a charset and pass the writer to myWrite. The overwriting variants just delete the
 * file first, so the append starts on an empty file. simpleWrite and writeHtml prefix
 * YtConstants.USER_DIR by plain string concatenation.
 */
package com.yt.utils.file.save;

import com.yt.common.YtConstants;
import com.yt.utils.file.YtFileUtils;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;

/**
 * 自动存储器.
 */
public class AutoSave{
	
	/**
	 * 写入文件.
	 * @param content 将要存储的字符串数据.
	 * @param path  文件位置.
	 * @param del 是覆盖还是添加 true:覆盖  false:添加
	 */
	public static void write(String content,String path,boolean del){
		// Deleting before the append is what makes del=true overwrite; the result of delete is
		// ignored, so a file that cannot be removed is appended to instead.
		if(del)
			new File(path).delete();
		write(content,path);
	}
	
	/**
	 * 写入文件.
	 * @param content 将要存储的字符串数据.
	 * @param path  文件位置.
	 * @param del 是覆盖还是添加 true:覆盖  false:添加
	 * @param codeType  编码类型
	 */
	public static void write(String content,String path,boolean del,String codeType){
		if(del)
			new File(path).delete();
		writeByCodeType(content,path,codeType);
	}
	
	/**
	 * 写入文件.
	 * @param content 将要存储的字符串数据.
	 * @param path  文件位置.
	 */
	public static void write(String content,String path){
		writeByCodeType(content,path,YtConstants.CODE_TYPE);
	}
	
	public static void writeByCodeType(String content,String path, String codeType){
		// Parent directories must exist before FileOutputStream opens the path, otherwise it
		// throws FileNotFoundException, which is only printed here.
		createRoot(path);
		try {
			BufferedWriter	bw = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(path, true), codeType));
			myWrite(content, path, bw);
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * 写入文件.
	 * @param content 将要存储的字符串数据.
	 * @param path  文件位置.
	 */
	public static void writeHtml(String content,String path){
		path = YtConstants.USER_DIR + path;
		new File(path).delete();
		
		createRoot(path);
		BufferedWriter	bw;
		try {
			bw = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(path, true), YtConstants.CODE_TYPE));
			myWrite(content, path, bw);
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		}
	}

	/**
	 * 创建根目录
	 * @param path
	 */
	public static void createRoot(String path){
		// Resolving to an absolute path first keeps getParent non-null for a bare name such as
		// "a.txt", whose parent then becomes the working directory.
		File file = new File(path).getAbsoluteFile();
		if(!new File(file.getParent()).exists())
			YtFileUtils.createFile(file.getParent(),false);
	}
	
	/**
	 * @param content
	 * @param path
	 * @param bw
	 */
	private static void myWrite(String content, String path, BufferedWriter bw) {
		// Appends content plus the platform line separator, then flushes and closes bw; any
		// exception here is swallowed without output.
		try {
			FileWriter fw = new FileWriter(path, true);
			bw.append(content);
			bw.newLine();
			bw.flush();
			bw.close();
			fw.close();
		} catch (Exception e) {
		}
	}

	public static void simpleWrite(String content,String path){
		// No separator is inserted between USER_DIR and path, and the file is then overwritten
		// rather than appended to.
		path = YtConstants.USER_DIR + path;
		write(content,path,true);
	}
	
	//******输入流转换文件
	public static void inputstreamToFile(InputStream ins,File file){     
        try {     
        	file.delete();
			YtFileUtils.createFile(file.getAbsoluteFile().getParentFile(),true);
        	file.createNewFile();
        	OutputStream os = new FileOutputStream(file);     
        	int bytesRead = 0;     
        	// Copies in 8192-byte chunks until read returns -1; ins is closed here, so the caller
        	// must not reuse it.
        	byte[] buffer = new byte[8192];     
        	while ((bytesRead = ins.read(buffer, 0, 8192)) != -1) {     
        		os.write(buffer, 0, bytesRead);     
        	}     
        	os.close();     
        	ins.close();
		} catch (Exception e) {
			e.printStackTrace();
		}     
	}

	public static void inputstreamToFile(InputStream ins,String fileName){
		inputstreamToFile(ins, new File(fileName));
	}
}
