package com.drarerix.sc.gui.frame.image.internalFrame;

import com.drarerix.common.interf.ICallBack;

import java.awt.Image;
import java.io.File;

import javax.swing.JInternalFrame;
import javax.swing.event.InternalFrameAdapter;
import javax.swing.event.InternalFrameEvent;

/**
 * Base of the internal windows placed on the main desktop.
 */
public abstract class InternalFrameAbstract extends JInternalFrame {

    /**
     * Run, with this frame, when the user closes the window.
     */
    private ICallBack closingCallBack = null;

    public InternalFrameAbstract() {
        addInternalFrameListener(new InternalFrameAdapter() {

            @Override
            public void internalFrameClosing(InternalFrameEvent evt) {
                formInternalFrameClosing(evt);
            }
        });
    }

    private void formInternalFrameClosing(InternalFrameEvent evt) {
        if (closingCallBack != null) {
            closingCallBack.exec(this);
        }
    }

    /**
     * @param callBack run, with this frame, when the user closes the window
     */
    public void setClosingCallBack(ICallBack callBack) {
        this.closingCallBack = callBack;
    }

    /**
     * Shows or hides the window.
     */
    public void setVisibility(boolean visibility) {
        setVisible(visibility);
    }

    /**
     * Brings the window up to date with the current frames and image.
     */
    public abstract void refresh();

    /**
     * Puts the window back in its initial state.
     */
    public abstract void restart();

    /**
     * Loads the file's image into the window; windows that show no main image ignore it.
     */
    public void setImage(File file) {
    }

    /**
     * @return the window's main image, or null for windows that show none
     */
    public Image getImage() {
        return null;
    }
}
