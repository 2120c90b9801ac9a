package com.drarerix.sc;

import com.drarerix.sc.core.manager.frame.FrameManager;
import com.drarerix.sc.gui.manager.GuideManager;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Image;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;
import javax.swing.JComponent;

/**
 * Test helper: a 96x64 sprite sheet of 3 by 2 cells of 32x32, one colour each, and ways to reach
 * the components the program builds.
 */
public final class TestSheet {

    public static final Color[] COLORS = {Color.RED, Color.GREEN, Color.BLUE, Color.YELLOW, Color.MAGENTA, Color.CYAN};

    private TestSheet() {
    }

    public static File write(File dir) throws IOException {
        BufferedImage _sheet = new BufferedImage(96, 64, BufferedImage.TYPE_INT_ARGB);
        for (int _x = 0; _x < 96; _x++) {
            for (int _y = 0; _y < 64; _y++) {
                _sheet.setRGB(_x, _y, COLORS[(_y / 32) * 3 + _x / 32].getRGB());
            }
        }
        File _file = new File(dir, "sheet.png");
        ImageIO.write(_sheet, "png", _file);
        return _file;
    }

    /** Empties the static managers and restores the 32x32 frame size. */
    public static void reset() {
        FrameManager.removeAllFrames();
        GuideManager.removeAllGuides();
        FrameManager.setFrameWidth(32);
        FrameManager.setFrameHeight(32);
    }

    public static int rgb(Image image, int x, int y) {
        return ((BufferedImage) image).getRGB(x, y);
    }

    /** Components of exactly that class under the container, in tree order. */
    public static <T> List<T> findAll(Container container, Class<T> type) {
        List<T> _found = new ArrayList<T>();
        for (Component _c : container.getComponents()) {
            if (_c.getClass() == type) {
                _found.add(type.cast(_c));
            }
            if (_c instanceof Container) {
                _found.addAll(findAll((Container) _c, type));
            }
        }
        return _found;
    }

    public static <T> T find(Container container, Class<T> type) {
        return findAll(container, type).get(0);
    }

    /** Paints the component, laid out at that size, into an image. */
    public static BufferedImage render(JComponent component, int width, int height) {
        component.setSize(width, height);
        component.doLayout();
        BufferedImage _image = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
        component.paint(_image.getGraphics());
        return _image;
    }
}
