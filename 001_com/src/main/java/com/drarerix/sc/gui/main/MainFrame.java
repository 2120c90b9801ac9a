/*
 * Builds the application's main window: a desktop pane holding the image, zoom, frames,
 * preferences and animation-tester internal windows, under a toolbar and a File/Edit/Windows/Help
 * menu bar. getInstance creates the single window lazily; its constructor builds the widgets in
 * initComponents, then fetches each internal window's own singleton and adds it to the desktop.
 * Buttons and menu items forward to private handlers, and the Zoom and Frames checkboxes track
 * their windows' visibility. openMainImage is the shared path for loading an image; on a confirmed
 * reload it clears FrameManager, swaps the image window and refreshes the other windows.
 */
package com.drarerix.sc.gui.main;

import com.drarerix.common.util.LoggerUtil;
import com.drarerix.common.util.NotificationUtil;
import com.drarerix.sc.core.manager.frame.FrameManager;
import com.drarerix.sc.gui.about.AboutFrame;
import com.drarerix.sc.gui.file.FileChooserImage;
import com.drarerix.sc.gui.frame.image.callback.UnselectJCheckBoxMenuCallBack;
import com.drarerix.sc.gui.frame.image.internalFrame.InternalFrameAbstract;
import com.drarerix.sc.gui.frame.image.internalFrame.animationTester.AnimationTesterInternalFrame;
import com.drarerix.sc.gui.frame.image.internalFrame.chooserZoomer.ChooserZoomerJInternalFrame;
import com.drarerix.sc.gui.frame.image.internalFrame.framesView.FramesViewInternalFrame;
import com.drarerix.sc.gui.frame.image.internalFrame.preferencesView.PreferencesInternalFrame;
import com.drarerix.sc.gui.util.FrameUtil;
import com.drarerix.sc.gui.util.ImageUtil;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyVetoException;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JDesktopPane;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JInternalFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JToolBar;
import javax.swing.SwingConstants;
import javax.swing.event.AncestorEvent;
import javax.swing.event.AncestorListener;

public class MainFrame extends JFrame {
    /**
     * Holds the one window that getInstance returns; it stays null until the first call.
     */
    private static MainFrame instance = null;

    // Variables declaration
    private ChooserZoomerJInternalFrame chooserZoomer;
    /**
     * Like chooserZoomer, each of these three comes from its class's getInstance, so this window
     * and any other caller share the same object.
     */
    private FramesViewInternalFrame framesView;
    private PreferencesInternalFrame preferencesInternalFrame;
    private AnimationTesterInternalFrame animationTesterInternalFrame;
    // End of variables declaration

    private boolean MainImageLoaded = false;
    // The image window now open; a confirmed second open disposes it.
    private InternalFrameAbstract mainImageFrame;

    /**
     * Creates new form MainFrame
     */
    private MainFrame() {
    // Must come first: it creates jDesktopPane and the checkbox items that the code below adds
    // windows to and hands to the closing callbacks. The fixed 800x600 size set next replaces the
    // size chosen by pack() at the end of initComponents.
    initComponents();
    // Put the window in the centre
    setSize(800,600);
    setLocationRelativeTo(null);
    // Runs after initComponents, whose setIconImages(null) call would otherwise clear the icon set
    // here.
    FrameUtil.setFrameIcon(this, FrameUtil.SPRITECUTTER_IMG);

    // Create the CHooser Zoomer Window
    chooserZoomer=ChooserZoomerJInternalFrame.getInstance();
    chooserZoomer.setVisible(false);
    // When the zoom window closes, this callback clears the Zoom checkbox so the menu matches what
    // is on screen; the Frames window gets the same treatment below.
    chooserZoomer.setClosingCallBack(new UnselectJCheckBoxMenuCallBack(this.jCheckBoxMenuZoom));
    jDesktopPane.add(chooserZoomer);
    try {
      // only work if the internalFrame is created.
      chooserZoomer.setSelected(true);
    } catch (PropertyVetoException ex) {
      // A vetoed selection is only logged, with no message, and the window is still built.
      Logger.getLogger(MainFrame.class.getName()).log(Level.SEVERE, null, ex);
    }

    //Add Frames Viewer
    framesView=FramesViewInternalFrame.getInstance();
    framesView.setVisible(false);
    framesView.setClosingCallBack(new UnselectJCheckBoxMenuCallBack(this.jCheckBoxMenuFrame));
    jDesktopPane.add(framesView);

    // The preferences and animation-tester windows get no closing callback and are added without
    // an explicit setVisible(false), unlike the two windows above.
    preferencesInternalFrame=PreferencesInternalFrame.getInstance();
    jDesktopPane.add(preferencesInternalFrame);

    animationTesterInternalFrame=AnimationTesterInternalFrame.getInstance();
    jDesktopPane.add(animationTesterInternalFrame);


    }

     

