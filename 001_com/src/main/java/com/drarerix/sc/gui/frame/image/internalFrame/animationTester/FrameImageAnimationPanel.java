package com.drarerix.sc.gui.frame.image.internalFrame.animationTester;

import com.drarerix.sc.gui.frame.image.internalFrame.framesView.FrameImagePanel;
import com.drarerix.sc.model.frame.FrameBean;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Thumbnail of a frame in the animation tester's list of all frames; clicking it appends the
 * frame to the animation.
 */
public class FrameImageAnimationPanel extends FrameImagePanel {

    protected FrameBean frame;

    public FrameImageAnimationPanel(FrameBean frame) {
        super(frame.getImage());
        this.frame = frame;
        setToolTipText("Add to the animation");
        addMouseListener(new MouseAdapter() {

            @Override
            public void mouseReleased(MouseEvent evt) {
                formMouseReleased(evt);
            }
        });
    }

    protected void formMouseReleased(MouseEvent evt) {
        AnimationTesterInternalFrame.getInstance().addFrame(frame);
    }
}
