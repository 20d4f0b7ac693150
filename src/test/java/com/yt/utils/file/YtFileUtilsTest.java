/*
 * Exercises YtFileUtils against a temporary folder: copying single files and whole trees, creating
 * nested folders, listing children by kind, deleting, splitting file names and saving objects by
 * serialization. The private write and read helpers both use UTF-8, so file contents compare as
 * plain strings.
 */
package com.yt.utils.file;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class YtFileUtilsTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	private File write(File f, String content) throws Exception {
		// Needed because tests write into subfolders such as sub/deep that do not exist yet.
		f.getParentFile().mkdirs();
		Files.write(f.toPath(), content.getBytes("UTF-8"));
		return f;
	}

	private String read(File f) throws Exception {
		return new String(Files.readAllBytes(f.toPath()), "UTF-8");
	}

	@Test
	public void copiesFileWithOrWithoutCover() throws Exception {
		File src = write(new File(tmp.getRoot(), "a.txt"), "new");
		File dst = new File(tmp.getRoot(), "out/sub/b.txt");
		// The target folders out/sub do not exist yet, so the copy is expected to create them.
		assertTrue(YtFileUtils.copyFile(src.getPath(), dst.getPath(), false));
		assertEquals("new", read(dst));

		write(dst, "older and longer");
		// With cover false an existing target is left untouched and false is returned.
		assertFalse(YtFileUtils.copyFile(src, dst, false));
		assertEquals("older and longer", read(dst));
		// Overwriting the 16-character text with 3 characters shows the target is truncated; a
		// write over the start alone would read back newer and longer.
		assertTrue(YtFileUtils.copyFile(src, dst, true));
		assertEquals("new", read(dst));

		// 只给文件名时复制到工作目录
		File bare = new File("yt-copy-test.txt");
		try {
			assertTrue(YtFileUtils.copyFile(src.getPath(), bare.getPath(), true));
			assertEquals("new", read(bare));
		} finally {
			// Deleted in finally because the file lands in the working folder, outside the
			// temporary folder's cleanup.
			bare.delete();
		}
	}

	@Test
	public void copiesFolderTree() throws Exception {
		File src = tmp.newFolder("src");
		write(new File(src, "x.txt"), "x");
		write(new File(src, "sub/deep/y.txt"), "y");
		File dst = new File(tmp.getRoot(), "dst");
		YtFileUtils.copyDirectiory(src.getPath(), dst.getPath());
		assertEquals("x", read(new File(dst, "x.txt")));
		assertEquals("y", read(new File(dst, "sub/deep/y.txt")));
	}

	@Test
	public void createsListsAndDeletes() throws Exception {
		File root = tmp.getRoot();
		YtFileUtils.createFile(new File(root, "d1/d2").getPath(), false);
		write(new File(root, "d1/d2/f.txt"), "f");
		write(new File(root, "top.txt"), "t");

		// Mode 1 is expected to list only folder names, 2 only file names and 0 both, all from the
		// direct children, since d2 and f.txt never appear.
		assertEquals(Arrays.asList("d1"), YtFileUtils.showFile(root, 1));
		assertEquals(Arrays.asList("top.txt"), YtFileUtils.showFile(root, 2));
		List<String> all = YtFileUtils.showFile(root, 0);
		// Sorted first, because the order of the mode 0 listing is not assumed.
		Collections.sort(all);
		assertEquals(Arrays.asList("d1", "top.txt"), all);
		List<File> files = YtFileUtils.showFile(new ArrayList<File>(), root.getPath());
		assertEquals(2, files.size());

		// 只删子文件夹,保留文件
		YtFileUtils.delectDirectory(root, false);
		assertFalse(new File(root, "d1").exists());
		assertTrue(new File(root, "top.txt").exists());

		// Afterwards the temporary root folder itself is expected to be gone.
		YtFileUtils.delectFile(root.getPath(), false);
		assertFalse(root.exists());
	}

	@Test
	public void nameHelpers() {
		assertEquals("txt", YtFileUtils.getFileType("a.b.txt"));
		assertArrayEquals(new String[] { "a.b", "txt" }, YtFileUtils.getFileNameAndType("a.b.txt"));
		// A name without a dot is expected to give an empty type, not the whole name.
		assertArrayEquals(new String[] { "README", "" }, YtFileUtils.getFileNameAndType("README"));
		assertEquals("Name", YtFileUtils.upFirstName("name"));
		assertEquals("nAME", YtFileUtils.downFirstName("NAME"));
	}

	@Test
	public void savesAndLoadsObject() {
		String path = new File(tmp.getRoot(), "obj.dat").getPath();
		ArrayList<String> list = new ArrayList<String>(Arrays.asList("a", "b"));
		YtFileUtils.saveObj(list, path);
		assertEquals(list, YtFileUtils.loadObj(path));
		// Loading from a path that does not exist is expected to give null rather than throw.
		assertNull(YtFileUtils.loadObj(path + ".none"));
	}
}
