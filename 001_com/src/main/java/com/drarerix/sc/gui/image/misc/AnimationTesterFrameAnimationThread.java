/*
 * Drives a frame-by-frame animation on its own thread by calling nextFrame on an
 * AnimationTesterInternalFrame, then pausing for a number of milliseconds, until close() or an
 * interrupt ends the loop. Two volatile flags report the lifecycle: running is true while the loop
 * runs, and alive becomes false once run() has returned. The pause can be changed between frames
 * with setTime.
 */
package com.drarerix.sc.gui.image.misc;

import com.drarerix.sc.gui.frame.image.internalFrame.animationTester.AnimationTesterInternalFrame;

public class AnimationTesterFrameAnimationThread extends Thread {

    /**
     * Stays true until run() returns, so a thread that has never been started still counts as
     * alive.
     */
    private volatile boolean alive = true;
    private volatile boolean running = false;
    /**
     * Pause between frames in milliseconds, 100 unless the two-argument constructor or setTime
     * sets another value.
     */
    private int time;
    private AnimationTesterInternalFrame panel;

    public AnimationTesterFrameAnimationThread(AnimationTesterInternalFrame panel) {
        this.panel = panel;
        time = 100;
    }

    public AnimationTesterFrameAnimationThread(AnimationTesterInternalFrame panel, int time) {
        this.panel = panel;
        this.time = time;
    }

    @Override
    public void run() {
        running = true;
        try {
            while (running) {
                panel.nextFrame();
                sleep(getTime());
            }
        } catch (InterruptedException ex) {
        }
        running = false;
        alive = false;
    }

    public void close() {
        // The interrupt ends the current pause, and stops the loop even when run() has not
        // begun yet.
        running = false;
        interrupt();
    }

    /**
     * Returns false only after run() has finished, when both flags are false; before start and
     * during the loop it returns true. A finished Thread cannot be started again.
     */
    public boolean isStartAllow() {
        if (running == false && alive == false) {
            return false;
        } else {
            return true;
        }
    }

    public boolean isRunning() {
        return running;
    }

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public AnimationTesterInternalFrame getPanel() {
        return panel;
    }

    public void setPanel(AnimationTesterInternalFrame panel) {
        this.panel = panel;
    }
}
