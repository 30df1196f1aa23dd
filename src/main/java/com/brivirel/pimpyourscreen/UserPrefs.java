/*
 * Reads and writes the user's settings in a private SharedPreferences file: saved locations, the
 * active location, time format, layout, the local-time flag, widget parameters and unit codes. The
 * constructor captures the configuration locale and the system 12/24-hour setting once. Reads go
 * straight to the SharedPreferences, while every setter calls ensureEditor to get one shared
 * Editor, writes one key, commits synchronously and returns this so calls can be chained. Unset
 * numeric settings read back as -1.
 */
package com.brivirel.pimpyourscreen;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;

import com.brivirel.pimpyourscreen.images.WidgetType;
import com.brivirel.pimpyourscreen.resources.AppLog;
import com.brivirel.pimpyourscreen.resources.Language;
import com.brivirel.pimpyourscreen.units.Unit;
import com.brivirel.pimpyourscreen.weather.CityWeather;

import java.util.ArrayList;
import java.util.Locale;

public class UserPrefs
{
	//-------------------------------------
	// Constants
	//-------------------------------------
	private static final String TAG = UserPrefs.class.getSimpleName();
	//-------------------------------------
	// Members
	//-------------------------------------

	private SharedPreferences prefs;
	/**
	 * Created on first write by ensureEditor and reused by every later setter.
	 */
	private SharedPreferences.Editor editor;
	private Locale locale;
	/**
	 * Set only in the constructor; initTimeFormat uses it as the default when no format is stored.
	 */
	private boolean use24Hour;

	//-------------------------------------
	// Implementation
	//-------------------------------------

	public UserPrefs(final Context context)
	{
		// Read once here, so a later configuration change is not seen by this instance.
		locale = context.getResources().getConfiguration().locale;
		prefs = context.getSharedPreferences("com.brivirel.kfweather.user", Context.MODE_PRIVATE);


		// Starts at 12 so a missing system setting gives use24Hour false; only the exact value 24
		// turns it on.
		int fmt = 12;
		try {
			fmt = Settings.System.getInt(context.getContentResolver(), Settings.System.TIME_12_24);
		} catch (Settings.SettingNotFoundException e) {
			AppLog.logWarning(TAG, "cannot fetch system time format");
			AppLog.logWarning(TAG, e.toString());
		}
		use24Hour = fmt == 24;
	} // end ctor

	// get cities
	public ArrayList<CityWeather> getLocations()
	{
		ArrayList<CityWeather> cityWeather = new ArrayList<CityWeather>();

		// Rows are kept as one string joined by ';'; an unset key gives "", which split turns into
		// a single empty row that the length check skips.
		String[] rows = prefs.getString("user.location", "").split(";");

		for (String row : rows)
		{
			if (row != null && row.length() > 0)
			{
				// Each non-empty row is decoded by CityWeather.fromCacheString in stored order, so
				// the list keeps the stored order.
				cityWeather.add(CityWeather.fromCacheString(row));
			}
		}
		return cityWeather;
	}

	// get active city
	public CityWeather getActiveLocation()
	{
		// Decodes rows until one's city id equals the active id and returns that first match, or
		// null when none matches; an unset active id (-1) gives null unless a stored city has id
		// -1.
		String[] rows = prefs.getString("user.location", "").split(";");
		long id = getActiveLocationId();

		for (String row : rows)
		{
			if (row != null && row.length() > 0)
			{
				CityWeather city = CityWeather.fromCacheString(row);
				if (city.getCityId() == id) return city;
			}
		}
		return null;
	}

	public long getActiveLocationId()
	{
		// -1 when no active location has been saved.
		return prefs.getLong("user.active_location", -1);
	}

	//----------------------------------------------------
	// User locale
	//----------------------------------------------------

