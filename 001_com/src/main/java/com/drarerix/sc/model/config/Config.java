package com.drarerix.sc.model.config;

/**
 * Configuration of the back end. The frame size is held by one FrameConfig, the same object that
 * FrameManager.getFramesConfig() returns, so both always give the same values.
 */
public class Config {

	/**
	 * Frames are 32x32 until the user sets another size.
	 */
	private FrameConfig frameConfig = new FrameConfig(32, 32);

	public FrameConfig getFrameConfig() {
		return frameConfig;
	}

	public int getFrameWidth() {
		return frameConfig.getWidth();
	}

	public int getFrameHeight() {
		return frameConfig.getHeight();
	}

}
