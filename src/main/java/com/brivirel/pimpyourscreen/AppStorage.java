package com.brivirel.pimpyourscreen;

import android.content.Context;

import com.brivirel.pimpyourscreen.activity.PimpYourScreenApplication;
import com.brivirel.pimpyourscreen.resources.DeviceConfig;

import java.io.File;

/**
 * The app's private folders: weather XML files and weather widget files, both under the
 * application's files folder. Every folder path ends with a separator.
 */
public class AppStorage
{
	private static AppStorage instance;

	private final Context context;
	private final String weatherDir;
	private final String widgetDir;

	private AppStorage(final Context context)
	{
		this.context = context;
		final String base = context.getFilesDir().getAbsolutePath() + File.separator;
		weatherDir = base + "weather" + File.separator;
		widgetDir = base + "widgets" + File.separator;
	}

	/**
	 * One storage per application object.
	 */
	public static AppStorage getInstance()
	{
		if (instance == null || instance.context != PimpYourScreenApplication.getInstance()) {
			instance = new AppStorage(PimpYourScreenApplication.getInstance());
		}
		return instance;
	}

	public DeviceConfig getSettings()
	{
		return PimpYourScreenApplication.getSettings();
	}

	public String getWeatherDir()
	{
		return weatherDir;
	}

	public String getWidgetDir()
	{
		return widgetDir;
	}

	public void ensureWidgetDir()
	{
		new File(widgetDir).mkdirs();
	}

	/**
	 * First-time setup: creates the weather and widget folders.
	 */
	public void install()
	{
		new File(weatherDir).mkdirs();
		ensureWidgetDir();
	}
}
