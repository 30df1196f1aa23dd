/*
 * Tests how the battery widgets and BatteryUpdateService work together. Creating a widget starts
 * the service; the service registers its receivers for ACTION_BATTERY_CHANGED on create or start
 * and removes them on destroy. A new widget shows the level from the sticky broadcast at once.
 */
package com.brivirel.pimpyourscreen.widget.battery;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.os.BatteryManager;
import android.widget.TextView;

import com.brivirel.pimpyourscreen.R;
import com.brivirel.pimpyourscreen.widget.clock.digital.DigitalClockWidgetTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAppWidgetManager;

import java.util.List;

/**
 * The battery widgets hear ACTION_BATTERY_CHANGED only through the service's receivers: one pair,
 * however often the widgets start the service, and gone when it stops.
 */
@RunWith(RobolectricTestRunner.class)
public class BatteryUpdateServiceTest {

	@Test
	public void registersOnePairOfReceiversAndRemovesThem() {
		Application app = RuntimeEnvironment.getApplication();
		// Creating the widget runs its provider update, and that update starts the service; the
		// last started intent is the one it sent.
		shadowOf(AppWidgetManager.getInstance(app)).createWidget(BatteryWidget.class, R.layout.battery);
		List<Intent> started = shadowOf(app).getAllStartedServices();
		Intent start = started.get(started.size() - 1);
		assertEquals(BatteryUpdateService.class.getName(), start.getComponent().getClassName());
		ServiceController<BatteryUpdateService> service = Robolectric.buildService(BatteryUpdateService.class, start).create();
		// Two start commands must still leave the count at 2, so a start does not add receivers.
		service.startCommand(0, 1);
		// the big widget's update starts the same service again
		service.startCommand(0, 2);
		assertEquals(2, countBatteryReceivers(app));

		service.destroy();
		// Destroying the service must unregister every battery receiver it added.
		assertEquals(0, countBatteryReceivers(app));
	}

	@Test
	@Config(shadows = DigitalClockWidgetTest.ProviderUpdates.class)
	public void freshWidgetShowsTheStickyBatteryLevel() {
		Application app = RuntimeEnvironment.getApplication();
		// The sticky intent stays available, so the new widget can read level 55 without a fresh
		// broadcast and show "55%".
		app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, 55));
		ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
		int id = widgets.createWidget(BatteryWidget.class, R.layout.battery);
		assertEquals("55%", ((TextView) widgets.getViewFor(id).findViewById(R.id.widget_text)).getText().toString());
	}

	private int countBatteryReceivers(Application app) {
		int count = 0;
		// Receivers are counted only when their filter includes ACTION_BATTERY_CHANGED; receivers
		// registered for other actions are ignored.
		for (org.robolectric.shadows.ShadowApplication.Wrapper wrapper : shadowOf(app).getRegisteredReceivers()) {
			if (wrapper.getIntentFilter().hasAction(Intent.ACTION_BATTERY_CHANGED))
				count++;
		}
		return count;
	}
}
