package com.drarerix.sc.gui.frame.image.internalFrame.animationTester;

import com.drarerix.sc.core.manager.frame.FrameManager;
import com.drarerix.sc.gui.file.ImagePanel;
import com.drarerix.sc.gui.frame.image.internalFrame.InternalFrameAbstract;
import com.drarerix.sc.gui.image.misc.AnimationTesterFrameAnimationThread;
import com.drarerix.sc.gui.model.animation.AnimationModel;
import com.drarerix.sc.gui.util.FrameUtil;
import com.drarerix.sc.model.frame.FrameBean;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSpinner;
import javax.swing.ScrollPaneConstants;
import javax.swing.SpinnerNumberModel;
import javax.swing.WindowConstants;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Plays a sequence of frames: frames are picked from the list of all frames into the animation,
 * and the preview shows them one after another at the chosen delay.
 */
public class AnimationTesterInternalFrame extends InternalFrameAbstract {

    private static AnimationTesterInternalFrame instance = null;

    private AnimationModel animation = new AnimationModel();
    private AnimationTesterFrameAnimationThread animationThread = null;
    /**
     * Index, in the animation, of the frame in the preview; -1 before the first.
     */
    private int currentFrame = -1;

    /**
     * Obtain the only one instance
     *
     * @return only one instance
     */
    public static AnimationTesterInternalFrame getInstance() {
        if (instance == null) {
            instance = new AnimationTesterInternalFrame();
        }
        return instance;
    }

    private AnimationTesterInternalFrame() {
        initComponents();
        FrameUtil.setFrameIcon(this, FrameUtil.ANIMATIONTESTER_IMG);
        refresh();
    }

    private void initComponents() {
        jPanelLists = new JPanel();
        jScrollPaneFrames = new JScrollPane();
        jScrollPaneAnimation = new JScrollPane();
        jPanelPreview = new JPanel();
        imagePanelPreview = new ImagePanel();
        jPanelControls = new JPanel();
        jButtonPlay = new JButton();
        jButtonStop = new JButton();
        jLabelDelay = new JLabel();
        jSpinnerDelay = new JSpinner();

        setClosable(true);
        setIconifiable(true);
        setResizable(true);
        // Closing hides the window, so the single instance can be shown again.
        setDefaultCloseOperation(WindowConstants.HIDE_ON_CLOSE);
        setTitle("Animation Tester");
        setPreferredSize(new Dimension(400, 440));

        jPanelLists.setLayout(new GridLayout(2, 1));

        jScrollPaneFrames.setBorder(BorderFactory.createTitledBorder("Frames (click to add)"));
        jScrollPaneFrames.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);
        jScrollPaneFrames.setPreferredSize(new Dimension(380, 90));
        jPanelLists.add(jScrollPaneFrames);

        jScrollPaneAnimation.setBorder(BorderFactory.createTitledBorder("Animation (click to remove)"));
        jScrollPaneAnimation.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);
        jScrollPaneAnimation.setPreferredSize(new Dimension(380, 105));
        jPanelLists.add(jScrollPaneAnimation);

        getContentPane().add(jPanelLists, BorderLayout.PAGE_START);

        jPanelPreview.setBorder(BorderFactory.createTitledBorder("Preview"));
        jPanelPreview.setLayout(new BorderLayout());
        jPanelPreview.add(imagePanelPreview, BorderLayout.CENTER);
        getContentPane().add(jPanelPreview, BorderLayout.CENTER);

        jPanelControls.setLayout(new FlowLayout(FlowLayout.LEFT));

        jButtonPlay.setText("Play");
        jButtonPlay.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent evt) {
                jButtonPlayActionPerformed(evt);
            }
        });
        jPanelControls.add(jButtonPlay);

        jButtonStop.setText("Stop");
        jButtonStop.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent evt) {
                jButtonStopActionPerformed(evt);
            }
        });
        jPanelControls.add(jButtonStop);

        jLabelDelay.setText("Delay (ms):");
        jPanelControls.add(jLabelDelay);

        jSpinnerDelay.setModel(new SpinnerNumberModel(100, 10, 10000, 10));
        jSpinnerDelay.addChangeListener(new ChangeListener() {

            public void stateChanged(ChangeEvent evt) {
                jSpinnerDelayStateChanged(evt);
            }
        });
        jPanelControls.add(jSpinnerDelay);

        getContentPane().add(jPanelControls, BorderLayout.PAGE_END);

        pack();
    }

    /**
     * A finished thread cannot be started again, so each Play starts a new one from the first
     * frame. Play while playing does nothing.
     */
    private void jButtonPlayActionPerformed(ActionEvent evt) {
        if (animationThread == null || !animationThread.isRunning()) {
            currentFrame = -1;
            animationThread = new AnimationTesterFrameAnimationThread(this, getDelay());
            animationThread.start();
        }
    }

    private void jButtonStopActionPerformed(ActionEvent evt) {
        stop();
    }

    private void jSpinnerDelayStateChanged(ChangeEvent evt) {
        if (animationThread != null) {
            animationThread.setTime(getDelay());
        }
    }

    private int getDelay() {
        return ((SpinnerNumberModel) jSpinnerDelay.getModel()).getNumber().intValue();
    }

    private void stop() {
        if (animationThread != null) {
            animationThread.close();
        }
    }

    /**
     * Shows the animation's next frame, back to the first after the last. With no frames it shows
     * nothing. Called by the animation thread on each tick.
     */
    public synchronized void nextFrame() {
        ArrayList<FrameBean> _frames = animation.getFrames();
        if (_frames.isEmpty()) {
            currentFrame = -1;
            imagePanelPreview.cleanImage();
            return;
        }
        currentFrame = (currentFrame + 1) % _frames.size();
        imagePanelPreview.setImage(_frames.get(currentFrame).getImage());
    }

    /**
     * Appends the frame to the animation.
     */
    public synchronized void addFrame(FrameBean frame) {
        animation.addFrame(frame);
        refreshAnimation();
    }

    /**
     * Removes the frame from the animation.
     */
    public synchronized void removeFrame(FrameBean frame) {
        animation.removeFrame(frame);
        refreshAnimation();
    }

    /**
     * Rebuilds both lists from FrameManager; frames that it no longer holds leave the animation.
     */
    @Override
    public synchronized void refresh() {
        animation.getFrames().retainAll(FrameManager.getFrames());
        jScrollPaneFrames.setViewportView(new FrameScrollPanelAnimation(FrameManager.getFrames()));
        refreshAnimation();
    }

    private void refreshAnimation() {
        jScrollPaneAnimation.setViewportView(new FrameScrollPanelAnimationSelected(animation.getFrames()));
        revalidate();
        repaint();
    }

    /**
     * Stops the playback and starts a new empty animation.
     */
    @Override
    public synchronized void restart() {
        stop();
        animation = new AnimationModel();
        currentFrame = -1;
        imagePanelPreview.cleanImage();
        refresh();
    }

    private ImagePanel imagePanelPreview;
    private JButton jButtonPlay;
    private JButton jButtonStop;
    private JLabel jLabelDelay;
    private JPanel jPanelControls;
    private JPanel jPanelLists;
    private JPanel jPanelPreview;
    private JScrollPane jScrollPaneAnimation;
    private JScrollPane jScrollPaneFrames;
    private JSpinner jSpinnerDelay;
}
