/*
 * Keeps per-widget settings in a private SharedPreferences file named after the widget id, so each
 * widget instance has its own store. Getters fall back to defaults when a key is absent, and
 * setters write one key and commit synchronously.
 */
package com.brivirel.pimpyourscreen.util;

import android.content.Context;
import android.content.SharedPreferences;

public class WidgetConfig {

	public final static String WIDGET_CONFIG = "widget-config-";

	public final static String TIMED_SILENCE_WIDGET_TIME = "TIMED_SILENCE_OFF_TIME";
	public final static String TIMED_SILENCE_WIDGET_STATE = "TIMED_SILENCE_STATE";
	public final static String TOOGLE_TYPE = "TOOGLE";
	public final static String ANALOG_CLOCK_WIDGET_SKIN = "analogClockWidgetSkin";
	public final static int DEFAULT_ANALOG_CLOCK_WIDGET_SKIN = 10;
	public static final String IS_24_TIME_FORMAT = "IS_24_TIME_FORMAT";
	public static final String SHOW_SECONDS = "SHOW_SECONDS";
	public static final String SHOW_DAY_OF_WEEK = "SHOW_DAY_OF_WEEK";


	private final SharedPreferences mPref;

	public WidgetConfig(Context context, int widgetId) {

		// For example, widget 7 uses the file "widget-config-7".
		mPref = context.getSharedPreferences(WIDGET_CONFIG + widgetId, Context.MODE_PRIVATE);

	}

	// Clock
	public long getAnalogClockWidgetSkin() {
		// The skin is stored as a long, so the int default of 10 is widened.
		return mPref.getLong(ANALOG_CLOCK_WIDGET_SKIN, DEFAULT_ANALOG_CLOCK_WIDGET_SKIN);
	}

	public void setAnalogClockWidgetSkin(long skinId) {
		setProperty(ANALOG_CLOCK_WIDGET_SKIN, skinId);
	}
	
	/**
	 * After removal the getter returns the default of 10 again.
	 */
	public void removetAnalogClockWidgetSkin() {
		SharedPreferences.Editor ed = mPref.edit();
		ed.remove(ANALOG_CLOCK_WIDGET_SKIN);
		ed.commit();
	}
     //Toogles
	public void setToogleWidgetType(int type){
		SharedPreferences.Editor ed = mPref.edit();
		ed.putInt(TOOGLE_TYPE, type);
		ed.commit();
	}
	
	public int getToogleWidgetType(){
		// Returns 0 when no type has been stored for this widget.
		return mPref.getInt(TOOGLE_TYPE, 0);
	}
	// Globals

	private void setProperty(String propertyId, long value) {
		SharedPreferences.Editor ed = mPref.edit();
		ed.putLong(propertyId, value);
		ed.commit();
	}
	
	private void setProperty(String propertyId, int value) {
		SharedPreferences.Editor ed = mPref.edit();
		ed.putInt(propertyId, value);
		ed.commit();
	}

	/**
	 * After committing, it logs both the value passed in and the value read back from preferences.
	 */
	private void setProperty(String propertyId, boolean value) {
		SharedPreferences.Editor ed = mPref.edit();
		ed.putBoolean(propertyId, value);
		ed.commit();
		Logger.d(getClass(), "value for property " + propertyId + " in method: " + value);
		Logger.d(getClass(), "value for property " + propertyId + " in preferences" + mPref.getBoolean(propertyId, false));
	}


	public final boolean is24timeFormat() {
		// This flag and the two below all default to true when never set.
		return mPref.getBoolean(IS_24_TIME_FORMAT, true);
	}
	
	public final boolean isShowSecond() {
		return mPref.getBoolean(SHOW_SECONDS, true);
	}
	
	public final boolean isShowDayOfWeek() {
		return mPref.getBoolean(SHOW_DAY_OF_WEEK, true);
	}
	
	public final void setShowDayOfWeek(boolean value) {
		setProperty(SHOW_DAY_OF_WEEK, value);
	}

    public final void set24timeFormat(boolean value) {
         setProperty(IS_24_TIME_FORMAT, value);
    }

	public final void setShowSecond(boolean value) {

		setProperty(SHOW_SECONDS, value);

	}
	
	
}
