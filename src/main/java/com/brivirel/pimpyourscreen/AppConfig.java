package com.brivirel.pimpyourscreen;

import com.brivirel.pimpyourscreen.resources.StoreType;

/**
 * Build-time settings of the app.
 */
public class AppConfig {
	/**
	 * The store this build is published in.
	 */
	public static final StoreType defaultProvider = StoreType.GOOGLE;
}
