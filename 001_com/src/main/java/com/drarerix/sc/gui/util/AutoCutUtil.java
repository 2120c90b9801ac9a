/*
 * Creates frames at the crossings of the stored guides, and shows a warning and stops if either
 * orientation has no guides.
 */
package com.drarerix.sc.gui.util;

import com.drarerix.common.util.NotificationUtil;
import com.drarerix.sc.core.manager.frame.FrameManager;
import com.drarerix.sc.gui.manager.GuideManager;
import com.drarerix.sc.gui.model.guide.GuideModel;

import java.awt.Image;
import java.awt.Point;
import java.util.ArrayList;

public class AutoCutUtil {

	public static void makeAutoFrames(Image image){
		ArrayList<GuideModel> _horizontalGuides = GuideManager.getHorizontalGuides();
		ArrayList<GuideModel> _verticalGuides = GuideManager.getVerticalGuides();
		
		if(_horizontalGuides.isEmpty()){
			NotificationUtil.warningMessage("Horizontal guides are needed");
			return;
		}
		if(_verticalGuides.isEmpty()){
			NotificationUtil.warningMessage("Vertical guides are needed");
			return;
		}
		// Each pair gives a frame at (vertical pos, horizontal pos), so 2 horizontal and 3
		// vertical guides give 6 createFrame calls, grouped by horizontal guide.
		for(GuideModel _hg : _horizontalGuides){
			for(GuideModel _vg : _verticalGuides){
				FrameManager.createFrame(new Point(_vg.getPos(), _hg.getPos()), image);
			}
		}
	}
	
}
