/*
 * Checks ReadTxt's readers on files made in a JUnit temporary folder: GBK text with a blank line,
 * a UTF-8 file that opens with a byte order mark, and a path that does not exist.
 */
package com.yt.utils.file;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ReadTxtTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void readsLinesAndDropsEmptyOnesByDefault() throws Exception {
		File f = tmp.newFile("a.txt");
		Files.write(f.toPath(), "one\n\ntwo\n".getBytes("GBK"));
		// The blank middle line is expected to vanish, while each kept line keeps its trailing
		// newline.
		assertEquals(Arrays.asList("one\n", "two\n"), ReadTxt.getContentAsLinked(f.getPath()));
		assertEquals(Arrays.asList("one\n", "two\n"), ReadTxt.getContentAsArrayList(f.getPath()));
		// The filter keeps only lines starting with t, so of one and two only two remains.
		assertEquals("two\n", ReadTxt.getContentAsString(f.getPath(), line -> line.startsWith("t")));
	}

	@Test
	public void takesEncodingFromBom() throws Exception {
		File f = tmp.newFile("bom.txt");
		Files.write(f.toPath(), "\uFEFF中文\n".getBytes("UTF-8"));
		assertEquals("UTF-8", ReadTxt.codeString(f.getPath()));
		assertTrue(ReadTxt.getContentAsString(f.getPath()).contains("中文"));
	}

	@Test
	public void missingFileGivesNull() {
		String missing = new File(tmp.getRoot(), "none.txt").getPath();
		// A missing file is expected to give null rather than an empty result or an exception.
		assertNull(ReadTxt.getContentAsString(missing));
		assertNull(ReadTxt.getContentAsLinked(missing));
	}
}
