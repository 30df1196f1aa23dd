package com.brivirel.pimpyourscreen;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.brivirel.pimpyourscreen.widget.weather.LocalWeather;

import java.util.TimeZone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import weatherserver.WeatherServer;

@RunWith(RobolectricTestRunner.class)
public class TimeSyncManagerTest {

	@Test
	public void syncStoresTheClockOffsetsFromTheTimeServer() throws Exception {
		WeatherServer server = LocalWeather.start();
		try {
			AppPreferences prefs = AppPreferences.getInstance();
			// A value of -1 marks "not yet written", so the following wait can tell when sync has
			// stored a result.
			prefs.setTimeshift(-1).setGmtShift(-1).save();
			TimeSyncManager.sync();
			LocalWeather.await(() -> prefs.getTimeshift() != -1);
			// the device clock is right: only the zone offset and under a second remain
			assertEquals(TimeZone.getDefault().getOffset(System.currentTimeMillis()), prefs.getTimeshift(), 2000);
			assertEquals(0, prefs.getGmtShift(), 2000);
		} finally {
			server.stop();
		}
	}

	@Test
	public void aFailedSyncKeepsTheStoredOffsets() {
		AppPreferences prefs = AppPreferences.getInstance();
		prefs.setTimeshift(3600000).setGmtShift(5000).save();
		// Running the executor's tasks inline makes sync's background work finish inside the call.
		// Idling the looper then delivers any posted result.
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		// the time service's port is closed
		TimeSyncManager.sync();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(3600000, prefs.getTimeshift());
		assertEquals(5000, prefs.getGmtShift());
	}
}
