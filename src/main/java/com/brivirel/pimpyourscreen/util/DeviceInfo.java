/*
 * Static checks on the running device, built from android.os.Build fields (manufacturer, model,
 * and the SDK level parsed from the VERSION.SDK string) and combined with screen width in pixels,
 * telephony type or camera features. Several checks build on others: the Samsung size checks call
 * isSamsung and AppConfig's screen resolution, one of them also consults isBn, and another
 * consults isPhone. hasFlashLight opens the camera briefly and releases it.
 * checkDefaultOrientation locks the activity's orientation and logs the current rotation. No state
 * is kept, so each call reads the device again.
 */
package com.brivirel.pimpyourscreen.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Surface;

@SuppressLint("NewApi")
public class DeviceInfo {
	
	public static String asString(){
		// Produces one line of build identity; the trailing code number is the fixed literal 2,
		// not a value read from the device.
		return String.format("user: %s, device: %s, model: %s," +
							"SDK Version: %s, product: %s, Code v%d", 
				android.os.Build.USER,android.os.Build.DEVICE, 
				android.os.Build.MODEL,android.os.Build.VERSION.SDK, 
				android.os.Build.PRODUCT,2);
	}

	public static boolean isPhone(Context context){
		TelephonyManager telephonyManager = 
			(TelephonyManager)context.getSystemService(Context.TELEPHONY_SERVICE);
		// PHONE_TYPE_NONE means the device reports no telephony radio, so such a device returns
		// false.
		return telephonyManager.getPhoneType() != TelephonyManager.PHONE_TYPE_NONE;
	}
	
	public static boolean isSamsung(){
		return android.os.Build.MANUFACTURER.toLowerCase().equals("samsung");
	}

	public static boolean isBn(Context context){
		DisplayMetrics dm = context.getResources().getDisplayMetrics();
		int screenWidth = dm.widthPixels;
		// Width comes from DisplayMetrics, which follows the current orientation, so the same
		// device can match in one orientation and fail in the other.
		Boolean isBn = android.os.Build.MANUFACTURER.toLowerCase().contains("bn") && screenWidth == 900;
		return isBn;
	}
	
	public static boolean isHtc(){
		Boolean isHtc = android.os.Build.MANUFACTURER.toLowerCase().equals("htc");
		return isHtc;
	}
	
	public static boolean isHtcBig(Context context){
		Boolean isHtc = android.os.Build.MANUFACTURER.toLowerCase().equals("htc");
		DisplayMetrics dm = context.getResources().getDisplayMetrics();
		int screenWidth = dm.widthPixels;
		int sdkVersion = Integer.parseInt(android.os.Build.VERSION.SDK);
		
		// ICE_CREAM_SANDWICH_MR1 is API 15 and the comparison is strict, so only API 16 and up
		// qualify, together with a width of exactly 540 px.
		boolean isHtcBig = isHtc && screenWidth==540 && sdkVersion > (Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1);
		return isHtcBig;
	}
	
	public static boolean isHuawei(){
		return android.os.Build.MANUFACTURER.toLowerCase().equals("huawei");
	}
	
	public static boolean isNexus(){
		return android.os.Build.MANUFACTURER.toLowerCase().equals("asus");
	}
	
	public static boolean isSony(){
		return android.os.Build.MANUFACTURER.toLowerCase().equals("sony ericsson");
	}
	
	public static boolean isHeigherThanAndroid3AndLessThanAndroid4(){
		int sdkVersion = Integer.parseInt(android.os.Build.VERSION.SDK);
		return sdkVersion >= 11 && sdkVersion <= 13;
	}
	
	public static boolean isSamsung10_a4_4_OrMore(Context context){
		// && binds tighter than ||, so this reads as (API 14+ and Samsung and width at least 600)
		// or isBn; a device matching isBn passes regardless of maker or API level.
		return (Integer.parseInt(android.os.Build.VERSION.SDK) >= 14) && isSamsung() && 
			AppConfig.getScreenResolution(context).getNoScroolWidth() >= 600 || isBn(context);
	}
	
	public static boolean isSamsung10_a4_4_OrMore(){
		return (Integer.parseInt(android.os.Build.VERSION.SDK) >= 14) && isSamsung();
	}
	
	public static boolean isSamsung10_a4_4_OrMore_NoPhone(Context context){
		// Unlike the overload above, isBn is not consulted, the width threshold is 800, and
		// devices with telephony are excluded.
		return (Integer.parseInt(android.os.Build.VERSION.SDK) >= 14) && isSamsung() && 
				AppConfig.getScreenResolution(context).getNoScroolWidth() >= 800 && !isPhone(context);
	}
	
