/*
 * Wraps a private SharedPreferences file that holds the user's display, location, unit and
 * weather-parameter choices. Getters read with a fixed default. Setters write through one shared
 * editor and commit at once, returning this so calls can be chained. Lists are stored as
 * ';'-joined strings and split again on read. The constructor also records the device locale and
 * the system 12/24-hour setting, which getLocale and initTimeFormat use later.
 */
package com.brivirel.pimpyourscreen;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;

import com.brivirel.pimpyourscreen.resources.AppLog;
import com.brivirel.pimpyourscreen.config.DeviceConfig;
import com.brivirel.pimpyourscreen.data.LocationWeatherData;
import com.brivirel.pimpyourscreen.layout.LayoutType;
import com.brivirel.pimpyourscreen.unit.MeasureUnit;

import java.util.ArrayList;
import java.util.Locale;

public class UserSettings {
	private static final String TAG = UserSettings.class.getSimpleName();
	
	/**
	 * Holds serialized LocationWeatherData entries joined by ';'.
	 */
	public static final String PREF_LOCATIONS  						= "user.location";
	public static final String PREF_ACTIVE_LOCATION					= "user.active_location";
	public static final String PREF_TIME_FORMAT_24 					= "user.time_format_24";
	public static final String PREF_LOCALE                          = "user.locale";
	public static final String PREF_LAYOUT 							= "user.layout";
	public static final String PREF_SHOW_SECONDS                    = "user.show_seconds";
	public static final String PREF_WIDGET_WPARAM 					= "user.widget_wparam";
	public static final String PREF_TEXT_WPARAM 					= "user.text_wparam";
	
    public static final String PREF_UNIT_TEMP                       = "user.unit.temp";
    public static final String PREF_UNIT_SPEED                      = "user.unit.speed";
    public static final String PREF_UNIT_PRESSURE                   = "user.unit.pressure";                                                           
	
	/**
	 * These keys have no "user." prefix but live in the same preferences file.
	 */
	public static final String PREF_NIGHTSTAND 						= "nightstand";
	public static final String PREF_LOCAL_TIME 						= "localtime";
	
	public static final String PREF_WIDGET_LOCATION_ID 				= "widget.location.id";
	public static final String PREF_WIDGET_LOCATION_TRACK 			= "widget.location.track";
	
	public static final String PREF_SHOW_HOURS_FORECAST 			= "forecast.mode.hours";
	
	private SharedPreferences mPrefs;
	/**
	 * Created once by edit() and reused by every setter afterwards.
	 */
	private SharedPreferences.Editor mEditor;
	/**
	 * Comes from the system clock setting once, in the constructor; only initTimeFormat reads it.
	 */
	private boolean isDefaultTimeFormat24;
	/**
	 * Captured at construction, so a language change after this object is built is not seen by
	 * getLocale.
	 */
	private Locale mLocale;
	
	public UserSettings(Context ctx)  {
		mLocale = ctx.getResources().getConfiguration().locale;
		mPrefs = ctx.getSharedPreferences("com.brivirel.kfweather.user", Context.MODE_PRIVATE);
		
		// Starts at 12 so that an unreadable system setting yields false. For example, a stored
		// "24" gives true, and a missing setting logs two warnings and gives false.
		int time12or24 = 12;
		try {
			time12or24 = Settings.System.getInt(ctx.getContentResolver(), Settings.System.TIME_12_24);
		} catch (Settings.SettingNotFoundException e) {
			AppLog.logWarning(TAG, "cannot fetch system time format"); 
			AppLog.logWarning(TAG, e.toString()); 
		}
		this.isDefaultTimeFormat24 = (time12or24==24);
	}
	
	/**
	 * Every setter calls this before putting a value, so that mEditor is never null when used.
	 */
	private final void edit() {
		if (mEditor==null) {
			mEditor = mPrefs.edit();
		}
	}
	
