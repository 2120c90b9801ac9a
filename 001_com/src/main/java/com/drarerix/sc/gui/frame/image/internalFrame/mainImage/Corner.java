/*
 * A white panel holding one icon label; releasing the mouse over the label removes every guide
 * through GuideManager. ImageJInternalFrame places it in the upper-left corner of its scroll pane,
 * where the two rulers meet.
 */
package com.drarerix.sc.gui.frame.image.internalFrame.mainImage;

import com.drarerix.sc.gui.manager.GuideManager;

import java.awt.GridBagLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;

public class Corner extends JPanel {

    public Corner() {
        initComponents();
    }

    private void initComponents() {

        jLabelDeleteGuides = new JLabel();

        setBackground(new java.awt.Color(255, 255, 255));
        setLayout(new GridBagLayout());

        jLabelDeleteGuides.setIcon(new javax.swing.ImageIcon(getClass().getResource("/com/drarerix/sc/gui/resources/image/main/deleteguides.png"))); // NOI18N
        jLabelDeleteGuides.setToolTipText("Remove All Guides");
        // Only a release triggers the removal, so pressing the label and then dragging off it
        // still clears the guides.
        jLabelDeleteGuides.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseReleased(java.awt.event.MouseEvent evt) {
                jLabelDeleteGuidesMouseReleased(evt);
            }
        });
        add(jLabelDeleteGuides, new java.awt.GridBagConstraints());
    }

    private void jLabelDeleteGuidesMouseReleased(java.awt.event.MouseEvent evt) {
        GuideManager.removeAllGuides();
    }

    private javax.swing.JLabel jLabelDeleteGuides;
}
