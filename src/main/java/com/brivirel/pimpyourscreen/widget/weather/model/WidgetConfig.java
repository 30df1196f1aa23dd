/*
 * Holds per-widget settings (location, units, time format and zone, opacity and error state) and
 * stores them as JSON in "wch_<id>.cfg" files in the widget directory. loadParams fills a new
 * config from user preferences; toJson and saveConfig write it, and fromJson, load and loadAll
 * read it back. Weather for the configured location is stored separately through WeatherXmlCache,
 * which this class queries for age and parses into CityWeather objects. Saving widget 0 as the
 * primary clock also rewrites each stored config from widget 0's settings, while keeping each
 * widget's own location, GPS flag and time zone id.
 */
package com.brivirel.pimpyourscreen.widget.weather.model;

import android.util.Log;

import com.brivirel.pimpyourscreen.AppStorage;
import com.brivirel.pimpyourscreen.UserPrefs;
import com.brivirel.pimpyourscreen.activity.PimpYourScreenApplication;
import com.brivirel.pimpyourscreen.device.FileUtils;
import com.brivirel.pimpyourscreen.resources.AppLog;
import com.brivirel.pimpyourscreen.resources.Language;
import com.brivirel.pimpyourscreen.country.CountryConfig;
import com.brivirel.pimpyourscreen.units.Unit;
import com.brivirel.pimpyourscreen.weather.CityWeather;
import com.brivirel.pimpyourscreen.weather.WeatherXmlCache;

import java.io.File;
import java.io.IOException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Locale;
import java.util.TimeZone;

import javax.xml.parsers.ParserConfigurationException;

import org.json.JSONException;
import org.json.JSONObject;
import org.xml.sax.SAXException;

public class WidgetConfig {
	
	private static final String logTag = WidgetConfig.class.getSimpleName();
	
	public int widgetId;
	private long locationId;
	private String locationName;
	private String locationArea;
	private String locationCountry;
	private String locationPostcode;
	private Unit tempUnit;
	private Unit pressureUnit;
	private Unit speedUnit;
	private boolean trackByGps;
	private boolean timeFormat24;
	private boolean deviceTime;
	
	/**
	 * errorFlag and errorTime change together: setError sets the flag and stamps the current time
	 * in milliseconds, and clearError resets both.
	 */
	private boolean errorFlag;
	private long errorTime;
	
	private int widgetOpacity;
	
	private String localTimeZoneId;
	/**
	 * Resolved zone held in memory only; toJson does not write it, and resolveTimeZone fills it on
	 * first use.
	 */
	private TimeZone timeZone;
	
	private long gpsUpdateTime;
	private Language locale;
	
	public WidgetConfig(int widgetId) {
		this.widgetId = widgetId;
	}
	
	/**
	 * Must run before toJson on a config built by the constructor, because toJson dereferences
	 * locale and all three units. locale is set first because updateLocation compares it with the
	 * app language in the preferences.
	 */
	public void loadParams(UserPrefs p) {
		this.locale = PimpYourScreenApplication.getInitializedSettings().getLanguage();
		
		//init location
		updateLocation(p);
		
		//init units; units never chosen take the defaults of the device's country
		if (!p.hasPressureUnit()) {
			// Only the pressure unit's presence is tested; when it is absent, the country settings
			// are applied to the preferences before all three units are read from them.
			CountryConfig.forCountryCode(Locale.getDefault().getISO3Country()).apply(p);
		}
		pressureUnit = Unit.fromCode(p.getPressureUnit());
		tempUnit = Unit.fromCode(p.getTempUnit());
		speedUnit = Unit.fromCode(p.getSpeedUnit());
		timeFormat24 = p.isTimeFormat24();
		deviceTime = p.isLocalTime();
		// Each call resets GPS tracking, the error state and opacity to fixed starting values,
		// discarding any earlier ones.
		trackByGps = false;
		errorTime = 0;
		errorFlag = false;
		widgetOpacity = 255;
	}
	