	//user location
	public ArrayList<LocationWeatherData> getWeatherLocations() {
		ArrayList<LocationWeatherData> ret = new ArrayList<LocationWeatherData>();
		String multiString = mPrefs.getString(PREF_LOCATIONS, "");
		String[] splits = multiString.split(";");
		for (String str : splits) {
			if (str==null || str.length()==0) {
				continue;
			}
			LocationWeatherData d = LocationWeatherData.deserialiseFromString(str);
			ret.add(d);
		}
		return ret;
	}
	
	/**
	 * Deserializes the stored entries in order and returns the first whose id equals the active
	 * id. It returns null when none matches, for instance while the active id is still the default
	 * -1.
	 */
	public LocationWeatherData getCurrentWeatherLocation() {
		String multiString = mPrefs.getString(PREF_LOCATIONS, "");
		String[] splits = multiString.split(";");
        
		long locationID = getActiveWeatherLocation();
		for (String str : splits) {
			if (str==null || str.length()==0) {
				continue;
			}
			LocationWeatherData d = LocationWeatherData.deserialiseFromString(str);
			if (d.getId() == locationID) return d;
		}
        
		return null;
    }
	
	/**
	 * Joins without a leading or trailing ';', so an empty list stores "". The joined string is
	 * written to the debug log.
	 */
	public UserSettings setWeatherLocations(ArrayList<LocationWeatherData> locations) {
		StringBuilder sb = new StringBuilder();
		for (LocationWeatherData d : locations) {
			if (sb.length()>0) {
				sb.append(';');
			}
			sb.append(d.serializeToString());
		}
		AppLog.logDebug(TAG, sb.toString());
		
		edit();
		mEditor.putString(PREF_LOCATIONS, sb.toString());
		mEditor.commit();
		return this;
	}
	
	//user location ID / active location
	public UserSettings setActiveWeatherLocation(long id) {
		edit();
		mEditor.putLong(PREF_ACTIVE_LOCATION, id);
		mEditor.commit();
		return this;
	}
	
	/**
	 * Returns -1 until setActiveWeatherLocation has been called.
	 */
	public long getActiveWeatherLocation() {
		return mPrefs.getLong(PREF_ACTIVE_LOCATION, -1);
	}
	
	//user location forecast mode
	public boolean isShowHoursForecast() {
		return mPrefs.getBoolean(PREF_SHOW_HOURS_FORECAST, false);
	}
	
	public UserSettings setShowHoursForecast(boolean isHours) {
		edit();
		mEditor.putBoolean(PREF_SHOW_HOURS_FORECAST, isHours);
		mEditor.commit();
		return this;
	}
	
