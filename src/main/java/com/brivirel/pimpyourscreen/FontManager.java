/*
 * Loads five typefaces from the fonts folder in the app's assets on the first call to single() and
 * returns that same instance on every later call. Callers read the fonts straight from its public
 * final fields. All five files are opened in the constructor, so the first single() call pays the
 * whole loading cost.
 */
package com.brivirel.pimpyourscreen;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Typeface;

import com.brivirel.pimpyourscreen.activity.PimpYourScreenApplication;

public class FontManager {
	private static FontManager sInstance;
	
	public final Typeface HELIOSCOND;
	public final Typeface HELIOSCONDBLACK;
	
	public final Typeface HELIOSCOND_TTF;
	public final Typeface HELIOSCONDBLACK_TTF;
	
	public final Typeface HELVETIKANEU;
	
	/**
	 * Typeface.createFromAsset throws if a path is not found in the assets, so one missing file
	 * makes the first single() call fail. In that case no instance is stored.
	 */
	private FontManager(Context context) {
		AssetManager am = context.getAssets();
		
		HELIOSCOND = Typeface.createFromAsset(am, "fonts/helioscond.otf");
		HELIOSCONDBLACK = Typeface.createFromAsset(am, "fonts/helioscondblack.otf");
		
		HELIOSCOND_TTF = Typeface.createFromAsset(am, "fonts/helioscond.ttf");
		HELIOSCONDBLACK_TTF = Typeface.createFromAsset(am, "fonts/helioscondblack.ttf");
		
		HELVETIKANEU = Typeface.createFromAsset(am, "fonts/helveticaneu.ttf");
	}
	
	/**
	 * Builds the instance lazily from the application object, then reuses it; sInstance is never
	 * reset.
	 */
	public static FontManager single() {
		if (sInstance==null) {
			sInstance = new FontManager(PimpYourScreenApplication.getInstance());
		}
		return sInstance;
	}
	
}
