package com.drarerix.sc.core.manager.frame;

import com.drarerix.common.util.ImageUtil;
import com.drarerix.common.util.LoggerUtil;
import com.drarerix.sc.core.manager.image.ImageManager;
import com.drarerix.sc.model.config.FrameConfig;
import com.drarerix.sc.model.frame.FrameBean;
import com.drarerix.sc.model.singleton.Data;

import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Point;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import javax.imageio.ImageIO;

/**
 * Manager to frames: cuts them from an image, keeps them in cutting order and saves them.
 */
public class FrameManager {

	private static final String FORMAT = "png";

	private static ArrayList<FrameBean> frames = new ArrayList<FrameBean>();
	private static int lastKey = 0;

	/**
	 * Cuts a new frame, of the configured size, from the image with its top-left at the point.
	 * @param point top-left of the frame, in image pixels
	 * @param image image to cut from
	 * @return the new frame, already in the list
	 */
	public static FrameBean createFrame(Point point, Image image) {
		lastKey++;
		FrameBean _frame = new FrameBean(lastKey, ImageManager.getIndexImage(image), point, cutImage(point, image));
		frames.add(_frame);
		return _frame;
	}

	/**
	 * The region of the image, of the configured frame size, with its top-left at the point. Any
	 * part outside the image stays transparent.
	 */
	public static BufferedImage cutImage(Point point, Image image) {
		FrameConfig _config = getFramesConfig();
		BufferedImage _cut = new BufferedImage(_config.getWidth(), _config.getHeight(), BufferedImage.TYPE_INT_ARGB);
		Graphics2D _buffer = _cut.createGraphics();
		_buffer.drawImage(image, -point.x, -point.y, null);
		_buffer.dispose();
		return _cut;
	}

	public static ArrayList<FrameBean> getFrames() {
		return frames;
	}

	public static FrameConfig getFramesConfig() {
		return Data.getInstance().getConfig().getFrameConfig();
	}

	public static void removeFrame(FrameBean frame) {
		frames.remove(frame);
	}

	public static void removeAllFrames() {
		frames.clear();
	}

	/**
	 * Sets the frame width; every frame cut from the image is cut again at the new size.
	 */
	public static void setFrameWidth(int width) {
		getFramesConfig().setWidth(width);
		recutFrames();
	}

	/**
	 * Sets the frame height; every frame cut from the image is cut again at the new size.
	 */
	public static void setFrameHeight(int height) {
		getFramesConfig().setHeight(height);
		recutFrames();
	}

	/**
	 * Frames holding an uploaded image keep it.
	 */
	private static void recutFrames() {
		for (FrameBean _frame : frames) {
			if (!_frame.isModifiedByExternalProgram()) {
				updateFrame(_frame);
			}
		}
	}

	/**
	 * Cuts the frame again at its current point from the image it came from, dropping any
	 * uploaded image.
	 * @return false when the frame's image is not known
	 */
	public static boolean updateFrame(FrameBean frame) {
		Image _image = ImageManager.getImage(frame.getImageIndex());
		if (_image == null || frame.getPoint() == null) {
			return false;
		}
		frame.setImage(cutImage(frame.getPoint(), _image));
		frame.setModifiedByExternalProgram(false);
		return true;
	}

	/**
	 * Replaces the frame's image by the file's image, marking the frame as modified by an external
	 * program.
	 * @return false, with the frame unchanged, for no file or a file that is not a readable image
	 */
	public static boolean updateFrameWithCustomeImage(FrameBean frame, File file) {
		if (file == null) {
			return false;
		}
		try {
			BufferedImage _image = ImageIO.read(file);
			if (_image == null) {
				LoggerUtil.warning("Not an image: " + file.getAbsolutePath());
				return false;
			}
			frame.setImage(_image);
			frame.setModifiedByExternalProgram(true);
			return true;
		} catch (IOException ex) {
			LoggerUtil.error(ex);
			return false;
		}
	}

	/**
	 * Saves the frame's image as a PNG file at the path.
	 */
	public static void saveImage(FrameBean frame, String path) {
		write(ImageUtil.Image2BufferedImage(frame.getImage()), new File(path));
	}

	/**
	 * Saves all frames in one PNG sprite sheet: left to right in list order, without gaps, as tall
	 * as the tallest frame.
	 */
	public static void saveMergeImage(String path) {
		int _width = 0;
		int _height = 0;
		for (FrameBean _frame : frames) {
			_width += ImageUtil.getImageWidth(_frame.getImage());
			_height = Math.max(_height, ImageUtil.getImageHeight(_frame.getImage()));
		}
		BufferedImage _sheet = new BufferedImage(_width, _height, BufferedImage.TYPE_INT_ARGB);
		Graphics2D _buffer = _sheet.createGraphics();
		int _x = 0;
		for (FrameBean _frame : frames) {
			_buffer.drawImage(_frame.getImage(), _x, 0, null);
			_x += ImageUtil.getImageWidth(_frame.getImage());
		}
		_buffer.dispose();
		write(_sheet, new File(path));
	}

	/**
	 * Saves each frame as its own PNG file in the folder, named by its position in the list.
	 */
	public static void saveIndependentImages(String dir) {
		for (int _i = 0; _i < frames.size(); _i++) {
			write(ImageUtil.Image2BufferedImage(frames.get(_i).getImage()), new File(dir, "frame" + _i + "." + FORMAT));
		}
	}

	private static void write(BufferedImage image, File file) {
		try {
			ImageIO.write(image, FORMAT, file);
		} catch (IOException ex) {
			LoggerUtil.error(ex);
		}
	}

}
