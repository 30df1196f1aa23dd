/*
 * Stores each home-screen weather widget's settings as a JSON file in the widget folder and links
 * the widget to a location whose weather data WeatherDataProvider keeps. A config is filled from
 * UserSettings by setDefaults, changed through its setters, written by save, and read back by
 * loadForId, createFromJson or getWidgetConfigs. Saving the config with id 0 with toAll set copies
 * its settings into every config file found, while each target keeps its own location, GPS flag
 * and time zone id. The local time zone is worked out lazily from the parsed weather data and
 * cached both in memory and in the file.
 */
package com.brivirel.pimpyourscreen.widget.weather.data;

import android.util.Log;

import com.brivirel.common.util.FileUtil;
import com.brivirel.pimpyourscreen.EnvironmentHandler;
import com.brivirel.pimpyourscreen.UserSettings;
import com.brivirel.pimpyourscreen.activity.PimpYourScreenApplication;
import com.brivirel.pimpyourscreen.config.ALog;
import com.brivirel.pimpyourscreen.config.DeviceConfig;
import com.brivirel.pimpyourscreen.data.LocationWeatherData;
import com.brivirel.pimpyourscreen.data.WeatherDataProvider;
import com.brivirel.pimpyourscreen.unit.MeasureUnit;

import java.io.File;
import java.io.IOException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.TimeZone;

import javax.xml.parsers.ParserConfigurationException;

import org.json.JSONException;
import org.json.JSONObject;
import org.xml.sax.SAXException;

public class DOWidgetConfig {

    private static final String		TAG	= DOWidgetConfig.class.getSimpleName();
    /**
     * getDataModificationTime returns 0 for this id without asking WeatherDataProvider; the
     * setLocation fallback and resetLocation store -1 rather than this value.
     */
    public static final long UNKNOWN_LOCATION_ID = 0l;
    
    /**
     * Config file name pattern, e.g. widget 42 gives wch_42.cfg; getConfigFilename builds the same
     * name from its own literal.
     */
    private static final String FILE_CONFIG = "wch_%d.cfg";
    private static final String FILE_DATA = "%d.data";
    
    private static final String KEY_WIDGET_ID = "widget_id";
    private static final String KEY_LOCATION_ID = "location_id";
    private static final String KEY_LOCATION_NAME = "location_name";
    private static final String KEY_LOCATION_AREA = "location_area";
    private static final String KEY_LOCATION_COUNTRY = "location_country";
    private static final String KEY_LOCATION_POSTCODE = "location_postcode";
    private static final String KEY_LOCALE = "locale";
    
    private static final String KEY_MEASURE_TEMPERATURE = "measure_temp";
    private static final String KEY_MEASURE_PRESSURE = "measure_pressure";
    private static final String KEY_MEASURE_SPEED = "measure_speed";
    private static final String KEY_IS_DEVICE_TIME = "is_device_time";
    private static final String KEY_IS_TIME_FORMAT_24 = "is_time_format_24";
    private static final String KEY_TRACK_BY_GPS = "track_by_gps";
    private static final String KEY_GPS_UPDATE_TIME = "gps_update_time";
    private static final String KEY_WIDGET_OPACITY = "widget_opacity";
    
    private static final String KEY_ERROR_FLAG = "error_flag";
    private static final String KEY_ERROR_TIME = "error_time";
    
    private static final String KEY_LOCAL_TIMEZONE_ID = "local_timezone_id";
    
    /**
     * Id 0 marks the default config that save(item, max, true) spreads to the other widgets.
     */
    public int mWidgetId;
    /**
     * Set to -1 by the setLocation fallback and by resetLocation; this is the key for the weather
     * data files in WeatherDataProvider.
     */
    private long mLocationId;
    private String mLocationName;
    private String mLocationArea;
    private String mLocationCountry;
    private String mLocationPostCode;    
    private DeviceConfig.AppLocale mLocale;
    private MeasureUnit mUnitPressure;
    private MeasureUnit mUnitSpeed;
    private boolean mIsTimeFormat24;
    private boolean mIsDeviceTime;
    private boolean mErrorFlag;
    private long mErrorTime;
    private boolean mIsTrackByGPS;
    private int mBkgOpacity;
    /**
     * Temperature unit of this config.
     */
    private MeasureUnit mUnitTemperature;
    private long   mGpsUpdateTime;
    /**
     * Cache filled by getLocalTimeZone; it is not written to JSON, so a loaded config starts with
     * null here.
     */
    private TimeZone mLocalTimeZone;
    /**
     * Stored under local_timezone_id; when null or empty, getLocalTimeZone fetches it from the
     * weather data and saves it.
     */
    private String mlocalTimeZoneID; 
    /**
     * Kept in memory only; asJSONObject does not write it, so a reloaded config reads false.
     */
    private boolean mIsDefault;
    
