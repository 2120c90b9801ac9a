/*
 * Same flow of thumbnails, but built from FrameImageAnimationPanelSelected views at 65x65; the
 * implicit super() call sets the layout and width cap before the views are added.
 */
package com.drarerix.sc.gui.frame.image.internalFrame.animationTester;

import com.drarerix.sc.model.frame.FrameBean;

import java.awt.Dimension;
import java.util.ArrayList;

public class FrameScrollPanelAnimationSelected extends FrameScrollPanelAnimation{
    public FrameScrollPanelAnimationSelected(ArrayList<FrameBean> frames) {
        for (FrameBean _frame: frames) {
          FrameImageAnimationPanelSelected _view = new FrameImageAnimationPanelSelected(_frame);
            _view.setPreferredSize(new Dimension(65,65));
            add(_view);
        }
    }
}
