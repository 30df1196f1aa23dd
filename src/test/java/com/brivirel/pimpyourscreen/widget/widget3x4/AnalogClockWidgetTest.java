/*
 * Robolectric tests for the analog clock widgets. Widget ids are bound to the Business, Light and
 * Antique providers, and the minute and config-update broadcasts are sent with the main looper
 * idled so the providers redraw. The tests then read the drawn views through the widget manager's
 * shadow. Other checks cover the weekday icon, the seconds hand, switching between the Antique
 * variants, the settings opened by a tap on the second Antique widget, and the Antique dial angle
 * for each weekday.
 */
package com.brivirel.pimpyourscreen.widget.widget3x4;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.text.format.Time;
import android.view.View;
import android.widget.ImageView;

import com.brivirel.pimpyourscreen.R;
import com.brivirel.pimpyourscreen.device.WidgetConfig;
import com.brivirel.pimpyourscreen.widget.widget2x2.WidgetAntique2x2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAppWidgetManager;

@RunWith(RobolectricTestRunner.class)
public class AnalogClockWidgetTest {
	/**
	 * JUnit makes a new test instance for each test, so every test gets these for the fresh
	 * application.
	 */
	private final Application app = RuntimeEnvironment.getApplication();
	private final ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));

	private void broadcast(String action) {
		app.sendBroadcast(new Intent(action));
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void ticksDrawTodaysWeekdayAndTheSecondsHandAsConfigured() {
		new WidgetConfig(app, 22).setShowSeconds(true);
		widgets.bindAppWidgetId(1, new ComponentName(app, WidgetBusiness3x4.class));
		widgets.bindAppWidgetId(2, new ComponentName(app, WidgetLight3x4.class));
		widgets.bindAppWidgetId(3, new ComponentName(app, WidgetAntique2x2.class));
		broadcast("com.brivirel.pimpyourscreen.MINUTE");

		Time now = new Time();
		now.setToNow();
		ImageView day = (ImageView) widgets.getViewFor(1).findViewById(R.id.widget_weekdays);
		// The weekday icon must be the resource at index now.weekDay, where Sunday is 0.
		assertEquals(WidgetBusiness3x4.getWeekdayIcons()[now.weekDay], shadowOf(day.getDrawable()).getCreatedFromResId());
		assertEquals(View.VISIBLE, widgets.getViewFor(2).findViewById(R.id.widget_seconds).getVisibility());
		// With the weekday shown, the Antique widget shows its clock view and hides the variant
		// without weekdays; the config update swaps the two.
		assertEquals(View.VISIBLE, widgets.getViewFor(3).findViewById(R.id.clock).getVisibility());
		assertEquals(View.INVISIBLE, widgets.getViewFor(3).findViewById(R.id.antique_clock_without_weekdays).getVisibility());

		new WidgetConfig(app, 16).setShowDayOfWeek(false);
		new WidgetConfig(app, 22).setShowSeconds(false);
		new WidgetConfig(app, 10).setShowDayOfWeek(false);
		// After the config changes, one broadcast is expected to redraw all three widgets.
		broadcast("com.brivirel.pimpyourscreen.ACTION_UPDATE_CONFIG");
		assertEquals(View.INVISIBLE, widgets.getViewFor(1).findViewById(R.id.widget_weekdays).getVisibility());
		assertEquals(View.INVISIBLE, widgets.getViewFor(2).findViewById(R.id.widget_seconds).getVisibility());
		assertEquals(View.INVISIBLE, widgets.getViewFor(3).findViewById(R.id.clock).getVisibility());
		assertEquals(View.VISIBLE, widgets.getViewFor(3).findViewById(R.id.antique_clock_without_weekdays).getVisibility());
	}

	@Test
	@Config(instrumentedPackages = "com.brivirel.pimpyourscreen.widget.widget2x2") // so its System.currentTimeMillis reads the frozen clock
	public void tappingTheSecondAntiqueWidgetOpensItsOwnSettings() {
		widgets.bindAppWidgetId(3, new ComponentName(app, WidgetAntique2x2.class));
		widgets.bindAppWidgetId(4, new ComponentName(app, WidgetAntique2x2.class));
		broadcast("com.brivirel.pimpyourscreen.MINUTE");
		// The tap on widget 4 must open settings carrying id 4, not the id of the first Antique
		// widget.
		widgets.getViewFor(4).findViewById(R.id.widget_layout).performClick();
		assertEquals(4, shadowOf(app).getNextStartedActivity().getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1));
	}

	@Test
	public void antiqueDialTurnsByAboutASeventhOfACirclePerWeekday() {
		// A seventh of a circle is about 51.43 degrees, so Tuesday works out at 102.86 and
		// Saturday at 308.57; the expected values 102 and 309 must match exactly, since the
		// tolerance is zero.
		float[] angles = {0, 52, 102, 154, 206, 258, 309};
		Time t = new Time();
		for (int day = Time.SUNDAY; day <= Time.SATURDAY; day++) {
			t.weekDay = day;
			assertEquals(angles[day], WidgetAntique2x2.getWeekdayAngle(t), 0f);
		}
	}
}
