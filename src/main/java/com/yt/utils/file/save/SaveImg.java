/*
 * Decodes an image from a stream with ImageIO and re-encodes it to a file in the given format, jpg
 * by default.
 */
package com.yt.utils.file.save;

import java.awt.Image;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;

import javax.imageio.ImageIO;

public class SaveImg {
	public static void save(InputStream in, String savePath) {
		save(in, savePath, "jpg");
	}

	public static void save(InputStream in, String savePath, String format) {
		try {
			Image img = ImageIO.read(in);
			if (img == null)
				throw new IOException("无法识别的图片格式");
			int width = img.getWidth(null);
			int height = img.getHeight(null);

			// Redrawing into a TYPE_INT_RGB buffer drops any alpha channel, so transparent areas
			// come out black and the encoder gets a plain RGB image.
			BufferedImage bufferedImage = new BufferedImage(width ,
					height , BufferedImage.TYPE_INT_RGB);

			bufferedImage.getGraphics().drawImage(img, 0, 0, width, height,
					null);
			ImageIO.write(bufferedImage, format, new File(savePath));
			in.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
