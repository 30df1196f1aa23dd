/*
 * Static probes of the device that pick layouts and features: manufacturer and model strings, SDK
 * level, display width, telephony type and hardware features. Manufacturer checks lower-case
 * Build.MANUFACTURER; most compare it exactly, while isBn900 and isPrestigioDuo match substrings.
 * Width checks read the width in the current orientation, so a rotated device can answer
 * differently. usesSamsungLayout, usesSamsungLargeLayout and isSmallScreenSamsung also depend on
 * the wallpaper size stored through AppSettings.
 */
package com.brivirel.pimpyourscreen.device;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.view.Display;

import java.util.List;

@SuppressLint("NewApi")
public class DeviceChecks {

	/**
	 * Any phone type other than PHONE_TYPE_NONE counts as a phone.
	 */
	public static boolean isPhone(Context ctx) {
		TelephonyManager mgr = (TelephonyManager) ctx
				.getSystemService(Context.TELEPHONY_SERVICE);
		if (mgr.getPhoneType() != TelephonyManager.PHONE_TYPE_NONE) {
			return true;
		} else {
			return false;
		}
	}

	public static boolean isSamsung() {
		String manufacturer = android.os.Build.MANUFACTURER.toLowerCase();
		return manufacturer.equals("samsung");
	}

	/**
	 * Needs a manufacturer substring match plus a width of exactly 900 px.
	 */
	public static boolean isBn900(Context ctx) {
		DisplayMetrics metrics = ctx.getResources().getDisplayMetrics();
		int width = metrics.widthPixels;
		String manufacturer = android.os.Build.MANUFACTURER.toLowerCase();
		return manufacturer.contains("bn") && (width == 900);
	}

	public static boolean isHtc() {
		String manufacturer = android.os.Build.MANUFACTURER.toLowerCase();
		return manufacturer.equals("htc");
	}

	/**
	 * Needs a width of exactly 540, an SDK above 15 and an exact manufacturer match.
	 */
	public static boolean isHtcHighRes(Context context) {
		String manufacturer = android.os.Build.MANUFACTURER.toLowerCase();
		DisplayMetrics metrics = context.getResources().getDisplayMetrics();
		int width = metrics.widthPixels;
		int sdk = Integer.parseInt(Build.VERSION.SDK);
		return (width == 540) && sdk > 15 && manufacturer.equals("htc");
	}

	public static boolean isHuawei() {
		return android.os.Build.MANUFACTURER.toLowerCase().equals("huawei");
	}
	
	public static boolean isAsus() {
		return android.os.Build.MANUFACTURER.toLowerCase().equals("asus");
	}

	public static boolean isSonyEricsson() {
		String manufacturer = android.os.Build.MANUFACTURER.toLowerCase();
		return manufacturer.equals("sony ericsson");
	}

	/**
	 * True for SDK levels 11 to 13 inclusive.
	 */
	public static boolean isAndroidHoneycomb() {
		int sdk = Integer.parseInt(Build.VERSION.SDK);
		return (sdk >= Build.VERSION_CODES.HONEYCOMB)
				&& (sdk <= Build.VERSION_CODES.HONEYCOMB_MR2);
	}

	/**
	 * True for SDK 14 or later with isSamsung and a stored wallpaper adjusted width of at least
	 * 600. isBn900 alone is also enough, at any SDK. getWallpaperSize(ctx) initialises AppSettings
	 * when needed.
	 */
	public static boolean usesSamsungLayout(Context ctx) {
		int sdk = Integer.parseInt(Build.VERSION.SDK);
		return (((sdk >= Build.VERSION_CODES.ICE_CREAM_SANDWICH)
				&& isSamsung() && AppSettings.getWallpaperSize(ctx)
					.getAdjustedWidth(ctx) >= 600) || isBn900(ctx));
	}

	/**
	 * Same shape as usesSamsungLayout, but needs width 800 and a device that is not a phone, and
	 * has no isBn900 alternative.
	 */
	public static boolean usesSamsungLargeLayout(Context ctx) {
		int sdk = Integer.parseInt(Build.VERSION.SDK);
		return (sdk >= Build.VERSION_CODES.ICE_CREAM_SANDWICH)
				&& isSamsung() && AppSettings.getWallpaperSize(ctx)
					.getAdjustedWidth(ctx) >= 800 && !isPhone(ctx);
	}

