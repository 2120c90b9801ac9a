/*
 * Displays an image for cutting inside an internal window, with a toolbar for zoom, rulers,
 * auto-guides and auto-cut, and a bottom bar holding a zoom combo box. The zoom factor lives in
 * the image panel; the combo box and the two Rulex headers are brought into step with it after
 * each change. A press, drag and release on the image draws a temporary frame through RenderUtil,
 * and the release turns it into a real frame through FrameManager, then refreshes the frames view
 * and the animation tester. The same press, drag and release pattern on the rulers places guides
 * through GuideManager. A repaint thread starts in the constructor and is stopped in dispose.
 */
package com.drarerix.sc.gui.frame.image.internalFrame.mainImage;

import com.drarerix.common.util.ImageUtil;
import com.drarerix.sc.core.manager.frame.FrameManager;
import com.drarerix.sc.gui.frame.image.internalFrame.InternalFrameAbstract;
import com.drarerix.sc.gui.frame.image.internalFrame.animationTester.AnimationTesterInternalFrame;
import com.drarerix.sc.gui.frame.image.internalFrame.autoGuidePreference.AutoGuidePreferenceInternalFrame;
import com.drarerix.sc.gui.frame.image.internalFrame.chooserZoomer.ChooserZoomerJInternalFrame;
import com.drarerix.sc.gui.frame.image.internalFrame.framesView.FramesViewInternalFrame;
import com.drarerix.sc.gui.image.misc.MainFrameAnimationThread;
import com.drarerix.sc.gui.main.MainFrame;
import com.drarerix.sc.gui.manager.GuideManager;
import com.drarerix.sc.gui.util.AutoCutUtil;
import com.drarerix.sc.gui.util.FrameUtil;
import com.drarerix.sc.gui.util.GuiUtil;
import com.drarerix.sc.gui.util.RenderUtil;

import java.awt.Dimension;
import java.awt.Image;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import java.io.File;

import javax.swing.JScrollPane;
import javax.swing.SwingConstants;

public class ImageJInternalFrame extends InternalFrameAbstract {

    /** Creates new form ImageJInternalFrame */
    public ImageJInternalFrame() {
        initComponents();
        // The rulers are built after initComponents because they are installed into jScrollPane,
        // which only exists once that method has run.
        columnView = new Rulex(Rulex.HORIZONTAL);
        rowView = new Rulex(Rulex.VERTICAL);

        jScrollPane.setColumnHeaderView(columnView);
        jScrollPane.setRowHeaderView(rowView);

        // Both rulers start with zero thickness across their length, so the headers take no room
        // until the rule toggle is selected and autoSetRulexSize gives them RULEXSIZE.
        columnView.setPreferredSize(new Dimension(jScrollPane.getWidth() , 0));
        rowView.setPreferredSize(new Dimension(0 , jScrollPane.getHeight()));

        // Shows the image panel's starting zoom in the combo box. The combo's action handler fires
        // on this call, finds the text already matching and changes nothing.
        autoSelectjComboBoxZoom();

        // The thread gets the image panel to repaint. It runs until dispose clears its alive flag.
        animationThread = new MainFrameAnimationThread(imagePanel);
        animationThread.start();

        //add icon
        FrameUtil.setFrameIcon(this, FrameUtil.MAIN_IMG);

        
        //add mouse listener
        columnView.addMouseListener(new MouseAdapter() {

            @Override
            public void mousePressed(MouseEvent evt) {
               columnViewMousePressed(evt);
            }

            @Override
            public void mouseReleased(MouseEvent evt) {
                columnViewMouseReleased(evt);
            }
            
        });
        columnView.addMouseMotionListener(new MouseMotionAdapter() {

            @Override
            public void mouseDragged(MouseEvent evt) {
                columnViewMouseDragged(evt);
            }
        
        });
    
        // The row header is the vertical ruler: y positions from it become horizontal guides.
        rowView.addMouseListener(new MouseAdapter() {

            @Override
            public void mousePressed(MouseEvent evt) {
               rowViewMousePressed(evt);
            }

            @Override
            public void mouseReleased(MouseEvent evt) {
               rowViewMouseReleased(evt);
            }
            
        });
        rowView.addMouseMotionListener(new MouseMotionAdapter() {

            @Override
            public void mouseDragged(MouseEvent evt) {
                rowViewMouseDragged(evt);
            }
        });

        jScrollPane.setCorner(JScrollPane.UPPER_LEFT_CORNER, new Corner());
    } 

