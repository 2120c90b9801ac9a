/*
 * Runs a counter on its own thread that grows by factor each tick, wraps when it reaches valueMax,
 * and pushes each value to RenderUtil before repainting the ImagePanel. The loop repeats until
 * setAlive(false) is seen or the thread is interrupted.
 */
package com.drarerix.sc.gui.image.misc;

import com.drarerix.sc.gui.frame.image.internalFrame.mainImage.ImagePanel;
import com.drarerix.sc.gui.util.RenderUtil;

public class MainFrameAnimationThread extends Thread {


    private float factor=1;
    private volatile boolean alive=true;
    private float valueMax=500;
    private float value;
    private int time;
    private ImagePanel panel;


    public MainFrameAnimationThread(ImagePanel panel) {
        this.panel=panel;
        value=0;
        time=100;
    }


    @Override
     public void run(){
          try {
              // setAlive(false) does not interrupt the sleep, so the loop can still finish its
              // current pause and repaint once more before it exits.
              while(alive){
                setValue(getValue() + getFactor());
                if(getValue() >= getValueMax()){
                setValue(getFactor());
                }
                RenderUtil.setValue(getValue());
                sleep(getTime());
                getPanel().repaint();
              }
          } catch (InterruptedException ex) {}
      }


    public float getFactor() {
        return factor;
    }

    public void setFactor(float factor) {
        this.factor = factor;
    }

    public void setAlive(boolean alive) {
        this.alive = alive;
    }

    public float getValueMax() {
        return valueMax;
    }

    public void setValueMax(float valueMax) {
        this.valueMax = valueMax;
    }

    public float getValue() {
        return value;
    }

    public void setValue(float value) {
        this.value = value;
    }

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public ImagePanel getPanel() {
        return panel;
    }

    public void setPanel(ImagePanel panel) {
        this.panel = panel;
    }
}
