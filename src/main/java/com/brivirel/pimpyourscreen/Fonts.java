package com.brivirel.pimpyourscreen;

import android.content.Context;
import android.graphics.Typeface;

import com.brivirel.pimpyourscreen.activity.PimpYourScreenApplication;

public class Fonts {
	private static Fonts sInstance;

	public final Typeface robotoLight;

	private Fonts(Context context) {
		robotoLight = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Light.ttf");
	}

	/**
	 * The typeface loads on the first call, using the application context; later calls return
	 * that same instance.
	 */
	public static Fonts getInstance() {
		if (sInstance == null) {
			sInstance = new Fonts(PimpYourScreenApplication.getInstance());
		}
		return sInstance;
	}
}