    /**
     * Builds the toolbar at the top, the scroll pane with the image panel in the centre and the
     * zoom bar at the bottom, then packs. The rulers and corner are added afterwards by the
     * constructor.
     */
    private void initComponents() {

        jToolBar = new javax.swing.JToolBar();
        jButtonZoomIn = new javax.swing.JButton();
        jButtonZoomOut = new javax.swing.JButton();
        jToggleButtonRule = new javax.swing.JToggleButton();
        jButtonAutoGuides = new javax.swing.JButton();
        jButtonAutoCut = new javax.swing.JButton();
        jScrollPane = new javax.swing.JScrollPane();
        imagePanel = new ImagePanel();
        BottomPanel = new javax.swing.JPanel();
        jLabelZoom = new javax.swing.JLabel();
        jComboBoxZoom = new javax.swing.JComboBox();
        jSeparator = new javax.swing.JSeparator();
        jLabelMsg = new javax.swing.JLabel();

        setClosable(true);
        setIconifiable(true);
        setMaximizable(true);
        setResizable(true);
        setTitle("Image: ");
        setToolTipText("Image for cutting");
        // A resize of any enclosing container resets both rulers; moves are ignored.
        addHierarchyBoundsListener(new java.awt.event.HierarchyBoundsListener() {
            public void ancestorMoved(java.awt.event.HierarchyEvent evt) {
            }
            public void ancestorResized(java.awt.event.HierarchyEvent evt) {
                formAncestorResized(evt);
            }
        });

        jToolBar.setRollover(true);

        jButtonZoomIn.setIcon(new javax.swing.ImageIcon(getClass().getResource("/com/drarerix/sc/gui/resources/image/main/zoomin.png"))); // NOI18N
        jButtonZoomIn.setToolTipText("Zoom in");
        jButtonZoomIn.setFocusable(false);
        jButtonZoomIn.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        jButtonZoomIn.setVerticalTextPosition(javax.swing.SwingConstants.BOTTOM);
        jButtonZoomIn.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButtonZoomInActionPerformed(evt);
            }
        });
        jToolBar.add(jButtonZoomIn);

        jButtonZoomOut.setIcon(new javax.swing.ImageIcon(getClass().getResource("/com/drarerix/sc/gui/resources/image/main/zoomout.png"))); // NOI18N
        jButtonZoomOut.setToolTipText("Zoom out");
        jButtonZoomOut.setFocusable(false);
        jButtonZoomOut.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        jButtonZoomOut.setVerticalTextPosition(javax.swing.SwingConstants.BOTTOM);
        jButtonZoomOut.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButtonZoomOutActionPerformed(evt);
            }
        });
        jToolBar.add(jButtonZoomOut);

        jToggleButtonRule.setIcon(new javax.swing.ImageIcon(getClass().getResource("/com/drarerix/sc/gui/resources/image/main/rulex.png"))); // NOI18N
        jToggleButtonRule.setToolTipText("Rulex");
        jToggleButtonRule.setFocusable(false);
        jToggleButtonRule.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        jToggleButtonRule.setVerticalTextPosition(javax.swing.SwingConstants.BOTTOM);
        // A ChangeListener fires on every button-model change, such as rollover, arming and
        // pressing, and not only on selection. Reset and autoSetRulexSize may therefore run
        // several times per click; each run works from isSelected alone.
        jToggleButtonRule.addChangeListener(new javax.swing.event.ChangeListener() {
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                jToggleButtonRuleStateChanged(evt);
            }
        });
        jToolBar.add(jToggleButtonRule);

        jButtonAutoGuides.setIcon(new javax.swing.ImageIcon(getClass().getResource("/com/drarerix/sc/gui/resources/image/main/autoguide.png"))); // NOI18N
        jButtonAutoGuides.setToolTipText("Autoguide");
        jButtonAutoGuides.setFocusable(false);
        jButtonAutoGuides.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        jButtonAutoGuides.setVerticalTextPosition(javax.swing.SwingConstants.BOTTOM);
        jButtonAutoGuides.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButtonAutoGuidesActionPerformed(evt);
            }
        });
        jToolBar.add(jButtonAutoGuides);

        jButtonAutoCut.setIcon(new javax.swing.ImageIcon(getClass().getResource("/com/drarerix/sc/gui/resources/image/main/autocut.png"))); // NOI18N
        jButtonAutoCut.setToolTipText("AutoCut Tool");
        jButtonAutoCut.setFocusable(false);
        jButtonAutoCut.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        jButtonAutoCut.setVerticalTextPosition(javax.swing.SwingConstants.BOTTOM);
        jButtonAutoCut.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButtonAutoCutActionPerformed(evt);
            }
        });
        jToolBar.add(jButtonAutoCut);

        getContentPane().add(jToolBar, java.awt.BorderLayout.PAGE_START);

        imagePanel.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mousePressed(java.awt.event.MouseEvent evt) {
                imagePanelMousePressed(evt);
            }
            public void mouseReleased(java.awt.event.MouseEvent evt) {
                imagePanelMouseReleased(evt);
            }
        });
        imagePanel.addMouseMotionListener(new java.awt.event.MouseMotionAdapter() {
            public void mouseDragged(java.awt.event.MouseEvent evt) {
                imagePanelMouseDragged(evt);
            }
        });

        // The image panel starts at 428 by 225 and may grow without limit. setImage later sizes it
        // to the image through adjustViewSize.
        javax.swing.GroupLayout imagePanelLayout = new javax.swing.GroupLayout(imagePanel);
        imagePanel.setLayout(imagePanelLayout);
        imagePanelLayout.setHorizontalGroup(
            imagePanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 428, Short.MAX_VALUE)
        );
        imagePanelLayout.setVerticalGroup(
            imagePanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 225, Short.MAX_VALUE)
        );

        jScrollPane.setViewportView(imagePanel);

        getContentPane().add(jScrollPane, java.awt.BorderLayout.CENTER);

        jLabelZoom.setText("Zoom");

        // The order of these entries must match the switch cases in jComboBoxZoomActionPerformed.
        // Index 0 is 0.25 and index 7 is 5.00, so a new entry needs a new case.
        jComboBoxZoom.setModel(new javax.swing.DefaultComboBoxModel(new String[] { "25%", "50%", "75%", "100%", "200%", "300%", "400%", "500%" }));
        jComboBoxZoom.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBoxZoomActionPerformed(evt);
            }
        });

        jSeparator.setOrientation(javax.swing.SwingConstants.VERTICAL);

        javax.swing.GroupLayout BottomPanelLayout = new javax.swing.GroupLayout(BottomPanel);
        BottomPanel.setLayout(BottomPanelLayout);
        BottomPanelLayout.setHorizontalGroup(
            BottomPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(BottomPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jLabelZoom, javax.swing.GroupLayout.PREFERRED_SIZE, 37, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(jComboBoxZoom, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(jSeparator, javax.swing.GroupLayout.PREFERRED_SIZE, 12, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jLabelMsg, javax.swing.GroupLayout.DEFAULT_SIZE, 249, Short.MAX_VALUE)
                .addContainerGap())
        );
        BottomPanelLayout.setVerticalGroup(
            BottomPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(BottomPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                .addComponent(jLabelZoom)
                .addComponent(jComboBoxZoom, javax.swing.GroupLayout.PREFERRED_SIZE, 18, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addComponent(jLabelMsg))
            .addComponent(jSeparator, javax.swing.GroupLayout.DEFAULT_SIZE, 18, Short.MAX_VALUE)
        );

        getContentPane().add(BottomPanel, java.awt.BorderLayout.PAGE_END);

        pack();
    }

    /**
     * The combo is synced last, so the action event it fires sees the new zoom already applied and
     * leaves it alone.
     */
    private void jButtonZoomInActionPerformed(java.awt.event.ActionEvent evt) {
        imagePanel.zoomIn();
        repaint();
        autoSetRulexSize();
        autoSelectjComboBoxZoom();
    }

    private void jButtonZoomOutActionPerformed(java.awt.event.ActionEvent evt) {
        imagePanel.zoomOut();
        repaint();
        autoSetRulexSize();
        autoSelectjComboBoxZoom();
    }

    /**
     * Runs on every model change of the toggle. Resetting first lets the rulers redraw from
     * scratch before they are shown or hidden.
     */
    private void jToggleButtonRuleStateChanged(javax.swing.event.ChangeEvent evt) {
        columnView.reset();
        rowView.reset();
        autoSetRulexSize();
    }

    /**
     * Acts only when the chosen text differs from the panel's current zoom written as an integer
     * percent. For example, a zoom of 0.5 gives "50%"; choosing "200%" differs, so index 4 sets
     * 2.00f. Choosing "50%" again does nothing, which also stops the events fired by
     * autoSelectjComboBoxZoom from resetting the zoom.
     */
    private void jComboBoxZoomActionPerformed(java.awt.event.ActionEvent evt) {
        //check current zoom factor before chosen in combobox
        int currentZoom = (int)(imagePanel.getZoom()*100.0f);
        String currentValueZoomBox = String.valueOf(currentZoom)+"%";
        String currentValueZoomNeeded = (String)jComboBoxZoom.getSelectedItem();
        //if there is difference between values, set zoom
        if(!currentValueZoomNeeded.equals(currentValueZoomBox)) {
            jComboBoxZoom.setSelectedItem(currentValueZoomNeeded);
            switch(jComboBoxZoom.getSelectedIndex()) {
                case 0:
                    imagePanel.setZoom(0.25f);
                    break;
                case 1:
                    imagePanel.setZoom(0.50f);
                    break;
                case 2:
                    imagePanel.setZoom(0.75f);
                    break;
                case 3:
                    imagePanel.setZoom(1.00f);
                    break;
                case 4:
                    imagePanel.setZoom(2.00f);
                    break;
                case 5:
                    imagePanel.setZoom(3.00f);
                    break;
                case 6:
                    imagePanel.setZoom(4.00f);
                    break;
                case 7:
                    imagePanel.setZoom(5.00f);
                    break;
                default: break;
            }

            // The rulers follow the new zoom. The combo already shows the chosen value, so it is
            // not re-synced here.
            autoSetRulexSize();
        }
    }

    /**
     * Only the rulers are reset here; their preferred sizes are left as they were.
     */
    private void formAncestorResized(java.awt.event.HierarchyEvent evt) {
        columnView.reset();
        rowView.reset();
    }

    /**
     * Ends a drag on the image: a frame is created at the position GuiUtil derives from the
     * release point and zoom, and only then is the dummy outline removed. Both dependent windows
     * are refreshed so they list the new frame.
     */
    private void imagePanelMouseReleased(java.awt.event.MouseEvent evt) {
        FrameManager.createFrame(GuiUtil.getCenterPosOfFrame(evt.getPoint(), imagePanel.getZoom()), imagePanel.getImage());
        RenderUtil.removeDummyFrame();
        //update frames view table
        FramesViewInternalFrame.getInstance().refresh();
        //update frames animator
        AnimationTesterInternalFrame.getInstance().refresh();
        //update image
        imagePanel.repaint();
    }

    /**
     * Moves the dummy outline with the pointer and keeps the zoomer preview on the same image
     * point, both in zoomed coordinates.
     */
    private void imagePanelMouseDragged(java.awt.event.MouseEvent evt) {
        RenderUtil.updateDummyFrame(evt.getPoint(), imagePanel.getZoom());
        ChooserZoomerJInternalFrame.getInstance().
                setImagePoint(imagePanel.getImage(), evt.getPoint(), imagePanel.getZoom());
        imagePanel.repaint();
    }

    /**
     * Starts the dummy outline that the drag handler moves and the release handler replaces with a
     * real frame.
     */
    private void imagePanelMousePressed(java.awt.event.MouseEvent evt) {
        RenderUtil.addDummyFrame(evt.getPoint(), imagePanel.getZoom());
        ChooserZoomerJInternalFrame.getInstance().
                setImagePoint(imagePanel.getImage(), evt.getPoint(), imagePanel.getZoom());
        imagePanel.repaint();
    }

    /**
     * Auto-cut adds frames straight into the shared frame store, so only the two dependent views
     * need refreshing and the image panel is not repainted here.
     */
    private void jButtonAutoCutActionPerformed(java.awt.event.ActionEvent evt) {
        AutoCutUtil.makeAutoFrames(imagePanel.getImage());
        FramesViewInternalFrame.getInstance().refresh();
        AnimationTesterInternalFrame.getInstance().refresh();
    }

    /**
     * A new preference window is created and added to the main frame on every click; earlier ones
     * are not reused.
     */
    private void jButtonAutoGuidesActionPerformed(java.awt.event.ActionEvent evt) {
        AutoGuidePreferenceInternalFrame _agw = new AutoGuidePreferenceInternalFrame();
        MainFrame.getInstance().addInternalWindow(_agw);
        _agw.setVisible(true);
    }

    /**
     * While the pointer drags on the column ruler, the dummy vertical guide follows it and both
     * the ruler and the image are redrawn.
     */
    private void columnViewMouseDragged(MouseEvent evt) {
        RenderUtil.updateDummyGuide(evt.getPoint(), SwingConstants.VERTICAL, imagePanel.getZoom());
        columnView.refresh();
        imagePanel.repaint();
    }

    /**
     * A press asks GuideManager to remove a vertical guide at this x before the dummy takes over.
     * Together with the release, which adds a guide at the final x, a press, drag and release acts
     * as a move.
     */
    private void columnViewMousePressed(MouseEvent evt) {
        RenderUtil.addDummyGuide(evt.getPoint(), SwingConstants.VERTICAL, imagePanel.getZoom());
        GuideManager.removeVerticalGuide(evt.getX(), imagePanel.getZoom());
        imagePanel.repaint();
    }

    /**
     * The guide is added before the dummy is dropped, so the ruler's refresh draws the real guide.
     */
    private void columnViewMouseReleased(MouseEvent evt) {
        GuideManager.addVerticalGuide(evt.getX(), imagePanel.getZoom());
        RenderUtil.removeDummyGuide();
        columnView.refresh();
    }

    /**
     * This is the row counterpart of columnViewMouseDragged, using y and a horizontal dummy guide.
     */
    private void rowViewMouseDragged(MouseEvent evt) {
        RenderUtil.updateDummyGuide(evt.getPoint(), SwingConstants.HORIZONTAL, imagePanel.getZoom());
        rowView.refresh();
        imagePanel.repaint();
    }

    /**
     * As on the column ruler, a press removes a horizontal guide at this y so the release can put
     * one at the final position.
     */
    private void rowViewMousePressed(MouseEvent evt) {
        RenderUtil.addDummyGuide(evt.getPoint(), SwingConstants.HORIZONTAL, imagePanel.getZoom());
        GuideManager.removeHorizontalGuide(evt.getY(), imagePanel.getZoom());
        imagePanel.repaint();
    }

    /**
     * The guide is committed before the dummy is cleared, matching the column ruler.
     */
    private void rowViewMouseReleased(MouseEvent evt) {
        GuideManager.addHorizontalGuide(evt.getY(), imagePanel.getZoom());
        RenderUtil.removeDummyGuide();
        rowView.refresh();
    }

    @Override
    public void setImage(File file) {
        // When the file yields no image, the current image and view size stay as they were. The
        // ImageIcon waits until the image is loaded, so its size is known for the view and the cuts.
        Image _image = new javax.swing.ImageIcon(ImageUtil.getImage(file)).getImage();
        if(_image!=null) {
            imagePanel.setImage(_image);
            imagePanel.adjustViewSize();
        }

    }

    @Override
    public Image getImage() {
        return imagePanel.getImage();
    }

    public void refresh() {
        throw new java.lang.UnsupportedOperationException("Not supported yet.");
    }

    /**
     * When the toggle is on, each ruler spans the zoomed image. For example, a 400 by 300 image at
     * zoom 2.0 gives a column ruler of 800 by RULEXSIZE and a row ruler of RULEXSIZE by 600, and
     * the (int) cast drops any fraction. When the toggle is off, the rulers are hidden and
     * collapsed to zero thickness, as in the constructor.
     */
    private void autoSetRulexSize() {
        if(jToggleButtonRule.isSelected()) {
            //set visible from rulex objects
            columnView.setVisible(true);
            rowView.setVisible(true);

            //set zoom factor in both objects
            columnView.setZoomFactor(imagePanel.getZoom());
            rowView.setZoomFactor(imagePanel.getZoom());

            //set the dimensions of columnView
            columnView.setPreferredSize(new Dimension(
                        (int)(ImageUtil.getImageWidth(imagePanel.getImage()) * imagePanel.getZoom()), Rulex.RULEXSIZE));
            //set the dimensions of rowView
            rowView.setPreferredSize(new Dimension(Rulex.RULEXSIZE,
                        (int)(ImageUtil.getImageHeight(imagePanel.getImage()) * imagePanel.getZoom())));

            
            //update both objects to render then next
            columnView.repaint();
            rowView.repaint();
        } else {
            
            //set visible from rulex objects
            columnView.setVisible(false);
            rowView.setVisible(false);

            columnView.setPreferredSize(new Dimension(jScrollPane.getWidth() , 0));
            rowView.setPreferredSize(new Dimension(0 ,jScrollPane.getHeight()));

        }
    }

    /**
     * The zoom is truncated to a whole percent; for example, 0.75 gives "75%". If that text is not
     * one of the entries, a non-editable JComboBox keeps its current selection.
     */
    private void autoSelectjComboBoxZoom() {
        int currentZoom = (int)(imagePanel.getZoom() * 100);
        String valueOfCombo = String.valueOf(currentZoom)+"%";
        jComboBoxZoom.setSelectedItem(valueOfCombo);
    }

    public void restart() {
        throw new java.lang.UnsupportedOperationException("Not supported yet.");
    }

    /**
     * Also ends the thread that repaints the image, whether the user closed the window or a new
     * image replaced it.
     */
    @Override
    public void dispose() {
        animationThread.setAlive(false);
        super.dispose();
    }

    private javax.swing.JPanel BottomPanel;
    /**
     * This panel holds the image and the zoom factor that every handler here reads.
     */
    private ImagePanel imagePanel;
    private javax.swing.JButton jButtonAutoCut;
    private javax.swing.JButton jButtonAutoGuides;
    private javax.swing.JButton jButtonZoomIn;
    private javax.swing.JButton jButtonZoomOut;
    private javax.swing.JComboBox jComboBoxZoom;
    private javax.swing.JLabel jLabelMsg;
    private javax.swing.JLabel jLabelZoom;
    private javax.swing.JScrollPane jScrollPane;
    private javax.swing.JSeparator jSeparator;
    private javax.swing.JToggleButton jToggleButtonRule;
    private javax.swing.JToolBar jToolBar;
    /**
     * The horizontal ruler shown as the scroll pane's column header.
     */
    private Rulex columnView;
    /**
     * The vertical ruler shown as the scroll pane's row header.
     */
    private Rulex rowView;
    /**
     * This thread is started in the constructor and told to stop in dispose.
     */
    private MainFrameAnimationThread animationThread;
}