    /**
     * Written as widget_opacity; setDefaults uses 255, while a file without the key loads as 0.
     */
    private int mOpacity;

    public DOWidgetConfig(int widgetID)
    {
        mWidgetId = widgetID;
    }
    
    /**
     * The locale has to be set before setLocation(us), because that call compares it with the
     * settings' locale. The GPS update time and time zone id are left as they were.
     */
    public void setDefaults(UserSettings us)
    {
    	mLocale = PimpYourScreenApplication.getConfig().getAppLocale();
    	
		setLocation(us);
		
		mUnitPressure = MeasureUnit.getUnitById(us.getUnitPressure());
		mUnitTemperature = MeasureUnit.getUnitById(us.getUnitTemp());
		mUnitSpeed = MeasureUnit.getUnitById(us.getUnitSpeed());
		mIsTimeFormat24 = us.isTimeFormat24();
		mIsDeviceTime = us.isDeviceTime();
		mIsTrackByGPS = false;
		mErrorTime = 0L;
		mErrorFlag = false;
		mOpacity = 255;                             
    }
    
    /**
     * Copies the location only when the settings have a current location and its locale equals
     * this config's locale. Otherwise only the id becomes -1, and any earlier name, area, country
     * and postcode stay in place.
     */
    public void setLocation(UserSettings us)
    {
    	LocationWeatherData loc = us.getCurrentWeatherLocation();
		if(loc != null && this.mLocale == us.getLocale())
		{
			mLocationId = loc.getId();        
			mLocationName = loc.getCity();
			mLocationArea = loc.getAdminArea();
			mLocationCountry = loc.getCountry();
			mLocationPostCode = loc.getPostCode();
		}
		else
		{
			mLocationId =  -1L;	
		}
	
    }
    
    /**
     * Unlike the setLocation fallback, this also clears the name fields; the time zone id and its
     * cached TimeZone are kept.
     */
    public void resetLocation()
    {
    	mLocationId =  -1L;
    	mLocationName = null;
		mLocationArea = null;
		mLocationCountry = null;
		mLocationPostCode = null;
    }
    
    public void setDefault(boolean isDefault)
    {
    	mIsDefault = isDefault;
    }
    
    public boolean isDefault()
    {
    	return mIsDefault;
    }
       
    /**
     * Synchronized on the class, so two saves never interleave their file writes. The item is
     * always written first; only then is the default config copied to the others.
     */
    public static synchronized void save(DOWidgetConfig item, int max, boolean toAll)
    {
    	//save current item
        if (item == null) {
            ALog.w(TAG, "DOWidgetConfig.save(): argument is null. Cannot save config");
            return;
        }
        
        item.save();
        
    	
		// Only the config with id 0, saved with toAll, is spread to the other files.
		if( item.mWidgetId == 0 && toAll)
		{
			//it is a default widget configurations. lets change all others to it parametres
			System.out.println("!!!! INVALID_APPWIDGET_ID");
			
			
			// Every config file in the widget folder is scanned. Id 0 is included, so the default
			// config itself is rewritten too.
			for(DOWidgetConfig cfg : getWidgetConfigs())
			{
				int i = cfg.getWidgetId();
				if( isHaveWidgetConfig(i))
				{
					
					// The target's own file supplies the fields that must survive: GPS tracking,
					// location and time zone id.
					DOWidgetConfig tempItem = loadForId(i);
					
					loadForId(0);
					
					// The JSON round trip gives a separate object, so item itself is not changed;
					// locale, units, time format, opacity, error state and GPS update time all
					// come from item.
					DOWidgetConfig copy = createFromJson(item.asJSONObject().toString());
					copy.setTrackByGPS(tempItem.isTrackByGPS());
					copy.setLocation(tempItem.getLocationId(), tempItem.getLocationName(), tempItem.getLocationArea(), tempItem.getLocationCountry(), tempItem.getLocationPostCode());
					copy.mlocalTimeZoneID = tempItem.mlocalTimeZoneID;
					// Switching the id before saving makes the copy go to wch_<i>.cfg; for i = 0
					// the default file is written again with its own location.
					copy.setWidgetId(i);
					copy.save();
				}
			}
		}
    }

    
    public void setWidgetId(int widgetID)
    {
    	mWidgetId = widgetID;
    }
    
