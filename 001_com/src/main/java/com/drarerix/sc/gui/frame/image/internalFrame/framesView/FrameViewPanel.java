/*
 * Shows one sprite-sheet frame as a fixed 150x50 row: a thumbnail on the left, X and Y spinners
 * for the frame's point, and download and upload buttons, with a right-click menu on the thumbnail
 * for remove, download, upload and view. The constructor builds the widgets, then loads the
 * FrameBean's image and point into them. Spinner edits write straight into the frame's point and
 * ask FrameManager to update the frame. If the user declines or the update fails, the point is
 * rolled back. The metaDataChange flag is shared between the code that sets spinner values in code
 * and the spinner listeners, so such a set is not treated as a user edit.
 */
package com.drarerix.sc.gui.frame.image.internalFrame.framesView;

import com.drarerix.common.util.NotificationUtil;
import com.drarerix.sc.core.manager.frame.FrameManager;
import com.drarerix.sc.gui.file.FileChooserImage;
import com.drarerix.sc.gui.frame.image.internalFrame.animationTester.AnimationTesterInternalFrame;
import com.drarerix.sc.gui.frame.image.internalFrame.chooserZoomer.ChooserZoomerJInternalFrame;
import com.drarerix.sc.model.frame.FrameBean;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.BoxLayout;
import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JSeparator;
import javax.swing.JSpinner;
import javax.swing.SpinnerNumberModel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import org.netbeans.lib.awtextra.AbsoluteConstraints;
import org.netbeans.lib.awtextra.AbsoluteLayout;

/**
 * Panel used in the frame view scrollable panel,
 * represents a frame of a Sprite Sheet
 * 
 */
public class FrameViewPanel extends JPanel {

    /**
     * Default constructor
     */
    public FrameViewPanel() {
    }

    /**
     * Constructor used to set the image and frame metadata
     * 
     * @param frame
     */
    public FrameViewPanel(FrameBean frame) {
        // initComponents must run first because it creates frameImagePanel and the spinners that
        // the lines below write into.
        initComponents();
        this.frame = frame;
        // With a null frame the panel keeps its empty widgets, and no image or point is loaded.
        if (frame != null) {
            // frame
            if (frame.getImage() != null) {
                frameImagePanel.setImage(frame.getImage());
            }
            // set metadata (point)
            setMetaData(frame);
        }

    }

    /**
     * Set the frame metadata
     * 
     * @param frame 
     */
    private void setMetaData(FrameBean frame) {
        // A frame without a point has no position to edit, so both spinners are disabled and keep
        // their default value.
        if (frame.getPoint() == null) {
            jSpinnerX.setEnabled(false);
            jSpinnerY.setEnabled(false);
            return;
        }

        // The flag is raised before each setValue so the spinner listener treats the resulting
        // change event as coming from code: it clears the flag and skips the update. It is raised
        // again before the Y value because handling the X change clears it.
        metaDataChange = true;
        jSpinnerX.setValue(frame.getPoint().getX());
        metaDataChange = true;
        jSpinnerY.setValue(frame.getPoint().getY());

    }

    /**
     * Upload a custome image
     */
    private void uploadImage() {
        // The dialog's return value is not checked; the chooser's selected file is handed to
        // FrameManager, whose boolean result decides whether this panel changes.
        JFileChooser _fc = FileChooserImage.getFileChooserImage();
        _fc.showOpenDialog(FrameViewPanel.this);
        if (FrameManager.updateFrameWithCustomeImage(frame,
                _fc.getSelectedFile())) {
            // Once a custom image replaces the frame's content, the spinners are disabled, so the
            // position can no longer be edited from this panel.
            frameImagePanel.setImage(frame.getImage());
            jSpinnerX.setEnabled(false);
            jSpinnerY.setEnabled(false);
        }
    }

    /**
     * Download the image
     */
    private void downLoadImage() {
        // A null path means no target was chosen, and nothing is saved.
        String path =
                NotificationUtil.saveFileDialog(FrameViewPanel.this);

        if (path != null) {
            FrameManager.saveImage(frame, path);
        }
    }

