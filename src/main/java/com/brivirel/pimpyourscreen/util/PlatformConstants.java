/*
 * Sets the wallpaper mode ids as shared static fields. Until reinit runs, they are all 0. Without
 * no-scroll support, NOSCROLL is -1 and wide is 1; with it, the ids are 0, 1 and 2. Device checks
 * then override the default, and the HtcBig check runs last, so it wins.
 */
package com.brivirel.pimpyourscreen.util;

import android.content.Context;

public class PlatformConstants {
	public static int MODE_NORMAL;
	public static int MODE_NOSCROLL;
	public static int MODE_WIDESCREEN;

	public static int MODE_DEFAULT;
	public static int SAVE_WALLPAPER_START_MODE;
	
	/**
	 * Instances carry no state; constructing one only refreshes the static fields.
	 */
	public PlatformConstants(Context ctx) {
		reinit(ctx);
	}

	public static void reinit(Context ctx) {
		init(AppConfig.isNoScroolRequired(ctx), ctx);
	}
	private static void init(boolean isNoScroolRequired, Context context){
		if (isNoScroolRequired) {
			Logger.i(PlatformConstants.class, "no scrool ON");
			MODE_NORMAL = 0;
			MODE_NOSCROLL = 1;
			MODE_WIDESCREEN = 2;
			MODE_DEFAULT = MODE_NOSCROLL;
			SAVE_WALLPAPER_START_MODE = MODE_NOSCROLL;
		} else {
			Logger.i(PlatformConstants.class, "no scrool OFF");
			MODE_NORMAL = 0;
			MODE_NOSCROLL = -1;
			MODE_WIDESCREEN = 1;
			MODE_DEFAULT = MODE_WIDESCREEN;
			SAVE_WALLPAPER_START_MODE = MODE_WIDESCREEN;
		}
		
		// These devices start in normal mode (0) whichever numbering was chosen.
		if(DeviceInfo.isHtc() || DeviceInfo.isNexus() || DeviceInfo.isSamsung10_a4_4_OrMore(context)){
			MODE_DEFAULT = MODE_NORMAL;
			SAVE_WALLPAPER_START_MODE = MODE_NORMAL;
		}
		if (DeviceInfo.isHtcBig(context)) {
			MODE_DEFAULT = MODE_NOSCROLL;
			SAVE_WALLPAPER_START_MODE = MODE_NOSCROLL;
		}
	}
}
