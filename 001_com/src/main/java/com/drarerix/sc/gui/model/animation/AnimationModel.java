/*
 * Holds a named, ordered list of frames for one animation, defaulting to the name "Default" and an
 * empty list.
 */
package com.drarerix.sc.gui.model.animation;

import com.drarerix.sc.model.frame.FrameBean;

import java.util.ArrayList;

/**
 * Model to Animations
 * 
 *
 */
public class AnimationModel {

	private String name;
	private ArrayList<FrameBean> frames;

	public AnimationModel(){
		name = "Default";
		frames = new ArrayList<>();
	}
	
	public AnimationModel(String name){
		this.name = name;
		frames = new ArrayList<>();
	}
	
	public ArrayList<FrameBean> getFrames() {
		return frames;
	}

	public void setFrames(ArrayList<FrameBean> frames) {
		this.frames = frames;
	}

	/**
	 * Like removeFrame, this recreates the list if setFrames was given null, so adding and
	 * removing do not fail on a null list.
	 */
	public void addFrame(FrameBean frame){
		if(frames == null){
			frames = new ArrayList<>();
		}
		frames.add(frame);
	}
	
	public void removeFrame(FrameBean frame){
		if(frames == null){
			frames = new ArrayList<>();
		}
		frames.remove(frame);
	}
	
	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
	
	
	
}
