/*
 * Keeps a snapshot of one location's displayed weather conditions as a JSON file, named after the
 * location id, in the widget directory. fromResult builds a snapshot from a CityWeather result, or
 * deletes the stored file when there is no forecast. save and writeToFile serialise the snapshot,
 * and load reads it back through fromJson. The file's modification time is the snapshot's
 * timestamp: getCacheTime returns it, isWidgetWeatherFresh checks it against a ten-minute window,
 * and deleteExpired removes files older than ten days. Each snapshot carries a format version, and
 * only version 3 counts as fresh.
 */
package com.brivirel.pimpyourscreen.widget.weather.model;

import android.util.Log;

import com.brivirel.common.io.FileUtils;
import com.brivirel.pimpyourscreen.AppStorage;
import com.brivirel.pimpyourscreen.activity.PimpYourScreenApplication;
import com.brivirel.pimpyourscreen.resources.Language;
import com.brivirel.pimpyourscreen.weather.CityWeather;
import com.brivirel.pimpyourscreen.weather.WeatherData;

import java.io.File;
import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Class that holds locally stored weather data for widget.
 */
public class WeatherCache {
	
	private static final String logTag = WeatherCache.class.getSimpleName();
	
	private Language locale;
	private long locationId;
	private double temp;
	private double tempFeelLike;
	private double tempMin;
	private double tempMax;
	private double percipitation;
	private double pressure;
	private String humidity;
	private double visibility;
	private double windSpeed;
	private String windDirection;
	private String weatherText;
	private int weatherId;
	private boolean weatherIsDaily;
	private String sunriseRaw;
	private String sunsetRaw;
	/**
	 * Format version stored with the snapshot. fromResult always writes 3; files written without
	 * the key load as 0, which isCurrentVersion rejects.
	 */
	private int currentVersion;
	
	public WeatherCache(Language locale, long locationId, double temp,
			double tempFeelLike, double tempMin, double tempMax, double percipitation,
			double pressure, String humidity, double visibility, double windSpeed,
			String windDirection, int weatherId, boolean weatherIsDaily, String weatherText,
			String sunriseRaw, String sunsetRaw, int currentVersion) {
		this.locale = locale;
		this.locationId = locationId;
		this.temp = temp;
		this.tempFeelLike = tempFeelLike;
		this.tempMin = tempMin;
		this.tempMax = tempMax;
		this.percipitation = percipitation;
		this.pressure = pressure;
		this.humidity = humidity;
		this.visibility = visibility;
		this.windSpeed = windSpeed;
		this.windDirection = windDirection;
		this.weatherText = weatherText;
		this.weatherId = weatherId;
		this.weatherIsDaily = weatherIsDaily;
		this.sunriseRaw = sunriseRaw;
		this.sunsetRaw = sunsetRaw;
		this.currentVersion = currentVersion;
	}
	
	/**
	 * Holds the class lock so concurrent saves through this method run one at a time; calling
	 * writeToFile directly does not take that lock.
	 */
	public static synchronized void save(WeatherCache cache) {
		cache.writeToFile();
	}
	
	public void writeToFile() {
		JSONObject wdmJson = new JSONObject();
		try {
			wdmJson.put("locale", locale.toString());
			wdmJson.put("location_id", locationId);
			wdmJson.put("temp", temp);
			wdmJson.put("temp_feel_like", tempFeelLike);
			wdmJson.put("percipitation", percipitation);
			wdmJson.put("pressure", pressure);
			wdmJson.put("visibility", visibility);
			wdmJson.put("humidity", humidity);
			wdmJson.put("temp_min", tempMin);
			wdmJson.put("temp_max", tempMax);
			wdmJson.put("wind_speed", windSpeed);
			wdmJson.put("wind_direction", windDirection);
			wdmJson.put("weather_text", weatherText);
			wdmJson.put("weatherId", weatherId);
			wdmJson.put("weatherIsDaily", weatherIsDaily);
			wdmJson.put("sunriseRaw", sunriseRaw);
			wdmJson.put("sunsetRaw", sunsetRaw);
			wdmJson.put("currentVersion", currentVersion);
			
			// There is one path per location, so snapshots for the same location share a file, for
			// example location 42 uses "42.cache".
			String file = cacheFilePath(locationId);
			FileUtils.writeFile(file, wdmJson.toString());
		} catch (JSONException e) {
            Log.e(logTag, e.getMessage(), e);
		} catch (IOException e) {
            Log.e(logTag, e.getMessage(), e);
		}
	}
	
