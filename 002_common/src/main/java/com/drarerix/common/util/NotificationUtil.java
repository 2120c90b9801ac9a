/*
 * Wraps Swing dialogs for user interaction: message boxes by severity, a yes/no question mapped to
 * this class's YES, NO and CANCEL codes, file and directory choosers that return an absolute path
 * or null, and a text or choice input prompt. Overloads without a component pass null, so the
 * dialog has no parent component. Every method opens a modal dialog and blocks the calling thread
 * until the user closes it.
 */
package com.drarerix.common.util;

import java.awt.Component;

import javax.swing.Icon;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.UIManager;

public class NotificationUtil {

    /**
     * Codes returned by yesNoQuestion; CANCEL is returned only when reading the answer throws.
     */
    public static final int      YES = 0;
    public static final int      NO = 1;
    public static final int      CANCEL = 2;

    public static void warningMessage(Component component, String message) {
        JOptionPane.showMessageDialog(component, message, "Warning", JOptionPane.WARNING_MESSAGE);
    }

    public static void warningMessage(String message) {
        warningMessage(null, message);
    }

    public static void errorMessage(Component component, String message) {
        JOptionPane.showMessageDialog(component, message, "Error", JOptionPane.ERROR_MESSAGE);
    }

    public static void errorMessage(String message) {
        errorMessage(null, message);
    }

    public static void informationMessage(Component component, String message) {
        JOptionPane.showMessageDialog(component, message, "Information", JOptionPane.INFORMATION_MESSAGE);
    }

    public static void informationMessage(String message) {
        informationMessage(null, message);
    }

    /**
     * 0=YES
     * 1=NO
     * 2=CANCEL
     * @param message
     * @return
     */
    public static int yesNoQuestion(String message) {
        try {
            JOptionPane optionPane = new JOptionPane(message,JOptionPane.QUESTION_MESSAGE, JOptionPane.YES_NO_OPTION);
            // A throwaway frame owns the dialog; both are disposed once the modal dialog returns,
            // so no window stays alive.
            JFrame _owner = new JFrame();
            JDialog dialog = optionPane.createDialog(_owner, "Dilaog");
            // setVisible blocks here until the user answers or closes the dialog, because the
            // dialog is modal.
            dialog.setVisible(true);
            dialog.dispose();
            _owner.dispose();

            // Anything but YES counts as NO; a null value from closing the window throws in
            // toString and falls through to CANCEL.
            if ((Integer.parseInt(optionPane.getValue().toString())) != JOptionPane.YES_OPTION) {
                return NO;
            }
            return YES;
        } catch (Exception e) {
            return CANCEL;
        }
    }

    public static String saveFileDialog(Component component) {
        JFileChooser jfcFile = new JFileChooser();
        int returnVal = jfcFile.showSaveDialog(component);
        // APPROVE_OPTION is a static constant read through the instance; cancel or a chooser error
        // gives null.
        if (returnVal == jfcFile.APPROVE_OPTION) {
            return jfcFile.getSelectedFile().getAbsolutePath();
        } else {
            return null;
        }
    }

    public static String openFileDialog(Component component) {
        JFileChooser jfcFile = new JFileChooser();
        int returnVal = jfcFile.showOpenDialog(component);
        if (returnVal == jfcFile.APPROVE_OPTION) {
            return jfcFile.getSelectedFile().getAbsolutePath();
        } else {
            return null;
        }
    }

    public static String saveFileDialog() {
        return saveFileDialog(null);
    }

    public static String saveDirDialog(Component component) {
        JFileChooser jfcDir = new JFileChooser();
        // Restricts selection to directories while keeping the save-style dialog.
        jfcDir.setFileSelectionMode(jfcDir.DIRECTORIES_ONLY);

        int returnVal = jfcDir.showSaveDialog(component);
        if (returnVal == jfcDir.APPROVE_OPTION) {
            return jfcDir.getSelectedFile().getAbsolutePath();
        } else {
            return null;
        }
    }

    public static String saveDirDialog() {
        return saveDirDialog(null);
    }

    public static String saveStringDialog(String question, String title, Icon icon, Object[] possibilities, Object defaultPossibility) {
        Object _default = defaultPossibility;

        // When no default is given, the first choice is preselected; with possibilities null,
        // JOptionPane shows a free text field instead of a list.
        if (defaultPossibility == null && possibilities != null && possibilities.length > 0) {
            _default = possibilities[0];
        }
        // Returns null when the user cancels.
        return (String) JOptionPane.showInputDialog(null, question, title, JOptionPane.PLAIN_MESSAGE, icon, possibilities, _default);
    }

    public static String saveStringDialog(String question) {
        return saveStringDialog(question, "Question?", UIManager.getIcon("OptionPane.questionIcon"), null, null);
    }
    
    public static String saveStringDialog(String question, String title) {
        return saveStringDialog(question, title, UIManager.getIcon("OptionPane.questionIcon"), null, null);
    }
}
