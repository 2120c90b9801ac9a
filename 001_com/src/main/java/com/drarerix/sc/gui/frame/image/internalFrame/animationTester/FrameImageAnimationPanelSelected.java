package com.drarerix.sc.gui.frame.image.internalFrame.animationTester;

import com.drarerix.sc.model.frame.FrameBean;

import java.awt.event.MouseEvent;

/**
 * Thumbnail of a frame in the animation; clicking it removes the frame from the animation.
 */
public class FrameImageAnimationPanelSelected extends FrameImageAnimationPanel {

    public FrameImageAnimationPanelSelected(FrameBean frame) {
        super(frame);
        setToolTipText("Remove from the animation");
    }

    @Override
    protected void formMouseReleased(MouseEvent evt) {
        AnimationTesterInternalFrame.getInstance().removeFrame(frame);
    }
}
