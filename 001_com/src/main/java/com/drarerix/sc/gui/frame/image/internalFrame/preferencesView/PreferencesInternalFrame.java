/*
 * Provides a single internal window, created on first use, for editing drawing preferences: five
 * color swatches spread over "Frame", "Guide" and "Zoom Grid" tabs, plus width and height spinners
 * for frames. Each time the window is shown, refresh copies colors from the GUI Config and the
 * frame size from the back-end Config held by Data into the widgets, and only after that do
 * spinner edits take effect. Spinner edits are applied at once through FrameManager, and then the
 * frames view and animation tester windows are refreshed, so the bottom buttons only hide the
 * window. All color buttons reuse one ColorJDialog and hand it a ColorCallBack bound to the
 * matching swatch field.
 */
package com.drarerix.sc.gui.frame.image.internalFrame.preferencesView;

import com.drarerix.sc.core.manager.frame.FrameManager;
import com.drarerix.sc.gui.frame.image.internalFrame.animationTester.AnimationTesterInternalFrame;
import com.drarerix.sc.gui.frame.image.internalFrame.framesView.FramesViewInternalFrame;
import com.drarerix.sc.gui.model.config.Config;
import com.drarerix.sc.gui.util.FrameUtil;
import com.drarerix.sc.model.singleton.Data;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.SpinnerNumberModel;

/**
 * This is a support dialog for user general preferences adjustments
 * @see ColorJDialog
 * @see ColorCallBack
 * @see Config
 */

public class PreferencesInternalFrame extends javax.swing.JInternalFrame {

    /**
     * Holds the one object that getInstance hands out. It stays null until the first call, and
     * nothing in this class sets it back to null, so the same window is reused from then on.
     */
    private static PreferencesInternalFrame instance = null;
    /**
     * One color dialog shared by all five color buttons; each click re-targets it with the clicked
     * button and a fresh ColorCallBack wrapping that button's swatch field.
     */
    private ColorJDialog colorJDialog;
    /**
     * Gate for the two spinner listeners: while it is false, spinner value changes are ignored
     * instead of being written to FrameManager. It starts false, is set true in setVisibleTrue
     * only after refresh has loaded the spinners, and is cleared by setVisible(false), so loading
     * the spinners from code does not echo back into the frame size.
     */
    private boolean updateEventAvailible = false;

    /**
     * Builds the window on the first call and returns that same object on every later call, so the
     * first caller also pays for constructing all three tabs.
     */
    public static PreferencesInternalFrame getInstance() {
        if (instance == null) {
            instance = new PreferencesInternalFrame();
        }
        return instance;
    }

    /**
     * initComponents builds every widget and wires the listeners, and then the shared color dialog
     * is created. The dialog is only used from button handlers, which run on clicks after the
     * window is shown. The icon is set last, on the finished frame.
     */
    private PreferencesInternalFrame() {
        initComponents();
        colorJDialog = new ColorJDialog();
        FrameUtil.setFrameIcon(this, FrameUtil.PREFERENCES_IMG);
    }

