package com.drarerix.sc.gui.frame.image.internalFrame.mainImage;

import com.drarerix.common.util.ImageUtil;
import com.drarerix.sc.gui.manager.GuideManager;
import com.drarerix.sc.gui.model.config.Config;
import com.drarerix.sc.gui.model.guide.GuideModel;
import com.drarerix.sc.gui.util.RenderUtil;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;
import java.util.ArrayList;

import javax.swing.JComponent;
import javax.swing.SwingConstants;

/**
 * Componente que dibuja una regla, dependiendo la dirección de la misma puede ser horizontal o vertical.
 */
public class Rulex extends JComponent{
    
	//<editor-fold defaultstate="collapsed" desc="Atributos">
    public final static int HORIZONTAL = 0;
    public final static int VERTICAL = 1;
    public final static int RULEXSIZE = 25;
    private float zoomFactor = 1f;
    private boolean visible = true;
    private int orientation;
    public static Color rulexColor= Color.white;
    private ImageCached cache;
	//</editor-fold>
    
    //<editor-fold defaultstate="collapsed" desc="Sobrecarga de Métodos">
    /**
     * Crea un rulex con la orientación pasada por parámetros.
     * @param orientation Orientación de la regla.
     */
    public Rulex(int orientation) {
        // Dirección de la regla.
        this.orientation = orientation;
        this.setSize(100, 100);
        cache = new ImageCached();
    }
    //</editor-fold>
    
    //<editor-fold defaultstate="collapsed" desc="Métodos de Instancia">
    /**
     * Sobrecarga del método paintComponent del componente.<br>
     * Pinta la regla desde el cache si el zoom no cambió; si no, la vuelve a dibujar.
     * @param g Objeto Graphics dentro del cual se pinta la regla.
     */
    @Override
    public void paintComponent(Graphics g) {
        if(visible){
            Rectangle _drawHere = this.getBounds();
            // The cache is keyed only on the zoom. Changes to guides, colours or bounds need
            // refresh() or reset() to be redrawn. On a hit the image is stretched to the current
            // bounds.
            if(cache.getImage() != null && cache.getZoom() == zoomFactor){
                g.drawImage(cache.getImage(),0,0,(int) _drawHere.getWidth(), (int) _drawHere.getHeight(),this);
            }else{
                cache.setZoom(zoomFactor);
                cache.setImage(this.drawRulex());
                g.drawImage(cache.getImage(), 0, 0, ImageUtil.getImageWidth(cache.getImage()), ImageUtil.getImageHeight(cache.getImage()), this);
            }
        }
    }
    
    

