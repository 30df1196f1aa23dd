/*
 * Central store for app settings and device-dependent choices. A lazily created singleton holds
 * the default SharedPreferences and the screen resolution. init must run before any
 * instance-backed getter or setter, because they read mPref, which stays null until init sets it.
 * Other values, such as application height and wallpaper and live-wallpaper resolution, go to
 * separate named preference files through a Context passed on each call. Static helpers pick
 * resources by device type, build file paths under the home directory and report free storage.
 */
package com.brivirel.pimpyourscreen.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.preference.PreferenceManager;
import android.view.WindowManager;

import com.brivirel.pimpyourscreen.R;
import com.brivirel.pimpyourscreen.event.ExceptionEvent;

import java.io.File;
import java.util.Date;

public class AppConfig {

	public static final String	ALWAYS_NEW_WALLPAPER_MODE		= "anwpMode";
	public static final String	ALWAYS_NEW_WALLPAPER_DELAY		= "anwpDelay";
	public static final String	ALWAYS_NEW_WALLPAPER_CATEGORY	= "anwpCath";
	public static final String	ALWAYS_NEW_WALLPAPER_ON			= "anwpOn";
	public static final String	LAST_WALLPAPER_NUMBER			= "LAST_WALLPAPER_NUMBER";

	public static final String	WALLPAPER_WIDTH					= "wpWidth";
	public static final String	WALLPAPER_HEIGHT				= "wpHeight";
	private static final String	CURRENT_LIVE_WALLPAPER_NUMBER	= "currentLiveWallpaperNumber";
	private static final String	CURRENT_LIVE_WALLPAPER_PATH		= "currentLiveWallpaperPath";
	public static final String	LAST_WALLPAPER_CHANGE_TIME		= "lastWallpaperChangeTime";
	public static final String	ZIRCONIA_PREFERENCES			= "ZirconiaPreferences";
	public static final String	ZIRCONIA_VALIDATION				= "validation";
	public static final String	APPLICATION_HEIGHT				= "app_height";
	public static final String	APPLICATION_WIDTH				= "app_width";

	public static final String	CONTENT_STATE					= "contentState";									// content
																													// timestamp

	private static final String	HEIGHT							= "height";
	private static final String	WIDTH							= "width";
	private static final String	WALLPAPER						= "wallpaper";
	private static final String	LIVE_WALLPAPER					= "live_wallpaper";

	private static final String	HOME_DIR						= File.separator + ".PimpYourScreen" + File.separator;
	private static final String	APP_VERSION_KEY					= "version.current";

	/**
	 * The single shared instance, created on the first getInstanse or init call and never replaced
	 * afterwards.
	 */
	private static AppConfig	INSTANCE						= null;
	private SharedPreferences	mPref;
	private WallpaperScreenResolution		mScreenResolution;
	private LiveWallpaperScreenResolution	mLiveWallpaperScreenResolution;

	public static String		FIRST_RUN						= "firstRun";
	/**
	 * Set only by init. initIfRequired treats a null value here as "not yet initialized", and the
	 * no-argument getHomeDir, getScreenResolution and isDeviceInLandscapeMode all read it.
	 */
	private static Context		mContext;

	public static final int		DEFAULT_WALLPAPER_RENEW_CATEGORY	= -1;
	public static final int		DEFAULT_WALLPAPER_RENEW_DELAY		= 3;

	private AppConfig() {}

	public static AppConfig getInstanse() {
		initAppConfigIfNull();
		return INSTANCE;
	}

