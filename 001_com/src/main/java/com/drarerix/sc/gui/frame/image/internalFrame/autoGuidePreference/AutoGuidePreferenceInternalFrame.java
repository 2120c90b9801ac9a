/*
 * Lets the user place a regular grid of guides over the main image: two spinners set the step
 * between guides (Margin) and two set the position of the first guide (Padding). Apply and Acept
 * go through apllyCurrentChanges, which reads the four spinners and hands them to addGuides.
 * addGuides clears the existing guides through GuideManager, then adds vertical guides across the
 * image width and horizontal guides down its height. Whether to ask before clearing is decided
 * once, when the frame is built.
 */
package com.drarerix.sc.gui.frame.image.internalFrame.autoGuidePreference;

import com.drarerix.common.util.NotificationUtil;
import com.drarerix.sc.core.manager.image.ImageManager;
import com.drarerix.sc.gui.manager.GuideManager;
import com.drarerix.sc.gui.util.FrameUtil;
import com.drarerix.sc.gui.util.ImageUtil;

import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.SpinnerNumberModel;

public class AutoGuidePreferenceInternalFrame extends JInternalFrame {
    /**
     * Set only in the constructor, from the guide count at that moment, and never cleared, so
     * every later Apply asks the question again even after the user has agreed once.
     */
    private boolean needToDeleteCurrentGuides = false;
    private JButton jButtonAcept;
    private JButton jButtonApply;
    private JButton jButtonCancel;
    private JLabel jLabelHeight;
    private JLabel jLabelMarginWidth;
    private JLabel jLabelPaddingHeight;
    private JLabel jLabelPaddingWidth;
    private JPanel jPanelCommands;
    private JPanel jPanelMargin;
    private JPanel jPanelPadding;
    private JSpinner jSpinnerMarginHeight;
    private JSpinner jSpinnerMarginWidth;
    private JSpinner jSpinnerPaddingHeight;
    private JSpinner jSpinnerPaddingWidth;

    public AutoGuidePreferenceInternalFrame() {
        if (GuideManager.getGuides().size() > 0) {
            needToDeleteCurrentGuides = true;
        }
        initComponents();
        FrameUtil.setFrameIcon(this, FrameUtil.AUTOGUIDES_IMG);
    }

    /**
     * mw and mh are the steps and pw and ph the first positions. mw and mh must be positive or the
     * loops never end, which the spinner minimum of 2 ensures when called from
     * apllyCurrentChanges. Example: pw 10, mw 50 and image width 120 give vertical guides at 10,
     * 60 and 110.
     */
    public void addGuides(int mw, int mh, int pw, int ph) {
        if (needToDeleteCurrentGuides) {
            int aw = NotificationUtil.yesNoQuestion("Do you want to delete the current guides?");
            // Only a yes goes on. Any other answer returns with the existing guides kept.
            if (aw != NotificationUtil.YES) {
                return;
            } else {
                GuideManager.removeAllGuides();
            }
        }

        // With no main image nothing more happens; if the user said yes above, the old guides are
        // already gone.
        Image _main = ImageManager.getImage(ImageUtil.getMainImageIndex());
        if (_main != null) {
            GuideManager.removeAllGuides();
            //obtener el ancho y alto del main image
            int _mainImageWidth = com.drarerix.common.util.ImageUtil.getImageWidth(_main);
            int _mainImageHeight = com.drarerix.common.util.ImageUtil.getImageHeight(_main);
            // A -1 from either size call leaves no guides added, though the old ones were just
            // removed.
            if (_mainImageWidth == -1 || _mainImageHeight == -1) {
            } else {
                int _x, _y;
                //referancia margen a margen
                //agregar las guias verticales (x)
                for (_x = pw; _x < _mainImageWidth; _x += mw) {
                    GuideManager.addVerticalGuide(_x);
                }
                //agregar guias horizontales (y)
                for (_y = ph; _y < _mainImageHeight; _y += mh) {
                    GuideManager.addHorizontalGuide(_y);
                }
            }
        }
    }

