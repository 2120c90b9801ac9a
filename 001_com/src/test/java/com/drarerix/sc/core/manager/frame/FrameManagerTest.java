/*
 * Checks how FrameManager cuts frames from a sheet image and cuts them again when their position
 * or the frame size changes. It also checks that an uploaded image replaces a cut until the next
 * re-cut, and how frames are saved: one alone, all merged side by side, or one file each. The
 * asserted colours show the sheet's 32x32 cells hold red at (0,0), blue at (64,0), magenta at
 * (32,32) and cyan at (64,32).
 */
package com.drarerix.sc.core.manager.frame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.drarerix.sc.TestSheet;
import com.drarerix.sc.gui.frame.image.internalFrame.framesView.FrameViewPanel;
import com.drarerix.sc.gui.frame.image.internalFrame.framesView.FramesViewInternalFrame;
import com.drarerix.sc.gui.util.GuiUtil;
import com.drarerix.sc.model.config.Config;
import com.drarerix.sc.model.frame.FrameBean;
import com.drarerix.sc.model.singleton.Data;

import java.awt.Color;
import java.awt.Image;
import java.awt.Point;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileWriter;

import javax.imageio.ImageIO;
import javax.swing.JSpinner;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class FrameManagerTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private Image sheet;

    @Before
    public void setUp() throws Exception {
        // The reset comes before the sheet is written and read; the counts below, such as three
        // split files, assume FrameManager holds only the frames each test makes.
        TestSheet.reset();
        sheet = ImageIO.read(TestSheet.write(folder.newFolder()));
    }

    /**
     * A new TYPE_INT_ARGB image starts fully transparent, so only the orange top-left pixel is
     * opaque; tests tell this upload from a 32x32 cut by its width of 20.
     */
    private File uploadFile() throws Exception {
        BufferedImage _upload = new BufferedImage(20, 10, BufferedImage.TYPE_INT_ARGB);
        _upload.setRGB(0, 0, Color.ORANGE.getRGB());
        File _file = folder.newFile("upload.png");
        ImageIO.write(_upload, "png", _file);
        return _file;
    }

    @Test
    public void aFrameCutAtTheEdgeIsTransparentOutsideTheImage() {
        // At zoom 1, getCenterPosOfFrame turns the centre (0,0) into the corner (-16,-16) of a
        // 32x32 frame, so the cut hangs 16 pixels off the sheet's top and left.
        FrameBean _frame = FrameManager.createFrame(GuiUtil.getCenterPosOfFrame(new Point(0, 0), 1f), sheet);

        assertEquals(new Point(-16, -16), _frame.getPoint());
        // Frame pixel (15,15) lies on sheet pixel (-1,-1), outside the image, so its alpha byte
        // must be 0; (16,16) maps to sheet (0,0) and (31,31) to (15,15), both red.
        assertEquals(0, TestSheet.rgb(_frame.getImage(), 15, 15) >>> 24);
        assertEquals(Color.RED.getRGB(), TestSheet.rgb(_frame.getImage(), 16, 16));
        assertEquals(Color.RED.getRGB(), TestSheet.rgb(_frame.getImage(), 31, 31));
    }

    @Test
    public void movingAFrameInTheFramesViewCutsItAgain() {
        FrameBean _frame = FrameManager.createFrame(new Point(0, 0), sheet);
        // The view is refreshed so it has a panel for the new frame to find.
        FramesViewInternalFrame.getInstance().refresh();
        FrameViewPanel _view = TestSheet.find(FramesViewInternalFrame.getInstance(), FrameViewPanel.class);

        // Setting the first spinner to 64 moves the frame to (64,0) and cuts it again, so its
        // corner turns from red to blue.
        TestSheet.findAll(_view, JSpinner.class).get(0).setValue(64);

        assertEquals(new Point(64, 0), _frame.getPoint());
        assertEquals(Color.BLUE.getRGB(), TestSheet.rgb(_frame.getImage(), 0, 0));
    }

    @Test
    public void uploadReplacesTheImageUntilTheNextRecut() throws Exception {
        FrameBean _frame = FrameManager.createFrame(new Point(0, 0), sheet);
        Image _cut = _frame.getImage();
        File _text = folder.newFile("notes.png");
        // A text file with a .png name is a file ImageIO cannot read, refused just like null.
        new FileWriter(_text).append("not an image").close();

        assertFalse(FrameManager.updateFrameWithCustomeImage(_frame, null));
        assertFalse(FrameManager.updateFrameWithCustomeImage(_frame, _text));
        // After both refusals the frame keeps the very same image object and stays unflagged.
        assertSame(_cut, _frame.getImage());
        assertFalse(_frame.isModifiedByExternalProgram());

        // A readable upload replaces the image unscaled, 20 wide rather than 32, and flags the
        // frame.
        assertTrue(FrameManager.updateFrameWithCustomeImage(_frame, uploadFile()));
        assertEquals(20, _frame.getImage().getWidth(null));
        assertTrue(_frame.isModifiedByExternalProgram());

        // updateFrame cuts again from the sheet, dropping the upload: red returns at (0,0) and the
        // flag clears.
        assertTrue(FrameManager.updateFrame(_frame));
        assertEquals(Color.RED.getRGB(), TestSheet.rgb(_frame.getImage(), 0, 0));
        assertFalse(_frame.isModifiedByExternalProgram());
    }

    @Test
    public void aNewFrameSizeRecutsTheCutFramesAndKeepsUploads() throws Exception {
        FrameBean _cut = FrameManager.createFrame(new Point(32, 32), sheet);
        FrameBean _uploaded = FrameManager.createFrame(new Point(0, 0), sheet);
        FrameManager.updateFrameWithCustomeImage(_uploaded, uploadFile());

        FrameManager.setFrameWidth(16);
        FrameManager.setFrameHeight(8);

        Config _config = Data.getInstance().getConfig();
        assertEquals(16, FrameManager.getFramesConfig().getWidth());
        assertEquals(8, FrameManager.getFramesConfig().getHeight());
        assertEquals(16, _config.getFrameWidth());
        assertEquals(8, _config.getFrameHeight());
        // The cut frame is re-cut to 16x8, and its last pixel (15,7) still lies in the magenta
        // cell starting at (32,32).
        assertEquals(16, _cut.getImage().getWidth(null));
        assertEquals(8, _cut.getImage().getHeight(null));
        assertEquals(Color.MAGENTA.getRGB(), TestSheet.rgb(_cut.getImage(), 15, 7));
        assertEquals(20, _uploaded.getImage().getWidth(null));
    }

    @Test
    public void saveOneMergedAndSplit() throws Exception {
        FrameBean _first = FrameManager.createFrame(new Point(0, 0), sheet);
        FrameManager.createFrame(new Point(64, 32), sheet);
        FrameManager.updateFrameWithCustomeImage(FrameManager.createFrame(new Point(32, 0), sheet), uploadFile());
        File _dir = folder.newFolder("split");

        FrameManager.saveImage(_first, new File(folder.getRoot(), "one.png").getPath());
        // Merged output lays frames left to right in creation order: red at 0..31, cyan at 32..63
        // and the upload at 64..83, so it is 32+32+20 = 84 wide and 32 high, the tallest frame.
        FrameManager.saveMergeImage(new File(folder.getRoot(), "sheet-out.png").getPath());
        FrameManager.saveIndependentImages(_dir.getPath());

        BufferedImage _one = ImageIO.read(new File(folder.getRoot(), "one.png"));
        assertEquals(32, _one.getWidth());
        assertEquals(Color.RED.getRGB(), _one.getRGB(5, 5));

        BufferedImage _merged = ImageIO.read(new File(folder.getRoot(), "sheet-out.png"));
        assertEquals(84, _merged.getWidth());
        assertEquals(32, _merged.getHeight());
        assertEquals(Color.RED.getRGB(), _merged.getRGB(31, 31));
        assertEquals(Color.CYAN.getRGB(), _merged.getRGB(32, 0));
        assertEquals(Color.ORANGE.getRGB(), _merged.getRGB(64, 0));
        // Below the upload's 10 rows the merged image is transparent.
        assertEquals(0, _merged.getRGB(64, 10) >>> 24);

        // In the split folder frame1.png is the second frame created, the cyan cut, and frame2.png
        // the third, the 20-wide upload.
        assertEquals(3, _dir.list().length);
        assertEquals(Color.CYAN.getRGB(), ImageIO.read(new File(_dir, "frame1.png")).getRGB(0, 0));
        assertEquals(20, ImageIO.read(new File(_dir, "frame2.png")).getWidth());
    }
}
