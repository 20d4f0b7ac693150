/*
 * Reads a text file line by line into a String, LinkedList or ArrayList, keeping only lines a
 * filter accepts. Each getContent method gets a reader from read, which first calls codeString on
 * the same path to pick a charset from the file's first two bytes. It then decodes a fresh stream
 * with that charset. Each line passes through isAdd, and each kept line gets a trailing "\n".
 */
package com.yt.utils.file;

import com.yt.common.YtLog;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.LinkedList;

public class ReadTxt {
	public static String codeString(String fileName) throws Exception {
		BufferedInputStream bin = new BufferedInputStream(new FileInputStream(fileName));
		// Joins the first two bytes into one int, e.g. 0xEF then 0xBB gives 0xefbb. A file shorter
		// than two bytes makes read return -1, which gives a negative value that falls to the GBK
		// default.
		int p = (bin.read() << 8) + bin.read();
		String code = null;
		switch (p) {
		case 0xefbb:
			code = "UTF-8";
			break;
		case 0xfffe:
			code = "Unicode";
			break;
		case 0xfeff:
			code = "UTF-16BE";
			break;
		default:
			code = "GBK";
		}
		bin.close();
		return code;
	}

	public static String getContentAsString(String path, IReadFilter filter) {
		BufferedReader bufferReader = null;
		try {
			bufferReader = read(path);
			String line = null;
			StringBuilder sb = new StringBuilder();
			// A null reader means read already logged a missing file, so null is returned rather
			// than an empty string.
			if (bufferReader == null)
				return null;
			while ((line = bufferReader.readLine()) != null)
				if (isAdd(line, filter))
					sb.append(line + "\n");
			bufferReader.close();
			return sb.toString();
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		}
	}

	public static String getContentAsString(String path) {
		return getContentAsString(path, null);
	}

	public static LinkedList<String> getContentAsLinked(String path, IReadFilter filter) {
		BufferedReader bufferReader = null;
		try {
			bufferReader = read(path);
			String line = null;
			LinkedList<String> ll = new LinkedList<String>();
			if (bufferReader == null)
				return null;
			while ((line = bufferReader.readLine()) != null)
				if (isAdd(line, filter))
					ll.add(line + "\n");
			bufferReader.close();
			return ll;
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		}
	}

	public static LinkedList<String> getContentAsLinked(String path) {
		return getContentAsLinked(path, null);
	}

	public static ArrayList<String> getContentAsArrayList(String path, IReadFilter filter) {
		BufferedReader bufferReader = null;
		try {
			bufferReader = read(path);
			String line = null;
			ArrayList<String> ll = new ArrayList<String>();
			if (bufferReader == null)
				return null;
			while ((line = bufferReader.readLine()) != null)
				if (isAdd(line, filter))
					ll.add(line + "\n");
			bufferReader.close();
			return ll;
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		}
	}

	public static ArrayList<String> getContentAsArrayList(String path) {
		return getContentAsArrayList(path, null);
	}

	/**
	 * The caller owns the returned reader and must close it; null comes back if the file is
	 * missing or the reader cannot be built.
	 */
	public static BufferedReader read(String path) {
		InputStreamReader inputReader = null;
		BufferedReader bufferReader = null;
		try {
			InputStream inputStream = new FileInputStream(path);
			String code = "GBK";
			try {
				// A failure in charset detection keeps the GBK fallback instead of aborting.
				// codeString opens its own stream, so inputStream still starts at byte 0.
				code = codeString(path);
			} catch (Exception e) {
				e.printStackTrace();
			}
			inputReader = new InputStreamReader(inputStream, code);
			bufferReader = new BufferedReader(inputReader);
			return bufferReader;
		} catch (FileNotFoundException e) {
			YtLog.log(ReadTxt.class, path + "   文件没找到============");
		} catch (IOException e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * An explicit filter takes precedence; with none, simpleFileter decides, and every line is
	 * kept only if that public field has been set to null.
	 */
	private static boolean isAdd(String line, IReadFilter filter) {
		if (filter != null)
			return filter.isAdd(line);
		else if (simpleFileter != null)
			return simpleFileter.isAdd(line);
		else
			return true;
	}

	/**
	 * Default used when no filter is passed: drops zero-length lines but keeps lines made only of
	 * spaces.
	 */
	public static IReadFilter simpleFileter = new IReadFilter() {
		@Override
		public boolean isAdd(String line) {
			if (line.length() != 0)
				return true;
			return false;
		}
	};
}