    /**
     * Builds the whole widget tree: three tabs in the center of the content pane and a row with
     * the two closing buttons at the bottom. Each setting row is its own JPanel with a
     * GroupLayout. Numbers in the gap calls are preferred pixel gaps, and where Short.MAX_VALUE is
     * the maximum, that gap stretches to take extra width or height. The spinner listeners are
     * attached here but do nothing until updateEventAvailible is set.
     */
    private void initComponents() {
        jTabbedPane = new javax.swing.JTabbedPane();
        jPanelFrame = new javax.swing.JPanel();
        jPanelFrameWidth = new javax.swing.JPanel();
        jLabelFrameWidth = new javax.swing.JLabel();
        jSpinnerFrameWidth = new javax.swing.JSpinner();
        jPanelFrameColorPanel = new javax.swing.JPanel();
        jLabelFrameColor = new javax.swing.JLabel();
        jTextFieldFrameColor = new javax.swing.JTextField();
        jButtonFrameColorChoser = new javax.swing.JButton();
        jPanelFrameColorDragPanel = new javax.swing.JPanel();
        jLabelFrameColorDrag = new javax.swing.JLabel();
        jTextFieldFrameColorDrag = new javax.swing.JTextField();
        jButtonFrameColorDragColorChoser = new javax.swing.JButton();
        jPanelFrameHeight = new javax.swing.JPanel();
        jLabelFrameHeight = new javax.swing.JLabel();
        jSpinnerFrameHeight = new javax.swing.JSpinner();
        jPanelGuide = new javax.swing.JPanel();
        jPanelGuideColorPanel = new javax.swing.JPanel();
        jLabelGuideColor = new javax.swing.JLabel();
        jTextFieldGuideColor = new javax.swing.JTextField();
        jButtonGuideColorChoser = new javax.swing.JButton();
        jPanelGuideColorDragPanel = new javax.swing.JPanel();
        jLabelGuideColorDrag = new javax.swing.JLabel();
        jTextFieldGuideColorDrag = new javax.swing.JTextField();
        jButtonGuideColorDragColorChoser = new javax.swing.JButton();
        jPanelZoomGrid = new javax.swing.JPanel();
        jPanelZoomGridPanel = new javax.swing.JPanel();
        jLabelZoomGrid = new javax.swing.JLabel();
        jTextFieldZoomGridColor = new javax.swing.JTextField();
        jButtonZoomGridColorChoser = new javax.swing.JButton();
        jPanel1 = new javax.swing.JPanel();
        jButtonAceptar = new javax.swing.JButton();
        jButtonCancelar = new javax.swing.JButton();

        // Closing hides the window instead of disposing it, so the singleton can be shown again
        // later with all its widgets intact.
        setClosable(true);
        setDefaultCloseOperation(javax.swing.WindowConstants.HIDE_ON_CLOSE);
        setIconifiable(true);
        setMaximizable(true);
        setResizable(true);
        setTitle("Preferences");


        jLabelFrameWidth.setText("Frame Width:");


        // Model arguments: starting value 0, minimum 0, no maximum (null), step 1. The spinner
        // therefore cannot be stepped below 0, and refresh loads its real value before the window
        // is shown.
        jSpinnerFrameWidth.setModel(new javax.swing.SpinnerNumberModel(0, 0, null, 1));
        // Every value change, whether made by the user or by refresh calling setValue, reaches
        // jSpinnerFrameWidthStateChanged, which decides whether to act by checking
        // updateEventAvailible.
        jSpinnerFrameWidth.addChangeListener(new javax.swing.event.ChangeListener() {
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                jSpinnerFrameWidthStateChanged(evt);
            }
        });

