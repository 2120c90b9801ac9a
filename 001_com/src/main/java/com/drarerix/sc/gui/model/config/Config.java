/*
 * Holds the drawing colours as one lazily created shared instance. getInstance builds it on the
 * first call and returns the same object afterwards, while restart swaps in a fresh instance with
 * the default colours. Objects that already hold the old instance keep its colours. RenderUtil
 * reads these colours each time it paints, using the Dummy variants for its preview guide and
 * preview frame.
 */
package com.drarerix.sc.gui.model.config;

import java.awt.Color;

/**
 * Config and style of the app
 * 
 *
 */
public class Config {

	private static Config instance = null;
	
	private Color guideColor = Color.RED;
	private Color guideColorDummy = Color.RED.darker();
	private Color frameColor = Color.WHITE;
	private Color frameColorDummy = Color.BLUE;
	private Color gridColor = Color.RED;
	
	private Config(){
		
	}
	
	public static Config getInstance(){
		if(instance == null){
			instance = new Config();
		}
		return instance;
	}
	
	public static Config restart(){
		instance = new Config();
		return instance;
	}

	public Color getGuideColor() {
		return guideColor;
	}

	public void setGuideColor(Color guideColor) {
		this.guideColor = guideColor;
	}

	public Color getGuideColorDummy() {
		return guideColorDummy;
	}

	public void setGuideColorDummy(Color guideColorDummy) {
		this.guideColorDummy = guideColorDummy;
	}

	public Color getFrameColor() {
		return frameColor;
	}

	public void setFrameColor(Color frameColor) {
		this.frameColor = frameColor;
	}

	public Color getFrameColorDummy() {
		return frameColorDummy;
	}

	public void setFrameColorDummy(Color frameColorDummy) {
		this.frameColorDummy = frameColorDummy;
	}

	public Color getGridColor() {
		return gridColor;
	}

	public void setGridColor(Color gridColor) {
		this.gridColor = gridColor;
	}
	
}