    /**
     * A write failure is only logged, so the caller cannot tell that the file was not written.
     */
    private void save() {
        try {
            String jsonString = asJSONObject().toString();
            FileUtil.saveFileContent(getConfigFilename(mWidgetId), jsonString);
        } catch (IOException e) {
            Log.e(TAG, e.getMessage(), e);
        }
    }

    /**
     * mLocale and the three unit fields must be non-null, or building the object throws before any
     * catch can take it. Null string fields are passed to put, which leaves those keys out;
     * createFromJson then reads them back as null.
     */
    public JSONObject asJSONObject() {
        JSONObject obj = new JSONObject();
        
        try {
            obj.put(KEY_LOCALE, mLocale.toString());
            obj.put(KEY_WIDGET_ID, mWidgetId);
            obj.put(KEY_LOCATION_ID, mLocationId);
            obj.put(KEY_LOCATION_NAME, mLocationName);
            obj.put(KEY_LOCATION_AREA, mLocationArea);
            obj.put(KEY_LOCATION_COUNTRY, mLocationCountry);
            obj.put(KEY_GPS_UPDATE_TIME, mGpsUpdateTime);
            // A missing postcode is written as the text "null", which createFromJson turns back
            // into null.
            if (mLocationPostCode != null) {
                obj.put(KEY_LOCATION_POSTCODE, mLocationPostCode);
            } else {
                obj.put(KEY_LOCATION_POSTCODE, "null");
            }
            
            obj.put(KEY_MEASURE_TEMPERATURE, mUnitTemperature.getUnitId());
            obj.put(KEY_MEASURE_PRESSURE, mUnitPressure.getUnitId());
            obj.put(KEY_MEASURE_SPEED, mUnitSpeed.getUnitId());
            obj.put(KEY_TRACK_BY_GPS, mIsTrackByGPS);
            obj.put(KEY_IS_TIME_FORMAT_24, mIsTimeFormat24);
            obj.put(KEY_IS_DEVICE_TIME, mIsDeviceTime);
            obj.put(KEY_WIDGET_OPACITY, mOpacity);
            obj.put(KEY_LOCAL_TIMEZONE_ID, mlocalTimeZoneID);
            obj.put(KEY_ERROR_TIME, mErrorTime);
            obj.put(KEY_ERROR_FLAG, mErrorFlag);
            
            
        } catch (JSONException e) {
            Log.e(TAG, e.getMessage(), e);
        }
        return obj;
    }


    /**
     * The data is filed under this config's current locale and location id, so set the location
     * before calling.
     */
    public void saveWeatherData(String wdata) {
        if (wdata == null) {
            ALog.w(TAG, "saveWeatherData(): wdata argument is null. Cannot create config");
            return;
        }

        WeatherDataProvider.writeWeather(mLocale, wdata, mLocationId);
    }

    /**
     * A result of 0 makes isConfigValid fail, since 0 + 3,600,000 is earlier than any current
     * time.
     */
    public long getDataModificationTime() {
        if(mLocationId != UNKNOWN_LOCATION_ID && WeatherDataProvider.isLocationDataExists(mLocationId)) {
            return WeatherDataProvider.getWeatherDataModificationTime(mLocationId);
        }
        return 0;
    }

    public void setGPSModificationTime(long time) {
        mGpsUpdateTime = time;
        
    }
    public long getGPSModificationTime() {
        return mGpsUpdateTime;
    }

