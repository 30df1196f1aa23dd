package com.brivirel.appmessages;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.view.Display;
import android.view.WindowManager;

import java.lang.reflect.Method;
import java.util.Locale;

final class AppMessagesUtil {
	private Context mAppContext;
	private final WindowManager mWindowManager;
	private final ConnectivityManager mConnectivityManager;

	private Display mDisplay;
	private static AppMessagesUtil instance;

	AppMessagesUtil(Context c)
	{
		mAppContext=c;
		mWindowManager=(WindowManager)mAppContext.getSystemService(android.content.Context.WINDOW_SERVICE);
		mConnectivityManager=(ConnectivityManager)mAppContext.getSystemService(android.content.Context.CONNECTIVITY_SERVICE);

		mDisplay = mWindowManager.getDefaultDisplay();
	}

	static AppMessagesUtil produceNewInstance(Context c){
		AppMessagesUtil.instance = new AppMessagesUtil(c);
		return AppMessagesUtil.instance;
	}

	static AppMessagesUtil getInstance(){
		return AppMessagesUtil.instance;
	}

	/*
	 * Get device orientation. Orientation may be: 1) Configuration.ORIENTATION_PORTRAIT
	 * 2) Configuration.ORIENTATION_LANDSCAPE 3) Configuration.ORIENTATION_SQUARE (unusual
	 * very for some devices) 4) Configuration.ORIENTATION_UNDEFINED (for example if
	 * screen locked and etc).
	 * 
	 * @return integer orientation value
	 */
	int getOrientation() {
		return mAppContext.getResources().getConfiguration().orientation;
	}

	/*
	 * Get application version from manifest XML
	 * 
	 * @return application version
	 */
	String getAppVersion()
	{
	    String versionName = "0";
	    try {
	        versionName = mAppContext.getPackageManager().getPackageInfo(mAppContext.getPackageName(), 0 ).versionName;
	    } catch ( PackageManager.NameNotFoundException e) {}
	    return versionName;
	}

	/*
	 * Get application version code from manifest XML
	 * 
	 * @return application version code
	 */
	int getAppCode() {
	    int versionCode = 0;
	    try {
	        versionCode = mAppContext.getPackageManager().getPackageInfo(mAppContext.getPackageName(), 0 ).versionCode;
	    } catch ( PackageManager.NameNotFoundException e) {}
	    return versionCode;
	}

	/*
	 * Get current localisation
	 * 
	 * @return localisation string
	 */
	String getLanguage()
	{
		return mAppContext.getResources().getConfiguration().locale.getLanguage();
	}

	/*
	 * Get current system localisation
	 *
	 * @return localisation string (like en_US, ru_RU and etc)
	 */
	String getLanguageWithCountry() {
		return Locale.getDefault().toString();
	}

	/*
	 * Return is device online
	 * 
	 * @return is online
	 */
	boolean isOnline()
	{
		NetworkInfo activeNetwork = mConnectivityManager.getActiveNetworkInfo();
		return activeNetwork != null && activeNetwork.isConnectedOrConnecting();
	}

	/*
	 * Return current device screen resolution
	 * 
	 * @return current screen resolution
	 */
	@SuppressLint("NewApi")
	String getResolution()
	{
		Point size = new Point();
		if(android.os.Build.VERSION.SDK_INT >= 13 &&
		   android.os.Build.VERSION.SDK_INT < 17)
		{
			Method mGetRawH, mGetRawW;
			try {
				mGetRawW = Display.class.getMethod("getRawWidth");
				mGetRawH = Display.class.getMethod("getRawHeight");
				size.x = (Integer) mGetRawW.invoke(mDisplay);
				size.y = (Integer) mGetRawH.invoke(mDisplay);
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
		}
		else if(android.os.Build.VERSION.SDK_INT <= 12)
		{
			size.x = mDisplay.getWidth();
			size.y = mDisplay.getHeight();
		}
		else
		{
			mDisplay.getRealSize(size);
		}
		return (size.x + "x" + size.y);
	}
}
