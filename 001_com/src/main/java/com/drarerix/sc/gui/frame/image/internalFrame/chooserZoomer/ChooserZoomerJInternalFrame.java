package com.drarerix.sc.gui.frame.image.internalFrame.chooserZoomer;

import com.drarerix.sc.core.manager.frame.FrameManager;
import com.drarerix.sc.gui.frame.image.internalFrame.InternalFrameAbstract;
import com.drarerix.sc.gui.util.FrameUtil;
import com.drarerix.sc.gui.util.GuiUtil;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Image;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.SpinnerNumberModel;
import javax.swing.WindowConstants;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Magnified view of the frame that would be cut under the mouse, or of a chosen frame, with an
 * optional grid.
 */
public class ChooserZoomerJInternalFrame extends InternalFrameAbstract {

    private static ChooserZoomerJInternalFrame instance = null;

    /**
     * Obtain the only one instance
     *
     * @return only one instance
     */
    public static ChooserZoomerJInternalFrame getInstance() {
        if (instance == null) {
            instance = new ChooserZoomerJInternalFrame();
        }
        return instance;
    }

    private ChooserZoomerJInternalFrame() {
        initComponents();
        FrameUtil.setFrameIcon(this, FrameUtil.CHOOSERZOOMER_IMG);
    }

    private void initComponents() {
        imagePanelChooserZoomer = new ImagePanelChooserZoomer();
        jPanelGrid = new JPanel();
        jCheckBoxGrid = new JCheckBox();
        jLabelGridSpacing = new JLabel();
        jSpinnerGridSpacing = new JSpinner();

        setClosable(true);
        setIconifiable(true);
        setResizable(true);
        // Closing hides the window, so the single instance can be shown again.
        setDefaultCloseOperation(WindowConstants.HIDE_ON_CLOSE);
        setTitle("Chooser Zoomer");
        setPreferredSize(new Dimension(220, 260));

        getContentPane().add(imagePanelChooserZoomer, BorderLayout.CENTER);

        jPanelGrid.setLayout(new FlowLayout(FlowLayout.LEFT));

        jCheckBoxGrid.setText("Grid");
        jCheckBoxGrid.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent evt) {
                jCheckBoxGridActionPerformed(evt);
            }
        });
        jPanelGrid.add(jCheckBoxGrid);

        jLabelGridSpacing.setText("Spacing:");
        jPanelGrid.add(jLabelGridSpacing);

        // The grid draws a line every (value + 1) pixels, so 0 is the smallest spacing.
        jSpinnerGridSpacing.setModel(new SpinnerNumberModel(imagePanelChooserZoomer.getGridPix() - 1, 0, 100, 1));
        jSpinnerGridSpacing.addChangeListener(new ChangeListener() {

            public void stateChanged(ChangeEvent evt) {
                jSpinnerGridSpacingStateChanged(evt);
            }
        });
        jPanelGrid.add(jSpinnerGridSpacing);

        getContentPane().add(jPanelGrid, BorderLayout.PAGE_END);

        pack();
    }

    private void jCheckBoxGridActionPerformed(ActionEvent evt) {
        updateGrid();
    }

    private void jSpinnerGridSpacingStateChanged(ChangeEvent evt) {
        updateGrid();
    }

    private void updateGrid() {
        if (jCheckBoxGrid.isSelected()) {
            SpinnerNumberModel _model = (SpinnerNumberModel) jSpinnerGridSpacing.getModel();
            imagePanelChooserZoomer.drawGrid(_model.getNumber().intValue());
        } else {
            imagePanelChooserZoomer.hideGrid();
        }
        imagePanelChooserZoomer.repaint();
    }

    /**
     * Shows the image, e.g. a frame's image.
     */
    public void setImage(Image image) {
        imagePanelChooserZoomer.setImage(image);
    }

    /**
     * Shows what a frame cut at that point of the zoomed image view would hold.
     *
     * @param image the main image
     * @param point point on the zoomed view
     * @param zoom zoom of the view
     */
    public void setImagePoint(Image image, Point point, float zoom) {
        setImage(FrameManager.cutImage(GuiUtil.getCenterPosOfFrame(point, zoom), image));
    }

    /**
     * Shows nothing.
     */
    public void cleanImage() {
        imagePanelChooserZoomer.cleanImage();
    }

    /**
     * Drops what was shown, which belonged to the previous image.
     */
    @Override
    public void refresh() {
        cleanImage();
    }

    @Override
    public void restart() {
        cleanImage();
        jCheckBoxGrid.setSelected(false);
        updateGrid();
    }

    private ImagePanelChooserZoomer imagePanelChooserZoomer;
    private JCheckBox jCheckBoxGrid;
    private JLabel jLabelGridSpacing;
    private JPanel jPanelGrid;
    private JSpinner jSpinnerGridSpacing;
}
