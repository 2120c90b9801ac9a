/*
 * Turns a zoomed screen point into the top-left corner of a frame centred on that point, e.g.
 * (300,200) at zoom 2 with 64x32 frames gives (118,84).
 */
package com.drarerix.sc.gui.util;

import com.drarerix.sc.core.manager.frame.FrameManager;
import com.drarerix.sc.model.config.FrameConfig;

import java.awt.Point;

public class GuiUtil {

	public static Point getCenterPosOfFrame(Point point, float zoom){
		FrameConfig _config = FrameManager.getFramesConfig();
		int _x = ((int)(point.getX() / zoom)) - _config.getWidth() / 2;
		int _y = ((int)(point.getY() / zoom)) - _config.getHeight() / 2;
		return new Point(_x, _y);
	}
	
}