	/**
	 * Use UserPrefs to load location details from already saved city and store it in fields 
	 * @param p UserPrefs
	 */
	public void updateLocation(UserPrefs p) {
		final CityWeather c = p.getActiveLocation();
		// Languages are compared by reference. On a mismatch or a missing location, only the id
		// becomes -1; the name, area, country and postcode keep their earlier values.
		if(c == null || (this.locale != p.getAppLanguage())) {
			this.locationId = -1;
		} else {
			this.locationId = c.getCityId();
			this.locationName = c.getCityName();
			this.locationArea = c.getAdminArea();
			this.locationCountry = c.getCountry();
			this.locationPostcode = c.getPostalCode();
		}
	}
	
	public void resetLocation() {
		this.locationId = -1;
		this.locationName = null;
		this.locationArea = null;
		this.locationCountry = null;
		this.locationPostcode = null;
	}
	
	/**
	 * A null config is logged and ignored. The class lock makes concurrent saves run one at a
	 * time.
	 */
	public static synchronized void save(WidgetConfig cfg, int skinId, boolean primaryClock) {
		if(cfg == null) {
            AppLog.logWarning(logTag, "DOWidgetConfig.save(): argument is null. Cannot save config");
			return;
		}
		
		// save specified model first
		cfg.saveConfig();
				
		// special processing if we are widget id 0: primary clock in use
		if(cfg.widgetId == 0 && primaryClock) {
			// Every config file in the widget folder is visited.
			for(final WidgetConfig cfgFile : loadAll()) {
				// Ids come from the parsed files, and a file without widget_id parses as 0, which
				// includes widget 0's own file.
				final int i = cfgFile.getWidgetId();
				if(hasConfig(i)) {
					final WidgetConfig cfgOther = WidgetConfig.load(i);

					WidgetConfig.load(0);
					// A round trip through JSON gives a separate object, so later changes to the
					// copy leave cfg untouched, and the copy starts with no resolved timeZone.
					final WidgetConfig copy = fromJson(cfg.toJson().toString());
					copy.setTrackByGps(cfgOther.isTrackByGps());
					copy.setLocationDetails(cfgOther.getLocationId(), cfgOther.getLocationName(), 
							cfgOther.getLocationArea(), cfgOther.getLocationCountry(), cfgOther.getLocationPostcode());
					// Only location, GPS flag and time zone id come from the other widget; units,
					// time format, opacity, error state, GPS update time and locale come from
					// widget 0.
					copy.localTimeZoneId = cfgOther.localTimeZoneId;
					// A copy is written for each widget, so cfg keeps widgetId 0.
					copy.setWidgetId(i);
					copy.saveConfig();
				}
			}
		}
	}

	public void setWidgetId(int widgetId) {
		this.widgetId = widgetId;
	}
	
	/**
	 * The path follows the current widgetId, so calling setWidgetId before this redirects the
	 * write. I/O errors are only logged.
	 */
	private void saveConfig() {
		try {
			String data = toJson().toString();
			FileUtils.writeFileOverwrite(getConfigPath(widgetId), data);
		} catch (IOException e) {
            Log.e(logTag, e.getMessage(), e);
		}
	}
	
	public JSONObject toJson() {
		JSONObject json = new JSONObject();
		try {
			json.put("locale", this.locale.toString());
			json.put("widget_id", widgetId);
			json.put("location_id", locationId);
			json.put("location_name", locationName);
			json.put("location_area", locationArea);
			json.put("location_country", locationCountry);
			json.put("gps_update_time", gpsUpdateTime);
			// A null postcode is written as the text "null", and fromJson turns that text back
			// into null.
			if(locationPostcode != null) {
				json.put("location_postcode", locationPostcode);
			} else {
				json.put("location_postcode", "null");
			}
			json.put("measure_temp", tempUnit.getCode());
			json.put("measure_pressure", pressureUnit.getCode());
			json.put("measure_speed", speedUnit.getCode());
			json.put("track_by_gps", trackByGps);
			json.put("is_time_format_24", timeFormat24);
			json.put("is_device_time", deviceTime);
			json.put("widget_opacity", widgetOpacity);
			// With org.json, putting a null value removes the key, so a null name, area, country
			// or time zone id is left out of the file, and fromJson's null fallbacks restore it.
			json.put("local_timezone_id", localTimeZoneId);
			
			// if this is error, save error details
			json.put("error_time", errorTime);
			json.put("error_flag", errorFlag);
			
		} catch (JSONException e) {
            Log.e(logTag, e.getMessage(), e);
		}
		return json;
	}
	