    public boolean isErrorOccured() {
        return mErrorFlag;
    }

    public long getErrorTime() {
        return mErrorTime;
    }

    /**
     * Clears both error fields; setError sets the flag and stamps the current time in
     * milliseconds.
     */
    public void setSucces() {
        mErrorFlag = false;
        mErrorTime = 0l;
    }

    public void setError() {
        mErrorFlag = true;
        mErrorTime = System.currentTimeMillis();
    }

    /**
     * When parsing fails, null is returned. Missing
     * keys load as 0 or false, so a file without widget_opacity gives opacity 0, not the default
     * 255.
     */
    public static DOWidgetConfig createFromJson(String jsstring) {
        // The id 0 passed here is replaced by the stored widget_id; a file without that key keeps
        // 0 and so reads as the default config.
        DOWidgetConfig ret = new DOWidgetConfig(0);
        try {
            JSONObject jobj = new JSONObject(jsstring);
            ret.mLocale = DeviceConfig.AppLocale.valueOfSecure(jobj.optString(KEY_LOCALE));
            ret.mWidgetId = jobj.optInt(KEY_WIDGET_ID);
            ret.mLocationId = jobj.optLong(KEY_LOCATION_ID);
            ret.mLocationName = jobj.optString(KEY_LOCATION_NAME, null);
            ret.mLocationArea = jobj.optString(KEY_LOCATION_AREA, null);
            ret.mLocationCountry = jobj.optString(KEY_LOCATION_COUNTRY, null);
            ret.mLocationPostCode = jobj.optString(KEY_LOCATION_POSTCODE, "null");
            if (ret.mLocationPostCode.equals("null")) {
                ret.mLocationPostCode = null;
            }
            
            // A missing unit key gives id 0 to getUnitById.
            ret.mUnitTemperature = MeasureUnit.getUnitById(jobj.optInt(KEY_MEASURE_TEMPERATURE));
            ret.mUnitPressure = MeasureUnit.getUnitById(jobj.optInt(KEY_MEASURE_PRESSURE));
            ret.mUnitSpeed = MeasureUnit.getUnitById(jobj.optInt(KEY_MEASURE_SPEED));
            ret.mIsTrackByGPS = jobj.optBoolean(KEY_TRACK_BY_GPS);
            ret.mIsTimeFormat24 = jobj.optBoolean(KEY_IS_TIME_FORMAT_24);
            ret.mIsDeviceTime = jobj.optBoolean(KEY_IS_DEVICE_TIME);
            ret.mOpacity = jobj.optInt(KEY_WIDGET_OPACITY);
            ret.mlocalTimeZoneID = jobj.optString(KEY_LOCAL_TIMEZONE_ID, null);
            ret.mErrorFlag = jobj.optBoolean(KEY_ERROR_FLAG, false);
            ret.mErrorTime = jobj.optLong(KEY_ERROR_TIME, 0l);
            ret.mGpsUpdateTime = jobj.optLong(KEY_GPS_UPDATE_TIME, 0l);
            
        } catch (JSONException e) {
            ALog.e(TAG,e.toString());
            return null;
        }
        return ret;
    }

    /**
     * Returns null when the file cannot be read or its content cannot be parsed.
     */
    public static DOWidgetConfig loadForId(int id) {
        DOWidgetConfig config = null;
        try {
            String value = FileUtil.loadTextFileContent(getConfigFilename(id));
            config = createFromJson(value);
        } catch (IOException e) {
            Log.e(TAG, e.getMessage(), e);
            config = null;
        }
        return config;
    }

    /**
     * Names each config file whose name contains ".cfg" and parses it; files that cannot be read
     * or parsed are skipped. A missing folder gives an empty list, and the order follows
     * File.list, which is unspecified. rpath + fname relies on the folder path ending in a
     * separator, as getConfigFilename does.
     */
    public static ArrayList<DOWidgetConfig> getWidgetConfigs() {
        ArrayList<DOWidgetConfig> ret = new ArrayList<DOWidgetConfig>();
        String rpath = EnvironmentHandler.single().getWidgetFolder();
        File fweather = new File(rpath);
        String childs[] = fweather.list();
        if(childs == null)
            return ret;
            
        for (String fname : childs) {
            if (fname.contains(".cfg")) {
                try {
                    DOWidgetConfig cfg = createFromJson(FileUtil.loadTextFileContent(rpath + fname));
                    if (cfg != null)
                        ret.add(cfg);
                } catch (IOException e) {
                    Log.e(TAG, e.getMessage(), e);
                }
            }
        }
        
        return ret;
    }