	//locale
	public DeviceConfig.AppLocale getLocale() {
		DeviceConfig.AppLocale locale;
		if (mLocale.getLanguage().equals("en")) locale = DeviceConfig.AppLocale.valueOfSecure(DeviceConfig.AppLocale.EN.toString());
		else if (mLocale.getLanguage().equals("es")) locale = DeviceConfig.AppLocale.valueOfSecure(DeviceConfig.AppLocale.ES.toString());
		else if (mLocale.getLanguage().equals("fr")) locale = DeviceConfig.AppLocale.valueOfSecure(DeviceConfig.AppLocale.FR.toString());
		else if (mLocale.getLanguage().equals("da")) locale = DeviceConfig.AppLocale.valueOfSecure(DeviceConfig.AppLocale.DA.toString());
		else if (mLocale.getLanguage().equals("pt")) locale = DeviceConfig.AppLocale.valueOfSecure(DeviceConfig.AppLocale.PT.toString());
		else if (mLocale.getLanguage().equals("nl")) locale = DeviceConfig.AppLocale.valueOfSecure(DeviceConfig.AppLocale.DU.toString());
		else if (mLocale.getLanguage().equals("no")) locale = DeviceConfig.AppLocale.valueOfSecure(DeviceConfig.AppLocale.NO.toString());
		else if (mLocale.getLanguage().equals("it")) locale = DeviceConfig.AppLocale.valueOfSecure(DeviceConfig.AppLocale.IT.toString());
		else if (mLocale.getLanguage().equals("de")) locale = DeviceConfig.AppLocale.valueOfSecure(DeviceConfig.AppLocale.DE.toString());
		else if (mLocale.getLanguage().equals("sv")) locale = DeviceConfig.AppLocale.valueOfSecure(DeviceConfig.AppLocale.SW.toString());
		else if (mLocale.getLanguage().equals("fi")) locale = DeviceConfig.AppLocale.valueOfSecure(DeviceConfig.AppLocale.FI.toString());
		else if (mLocale.getLanguage().equals("sk")) locale = DeviceConfig.AppLocale.valueOfSecure(DeviceConfig.AppLocale.SK.toString());
		else if (mLocale.getLanguage().equals("ro")) locale = DeviceConfig.AppLocale.valueOfSecure(DeviceConfig.AppLocale.RO.toString());
		else if (mLocale.getLanguage().equals("cs")) locale = DeviceConfig.AppLocale.valueOfSecure(DeviceConfig.AppLocale.CZ.toString());
		else if (mLocale.getLanguage().equals("hu")) locale = DeviceConfig.AppLocale.valueOfSecure(DeviceConfig.AppLocale.HU.toString());
		else if (mLocale.getLanguage().equals("pl")) locale = DeviceConfig.AppLocale.valueOfSecure(DeviceConfig.AppLocale.PO.toString());
		else if (mLocale.getLanguage().equals("ca")) locale = DeviceConfig.AppLocale.valueOfSecure(DeviceConfig.AppLocale.CA.toString());
		else if (mLocale.getLanguage().equals("hi")) locale = DeviceConfig.AppLocale.valueOfSecure(DeviceConfig.AppLocale.HI.toString());
		else if (mLocale.getLanguage().equals("ru")) locale = DeviceConfig.AppLocale.valueOfSecure(DeviceConfig.AppLocale.RU.toString());
		else if (mLocale.getLanguage().equals("ar")) locale = DeviceConfig.AppLocale.valueOfSecure(DeviceConfig.AppLocale.AR.toString());
		else if (mLocale.getLanguage().equals("el")) locale = DeviceConfig.AppLocale.valueOfSecure(DeviceConfig.AppLocale.GR.toString());
		else if (mLocale.getLanguage().equals("ja")) locale = DeviceConfig.AppLocale.valueOfSecure(DeviceConfig.AppLocale.JA.toString());
		else if (mLocale.getLanguage().equals("ko")) locale = DeviceConfig.AppLocale.valueOfSecure(DeviceConfig.AppLocale.KO.toString());
		else if (mLocale.getLanguage().equals("tr")) locale = DeviceConfig.AppLocale.valueOfSecure(DeviceConfig.AppLocale.TU.toString());
		else if (mLocale.getLanguage().equals("he") || mLocale.getLanguage().equals("iw")) locale = DeviceConfig.AppLocale.valueOfSecure(DeviceConfig.AppLocale.HE.toString());
		else if (mLocale.getLanguage().equals("sl")) locale = DeviceConfig.AppLocale.valueOfSecure(DeviceConfig.AppLocale.SL.toString());
		else if (mLocale.getLanguage().equals("uk")) locale = DeviceConfig.AppLocale.valueOfSecure(DeviceConfig.AppLocale.UK.toString());
		else if (mLocale.getLanguage().equals("id") || mLocale.getLanguage().equals("in")) locale = DeviceConfig.AppLocale.valueOfSecure(DeviceConfig.AppLocale.IN.toString());
		else locale = DeviceConfig.AppLocale.valueOfSecure(mPrefs.getString(PREF_LOCALE, DeviceConfig.AppLocale.EN.toString()));
		
		return locale;
	}
	
	/**
	 * The stored value only affects getLocale's final fallback branch, so it has no visible effect
	 * on devices in a listed language.
	 */
	public UserSettings setLocale(DeviceConfig.AppLocale locale) {
		edit();
		mEditor.putString(PREF_LOCALE, locale.toString());
		mEditor.commit();
		
		AppLog.logDebug(TAG, "setLocale(): newLocale = "+locale);
		return this;
	}
	
