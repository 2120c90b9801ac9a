/*
 * Checks the main window's title and menus, that closing the zoomer unticks its item in the
 * Windows menu, and that closing About disposes only that window.
 */
package com.drarerix.sc.gui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.drarerix.sc.gui.frame.image.internalFrame.chooserZoomer.ChooserZoomerJInternalFrame;

import java.awt.Frame;
import java.awt.event.WindowEvent;

import javax.swing.JCheckBoxMenuItem;
import javax.swing.JMenuBar;

import org.junit.Test;

public class MainFrameTest {

    @Test
    public void startBuildsTheMainWindowWithItsMenus() {
        MainFrame _frame = MainFrame.getInstance();
        JMenuBar _bar = _frame.getJMenuBar();
        assertEquals("SpriteCutter", _frame.getTitle());
        // Menu order matters: the other tests reach Windows at index 2 and Help at index 3.
        assertEquals(4, _bar.getMenuCount());
        String[] _names = {"File", "Edit", "Windows", "Help"};
        for (int _i = 0; _i < _names.length; _i++) {
            assertEquals(_names[_i], _bar.getMenu(_i).getText());
        }
    }

    @Test
    public void closingTheZoomerUnticksWindowsZoom() {
        // Item 0 of Windows is the zoom check box; one click ticks it and shows the zoomer.
        JCheckBoxMenuItem _zoom = (JCheckBoxMenuItem) MainFrame.getInstance().getJMenuBar().getMenu(2).getItem(0);
        _zoom.doClick();
        ChooserZoomerJInternalFrame _zoomer = ChooserZoomerJInternalFrame.getInstance();
        assertTrue(_zoom.isSelected());
        assertTrue(_zoomer.isVisible());

        // Closing the zoomer as its close button would must untick the menu item as well.
        _zoomer.doDefaultCloseAction();

        assertFalse(_zoom.isSelected());
        assertFalse(_zoomer.isVisible());
    }

    @Test
    public void aboutOpensAndClosingItOnlyDisposesIt() {
        MainFrame.getInstance().getJMenuBar().getMenu(3).getItem(0).doClick();
        Frame _about = null;
        // Frame.getFrames also lists disposed frames, so only a displayable one titled About
        // counts.
        for (Frame _f : Frame.getFrames()) {
            if ("About".equals(_f.getTitle()) && _f.isDisplayable()) {
                _about = _f;
            }
        }
        assertTrue(_about.isVisible());

        _about.dispatchEvent(new WindowEvent(_about, WindowEvent.WINDOW_CLOSING));

        // WINDOW_CLOSING disposes About, while the main window stays displayable.
        assertFalse(_about.isDisplayable());
        assertTrue(MainFrame.getInstance().isDisplayable());
    }
}
