/*
 * Singleton internal window listing the frames held by FrameManager, with buttons to merge all
 * frames into one sprite sheet, save them as separate images, or remove them all. The list is a
 * FrameScrollPanel built from FrameManager.getFrames(). refresh discards the old list and builds a
 * new one, so the view changes only when refresh is called, as when the window is shown or after a
 * removal. getInstance creates the window lazily, and restart replaces it with a fresh one.
 */
package com.drarerix.sc.gui.frame.image.internalFrame.framesView;

import com.drarerix.common.util.NotificationUtil;
import com.drarerix.sc.core.manager.frame.FrameManager;
import com.drarerix.sc.gui.frame.image.internalFrame.InternalFrameAbstract;
import com.drarerix.sc.gui.frame.image.internalFrame.animationTester.AnimationTesterInternalFrame;
import com.drarerix.sc.gui.util.FrameUtil;

import java.awt.CardLayout;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.DebugGraphics;
import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.LayoutStyle;
import javax.swing.ScrollPaneConstants;
import javax.swing.WindowConstants;

import org.netbeans.lib.awtextra.AbsoluteConstraints;
import org.netbeans.lib.awtextra.AbsoluteLayout;

/**
 * Internal frame that contains the frames of a TextureAtlas
 * 
 */
public class FramesViewInternalFrame extends InternalFrameAbstract {

    /**
     * Obtain the only one instance
     * 
     * @return only one instance
     */
    public static FramesViewInternalFrame getInstance() {
        // The instance is created on the first call and reused after that; once restart replaces
        // it, later calls return the new one.
        if (instance == null) {
            instance = new FramesViewInternalFrame();
        }
        return instance;
    }

    /**
     * Default constructor
     */
    private FramesViewInternalFrame() {
        initComponents();
        FrameUtil.setFrameIcon(this, FrameUtil.FRAMES_IMG);
    }