	/**
	 * A Samsung with a 720 px wide display (width in the current orientation) on Android 4.0.3 or
	 * later, such as the Note 2.
	 */
	public static boolean isRestrictedDevice(Context ctx) {
		DisplayMetrics metrics = ctx.getResources().getDisplayMetrics();
		int sdk = Integer.parseInt(Build.VERSION.SDK);
		return isSamsung() && metrics.widthPixels == 720
				&& sdk >= Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1;
	}

	/**
	 * On SDK 14 or later, true for width 1080 on any manufacturer, or width 720 with isSamsung;
	 * false on older SDKs.
	 */
	public static boolean is720or1080(Activity ctx) {
		int sdk = Integer.parseInt(Build.VERSION.SDK);
		if (sdk > 7) {
			Display display = ctx.getWindow().getWindowManager()
					.getDefaultDisplay();
			if (sdk >= Build.VERSION_CODES.ICE_CREAM_SANDWICH
					// Samsung check
					&& ((isSamsung() && display.getWidth() == 720)
					|| display.getWidth() == 1080)) {
				return true;
			} else {
				return false;
			}
		}

		return false;
	}

	/**
	 * True only for width exactly 600 with isSamsung on SDK 14 or later.
	 */
	public static boolean is600(Activity ctx) {
		int sdk = Integer.parseInt(Build.VERSION.SDK);
		if (sdk > 7) {
			Display display = ctx.getWindow().getWindowManager()
					.getDefaultDisplay();
			if (
			// Samsung check
			(sdk >= Build.VERSION_CODES.ICE_CREAM_SANDWICH
					&& ((isSamsung() && display.getWidth() == 600)))) {
				return true;
			} else {
				return false;
			}
		}

		return false;
	}

	public static int getSdkInt() {
		return Integer.parseInt(Build.VERSION.SDK);
	}

	/**
	 * Three stages, each run only when the previous one passed: the flash feature (or
	 * isPrestigioDuo), then SDK 10 or a display width of at least 320, then opening the camera and
	 * requiring a "torch" flash mode. If the camera can't be opened or queried, the stage-two
	 * result stands. The camera is released in finally either way.
	 */
	public static boolean hasFlash(Activity ctx) {
		boolean result = false;
		PackageManager pm = ctx.getPackageManager();
		result = pm
				.hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)
				|| isPrestigioDuo();
		if (result) {
			Display display = ctx.getWindow().getWindowManager()
					.getDefaultDisplay();
			result = Integer.parseInt(Build.VERSION.SDK) >= 10
					|| display.getWidth() >= 320;
		}

		if (result) {
			Camera c = null;
			try {
				c = Camera.open();
				android.hardware.Camera.Parameters mParameters = c
						.getParameters();
				List<String> flashModes = mParameters
						.getSupportedFlashModes();
				result = flashModes.contains("torch");
			} catch (Exception e) {
				// keep the earlier result when the camera can't be queried
			} finally {
				if (c != null) {
					c.release();
				}
			}
		}
		return result;
	}

	public static boolean hasGps(Context ctx) {
		PackageManager pm = ctx.getPackageManager();
		return pm.hasSystemFeature(PackageManager.FEATURE_LOCATION_GPS);
	}

	/**
	 * Needs the manufacturer substring plus any one of six model substrings.
	 */
	private static boolean isPrestigioDuo() {
		return android.os.Build.MANUFACTURER.toLowerCase().contains("prestigio")
				&& (Build.MODEL.contains("4500DUO")
						|| Build.MODEL.contains("5000DUO")
						|| Build.MODEL.contains("4040DUO")
						|| Build.MODEL.contains("4044DUO")
						|| Build.MODEL.contains("4055DUO") || Build.MODEL
							.contains("4300DUO"));
	}

	/**
	 * Uses the context-free getWallpaperSize, so AppSettings.init must have run; getAdjustedWidth
	 * receives a null context here.
	 */
	public static boolean isSmallScreenSamsung() {
		return isSamsung()
				&& AppSettings.getWallpaperSize().getAdjustedWidth(null) <= 240;
	}
}
