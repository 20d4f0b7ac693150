/*
 * Checks AutoSave text writes (append versus replace, a chosen encoding, paths relative to the
 * working folder, bare file names), copying a stream to a file, and SaveImg converting PNG bytes
 * to JPEG or another named format. Files go to a temporary folder except where a test needs the
 * working folder.
 */
package com.yt.utils.file.save;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.yt.common.YtConstants;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;

import javax.imageio.ImageIO;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class AutoSaveTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/**
	 * Decodes the whole file with the given charset, so the GBK case checks the bytes on disk, not
	 * only the text.
	 */
	private String read(String path, String code) throws Exception {
		return new String(Files.readAllBytes(new File(path).toPath()), code);
	}

	@Test
	public void appendsOverwritesAndWritesInEncoding() throws Exception {
		// The folder dir does not exist yet, so the first write is expected to create it.
		String path = new File(tmp.getRoot(), "dir/a.txt").getPath();
		AutoSave.write("一", path);
		// Each write is expected to add a newline; false appends and true replaces the file.
		AutoSave.write("二", path, false);
		assertEquals("一\n二\n", read(path, "UTF-8"));
		AutoSave.write("三", path, true);
		assertEquals("三\n", read(path, "UTF-8"));
		AutoSave.write("四", path, true, "GBK");
		assertEquals("四\n", read(path, "GBK"));
	}

	@Test
	public void writesUnderWorkingFolder() throws Exception {
		// These relative paths are expected to land under YtConstants.USER_DIR, and both writeHtml
		// and simpleWrite replace earlier content, so only the second text remains.
		AutoSave.writeHtml("<p/>", "target/autosave/a.html");
		AutoSave.writeHtml("<b/>", "target/autosave/a.html");
		assertEquals("<b/>\n", read(YtConstants.USER_DIR + "target/autosave/a.html", "UTF-8"));
		AutoSave.simpleWrite("x", "target/autosave/b.txt");
		AutoSave.simpleWrite("y", "target/autosave/b.txt");
		assertEquals("y\n", read(YtConstants.USER_DIR + "target/autosave/b.txt", "UTF-8"));
	}

	@Test
	public void writesStreamToFile() throws Exception {
		String path = new File(tmp.getRoot(), "in/s.bin").getPath();
		// No newline is expected for streams: the file holds exactly the six bytes of stream.
		AutoSave.inputstreamToFile(new ByteArrayInputStream("stream".getBytes("UTF-8")), path);
		assertEquals("stream", read(path, "UTF-8"));
	}

	@Test
	public void writesBareFileNameToWorkingFolder() throws Exception {
		String path = "yt-autosave-test.txt";
		try {
			AutoSave.write("a", path);
			// The bare name resolves against the process working folder, which is why finally
			// deletes it.
			assertEquals("a\n", read(path, "UTF-8"));
			AutoSave.inputstreamToFile(new ByteArrayInputStream("b".getBytes("UTF-8")), path);
			assertEquals("b", read(path, "UTF-8"));
		} finally {
			new File(path).delete();
		}
	}

	@Test
	public void savesImageAsJpgOrOtherFormat() throws Exception {
		ByteArrayOutputStream png = new ByteArrayOutputStream();
		// A blank 7 by 5 RGB image encoded as PNG is the input, so width and height can be checked
		// after conversion.
		ImageIO.write(new BufferedImage(7, 5, BufferedImage.TYPE_INT_RGB), "png", png);
		File jpg = new File(tmp.getRoot(), "a.jpg");
		SaveImg.save(new ByteArrayInputStream(png.toByteArray()), jpg.getPath());
		File gif = new File(tmp.getRoot(), "a.gif");
		SaveImg.save(new ByteArrayInputStream(png.toByteArray()), gif.getPath(), "gif");
		// The jpg output is checked by the format its image reader reports, not by its file name.
		assertEquals("JPEG", ImageIO.getImageReaders(ImageIO.createImageInputStream(jpg)).next().getFormatName().toUpperCase());
		assertEquals(7, ImageIO.read(jpg).getWidth());
		assertEquals(5, ImageIO.read(gif).getHeight());

		// 不是图片时不抛异常,也不写文件
		File bad = new File(tmp.getRoot(), "bad.jpg");
		SaveImg.save(new ByteArrayInputStream("text".getBytes("UTF-8")), bad.getPath());
		assertFalse(bad.exists());
	}
}