    /**
     * This method is called from within the constructor to
     * initialize the form.
     */
    private void initComponents() {

        jPopupMenu = new JPopupMenu();
        jMenuDelete = new JMenuItem();
        jSeparatorPopUp = new JPopupMenu.Separator();
        jMenuItemDownLoad = new JMenuItem();
        jMenuItemUpload = new JMenuItem();
        jMenuItemViewFrame = new JMenuItem();
        jPanelContent = new JPanel();
        jPanelElements = new JPanel();
        frameImagePanel = new FrameImagePanel();
        jPanel = new JPanel();
        jPanelMeta = new JPanel();
        jPanelSpinnerAndButtons = new JPanel();
        jPanelSpinners = new JPanel();
        jPanelXSpinner = new JPanel();
        jLabelX = new JLabel();
        jSpinnerX = new JSpinner();
        jPanelYSpinner = new JPanel();
        jLabelY = new JLabel();
        jSpinnerY = new JSpinner();
        jPanelButtons = new JPanel();
        jButtonDownload = new JButton();
        jButtonUpload = new JButton();
        jSeparator = new JSeparator();

        // The popup menu holds, in order, Remove Frame, a separator, Download Image, Upload Image
        // and View Frame; it is shown by the thumbnail's right-click handler.
        jMenuDelete.setText("Remove Frame");
        jMenuDelete.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent evt) {
                jMenuDeleteActionPerformed(evt);
            }
        });
        jPopupMenu.add(jMenuDelete);
        jPopupMenu.add(jSeparatorPopUp);

        jMenuItemDownLoad.setText("Download Image");
        jMenuItemDownLoad.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent evt) {
                jMenuItemDownLoadActionPerformed(evt);
            }
        });
        jPopupMenu.add(jMenuItemDownLoad);

        jMenuItemUpload.setText("Upload Image");
        jMenuItemUpload.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent evt) {
                jMenuItemUploadActionPerformed(evt);
            }
        });
        jPopupMenu.add(jMenuItemUpload);

        jMenuItemViewFrame.setText("View Frame");
        // View Frame is wired to mouseReleased, not an ActionListener, so it fires on a mouse
        // release over the item and receives the MouseEvent.
        jMenuItemViewFrame.addMouseListener(new MouseAdapter() {

            @Override
            public void mouseReleased(MouseEvent evt) {
                jMenuItemViewFrameMouseReleased(evt);
            }
        });
        jPopupMenu.add(jMenuItemViewFrame);

        // Minimum, preferred and maximum sizes are all 150x50, so the row keeps that size in
        // whatever container holds it.
        setMaximumSize(new Dimension(150, 50));
        setMinimumSize(new Dimension(150, 50));
        setPreferredSize(new Dimension(150, 50));
        setLayout(new BorderLayout());

        jPanelContent.setLayout(new BoxLayout(jPanelContent, BoxLayout.LINE_AXIS));

        // AbsoluteLayout places children at fixed pixel positions: the thumbnail at x 0 and 50
        // wide, and the metadata panel at x 60, 80 wide and 50 high.
        jPanelElements.setLayout(new AbsoluteLayout());

        // Every mouse release on the thumbnail goes to frameImagePanelMouseReleased, which chooses
        // between popup and preview by button.
        frameImagePanel.addMouseListener(new MouseAdapter() {

            @Override
            public void mouseReleased(MouseEvent evt) {
                frameImagePanelMouseReleased(evt);
            }
        });
        // The group layout gives the thumbnail a preferred size of 50x53 that may stretch without
        // limit.
        GroupLayout frameImagePanelLayout = new GroupLayout(frameImagePanel);
        frameImagePanel.setLayout(frameImagePanelLayout);
        frameImagePanelLayout.setHorizontalGroup(
            frameImagePanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 50, Short.MAX_VALUE)
        );
        frameImagePanelLayout.setVerticalGroup(
            frameImagePanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 53, Short.MAX_VALUE)
        );

        jPanelElements.add(frameImagePanel, new AbsoluteConstraints(0, 0, 50, -1));

        jPanelMeta.setLayout(new BoxLayout(jPanelMeta, BoxLayout.PAGE_AXIS));

        jPanelSpinnerAndButtons.setLayout(new GridBagLayout());

        jPanelSpinners.setLayout(new BoxLayout(jPanelSpinners, BoxLayout.PAGE_AXIS));

        jPanelXSpinner.setLayout(new AbsoluteLayout());

        jLabelX.setText("X: ");
        jPanelXSpinner.add(jLabelX, new AbsoluteConstraints(0, 2, -1, -1));

        jSpinnerX.addChangeListener(new ChangeListener() {

            public void stateChanged(ChangeEvent evt) {
                jSpinnerXStateChanged(evt);
            }
        });
        // The spinner sits 13 pixels right of its label in a 40x20 box; the Y row repeats the same
        // positions.
        jPanelXSpinner.add(jSpinnerX, new AbsoluteConstraints(13, 0, 40, 20));

        jPanelSpinners.add(jPanelXSpinner);

        jPanelYSpinner.setLayout(new AbsoluteLayout());

        jLabelY.setText("Y: ");
        jPanelYSpinner.add(jLabelY, new AbsoluteConstraints(0, 2, -1, -1));

        jSpinnerY.addChangeListener(new ChangeListener() {

            public void stateChanged(ChangeEvent evt) {
                jSpinnerYStateChanged(evt);
            }
        });
        jPanelYSpinner.add(jSpinnerY, new AbsoluteConstraints(13, 0, 40, 20));

        jPanelSpinners.add(jPanelYSpinner);

        // Default GridBagConstraints place the spinner column and the button column side by side
        // in one row, each in its own cell.
        jPanelSpinnerAndButtons.add(jPanelSpinners, new GridBagConstraints());

        jPanelButtons.setLayout(new BorderLayout());

        jButtonDownload.setIcon(new ImageIcon(getClass().getResource("/com/drarerix/sc/gui/resources/image/frame/download.png"))); // NOI18N
        jButtonDownload.setToolTipText("Download Image");
        jButtonDownload.setBorder(null);
        jButtonDownload.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent evt) {
                jButtonDownloadActionPerformed(evt);
            }
        });
        // Download fills the center of the button panel and Upload sits above it at PAGE_START.
        jPanelButtons.add(jButtonDownload, java.awt.BorderLayout.CENTER);

        jButtonUpload.setIcon(new ImageIcon(getClass().getResource("/com/drarerix/sc/gui/resources/image/frame/upload.png"))); // NOI18N
        jButtonUpload.setToolTipText("Upload Image");
        jButtonUpload.setBorder(null);
        jButtonUpload.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent evt) {
                jButtonUploadActionPerformed(evt);
            }
        });
        jPanelButtons.add(jButtonUpload, java.awt.BorderLayout.PAGE_START);

        jPanelSpinnerAndButtons.add(jPanelButtons, new GridBagConstraints());

        jPanelMeta.add(jPanelSpinnerAndButtons);

        jPanel.add(jPanelMeta);

        jPanelElements.add(jPanel, new AbsoluteConstraints(60, 0, 80, 50));

        jPanelContent.add(jPanelElements);

        add(jPanelContent, BorderLayout.CENTER);
        // The separator draws a line along this panel's top edge.
        add(jSeparator, BorderLayout.PAGE_START);
    }

    /**
     * DownLoad the image
     */
    private void jButtonDownloadActionPerformed(ActionEvent evt) {
        downLoadImage();
    }

    /**
     * Set the X value
     */
    private void jSpinnerXStateChanged(ChangeEvent evt) {
        // When the flag is set, this event came from a setValue in code, so the else branch only
        // clears the flag. Otherwise the edit is applied. For example, moving X from 10 to 12 with
        // Y at 5 sets the point to (12, 5). A refusal or a failed FrameManager.updateFrame
        // restores (10, 5) from the clone.
        if (!metaDataChange) {
            SpinnerNumberModel _model = (SpinnerNumberModel) jSpinnerX.getModel();
            int _value = _model.getNumber().intValue();
            // The point is changed in place, so a clone is taken first to keep a value to restore.
            Point _tmp = (Point) frame.getPoint().clone();
            frame.getPoint().setLocation(_value, frame.getPoint().y);
            // For a frame edited by an external program, the user is asked first, since the prompt
            // warns that updating discards those changes.
            if (frame.isModifiedByExternalProgram()) { // verify changes
                if (NotificationUtil.yesNoQuestion("This frame was modified by a"
                        + " External Program \n If you updated this frame,"
                        + " the changes will be deleted. \n"
                        + " Do you want to proceed?")
                        == JOptionPane.NO_OPTION) {
                    // Restoring the point and setting the spinner back with the flag raised makes
                    // the resulting change event do nothing but clear the flag.
                    frame.setPoint(_tmp);
                    // set old value
                    metaDataChange = true;
                    jSpinnerX.setValue(frame.getPoint().x);
                    return;
                }
            }
            // Only a false result triggers rollback; the thumbnail and zoomer are refreshed either
            // way with the frame's current image.
            if (!FrameManager.updateFrame(frame)) {
                frame.setPoint(_tmp);
                // set old value
                metaDataChange = true;
                jSpinnerX.setValue(frame.getPoint().x);
            }
            // Update Image
            frameImagePanel.setImage(frame.getImage());
            // Pushes the image to the shared zoomer window so it shows the same frame as this row.
            ChooserZoomerJInternalFrame.getInstance().setImage(frame.getImage());
        } else {
            metaDataChange = false;
        }
    }

    /**
     * Set the Y value
     */
    private void jSpinnerYStateChanged(ChangeEvent evt) {
        // Follows the same flow as the X handler, but the new value replaces only the y
        // coordinate, and the old point is restored on refusal or a failed update.
        if (!metaDataChange) {
            SpinnerNumberModel _model = (SpinnerNumberModel) jSpinnerY.getModel();
            int _value = _model.getNumber().intValue();
            Point _tmp = (Point) frame.getPoint().clone();
            frame.getPoint().setLocation(frame.getPoint().x, _value);
            if (frame.isModifiedByExternalProgram()) {
                if (NotificationUtil.yesNoQuestion("This frame was modified by a"
                        + " External Program \n If you updated this frame,"
                        + " the changes will be deleted. \n"
                        + " Do you want to proceed?")
                        == JOptionPane.NO_OPTION) {
                    frame.setPoint(_tmp);
                    metaDataChange = true;
                    jSpinnerY.setValue(frame.getPoint().y);
                    return;
                }
            }
            if (!FrameManager.updateFrame(frame)) {
                frame.setPoint(_tmp);
                // set old value
                metaDataChange = true;
                jSpinnerY.setValue(frame.getPoint().y);
            }
            // Update Image
            frameImagePanel.setImage(frame.getImage());
            ChooserZoomerJInternalFrame.getInstance().setImage(frame.getImage());
        } else {
            metaDataChange = false;
        }
    }

    /**
     * Handle the mouse click
     */
    private void frameImagePanelMouseReleased(MouseEvent evt) {
        // BUTTON3, normally the right button, opens the popup at the click position; any other
        // button sends this frame's image to the zoomer.
        if (evt.getButton() == MouseEvent.BUTTON3) {
            jPopupMenu.show(FrameViewPanel.this, evt.getX(), evt.getY());
        } else {
            // Update Image
            ChooserZoomerJInternalFrame.getInstance().setImage(frame.getImage());
        }

    }

    /**
     * Remove the frame
     */
    private void jMenuDeleteActionPerformed(ActionEvent evt) {
        // FramesViewInternalFrame.refresh rebuilds its list from FrameManager.getFrames(), so this
        // row disappears after removal; the animation tester is refreshed as well.
        FrameManager.removeFrame(frame);
        FramesViewInternalFrame.getInstance().refresh();
        AnimationTesterInternalFrame.getInstance().refresh();
    }

    /**
     * Upload image
     */
    private void jButtonUploadActionPerformed(ActionEvent evt) {
        uploadImage();
    }

    /**
     * Download image
     */
    private void jMenuItemDownLoadActionPerformed(ActionEvent evt) {
        downLoadImage();
    }

    /**
     * Upload image
     */
    private void jMenuItemUploadActionPerformed(ActionEvent evt) {
        uploadImage();
    }

    /**
     * View image
     */
    private void jMenuItemViewFrameMouseReleased(MouseEvent evt) {
        // The second setLocation replaces the first, so the zoomer opens at this panel's location
        // within its parent, not at the mouse position.
        ChooserZoomerJInternalFrame _zoomer = ChooserZoomerJInternalFrame.getInstance();
        _zoomer.setLocation(evt.getX(), evt.getY());
        _zoomer.setLocation(this.getLocation());
        _zoomer.setVisible(true);
        _zoomer.setImage(frame.getImage());
    }
    /**
     * The actual frame, model of a frame of a sprite sheet
     */
    private FrameBean frame = null;

    /**
     * Raised just before each setValue done in code on a spinner; the next change event the
     * spinner listeners handle clears it instead of applying an edit.
     */
    private boolean metaDataChange = false;
    /**
     * Used to render the panel correctly
     */
    private FrameImagePanel frameImagePanel;
    private JButton jButtonDownload;
    private JButton jButtonUpload;
    private JLabel jLabelX;
    private JLabel jLabelY;
    private JMenuItem jMenuDelete;
    private JMenuItem jMenuItemDownLoad;
    private JMenuItem jMenuItemUpload;
    private JMenuItem jMenuItemViewFrame;
    private JPanel jPanel;
    private JPanel jPanelButtons;
    private JPanel jPanelContent;
    private JPanel jPanelElements;
    private JPanel jPanelMeta;
    private JPanel jPanelSpinnerAndButtons;
    private JPanel jPanelSpinners;
    private JPanel jPanelXSpinner;
    private JPanel jPanelYSpinner;
    private JPopupMenu jPopupMenu;
    private JSeparator jSeparator;
    private JPopupMenu.Separator jSeparatorPopUp;
    private JSpinner jSpinnerX;
    private JSpinner jSpinnerY;
    // End of variables declaration
}
