/*
 * Robolectric tests of the weather update service run directly through LocalWeather.update. The
 * first test places one widget of every WidgetType except WEATHER_WIDGET_ALL, saves a Mumbai
 * config for each and runs one update for all of them. It then checks the stored weather and
 * widget cache files, the drawn temperature, clock and forecast texts, the intent a tap sends and
 * the alarm armed for the next pass. The second test checks that a widget with no saved config
 * shows a waiting message and gets no config file.
 */
package com.brivirel.pimpyourscreen.widget.weather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.brivirel.pimpyourscreen.AppStorage;
import com.brivirel.pimpyourscreen.R;
import com.brivirel.pimpyourscreen.activity.SelectWeatherActivity;

import java.io.File;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAppWidgetManager;

import weatherserver.WeatherServer;

/**
 * FdImageDecoderShadow lets images loaded from a content URI be decoded through a file descriptor
 * on this screen configuration.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w320dp-h533dp-hdpi", shadows = FdImageDecoderShadow.class)
public class WeatherUpdateServiceTest {
	private WeatherServer server;
	private Context app;
	private ShadowAppWidgetManager widgets;

	@Before
	public void setUp() throws Exception {
		server = LocalWeather.start();
		app = RuntimeEnvironment.getApplication();
		widgets = shadowOf(AppWidgetManager.getInstance(app));
	}

	@After
	public void tearDown() {
		server.stop();
	}

	@Test
	public void updateFetchesStoresAndRedrawsEveryWidget() {
		// The array is one shorter than values() and indexed by ordinal, which only fits while
		// WEATHER_WIDGET_ALL is the last constant.
		int[] ids = new int[WidgetType.values().length - 1];
		for (WidgetType type : WidgetType.values()) {
			if (type != WidgetType.WEATHER_WIDGET_ALL) {
				ids[type.ordinal()] = widgets.createWidget(type.getProviderClass(), type.getWidgetId());
				LocalWeather.saveMumbai(ids[type.ordinal()]);
			}
		}
		LocalWeather.update(app, "WEATHER_WIDGET_ALL");

		// Both files are named by location id, one in the weather folder and one in the widget
		// folder.
		assertTrue(new File(AppStorage.getInstance().getWeatherDir() + LocalWeather.MUMBAI + ".xml").isFile());
		assertTrue(new File(AppStorage.getInstance().getWidgetDir() + LocalWeather.MUMBAI + ".cache").isFile());
		for (WidgetType type : WidgetType.values()) {
			if (type == WidgetType.WEATHER_WIDGET_ALL) {
				continue;
			}
			View view = widgets.getViewFor(ids[type.ordinal()]);
			// Clock layouts use their own temperature view, so the test falls back to the plain
			// one when it is absent.
			TextView temperature = view.findViewById(R.id.clock_txtTemperature) != null
					? (TextView) view.findViewById(R.id.clock_txtTemperature) : (TextView) view.findViewById(R.id.txtTemperature);
			// The text must be a bare whole number such as "27" or "-3", with no unit.
			assertTrue(type + " shows " + temperature.getText(), temperature.getText().toString().matches("-?\\d+"));
			// and the clock where it has one
			TextView day = view.findViewById(R.id.clock_txtDate2DayOfMonth);
			TextView time = view.findViewById(R.id.txtTime);
			if (type.hasClock()) {
				// Either a day of month such as "7" or a time such as "21:05" is accepted.
				assertTrue(type.toString(), (day != null ? day : time).getText().toString().matches("\\d{1,2}(:\\d\\d)?"));
			}
		}
		// forecast panels show whole degrees
		View full = widgets.getViewFor(ids[WidgetType.WEATHER_WIDGET_4X4_FORECAST_FULL.ordinal()]);
		assertTrue(((TextView) full.findViewById(R.id.txtHourTemp1)).getText().toString().matches("-?\\d+°"));
		assertTrue(((TextView) full.findViewById(R.id.txtDayTempMin4)).getText().toString().matches("-?\\d+°"));
		// a tap opens the weather screen's trampoline
		widgets.getViewFor(ids[WidgetType.WEATHER_WIDGET_4X2.ordinal()]).findViewById(R.id.ltWidgetInner).performClick();
		Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(SelectWeatherActivity.class.getName(), opened.getComponent().getClassName());
		assertEquals(LocalWeather.MUMBAI, opened.getLongExtra("id", 0));

		// the next pass is armed on the weather alarm
		ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
		// The next pass is expected to be scheduled on TimeInvalidateReceiver.
		assertEquals(TimeInvalidateReceiver.class.getName(), shadowOf(alarms.getNextScheduledAlarm().operation).getSavedIntent().getComponent().getClassName());
	}

	@Test
	public void widgetWithoutConfigWaitsForData() {
		int id = widgets.createWidget(WeatherWidgetProvider1x1.class, R.layout.widget_weather_1_1);
		LocalWeather.update(app, "WEATHER_WIDGET_1X1");
		TextView message = widgets.getViewFor(id).findViewById(R.id.txtMessage);
		assertEquals(app.getString(R.string.weather_widget_waiting_for_data), message.getText().toString());
		assertEquals(View.VISIBLE, message.getVisibility());
		// No config file named wch_<id>.cfg may be written for a widget that has none.
		assertFalse(new File(AppStorage.getInstance().getWidgetDir() + "wch_" + id + ".cfg").exists());
	}
}
