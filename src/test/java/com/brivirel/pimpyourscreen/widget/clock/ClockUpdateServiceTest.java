/*
 * Tests the clock ticks: ClockUpdateService relays the system minute tick as the app's MINUTE
 * broadcast, and the seconds clocks drive a repeating alarm whose firing sends the app's SECOND
 * broadcast. The listen helper records each received action in received, and broadcast idles the
 * main looper so receivers run before the next assertion.
 */
package com.brivirel.pimpyourscreen.widget.clock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import com.brivirel.pimpyourscreen.device.ClockCounter;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlarmManager;

@RunWith(RobolectricTestRunner.class)
public class ClockUpdateServiceTest {
	private final Application app = RuntimeEnvironment.getApplication();
	/**
	 * A new list for each test, since JUnit builds a new instance per test method.
	 */
	private final List<String> received = new ArrayList<>();

	private void broadcast(String action) {
		app.sendBroadcast(new Intent(action));
		shadowOf(Looper.getMainLooper()).idle();
	}

	private void listen(String... actions) {
		IntentFilter filter = new IntentFilter();
		for (String action : actions) {
			filter.addAction(action);
		}
		app.registerReceiver(new BroadcastReceiver() {
			@Override
			public void onReceive(Context context, Intent intent) {
				received.add(intent.getAction());
			}
		}, filter);
	}

	@Test
	public void eachSystemTickIsRelayedOnceHoweverOftenTheServiceStarts() {
		// The service is started twice, yet a single TIME_TICK must produce exactly one MINUTE
		// broadcast.
		listen("com.brivirel.pimpyourscreen.MINUTE");
		ServiceController<ClockUpdateService> service =
				Robolectric.buildService(ClockUpdateService.class).create().startCommand(0, 1).startCommand(0, 2);
		broadcast(Intent.ACTION_TIME_TICK);
		assertEquals(1, received.size());

		service.destroy();
		// After destroy the tick is no longer relayed, so the count stays at 1.
		broadcast(Intent.ACTION_TIME_TICK);
		assertEquals(1, received.size());
	}

	@Test
	public void theSecondsAlarmRunsWhileASecondsClockIsCounted() {
		listen("com.brivirel.pimpyourscreen.SECOND");
		ShadowAlarmManager alarms = shadowOf(app.getSystemService(AlarmManager.class));
		// Two added seconds clocks raise the count to 2, but they must share a single alarm.
		broadcast("com.brivirel.pimpyourscreen.SECOND_CLOCK_ADDED");
		broadcast("com.brivirel.pimpyourscreen.SECOND_CLOCK_ADDED");
		assertEquals(2, new ClockCounter().getSecondsClocksCount(app));
		assertEquals(1, alarms.getScheduledAlarms().size());

		ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
		// An RTC alarm repeating every 1000 ms; firing it once must deliver one SECOND broadcast.
		assertEquals(AlarmManager.RTC, alarm.getType());
		assertEquals(1000, alarm.getIntervalMs());
		alarms.fireAlarm(alarm);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(1, received.size());

		// The first removal leaves one clock counted, so the alarm stays; the second removal
		// cancels it.
		broadcast("com.brivirel.pimpyourscreen.SECOND_CLOCK_REMOVED");
		assertEquals(1, alarms.getScheduledAlarms().size());
		broadcast("com.brivirel.pimpyourscreen.SECOND_CLOCK_REMOVED");
		assertNull(alarms.peekNextScheduledAlarm());
	}
}