    public boolean isTimeFormat24() {
        return mIsTimeFormat24;
    }

    public void setISTimeFormat24(boolean isTimeFormat24) {
        this.mIsTimeFormat24 = isTimeFormat24;
    }

    public void setTrackByGPS(boolean track)
    {
        mIsTrackByGPS = track;
   
    }
    public boolean isTrackByGPS()
    {
        return  mIsTrackByGPS;
    }
    public void setUnitTemperature(MeasureUnit unit) {
        mUnitTemperature = unit;
    }

    public MeasureUnit getUnitTemperature() {
        return mUnitTemperature;
    }

    public boolean isDeviceTime() {
        return mIsDeviceTime;
    }

    public void setDeviceTime(boolean isDeviceTime) {
        this.mIsDeviceTime = isDeviceTime;
    }

    public MeasureUnit getUnitPressure() {
        return mUnitPressure;
    }

    public void setUnitPressure(MeasureUnit unit) {
        this.mUnitPressure = unit;
    }

    public MeasureUnit getUnitSpeed() {
        return mUnitSpeed;
    }

    public void setUnitSpeed(MeasureUnit unit) {
        this.mUnitSpeed = unit;
    }

    public String getLocationName() {
        return mLocationName;
    }

    public String getLocationArea() {
        return mLocationArea;
    }

    public String getLocationCountry() {
        return mLocationCountry;
    }

    public String getLocationPostCode() {
        return mLocationPostCode;
    }

    /**
     * Runs over the same folder as getWidgetConfigs; config files are never deleted here, whatever
     * their age.
     */
    public static void cleanOutdatedFiles() {     
		String rpath = EnvironmentHandler.single().getWidgetFolder();
		File fweather = new File(rpath);
		String childs[] = fweather.list();
		if(childs == null)
			return;
		long now = System.currentTimeMillis();
		
		for (String fname : childs) 
		{
			File file = new File(rpath+fname);
			// Deletes every file in the widget folder, except config files, that has not been
			// modified for 10 days (10*24*60*60*1000 = 864,000,000 ms).
			if(!fname.contains(".cfg") && (file.lastModified()+10L*24L*60L*60L*1000L) < now)
				file.delete();
		}
	}
    
    /**
     * Checks only that the file exists, not that it parses.
     */
    public static boolean isHaveWidgetConfig(int id)
    {
    	return FileUtil.isFileExist(getConfigFilename(id));
    }
    
    public boolean isHaveWeatherData()
    {
    	return WeatherDataProvider.isLocationDataExists(mLocationId);
    }
    
    /**
     * Reads and parses the stored weather file for this config's location into a new object; any
     * read or parse failure is swallowed and gives null.
     */
    public LocationWeatherData getLocationWeatherData() {
        try {
            LocationWeatherData locWeather = new LocationWeatherData(-1L, "unknown", "", "", "0", null);
            locWeather.loadParsedData(WeatherDataProvider.getLocationFileData(mLocationId));
            return locWeather;
        } catch (ParserConfigurationException e) {}
        catch (SAXException e) {}
        catch (IOException e) {}
        catch (ParseException e) {}
        return null;
    }
    
    /**
     * Same as the no-argument form, but for the given location id instead of this config's.
     */
    public LocationWeatherData getLocationWeatherData(long location) {
        try {
            LocationWeatherData locWeather = new LocationWeatherData(-1L, "unknown", "", "", "0", null);
            locWeather.loadParsedData(WeatherDataProvider.getLocationFileData(location));
            return locWeather;
        } catch (ParserConfigurationException e) {}
        catch (SAXException e) {}
        catch (IOException e) {}
        catch (ParseException e) {}
        return null;
    }

    
    /**
     * Device time uses the phone's zone; otherwise the location's zone from getLocalTimeZone.
     */
    public TimeZone getActualTimeZone(){
            return isDeviceTime() ? TimeZone.getDefault() : getLocalTimeZone();
    }
    
