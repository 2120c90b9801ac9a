/*
 * Starts the program by obtaining the main window from MainFrame.getInstance and making it
 * visible.
 */
package evvozo;

import com.drarerix.sc.gui.main.MainFrame;

public class Main {
    public static void main(String args[]) {
        MainFrame _frame = MainFrame.getInstance();
        _frame.setVisible(true);
    }
}
