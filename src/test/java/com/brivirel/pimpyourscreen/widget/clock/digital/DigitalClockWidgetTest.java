/*
 * Tests the digital clock widgets and their settings screens. ProviderUpdates makes Robolectric's
 * widget manager apply provider-wide updates to each widget id bound to that provider. The place
 * helper installs a provider and binds an id, broadcast sends an action and runs the main looper,
 * and image and drawable compare the resource an ImageView was created from with a drawable named
 * after the current time. The settings screens store options under the keys 1232145 (square clock)
 * and 1232144 (rectangle clock), as the assertions show.
 */
package com.brivirel.pimpyourscreen.widget.clock.digital;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RemoteViews;

import com.brivirel.pimpyourscreen.R;
import com.brivirel.pimpyourscreen.device.WidgetConfig;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAppWidgetManager;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = DigitalClockWidgetTest.ProviderUpdates.class)
public class DigitalClockWidgetTest {
	/**
	 * The digital clocks update all their instances by provider, which Robolectric's widget
	 * manager leaves out; here it updates each bound id of that provider.
	 */
	@Implements(AppWidgetManager.class)
	public static class ProviderUpdates extends ShadowAppWidgetManager {
		@Implementation
		protected void updateAppWidget(ComponentName provider, RemoteViews views) {
			// getAppWidgetIds returns the ids bound to the provider, and each of them gets the
			// same views.
			updateAppWidget(getAppWidgetIds(provider), views);
		}
	}

	private final Application app = RuntimeEnvironment.getApplication();
	private final ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));

	private int image(View widget, int id) {
		// Gives the resource id the view's drawable was created from, so it can be compared with a
		// drawable id.
		return shadowOf(((ImageView) widget.findViewById(id)).getDrawable()).getCreatedFromResId();
	}

	private int drawable(String name) {
		// getIdentifier returns 0 for an unknown name, so a missing expected drawable fails the
		// comparison rather than throwing.
		return app.getResources().getIdentifier(name, "drawable", app.getPackageName());
	}

	private int place(int id, Class<?> provider) {
		// Installs the provider and binds the given id to it, so provider-wide updates reach that
		// widget.
		AppWidgetProviderInfo info = new AppWidgetProviderInfo();
		info.provider = new ComponentName(app, provider);
		widgets.addInstalledProvider(info);
		widgets.bindAppWidgetId(id, info.provider);
		return id;
	}

	private void broadcast(String action) {
		app.sendBroadcast(new Intent(action));
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void square3x4ClockShowsTheTimeAndItsScreenSavesForThatWidget() {
		int id = place(4, DigitalClockWidget3x4.class);
		// The update broadcast makes the 3x4 provider draw the time into widget 4.
		broadcast(AppWidgetManager.ACTION_APPWIDGET_UPDATE);

		Calendar now = Calendar.getInstance();
		int hour = now.get(Calendar.HOUR_OF_DAY);
		View widget = widgets.getViewFor(id);
		// At 14:xx, for example, the tens digit is 1 and the units digit is 4, giving the names
		// ending in "_1_1x2" and "_4_1x2".
		assertEquals(drawable("widget_digital_clock_green_big_number_" + hour / 10 + "_1x2"), image(widget, R.id.hour_tens_discharge));
		assertEquals(drawable("widget_digital_clock_green_big_number_" + hour % 10 + "_1x2"), image(widget, R.id.hour_units_discharge));
		String[] days = {"sun", "mon", "tue", "wed", "thu", "fri", "sat"};
		// DAY_OF_WEEK counts Sunday as 1, so subtracting 1 indexes the array and Sunday maps to
		// "sun".
		assertEquals(drawable("widget_digital_clock_green_" + days[now.get(Calendar.DAY_OF_WEEK) - 1] + "_2x2"), image(widget, R.id.day_of_week));
		// By default the clock uses the 24-hour format, so the AM/PM mark is hidden.
		assertEquals(View.INVISIBLE, widget.findViewById(R.id.am_pm).getVisibility());

		Intent start = new Intent(app, SquareDigitalClockPreferenceActivity.class)
				.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id);
		Activity screen = Robolectric.buildActivity(SquareDigitalClockPreferenceActivity.class, start).setup().get();
		((CheckBox) screen.findViewById(R.id.hourMode)).setChecked(false);
		// Unchecking hourMode switches the preview to 12-hour time, which shows the AM/PM mark.
		assertEquals(View.VISIBLE, screen.findViewById(R.id.am_pm).getVisibility());
		screen.findViewById(R.id.btn_apply_text).performClick();
		shadowOf(Looper.getMainLooper()).idle();

		// The square screen stores the 12-hour choice under key 1232145; widget 4 is then redrawn
		// with AM/PM showing.
		assertFalse(new WidgetConfig(app, 1232145).is24TimeFormat());
		assertEquals(id, shadowOf(screen).getResultIntent().getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1));
		assertEquals(View.VISIBLE, widgets.getViewFor(id).findViewById(R.id.am_pm).getVisibility());
		assertTrue(screen.isFinishing());
	}

	@Test
	public void rectangleClockIn12HourModeDropsTheLeadingZero() {
		// Setting 12-hour mode before placing the widget makes the MINUTE broadcast draw it in
		// that mode.
		new WidgetConfig(app, 1232144).set24TimeFormat(false);
		int id = place(5, DigitalClockWidget1x2.class);
		broadcast("com.brivirel.pimpyourscreen.MINUTE");

		int hour = Calendar.getInstance().get(Calendar.HOUR);
		// HOUR runs 0 to 11, and 0 is shown as 12. At 9 the tens digit is GONE; at 12 it is
		// visible and the units digit is 2.
		hour = hour == 0 ? 12 : hour;
		View widget = widgets.getViewFor(id);
		assertEquals(hour < 10 ? View.GONE : View.VISIBLE, widget.findViewById(R.id.hour_tens_discharge).getVisibility());
		assertEquals(drawable("widget_digital_clock_green_big_number_" + hour % 10 + "_1x2"), image(widget, R.id.hour_units_discharge));
	}

	@Test
	public void theCommonScreenSavesBothClockFamilies() {
		// With "TAB" and no widget id, one screen edits the settings of both clock families.
		Intent start = new Intent(app, CommonDigitalClockPreferenceActivity.class).putExtra("TAB", true);
		Activity screen = Robolectric.buildActivity(CommonDigitalClockPreferenceActivity.class, start).setup().get();
		((CheckBox) screen.findViewById(R.id.showSeconds)).setChecked(true);
		((CheckBox) screen.findViewById(R.id.showDayOfWeekDigital)).setChecked(false);
		screen.findViewById(R.id.btn_apply_text).performClick();

		// Show seconds is saved under both keys, while the day-of-week box named for the digital
		// clock changes only 1232145, so 1232144 keeps true.
		assertTrue(new WidgetConfig(app, 1232145).isShowSeconds());
		assertTrue(new WidgetConfig(app, 1232144).isShowSeconds());
		assertFalse(new WidgetConfig(app, 1232145).isShowDayOfWeek());
		assertTrue(new WidgetConfig(app, 1232144).isShowDayOfWeek());
	}
}