    /**
     * Checks in order: the in-memory cache, the stored id, then the parsed weather data, whose
     * zone id is saved to this widget's file. If none gives an id, the device default is cached,
     * so this object does not try again.
     */
    public TimeZone getLocalTimeZone() {

        // Start time, kept only for the elapsed-seconds debug log at the end.
        double now = System.currentTimeMillis();
        
    	//probably we alredy have calculated it. if not lets do
    	if( mLocalTimeZone == null)
    	{
    		//if we do not have saved TimeZoneIDstring, lets get
    		if( mlocalTimeZoneID == null || mlocalTimeZoneID.length() == 0)
    		{
    			ALog.d(TAG, "mlocalTimeZoneID is null. Fetching TimeZoneID for " + mLocationArea + ", " + mLocationCountry);
    			LocationWeatherData loc = getLocationWeatherData();
    			
    			if( loc != null )
    			{
    			    mlocalTimeZoneID = loc.getTimezone().getID();
    			    
    			    // toAll is false, so only this widget's file is rewritten.
    			    save(this, 0, false);
    			    ALog.d(TAG, "mlocalTimeZoneID is fetched and saved");
    			}
    			   			
    		}
    		
    		if( mlocalTimeZoneID != null)
    		{	
    			// An id that TimeZone does not recognise gives GMT, not the device zone.
    			mLocalTimeZone = TimeZone.getTimeZone(mlocalTimeZoneID);
    		}
    		else
    		{
    		    ALog.w(TAG, "getLocalTimeZone(): can't get local TimeZone ID. Setting TimeZone to default");
    			mLocalTimeZone = TimeZone.getDefault();
    			
    		}
    		
    	}
    		
    	ALog.d(TAG, "<<< getTimeZone(): " + ((System.currentTimeMillis()-now)/1000.0) +" sec.");
                        
        return mLocalTimeZone;       
    }

    /**
     * Example: widget 7 gives the widget folder path followed by wch_7.cfg.
     */
    private static String getConfigFilename(int id) {
        return EnvironmentHandler.single().getWidgetFolder() + String.format("wch_%d.cfg", id);
    }

    /**
     * Same as the five-argument form with a null postcode.
     */
    public void setLocation(long locationId, String locationName, String locationArea, String locationCountry) {
        setLocation(locationId, locationName,  locationArea, locationCountry, null);
    }
    public void setLocation(long locationId, String locationName, String locationArea, String locationCountry, String locationPostcode) {
        this.mLocationId = locationId;
        this.mLocationName = locationName;
        this.mLocationArea = locationArea;
        this.mLocationCountry = locationCountry;
        this.mLocationPostCode = locationPostcode;
    }

    public long getLocationId() {
        return mLocationId;
    }

    /**
     * Changes only the id; name, area, country and postcode stay as they were.
     */
    public void setLocation(long id) {
        mLocationId = id;
    }

    public int getWidgetId() {
        return mWidgetId;
    }

    public void setWidgetOpacity(int opacity) {
        mOpacity = opacity;
    }

    public int getWidgetOpacity() {
        return mOpacity;
    }

	public DeviceConfig.AppLocale getLocale() {
		return mLocale;		
	}

	public void setLocale(DeviceConfig.AppLocale appLocale) {
		mLocale = appLocale;
        ALog.d(TAG, "setLocale(): mLocale" + mLocale +", mWidgetId = " + mWidgetId);
	}

    /**
     * Valid only when both hold: the data is under an hour old and the locale matches the app's
     * current one. Data written at time t stays valid until now passes t + 3,600,000 ms; with no
     * data, getDataModificationTime returns 0 and the check fails.
     */
    public boolean isConfigValid() {
        boolean res = true;
        long now = System.currentTimeMillis();

        // weather data is considered fresh for one hour
        res &= ( getDataModificationTime() + 3600000L >= now);
        res &= ( PimpYourScreenApplication.getConfig().getAppLocale() == mLocale);
    
        return res;
    }
    
}
