/*
 * Stacks one FrameViewPanel per frame from top to bottom, each asked for 150x50 pixels; the
 * no-argument constructor gives an empty stack with the same vertical layout.
 */
package com.drarerix.sc.gui.frame.image.internalFrame.framesView;

import com.drarerix.sc.model.frame.FrameBean;

import java.awt.Dimension;
import java.util.ArrayList;

import javax.swing.BoxLayout;
import javax.swing.JPanel;

public class FrameScrollPanel extends JPanel{

    public FrameScrollPanel() {
        initComponents();
    }

    public FrameScrollPanel(ArrayList<FrameBean> frames) {
        initComponents();

        for (FrameBean _frame: frames) {
          FrameViewPanel _view = new FrameViewPanel(_frame);
            _view.setPreferredSize(new Dimension(150,50));
            add(_view);
        }
    }

    private void initComponents() {
        setLayout(new BoxLayout(this, BoxLayout.PAGE_AXIS));

    }
}
