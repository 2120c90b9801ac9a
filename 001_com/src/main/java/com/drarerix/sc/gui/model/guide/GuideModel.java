package com.drarerix.sc.gui.model.guide;

/**
 * A guide over the main image: its orientation (SwingConstants.HORIZONTAL or VERTICAL) and its
 * position in image pixels.
 */
public class GuideModel {

	private int orientation;
	private int pos;

	/**
	 * The instancer's setup gives the guide its orientation.
	 * @param instancer HorizontalGuide or VerticalGuide
	 * @param pos position in image pixels
	 */
	public GuideModel(Instancer instancer, int pos) {
		this.pos = pos;
		instancer.setup(this);
	}

	public int getOrientation() {
		return orientation;
	}

	public void setOrientation(int orientation) {
		this.orientation = orientation;
	}

	public int getPos() {
		return pos;
	}

	public void setPos(int pos) {
		this.pos = pos;
	}

}
