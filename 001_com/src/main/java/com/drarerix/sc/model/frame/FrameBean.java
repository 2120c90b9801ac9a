package com.drarerix.sc.model.frame;

import java.awt.Image;
import java.awt.Point;

/**
 * A frame cut from an image: its top-left point in the image, in image pixels, and its own image.
 */
public class FrameBean {

	private int key;
	/**
	 * Index, in ImageManager, of the image the frame was cut from.
	 */
	private int imageIndex;
	private Point point;
	private Image image;
	/**
	 * True once an uploaded image replaced the cut one; a recut clears it.
	 */
	private boolean modifiedByExternalProgram = false;

	public FrameBean(int key, int imageIndex, Point point, Image image) {
		this.key = key;
		this.imageIndex = imageIndex;
		this.point = point;
		this.image = image;
	}

	public int getImageIndex() {
		return imageIndex;
	}

	public Point getPoint() {
		return point;
	}

	public void setPoint(Point point) {
		this.point = point;
	}

	public Image getImage() {
		return image;
	}

	public void setImage(Image image) {
		this.image = image;
	}

	public boolean isModifiedByExternalProgram() {
		return modifiedByExternalProgram;
	}

	public void setModifiedByExternalProgram(boolean modifiedByExternalProgram) {
		this.modifiedByExternalProgram = modifiedByExternalProgram;
	}

}