    /**
     * This method is called from within the constructor to
     * initialize the form.
     */
    private void initComponents() {

        jPanel = new JPanel();
        jButtonRemoveAll = new JButton();
        jButtonMerge = new JButton();
        jButtonSplit = new JButton();
        jScrollPane = new JScrollPane();
        jPanelScroll = new JPanel();

        // Closing from the title bar does nothing; visibility is changed through setVisibility.
        setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
        setTitle("Frames:");
        // Width is held at 190 while height may grow. With the horizontal scrollbar disabled and
        // the vertical one always shown, content wider than the viewport is cut off rather than
        // scrolled.
        setMaximumSize(new Dimension(190, Integer.MAX_VALUE));
        setMinimumSize(new Dimension(190, 26));
        setPreferredSize(new Dimension(190, 320));

        jPanel.setLayout(new AbsoluteLayout());

        jButtonRemoveAll.setIcon(new ImageIcon(getClass().getResource("/com/drarerix/sc/gui/resources/image/frame/removeall.png"))); // NOI18N
        jButtonRemoveAll.setToolTipText("Remove all the frames");
        jButtonRemoveAll.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent evt) {
                jButtonRemoveAllActionPerformed(evt);
            }
        });
        // The toolbar buttons sit at fixed x positions: Merge at 0, Split at 60 and Remove All at
        // 130.
        jPanel.add(jButtonRemoveAll, new AbsoluteConstraints(130, 0, 50, -1));

        jButtonMerge.setIcon(new ImageIcon(getClass().getResource("/com/drarerix/sc/gui/resources/image/frame/merge.png"))); // NOI18N
        jButtonMerge.setToolTipText("Save all the frames as one unique Sprite Sheet");
        jButtonMerge.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent evt) {
                jButtonMergeActionPerformed(evt);
            }
        });
        jPanel.add(jButtonMerge, new AbsoluteConstraints(0, 0, 50, -1));

        jButtonSplit.setIcon(new ImageIcon(getClass().getResource("/com/drarerix/sc/gui/resources/image/frame/split.png"))); // NOI18N
        jButtonSplit.setToolTipText("Save all the frames as independent images");
        jButtonSplit.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent evt) {
                jButtonSplitActionPerformed(evt);
            }
        });
        jPanel.add(jButtonSplit, new AbsoluteConstraints(60, 0, 60, -1));

        jScrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        jScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
        jScrollPane.setDebugGraphicsOptions(DebugGraphics.BUFFERED_OPTION);
        jScrollPane.setDoubleBuffered(true);

        jPanelScroll.setAutoscrolls(true);
        jPanelScroll.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        jPanelScroll.setDebugGraphicsOptions(DebugGraphics.BUFFERED_OPTION);
        jPanelScroll.setInheritsPopupMenu(true);
        // CardLayout shows one child at a time; refresh removes all children and adds the single
        // new list under the name "main", so that list is the one shown.
        jPanelScroll.setLayout(new CardLayout());
        jScrollPane.setViewportView(jPanelScroll);

        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        // Horizontally, both the toolbar and the scroll pane stretch to the window width.
        // Vertically, the toolbar keeps its preferred height and the scroll pane takes the rest,
        // starting from a preferred 247.
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(jPanel, GroupLayout.DEFAULT_SIZE, 184, Short.MAX_VALUE)
            .addComponent(jScrollPane, GroupLayout.DEFAULT_SIZE, 184, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addComponent(jPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jScrollPane, GroupLayout.DEFAULT_SIZE, 247, Short.MAX_VALUE))
        );

        pack();
    }

    /**
     * Remove all the frames
     */
    private void jButtonRemoveAllActionPerformed(ActionEvent evt) {
        // JOptionPane.OK_OPTION and YES_OPTION share the value 0, so a yes answer passes this
        // check. Frames are removed only after confirmation, and then both views are refreshed.
        if (NotificationUtil.yesNoQuestion("Are you sure to remove all the frames?") == JOptionPane.OK_OPTION) {
            FrameManager.removeAllFrames();
            getInstance().refresh();
            AnimationTesterInternalFrame.getInstance().refresh();
        }
    }

    /**
     * Save the sprite sheet
     */
    private void jButtonMergeActionPerformed(ActionEvent evt) {
        // An empty frame list is reported as an error before any dialog opens; otherwise a null
        // path from the save dialog cancels the merge.
        if (FrameManager.getFrames().isEmpty()) {
            NotificationUtil.errorMessage("No Frames selected");
        } else {
            String path = NotificationUtil.saveFileDialog();
            if (path != null) {
                FrameManager.saveMergeImage(path);
            }
        }
    }

    /**
     * Save the individual frames
     */
    private void jButtonSplitActionPerformed(ActionEvent evt) {
        if (FrameManager.getFrames().isEmpty()) {
            NotificationUtil.errorMessage("No Frames selected");
        } else {
            // Split asks for a directory rather than a file path; a null result saves nothing.
            String path = NotificationUtil.saveDirDialog();
            if (path != null) {
                FrameManager.saveIndependentImages(path);
            }
        }

    }

    @Override
    public void restart() {
        // A new window replaces the singleton reference; the old instance is not disposed here.
        instance = new FramesViewInternalFrame();
    }

    /**
     * Set the visibility of this component
     * 
     * @param visibility 
     */
    @Override
    public void setVisibility(boolean visibility) {
        // Showing the window rebuilds the list from FrameManager's current frames; hiding it
        // leaves the existing list as it is.
        setVisible(visibility);
        if (visibility)
            refresh(); // refresh view
    }

    /**
     * Refresh the view of the frames
     */
    public void refresh() {
        // A new FrameScrollPanel is built on each call rather than updated, so the view matches
        // FrameManager.getFrames() at the time of the call. updateUI then reinstalls the
        // look-and-feel delegate, which revalidates and repaints the window so the new list
        // appears.
        FrameScrollPanel _p = new FrameScrollPanel(FrameManager.getFrames());
        jPanelScroll.removeAll();
        jPanelScroll.add(_p, "main");
        updateUI();
    }

    /**
     * The only one instance of this class
     */
    public static FramesViewInternalFrame instance = null;


    private JButton jButtonMerge;
    private JButton jButtonRemoveAll;
    private JButton jButtonSplit;
    private JPanel jPanel;
    /**
     * Viewport content of the scroll pane; it holds only the FrameScrollPanel added by the latest
     * refresh.
     */
    private JPanel jPanelScroll;
    private JScrollPane jScrollPane;

}