	public Language getAppLanguage(){

		// Maps the locale's language code to a Language by parsing the matching constant's string;
		// "he"/"iw" and "id"/"in" are both checked because Java's Locale can report the older
		// codes.
		if (locale.getLanguage().equals("en")){
			return Language.parse(Language.EN.toString());
		} else if (locale.getLanguage().equals("es")){
            return Language.parse(Language.ES.toString());
        } else if (locale.getLanguage().equals("fr")){
            return Language.parse(Language.FR.toString());
        } else if (locale.getLanguage().equals("da")){
            return Language.parse(Language.DA.toString());
        } else if (locale.getLanguage().equals("pt")){
            return Language.parse(Language.PT.toString());
        } else if (locale.getLanguage().equals("nl")){
            return Language.parse(Language.DU.toString());
        } else if (locale.getLanguage().equals("no")){
            return Language.parse(Language.NO.toString());
        } else if (locale.getLanguage().equals("it")){
            return Language.parse(Language.IT.toString());
        } else if (locale.getLanguage().equals("de")){
            return Language.parse(Language.DE.toString());
        } else if (locale.getLanguage().equals("sv")){
            return Language.parse(Language.SW.toString());
        } else if (locale.getLanguage().equals("fi")){
            return Language.parse(Language.FI.toString());
        } else if (locale.getLanguage().equals("sk")){
            return Language.parse(Language.SK.toString());
        } else if (locale.getLanguage().equals("ro")){
            return Language.parse(Language.RO.toString());
        } else if (locale.getLanguage().equals("cs")){
            return Language.parse(Language.CZ.toString());
        }else if (locale.getLanguage().equals("hu")){
            return Language.parse(Language.HU.toString());
        } else if (locale.getLanguage().equals("pl")){
            return Language.parse(Language.PO.toString());
        } else if (locale.getLanguage().equals("ca")){
            return Language.parse(Language.CA.toString());
        } else if (locale.getLanguage().equals("hi")){
            return Language.parse(Language.HI.toString());
        } else if (locale.getLanguage().equals("ru")){
            return Language.parse(Language.RU.toString());
        } else if (locale.getLanguage().equals("ar")){
            return Language.parse(Language.AR.toString());
        } else if (locale.getLanguage().equals("el")){
            return Language.parse(Language.GR.toString());
        } else if (locale.getLanguage().equals("ja")){
            return Language.parse(Language.JA.toString());
        } else if (locale.getLanguage().equals("ko")){
            return Language.parse(Language.KO.toString());
        } else if (locale.getLanguage().equals("tr")){
            return Language.parse(Language.TU.toString());
        } else if (locale.getLanguage().equals("he") || locale.getLanguage().equals("iw")){
            return Language.parse(Language.HE.toString());
        } else if (locale.getLanguage().equals("sl")){
            return Language.parse(Language.SL.toString());
        } else if (locale.getLanguage().equals("uk")){
                return Language.parse(Language.UK.toString());
        } else if (locale.getLanguage().equals("id") || locale.getLanguage().equals("in")){
                return Language.parse(Language.IN.toString());
        }else {
			// Reached only for codes not listed above; uses the saved user.locale value, or EN's
			// string when none is saved.
			return Language.parse(prefs.getString("user.locale", Language.EN.toString()));
		}
	}


	//------------------------------------------------------------------------
	//  Show seconds
	//------------------------------------------------------------------------

	public UserPrefs setShowSeconds(boolean value) {
		ensureEditor();
		editor.putBoolean("user.show_seconds", value);
		editor.commit();
		return this;
	}

	//------------------------------------------------------------------------
	//  Time format
	//------------------------------------------------------------------------

	public boolean isTimeFormat24()
	{
		// false when unset; call initTimeFormat first to seed it from the system setting.
		return prefs.getBoolean("user.time_format_24", false);
	}

	public UserPrefs setTimeFormat24(boolean value) {
		ensureEditor();
		editor.putBoolean("user.time_format_24", value);
		editor.commit();
		return this;
	}

	public UserPrefs initTimeFormat() {
		// Writes only when the key is absent, so a stored choice is never overwritten; for
		// example, a system 24-hour setting with nothing stored saves true.
		if (!prefs.contains("user.time_format_24")) {
			setTimeFormat24(use24Hour);
		}
		return this;
	}

	//----------------------------------------------------
	// Layout
	//----------------------------------------------------

	public boolean hasLayout()
	{
		// -1 means no layout; setLayout stores the WidgetType ordinal, so reordering WidgetType
		// changes what stored numbers mean.
		return prefs.getInt("user.layout", -1) != -1;
	}

