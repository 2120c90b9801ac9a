package com.drarerix.sc.gui.file;

import java.awt.Component;

import javax.swing.JFileChooser;
import javax.swing.filechooser.FileNameExtensionFilter;

/**
 * File chooser for the image files the program can open.
 */
public class FileChooserImage {

    /**
     * A new chooser on each call, offering png, gif and jpg/jpeg files. After a dialog that
     * was not approved, getSelectedFile() gives null.
     */
    public static JFileChooser getFileChooserImage() {
        JFileChooser _chooser = new JFileChooser() {

            @Override
            public int showDialog(Component parent, String approveButtonText) {
                int _answer = super.showDialog(parent, approveButtonText);
                if (_answer != APPROVE_OPTION) {
                    setSelectedFile(null);
                }
                return _answer;
            }
        };
        _chooser.setFileFilter(new FileNameExtensionFilter("Images (png, gif, jpg)", "png", "gif", "jpg", "jpeg"));
        return _chooser;
    }
}
