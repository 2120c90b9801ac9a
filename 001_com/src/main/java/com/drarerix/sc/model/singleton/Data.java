package com.drarerix.sc.model.singleton;

import com.drarerix.sc.model.config.Config;

/**
 * Data shared by the whole program: the back-end configuration.
 */
public class Data {

	private static Data instance = null;
	private Config config;

	private Data() {
		config = new Config();
	}

	/**
	 * Created on the first call and shared afterwards.
	 */
	public static Data getInstance() {
		if (instance == null) {
			instance = new Data();
		}
		return instance;
	}

	public Config getConfig() {
		return config;
	}

}
