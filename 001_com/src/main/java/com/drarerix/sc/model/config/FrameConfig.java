package com.drarerix.sc.model.config;

/**
 * Size of the frames cut from the image, in image pixels.
 */
public class FrameConfig {

	private int width;
	private int height;

	public FrameConfig(int width, int height) {
		this.width = width;
		this.height = height;
	}

	public int getWidth() {
		return width;
	}

	public void setWidth(int width) {
		this.width = width;
	}

	public int getHeight() {
		return height;
	}

	public void setHeight(int height) {
		this.height = height;
	}

}
