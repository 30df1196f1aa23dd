/*
 * Keeps app-wide settings in a lazily created singleton that wraps the default SharedPreferences,
 * plus static helpers for help URLs, cache paths, layout choice and free-space figures.
 * getInstance only creates the object, so init, initDisplay or ensureInitialized must run before
 * any accessor that reads preferences or appContext. Per-widget values reuse a base key with the
 * suffix _w and the widget id. Wallpaper, live wallpaper and app height sizes live in their own
 * named preference files, which need only a Context and not init. Every setter writes
 * synchronously with commit.
 */
package com.brivirel.pimpyourscreen.device;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Environment;
import android.os.StatFs;
import android.preference.PreferenceManager;
import android.view.Display;
import android.view.WindowManager;

import com.brivirel.pimpyourscreen.AppConfig;
import com.brivirel.pimpyourscreen.R;
import com.brivirel.pimpyourscreen.event.ExceptionEvent;
import com.brivirel.pimpyourscreen.resources.StoreType;

import java.io.File;
import java.util.Date;

public class AppSettings {
	private static AppSettings instance;

	public static AppSettings getInstance() {
		ensureInstance();
		return instance;
	}

	public static String getAppVersion(Context context) {
		String version = "";
		try {
			version = "v. "
					+ context.getPackageManager().getPackageInfo(
							context.getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return version;
	}

	public static String getHelpUrl(Context ctx, String language) {
		// With StoreType.GOOGLE as the provider, the language code picks a per-language page, and
		// any code not listed, such as "en", falls to the English page. Any other provider gets a
		// single English page whatever the language. The chosen URL then goes through onHelpHost.
		return onHelpHost(AppConfig.defaultProvider == StoreType.GOOGLE ? "it".equals(
				language) ? "http://help.example/pimpmyscreenandroid/help_it.html"
				: "ru".equals(language) ? "http://help.example/pimpmyscreenandroid/help_ru.html"
						: "de".equals(language) ? "http://help.example/pimpmyscreenandroid/help_de.html"
								: "es".equals(language) ? "http://help.example/pimpmyscreenandroid/help_es.html"
										: "ja".equals(language) ? "http://help.example/pimpmyscreenandroid/help_ja.html"
												: "fr".equals(language) ? "http://help.example/pimpmyscreenandroid/help_fr.html"
														: "pt".equals(language) ? "http://help.example/pimpmyscreenandroid/help_pt.html"
																: "http://help.example/pimp_your_screen_android/help_en.html"
				: "http://help.example/pimp_your_screen_samsungapps/help_en.html");
	}

	public static String getMoreUrl(Context ctx) {
		return onHelpHost(AppConfig.defaultProvider == StoreType.GOOGLE ? "http://help.example/pimp_your_screen_android/more_en.html"
				: "http://help.example/pimp_your_screen_samsungapps/more_en.html");
	}

	/**
	 * The help host is a setting: the system property pimpyourscreen.help.url, when set, takes the
	 * place of http://help.example.
	 */
	private static String onHelpHost(String url) {
		// Every occurrence of the default host in url is replaced, and the path that follows is
		// kept, so the property value is joined directly to it.
		return url.replace("http://help.example", System.getProperty("pimpyourscreen.help.url", "http://help.example"));
	}

	public static int getWallpaperModesArray(Context ctx) {
		// Devices that use the alternate layout get one of two reduced mode arrays, chosen by
		// DeviceChecks.isHuawei; all other devices get the full array.
		return usesAlternateLayout(ctx) ? (DeviceChecks.isHuawei() ? R.array.alwaysNewWallpaperModesNoWide
				: R.array.alwaysNewWallpaperModesWithNoScrool)
				: R.array.alwaysNewWallpaperModes;
	}

	public static boolean isDebugBuild() {
		return false;
	}

	/**
	 * Reads appContext, so init must have run. The external files dir is used only when storage is
	 * mounted and the SDK level is above 7; otherwise the internal cache dir is used. The result
	 * always ends with a separator, so callers append a bare file name.
	 */
	@SuppressLint("NewApi")
	public static String getCachePath() {
		if (isExternalStorageMounted()
				&& DeviceChecks.getSdkInt() > 7) {
			return appContext.getExternalFilesDir(null).getAbsolutePath()
					+ File.separator;
		} else {
			return appContext.getCacheDir().getAbsolutePath() + File.separator;
		}
	}

	/**
	 * Same choice as getCachePath() but through the given context, so it works before init.
	 */
	@SuppressLint({ "NewApi", "NewApi" })
	public static String getCachePath(Context ctx) {
		if (isExternalStorageMounted()
				&& DeviceChecks.getSdkInt() > 7) {
			return ctx.getExternalFilesDir(null).getAbsolutePath()
					+ File.separator;
		} else {
			return ctx.getCacheDir().getAbsolutePath() + File.separator;
		}
	}

	public static boolean isExternalStorageMounted() {
		// A null storage state counts as not mounted, because the null check runs before the
		// equals call.
		return Environment.getExternalStorageState() != null
				&& Environment.getExternalStorageState().equals(
						Environment.MEDIA_MOUNTED);
	}

	private static final String folderName = File.separator
			+ ".PimpYourScreen" + File.separator;

	/**
	 * Null until init sets it; every preference getter and setter below goes through it.
	 */
	private SharedPreferences preferences;
	private ScreenSize2 screenSize;
	/**
	 * Static and set by init; ensureInitialized treats a null value as "not set up yet".
	 */
	private static Context appContext;

	/**
	 * Creates the object on first call only; preferences and screenSize stay unset until init.
	 */
	private static void ensureInstance() {
		if (instance == null) {
			instance = new AppSettings();
		}
	}

	private AppSettings() {

	}

	/**
	 * Can be called again: each call replaces appContext, preferences and screenSize on the same
	 * instance.
	 */
	public static void init(Context context, ScreenSize2 screenSize) {
		ensureInstance();
		appContext = context;
		instance.preferences = PreferenceManager
				.getDefaultSharedPreferences(context);
		instance.screenSize = screenSize;

	}

	/**
	 * Reads the default display through WindowManager and passes its size to init. Any exception
	 * is broadcast as an ExceptionEvent instead of thrown, and AppSettings then stays
	 * uninitialised.
	 */
	public static void initDisplay(Context context) {
		try {
			WindowManager wm = (WindowManager) context
					.getSystemService(Context.WINDOW_SERVICE);
			Display display = wm.getDefaultDisplay();
			init(context, ScreenSize2.fromDisplay(display));
		} catch (Exception e) {
			context.sendBroadcast(new ExceptionEvent(e));
		}
	}

	/**
	 * Runs initDisplay only while appContext is null, so calls after a successful init do nothing.
	 */
	public static void ensureInitialized(Context context) {
		if (getAppContext() == null) {
			initDisplay(context);
		}
	}

	public static Context getAppContext() {
		return appContext;
	}

	/**
	 * Stored in its own private file named app_height; getAppHeight returns 0 when nothing was
	 * saved.
	 */
	public static void setAppHeight(Context ctx, int h) {
		SharedPreferences prefs = ctx.getSharedPreferences("app_height", Context.MODE_PRIVATE);
		prefs.edit().putInt("app_height", h).commit();
	}

	public static int getAppHeight(Context ctx) {
		SharedPreferences prefs = ctx.getSharedPreferences("app_height", Context.MODE_PRIVATE);
		return prefs.getInt("app_height", 0);
	}

	/**
	 * Arguments are height then width, while getWallpaperSize returns them in (width, height)
	 * order.
	 */
	public static void setWallpaperSize(Context ctx, int h, int w) {
		SharedPreferences prefs = ctx.getSharedPreferences("wallpaper", Context.MODE_PRIVATE);
		prefs.edit().putInt("height", h).commit();
		prefs.edit().putInt("width", w).commit();

	}

	/**
	 * Calls ensureInitialized first, so this overload may be used before app setup; unsaved sizes
	 * read as 0 by 0.
	 */
	public static final ScreenSize2 getWallpaperSize(Context ctx) {
		ensureInitialized(ctx);
		SharedPreferences prefs = ctx.getSharedPreferences("wallpaper", Context.MODE_PRIVATE);
		return ScreenSize2.fromDimensions(prefs.getInt("width", 0),
				prefs.getInt("height", 0));
	}

	/**
	 * Uses appContext directly, so it is valid only after init.
	 */
	public static final ScreenSize2 getWallpaperSize() {
		SharedPreferences prefs = getAppContext().getSharedPreferences(
				"wallpaper", Context.MODE_PRIVATE);
		return ScreenSize2.fromDimensions(prefs.getInt("width", 0),
				prefs.getInt("height", 0));
	}

	public static void setLiveWallpaperSize(Context ctx, int h, int w) {
		SharedPreferences prefs = ctx
				.getSharedPreferences("live_wallpaper", Context.MODE_PRIVATE);
		prefs.edit().putInt("height", h).commit();
		prefs.edit().putInt("width", w).commit();

	}

	/**
	 * Built through ScreenSize.forScreen rather than ScreenSize2, from the separate live_wallpaper
	 * file.
	 */
	public static final ScreenSize getLiveWallpaperSize(Context ctx) {
		SharedPreferences prefs = ctx
				.getSharedPreferences("live_wallpaper", Context.MODE_PRIVATE);
		return ScreenSize.forScreen(prefs.getInt("width", 0),
				prefs.getInt("height", 0));
	}

	/**
	 * The slideshow values share the default preferences: delay defaults to 3, mode to
	 * ScrollSettings.primaryMode, and category to -1.
	 */
	public static int getAnwpDelay() {
		return getInstance().preferences.getInt("anwpDelay", 3);
	}

	public static void setAnwpDelay(int anwpDelay) {
		getInstance().saveInt("anwpDelay", anwpDelay);
	}

	public static int getAnwpMode(Context ctx) {
		ScrollSettings ss = new ScrollSettings(ctx);
		return getInstance().preferences.getInt("anwpMode",
				ScrollSettings.primaryMode);
	}

	public static void setAnwpMode(int mode) {
		getInstance().saveInt("anwpMode", mode);
	}

	/**
	 * Key for widget 12 is anwpMode_w12. When unset, it falls back to ScrollSettings.primaryMode,
	 * not to the stored global mode.
	 */
	public static int getAnwpModeForWidget(Context ctx, int widgetId) {
		ScrollSettings scrollSettings = new ScrollSettings(ctx);
		return getInstance().preferences.getInt(
				"anwpMode_w" + widgetId,
				ScrollSettings.primaryMode);
	}

	public static void setAnwpModeForWidget(int mode, int widgetId) {
		getInstance().saveInt("anwpMode_w" + widgetId,
				mode);
	}

	/**
	 * -1 means no category was saved; getAnwpCathOrDefault lets the caller choose that fallback
	 * instead.
	 */
	public static long getAnwpCath() {
		return getInstance().preferences.getLong("anwpCath", -1);
	}

	public static long getAnwpCathOrDefault(long def) {
		return getInstance().preferences.getLong("anwpCath", def);
	}

	public static void setAnwpCath(long anwpCath) {
		getInstance().saveLong("anwpCath", anwpCath);
	}

	public static void setAnwpCathForWidget(long anwpCath, int widgetId) {
		getInstance().saveLong("anwpCath_w" + widgetId, anwpCath);
	}

	/**
	 * Falls back to -1, not to the global anwpCath value.
	 */
	public static long getAnwpCathForWidget(int widgetId) {
		return getInstance().preferences
				.getLong("anwpCath_w" + widgetId, -1);
	}

	public static String firstRunKey = "firstRun";

	/**
	 * True until setFirstRun(false) is committed, since a missing key reads as true.
	 */
	public static boolean isFirstRun() {
		return getInstance().preferences.getBoolean(firstRunKey, true);
	}

	public static void setFirstRun(boolean firstRun) {
		getInstance().preferences.edit().putBoolean(firstRunKey, firstRun)
				.commit();
	}

	public static long getContentState() {
		return getInstance().preferences.getLong("contentState", 0);
	}

	public static int getWpHeight() {
		return getInstance().preferences.getInt("wpHeight", 0);
	}

	public static void setWpHeight(int contentState) {
		getInstance().saveInt("wpHeight", contentState);
	}

	public static int getWpWidth() {
		return getInstance().preferences.getInt("wpWidth", 0);
	}

	public static void setWpWidth(int contentState) {
		getInstance().saveInt("wpWidth", contentState);
	}

	public static void setContentState(long contentState) {
		getInstance().saveLong("contentState", contentState);
	}

	public static void setLastWallpaperChangeTime(Date date) {
		getInstance().saveLong("lastWallpaperChangeTime", date.getTime());
	}

	/**
	 * A time that was never set reads as 0, giving new Date(0), the epoch.
	 */
	public static Date getLastWallpaperChangeTime() {
		long count = getInstance().preferences.getLong(
				"lastWallpaperChangeTime", 0);
		return new Date(count);
	}

    public final static String LAST_WALLPAPER_NUMBER = "LAST_WALLPAPER_NUMBER";
    public static int getLastWallpaperNumber(){
        return getInstance().preferences.getInt(LAST_WALLPAPER_NUMBER, 0);
    }
    public static void setLastWallpaperNumber(int number){
        getInstance().saveInt(LAST_WALLPAPER_NUMBER, number);
    }

	private void saveLong(String key, long value) {
		preferences.edit().putLong(key, value).commit();
	}

	private void saveInt(String key, int value) {
		preferences.edit().putInt(key, value).commit();
	}

	/**
	 * True for phones whose display is not exactly 1024x600, or whenever
	 * DeviceChecks.usesSamsungLayout holds.
	 */
	public static boolean usesAlternateLayout(Context ctx) {
		return (DeviceChecks.isPhone(ctx) && !isScreen1024x600(ctx))
				|| DeviceChecks.usesSamsungLayout(ctx);
	}

	public static int getSdkVersion() {
		return DeviceChecks.getSdkInt();
	}

	/**
	 * Any failure while reading the display gives false. Orientation matters: a portrait reading
	 * of 600 by 1024 does not match.
	 */
	public static boolean isScreen1024x600(Context ctx) {
		try {
			return BitmapUtils.getDisplayWidth(ctx) == 1024
					&& BitmapUtils.getDisplayHeight(ctx) == 600;
		} catch (Exception e) {
			return false;
		}
	}

    /**
     * Returns an empty string when nothing is stored.
     */
    public static String getCurrentLiveWallpaperNumber(){
        return getInstance().preferences.getString("currentLiveWallpaperNumber", "");

    }

	/**
	 * Answered from appContext's current configuration, so init must have run.
	 */
	public static boolean isLandscape(int width, int height) {
		Configuration config = appContext.getResources().getConfiguration();
		return appContext.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
	}

	/**
	 * Language codes it, ru, de, es, fr, pt and ja each get their own file; any other language
	 * gets about_main_en.html. All paths sit inside getCachePath(ctx).
	 */
	public static String getAboutFilePath(Context ctx) {
		String language = ctx.getResources().getConfiguration().locale
				.getLanguage();
		String result = "it".equals(language) ? getCachePath(ctx)
				+ "about_main_it.html" : "ru".equals(language) ? getCachePath(ctx)
						+ "about_main_ru.html"
				: "de".equals(language) ? getCachePath(ctx)
						+ "about_main_de.html"
						: "es".equals(language) ? getCachePath(ctx)
								+ "about_main_es.html"
								: "fr".equals(language) ? getCachePath(ctx)
										+ "about_main_fr.html"
										: "pt".equals(language) ? getCachePath(ctx)
												+ "about_main_pt.html"
												: "ja".equals(language) ? getCachePath(ctx)
														+ "about_main_ja.html" : getCachePath(ctx) + "about_main_en.html";
		return result;
	}

	public static String getMoreFilePath(Context ctx) {
		return getCachePath(ctx) + "more_main.html";
	}

	/**
	 * blockSize is a long, so the product is computed in long. For example, 1,000,000 blocks of
	 * 4096 bytes gives 4,096,000,000 without int overflow.
	 */
	public static long getInternalFreeSpace() {
		StatFs stat = new StatFs(Environment.getDataDirectory().getPath());
		long blockSize = stat.getBlockSize();
		return stat.getAvailableBlocks() * blockSize;
	}

	public static long getExternalFreeSpace() {
		StatFs stat = new StatFs(Environment.getExternalStorageDirectory()
				.getPath());
		long blockSize = stat.getBlockSize();
		return stat.getAvailableBlocks() * blockSize;
	}
}
