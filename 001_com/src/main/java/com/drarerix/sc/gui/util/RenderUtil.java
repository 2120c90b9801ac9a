/*
 * Paints the guide and frame overlay onto a graphics context in a fixed order: preview guide,
 * stored guides, preview frame, then stored frames, so stored items are drawn over the previews.
 * Positions are kept in unzoomed image coordinates and multiplied by zoom when drawn. The preview
 * guide and preview frame live in static fields that the add, update and remove methods change
 * between paints.
 */
package com.drarerix.sc.gui.util;

import com.drarerix.sc.core.manager.frame.FrameManager;
import com.drarerix.sc.gui.manager.GuideManager;
import com.drarerix.sc.gui.model.config.Config;
import com.drarerix.sc.gui.model.guide.GuideModel;
import com.drarerix.sc.model.config.FrameConfig;
import com.drarerix.sc.model.frame.FrameBean;

import java.awt.BasicStroke;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.util.ArrayList;

import javax.swing.SwingConstants;

public class RenderUtil {

	private static FrameBean dummyFrame = null;
	private static GuideModel dummyGuide = null;
	/**
	 * Dash phase for the stored-frame stroke; changing it between paints shifts where the dashes
	 * start.
	 */
	private static float value = 0f;
	
	public static void render(Graphics g, float zoom, int width, int height) {
		// A one-element dash array alternates 5.1 units drawn and 5.1 units skipped.
		float dash1[] = {5.1f};
		ArrayList<FrameBean> _frames = FrameManager.getFrames();
		FrameConfig _config = FrameManager.getFramesConfig();
		Graphics2D _buffer = ((Graphics2D) g);
		Config _configGui = Config.getInstance();
		if(dummyGuide != null){
			_buffer.setColor(_configGui.getGuideColorDummy());
			if(dummyGuide.getOrientation() == SwingConstants.HORIZONTAL){
				_buffer.drawLine(0, (int)(dummyGuide.getPos() * zoom), width, (int)(dummyGuide.getPos() * zoom));
			}
			if(dummyGuide.getOrientation() == SwingConstants.VERTICAL){
				_buffer.drawLine((int)(dummyGuide.getPos() * zoom), 0, (int)(dummyGuide.getPos() * zoom), height);
			}
		}
		ArrayList<GuideModel> _guides = GuideManager.getGuides();
		_buffer.setColor(_configGui.getGuideColor());
		for(GuideModel _model : _guides){
			if(_model.getOrientation() == SwingConstants.HORIZONTAL){
				_buffer.drawLine(0, (int)(_model.getPos() * zoom), width, (int)(_model.getPos() * zoom));
			}
			if(_model.getOrientation() == SwingConstants.VERTICAL){
				_buffer.drawLine((int)(_model.getPos() * zoom), 0, (int)(_model.getPos() * zoom), height);
			}
		}
		if(dummyFrame != null){
			_buffer.setColor(_configGui.getFrameColorDummy());
			// The preview frame takes its size from the shared frame config, like the stored
			// frames, e.g. 64x32 at zoom 2 draws 128x64.
			_buffer.drawRect((int)(dummyFrame.getPoint().getX() * zoom), (int)(dummyFrame.getPoint().getY() * zoom), (int)(_config.getWidth() * zoom), (int)(_config.getHeight() * zoom));
		}
		for(FrameBean _frame : _frames){
			// Frames without a point are skipped.
			if(_frame.getPoint() != null){
				_buffer.setColor(_configGui.getFrameColor());
				// The dashed stroke is set only here, so the guides and the preview frame are
				// drawn with whatever stroke g had on entry.
				_buffer.setStroke(new BasicStroke(1.0f,BasicStroke.CAP_BUTT, BasicStroke.JOIN_MITER, 1.0f, dash1, getValue()));
				_buffer.drawRect((int)(_frame.getPoint().getX() * zoom), (int)(_frame.getPoint().getY()* zoom), (int)(_config.getWidth() * zoom), (int)(_config.getHeight()* zoom));
			}
		}
	}

	public static void addDummyFrame(Point point, float zoom) {
		// The preview frame is centred on the point through GuiUtil, and in this class it is only
		// drawn by render.
		final int DUMMY_KEY = -1;
		dummyFrame = new FrameBean(DUMMY_KEY, DUMMY_KEY, GuiUtil.getCenterPosOfFrame(point, zoom), null);
	}

	/**
	 * The first call creates the preview; later calls only move it.
	 */
	public static void updateDummyFrame(Point point, float zoom) {
		if(dummyFrame == null){
			addDummyFrame(point, zoom);
		}else {
			dummyFrame.setPoint(GuiUtil.getCenterPosOfFrame(point, zoom));	
		}
	}
	
	public static void removeDummyFrame() {
		dummyFrame = null;
	}

	/**
	 * A horizontal preview takes its position from y and a vertical one from x; any other
	 * orientation leaves the preview unchanged.
	 */
	public static void addDummyGuide(Point point, int orientation, float zoom){
		if(orientation == SwingConstants.HORIZONTAL){
			dummyGuide = GuideManager.createHorizontalGuide((int)(point.getY() / zoom));	
		}else if(orientation == SwingConstants.VERTICAL){
			dummyGuide = GuideManager.createVerticalGuide((int)(point.getX() / zoom));	
		}
	}
	
	/**
	 * For an existing preview, orientation only picks which coordinate to read; the guide keeps
	 * the orientation it was created with.
	 */
	public static void updateDummyGuide(Point point, int orientation, float zoom) {
		if(dummyGuide == null){
			addDummyGuide(point, orientation, zoom);
		}else if(orientation == SwingConstants.HORIZONTAL){
			dummyGuide.setPos((int)(point.getY() / zoom));	
		}else if(orientation == SwingConstants.VERTICAL){
			dummyGuide.setPos((int)(point.getX() / zoom));	
		}
	}
	
	public static void removeDummyGuide() {
		dummyGuide = null;
	}
	
	public static float getValue() {
		return value;
	}

	public static void setValue(float aValue) {
		value = aValue;
	}

	public static GuideModel getDummyGuide() {
		return dummyGuide;
	}

}
