/*
 * Lays out one FrameImageAnimationPanel per frame, each asked for 50x50 pixels, in a left-aligned
 * flow with 1-pixel gaps. The frame count comes from the list size and can be overwritten through
 * its setter.
 */
package com.drarerix.sc.gui.frame.image.internalFrame.animationTester;

import com.drarerix.sc.model.frame.FrameBean;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.util.ArrayList;

import javax.swing.JPanel;

public class FrameScrollPanelAnimation extends JPanel {
    private int frameCount;

    public FrameScrollPanelAnimation() {
        initComponents();
        frameCount = 0;
    }

    public FrameScrollPanelAnimation(ArrayList<FrameBean> frames) {
        initComponents();
        frameCount = frames.size();

        for (FrameBean _frame: frames) {
            FrameImageAnimationPanel _view = new FrameImageAnimationPanel(_frame);
            _view.setPreferredSize(new Dimension(50,50));
            add(_view);
        }
    }

    private void initComponents() {
        // The 180-pixel width cap makes the thumbnails wrap into rows, while Short.MAX_VALUE
        // leaves the height unbounded.
        this.setMaximumSize(new Dimension(180, Short.MAX_VALUE));
        setLayout(new FlowLayout(FlowLayout.LEFT, 1, 1));

    }


    public int getFrameCount() {
        return frameCount;
    }

    public void setFrameCount(int frameCount) {
        this.frameCount = frameCount;
    }
}
