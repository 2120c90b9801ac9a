package com.drarerix.sc.gui.file;

import com.drarerix.common.util.ImageUtil;

import java.awt.Graphics;
import java.awt.Image;

import javax.swing.JPanel;

/**
 * Panel that paints an image scaled to fit it, keeping its proportions, centred.
 */
public class ImagePanel extends JPanel {

    protected Image image = null;
    /**
     * Rectangle the image was last drawn in.
     */
    protected int posx = 0;
    protected int posy = 0;
    protected int cWidth = 0;
    protected int cHeight = 0;

    public void setImage(Image image) {
        this.image = image;
        repaint();
    }

    /**
     * Shows no image.
     */
    public void cleanImage() {
        this.image = null;
        repaint();
    }

    @Override
    protected void paintComponent(Graphics g) {
        super.paintComponent(g);
        int _width = ImageUtil.getImageWidth(image);
        int _height = ImageUtil.getImageHeight(image);
        if (_width > 0 && _height > 0) {
            float _scale = Math.min((float) getWidth() / _width, (float) getHeight() / _height);
            cWidth = (int) (_width * _scale);
            cHeight = (int) (_height * _scale);
            posx = (getWidth() - cWidth) / 2;
            posy = (getHeight() - cHeight) / 2;
            g.drawImage(image, posx, posy, cWidth, cHeight, this);
            postPaint(g);
        }
    }

    /**
     * Called after the image is drawn, to paint over it.
     */
    protected void postPaint(Graphics g) {
    }
}
