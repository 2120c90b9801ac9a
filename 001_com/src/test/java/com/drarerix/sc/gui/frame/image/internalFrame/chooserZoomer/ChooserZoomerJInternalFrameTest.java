/*
 * Checks the chooser zoomer, which shows enlarged the frame that would be cut around a point of
 * the zoomed main view, and its grid check box. The panel is rendered at 200x200 and sampled in
 * the top and bottom halves of that frame.
 */
package com.drarerix.sc.gui.frame.image.internalFrame.chooserZoomer;

import static org.junit.Assert.assertEquals;

import com.drarerix.sc.TestSheet;
import com.drarerix.sc.gui.model.config.Config;

import java.awt.Color;
import java.awt.Point;
import java.awt.image.BufferedImage;

import javax.imageio.ImageIO;
import javax.swing.JCheckBox;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ChooserZoomerJInternalFrameTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private ChooserZoomerJInternalFrame zoomer = ChooserZoomerJInternalFrame.getInstance();
    private ImagePanelChooserZoomer panel;

    @Before
    public void setUp() throws Exception {
        TestSheet.reset();
        zoomer.restart();
        panel = TestSheet.find(zoomer, ImagePanelChooserZoomer.class);
        // (96,64) on a view zoomed to 200% is (48,32) in the image: the frame centred there
        // covers x 32..63, y 16..47, green above magenta.
        zoomer.setImagePoint(ImageIO.read(TestSheet.write(folder.getRoot())), new Point(96, 64), 2f);
    }

    @Test
    public void showsTheFrameThatWouldBeCutUnderThePointAtTheZoom() {
        // In the 200x200 render y 50 falls in the frame's green top half and y 150 in its magenta
        // bottom half.
        BufferedImage _shown = TestSheet.render(panel, 200, 200);

        assertEquals(Color.GREEN.getRGB(), _shown.getRGB(101, 50));
        assertEquals(Color.MAGENTA.getRGB(), _shown.getRGB(101, 150));
    }

    @Test
    public void theGridCheckBoxShowsAndHidesTheGridInItsColour() {
        JCheckBox _grid = TestSheet.find(zoomer, JCheckBox.class);
        // The grid colour comes from the GUI Config, not the model Config used by
        // FrameManagerTest.
        int _gridColor = Config.getInstance().getGridColor().getRGB();

        // The first click turns the grid on and column 100 shows the grid colour; the second click
        // turns it off and the same pixel shows green again.
        _grid.doClick();
        assertEquals(_gridColor, TestSheet.render(panel, 200, 200).getRGB(100, 50));

        _grid.doClick();
        assertEquals(Color.GREEN.getRGB(), TestSheet.render(panel, 200, 200).getRGB(100, 50));
    }
}