	/**
	 * The XML is stored under this config's current locale and location id, so set the location
	 * before calling this.
	 */
	public void saveWeatherData(String wdata) {
		if (wdata == null) {
            AppLog.logWarning(logTag, "saveWeatherData(): wdata argument is null. Cannot create config");
			return;
		}
		WeatherXmlCache.saveXml(locale, wdata, locationId);
	}
	
	/**
	 * Returns 0 for location 0 or when no XML is cached; otherwise returns that file's
	 * modification time, which isWeatherFresh compares with a one-hour window.
	 */
	public long getWeatherTime() {
		if(locationId == 0) return 0;
		if(WeatherXmlCache.hasCachedFile(locationId)) {
			return WeatherXmlCache.getLastModified(locationId);
		} else {
			return 0;
		}
	}
	
	public void setGpsUpdateTime(long gupdate) {
		this.gpsUpdateTime = gupdate;
	}
	
	public long getGpsUpdateTime() {
		return this.gpsUpdateTime;
	}
	
	public boolean isError() {
		return errorFlag;
	}
	
	public long getErrorTime() {
		return errorTime;
	}
	
	public void clearError() {
		errorFlag = false;
		errorTime = 0;
	}
	
	public void setError() {
		this.errorFlag = true;
		this.errorTime = System.currentTimeMillis();
	}
	
	/**
	 * opt getters let missing keys fall back to 0, false or null instead of failing. Only
	 * malformed JSON throws, and even then it is logged and a config is still returned, with
	 * widget id 0 and defaults in every field not yet read.
	 */
	public static WidgetConfig fromJson(String data) {
		WidgetConfig cfg = new WidgetConfig(0);
		try {
			JSONObject json = new JSONObject(data);
			
			cfg.locale = Language.parse(json.optString("locale"));
			
			cfg.widgetId = json.optInt("widget_id");
			cfg.locationId = json.optLong("location_id");
			cfg.locationName = json.optString("location_name", null);
			cfg.locationArea = json.optString("location_area", null);
			cfg.locationCountry = json.optString("location_country", null);
			// The "null" default makes a missing postcode and a stored "null" both become null on
			// the next line.
			cfg.locationPostcode = json.optString("location_postcode", "null");
			if(cfg.locationPostcode.equals("null")) cfg.locationPostcode = null;
			cfg.tempUnit = Unit.fromCode(json.optInt("measure_temp"));
			cfg.pressureUnit = Unit.fromCode(json.optInt("measure_pressure"));
			cfg.speedUnit = Unit.fromCode(json.optInt("measure_speed"));
			cfg.trackByGps = json.optBoolean("track_by_gps");
			cfg.timeFormat24 = json.optBoolean("is_time_format_24");
			cfg.deviceTime = json.optBoolean("is_device_time");
			cfg.widgetOpacity = json.optInt("widget_opacity");
			cfg.localTimeZoneId = json.optString("local_timezone_id", null);
			
			cfg.errorFlag = json.optBoolean("error_flag", false);
			cfg.errorTime = json.optLong("error_time", 0);
			
			cfg.gpsUpdateTime = json.optLong("gps_update_time", 0);
		} catch (JSONException e) {
            AppLog.logError(logTag, e.toString());
		}
		return cfg;
	}
	