	public static WeatherCache fromResult(Language locale, long locationId, CityWeather cityWeather) {
		// Called first, so the conditions read below come from the refreshed result.
		cityWeather.updateDisplay();
		
		WeatherCache wData = null;
		// With no forecast, any stored file for the city is deleted and null is returned, so
		// callers must handle a null snapshot.
		if(cityWeather.isNoForecast()) {
			if(FileUtils.fileExists(cacheFilePath(cityWeather.getCityId()))) {
				final File file = new File(cacheFilePath(cityWeather.getCityId()));
				file.delete();
			}
		} else {
			WeatherData dc = cityWeather.getDisplayConditions();
			double temp = dc.getTemperature();
			double tempFeelLike = dc.getRealFeel();
			double tempMin = dc.getLowTemperature();
			double tempMax = dc.getHighTemperature();
			String humidity = dc.getHumidity();
			double percipitation = dc.getPrecip();
			double pressure = dc.getPressure();
			double visibility = dc.getVisibility();
			double windSpeed = dc.getWindSpeed();
			String windDirection = dc.getDirectionName();
			String weatherText = dc.getWeatherText();
			int weatherId = dc.getWeatherId();
			boolean weatherIsDaily = dc.isDaylight();
			String sunriseRaw = cityWeather.getSunRise();
			String sunsetRaw = cityWeather.getSunSet();
			
			// New snapshots are stamped with version 3 so that isCurrentVersion accepts them.
			wData = new WeatherCache(locale, locationId, temp,
					tempFeelLike, tempMin, tempMax, percipitation,
					pressure, humidity, visibility, windSpeed, 
					windDirection, weatherId, weatherIsDaily, weatherText, sunriseRaw, sunsetRaw, 3);
			
		}
		return wData;
	}
	
	/**
	 * Locale, location id, temperatures, humidity, precipitation, pressure, visibility, wind and
	 * weather text are required keys. A missing required key throws JSONException, which is logged
	 * and turns the result into null.
	 */
	private static WeatherCache fromJson(String json) {
		WeatherCache wData = null;
		try {
			JSONObject jsonWDM = new JSONObject(json);

			Language wLocale = Language.parse(jsonWDM.getString("locale"));
			int wLocationId = jsonWDM.getInt("location_id");
			double wTemp = jsonWDM.getDouble("temp");
			double wTempFeelLike = jsonWDM.getDouble("temp_feel_like");
			double wTempMin = jsonWDM.getDouble("temp_min");
			double wTempMax = jsonWDM.getDouble("temp_max");
			String wHumidity = jsonWDM.getString("humidity");
			double wPercipitation = jsonWDM.getDouble("percipitation");
			double wPressure = jsonWDM.getDouble("pressure");
			double wVisibility = jsonWDM.getDouble("visibility");
			String wWindDirection = jsonWDM.getString("wind_direction");
			double wWindSpeed = jsonWDM.getDouble("wind_speed");
			String wWeatherText = jsonWDM.getString("weather_text");
			int wWeatherId = 0;
			boolean wWeatherIsDaily = true;
			// Files without these keys still load, but with version 0 and "--:--" placeholders, so
			// freshness checks treat them as outdated.
			int currentVersion = jsonWDM.optInt("currentVersion", 0);
			String sunriseRaw = jsonWDM.optString("sunriseRaw", "--:--");
	        String sunsetRaw = jsonWDM.optString("sunsetRaw", "--:--");
			// weatherIsDaily is read only when weatherId is present; otherwise the id stays 0 and
			// daylight is assumed.
			if(jsonWDM.has("weatherId")) {
				wWeatherId = jsonWDM.getInt("weatherId");
				wWeatherIsDaily = jsonWDM.getBoolean("weatherIsDaily");
			}

			wData = new WeatherCache(wLocale, wLocationId, wTemp,
					wTempFeelLike, wTempMin, wTempMax, wPercipitation,
					wPressure, wHumidity, wVisibility, wWindSpeed, 
					wWindDirection, wWeatherId, wWeatherIsDaily, wWeatherText, sunriseRaw, sunsetRaw, currentVersion);
		} catch(JSONException e) {
			Log.e(logTag, e.getMessage(), e);
		}
		return wData;
	}
	