	/**
	 * Returns "v. " followed by the package's version name, or an empty string if the package
	 * lookup fails.
	 */
	public static String getCurrentAppVersion(Context mContext) {
		String verName = "";
		try {
			verName = "v. " + mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return verName;
	}

	public static String getAboutUrl(Context context) {
		String aboutUrl = "http://project.help.example/pimp_your_screen_android/help_en.html";
		return aboutUrl;
	}

	public static String getMoreUrl(Context context) {
		String moreUrl = "http://project.help.example/pimp_your_screen_android/more_en.html";
		return moreUrl;
	}

	/**
	 * HTC and Nexus devices, and devices matching isSamsung10_a4_4_OrMore, get the no-scroll help
	 * page; every other device gets the full help page.
	 */
	public static int getLocalAboutResourceId(Context context) {
		int  localUrl;
				
		if (DeviceInfo.isHtc() || DeviceInfo.isNexus() || DeviceInfo.isSamsung10_a4_4_OrMore(context)) {
			localUrl = R.raw.gp_noscroll_help;
		} else {
			localUrl = R.raw.gp_all_help;
		}
		return localUrl;
	}

	/**
	 * When no scroll is required, Huawei devices get the NoWide array and all others get the
	 * no-scroll array; otherwise the full mode list is used.
	 */
	public static int getAlwaysNewWallpaperModesResource(Context context) {
		int  z;
		if (AppConfig.isNoScroolRequired(context)) {
			if (DeviceInfo.isHuawei()) {
				z = R.array.alwaysNewWallpaperModesNoWide;
			} else {
				z = R.array.alwaysNewWallpaperModesWithNoScrool;
			}
		} else {
			z = R.array.alwaysNewWallpaperModes;
		}
		return z;
	}

	public static boolean isDevMode() {
		return false;
	}

	/**
	 * Uses the app's external files directory when external storage is mounted and the SDK is
	 * above 7, and the internal cache directory otherwise. The result ends with a separator, so a
	 * file name can be appended directly. It needs init to have set the shared context.
	 */
	@SuppressLint("NewApi")
	public static String getHomeDir() {
		if (isSdCardUsed() && DeviceInfo.getSdkVersion() > 7) {
			return getContext().getExternalFilesDir(null).getAbsolutePath() + File.separator;
		} else {
			return getContext().getCacheDir().getAbsolutePath() + File.separator;
		}
	}

	/**
	 * Makes the same choice as getHomeDir() but with a caller-supplied context, so it works before
	 * init.
	 */
	@SuppressLint("NewApi")
	public static String getHomeDir(Context context) {
		if (isSdCardUsed() && DeviceInfo.getSdkVersion() > 7) {
			return context.getExternalFilesDir(null).getAbsolutePath() + File.separator;
		} else {
			return context.getCacheDir().getAbsolutePath() + File.separator;
		}
	}

	/**
	 * True only when external storage reports MEDIA_MOUNTED; a read-only mount counts as not used.
	 */
	public static boolean isSdCardUsed() {
		if ((Environment.getExternalStorageState()) != null
				&& Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
			return true;
		}
		return false;
	}

	private static void initAppConfigIfNull() {
		if (INSTANCE == null) {
			INSTANCE = new AppConfig();
		}
	}

	/**
	 * Sets the shared context, the default preferences and the resolution; calling it again
	 * replaces all three.
	 */
	public static void init(Context context, WallpaperScreenResolution screenRes) {
		initAppConfigIfNull();
		mContext = context;
		INSTANCE.mPref = PreferenceManager.getDefaultSharedPreferences(context);
		INSTANCE.mScreenResolution = screenRes;
	}

	/**
	 * Reads the resolution of the default display. Any exception is broadcast as an ExceptionEvent
	 * rather than thrown, and the config is then left uninitialized.
	 */
	public static void init(Context context) {
		try {
			WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
			init(context, WallpaperScreenResolution.from(wm.getDefaultDisplay()));
		} catch (Exception e) {
			context.sendBroadcast(new ExceptionEvent(e));
		}
	}

	/**
	 * The stored context marks a completed init, so after the first success further calls do
	 * nothing.
	 */
	public static void initIfRequired(Context context) {
		if (getContext() == null) {
			init(context);
		}
	}

	public static Context getContext() {
		return mContext;
	}

	// height
	public static void setApplicationHeight(Context context, int val) {
		// The value lives in its own preference file, named after the same key it is stored under.
		SharedPreferences preferences = context.getSharedPreferences(AppConfig.APPLICATION_HEIGHT, Context.MODE_PRIVATE);
		preferences.edit().putInt(AppConfig.APPLICATION_HEIGHT, val).commit();
	}

	public static int getApplicationHeigh(Context context) {
		SharedPreferences preferences = context.getSharedPreferences(AppConfig.APPLICATION_HEIGHT, Context.MODE_PRIVATE);
		// Returns 0 when no height has been saved.
		return preferences.getInt(AppConfig.APPLICATION_HEIGHT, 0);
	}

	public static void setScreenResolution(Context context, int height, int width) {
		// Height and width are committed in two separate synchronous writes.
		SharedPreferences preferences = context.getSharedPreferences(WALLPAPER, Context.MODE_PRIVATE);
		preferences.edit().putInt(HEIGHT, height).commit();
		preferences.edit().putInt(WIDTH, width).commit();
	}

	/**
	 * Reads the saved resolution from the "wallpaper" file, using 0 for any dimension never
	 * stored. initIfRequired first makes sure the shared context exists.
	 */
	public static final WallpaperScreenResolution getScreenResolution(Context c) {
		AppConfig.initIfRequired(c);
		SharedPreferences preferences = c.getSharedPreferences(WALLPAPER, Context.MODE_PRIVATE);
		return WallpaperScreenResolution.from(preferences.getInt(WIDTH, 0), preferences.getInt(HEIGHT, 0));
	}

	/**
	 * Does the same lookup without initIfRequired, so it depends on init having already set
	 * mContext.
	 */
	public static final WallpaperScreenResolution getScreenResolution() {
		SharedPreferences preferences = mContext.getSharedPreferences(WALLPAPER, Context.MODE_PRIVATE);
		return WallpaperScreenResolution.from(preferences.getInt(WIDTH, 0), preferences.getInt(HEIGHT, 0));
	}

	public static void setLiveWallpaperScreenResolution(Context context, int height, int width) {
		SharedPreferences preferences = context.getSharedPreferences(LIVE_WALLPAPER, Context.MODE_PRIVATE);
		preferences.edit().putInt(HEIGHT, height).commit();
		preferences.edit().putInt(WIDTH, width).commit();
	}

	public static final LiveWallpaperScreenResolution getLiveWallpaperScreenResolution(Context c) {
		SharedPreferences preferences = c.getSharedPreferences(LIVE_WALLPAPER, Context.MODE_PRIVATE);
		return LiveWallpaperScreenResolution.from(preferences.getInt(WIDTH, 0), preferences.getInt(HEIGHT, 0));
	}
	
	public static String getImageSourceBaseUrl() {
		String url = "http://images.example";
		return url;
	}
	
	/**
	 * Falls back to DEFAULT_WALLPAPER_RENEW_DELAY (3) when no delay is stored.
	 */
	public static int getWallpaperRenewDelay () {
		return getInstanse().mPref.getInt(ALWAYS_NEW_WALLPAPER_DELAY, DEFAULT_WALLPAPER_RENEW_DELAY);
	}
	
	public static void setWallpaperRenewDelay (int delay){
		
		getInstanse().setProperty(ALWAYS_NEW_WALLPAPER_DELAY, delay);
	}
	
	/**
	 * The fallback mode comes from PlatformConstants built for this context.
	 */
	public static int getWallpaperRenewMode (Context context) {
		PlatformConstants plc = new PlatformConstants(context);
		return getInstanse().mPref.getInt(ALWAYS_NEW_WALLPAPER_MODE, plc.MODE_DEFAULT);
	}
	
	public static void setWallpaperRenewMode (int newMode){
		getInstanse().setProperty(ALWAYS_NEW_WALLPAPER_MODE, newMode);
	}
	
	/**
	 * Returns -1 (DEFAULT_WALLPAPER_RENEW_CATEGORY) when no category was stored.
	 */
	public static long getWallpaperRenewCategory () {
		return getInstanse().mPref.getLong(ALWAYS_NEW_WALLPAPER_CATEGORY, DEFAULT_WALLPAPER_RENEW_CATEGORY);
	}
	
	/**
	 * Reads the same key, but uses the caller's fallback in place of -1.
	 */
	public static long getWallpaperRenewCategory(long category) {
		return getInstanse().mPref.getLong(ALWAYS_NEW_WALLPAPER_CATEGORY, category);
	}
	
	public static void setWallpaperRenewCategory (long newCategory){
		getInstanse().setProperty(ALWAYS_NEW_WALLPAPER_CATEGORY, newCategory);
	}
	
	/**
	 * Stays true until setFirstStart(false) has been stored.
	 */
	public static boolean isFirstStart() {
		return getInstanse().mPref.getBoolean(FIRST_RUN, true);
	}
	
	public static void setFirstStart(boolean state) {
		 getInstanse().mPref.edit().putBoolean(FIRST_RUN, state).commit();
	}
	
	
	/**
	 * Returns true and records contentTS only when it is strictly newer than the stored timestamp,
	 * which is 0 if none was stored. Example: stored 100, contentTS 150 returns true and saves
	 * 150; a second call with 150 then returns false.
	 */
	public static boolean isContentStateOld(long contentTS){
		final long currentContentState = getInstanse().mPref.getLong(CONTENT_STATE, 0l) ;
		boolean rt = false;
		if (contentTS > currentContentState) {
			rt = true;
			getInstanse().setProperty(CONTENT_STATE, contentTS);
		}
		
		return rt;
	}
	
	public static long getTimeStamp() {
		final long currentContentState = getInstanse().mPref.getLong(CONTENT_STATE, 0l) ;
		return currentContentState;
	}
	
	public static int getLastWallpaperHeight() {
		return getInstanse().mPref.getInt(WALLPAPER_HEIGHT, 0);
	}
	
	public static void setLastWallpaperHeight(int height) {
		getInstanse().setProperty(WALLPAPER_HEIGHT, height);
	}
	
	public static int getLastWallpaperWidth() {
		return getInstanse().mPref.getInt(WALLPAPER_WIDTH, 0);
	}
	
	public static void setLastWallpaperWidth(int width) {
		getInstanse().setProperty(WALLPAPER_WIDTH, width);
	}
	
	public static void setTimeStamp(long timeStamp) {
		getInstanse().setProperty(CONTENT_STATE, timeStamp);
	}
	
	
	public static void setLastWallpaperChangeTime (Date time) {
		getInstanse().setProperty(LAST_WALLPAPER_CHANGE_TIME, time.getTime());
	}
	
	/**
	 * With nothing saved, returns the epoch (time 0).
	 */
	public static Date getLastWallpaperChangeTime () {
		final long updateTime= getInstanse().mPref.getLong(LAST_WALLPAPER_CHANGE_TIME, 0l);
		return new Date(updateTime);
	}
	
	public static int getLastWallpaperNumber() {
		return getInstanse().mPref.getInt(LAST_WALLPAPER_NUMBER, 0);
	}
	
	public static void setLastWallpaperNumber(int lastWpNumber) {
		getInstanse().setProperty(LAST_WALLPAPER_NUMBER, lastWpNumber);
	}

	/**
	 * Both overloads commit synchronously on the calling thread. A key must always be read with
	 * the type it was written with, since SharedPreferences throws ClassCastException on a
	 * mismatch. Timestamps and the category use the long overload; sizes, modes and numbers use
	 * the int overload.
	 */
	private void setProperty(String propertyId, long timeStamp) {
		mPref.edit().putLong(propertyId, timeStamp).commit();
	}
	
	private void setProperty(String propertyId, int timeStamp) {
		mPref.edit().putInt(propertyId, timeStamp).commit();
	}


	/**
	 * && binds before ||, so the result is true for a phone whose screen is not 1024x600, or for
	 * any device matching isSamsung10_a4_4_OrMore.
	 */
	public static boolean isNoScroolRequired(Context context) {
		return DeviceInfo.isPhone(context) && !isTablet1024x600(context) || DeviceInfo.isSamsung10_a4_4_OrMore(context);
	}

	public static int getSdkVersion() {
		return DeviceInfo.getSdkVersion();
	}

	/**
	 * Matches exactly 1024 wide by 600 high. 600x1024, or any exception thrown by BitmapUtil,
	 * gives false.
	 */
	public static boolean isTablet1024x600(Context context) {
		boolean z = false;
		try {
			if (BitmapUtil.getScreenWidth(context) == 1024
					&& BitmapUtil.getScreenHeight(context) == 600) {
				z = true;
			}
		} catch (Exception e) {
		}
		return z;
	}

	/**
	 * Returns an empty string when no number was stored.
	 */
	public static String getCurrentLiveWallpaperNumber () {
		return getInstanse().mPref.getString(CURRENT_LIVE_WALLPAPER_NUMBER, "");
	}
	
	public static void setCurrentLiveWallpaperNumber (String liveWPnumber) {
		getInstanse().mPref.edit().putString(CURRENT_LIVE_WALLPAPER_NUMBER, liveWPnumber).commit();
	}
	
	/**
	 * Reports landscape from the current configuration of the context set by init.
	 */
	public static boolean isDeviceInLandscapeMode(int width, int height){
		mContext.getResources().getConfiguration();
		int orientation=mContext.getResources().getConfiguration().orientation;
		
		return orientation==Configuration.ORIENTATION_LANDSCAPE;
	}
	
	/**
	 * SDK_INT above 10 means API 11 and later.
	 */
	public static boolean isAndroid3OrHigher(){
		return Build.VERSION.SDK_INT > 10;
	}

	public static String getAboutFilePath(Context context) {
		return AppConfig.getHomeDir(context) + "about_main.html";
	}

	public static String getMoreFilePath(Context context) {
		return AppConfig.getHomeDir(context) + "more_main.html";
	}
	
	public static String getThinlineCockBitmapFilePath1(){
		return getHomeDir() + "thinline/widget.png";
	}
	
	public static String getThinlineCockBitmapFilePath2(){
		return getHomeDir() + "thinline/widget.png";
	}

	/**
	 * Free bytes are available blocks times block size on the data partition. Both values are held
	 * as long, so the product is computed in long arithmetic.
	 */
	public static long getInternalMemoryAvailbaleSize () {
		
		File path = Environment.getDataDirectory();
		StatFs stat = new StatFs(path.getPath());
		long blockSize = stat.getBlockSize();
		long availableBlocks = stat.getAvailableBlocks();
		return availableBlocks * blockSize;
		
	}
	
	/**
	 * Same calculation for the primary external storage directory.
	 */
	public static long getExternalMemoryAvailbaleSize () {
		File path = Environment.getExternalStorageDirectory();
		StatFs stat = new StatFs(path.getPath());
		long blockSize = stat.getBlockSize();
		long availableBlocks = stat.getAvailableBlocks();
		return availableBlocks * blockSize;
		
	}
	
	
}
