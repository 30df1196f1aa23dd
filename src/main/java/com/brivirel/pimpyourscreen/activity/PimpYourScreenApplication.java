/*
 * Application class that holds the process-wide helpers and a static reference to itself. onCreate
 * builds the preferences, flag holder, DeviceConfig and TaskManager and publishes the instance. On
 * SDK 8 and later it also starts the in-app message session, with keys chosen by store type and
 * license flag. ensureInitialized performs a one-time setup later, installing storage when the
 * stored version is not 9. Configuration changes re-check the language and broadcast a
 * locale-change action.
 */
package com.brivirel.pimpyourscreen.activity;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;

import com.brivirel.appmessages.AppMessagesSession;
import com.brivirel.pimpyourscreen.AppConfig;
import com.brivirel.pimpyourscreen.AppPreferences;
import com.brivirel.pimpyourscreen.AppStorage;
import com.brivirel.pimpyourscreen.UserPrefs;
import com.brivirel.pimpyourscreen.activity.support.AtomicFlagHolder;
import com.brivirel.pimpyourscreen.task.TaskManager;
import com.brivirel.pimpyourscreen.device.DeviceChecks;
import com.brivirel.pimpyourscreen.resources.DeviceConfig;
import com.brivirel.pimpyourscreen.resources.ResourceIdResolver;
import com.brivirel.pimpyourscreen.resources.StoreType;
import com.brivirel.pimpyourscreen.widget.weather.WeatherUpdateService;

public class PimpYourScreenApplication extends Application
{
	private static final String TAG = PimpYourScreenApplication.class.getSimpleName();
	
	private long lastUpdate;
	private boolean initialized;
	private UserPrefs components;
    private AppPreferences databaseHelper;
    private AtomicFlagHolder supportManager;
   
    private TaskManager dataStore;

    private static PimpYourScreenApplication instance;
    /**
     * Static so that callers can reach the device configuration without the instance; it stays
     * null until onCreate runs.
     */
    private static DeviceConfig settings;
    
	@Override
	public void onConfigurationChanged(Configuration config)
	{
		super.onConfigurationChanged(config);
		// When updateLanguage reports a change, the locale-changed action is broadcast and the
		// weather service is notified as well. Resolver failures are ignored.
		if(settings.updateLanguage()) {
			Intent intent = new Intent();
			intent.setAction("com.brivirel.pimpyourscreen.action.APP_LOCALE_CHANGED");
			sendBroadcast(intent);
			WeatherUpdateService.notifyLocaleChanged(this);
		}
		
		try{
			ResourceIdResolver.getInstance().onConfigurationChanged(config);
		} catch(Exception e){}
	}

	@Override
	public void onCreate()
	{

		// make sure AsyncTask is loaded early
		try
		{
			// Loads AsyncTask on the main thread so that its static setup happens there before any
			// background thread touches it.
			Class.forName("android.os.AsyncTask");
		}
		catch (ClassNotFoundException e)
		{
			e.printStackTrace();
		}
		
		components = new UserPrefs(this);
		databaseHelper = new AppPreferences(this);
		supportManager = new AtomicFlagHolder();
		settings = new DeviceConfig();
		settings.init(this);
		
        instance = this;
        dataStore = new TaskManager();
       
        if (DeviceChecks.getSdkInt() >= 8)
        {
        	if (AppConfig.defaultProvider == StoreType.AMAZON)
        	{
        		AppMessagesSession.init(this, "YOUR_AMAZON_APP_KEY", "YOUR_AMAZON_APP_SECRET", 1, false);
        	}
        	else if (AppConfig.defaultProvider == StoreType.GOOGLE)
        	{
        		if (isLicensed())
        		{
        			AppMessagesSession.init(this, "YOUR_GOOGLE_LICENSED_APP_KEY", "YOUR_GOOGLE_LICENSED_APP_SECRET", 1, false);
        		}
        		else
        		{
        			AppMessagesSession.init(this, "YOUR_GOOGLE_UNLICENSED_APP_KEY", "YOUR_GOOGLE_UNLICENSED_APP_SECRET", 1, false);
        		}
        		
        	}
        	else if (AppConfig.defaultProvider == StoreType.SAMSUNG)
        	{
        		AppMessagesSession.init(this, "YOUR_SAMSUNG_APP_KEY", "YOUR_SAMSUNG_APP_SECRET", 1, false);
        	}
        }

		super.onCreate();
	}
	
	private boolean isLicensed()
    {
        SharedPreferences settings = getSharedPreferences("license_checker", Context.MODE_PRIVATE); 
        // A missing preference counts as licensed.
        return settings.getBoolean("licensed", true);
    }
	
	public static PimpYourScreenApplication getInstance()
    {
        return instance;
    }
	
	public TaskManager getDataStore()
    {
        return dataStore;
    }

    public boolean isUpgradeNeeded()
    {
        // Reads a fresh AppPreferences on each call; any stored version other than 9 triggers an
        // upgrade.
        return new AppPreferences(this).getVersion() != 9;
    }

    public void initDatabase()
	{
        AppStorage.getInstance().install();
		// The version is written only after install returns, so a failed install leaves
		// isUpgradeNeeded true. ensureInitialized swallows that failure and still marks itself
		// initialized, so a retry happens only in a new process.
		databaseHelper.setVersion(9).save();
	}

	public void ensureInitialized()
	{
		if (!initialized)
		{
		    // init runs again here even though onCreate already called it.
		    settings.init(this);
		    
            if(isUpgradeNeeded()) {
                try {
                    initDatabase();
                } catch (Exception e) {
                }
            }
			lastUpdate = components.getActiveLocationId();
			
			initialized = true;
		}
	}
	
	public AtomicFlagHolder getSupportManager()
	{
		return supportManager;
	}
	
	public static DeviceConfig getSettings()
    {
        return settings;
    }
    
    public static DeviceConfig getInitializedSettings()
    {
        getInstance();
        // Returns the same static configuration as getSettings; the result of getInstance is not
        // used.
        return getSettings();
    }
}
