/*
 * Holds the classpath paths of the window icons and applies one of them to an internal frame or to
 * a top-level window. The internal-frame overload wraps the resource in an ImageIcon, while the
 * window overload reads it with ImageIO.
 */
package com.drarerix.sc.gui.util;

import com.drarerix.common.util.FileUtil;

import java.awt.image.BufferedImage;
import java.io.IOException;

import javax.imageio.ImageIO;
import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JInternalFrame;

public class FrameUtil {

	public static final String SPRITECUTTER_IMG = "/com/drarerix/sc/gui/resources/image/main/spritecutter.png";
	public static final String MAIN_IMG = "/com/drarerix/sc/gui/resources/image/main/main.png";
	public static final String CHOOSERZOOMER_IMG = "/com/drarerix/sc/gui/resources/image/main/selectedchooser.png";
	public static final String FRAMES_IMG = "/com/drarerix/sc/gui/resources/image/main/frames.png";
	public static final String PREFERENCES_IMG = "/com/drarerix/sc/gui/resources/image/main/preferencewindow.png";
	public static final String ANIMATIONTESTER_IMG = "/com/drarerix/sc/gui/resources/image/main/animationtesterwindows.png";
	public static final String AUTOGUIDES_IMG = "/com/drarerix/sc/gui/resources/image/main/autoguidewindow.png";
	
	public static void setFrameIcon(JInternalFrame frame, String url){
		ImageIcon _icon = new ImageIcon(FileUtil.getResource(url));
		frame.setFrameIcon(_icon);
	}
	
	public static void setFrameIcon(JFrame frame, String url){
		BufferedImage image = null;
		try {
			// On IOException nothing is set, so the window keeps its previous icon; the exception
			// is not reported.
			image = ImageIO.read(FileUtil.getResource(url));
			frame.setIconImage(image);
		} catch (IOException e) { }		
	}
	
}