	/**
	 * Returns null both when the file cannot be read and when its JSON fails to parse in fromJson.
	 */
	public static WeatherCache load(long locationId) {
		try {
			final String data = FileUtils.readFile(cacheFilePath(locationId));
			return fromJson(data);
		} catch (IOException e) {
			Log.e(logTag, e.getMessage(), e);
			return null;
		}
	}

	public long getLocationId() {
		return locationId;
	}
	
	/**
	 * A missing file gives 0, so any freshness window measured from it has long passed.
	 */
	public static long getCacheTime(long locationId) {
		if(!FileUtils.fileExists(cacheFilePath(locationId))) {
			return 0;
		} else {
			final File file = new File(cacheFilePath(locationId));
			return file.lastModified();
		}
	}
	
	/**
	 * No separator is inserted, so the widget directory string must end with one; for example, id
	 * 42 gives that directory followed by "42.cache".
	 */
	private static String cacheFilePath(long locationId) {
		return AppStorage.getInstance().getWidgetDir() 
				+ String.format("%d.cache", locationId);
	}

	public static boolean hasCache(long locationId) {
		return FileUtils.fileExists(cacheFilePath(locationId));
	}

	public double getTemp() {
		return temp;
	}

	public double getTempFeelLike() {
		return tempFeelLike;
	}

	public double getTempMax() {
		return tempMax;
	}

	public double getTempMin() {
		return tempMin;
	}

	public String getHumidity() {
		return humidity;
	}

	public double getPercipitation() {
		return percipitation;
	}

	public double getPressure() {
		return pressure;
	}

	public double getVisibility() {
		return visibility;
	}

	public String getWeatherText() {
		return weatherText;
	}

	public double getWindSpeed() {
		return windSpeed;
	}

	public String getWindDirection() {
		return windDirection;
	}
	
	public String getSunriseRaw() {
		return sunriseRaw;
	}
	
	public String getSunsetRaw() {
		return sunsetRaw;
	}
	
	public Language getLocale() {
		return this.locale;
	}

	public int getIconResource() {
		return WeatherData.getIconResource(weatherId, weatherIsDaily);
	}

	/**
	 * Any file whose name contains "cache" is checked. If File.list returns null, because the
	 * directory is missing or unreadable, the method returns without doing anything.
	 */
	public static void deleteExpired() {
		final String dirpath = AppStorage.getInstance().getWidgetDir();
		final String[] files = new File(dirpath).list();
		if(files == null)
			return;
		
		final long now = System.currentTimeMillis();
		for(String filename : files) {
			if(filename.contains("cache")) {
				final File file = new File(dirpath + filename);
				// 10*24*3600000 is 864,000,000 ms, which fits in an int. A file last modified 11
				// days ago gives a sum below now and is deleted.
				if((file.lastModified() + 10*24*3600000) < now) { // 10 days
					file.delete();
				}
			}
		}
	}
	
	/**
	 * Fresh requires four things: a nonzero location id, a file modified within the last 10
	 * minutes (600,000 ms), a snapshot that loads with version 3, and a snapshot locale that
	 * equals the app's current language by reference. For example, a file saved 12 minutes ago
	 * makes now greater than cacheTime + 600,000, so the result is false.
	 */
	public static boolean isWidgetWeatherFresh(WidgetConfig widgetConfig) {
		final long locationId = widgetConfig.getLocationId();
		if(locationId == 0)
			return false;
		
		final WeatherCache weatherCache = WeatherCache.load(locationId);
		final long now = System.currentTimeMillis();
		final long cacheTime = WeatherCache.getCacheTime(locationId);
		final boolean isOutdated = (now > (cacheTime + 10*60*1000));
		// The null test also guards the getLocale call below, because || stops before weatherCache
		// is dereferenced.
		boolean isOutdatedVersion = weatherCache == null || !weatherCache.isCurrentVersion();
		return (isOutdated || isOutdatedVersion || weatherCache.getLocale() != PimpYourScreenApplication.getInitializedSettings().getLanguage()) ? false : true;
	}

	private boolean isCurrentVersion() {
		return this.currentVersion == 3;
	}
}
