/*
 * Image panel that keeps its last non-null image. After the shared painting it outlines the image
 * area in black and can overlay a grid centred on the panel, switched by drawGrid and hideGrid.
 */
package com.drarerix.sc.gui.frame.image.internalFrame.chooserZoomer;

import com.drarerix.sc.gui.file.ImagePanel;
import com.drarerix.sc.gui.model.config.Config;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Image;

public class ImagePanelChooserZoomer extends ImagePanel {
    private int gridPix = 2;
    private boolean gridActive = false;



    @Override
    public void setImage(Image image){
        if(image!=null ){
            this.image=image;
            repaint();
        }
    }

    /**
     * Stores one more than the argument as the spacing, so 2 gives a line every 3 pixels.
     */
    public void drawGrid(int gridPix){
        setGridPix(gridPix+1);
        drawGrid();
    }

    public  void drawGrid(){
        gridActive=true;
    }

    public void hideGrid(){
        gridActive=false;
    }

    /**
     * Lines go out from the centre in both directions, so one line always passes through the
     * middle; gridPix must be positive for the loops to advance.
     */
    private void drawGrid(Graphics g){
        int _px = getWidth()/2;
        int _py = getHeight()/2;
        g.setColor(Config.getInstance().getGridColor());
        for(int _i=0;_i<_px;_i+=gridPix){
          g.drawLine(_px+_i,0,_px+_i,getHeight());
          g.drawLine(_px-_i,0,_px-_i,getHeight());
        }
        for(int _i=0;_i<_py;_i+=gridPix){
            g.drawLine(0,_py+_i,getWidth(),_py+_i);
            g.drawLine(0,_py-_i,getWidth(),_py-_i);
        }

    }

    @Override
    protected void postPaint(Graphics g) {
        g.setColor(Color.BLACK);
        g.drawRect(posx,posy,this.cWidth,this.cHeight);
        if(gridActive){
            drawGrid(g);
        }
    }

    public int getGridPix() {
        return gridPix;
    }

    public void setGridPix(int gridPix) {
        this.gridPix = gridPix;
    }
}
