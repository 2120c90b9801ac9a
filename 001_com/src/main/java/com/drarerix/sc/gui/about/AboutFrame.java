/*
 * Builds the About window: one centred label with the program's icon and name, padded by an empty
 * border, and a window sized to fit it.
 */
package com.drarerix.sc.gui.about;

import com.drarerix.sc.gui.util.FrameUtil;

import java.awt.BorderLayout;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.SwingConstants;
import javax.swing.WindowConstants;

/**
 * The Help > About window; closing it leaves the program running.
 */
public class AboutFrame extends JFrame {

    public AboutFrame() {
        initComponents();
        FrameUtil.setFrameIcon(this, FrameUtil.SPRITECUTTER_IMG);
    }

    private void initComponents() {
        jLabelName = new JLabel();

        setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("About");
        setResizable(false);

        jLabelName.setIcon(new ImageIcon(getClass().getResource(FrameUtil.SPRITECUTTER_IMG)));
        jLabelName.setText("SpriteCutter");
        jLabelName.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelName.setBorder(BorderFactory.createEmptyBorder(30, 60, 30, 60));
        getContentPane().add(jLabelName, BorderLayout.CENTER);

        // The window takes the label's preferred size, which includes the 30-pixel top and bottom
        // and 60-pixel side padding; as it is not resizable, this size stays fixed.
        pack();
    }

    private JLabel jLabelName;
}