	//show seconds
	public boolean isSecondsDisplayed() {
		return mPrefs.getBoolean(PREF_SHOW_SECONDS, false);
	}
	
	public UserSettings setShowSeconds(boolean showSeconds) {
		edit();
		mEditor.putBoolean(PREF_SHOW_SECONDS, showSeconds);
		mEditor.commit();
		return this;
	}
	
	//timeformat24
	public boolean isTimeFormat24() {
		// Defaults to false, so on first run it ignores the system format until initTimeFormat has
		// stored a value.
		return mPrefs.getBoolean(PREF_TIME_FORMAT_24, false);
	}
	
	public UserSettings setTimeFormat24(boolean timeFormat24) {
		edit();
		mEditor.putBoolean(PREF_TIME_FORMAT_24, timeFormat24);
		mEditor.commit();
		return this;
	}
	
	/**
	 * Writes the system default only when no value exists yet, so an explicit user choice is never
	 * overwritten. Call it before the first isTimeFormat24 read to get the system format on a
	 * fresh install.
	 */
	public UserSettings initTimeFormat() {
		if (!mPrefs.contains(PREF_TIME_FORMAT_24)) {
			setTimeFormat24(this.isDefaultTimeFormat24);
		}
		return this;
	}
	
	//layout
	public boolean isActiveLayoutTypeSet() {
		// -1 marks "never set". getActiveLayoutType instead defaults to 0, the first LayoutType.
		return mPrefs.getInt(PREF_LAYOUT, -1) != -1;
	}
	
	public LayoutType getActiveLayoutType() {
		// The stored value is an ordinal. Reordering LayoutType changes what existing stored
		// values mean, and an int outside the enum's range throws here.
		return LayoutType.values()[ mPrefs.getInt(PREF_LAYOUT, 0) ];
	}
	
	public UserSettings setActiveLayoutType(LayoutType layoutType) {
		edit();
		mEditor.putInt(PREF_LAYOUT, layoutType.ordinal());
		mEditor.commit();
		return this;
	}
	
	/**
	 * Stores the int unchanged, so the caller must pass a valid LayoutType ordinal for
	 * getActiveLayoutType to work.
	 */
	public UserSettings setActiveLayoutType(int type) {
		edit();
		mEditor.putInt(PREF_LAYOUT, type);
		mEditor.commit();
		return this;
	}
	
	//nightstand
	public boolean isNightStand() {
		return mPrefs.getBoolean(PREF_NIGHTSTAND, false);
	}
	
	public UserSettings setNightstand(boolean is) {
		edit();
		mEditor.putBoolean(PREF_NIGHTSTAND, is);
		mEditor.commit();
		return this;
	}
	
	//local time
	public boolean isDeviceTime() {
		return mPrefs.getBoolean(PREF_LOCAL_TIME, false);
	}
	
	public UserSettings setDeviceTime(boolean is) {
		edit();
		mEditor.putBoolean(PREF_LOCAL_TIME, is);
		mEditor.commit();
		return this;
	}
	
	//widget weather params
	public ArrayList<Integer> getWidgetWeatherParams() {
		ArrayList<Integer> ret = new ArrayList<Integer>();
		String multiString = mPrefs.getString(PREF_WIDGET_WPARAM, "");
		String[] splits = multiString.split(";");
		for (String str : splits) {
			if (str==null || str.length()==0) {
				continue;
			}
			ret.add(Integer.parseInt(str));
		}
		return ret;
	}
	
	//text weather params
	public ArrayList<Integer> getTextWeatherParams() {
		ArrayList<Integer> ret = new ArrayList<Integer>();
		String multiString = mPrefs.getString(PREF_TEXT_WPARAM, "");
		String[] splits = multiString.split(";");
		for (String str : splits) {
			if (str==null || str.length()==0) {				
				continue;
			}
			ret.add(Integer.parseInt(str));
		}
		return ret;
	}
	
