package com.drarerix.sc.gui.frame.image.callback;

import com.drarerix.common.interf.ICallBack;

import javax.swing.JCheckBoxMenuItem;

/**
 * Unticks a menu check box, so the menu follows a window that the user closed.
 */
public class UnselectJCheckBoxMenuCallBack implements ICallBack {

    private JCheckBoxMenuItem checkBoxMenu;

    public UnselectJCheckBoxMenuCallBack(JCheckBoxMenuItem checkBoxMenu) {
        this.checkBoxMenu = checkBoxMenu;
    }

    /**
     * @param args the closed window, not used
     */
    @Override
    public void exec(Object args) {
        checkBoxMenu.setSelected(false);
    }
}
