package com.drarerix.common.util;

import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.image.BufferedImage;
import java.io.File;
import java.net.URL;

public class ImageUtil extends AbstractUtil{

    private static final long     MEGABYTE = 1024L * 1024L;
    /**
     * Fraction of the JVM maximum heap; once the allocated heap reaches it, zooming is refused.
     */
    public static float           MAX_PORCENTAGE_OF_MEMORY_ALLOW = .50f;    
    
    /**
     * Obtiene el ancho de una imagen
     * @param img
     * @return ERROR = -1
     */
    public static int getImageWidth(Image img) {
        // -1 also results while the image is still loading, because getWidth with no observer then
        // reports -1.
        if (img == null) {
            return -1;
        } else {
            return img.getWidth(null);
        }
    }

    /**
     * Obtiene el alto de una imagen
     * @param img
     * @return ERROR = -1
     */
    public static int getImageHeight(Image img) {
        if (img == null) {
            return -1;
        } else {
            return img.getHeight(null);
        }
    }
    
    /**
     * Toolkit loads images asynchronously, so width and height may still be -1 right after this
     * returns.
     */
    public static Image getImage(String path){
        return Toolkit.getDefaultToolkit().getImage(path);
    }
    
    public static Image getImage(File file){
        return Toolkit.getDefaultToolkit().getImage(file.getAbsolutePath());
    }

    public static Image getImage(URL resource){
        return Toolkit.getDefaultToolkit().getImage(resource);
    }
    
    /**
     * Devuelve una imagen con el zoom seteado
     * @param image
     * @param zoomFactor
     * @return Una imagen como BufferedImage o null en caso de error en la creacion de la imagen devolverá null
     */
    public static Image getZoomImage(Image image, float zoomFactor) {
        return getZoomImage(image,zoomFactor,true);
    }
        
    /**
     * Devuelve una imagen con el zoom seteado
     * @param image            Imagen a modificar
     * @param zoomFactor       Factor del zoom
     * @param memoryLimit      True si quire que no exceda el tamaño de memoria del path, en caso contrario seteara en false
     * @return Una imagen como BufferedImage o null en caso de error en la creacion de la imagen devolverá null
     */
    public static Image getZoomImage(Image image, float zoomFactor, boolean memoryLimit) {
        try {
            // Get our memory details
            Runtime runtime = Runtime.getRuntime();

            // Are we close to our maximum memory allocation?
            if ((runtime.totalMemory() / MEGABYTE) >= ((runtime.maxMemory() / MEGABYTE) * MAX_PORCENTAGE_OF_MEMORY_ALLOW) && memoryLimit) {
                // Ouch, nearly - log
                LoggerUtil.error("Head Memory is upper that + "+((int)(MAX_PORCENTAGE_OF_MEMORY_ALLOW*100))+"%  of the total memory of the JVM");
                // Force a GC
                runtime.gc();
                // The collection is only requested; this call still returns null whatever it
                // frees.
                return null;
            }

            // Sizes truncate toward zero. A 100x50 image at 1.5 gives 150x75, and at 0.01 gives
            // 1x0. A zero or negative size throws, and the catch returns null.
            BufferedImage _bufferedImage = new BufferedImage((int)(getImageWidth(image)*zoomFactor), (int)(getImageHeight(image)*zoomFactor), BufferedImage.TYPE_INT_ARGB);
            Graphics2D _buffer = (Graphics2D) (_bufferedImage.getGraphics());
            _buffer.drawImage(image, 0, 0, (int)(getImageWidth(image)*zoomFactor), (int)(getImageHeight(image)*zoomFactor), null);
            return _bufferedImage;
        } catch (Exception e) {
            LoggerUtil.error(e);
            return null;
        }
    }
    
    /**
     * Convierte a BufferedImage
     * @param image
     * @return La imagen convertida
     */
    public static BufferedImage Image2BufferedImage(Image image) {
        try {
            // An image that is not yet loaded reports -1 sizes, so the constructor throws and null
            // is returned.
            BufferedImage _bufferedImage = new BufferedImage(getImageWidth(image), getImageHeight(image), BufferedImage.TYPE_INT_ARGB);
            Graphics2D _buffer = (Graphics2D) (_bufferedImage.getGraphics());
            _buffer.drawImage(image, 0, 0, null);
            return _bufferedImage;
        } catch (Exception e) {
            return null;
        }
    }    
}