	/**
	 * Null only when the file cannot be read; content that fails to parse still yields a config
	 * filled with defaults by fromJson.
	 */
	public static WidgetConfig load(int widgetId) {
		try {
			final String data = FileUtils.readFileToString(getConfigPath(widgetId));
			return fromJson(data);
		} catch (IOException e) {
            Log.e(logTag, e.getMessage(), e);
			return null;
		}
	}
	
	/**
	 * Each file whose name contains ".cfg" is parsed; unreadable files are logged and skipped, and
	 * a missing directory gives an empty list. The order follows File.list, which is unspecified.
	 */
	public static ArrayList<WidgetConfig> loadAll() {
		ArrayList<WidgetConfig> cfgs = new ArrayList<WidgetConfig>();
		final String dirpath = AppStorage.getInstance().getWidgetDir();
		final String[] files = new File(dirpath).list();
		if(files != null) {
			for(String filename : files) {
				if(filename.contains(".cfg")) {
					try {
						WidgetConfig cfg = fromJson(FileUtils.readFileToString(dirpath + filename));
						cfgs.add(cfg);
					} catch (IOException e) {
                        Log.e(logTag, e.getMessage(), e);
					}
				}
			}
		}
		return cfgs;
	}

	public boolean isTimeFormat24() {
		return timeFormat24;
	}

	public void setTimeFormat24(boolean timeFormat24) {
		this.timeFormat24 = timeFormat24;
	}

	public void setTrackByGps(boolean trackByGps) {
		this.trackByGps = trackByGps;
	}

	public boolean isTrackByGps() {
		return trackByGps;
	}

	public void setTempUnit(Unit unit) {
		tempUnit = unit;
	}

	public Unit getTempUnit() {
		return tempUnit;
	}

	public boolean isDeviceTime() {
		return deviceTime;
	}

	public void setDeviceTime(boolean deviceTime) {
		this.deviceTime = deviceTime;
	}

	public Unit getPressureUnit() {
		return pressureUnit;
	}

	public void setPressureUnit(Unit unit) {
		this.pressureUnit = unit;
	}

	public Unit getSpeedUnit() {
		return speedUnit;
	}

	public void setSpeedUnit(Unit unit) {
		this.speedUnit = unit;
	}

	public String getLocationName() {
		return locationName;
	}

	public String getLocationArea() {
		return locationArea;
	}

	public String getLocationCountry() {
		return locationCountry;
	}
	
	public String getLocationPostcode() {
		return locationPostcode;
	}

	public static boolean hasConfig(int widgetId) {
		return FileUtils.isRegularFile(getConfigPath(widgetId));
	}

	public boolean hasCachedWeather() {
		return WeatherXmlCache.hasCachedFile(locationId);
	}

	/**
	 * Starts from a placeholder city (id -1, "unknown") that parseXml fills from this location's
	 * cached XML; any read or parse failure returns null.
	 */
	public CityWeather loadLocation() {
		CityWeather location = new CityWeather(-1, "unknown", "", "", "0", null);
		try {
			location.parseXml(WeatherXmlCache.readCachedFile(locationId));
			return location;
		} catch (ParserConfigurationException e) {
			return null;
		} catch (SAXException e) {
			return null;
		} catch (IOException e) {
			return null;
		} catch (ParseException e) {
			return null;
		}
	}

	/**
	 * Same as loadLocation, but for the cached XML of the given id instead of this widget's
	 * location.
	 */
	public CityWeather loadLocationById(long locItem) {
		CityWeather location = new CityWeather(-1, "unknown", "", "", "0", null);
		try {
			location.parseXml(WeatherXmlCache.readCachedFile(locItem));
			return location;
		} catch (ParserConfigurationException e) {
			return null;
		} catch (SAXException e) {
			return null;
		} catch (IOException e) {
			return null;
		} catch (ParseException e) {
			return null;
		}
	}
	
