/*
 * Exercises the main image window opened on the test sheet: zoom by button and combo, repainting
 * with a new image, guides made on the rulers, and cutting a frame by pressing and releasing on
 * the image panel. Each test opens the sheet with ImageUtil.loadImageInFrame, then finds the
 * ImagePanel inside that window to drive it.
 */
package com.drarerix.sc.gui.frame.image.internalFrame.mainImage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.drarerix.sc.TestSheet;
import com.drarerix.sc.core.manager.frame.FrameManager;
import com.drarerix.sc.core.manager.image.ImageManager;
import com.drarerix.sc.gui.frame.image.internalFrame.framesView.FrameViewPanel;
import com.drarerix.sc.gui.frame.image.internalFrame.framesView.FramesViewInternalFrame;
import com.drarerix.sc.gui.manager.GuideManager;
import com.drarerix.sc.gui.util.ImageUtil;
import com.drarerix.sc.model.frame.FrameBean;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JScrollPane;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ImageJInternalFrameTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private ImageJInternalFrame frame;
    private ImagePanel panel;

    @Before
    public void openSheet() throws Exception {
        TestSheet.reset();
        // The cast holds only if the main image opens in an ImageJInternalFrame, which every test
        // here relies on.
        frame = (ImageJInternalFrame) ImageUtil.loadImageInFrame(TestSheet.write(folder.getRoot()));
        panel = TestSheet.find(frame, ImagePanel.class);
    }

    private static void mouse(Component source, int id, int x, int y) {
        // Builds a left-button event with click count 1 at (x,y) in the source's own coordinates
        // and dispatches it straight to the component.
        source.dispatchEvent(new MouseEvent(source, id, 0, 0, x, y, 1, false, MouseEvent.BUTTON1));
    }

    @Test
    public void openShowsTheWholeImageAt100Percent() {
        // At 100% the preferred size equals the 96x64 sheet, and the window shows the same image
        // object ImageManager holds as the main image.
        assertEquals(new Dimension(96, 64), panel.getPreferredSize());
        assertSame(frame.getImage(), ImageManager.getImage(ImageUtil.getMainImageIndex()));
        assertEquals("100%", TestSheet.find(frame, JComboBox.class).getSelectedItem());
    }

    @Test
    public void zoomButtonAndComboResizeTheView() {
        // The zoom-in button is found by its tooltip; one click doubles 96x64 to 192x128, and the
        // combo follows with 200%.
        for (JButton _button : TestSheet.findAll(frame, JButton.class)) {
            if ("Zoom in".equals(_button.getToolTipText())) {
                _button.doClick();
            }
        }
        JComboBox _combo = TestSheet.find(frame, JComboBox.class);
        assertEquals(new Dimension(192, 128), panel.getPreferredSize());
        assertEquals("200%", _combo.getSelectedItem());

        // Choosing 25% gives 96/4 by 64/4, which is 24x16.
        _combo.setSelectedItem("25%");
        assertEquals(new Dimension(24, 16), panel.getPreferredSize());
    }

    @Test
    public void paintShowsANewImageAndSkipsAScaleThatFails() {
        TestSheet.render(panel, 96, 64);
        BufferedImage _white = new BufferedImage(96, 64, BufferedImage.TYPE_INT_ARGB);
        _white.getGraphics().fillRect(0, 0, 96, 64);
        panel.setImage(_white);
        // The sheet is red at (0,0), so white there proves paint uses the image set last.
        assertEquals(Color.WHITE.getRGB(), TestSheet.rgb(TestSheet.render(panel, 96, 64), 0, 0));

        // A 2x2 image has no pixels left at 25%, so there is nothing to draw.
        panel.setImage(new BufferedImage(2, 2, BufferedImage.TYPE_INT_ARGB));
        panel.setZoom(0.25f);
        // The render must finish without throwing; there is nothing else to assert.
        TestSheet.render(panel, 10, 10);
    }

    @Test
    public void rulersAddMoveAndClearGuides() {
        JScrollPane _scroll = TestSheet.find(frame, JScrollPane.class);
        Rulex _columns = (Rulex) _scroll.getColumnHeader().getView();
        Rulex _rows = (Rulex) _scroll.getRowHeader().getView();

        // At 100% ruler and image pixels match: press and release at x 40 on the column ruler adds
        // a vertical guide at 40, and at y 20 on the row ruler a horizontal one.
        mouse(_columns, MouseEvent.MOUSE_PRESSED, 40, 5);
        mouse(_columns, MouseEvent.MOUSE_RELEASED, 40, 5);
        mouse(_rows, MouseEvent.MOUSE_PRESSED, 5, 20);
        mouse(_rows, MouseEvent.MOUSE_RELEASED, 5, 20);
        // Pressing next to the vertical guide picks it up; it is put down where released.
        mouse(_columns, MouseEvent.MOUSE_PRESSED, 41, 5);
        mouse(_columns, MouseEvent.MOUSE_RELEASED, 70, 5);

        // Still one vertical guide: the drag from 41 to 70 moved the guide at 40 rather than
        // adding another.
        assertEquals(1, GuideManager.getVerticalGuides().size());
        assertEquals(70, GuideManager.getVerticalGuides().get(0).getPos());
        assertEquals(20, GuideManager.getHorizontalGuides().get(0).getPos());

        JLabel _corner = TestSheet.find((Corner) _scroll.getCorner(JScrollPane.UPPER_LEFT_CORNER), JLabel.class);
        // A release on the upper-left corner label clears every guide.
        mouse(_corner, MouseEvent.MOUSE_RELEASED, 1, 1);
        assertTrue(GuideManager.getGuides().isEmpty());
    }

    @Test
    public void pressAndReleaseCutsAFrameCentredThere() {
        // At zoom 2 the release (96,96) is image point (48,48); a 32x32 frame centred there starts
        // at 48-16 = 32. The press (90,90) would give (29,29), so the cut follows the release
        // point.
        panel.setZoom(2f);
        mouse(panel, MouseEvent.MOUSE_PRESSED, 90, 90);
        mouse(panel, MouseEvent.MOUSE_RELEASED, 96, 96);

        FrameBean _frame = FrameManager.getFrames().get(0);
        assertEquals(1, FrameManager.getFrames().size());
        assertEquals(new Point(32, 32), _frame.getPoint());
        // Both corners of the cut fall in the magenta cell at (32,32).
        assertEquals(Color.MAGENTA.getRGB(), TestSheet.rgb(_frame.getImage(), 0, 0));
        assertEquals(Color.MAGENTA.getRGB(), TestSheet.rgb(_frame.getImage(), 31, 31));
        assertEquals(1, TestSheet.findAll(FramesViewInternalFrame.getInstance(), FrameViewPanel.class).size());
    }
}
