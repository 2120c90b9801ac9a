/*
 * Checks that GuideManager keeps guides in image pixels and finds or removes one given a position
 * within one pixel.
 */
package com.drarerix.sc.gui.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import javax.swing.SwingConstants;

import org.junit.Before;
import org.junit.Test;

public class GuideManagerTest {

    @Before
    public void setUp() {
        // Guides are held statically, so each test starts with none.
        GuideManager.removeAllGuides();
    }

    @Test
    public void guidesAtAZoomAreKeptInImagePixelsAndFoundWithinOnePixel() {
        // 300 view pixels at zoom 1.5 are 300/1.5 = 200 image pixels.
        GuideManager.addVerticalGuide(300, 1.5f);
        GuideManager.addHorizontalGuide(300, 1.5f);

        assertEquals(200, GuideManager.getVerticalGuides().get(0).getPos());
        assertEquals(SwingConstants.HORIZONTAL, GuideManager.getHorizontalGuides().get(0).getOrientation());
        assertEquals(200, GuideManager.searchVerticalGuide(201).getPos());
        // 201 is one pixel off and found; 202 is two off and not.
        assertNull(GuideManager.searchVerticalGuide(202));

        // 301/1.5 is about 200.7, near enough to remove the vertical guide at 200; the horizontal
        // guide stays.
        GuideManager.removeVerticalGuide(301, 1.5f);
        assertTrue(GuideManager.getVerticalGuides().isEmpty());
        assertEquals(1, GuideManager.getGuides().size());
    }
}
