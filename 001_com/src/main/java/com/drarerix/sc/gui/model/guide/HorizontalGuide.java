/*
 * Guide setup that marks a GuideModel as horizontal through SwingConstants.HORIZONTAL.
 */
package com.drarerix.sc.gui.model.guide;

import javax.swing.SwingConstants;

/**
 * Horizontal guide
 * 
 *
 */
public class HorizontalGuide  extends Instancer{

	@Override
	public void setup(GuideModel model) {
		model.setOrientation(SwingConstants.HORIZONTAL);
	}

}
