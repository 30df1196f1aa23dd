/*
 * Holds per-widget clock display options in a private preference file named widget-config- plus
 * the widget id, for example widget-config-7, so each widget keeps its own values. Unset values
 * default to 24-hour format on, seconds off, day of week on and toggle index 0. The boolean
 * setters go through saveBoolean, which commits and then logs both the written value and the value
 * read back.
 */
package com.brivirel.pimpyourscreen.device;

import android.content.Context;
import android.content.SharedPreferences;

public class WidgetConfig {

	private final SharedPreferences prefs;

	public WidgetConfig(Context ctx, int widgetId) {
		prefs = ctx.getSharedPreferences("widget-config-" + widgetId,
				Context.MODE_PRIVATE);
	}
    /**
     * Stored under the key TOOGLE, the same spelling getToggle reads.
     */
    public void setToggle(int index){
        SharedPreferences.Editor ed = prefs.edit();
        ed.putInt("TOOGLE", index);
        ed.commit();
    }

    public int getToggle(){
        return prefs.getInt("TOOGLE", 0);
    }

	/**
	 * The second log line reads the value back after commit, with false as its fallback.
	 */
	private void saveBoolean(String property, boolean value) {
		prefs.edit().putBoolean(property, value).commit();
		AppLog.logDebug(this.getClass(), "value for property " + property
				+ " in method: " + value);

		AppLog.logDebug(this.getClass(), "value for property " + property
				+ " in preferences" + prefs.getBoolean(property, false));
	}

	private static final String IS_24_TIME_FORMAT = "IS_24_TIME_FORMAT";

	public final boolean is24TimeFormat() {
		return prefs.getBoolean(IS_24_TIME_FORMAT, true);
	}

	public static final String SHOW_SECONDS = "SHOW_SECONDS";

	public final boolean isShowSeconds() {
		return prefs.getBoolean(SHOW_SECONDS, false);
	}

	public static final String SHOW_DAY_OF_WEEK = "SHOW_DAY_OF_WEEK";

	public final boolean isShowDayOfWeek() {
		return prefs.getBoolean(SHOW_DAY_OF_WEEK, true);
	}

	public final void setShowDayOfWeek(boolean showDayOfWeek) {
		saveBoolean(SHOW_DAY_OF_WEEK, showDayOfWeek);
	}

	public final void set24TimeFormat(boolean is24TimeFormat) {
		saveBoolean(IS_24_TIME_FORMAT, is24TimeFormat);
	}

	public final void setShowSeconds(boolean showSeconds) {
		saveBoolean(SHOW_SECONDS, showSeconds);
	}

}
