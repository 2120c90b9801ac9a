package com.drarerix.sc.gui.frame.image.internalFrame.mainImage;

import com.drarerix.common.util.ImageUtil;
import com.drarerix.sc.gui.util.RenderUtil;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.image.BufferedImage;

import javax.swing.GroupLayout;
import javax.swing.JPanel;

/**
 * Panel que renderiza una imagen para ser pintado en la ventana interna.
 */
public class ImagePanel extends JPanel {

    //<editor-fold defaultstate="collapsed" desc="Atributos">
    /**
     * Imagen a pintar.
     */
    private Image image = null;
    /**
     * Zoom para la imagen.
     */
    private float zoom = 1.0f;
    /**
     * Factor de incremento de zoom.
     */
    private float zoomFactorIn = 1.0f;
    /**
     * Factor de decremento de zoom.
     */
    private float zoomFactorInLess = 0.25f;
    
    private ImageCached cache;
    //</editor-fold>
    
    //<editor-fold defaultstate="collapsed" desc="Sobrecarga de Métodos">
    public ImagePanel(){
        // This assigns a static field of ImageUtil, so the value applies to every ImageUtil caller
        // in the process, not just this panel.
        ImageUtil.MAX_PORCENTAGE_OF_MEMORY_ALLOW = 0.5f;
        cache = new ImageCached();
    }
    
    /**
     * Renderiza la imagen.
     */
    @Override
    public void paint(Graphics g) {
        if(image != null){
            Image _img;
            
            
            // The cache is keyed on the zoom; setImage empties it, so a new image is scaled again.
            if(cache.getImage()!= null && cache.getZoom() == this.getZoom()){
            	_img = cache.getImage();
            }else{
            //Agarrar imagen en el cache, si no está...
            	_img =ImageUtil.getZoomImage(image, this.getZoom(), false);
            	
            	// If scaling gives no image but an earlier one exists, the panel falls back to it
            	// and restores the zoom it was made at. This keeps the drawing and the zoom
            	// consistent. With no earlier image nothing is drawn.
            	if(_img==null && cache.getImage()!=null){
            		_img = cache.getImage();
            		zoom = cache.getZoom();
            	}else if(_img != null){
            	
		            // Fondo a cuadros para plasmar la transparencia.
		            boolean shift = true;
		            // shiftBegin flips once per column, so neighbouring columns start on opposite
		            // shades and the 8-px tiles form a checkerboard.
		            boolean shiftBegin = true;
		            
		            int _width = ImageUtil.getImageWidth(_img);
		            int _height = ImageUtil.getImageHeight(_img);
		            BufferedImage _bufferedImage = new BufferedImage(_width, _height, BufferedImage.TYPE_INT_ARGB);
		            Graphics2D _buffer = (Graphics2D) _bufferedImage.getGraphics();
		            // The loops run one tile past the edge. Tiles beyond the image are clipped by
		            // the buffer bounds.
		            for(int _x = 0; _x < _width+8; _x = _x+8){
		                for(int _y = 0; _y < _height+8; _y = _y+8){
		                    if(shift){
		                        _buffer.setColor(new java.awt.Color(0x666666));
		                    }else{
		                        _buffer.setColor(new java.awt.Color(0x999999));
		                    }
		                    _buffer.fillRect(_x, _y, 8, 8);
		                    shift = !shift;
		                }
		                shiftBegin = !shiftBegin;
		                shift = shiftBegin;
		            }
		            // The scaled image is drawn over the squares, so its transparent pixels show
		            // the checkerboard.
		            _buffer.drawImage(_img, 0, 0, _width, _height, this);
		            _img = _bufferedImage; 
		            // The cached image already includes the checkerboard, so the cached path needs
		            // no background pass.
		            cache.setImage(_bufferedImage);
		            cache.setZoom(this.getZoom());
            	}
            }    
            if(_img != null){
                g.drawImage(_img, 0, 0, ImageUtil.getImageWidth(_img), ImageUtil.getImageHeight(_img), this);
                // This is called after the image is drawn, so whatever it paints lands on top of
                // it.
                RenderUtil.render(g, zoom, ImageUtil.getImageWidth(_img), ImageUtil.getImageHeight(_img));
            }
        }
    }
    //</editor-fold>
    
    //<editor-fold defaultstate="collapsed" desc="Métodos de Instancia">
    /**
     * Ajustar el tamaño del panel para el porcentaje de zoom elegido.
     */
    public void adjustViewSize(){
        // With no image the panel keeps its current size.
        if(image != null)
        adjustViewSize((int) (ImageUtil.getImageWidth(image)*this.getZoom()), (int) (ImageUtil.getImageHeight(image)*this.getZoom()));
    }
    
  
    /**
     * Ajustar el tamaño del panel para el ancho y alto pasado por parámetros.
     * @param width Ancho
     * @param height Alto
     */
    private void adjustViewSize(int width, int height) {
        // A new GroupLayout replaces the old one on every call. The gap's preferred size sets the
        // panel's preferred size, e.g. a 200x100 image at zoom 2 gives 400x200. Casting truncates
        // fractions.
        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGap(0, width, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGap(0, height, Short.MAX_VALUE)
        );
    }
    
    /**
     * Devuelve la imagen
     * @return Imagen
     */
    public Image getImage() {
        return image;
    }
        
    /**
     * Establece la imagen.
     * @param image Imagen que se pinta.
     */
    public void setImage(Image image) {
        this.image = image;
        cache = new ImageCached();
    }
    
    /**
     * Incrementar el zoom para la imagen.
     */
    public void zoomIn() {
        // Zoom steps are 1.0 above 1 and 0.25 below, e.g. 0.25, 0.5, 0.75, 1, 2 … 5. These values
        // are exact in float, so equality checks on the zoom hold.
        if (zoom >= 1.0f && zoom < 5.0f) {
            zoom += zoomFactorIn;
            adjustViewSize();
        } else {
            if (zoom < 1.0f && zoom >= 0.0f) {
                zoom += zoomFactorInLess;
                adjustViewSize();
            }
        }    
    }
    
    /**
     * Decrementar el zoom para la imagen.
     */
    public void zoomOut() {
        // At exactly 1 the first branch applies, so zooming out goes 1 → 0.75. Zooming out stops
        // at 0.25.
        if (zoom <= 1.0f && zoom > zoomFactorInLess) {
            zoom -= zoomFactorInLess;
            adjustViewSize();
        } else {
            if (zoom >= 1.0f && zoom <= 5.0f) {
                zoom -= zoomFactorIn;
                adjustViewSize();
            }
        }         
    }
    
    /**
     * Establece el zoom para la imagen.
     * Si el zoom pasado por parámetros está dentro del rango posible (mayor a cero y menor o igual a 5),
     * establece el mismo para la imagen. Luego ajusta el tamaño del panel.
     * @param zoom Factor de zoom para la imagen.
     */
    public void setZoom(float zoom) {
        if (zoom > 0.0f && zoom <= 5.0f) {
            this.zoom = zoom;
        }
        // The view is resized even when the requested zoom is rejected.
        adjustViewSize();
    }
    
    /**
     * Devuelve el factor de zoom para la imagen.
     * @return Factor de zoom para la imagen.
     */
    public float getZoom() {
        return zoom;
    }
    //</editor-fold>    
    
    private class ImageCached{
    	private Image image=null;
    	private float zoom = 1.0f;
    	
		public Image getImage() {
			return image;
		}
		public void setImage(Image image) {
			this.image = image;
		}
		public float getZoom() {
			return zoom;
		}
		public void setZoom(float zoom) {
			this.zoom = zoom; 
		}
    	
    }
    
}