	public static boolean isSamsung10_a4_4_s3(Activity activity){
		boolean is = false;
		int sdkVersion= Integer.parseInt(android.os.Build.VERSION.SDK);
		if(sdkVersion > 7){
			// Any maker with a 1080 px wide display matches, and Samsung also matches at 720 px,
			// both only on API 14+; at SDK 7 or below the display is never read and the result is
			// false.
			Display display = activity.getWindow().getWindowManager().getDefaultDisplay();
			is = (sdkVersion>=14) && ((isSamsung() && display.getWidth()==720) || display.getWidth()==1080);
		}
		return is;
	} 
	
	public static boolean isSamsung7_a4(Activity activity){
		boolean is = false;
		int sdkVersion= Integer.parseInt(android.os.Build.VERSION.SDK);
		if( sdkVersion > 7){
			// Same gating as the method above; only a Samsung display exactly 600 px wide on API
			// 14+ matches.
			Display display = activity.getWindow().getWindowManager().getDefaultDisplay();
			is = (sdkVersion>=14) && isSamsung() && (display.getWidth()==600);
		}
		return is;
	}
	
	public static int getSdkVersion(){
		return Integer.parseInt(android.os.Build.VERSION.SDK);
	}
	
	public static boolean hasFlashLight(Activity activity){
		boolean ret=false;
		
		// Either a declared flash feature or a listed model lets the checks continue; the two
		// later checks can only turn the result to false.
		ret = activity.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH) ||
      		  knownDevicesWithFlash();
        //devices below SDK 10 with a width under 320 have no torch
		if(ret){
			Display display = activity.getWindow().getWindowManager().getDefaultDisplay();
			if(Integer.parseInt(android.os.Build.VERSION.SDK) < 10 && display.getWidth() < 320) ret = false;	
		}
		if(ret){
			Camera mCamera = null;
			try {
				mCamera = Camera.open();
				// Torch mode must be among the camera's supported flash modes. Any exception here
				// is swallowed, leaving ret as it was, and finally releases the camera so it can
				// be opened elsewhere.
				if(!mCamera.getParameters().getSupportedFlashModes().contains(Camera.Parameters.FLASH_MODE_TORCH)) ret = false;
			}catch (Exception e) {
			}finally {
				if(mCamera != null) mCamera.release();
			}
		}
		return ret;  
	}
	
	private static boolean knownDevicesWithFlash() {
		// Requires a manufacturer containing "prestigio" and a model containing one of the listed
		// codes; the model match is case-sensitive.
		return android.os.Build.MANUFACTURER.toLowerCase().contains("prestigio") &&
			   (android.os.Build.MODEL.contains("4500DUO") ||
			   android.os.Build.MODEL.contains("5000DUO") ||
			   android.os.Build.MODEL.contains("4040DUO") ||
			   android.os.Build.MODEL.contains("4044DUO") ||
			   android.os.Build.MODEL.contains("4055DUO") ||
			   android.os.Build.MODEL.contains("4300DUO")); 
    }
  
	public static boolean isSamsungMiniOrLess(){
		// A Samsung whose no-scroll width is 240 or less matches; a width of 320, for example,
		// does not.
		return DeviceInfo.isSamsung() &&  AppConfig.getScreenResolution().getNoScroolWidth() <= 240;
	}
	
	@SuppressLint("NewApi") public static void checkDefaultOrientation(Activity activity){
		// NOSENSOR fixes the orientation so it no longer follows the sensor; the rotation read
		// below is only logged.
		activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_NOSENSOR);
		// Display.getRotation needs API 8, hence the guard.
		if(DeviceInfo.getSdkVersion() > 7){
			Display display = activity.getWindow().getWindowManager().getDefaultDisplay();
			int rotation = display.getRotation();
			switch(rotation){
				case Surface.ROTATION_0:
					Logger.i(DeviceInfo.class, "rotation 0");
					break;
				case Surface.ROTATION_90:
					Logger.i(DeviceInfo.class, "rotation 90");
					break;
				case Surface.ROTATION_180:
					Logger.i(DeviceInfo.class, "rotation 180");
					break;
				case Surface.ROTATION_270: 
					Logger.i(DeviceInfo.class, "rotation 270");
					break;
			}
		}
	}

	public static boolean isNote2(Context context) {
		Boolean isNote2 = android.os.Build.MANUFACTURER.toLowerCase().equals("samsung");
		DisplayMetrics dm = context.getResources().getDisplayMetrics();
		int screenWidth = dm.widthPixels;
		int sdkVersion = Integer.parseInt(android.os.Build.VERSION.SDK);
		
		// The comparison is inclusive here, so API 15 and up qualify, unlike isHtcBig, which needs
		// 16.
		isNote2 = isNote2 && screenWidth == 720 && sdkVersion >= (Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1);
		return isNote2;
	}
}
