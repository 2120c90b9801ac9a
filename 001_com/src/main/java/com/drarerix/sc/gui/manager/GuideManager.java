/*
 * Keeps one static, shared list of guide lines for the whole program. Each entry is a GuideModel
 * with an orientation and a position in unzoomed image coordinates. The zoom overloads divide a
 * screen coordinate by the zoom before they add or remove a guide, and RenderUtil multiplies
 * stored positions by the zoom to draw them. Lookups by position match within one pixel on either
 * side and act on the first match in insertion order.
 */
package com.drarerix.sc.gui.manager;

import com.drarerix.sc.gui.model.guide.GuideModel;
import com.drarerix.sc.gui.model.guide.HorizontalGuide;
import com.drarerix.sc.gui.model.guide.VerticalGuide;

import java.util.ArrayList;

import javax.swing.SwingConstants;

/**
 * Manager to guides
 * 
 *
 */
public class GuideManager {

	/**
	 * removeAllGuides replaces this list rather than clearing it, so lists taken from getGuides
	 * before that call still hold the old guides.
	 */
	private static ArrayList<GuideModel> guides = new ArrayList<GuideModel>();
	
	public static ArrayList<GuideModel> getHorizontalGuides(){
		ArrayList<GuideModel> _horizontalGuides = new ArrayList<GuideModel>();
		for(GuideModel _guide : guides){
			if(_guide.getOrientation() == SwingConstants.HORIZONTAL){
				_horizontalGuides.add(_guide);
			}
		}
		return _horizontalGuides;
	}
	
	public static ArrayList<GuideModel> getVerticalGuides(){
		ArrayList<GuideModel> _verticalGuides = new ArrayList<GuideModel>();
		for(GuideModel _guide : guides){
			if(_guide.getOrientation() == SwingConstants.VERTICAL){
				_verticalGuides.add(_guide);
			}
		}
		return _verticalGuides;
	}
		
	public static void addHorizontalGuide(int pos){
		guides.add(createHorizontalGuide(pos));
	}
	
	/**
	 * Builds a guide without storing it; RenderUtil uses this for its preview guide.
	 */
	public static GuideModel createHorizontalGuide(int pos){
		return new GuideModel(new HorizontalGuide(), pos);
	}
	
	
	public static void addVerticalGuide(int pos){
		guides.add(createVerticalGuide(pos));
	}
	
	public static GuideModel createVerticalGuide(int pos){
		return new GuideModel(new VerticalGuide(), pos);
	}
	
	public static ArrayList<GuideModel> getGuides(){
		return guides;
	}

	/**
	 * Converts a screen position to an image position and truncates the result, e.g. pos 250 at
	 * zoom 2.0 stores 125, and 251 at zoom 2.0 also stores 125.
	 */
	public static void addVerticalGuide(int pos, float zoom) {
		addVerticalGuide((int)(pos / zoom));
	}

	public static void addHorizontalGuide(int pos, float zoom) {
		addHorizontalGuide((int)(pos / zoom));		
	}
	
	public static GuideModel searchVerticalGuide(int pos){
		return searchGuide(pos, SwingConstants.VERTICAL, 2);
	}
	
	public static GuideModel searchHorizontalGuide(int pos){
		return searchGuide(pos, SwingConstants.HORIZONTAL, 2);
	}
	
	/**
	 * Both comparisons are strict, so with pixelBetween 2 and pos 100 only guides at 99, 100 or
	 * 101 match; returns null when none does.
	 */
	public static GuideModel searchGuide(int pos, int orientation, int pixelBetween){
		for(GuideModel _guide : guides){
			if(_guide.getOrientation() == orientation && pos-pixelBetween < _guide.getPos() && pos+pixelBetween > _guide.getPos()){
				return _guide;
			}
		}
		return null;
	}

	public static void removeGuide(GuideModel model){
		guides.remove(model);
	}
	
	public static void removeHorizontalGuide(int pos){
		GuideModel _guide = searchHorizontalGuide(pos);
		if(_guide != null){
			removeGuide(_guide);
		}
	}
	
	public static void removeVerticalGuide(int pos){
		GuideModel _guide = searchVerticalGuide(pos);
		if(_guide != null){
			removeGuide(_guide);
		}
	}
	
	public static void removeVerticalGuide(int pos, float zoom){
		removeVerticalGuide((int)(pos/zoom));
	}
	
	public static void removeHorizontalGuide(int pos, float zoom){
		removeHorizontalGuide((int)(pos/zoom));
	}
	
	public static void removeAllGuides(){
		guides = new ArrayList<GuideModel>();
	}
	
}
