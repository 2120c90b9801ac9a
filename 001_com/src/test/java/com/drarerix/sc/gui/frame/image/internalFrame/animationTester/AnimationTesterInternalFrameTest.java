/*
 * Drives the animation tester: frames cut from the sheet appear as thumbnails, a click on a
 * thumbnail adds its frame to the animation, and each nextFrame step advances what the preview
 * panel draws. The tests check play order, wrapping, an empty animation, and that frames taken out
 * of the animation or out of FrameManager leave it.
 */
package com.drarerix.sc.gui.frame.image.internalFrame.animationTester;

import static org.junit.Assert.assertEquals;

import com.drarerix.sc.TestSheet;
import com.drarerix.sc.core.manager.frame.FrameManager;
import com.drarerix.sc.gui.file.ImagePanel;

import java.awt.Component;
import java.awt.Image;
import java.awt.Point;
import java.awt.event.MouseEvent;
import java.util.List;

import javax.imageio.ImageIO;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class AnimationTesterInternalFrameTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private AnimationTesterInternalFrame tester = AnimationTesterInternalFrame.getInstance();

    @Before
    public void cutThreeFrames() throws Exception {
        TestSheet.reset();
        Image _sheet = ImageIO.read(TestSheet.write(folder.getRoot()));
        for (int _i = 0; _i < 3; _i++) {
            FrameManager.createFrame(new Point(32 * _i, 0), _sheet);
        }
        // The three frames are cut before restart, so restart finds them in FrameManager order,
        // which pick relies on.
        tester.restart();
    }

    private static void click(Component thumbnail) {
        // Only a left-button release with one click at (5,5) is dispatched, with no press before
        // it.
        thumbnail.dispatchEvent(new MouseEvent(thumbnail, MouseEvent.MOUSE_RELEASED, 0, 0, 5, 5, 1, false, MouseEvent.BUTTON1));
    }

    /** Picks frames, by their index in FrameManager, into the animation. */
    private void pick(int... indexes) {
        List<FrameImageAnimationPanel> _thumbnails = TestSheet.findAll(tester, FrameImageAnimationPanel.class);
        for (int _index : indexes) {
            click(_thumbnails.get(_index));
        }
    }

    private int shownColour() {
        tester.nextFrame();
        // nextFrame runs before the render, so the colour sampled at the centre of a 40x40 render
        // belongs to the frame just advanced to.
        return TestSheet.render(TestSheet.find(tester, ImagePanel.class), 40, 40).getRGB(20, 20);
    }

    @Test
    public void playsTheChosenFramesInTheirOrderAndWraps() {
        // An empty animation shows nothing and does not fail.
        tester.nextFrame();
        pick(2, 0, 1);

        // After the three picked frames the fourth step wraps back to the first pick, index 2.
        int[] _expected = {2, 0, 1, 2};
        for (int _index : _expected) {
            assertEquals(TestSheet.COLORS[_index].getRGB(), shownColour());
        }
    }

    @Test
    public void removedFramesLeaveTheAnimation() {
        pick(2, 0, 1);
        // The second selected panel holds frame 0, picked second, so the click takes it out of the
        // animation; frame 2 is then removed from FrameManager itself.
        click(TestSheet.findAll(tester, FrameImageAnimationPanelSelected.class).get(1));
        FrameManager.removeFrame(FrameManager.getFrames().get(2));
        tester.refresh();

        assertEquals(1, TestSheet.findAll(tester, FrameImageAnimationPanelSelected.class).size());
        // Only frame 1 is left, so consecutive steps keep showing its colour.
        assertEquals(TestSheet.COLORS[1].getRGB(), shownColour());
        assertEquals(TestSheet.COLORS[1].getRGB(), shownColour());
    }
}
