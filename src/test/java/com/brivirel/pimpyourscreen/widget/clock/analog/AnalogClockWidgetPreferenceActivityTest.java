/*
 * Tests the analog clock settings screens. On a widget's own screen, apply saves its options,
 * updates the seconds clock count and the repeating one-second alarm, redraws the widget and
 * returns RESULT_OK with the widget id. The tab screen, started with "TAB" and no widget id,
 * applies its day-of-week choice to several styles at once. Settings are checked by reading
 * WidgetConfig back under numeric keys.
 */
package com.brivirel.pimpyourscreen.widget.clock.analog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;

import com.brivirel.pimpyourscreen.R;
import com.brivirel.pimpyourscreen.device.ClockCounter;
import com.brivirel.pimpyourscreen.device.WidgetConfig;
import com.brivirel.pimpyourscreen.widget.clock.analog.futuristic.FuturisticWidgetPreferenceActivity;
import com.brivirel.pimpyourscreen.widget.clock.analog.light.LightWidgetPreferenceActivity;
import com.brivirel.pimpyourscreen.widget.widget3x4.WidgetLight3x4;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAppWidgetManager;

@RunWith(RobolectricTestRunner.class)
public class AnalogClockWidgetPreferenceActivityTest {
	private final Application app = RuntimeEnvironment.getApplication();
	private final ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));

	@Test
	public void applyOnTheLightScreenSavesSecondsStartsTheAlarmAndRedrawsTheWidget() {
		// Registers WidgetLight3x4 as an installed provider and binds widget id 3 to it, so the
		// screen has a real widget to update.
		AppWidgetProviderInfo info = new AppWidgetProviderInfo();
		info.provider = new ComponentName(app, WidgetLight3x4.class);
		widgets.addInstalledProvider(info);
		widgets.bindAppWidgetId(3, info.provider);
		Intent start = new Intent(app, LightWidgetPreferenceActivity.class)
				.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 3);
		// setup runs the activity through create, start and resume, so its views exist before the
		// checks.
		Activity screen = Robolectric.buildActivity(LightWidgetPreferenceActivity.class, start).setup().get();

		assertEquals(View.VISIBLE, screen.findViewById(R.id.showSecondsArea).getVisibility());
		// The preview shows the seconds hand only once the box is checked.
		assertEquals(View.INVISIBLE, screen.findViewById(R.id.widget_seconds).getVisibility());
		((CheckBox) screen.findViewById(R.id.showSeconds)).setChecked(true);
		assertEquals(View.VISIBLE, screen.findViewById(R.id.widget_seconds).getVisibility());

		screen.findViewById(R.id.btn_apply_text).performClick();
		shadowOf(Looper.getMainLooper()).idle();

		// The light screen's settings are read back under key 22, one of the styles the tab screen
		// also writes.
		assertTrue(new WidgetConfig(app, 22).isShowSeconds());
		assertEquals(1, new ClockCounter().getSecondsClocksCount(app));
		ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(app.getSystemService(AlarmManager.class)).peekNextScheduledAlarm();
		// Saving a seconds clock counts it and schedules the alarm that repeats every 1000 ms.
		assertEquals(1000, alarm.getIntervalMs());
		assertEquals(View.VISIBLE, widgets.getViewFor(3).findViewById(R.id.widget_seconds).getVisibility());
		assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
		assertEquals(3, shadowOf(screen).getResultIntent().getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1));
		assertTrue(screen.isFinishing());
	}

	@Test
	public void theTabScreenShowsEveryStyleAndSavesTheDayOfWeekForAll() {
		Intent start = new Intent(app, FuturisticWidgetPreferenceActivity.class).putExtra("TAB", true);
		Activity screen = Robolectric.buildActivity(FuturisticWidgetPreferenceActivity.class, start).setup().get();

		((CheckBox) screen.findViewById(R.id.showDayOfWeek2)).setChecked(false);
		assertFalse(((CheckBox) screen.findViewById(R.id.showDayOfWeek)).isChecked());
		screen.findViewById(R.id.btn_apply_text).performClick();

		// No looper idle comes before these checks, so apply has to write all five styles
		// synchronously.
		for (int style : new int[] {10, 11, 12, 16, 22}) {
			assertFalse(new WidgetConfig(app, style).isShowDayOfWeek());
		}
	}
}
