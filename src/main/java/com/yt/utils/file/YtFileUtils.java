/*
 * Static helpers for file chores: copying files and directory trees, recursive deletion, directory
 * creation, listing entries, splitting names into base and extension, changing the case of a first
 * letter, and saving or loading serialized objects. copyDirectiory walks a tree and hands each
 * regular file to copyFile, which uses createFile to make missing parent directories.
 * delectDirectory hands each subdirectory to the recursive delectFile. The copy methods throw
 * IOException, while the object helpers print failures and return nothing or null.
 */
package com.yt.utils.file;

import com.yt.common.YtConstants;
import com.yt.common.YtLog;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.List;

public class YtFileUtils {
	public static boolean copyFile(String filePath, String newPath, boolean cover) throws IOException {
		return YtFileUtils.copyFile(new File(filePath), new File(newPath), cover);
	}

	/**
	 * 
	 * @param cover
	 *            是否覆盖
	 */
	public static boolean copyFile(File file, File newFile, boolean cover) throws IOException {
		// Missing parent directories of the target are made first so that opening the target in
		// "rw" mode below can create the file.
		if (!new File(newFile.getAbsoluteFile().getParent()).exists())
			YtFileUtils.createFile(newFile.getAbsoluteFile().getParent(), false);
		if (newFile.exists() && !cover) {
			System.err.println("已存在" + newFile.getName());
			return false;
		}
		FileChannel fileChannel = new RandomAccessFile(file, "r").getChannel();
		FileChannel newfileChannel = new RandomAccessFile(newFile, "rw").getChannel();
		try {
			// The old target size is read before writing, because transferFrom writes from
			// position 0 without shrinking the file. An old 100-byte target that receives a
			// 40-byte source gets number 40 and is truncated to 40.
			long length = newFile.length();
			long number = newfileChannel.transferFrom(fileChannel, 0, file.length());
			// 覆盖时截掉旧文件多出的部分
			if (length > number)
				newfileChannel.truncate(number);
		} finally {
			if (fileChannel != null)
				fileChannel.close();
			if (newfileChannel != null)
				newfileChannel.close();
		}
		return true;
	}

	/**
	 * 复制文件夹
	 */
	public static void copyDirectiory(String sourceDir, String targetDir) throws IOException {
		YtFileUtils.copyDirectiory(new File(sourceDir), new File(targetDir));
	}

	/**
	 * 复制文件夹
	 */
	public static void copyDirectiory(File sourceDir, File targetDir) throws IOException {
		targetDir.mkdirs();
		// sourceDir must be an existing directory: the result of listFiles is indexed directly, so
		// a null result throws NullPointerException.
		File[] file = sourceDir.listFiles();
		for (int i = 0; i < file.length; i++) {
			if (file[i].isFile()) {
				File sourceFile = file[i];
				// 目标文件
				File targetFile = new File(targetDir.getAbsolutePath() + File.separator + file[i].getName());
				YtLog.log("", "文件      " + sourceFile.getAbsoluteFile() + "      " + targetFile.getAbsolutePath());
				// Files inside the tree always overwrite existing targets.
				YtFileUtils.copyFile(sourceFile, targetFile, true);
			}
			if (file[i].isDirectory()) {
				String dir1 = sourceDir + YtConstants.SEPARATOR + file[i].getName();
				String dir2 = targetDir + YtConstants.SEPARATOR + file[i].getName();
				YtFileUtils.copyDirectiory(dir1, dir2);
				YtLog.log("", "夹子      " + dir1 + "      " + dir2);
			}
		}
	}

	public static boolean delectFile(String path, boolean onExit) {
		return YtFileUtils.delectFile(new File(path), onExit);
	}

	/**
	 * Children are deleted before the directory itself, because File.delete removes only empty
	 * directories. Every path returns true, so the result says nothing about success.
	 */
	public static boolean delectFile(File root, boolean onExit) {
		if (root.exists()) {
			YtLog.log(YtFileUtils.class, "fileUtil：删除。。" + root.getPath());
            if (root.isFile()) {
            	if (onExit) {
        			root.deleteOnExit();
        		}else{
					root.delete();
				}
                return true;
            }
            else if (root.isDirectory()) {
                File[] files = root.listFiles();
                for (File file : files) {
                	YtFileUtils.delectFile(file,onExit);
                }
                if (onExit) {
        			root.deleteOnExit();
        			return true;
        		}else{
					root.delete();
					return true;
				}
            }
		}
		return true;
	}
	
	public static boolean delectDirectory(String path, boolean onExit) {
		return YtFileUtils.delectDirectory(new File(path), onExit);
	}

