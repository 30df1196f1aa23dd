/*
 * Follows a tap on a 4x2 weather widget to the weather screen, against a weather server started
 * before each test and stopped after it. The tap's intent opens SelectWeatherActivity, which
 * forwards to WeatherAcuActivity and finishes. The test then checks the city name, the temperature
 * formats and the two-page forecast pager. It also checks that the per-second clock uses the
 * city's zone and consumes the weather handed over through the static currentWeather. Pausing
 * finishes the screen, and the static is then no longer consumed. The fixed qualifiers give every
 * run the same screen size and density.
 */
package com.brivirel.pimpyourscreen.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brivirel.pimpyourscreen.R;
import com.brivirel.pimpyourscreen.viewpagerindicator.CirclePageIndicator;
import com.brivirel.pimpyourscreen.widget.weather.LocalWeather;
import com.brivirel.pimpyourscreen.widget.weather.WeatherWidgetProvider4x2;
import com.brivirel.pimpyourscreen.widget.weather.model.WeatherCache;

import java.util.Calendar;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import weatherserver.WeatherServer;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w320dp-h480dp-mdpi")
public class WeatherAcuActivityTest {
	private WeatherServer server;

	@Before
	public void setUp() throws Exception {
		server = LocalWeather.start();
	}

	@After
	public void tearDown() {
		server.stop();
	}

	private static String text(WeatherAcuActivity activity, int id) {
		// Reads a TextView's text as a plain string; the cast fails if the id names another view
		// type.
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	@Test
	public void widgetTapOpensTheWeatherScreen() throws Exception {
		Context app = RuntimeEnvironment.getApplication();
		int id = shadowOf(AppWidgetManager.getInstance(app)).createWidget(WeatherWidgetProvider4x2.class, R.layout.widget_weather_4_2);
		LocalWeather.saveMumbai(id);
		// After the new widget id is tied to Mumbai and the widget is updated, clicking its inner
		// layout fires its intent. The next started activity captures that intent.
		LocalWeather.update(app, "WEATHER_WIDGET_4X2");
		shadowOf(AppWidgetManager.getInstance(app)).getViewFor(id).findViewById(R.id.ltWidgetInner).performClick();
		Intent tap = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();

		SelectWeatherActivity trampoline = Robolectric.buildActivity(SelectWeatherActivity.class, tap).setup().get();
		Intent open = shadowOf(trampoline).getNextStartedActivity();
		assertEquals(WeatherAcuActivity.class.getName(), open.getComponent().getClassName());
		// Idling runs the trampoline's posted work, after which it is finishing.
		shadowOf(android.os.Looper.getMainLooper()).idle();
		assertTrue(trampoline.isFinishing());

		// The controller is kept so the screen can be paused later.
		ActivityController<WeatherAcuActivity> controller = Robolectric.buildActivity(WeatherAcuActivity.class, open).setup();
		WeatherAcuActivity screen = controller.get();
		assertEquals("Mumbai, India", text(screen, R.id.clock_txtLocationName));
		// Live values vary, so only formats are checked. An optional minus, digits and, for the
		// hourly and daily cells, a degree sign.
		assertTrue(text(screen, R.id.clock_txtTemperature).matches("-?\\d+"));
		// The actual text is the failure message, which shows what the screen held when the
		// pattern did not match.
		assertTrue(text(screen, R.id.txtHourTemp1), text(screen, R.id.txtHourTemp1).matches("-?\\d+°"));
		assertTrue(text(screen, R.id.txtDayTempMax4).matches("-?\\d+°"));
		// the paged 4-day panel: two pages of the coming days, with the indicator on the pager
		ViewPager pager = (ViewPager) ((ViewGroup) screen.findViewById(R.id.panel_forecast_bottom)).getChildAt(0);
		assertEquals(2, pager.getAdapter().getCount());
		CirclePageIndicator indicator = screen.findViewById(R.id.pgrIndicator);
		pager.setCurrentItem(1);
		assertEquals(1, pager.getCurrentItem());
		assertTrue(indicator.isShown());

		// the clock runs every second, in the city's zone, and takes up weather handed over by a widget update
		WeatherAcuActivity.setCurrentWeather(WeatherCache.load(LocalWeather.MUMBAI));
		LocalWeather.await(() -> WeatherAcuActivity.currentWeather == null);
		// Mumbai uses the Asia/Kolkata zone, so the date shows that zone's day of month followed
		// by a space.
		assertEquals(Calendar.getInstance(TimeZone.getTimeZone("Asia/Kolkata")).get(Calendar.DAY_OF_MONTH) + " ", text(screen, R.id.clock_txtDate2DayOfMonth));
		// A clock tick takes the handed-over weather and sets the static back to null, which is
		// what the wait above relied on.
		assertNull(WeatherAcuActivity.currentWeather);

		// leaving the screen closes it and stops its clock
		controller.pause();
		// Pausing alone finishes the screen.
		assertTrue(screen.isFinishing());
		WeatherAcuActivity.setCurrentWeather(WeatherCache.load(LocalWeather.MUMBAI));
		// Waits longer than one clock tick; any tick that still ran would clear the static.
		Thread.sleep(1500);
		shadowOf(android.os.Looper.getMainLooper()).idle();
		assertNotNull(WeatherAcuActivity.currentWeather);
		// Clears the static so the weather object does not carry over into other tests.
		WeatherAcuActivity.currentWeather = null;
	}
}
