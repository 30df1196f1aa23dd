/*
 * Sends system broadcasts to the app's receiver. A wallpaper change suggests the stored 960 × 800
 * size to WallpaperManager again and stops no service. Boot completed stops
 * AlwaysNewWallpaperService and zeroes its start time and period.
 */
package com.brivirel.pimpyourscreen.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;

import com.brivirel.pimpyourscreen.device.AppSettings;
import com.brivirel.pimpyourscreen.device.RecordingWallpaperManager;
import com.brivirel.pimpyourscreen.service.AlwaysNewWallpaperService;
import com.brivirel.pimpyourscreen.service.LocalWallpaperServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = RecordingWallpaperManager.class)
public class PhoneRebootReceiverTest {

	@Test
	public void wallpaperChangeRestoresTheSizeAndBootAlsoEndsTheChanger() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		LocalWallpaperServer.start(app);
		AppSettings.setWpWidth(960);
		AppSettings.setWpHeight(800);
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);
		// Non-zero start time and period make their reset to 0 visible after boot.
		prefs.edit().putLong("autochangeStartTime", 5).putLong("autochangePeriodValue", 3600000).commit();

		app.sendBroadcast(new Intent(Intent.ACTION_WALLPAPER_CHANGED));
		// Broadcasts are delivered through the paused main looper, so it is idled before anything
		// is checked.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(960, RecordingWallpaperManager.desiredWidth);
		assertEquals(800, RecordingWallpaperManager.desiredHeight);
		// A wallpaper change leaves the changer alone: no stop request is queued.
		assertNull(shadowOf(app).getNextStoppedService());

		app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(AlwaysNewWallpaperService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
		assertEquals(0, prefs.getLong("autochangeStartTime", -1));
		// A default of -1 tells a zeroed value apart from a removed key.
		assertEquals(0, prefs.getLong("autochangePeriodValue", -1));
	}
}