    /**
     * Return the unique instance of <code>MainFrame</code> window.
     * 
     * @return the MainFrame unique instance
     */
    public static MainFrame getInstance(){
        // The first call builds the whole window, including adding every internal window to the
        // desktop; later calls return the same object, so those windows are added only once.
        if(instance == null){
            instance = new MainFrame();
        }
        return instance;
    }


    /**
     * This method is called from within the constructor to initialize the form.
     */
    private void initComponents() {
        // Every widget is created before any is configured, because the setup below refers to
        // several of them at once.
        jDesktopPane = new JDesktopPane();
        jToolBar = new JToolBar();
        jButtonOpen = new JButton();
        jButtonFrames = new JButton();
        jButtonAnimation = new JButton();
        jButtonChooserZoomer = new JButton();
        jMenuBar = new JMenuBar();
        jMenuFile = new JMenu();
        jMenuItemOpen = new JMenuItem();
        jMenuItemExit = new JMenuItem();
        jMenuEdit = new JMenu();
        jMenuItemPreferences = new JMenuItem();
        jMenuWindow = new JMenu();
        jCheckBoxMenuZoom = new JCheckBoxMenuItem();
        jCheckBoxMenuFrame = new JCheckBoxMenuItem();
        jMenuHelp = new JMenu();
        jMenuItemAbout = new JMenuItem();

        // Closing the window ends the JVM, which is the same effect as the File > Exit item.
        setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        setTitle("SpriteCutter");
        // Clears the icon list; the constructor sets the real icon after this method returns.
        setIconImages(null);
        setName("frame"); // NOI18N
        // The 2-pixel horizontal gap separates the regions; the toolbar goes at PAGE_START and the
        // desktop fills CENTER.
        getContentPane().setLayout(new BorderLayout(2, 0));

        jDesktopPane.setBackground(new Color(204, 204, 204));
        jDesktopPane.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        jDesktopPane.setDoubleBuffered(true);
        // Live drag repaints an internal window's contents while it is being moved, rather than
        // dragging only an outline.
        jDesktopPane.setDragMode(javax.swing.JDesktopPane.LIVE_DRAG_MODE);
        getContentPane().add(jDesktopPane, BorderLayout.CENTER);

        jToolBar.setRollover(true);

        // Icons are read from the classpath; getResource returns null when a path does not exist.
        jButtonOpen.setIcon(new ImageIcon(getClass().getResource("/com/drarerix/sc/gui/resources/image/main/openmovieeditor.png")));        jButtonOpen.setToolTipText("Open New Image");
        jButtonOpen.setBorder(BorderFactory.createEtchedBorder());
        jButtonOpen.setFocusable(false);
        jButtonOpen.setHorizontalTextPosition(SwingConstants.CENTER);
        jButtonOpen.setVerticalTextPosition(SwingConstants.BOTTOM);
        // The toolbar Open button and the File > Open item both end up in openMainImage.
        jButtonOpen.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButtonOpenActionPerformed(evt);
            }
        });
        jToolBar.add(jButtonOpen);

        jButtonFrames.setIcon(new ImageIcon(getClass().getResource("/com/drarerix/sc/gui/resources/image/main/framewindow.png")));        jButtonFrames.setToolTipText("Open the frame window");
        jButtonFrames.setBorder(BorderFactory.createEtchedBorder());
        jButtonFrames.setFocusable(false);
        jButtonFrames.setHorizontalTextPosition(SwingConstants.CENTER);
        jButtonFrames.setVerticalTextPosition(SwingConstants.BOTTOM);
        jButtonFrames.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButtonFramesActionPerformed(evt);
            }
        });
        jToolBar.add(jButtonFrames);

        jButtonAnimation.setIcon(new ImageIcon(getClass().getResource("/com/drarerix/sc/gui/resources/image/main/animationtester.png")));        jButtonAnimation.setToolTipText("Open AnimationFrame");
        jButtonAnimation.setBorder(BorderFactory.createEtchedBorder());
        jButtonAnimation.setFocusable(false);
        jButtonAnimation.setHorizontalTextPosition(SwingConstants.CENTER);
        jButtonAnimation.setVerticalTextPosition(SwingConstants.BOTTOM);
        jButtonAnimation.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButtonAnimationActionPerformed(evt);
            }
        });
        jButtonAnimation.addAncestorListener(new AncestorListener() {
            public void ancestorMoved(AncestorEvent evt) {
            }
            public void ancestorAdded(AncestorEvent evt) {
                jButtonAnimationAncestorAdded(evt);
            }
            public void ancestorRemoved(AncestorEvent evt) {
            }
        });
        jToolBar.add(jButtonAnimation);

        // This toolbar button only ever shows the zoom window; hiding it again goes through the
        // Windows menu or its own close button.
        jButtonChooserZoomer.setIcon(new ImageIcon(getClass().getResource("/com/drarerix/sc/gui/resources/image/main/zoom.png")));        jButtonChooserZoomer.setToolTipText("Open AnimationFrame");
        jButtonChooserZoomer.setBorder(BorderFactory.createEtchedBorder());
        jButtonChooserZoomer.setFocusable(false);
        jButtonChooserZoomer.setHorizontalTextPosition(SwingConstants.CENTER);
        jButtonChooserZoomer.setVerticalTextPosition(SwingConstants.BOTTOM);
        jButtonChooserZoomer.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButtonChooserZoomerActionPerformed(evt);
            }
        });
        jButtonChooserZoomer.addAncestorListener(new AncestorListener() {
            public void ancestorMoved(AncestorEvent evt) {
            }
            public void ancestorAdded(AncestorEvent evt) {
                jButtonChooserZoomerAncestorAdded(evt);
            }
            public void ancestorRemoved(AncestorEvent evt) {
            }
        });
        jToolBar.add(jButtonChooserZoomer);

        getContentPane().add(jToolBar, BorderLayout.PAGE_START);

        jMenuFile.setText("File");

        jMenuItemOpen.setIcon(new ImageIcon(getClass().getResource("/com/drarerix/sc/gui/resources/image/main/openmovieeditor.png")));        jMenuItemOpen.setText("Open");
        jMenuItemOpen.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jMenuItemOpenActionPerformed(evt);
            }
        });
        jMenuFile.add(jMenuItemOpen);

        jMenuItemExit.setIcon(new ImageIcon(getClass().getResource("/com/drarerix/sc/gui/resources/image/main/exit.png")));        jMenuItemExit.setText("Exit");
        jMenuItemExit.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jMenuItemExitActionPerformed(evt);
            }
        });
        jMenuFile.add(jMenuItemExit);

        jMenuBar.add(jMenuFile);

        jMenuEdit.setText("Edit");

        jMenuItemPreferences.setIcon(new ImageIcon(getClass().getResource("/com/drarerix/sc/gui/resources/image/setting/setting.png")));        jMenuItemPreferences.setText("Preferences");
        jMenuItemPreferences.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jMenuItemPreferencesActionPerformed(evt);
            }
        });
        jMenuEdit.add(jMenuItemPreferences);

        jMenuBar.add(jMenuEdit);

        jMenuWindow.setText("Windows");

        jCheckBoxMenuZoom.setText("Zoom");
        // Swing has already flipped the checkbox when this action fires, so the handler reads the
        // new state.
        jCheckBoxMenuZoom.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jCheckBoxMenuZoomActionPerformed(evt);
            }
        });
        jMenuWindow.add(jCheckBoxMenuZoom);

        jCheckBoxMenuFrame.setText("Frames");
        jCheckBoxMenuFrame.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jCheckBoxMenuFrameActionPerformed(evt);
            }
        });
        jMenuWindow.add(jCheckBoxMenuFrame);

        jMenuBar.add(jMenuWindow);

        jMenuHelp.setText("Help");

        jMenuItemAbout.setIcon(new ImageIcon(getClass().getResource("/com/drarerix/sc/gui/resources/image/main/spritecutter.png")));        jMenuItemAbout.setText("About");
        jMenuItemAbout.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jMenuItemAboutActionPerformed(evt);
            }
        });
        jMenuHelp.add(jMenuItemAbout);

        jMenuBar.add(jMenuHelp);

        setJMenuBar(jMenuBar);

        pack();
    }

    private void jButtonOpenActionPerformed(ActionEvent evt) {
     openMainImage();
    }

    /**
     * Showing the zoom window from the menu also calls cleanImage on it, which the toolbar button
     * does not do.
     */
    private void jCheckBoxMenuZoomActionPerformed(ActionEvent evt) {
       //Show or hide the CHooserZoomer window
        if(!jCheckBoxMenuZoom.isSelected()){
            chooserZoomer.setVisible(false);
        }else{
            chooserZoomer.setVisible(true);
            chooserZoomer.cleanImage();
        }
    }

    private void jCheckBoxMenuFrameActionPerformed(ActionEvent evt) {
     // Shon Or Hide the Frame Window
        if(!jCheckBoxMenuFrame.isSelected()){
            framesView.setVisible(false);
        }else{
            framesView.setVisible(true);
        }
    }

    /**
     * Toggles from the checkbox's current state and updates window and checkbox together.
     * setSelected fires no action event, so jCheckBoxMenuFrameActionPerformed does not run a
     * second time.
     */
    private void jButtonFramesActionPerformed(ActionEvent evt) {
     if(jCheckBoxMenuFrame.isSelected()){
            framesView.setVisible(false);
            jCheckBoxMenuFrame.setSelected(false);
    }else{
            framesView.setVisible(true);
            jCheckBoxMenuFrame.setSelected(true);
    }

    }

    /**
     * No menu checkbox tracks the animation tester, so this only shows the window and raises it
     * above the others.
     */
    private void jButtonAnimationActionPerformed(ActionEvent evt) {
        animationTesterInternalFrame.setVisible(true);
        animationTesterInternalFrame.toFront();
    }

    private void jMenuItemPreferencesActionPerformed(ActionEvent evt) {
       preferencesInternalFrame.setVisibleTrue();
       preferencesInternalFrame.toFront();
    }

    private void jButtonAnimationAncestorAdded(AncestorEvent evt) {
    }

    /**
     * Marks the Zoom checkbox as selected so the Windows menu matches the now visible window.
     */
    private void jButtonChooserZoomerActionPerformed(ActionEvent evt) {
     chooserZoomer.setVisible(true);
     jCheckBoxMenuZoom.setSelected(true);
    }

    private void jButtonChooserZoomerAncestorAdded(AncestorEvent evt) {
    
    }

    private void jMenuItemOpenActionPerformed(ActionEvent evt) {
     openMainImage();
    }

    private void jMenuItemExitActionPerformed(ActionEvent evt) {
     // Ends the JVM at once with status 0, without disposing any window first.
     System.exit(0);
    }

    private void jMenuItemAboutActionPerformed(ActionEvent evt) {
      // Each click builds a new About window, then centres it over this frame after showing it.
      AboutFrame aboutFrame=new AboutFrame();
      aboutFrame.setVisible(true);
      aboutFrame.setLocationRelativeTo(this);
    }


      private void openMainImage(){
     // The dialog's return code is not read; the steps below run whenever the chooser reports a
     // selected file.
     JFileChooser _fc = FileChooserImage.getFileChooserImage();
     _fc.showOpenDialog(this);
     if(_fc.getSelectedFile()!=null){
        // The flag is set together with mainImageFrame and is never reset to false, so from the
        // second load on the else branch always runs and mainImageFrame is not null there.
        if(!MainImageLoaded){
            LoggerUtil.info("The file Selected is " + _fc.getSelectedFile().getAbsolutePath());
            InternalFrameAbstract _imageFrame=ImageUtil.loadImageInFrame(_fc.getSelectedFile());
            _imageFrame.setVisible(true);
            jDesktopPane.add(_imageFrame);
            mainImageFrame=_imageFrame;
            MainImageLoaded=true;
        } else {
            int _answer=NotificationUtil.yesNoQuestion("Main image is already loaded... \n Do you want to delete the changes and open this new one?");
            // Any answer other than YES, including closing the dialog, leaves the current image
            // and all frames untouched.
            if(_answer==JOptionPane.YES_OPTION){
                LoggerUtil.info("Remove all frames...");
                FrameManager.removeAllFrames();
                LoggerUtil.info("The file Selected is " + _fc.getSelectedFile().getAbsolutePath());
                InternalFrameAbstract _imageFrame=ImageUtil.loadImageInFrame(_fc.getSelectedFile());
                _imageFrame.setVisible(true);
                // The old image window is disposed before the new one joins the desktop, so only
                // one image window stays there.
                mainImageFrame.dispose();
                jDesktopPane.add(_imageFrame);
                mainImageFrame=_imageFrame;
                // Runs only after mainImageFrame points at the new window, so each of the four
                // windows refreshes against the state left by the new load.
                chooserZoomer.refresh();
                framesView.refresh();
                preferencesInternalFrame.refresh();
                animationTesterInternalFrame.refresh();
            }
        }
     }
    }
    
    /**
     * Lets other code place its own internal windows on the same desktop as the built-in ones.
     */
    public void addInternalWindow(JInternalFrame win){
    jDesktopPane.add(win);
    }

    // Variables declaration - do not modify
    private JButton jButtonAnimation;
    private JButton jButtonChooserZoomer;
    private JButton jButtonFrames;
    private JButton jButtonOpen;
    private JCheckBoxMenuItem jCheckBoxMenuFrame;
    private JCheckBoxMenuItem jCheckBoxMenuZoom;
    /**
     * Parent container for every internal window; it is created in initComponents and filled by
     * the constructor, openMainImage and addInternalWindow.
     */
    private JDesktopPane jDesktopPane;
    private JMenuBar jMenuBar;
    private JMenu jMenuEdit;
    private JMenu jMenuFile;
    private JMenu jMenuHelp;
    private JMenuItem jMenuItemAbout;
    private JMenuItem jMenuItemExit;
    private JMenuItem jMenuItemOpen;
    private JMenuItem jMenuItemPreferences;
    private JMenu jMenuWindow;
    private JToolBar jToolBar;
    // End of variables declaration


}