    /**
     * Reads the spinners in the order padding width, padding height, margin width, margin height,
     * then passes them in addGuides' order with the steps first.
     */
    public void apllyCurrentChanges() {
// obtener los valores de los cuatro spinner
        SpinnerNumberModel model = (SpinnerNumberModel) jSpinnerPaddingWidth.getModel();
        int _pw = model.getNumber().intValue();

        model = (SpinnerNumberModel) jSpinnerPaddingHeight.getModel();
        int _ph = model.getNumber().intValue();

        model = (SpinnerNumberModel) jSpinnerMarginWidth.getModel();
        int _mw = model.getNumber().intValue();

        model = (SpinnerNumberModel) jSpinnerMarginHeight.getModel();
        int _mh = model.getNumber().intValue();

        addGuides(_mw, _mh, _pw, _ph);
    }


    private void initComponents() {

        jPanelMargin = new JPanel();
        jLabelMarginWidth = new JLabel();
        jSpinnerMarginWidth = new JSpinner();
        jLabelHeight = new JLabel();
        jSpinnerMarginHeight = new JSpinner();
        jPanelPadding = new JPanel();
        jLabelPaddingWidth = new JLabel();
        jSpinnerPaddingWidth = new JSpinner();
        jLabelPaddingHeight = new JLabel();
        jSpinnerPaddingHeight = new JSpinner();
        jPanelCommands = new JPanel();
        jButtonApply = new JButton();
        jButtonAcept = new JButton();
        jButtonCancel = new JButton();

        setTitle("AutoGuide Setup");
        getContentPane().setLayout(new BoxLayout(getContentPane(), BoxLayout.Y_AXIS));

        jPanelMargin.setBorder(BorderFactory.createTitledBorder("Margin"));

        jLabelMarginWidth.setText("Width");
        jPanelMargin.add(jLabelMarginWidth);

        // Margin is the guide step: default 50, range 2 to 500, and the lower bound keeps the step
        // above zero.
        jSpinnerMarginWidth.setModel(new SpinnerNumberModel(50, 2, 500, 1));
        jPanelMargin.add(jSpinnerMarginWidth);

        jLabelHeight.setText("Height");
        jPanelMargin.add(jLabelHeight);

        jSpinnerMarginHeight.setModel(new SpinnerNumberModel(50, 2, 500, 1));
        jPanelMargin.add(jSpinnerMarginHeight);

        getContentPane().add(jPanelMargin);

        jPanelPadding.setBorder(BorderFactory.createTitledBorder("Padding"));

        jLabelPaddingWidth.setText("Width");
        jPanelPadding.add(jLabelPaddingWidth);

        // Padding is the first guide's position: default 0, range 0 to 500, so guides may start at
        // the image edge.
        jSpinnerPaddingWidth.setModel(new SpinnerNumberModel(0, 0, 500, 1));
        jPanelPadding.add(jSpinnerPaddingWidth);

        jLabelPaddingHeight.setText("Height");
        jPanelPadding.add(jLabelPaddingHeight);

        jSpinnerPaddingHeight.setModel(new SpinnerNumberModel(0, 0, 500, 1));
        jPanelPadding.add(jSpinnerPaddingHeight);

        getContentPane().add(jPanelPadding);

        jButtonApply.setText("Apply");
        jButtonApply.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButtonApplyActionPerformed(evt);
            }
        });
        jPanelCommands.add(jButtonApply);

        // Applies the guides, then closes; if the delete question gets a no, the frame still
        // closes with nothing changed.
        jButtonAcept.setText("Acept");
        jButtonAcept.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButtonAceptActionPerformed(evt);
            }
        });
        jPanelCommands.add(jButtonAcept);

        // Closes without reading the spinners, leaving the guides as they were.
        jButtonCancel.setText("Cancel");
        jButtonCancel.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButtonCancelActionPerformed(evt);
            }
        });
        jPanelCommands.add(jButtonCancel);

        getContentPane().add(jPanelCommands);

        pack();
    }

    /**
     * Keeps the frame open so the values can be tuned and applied again.
     */
    private void jButtonApplyActionPerformed(ActionEvent evt) {
        apllyCurrentChanges();
    }

    private void jButtonCancelActionPerformed(ActionEvent evt) {
        this.dispose();
    }

    private void jButtonAceptActionPerformed(ActionEvent evt) {
        apllyCurrentChanges();
        this.dispose();
    }


}