	/**
	 * With device time, the default zone is returned and resolveTimeZone, which may read and save
	 * files, is skipped.
	 */
	public TimeZone getTimeZone() {
		return isDeviceTime() ? TimeZone.getDefault() : resolveTimeZone();
	}
	
	/**
	 * Resolution order is: the cached timeZone, then the stored id, then the zone parsed from the
	 * cached weather XML (saved into the id), then the device default. The result stays cached for
	 * the object's life, so later changes to the location or id do not refresh it.
	 */
	public TimeZone resolveTimeZone() {
		final double started = System.currentTimeMillis();
		if(timeZone == null) {
			if(localTimeZoneId == null || localTimeZoneId.length() == 0) {
                AppLog.logDebug(logTag,"mlocalTimeZoneID is null. Fetching TimeZoneID for " + locationArea + ", " + locationCountry);
				final CityWeather location = loadLocation();
				if (location != null) {
					localTimeZoneId = location.getTimeZone().getID();
					// primaryClock is false, so only this widget's own file is rewritten with the
					// new id, and nothing is copied to other widgets.
					WidgetConfig.save(this, 0, false);
                    AppLog.logDebug(logTag,"mlocalTimeZoneID is fetched and saved");
				}
			}
			// An id that was found is kept; a failed lookup leaves it null, so a freshly loaded
			// object will try the XML again. TimeZone.getTimeZone returns GMT for an id it does
			// not recognise.
			if(localTimeZoneId != null) {
				timeZone = TimeZone.getTimeZone(localTimeZoneId);
			} else {
				// we have absolutely no idea where we are. Default timezone is all that we have
                AppLog.logWarning(logTag,"getLocalTimeZone(): can't get local TimeZone ID. Setting TimeZone to default");
				timeZone = TimeZone.getDefault();
			}
		}
		final double elapsed = System.currentTimeMillis() - started;
        AppLog.logDebug(logTag,"<<< getTimeZone(): " + elapsed / 1000.0 + " sec.");
		return timeZone;
	}
	
	/**
	 * For example, widget 7 gives the widget directory followed by "wch_7.cfg", whose ".cfg" part
	 * is what loadAll filters on.
	 */
	private static String getConfigPath(int widgetId) {
		return AppStorage.getInstance().getWidgetDir() 
				+ String.format("wch_%d.cfg", widgetId);
	}

	public void setLocation(long cityId, String cityName,
			String cityArea, String cityCountry) {
		// This form always clears the postcode.
		setLocationDetails(cityId, cityName, cityArea, cityCountry, null);
	}
	public void setLocationDetails(long cityId, String cityName,
			String cityArea, String cityCountry, String postcode) {
		locationId = cityId;
		locationName = cityName;
		locationArea = cityArea;
		locationCountry = cityCountry;
		locationPostcode = postcode;
	}

	public long getLocationId() {
		return locationId;
	}

	public void setLocationId(long locationId) {
		this.locationId = locationId;
	}

	public int getWidgetId() {
		return widgetId;
	}

	public void setWidgetOpacity(int opacity) {
		widgetOpacity = opacity;
	}
	
	public int getWidgetOpacity() {
		return widgetOpacity;
	}

	public Language getLocale() {
		return this.locale;
	}
	
	public void setLocale(Language locale) {
		this.locale = locale;
        AppLog.logDebug(logTag, "setLocale(): mLocale" + this.locale + ", mWidgetId = " + this.widgetId);
	}
	
	/**
	 * Fresh needs cached XML no older than one hour (3,600,000 ms) and an app language equal to
	 * this config's locale by reference. With no cache, time is 0, so at now = 5,000,000 the sum
	 * 3,600,000 is below now and the result is false.
	 */
	public boolean isWeatherFresh() {
		final long now = System.currentTimeMillis();
		final long time = getWeatherTime();
		return (time + 3600000L >= now)
				   & (PimpYourScreenApplication.getInitializedSettings().getLanguage() == this.locale);
	}
}
