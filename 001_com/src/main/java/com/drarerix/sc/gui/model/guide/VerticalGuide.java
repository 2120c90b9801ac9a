/*
 * Guide setup that marks a GuideModel as vertical through SwingConstants.VERTICAL.
 */
package com.drarerix.sc.gui.model.guide;

import javax.swing.SwingConstants;

/**
 * Vertical guide
 * 
 *
 */
public class VerticalGuide extends Instancer {

	@Override
	public void setup(GuideModel model) {
		model.setOrientation(SwingConstants.VERTICAL);
	}

}