	public UserPrefs setLayout(final WidgetType type)
	{
		ensureEditor();
		editor.putInt("user.layout", type.ordinal());
		editor.commit();
		return this;
	}

	//------------------------------------------------------------------------
	//  Local time
	//------------------------------------------------------------------------

	public boolean isLocalTime() {
		return prefs.getBoolean("localtime", false);
	}

	public UserPrefs setLocalTime(boolean value) {
		ensureEditor();
		editor.putBoolean("localtime", value);
		editor.commit();
		return this;
	}

	//----------------------------------------------------
	// Widget Wparam
	//----------------------------------------------------

	public boolean hasTextWparam()
	{
		// Reports only whether user.text_wparam holds any text; user.widget_wparam is not checked.
		return prefs.getString("user.text_wparam", "").length() > 0;
	}
	public UserPrefs setWidgetWparam(final ArrayList<Integer> data)
	{
		// Joins ids with ';' and no trailing separator, e.g. [3, 7, 12] becomes "3;7;12"; an empty
		// list stores an empty string.
		StringBuilder sb = new StringBuilder();

		for (final Integer id : data)
		{
			if (sb.length() > 0) sb.append(';');
			sb.append(id);
		}
		ensureEditor();
		editor.putString("user.widget_wparam", sb.toString());
		editor.commit();
		return this;
	}

	public UserPrefs setTextWparam(final ArrayList<Integer> data)
	{
		StringBuilder sb = new StringBuilder();

		for (final Integer id : data)
		{
			if (sb.length() > 0) sb.append(';');
			sb.append(id);
		}
		ensureEditor();
		editor.putString("user.text_wparam", sb.toString());
		editor.commit();
		return this;
	}


	/*
	 	Get TEMP unit
	!*/
	
	public int getTempUnit() 
	{
		// -1 means unset; both setters write this same key, the Unit overload storing
		// value.getCode().
		return prefs.getInt("user.unit.temp", -1);
	}
	public UserPrefs setTempUnit(final int value)
	{
		ensureEditor();
		editor.putInt("user.unit.temp" ,value);
		editor.commit();
		return this;
	}
	
	public UserPrefs setTempUnit(final Unit value)
	{
		ensureEditor();
		editor.putInt("user.unit.temp" ,value.getCode());
		editor.commit();
		return this;
	}
	
	
	/*
	 	Get SPEED unit
	!*/

	public int getSpeedUnit()
	{
		// Same -1-for-unset rule and key sharing as the temperature unit, under user.unit.speed.
		return prefs.getInt("user.unit.speed", -1);
	}
	public UserPrefs setSpeedUnit(final int value)
	{
		ensureEditor();
		editor.putInt("user.unit.speed" ,value);
		editor.commit();
		return this;
	}

	public UserPrefs setSpeedUnit(final Unit value)
	{
		ensureEditor();
		editor.putInt("user.unit.speed" ,value.getCode());
		editor.commit();
		return this;
	}

	
	/*
	 	Get PRESSURE unit
	!*/

	public int getPressureUnit()
	{
		return prefs.getInt("user.unit.pressure", -1);
	}
	public UserPrefs setPressureUnit(final int value)
	{
		ensureEditor();
		editor.putInt("user.unit.pressure" ,value);
		editor.commit();
		return this;
	}

	public UserPrefs setPressureUnit(final Unit value)
	{
		ensureEditor();
		editor.putInt("user.unit.pressure" ,value.getCode());
		editor.commit();
		return this;
	}

	public boolean hasPressureUnit()
	{
		// true once any code other than -1 is stored, matching the getter's default.
		return prefs.getInt("user.unit.pressure", -1) != -1;
	}
	
	/**
	 * Commits the shared editor; every setter here already commits its own write.
	 */
	public void commit()
	{
		ensureEditor();
		editor.commit();
	}

	/**
	 * Creates the editor only when first needed, so instances that only read never create one.
	 */
	private final void ensureEditor() {
		if (editor == null) {
			editor = prefs.edit();
		}
	}

}