    /**
     * Dibuja la regla (vertical u horizontal, según la orientación) en una imagen.
     * @return Imagen con la regla dibujada.
     */
    private Image drawRulex(){
        Config _configGui = Config.getInstance();
        Rectangle _drawHere = this.getBounds();
        
        
        /* Variables para dibujar */
        int _distanceBtwMarksBase = (int) (10*zoomFactor);
        int _distanceBtwMarks = 0;      // Distancia entre cada marca.
        int _labelDistance = 100;
        
        
        // Any zoom not listed keeps 100. Comparing against 0.75, 0.5 and 0.25 is exact because
        // those floats are represented without rounding.
        if(zoomFactor == 1f){ 
            _labelDistance = 100;
        }
        
        if(zoomFactor == 2f){ 
            _labelDistance = 50;
        }
        
        if(zoomFactor == 3f){ 
            _labelDistance = 20;
        }
        
        if(zoomFactor == 4f){ 
            _labelDistance = 20;
        }
        
        if(zoomFactor == 5f){ 
             _labelDistance = 10;
        }
        
        if(zoomFactor == 0.75){ 
            _labelDistance = 100;
        }
        
        if(zoomFactor == 0.5){ 
            _labelDistance = 100;
        }
        
        if(zoomFactor == 0.25){ 
            _labelDistance = 150;
        }
        
        // Labels are in image pixels. The first label is labelDistance, never 0.
        int _labelTxt = _labelDistance;   // Etiqueta de las marcas.
        // Bounds must be non-zero, because BufferedImage rejects a zero width or height. The
        // constructor sets 100x100 for that reason.
        BufferedImage _bufferedImage = new BufferedImage((int) _drawHere.getWidth(), (int) _drawHere.getHeight(), BufferedImage.TYPE_INT_ARGB);
        Graphics2D _buffer = (Graphics2D)_bufferedImage.getGraphics();
        String _labelTxtString;         // Etiqueta a escribir.
        
        // Definición de la fuente que se va a utilizar.
        _buffer.setFont(new Font("Verdana", Font.PLAIN, 9));
        
        
        // Si la pestaña es horizontal.
        if(orientation == HORIZONTAL){
            /* FONDO */
            _buffer.setColor(Rulex.rulexColor);
            // Only the 25-px band (RULEXSIZE) is filled. The rest of the buffer stays transparent.
            _buffer.fillRect(0,0,_drawHere.width,Rulex.RULEXSIZE);
            
            /* LÍNEAS */
            /* Borde de fondo oscuro. */
            _buffer.setColor(Color.BLACK);
            // Row 24 is the last row of the 25-px band.
            _buffer.drawLine(0,24,_drawHere.width,24); 
            /* Líneas largas. */
            for(_distanceBtwMarks = 0; _distanceBtwMarks < _drawHere.width; _distanceBtwMarks += _distanceBtwMarksBase){
                // A long mark goes on the first tick whose image position reaches the next label.
                // At zoom 0.75 the ticks fall at 0, 7 … 77, and 77/0.75 ≈ 102.7 puts the "100"
                // label at x=77.
                if((_distanceBtwMarks/zoomFactor)>= _labelTxt){
                    _buffer.drawLine(_distanceBtwMarks,19,_distanceBtwMarks,5);
                    _labelTxtString = String.valueOf(_labelTxt);
                    _buffer.drawString(_labelTxtString,_distanceBtwMarks+3,11);
                    _labelTxt = _labelTxt + _labelDistance;
                }
            }
 
            /* Líneas cortas. */
            for (_distanceBtwMarks = 0; _distanceBtwMarks < _drawHere.width; _distanceBtwMarks += _distanceBtwMarksBase) {
                _buffer.drawLine(_distanceBtwMarks,25,_distanceBtwMarks,15);
            }

            // The horizontal ruler shows only vertical guides, scaled by the zoom and drawn with a
            // 3-px stroke.
            ArrayList<GuideModel>_guides = GuideManager.getGuides();
            _buffer.setColor(_configGui.getGuideColor());
            BasicStroke _strock = new BasicStroke(3);
            _buffer.setStroke(_strock);
            for (GuideModel _model : _guides) {
                if(_model.getOrientation() == SwingConstants.VERTICAL){
                    _buffer.drawLine((int)(_model.getPos()*zoomFactor),22,(int)(_model.getPos()*zoomFactor),15);
                }
            }
        } else {
            // Si la pestaña tiene orientación vertical.
            if (orientation == VERTICAL){
                /* FONDO */
                _buffer.setColor(Rulex.rulexColor);
                _buffer.fillRect(0,0,Rulex.RULEXSIZE,_drawHere.height);
                
                /* LÍNEAS */
                /* Borde de fondo oscuro. */
                _buffer.setColor(Color.BLACK);
                _buffer.drawLine(24,0,24,_drawHere.height); 
                /* Líneas largas. */
                for(_distanceBtwMarks = 0; _distanceBtwMarks < _drawHere.height; _distanceBtwMarks += _distanceBtwMarksBase){
                    if((_distanceBtwMarks/zoomFactor)>= _labelTxt){
                        _buffer.drawLine(25,_distanceBtwMarks,5,_distanceBtwMarks);
                        _labelTxtString = String.valueOf(_labelTxt);
                        // The label sits 1 px above its mark.
                        _buffer.drawString(_labelTxtString,2,_distanceBtwMarks-1);
                        _labelTxt += _labelDistance;
                    }
                }

                /* Líneas cortas. */
                for (_distanceBtwMarks = 0; _distanceBtwMarks < _drawHere.height; _distanceBtwMarks += _distanceBtwMarksBase) {
                    _buffer.drawLine(25,_distanceBtwMarks,15,_distanceBtwMarks);
                }
                
                // The vertical ruler shows only horizontal guides.
                ArrayList<GuideModel>_guides = GuideManager.getGuides();
                _buffer.setColor(_configGui.getGuideColor());
                BasicStroke _strock = new BasicStroke(3);
                _buffer.setStroke(_strock);
                
                for (GuideModel _model : _guides) {
                    if(_model.getOrientation() == SwingConstants.HORIZONTAL){
                        _buffer.drawLine(22,(int)(_model.getPos()*zoomFactor),15,(int)(_model.getPos()*zoomFactor));
                    }
                }
            }
        }
        
        // The dummy guide is drawn only on the ruler that shows guides of its orientation.
        GuideModel _model = RenderUtil.getDummyGuide();
        _buffer.setColor(_configGui.getGuideColorDummy());
        if(_model!=null){
	         if(_model.getOrientation() == SwingConstants.HORIZONTAL && orientation == VERTICAL){
	        	 _buffer.drawLine(22,(int)(_model.getPos()*zoomFactor),15,(int)(_model.getPos()*zoomFactor));
	         }else if(_model.getOrientation() == SwingConstants.VERTICAL && orientation == HORIZONTAL){
	        	 _buffer.drawLine((int)(_model.getPos()*zoomFactor),22,(int)(_model.getPos()*zoomFactor),15);
	         }
         }
	    return _bufferedImage;
    }
    
	
	public void refresh(){
        // This rebuilds the image even when the zoom is unchanged, so new guides, Config colours
        // or rulexColor reach the screen.
        cache.setZoom(zoomFactor);
        cache.setImage(this.drawRulex());
        this.repaint();
	}
	
	public void reset(){
		// Discarding the cache forces the next paint to redraw at the current bounds.
		cache = new ImageCached();
	}
	
    public float getZoomFactor() {
        return zoomFactor;
    }

    /**
     * This does not repaint. The next paint rebuilds because the cached zoom differs.
     */
    public void setZoomFactor(float zoomFactor) {
        this.zoomFactor = zoomFactor;
    }
    
    private class ImageCached{
    	private Image image=null;
    	private float zoom = 1.0f;
		
		public ImageCached(){
			this.image=null;
			this.zoom = 1.0f;
		}
		
		public Image getImage() {
			return image;
		}
		public void setImage(Image image) {
			this.image=image;
		}
		public float getZoom() {
			return zoom;
		}
		public void setZoom(float zoom) {
			this.zoom=zoom;
		}
    	
    }
    
    //</editor-fold>
    
}
