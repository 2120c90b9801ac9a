/*
 * Checks that the auto-guide preference lays an even grid of guides over the opened sheet, and
 * that auto-cut then makes one frame at each crossing of those guides.
 */
package com.drarerix.sc.gui.util;

import static org.junit.Assert.assertEquals;

import com.drarerix.sc.TestSheet;
import com.drarerix.sc.core.manager.frame.FrameManager;
import com.drarerix.sc.gui.frame.image.internalFrame.InternalFrameAbstract;
import com.drarerix.sc.gui.frame.image.internalFrame.autoGuidePreference.AutoGuidePreferenceInternalFrame;
import com.drarerix.sc.gui.manager.GuideManager;
import com.drarerix.sc.gui.model.guide.GuideModel;
import com.drarerix.sc.model.frame.FrameBean;

import java.awt.Point;
import java.util.ArrayList;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class AutoGuidesAndAutoCutTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private InternalFrameAbstract imageFrame;

    @Before
    public void openSheet() throws Exception {
        TestSheet.reset();
        imageFrame = ImageUtil.loadImageInFrame(TestSheet.write(folder.getRoot()));
    }

    /**
     * Positions are taken in list order, so the string comparisons also check order.
     */
    private static int[] positions(ArrayList<GuideModel> guides) {
        int[] _pos = new int[guides.size()];
        for (int _i = 0; _i < _pos.length; _i++) {
            _pos[_i] = guides.get(_i).getPos();
        }
        return _pos;
    }

    @Test
    public void autoGuidesLayAnEvenGridOverTheOpenedImage() {
        // The results fit steps of 32 across and 20 down from offsets 4 and 0; each series stops
        // inside the 96x64 sheet, leaving out 100 and 80.
        new AutoGuidePreferenceInternalFrame().addGuides(32, 20, 4, 0);

        assertEquals("[4, 36, 68]", java.util.Arrays.toString(positions(GuideManager.getVerticalGuides())));
        assertEquals("[0, 20, 40, 60]", java.util.Arrays.toString(positions(GuideManager.getHorizontalGuides())));
    }

    @Test
    public void autoCutMakesOneFrameAtEachCrossingRowByRow() {
        new AutoGuidePreferenceInternalFrame().addGuides(32, 32, 0, 0);

        // Guides at 0, 32 and 64 across and 0 and 32 down give 3 x 2 = 6 crossings, each the
        // top-left corner of a 32x32 frame, taken row by row, so the sixth is at (64,32).
        AutoCutUtil.makeAutoFrames(imageFrame.getImage());

        ArrayList<FrameBean> _frames = FrameManager.getFrames();
        assertEquals(6, _frames.size());
        assertEquals(new Point(64, 32), _frames.get(5).getPoint());
        for (int _i = 0; _i < 6; _i++) {
            // Each frame's last pixel (31,31) lies in its own cell, coloured COLORS at the same
            // index.
            assertEquals(TestSheet.COLORS[_i].getRGB(), TestSheet.rgb(_frames.get(_i).getImage(), 31, 31));
        }
    }
}