	/**
	 * Checks only the text-parameter key; the widget-parameter key is not consulted.
	 */
	public boolean isWeatherParamIsSet() {
		return mPrefs.getString(PREF_TEXT_WPARAM, "").length() > 0;
	}
	
	/**
	 * An empty list stores "", which reads back as an empty list.
	 */
	public UserSettings setWidgetWeatherParams(ArrayList<Integer> params) {
		StringBuilder sb = new StringBuilder();
		for (Integer d : params) {
			if (sb.length()>0) {
				sb.append(';');
			}
			sb.append(d);
		}
		edit();
		mEditor.putString(PREF_WIDGET_WPARAM, sb.toString());
		mEditor.commit();
		return this;
	}
	
	/**
	 * Storing an empty list makes isWeatherParamIsSet return false again.
	 */
	public UserSettings setTextWeatherParams(ArrayList<Integer> params) {
		StringBuilder sb = new StringBuilder();
		for (Integer d : params) {
			if (sb.length()>0) {
				sb.append(';');
			}
			sb.append(d);
		}
		edit();
		mEditor.putString(PREF_TEXT_WPARAM, sb.toString());
		mEditor.commit();
		return this;
	}
	
	/**
	 * Returns -1 when no temperature unit has been saved; the speed and pressure getters below
	 * follow the same rule.
	 */
	public int getUnitTemp() {
		return mPrefs.getInt(PREF_UNIT_TEMP, -1);
	}
	
	public UserSettings setUnitTemp(int unitId) {
		edit();
		mEditor.putInt(PREF_UNIT_TEMP, unitId);
		mEditor.commit();
		return this;
	}
	
	/**
	 * Stores the unit's id, so getUnitTemp returns that id rather than a MeasureUnit.
	 */
	public UserSettings setUnitTemp(MeasureUnit unit) {
		edit();
		mEditor.putInt(PREF_UNIT_TEMP, unit.getUnitId());
		mEditor.commit();
		return this;
	}
	
	public int getUnitSpeed() {
		return mPrefs.getInt(PREF_UNIT_SPEED, -1);
	}
	
	public UserSettings setUnitSpeed(int unitId) {
		edit();
		mEditor.putInt(PREF_UNIT_SPEED, unitId);
		mEditor.commit();
		return this;
	}
	
    public UserSettings setUnitSpeed(MeasureUnit unit) {
        edit();
        mEditor.putInt(PREF_UNIT_SPEED, unit.getUnitId());
        mEditor.commit();
        return this;    
    }
	
	public int getUnitPressure() {
		return mPrefs.getInt(PREF_UNIT_PRESSURE, -1);
	}
	
	public UserSettings setUnitPressure(int unitId) {
		edit();
		mEditor.putInt(PREF_UNIT_PRESSURE, unitId);
		mEditor.commit();
		return this;
	}
	
    public UserSettings setUnitPressure(MeasureUnit unit) {
        edit();
        mEditor.putInt(PREF_UNIT_PRESSURE, unit.getUnitId());
        mEditor.commit();
        return this;
    }
	
	/**
	 * Looks only at the pressure unit, so it returns true even if temperature or speed were never
	 * saved.
	 */
	public boolean isUnitsSet() {
		return mPrefs.getInt(PREF_UNIT_PRESSURE, -1) != -1;		
	}
	
	/**
	 * Creates the editor if needed and commits whatever it holds. Every setter already commits on
	 * its own.
	 */
	public void commit() {
		edit();
		mEditor.commit();
	}
	
	/**
	 * SharedPreferences keeps only a weak reference to the listener, so the caller must hold its
	 * own reference or callbacks may stop.
	 */
	public void registerChangeListener(SharedPreferences.OnSharedPreferenceChangeListener listener) {
		mPrefs.registerOnSharedPreferenceChangeListener(listener);
	}
	
	public void unregisterChangeListener(SharedPreferences.OnSharedPreferenceChangeListener listener) {
		mPrefs.unregisterOnSharedPreferenceChangeListener(listener);
	}
	
}