	/**
	 * Recursively deletes only the subdirectories of root; regular files directly inside root, and
	 * root itself, are left in place.
	 */
	public static boolean delectDirectory(File root, boolean onExit) {
		if (root.exists() && root.isDirectory()) {
			File[] files = root.listFiles();
        	for (File file : files) {
        		if (file.isDirectory()) {
        			YtFileUtils.delectFile(file,onExit);
				}
        	}
			return true;
		}
		return true;
	}

	/**
	 * 
	 * @param f
	 *            文件夹+名字
	 * @param cover
	 *            是否覆盖
	 */
	public static void createFile(File f, boolean cover) {
		// The path is always treated as a directory and made with mkdirs, parents included. cover
		// only changes the log message, since mkdirs leaves an existing directory as it is.
		if (cover) {
			YtLog.log(YtFileUtils.class, "fileUtil：覆盖。。" + f.getPath());
			f.mkdirs();
		} else {
			if (!f.exists()) {
				YtLog.log(YtFileUtils.class, "fileUtil：创建。。" + f.getPath());
				f.mkdirs();
			}
		}
	}

	/**
	 * 
	 * @param path
	 *            文件夹+名字
	 * @param cover
	 *            是否覆盖
	 */
	public static void createFile(String path, boolean cover) {
		YtFileUtils.createFile(new File(path), cover);
	}

	public static List<String> showFile(File dir, int type) {
		List<String> list = new ArrayList<String>();
		File[] fs = dir.listFiles();
		for (int i = 0; i < fs.length; i++) {
			YtLog.log(YtFileUtils.class, fs[i].getName());
			// type 1 keeps directories only, type 2 keeps regular files only, and any other value
			// keeps every entry. Only names are returned, one level deep.
			if (type == 1) {
				if (fs[i].isDirectory()) {
					list.add(fs[i].getName());
				}
			} else if (type == 2) {
				if (fs[i].isFile()) {
					list.add(fs[i].getName());
				}
			} else {
				list.add(fs[i].getName());
			}
		}
		return list;
	}

	public static List<File> showFile(List<File> list, File dir, int type) {
		// Recursively appends every regular file below dir to the caller's list and returns that
		// same list; type is passed down but never consulted.
		File[] fs = dir.listFiles();
		for (int i = 0; i < fs.length; i++) {
			if (fs[i].isDirectory())
				YtFileUtils.showFile(list, fs[i], type);
			else if (fs[i].isFile())
				list.add(fs[i]);
		}
		return list;
	}

	public static List<File> showFile(ArrayList<File> list, String path) {
		return YtFileUtils.showFile(list, new File(path), 2);
	}

	/**
	 * 得到文件的类型
	 */
	public static String getFileType(String name) {
		// Returns the text after the last dot, e.g. "a.tar.gz" gives "gz"; with no dot, the whole
		// name comes back.
		return name.split("\\.")[name.split("\\.").length - 1];
	}

	/**
	 * 
	 * @return 0文件名，1文件后缀
	 */
	public static String[] getFileNameAndType(String name) {
		if (!name.contains("."))
			return new String[] { name, "" };
		String last = YtFileUtils.getFileType(name);
		// Strips the extension and its dot. For "report.final.txt" (length 16), last is "txt", so
		// first is substring(0, 16-3-1=12), which is "report.final".
		String first = name.substring(0, name.length() - last.length() - 1);
		return new String[] { first, last };
	}

	/**
	 * 首字母改大写
	 */
	public static String upFirstName(String str) {
		// str must be non-empty, since charAt(0) throws on an empty string; downFirstName has the
		// same rule.
		return String.valueOf(str.charAt(0)).toUpperCase() + str.substring(1);
	}

	/**
	 * 首字母改小
	 */
	public static String downFirstName(String str) {
		return String.valueOf(str.charAt(0)).toLowerCase() + str.substring(1);
	}

	public static void saveObj(Object obj, String filePath) {
		FileOutputStream fos = null;
		ObjectOutputStream oos = null;
		try {
			// Overwrites any existing file. obj must be serializable, and a failure is only
			// printed, so the caller cannot tell whether the save happened.
			fos = new FileOutputStream(filePath);
			oos = new ObjectOutputStream(fos);
			oos.writeObject(obj);
			oos.flush();
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (oos != null) {
				try {
					oos.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			if (fos != null) {
				try {
					fos.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
	}

	public static Object loadObj(String filePath) {
		// Returns null when the file is missing or when reading or deserializing fails. Streams
		// closed in the try are closed again in finally, where the second close has no further
		// effect.
		if (!new File(filePath).exists())
			return null;
		FileInputStream fis = null;
		ObjectInputStream ois = null;
		Object obj = null;
		try {
			fis = new FileInputStream(filePath);
			ois = new ObjectInputStream(fis);
			obj = ois.readObject();
			ois.close();
			fis.close();
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (ois != null) {
				try {
					ois.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			if (fis != null) {
				try {
					fis.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		return obj;
	}
}
