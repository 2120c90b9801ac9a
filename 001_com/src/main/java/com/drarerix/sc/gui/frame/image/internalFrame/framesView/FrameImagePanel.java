/*
 * Panel that shows one image shrunk to fit its current size and laid over a gray checkerboard, so
 * transparent pixels stay visible. The scaling and compositing run once, on the first paint after
 * an image is set, using the panel size at that moment. The result replaces the stored image, and
 * the scaled flag stops it being redone. setImage clears the flag so the next paint starts over.
 */
package com.drarerix.sc.gui.frame.image.internalFrame.framesView;

import com.drarerix.common.util.ImageUtil;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.image.BufferedImage;

import javax.swing.GroupLayout;
import javax.swing.JPanel;

/**
 * Panel encargado de dibujar las imagenes del frame
 */

public class FrameImagePanel extends JPanel {

    private Image image;
    private boolean scaled = false;

    public FrameImagePanel(Image image){
        initComponents();
        this.image=image;
    }

    public FrameImagePanel(){
        initComponents();
    }

    @Override
    public void paint(Graphics g){
        if(image!=null){
            if(!scaled){
                this.image=getImageScaledWithFactor(image);
                this.image=getImageWithTransparence(image);
                this.scaled=true;
            }
            g.drawImage(image,0,0,null);
        }
    }

    /**
     * Only shrinks. It first tries the width ratio and keeps it if the height also fits, otherwise
     * it uses the height ratio. Example in a 64x56 panel: 200x100 gives 0.32 (64x32); 100x200
     * gives 0.64, whose height of 128 is too tall, so 0.28 is used (28x56).
     */
    private Image getImageScaledWithFactor(Image image ){
        float _cImageWidth=ImageUtil.getImageWidth(image);
        float _cImageHeight=ImageUtil.getImageHeight(image);
        float _cPanelWidth=this.getWidth();
        float _cPanelHeight=this.getHeight();
        Image _result=image;
        if((_cImageWidth>_cPanelWidth) || (_cImageHeight>_cPanelHeight)){
            float _scale;
            _scale=_cPanelWidth/_cImageWidth;
            if(  (_scale*_cImageWidth) <=_cPanelWidth &&  (_scale*_cImageHeight) <=_cPanelHeight  ){
                    _result= ImageUtil.getZoomImage(image,_scale);
            }else{
                _scale=_cPanelHeight/_cImageHeight;
                _result= ImageUtil.getZoomImage(image,_scale);
            }
        }
        return _result;
    }

    /**
     * Paints 8-pixel tiles in two grays, toggling per tile down a column and flipping the start
     * colour for each column. The bounds run 8 past the size so the last partial tiles are
     * covered. The image is then drawn on top at its own size.
     */
    private Image getImageWithTransparence(Image _img){
        boolean shift = true;
        boolean shiftBegin = true;
        int _width = ImageUtil.getImageWidth(_img);
        int _height = ImageUtil.getImageHeight(_img);
        BufferedImage _bufferedImage = new BufferedImage(_width,_height,BufferedImage.TYPE_INT_ARGB);
        Graphics2D _buffer = (Graphics2D)_bufferedImage.getGraphics();

        for(int _x = 0; _x<_width+8;_x+=8){
            for (int _y=0;_y<_height+8;_y+=8){
                if(shift){
                    _buffer.setColor(new Color(0x666666));
                }else{
                    _buffer.setColor(new Color(0x999999));
                }
                _buffer.fillRect(_x,_y,8,8);
                // shift everytime for a checkerboard
                shift = !shift;
            }
            // shift at the beginning of each row for a checkerboard
            shiftBegin = !shiftBegin;
            shift = shiftBegin;
        }

        _buffer.drawImage(_img, 0, 0, _width, _height, this );
        return _bufferedImage;
    }

    private void initComponents() {
        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGap(0, 64, Short.MAX_VALUE)
        );

        layout.setVerticalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGap(0, 56, Short.MAX_VALUE)

        );
    }

    void setImage(Image image){
        this.image=image;
        this.scaled=false;
        this.repaint();
    }
}
