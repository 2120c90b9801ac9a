package com.drarerix.sc.core.manager.image;

import java.awt.Image;
import java.util.ArrayList;

/**
 * Keeps every image that frames are cut from, each under a fixed index.
 */
public class ImageManager {

	private static ArrayList<Image> images = new ArrayList<Image>();

	/**
	 * Gives the image's index, registering an image not seen before.
	 */
	public static int getIndexImage(Image image) {
		int _index = images.indexOf(image);
		if (_index == -1) {
			images.add(image);
			_index = images.size() - 1;
		}
		return _index;
	}

	/**
	 * @return the image under that index, or null when the index holds none
	 */
	public static Image getImage(int index) {
		if (index < 0 || index >= images.size()) {
			return null;
		}
		return images.get(index);
	}

}
