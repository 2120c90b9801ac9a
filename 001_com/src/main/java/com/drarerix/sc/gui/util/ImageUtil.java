/*
 * Opens an image file in a new image internal frame and stores, in a static field, the index
 * ImageManager gives that frame's image; the index is -1 until the first load.
 */
package com.drarerix.sc.gui.util;

import com.drarerix.sc.core.manager.image.ImageManager;
import com.drarerix.sc.gui.frame.image.internalFrame.InternalFrameAbstract;
import com.drarerix.sc.gui.frame.image.internalFrame.mainImage.ImageJInternalFrame;

import java.io.File;

public class ImageUtil {

	public static int mainImageIndex = -1;
	
	public static InternalFrameAbstract loadImageInFrame(File _img){
		ImageJInternalFrame _imageJInternalFrame = new ImageJInternalFrame();
		_imageJInternalFrame.setImage(_img);
		mainImageIndex =ImageManager.getIndexImage(_imageJInternalFrame.getImage());	
		return _imageJInternalFrame;
	}
	
	public static int getMainImageIndex(){
		return mainImageIndex;
	}
	
}