        javax.swing.GroupLayout jPanelFrameWidthLayout = new javax.swing.GroupLayout(jPanelFrameWidth);
        jPanelFrameWidth.setLayout(jPanelFrameWidthLayout);
        // Horizontal row: label at the left, then a gap with a preferred width of 127 px that
        // grows with the panel, then the spinner fixed at 146 px wide. Extra width goes into the
        // gap, so the spinner stays pinned to the right edge.
        jPanelFrameWidthLayout.setHorizontalGroup(
            jPanelFrameWidthLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanelFrameWidthLayout.createSequentialGroup()
                    .addContainerGap()
                    .addComponent(jLabelFrameWidth)
                    .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, 127, Short.MAX_VALUE)
                    .addComponent(jSpinnerFrameWidth, javax.swing.GroupLayout.PREFERRED_SIZE, 146, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addContainerGap())
        );
        // The top gap is elastic and the row is trailing-aligned, so the label and spinner sit at
        // the bottom of the panel and share a text baseline.
        jPanelFrameWidthLayout.setVerticalGroup(
            jPanelFrameWidthLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, jPanelFrameWidthLayout.createSequentialGroup()
                    .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addGroup(jPanelFrameWidthLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabelFrameWidth)
                    .addComponent(jSpinnerFrameWidth, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                    .addContainerGap())
        );

        jLabelFrameColor.setText("Frame Color:");

        // Placeholder text that is never read back. The field is disabled and acts as a color
        // swatch. Because refresh sets both its disabled text color and its background to the
        // stored color, the text blends into the swatch.
        jTextFieldFrameColor.setText("fc");
        // White is only the starting disabled-text color; refresh overwrites it with the
        // configured frame color.
        jTextFieldFrameColor.setDisabledTextColor(new java.awt.Color(255, 255, 255));
        jTextFieldFrameColor.setEnabled(false);

        // The dropdown icon is loaded from the classpath. If that resource is missing, getResource
        // returns null and the ImageIcon constructor throws, which aborts construction and so
        // getInstance.
        jButtonFrameColorChoser.setIcon(new javax.swing.ImageIcon(getClass().getResource("/com/drarerix/sc/gui/resources/image/misc/dropdown.png")));
        // Removing the border leaves only the icon visible, so the button looks like a dropdown
        // arrow next to the swatch.
        jButtonFrameColorChoser.setBorder(null);
        jButtonFrameColorChoser.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButtonFrameColorChoserActionPerformed(evt);
            }
        });

        javax.swing.GroupLayout jPanelFrameColorPanelLayout = new javax.swing.GroupLayout(jPanelFrameColorPanel);
        jPanelFrameColorPanel.setLayout(jPanelFrameColorPanelLayout);
        // Same row pattern as the width panel, but with label, a 119 px swatch and the chooser
        // button. The fixed 18 px gap after the button keeps it away from the right edge.
        jPanelFrameColorPanelLayout.setHorizontalGroup(
            jPanelFrameColorPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, jPanelFrameColorPanelLayout.createSequentialGroup()
                    .addContainerGap()
                    .addComponent(jLabelFrameColor)
                    .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, 126, Short.MAX_VALUE)
                    .addComponent(jTextFieldFrameColor, javax.swing.GroupLayout.PREFERRED_SIZE, 119, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                    .addComponent(jButtonFrameColorChoser)
                    .addGap(18, 18, 18))
        );
        // The button sits outside the baseline group and is aligned to the top of the row, while
        // the label and swatch share a baseline.
        jPanelFrameColorPanelLayout.setVerticalGroup(
            jPanelFrameColorPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, jPanelFrameColorPanelLayout.createSequentialGroup()
                    .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addGroup(jPanelFrameColorPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(jButtonFrameColorChoser)
                    .addGroup(jPanelFrameColorPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(jTextFieldFrameColor, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabelFrameColor)))
                    .addContainerGap())
        );

        // refresh fills this second frame swatch from the GUI Config's getFrameColorDummy.
        jLabelFrameColorDrag.setText("Frame Color Drag:");

        jTextFieldFrameColorDrag.setText("fcd");
        jTextFieldFrameColorDrag.setDisabledTextColor(new java.awt.Color(255, 255, 255));
        jTextFieldFrameColorDrag.setEnabled(false);

        jButtonFrameColorDragColorChoser.setIcon(new javax.swing.ImageIcon(getClass().getResource("/com/drarerix/sc/gui/resources/image/misc/dropdown.png")));
        jButtonFrameColorDragColorChoser.setBorder(null);
        jButtonFrameColorDragColorChoser.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButtonFrameColorDragColorChoserActionPerformed(evt);
            }
        });

        javax.swing.GroupLayout jPanelFrameColorDragPanelLayout = new javax.swing.GroupLayout(jPanelFrameColorDragPanel);
        jPanelFrameColorDragPanel.setLayout(jPanelFrameColorDragPanelLayout);
        jPanelFrameColorDragPanelLayout.setHorizontalGroup(
            jPanelFrameColorDragPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, jPanelFrameColorDragPanelLayout.createSequentialGroup()
                    .addContainerGap()
                    .addComponent(jLabelFrameColorDrag)
                    .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, 100, Short.MAX_VALUE)
                    .addComponent(jTextFieldFrameColorDrag, javax.swing.GroupLayout.PREFERRED_SIZE, 119, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                    .addComponent(jButtonFrameColorDragColorChoser)
                    .addGap(18, 18, 18))
        );
        // Unlike the other rows, this one starts with a top gap whose preferred size is a fixed 23
        // px that can still grow.
        jPanelFrameColorDragPanelLayout.setVerticalGroup(
            jPanelFrameColorDragPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, jPanelFrameColorDragPanelLayout.createSequentialGroup()
                    .addContainerGap(23, Short.MAX_VALUE)
                    .addGroup(jPanelFrameColorDragPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(jButtonFrameColorDragColorChoser)
                    .addGroup(jPanelFrameColorDragPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(jTextFieldFrameColorDrag, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabelFrameColorDrag)))
                    .addContainerGap())
        );

        jLabelFrameHeight.setText("Frame Height:");

        // Same model as the width spinner: starts at 0, minimum 0, no upper bound, step 1.
        jSpinnerFrameHeight.setModel(new javax.swing.SpinnerNumberModel(0, 0, null, 1));
        // Routed to jSpinnerFrameHeightStateChanged, which is gated by updateEventAvailible the
        // same way as the width handler.
        jSpinnerFrameHeight.addChangeListener(new javax.swing.event.ChangeListener() {
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                jSpinnerFrameHeightStateChanged(evt);
            }
        });

        javax.swing.GroupLayout jPanelFrameHeightLayout = new javax.swing.GroupLayout(jPanelFrameHeight);
        jPanelFrameHeight.setLayout(jPanelFrameHeightLayout);
        jPanelFrameHeightLayout.setHorizontalGroup(
            jPanelFrameHeightLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanelFrameHeightLayout.createSequentialGroup()
                    .addContainerGap()
                    .addComponent(jLabelFrameHeight)
                    .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, 119, Short.MAX_VALUE)
                    .addComponent(jSpinnerFrameHeight, javax.swing.GroupLayout.PREFERRED_SIZE, 151, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addContainerGap())
        );
        jPanelFrameHeightLayout.setVerticalGroup(
            jPanelFrameHeightLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, jPanelFrameHeightLayout.createSequentialGroup()
                    .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addGroup(jPanelFrameHeightLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabelFrameHeight)
                    .addComponent(jSpinnerFrameHeight, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                    .addGap(62, 62, 62))
        );

        javax.swing.GroupLayout jPanelFrameLayout = new javax.swing.GroupLayout(jPanelFrame);
        jPanelFrame.setLayout(jPanelFrameLayout);
        jPanelFrameLayout.setHorizontalGroup(
            jPanelFrameLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanelFrameLayout.createSequentialGroup()
                    .addGroup(jPanelFrameLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(jPanelFrameHeight, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(jPanelFrameWidth, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(jPanelFrameColorPanel, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(jPanelFrameColorDragPanel, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                    .addContainerGap())
        );
        // Frame tab stacking: the height row comes first at a fixed 49 px, then the width, frame
        // color and frame color drag rows at their preferred heights. A bottom gap with a
        // preferred height of 133 px absorbs extra height, so the rows stay at the top.
        jPanelFrameLayout.setVerticalGroup(
            jPanelFrameLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanelFrameLayout.createSequentialGroup()
                    .addContainerGap()
                    .addComponent(jPanelFrameHeight, javax.swing.GroupLayout.PREFERRED_SIZE, 49, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                    .addComponent(jPanelFrameWidth, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                    .addComponent(jPanelFrameColorPanel, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                    .addComponent(jPanelFrameColorDragPanel, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addContainerGap(133, Short.MAX_VALUE))
        );

        // Frame is added first, so it is tab index 0 and the tab selected when the window opens.
        jTabbedPane.addTab("Frame", jPanelFrame);

        jLabelGuideColor.setText("Guide Color:");

        // Same swatch setup as the frame fields; refresh later gives it the guide color.
        jTextFieldGuideColor.setText("gc");
        jTextFieldGuideColor.setDisabledTextColor(new java.awt.Color(255, 255, 255));
        jTextFieldGuideColor.setEnabled(false);

        jButtonGuideColorChoser.setIcon(new javax.swing.ImageIcon(getClass().getResource("/com/drarerix/sc/gui/resources/image/misc/dropdown.png")));
        jButtonGuideColorChoser.setBorder(null);
        jButtonGuideColorChoser.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButtonGuideColorChoserActionPerformed(evt);
            }
        });

        javax.swing.GroupLayout jPanelGuideColorPanelLayout = new javax.swing.GroupLayout(jPanelGuideColorPanel);
        jPanelGuideColorPanel.setLayout(jPanelGuideColorPanelLayout);
        // Here the button follows an UNRELATED gap instead of the RELATED gap used in the Frame
        // tab, so its spacing from the swatch follows the look and feel's wider style gap.
        jPanelGuideColorPanelLayout.setHorizontalGroup(
            jPanelGuideColorPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, jPanelGuideColorPanelLayout.createSequentialGroup()
                    .addContainerGap()
                    .addComponent(jLabelGuideColor)
                    .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, 143, Short.MAX_VALUE)
                    .addComponent(jTextFieldGuideColor, javax.swing.GroupLayout.PREFERRED_SIZE, 119, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                    .addComponent(jButtonGuideColorChoser)
                    .addContainerGap())
        );
        jPanelGuideColorPanelLayout.setVerticalGroup(
            jPanelGuideColorPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, jPanelGuideColorPanelLayout.createSequentialGroup()
                    .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addGroup(jPanelGuideColorPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(jButtonGuideColorChoser)
                    .addGroup(jPanelGuideColorPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(jTextFieldGuideColor, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabelGuideColor)))
                    .addContainerGap())
        );

        jLabelGuideColorDrag.setText("Guide Color Drag:");

        // refresh fills this swatch from the GUI Config's getGuideColorDummy.
        jTextFieldGuideColorDrag.setText("gcd");
        jTextFieldGuideColorDrag.setDisabledTextColor(new java.awt.Color(255, 255, 255));
        jTextFieldGuideColorDrag.setEnabled(false);

        jButtonGuideColorDragColorChoser.setIcon(new javax.swing.ImageIcon(getClass().getResource("/com/drarerix/sc/gui/resources/image/misc/dropdown.png")));
        jButtonGuideColorDragColorChoser.setBorder(null);
        jButtonGuideColorDragColorChoser.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButtonGuideColorDragColorChoserActionPerformed(evt);
            }
        });

        javax.swing.GroupLayout jPanelGuideColorDragPanelLayout = new javax.swing.GroupLayout(jPanelGuideColorDragPanel);
        jPanelGuideColorDragPanel.setLayout(jPanelGuideColorDragPanelLayout);
        jPanelGuideColorDragPanelLayout.setHorizontalGroup(
            jPanelGuideColorDragPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, jPanelGuideColorDragPanelLayout.createSequentialGroup()
                    .addContainerGap()
                    .addComponent(jLabelGuideColorDrag)
                    .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, 117, Short.MAX_VALUE)
                    .addComponent(jTextFieldGuideColorDrag, javax.swing.GroupLayout.PREFERRED_SIZE, 119, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                    .addComponent(jButtonGuideColorDragColorChoser)
                    .addContainerGap())
        );
        jPanelGuideColorDragPanelLayout.setVerticalGroup(
            jPanelGuideColorDragPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, jPanelGuideColorDragPanelLayout.createSequentialGroup()
                    .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addGroup(jPanelGuideColorDragPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(jButtonGuideColorDragColorChoser)
                    .addGroup(jPanelGuideColorDragPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(jTextFieldGuideColorDrag, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabelGuideColorDrag)))
                    .addContainerGap())
        );

        javax.swing.GroupLayout jPanelGuideLayout = new javax.swing.GroupLayout(jPanelGuide);
        jPanelGuide.setLayout(jPanelGuideLayout);
        jPanelGuideLayout.setHorizontalGroup(
            jPanelGuideLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jPanelGuideColorPanel, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
            .addComponent(jPanelGuideColorDragPanel, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
        // The two guide rows stack at the top, and a gap with a preferred height of 246 px below
        // them stretches to fill the tab.
        jPanelGuideLayout.setVerticalGroup(
            jPanelGuideLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanelGuideLayout.createSequentialGroup()
                    .addContainerGap()
                    .addComponent(jPanelGuideColorPanel, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                    .addComponent(jPanelGuideColorDragPanel, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addContainerGap(246, Short.MAX_VALUE))
        );

        jTabbedPane.addTab("Guide", jPanelGuide);

        jLabelZoomGrid.setText("Zoom Grid Color:");

        // Zoom grid swatch, same pattern; refresh fills it from the GUI Config's grid color.
        jTextFieldZoomGridColor.setText("zgc");
        jTextFieldZoomGridColor.setDisabledTextColor(new java.awt.Color(255, 255, 255));
        jTextFieldZoomGridColor.setEnabled(false);

        jButtonZoomGridColorChoser.setIcon(new javax.swing.ImageIcon(getClass().getResource("/com/drarerix/sc/gui/resources/image/misc/dropdown.png")));
        jButtonZoomGridColorChoser.setBorder(null);
        jButtonZoomGridColorChoser.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButtonZoomGridColorChoserActionPerformed(evt);
            }
        });

        javax.swing.GroupLayout jPanelZoomGridPanelLayout = new javax.swing.GroupLayout(jPanelZoomGridPanel);
        jPanelZoomGridPanel.setLayout(jPanelZoomGridPanelLayout);
        // Here the stretchable gap sits at the right end (128 px preferred) instead of after the
        // label, so label, swatch and button stay packed to the left.
        jPanelZoomGridPanelLayout.setHorizontalGroup(
            jPanelZoomGridPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanelZoomGridPanelLayout.createSequentialGroup()
                    .addContainerGap()
                    .addComponent(jLabelZoomGrid)
                    .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                    .addComponent(jTextFieldZoomGridColor, javax.swing.GroupLayout.PREFERRED_SIZE, 119, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                    .addComponent(jButtonZoomGridColorChoser)
                    .addContainerGap(128, Short.MAX_VALUE))
        );
        jPanelZoomGridPanelLayout.setVerticalGroup(
            jPanelZoomGridPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, jPanelZoomGridPanelLayout.createSequentialGroup()
                    .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addGroup(jPanelZoomGridPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(jButtonZoomGridColorChoser)
                    .addGroup(jPanelZoomGridPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabelZoomGrid)
                    .addComponent(jTextFieldZoomGridColor, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)))
                    .addContainerGap())
        );

        javax.swing.GroupLayout jPanelZoomGridLayout = new javax.swing.GroupLayout(jPanelZoomGrid);
        jPanelZoomGrid.setLayout(jPanelZoomGridLayout);
        jPanelZoomGridLayout.setHorizontalGroup(
            jPanelZoomGridLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jPanelZoomGridPanel, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
        // A single row at the top; the 294 px preferred gap below it absorbs the remaining height.
        jPanelZoomGridLayout.setVerticalGroup(
            jPanelZoomGridLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanelZoomGridLayout.createSequentialGroup()
                    .addContainerGap()
                    .addComponent(jPanelZoomGridPanel, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addContainerGap(294, Short.MAX_VALUE))
        );

        jTabbedPane.addTab("Zoom Grid", jPanelZoomGrid);

        // The tabs fill the center of the content pane, and the button row is added at PAGE_END
        // further down.
        getContentPane().add(jTabbedPane, java.awt.BorderLayout.CENTER);
        jTabbedPane.getAccessibleContext().setAccessibleName("");

        jButtonAceptar.setText("Aceptar");
        jButtonAceptar.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButtonAceptarActionPerformed(evt);
            }
        });
        // jPanel1 keeps the default FlowLayout of a JPanel, which lines up the two buttons
        // centered in one row.
        jPanel1.add(jButtonAceptar);

        jButtonCancelar.setText("Cancelar");
        jButtonCancelar.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButtonCancelarActionPerformed(evt);
            }
        });
        jPanel1.add(jButtonCancelar);

        getContentPane().add(jPanel1, java.awt.BorderLayout.PAGE_END);

        // Sizes the window to the preferred sizes that all the layouts above compute, including
        // their preferred gaps.
        pack();
    }

    /**
     * Spinner edits are applied as they happen, so accepting only hides the window. It calls the
     * superclass setVisible directly, so the override below, which clears updateEventAvailible,
     * does not run and the flag keeps its current value.
     */
    private void jButtonAceptarActionPerformed(java.awt.event.ActionEvent evt) {
        super.setVisible(false);
    }

    /**
     * Anchors the shared dialog at this button with a new ColorCallBack wrapping the zoom grid
     * swatch, then shows the dialog. The four handlers below do the same two steps with their own
     * button and field pairs.
     */
    private void jButtonZoomGridColorChoserActionPerformed(java.awt.event.ActionEvent evt) {
        colorJDialog.setLocationRelativeTo(jButtonZoomGridColorChoser, new ColorCallBack(jTextFieldZoomGridColor));
        colorJDialog.setVisible(true);
    }

    /**
     * Guide color variant: the dialog is anchored at the guide button and the callback wraps the
     * guide swatch.
     */
    private void jButtonGuideColorChoserActionPerformed(java.awt.event.ActionEvent evt) {
        colorJDialog.setLocationRelativeTo(jButtonGuideColorChoser, new ColorCallBack(jTextFieldGuideColor));
        colorJDialog.setVisible(true);
    }

    /**
     * Variant for the guide color drag swatch and its button.
     */
    private void jButtonGuideColorDragColorChoserActionPerformed(java.awt.event.ActionEvent evt) {
        colorJDialog.setLocationRelativeTo(jButtonGuideColorDragColorChoser, new ColorCallBack(jTextFieldGuideColorDrag));
        colorJDialog.setVisible(true);
    }

    /**
     * Variant for the frame color swatch and its button.
     */
    private void jButtonFrameColorChoserActionPerformed(java.awt.event.ActionEvent evt) {
        colorJDialog.setLocationRelativeTo(jButtonFrameColorChoser, new ColorCallBack(jTextFieldFrameColor));
        colorJDialog.setVisible(true);
    }

    /**
     * Variant for the frame color drag swatch and its button.
     */
    private void jButtonFrameColorDragColorChoserActionPerformed(java.awt.event.ActionEvent evt) {
        colorJDialog.setLocationRelativeTo(jButtonFrameColorDragColorChoser, new ColorCallBack(jTextFieldFrameColorDrag));
        colorJDialog.setVisible(true);
    }

    /**
     * Does exactly what the accept handler does, including calling the superclass directly.
     * Nothing is rolled back here, because spinner changes have already been sent to FrameManager.
     */
    private void jButtonCancelarActionPerformed(java.awt.event.ActionEvent evt) {
        super.setVisible(false);
    }

    /**
     * Applies a height edit at once, but only while updateEventAvailible is true. The model's
     * Number is narrowed with intValue and passed to FrameManager.setFrameHeight, and then both
     * the frames view and the animation tester are refreshed. Example: stepping the spinner from
     * 16 to 17 calls setFrameHeight(17) and both refreshes, while the same change made by refresh
     * with the flag false does nothing.
     */
    private void jSpinnerFrameHeightStateChanged(javax.swing.event.ChangeEvent evt) {
        if (updateEventAvailible) {
            SpinnerNumberModel _model = (SpinnerNumberModel) jSpinnerFrameHeight.getModel();
            int _height = _model.getNumber().intValue();
            FrameManager.setFrameHeight(_height);
            FramesViewInternalFrame.getInstance().refresh();
            AnimationTesterInternalFrame.getInstance().refresh();
        }
    }

    /**
     * Width counterpart of the height handler, with the same gate and the same two refreshes after
     * FrameManager.setFrameWidth.
     */
    private void jSpinnerFrameWidthStateChanged(javax.swing.event.ChangeEvent evt) {
        if (updateEventAvailible) {
            SpinnerNumberModel _model = (SpinnerNumberModel) jSpinnerFrameWidth.getModel();
            int _width = _model.getNumber().intValue();
            FrameManager.setFrameWidth(_width);
            FramesViewInternalFrame.getInstance().refresh();
            AnimationTesterInternalFrame.getInstance().refresh();
        }
    }

    /**
     * refresh writes the stored width and height into the spinners while updateEventAvailible is
     * still false, so the listeners fire but ignore the change. If the flag were enabled first,
     * each loaded value that differs from the spinner's current one would be written back through
     * FrameManager and would refresh the other two windows. If the window is already visible the
     * flag is already true, so a repeated call lets refresh's spinner updates reach FrameManager.
     */
    public void setVisibleTrue() {
        refresh(); //The refresh must to be executed first
        updateEventAvailible = true;
        super.setVisible(true);
    }

    @Override
    public void setVisible(boolean aFlag) {
        if (aFlag) {
            setVisibleTrue();
        } else {
            updateEventAvailible = false;
            super.setVisible(false);
        }
    }

    /**
     * Loads every widget from configuration: colors from the GUI Config singleton and the frame
     * size from the back-end Config held by Data. Each swatch gets the same color for its
     * background and disabled text, so it shows as a plain block of that color. SpinnerNumberModel
     * notifies its listeners only when the value actually changes, and what those listeners do
     * depends on updateEventAvailible at that moment.
     */
    public void refresh() {
        Config _config = Config.getInstance();
        com.drarerix.sc.model.config.Config _configBackEnd = Data.getInstance().getConfig(); //Getting the configuration of the back end
        // Checking one field guards the whole block, because initComponents creates all these
        // widgets together. If refresh runs before they exist, it does nothing.
        if (jTextFieldFrameColor != null) {
            jTextFieldFrameColor.setDisabledTextColor(_config.getFrameColor());
            jTextFieldFrameColor.setBackground(_config.getFrameColor());
            jTextFieldFrameColorDrag.setDisabledTextColor(_config.getFrameColorDummy());
            jTextFieldFrameColorDrag.setBackground(_config.getFrameColorDummy());
            jTextFieldGuideColor.setDisabledTextColor(_config.getGuideColor());
            jTextFieldGuideColor.setBackground(_config.getGuideColor());
            jTextFieldGuideColorDrag.setDisabledTextColor(_config.getGuideColorDummy());
            jTextFieldGuideColorDrag.setBackground(_config.getGuideColorDummy());
            jTextFieldZoomGridColor.setDisabledTextColor(_config.getGridColor());
            jTextFieldZoomGridColor.setBackground(_config.getGridColor());
            // Width is set before height, so when the flag is true the width handler runs its
            // FrameManager update and view refreshes before the height handler does.
            SpinnerNumberModel _model = (SpinnerNumberModel) jSpinnerFrameWidth.getModel();
            _model.setValue(_configBackEnd.getFrameWidth());
            _model = (SpinnerNumberModel) jSpinnerFrameHeight.getModel();
            _model.setValue(_configBackEnd.getFrameHeight());
        }
    }

    /**
     * Config.restart runs before refresh, so the swatches show the GUI configuration as it stands
     * after the restart. The spinners still read the back-end Config from Data, which this method
     * does not touch. If the window is visible, the flag is true, so a changed spinner value is
     * also pushed to FrameManager.
     */
    public void restart(){
        Config.restart();
        this.refresh();
    }

   
    /**
     * Widgets created in initComponents. After construction only the five swatch fields, the two
     * spinners and the five color buttons are used, by refresh and the event handlers.
     */
    private JButton jButtonAceptar;
    private JButton jButtonCancelar;
    private JButton jButtonFrameColorChoser;
    private JButton jButtonFrameColorDragColorChoser;
    private JButton jButtonGuideColorChoser;
    private JButton jButtonGuideColorDragColorChoser;
    private JButton jButtonZoomGridColorChoser;
    private JLabel jLabelFrameColor;
    private JLabel jLabelFrameColorDrag;
    private JLabel jLabelFrameHeight;
    private JLabel jLabelFrameWidth;
    private JLabel jLabelGuideColor;
    private JLabel jLabelGuideColorDrag;
    private JLabel jLabelZoomGrid;
    /**
     * Bottom row that holds the accept and cancel buttons.
     */
    private JPanel jPanel1;
    private JPanel jPanelFrame;
    private JPanel jPanelFrameColorDragPanel;
    private JPanel jPanelFrameColorPanel;
    private JPanel jPanelFrameHeight;
    private JPanel jPanelFrameWidth;
    private JPanel jPanelGuide;
    private JPanel jPanelGuideColorDragPanel;
    private JPanel jPanelGuideColorPanel;
    private JPanel jPanelZoomGrid;
    private JPanel jPanelZoomGridPanel;
    /**
     * Read by the two state-change handlers and written by refresh.
     */
    private JSpinner jSpinnerFrameHeight;
    private JSpinner jSpinnerFrameWidth;
    private JTabbedPane jTabbedPane;
    /**
     * Disabled fields used as color swatches. refresh paints them, and each one is wrapped in a
     * ColorCallBack when its button is clicked.
     */
    private JTextField jTextFieldFrameColor;
    private JTextField jTextFieldFrameColorDrag;
    private JTextField jTextFieldGuideColor;
    private JTextField jTextFieldGuideColorDrag;
    private JTextField jTextFieldZoomGridColor;
   
}
