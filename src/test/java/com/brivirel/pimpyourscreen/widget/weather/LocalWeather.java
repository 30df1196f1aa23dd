package com.brivirel.pimpyourscreen.widget.weather;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.brivirel.pimpyourscreen.AppStorage;
import com.brivirel.pimpyourscreen.UserPrefs;
import com.brivirel.pimpyourscreen.activity.PimpYourScreenApplication;
import com.brivirel.pimpyourscreen.widget.weather.model.WidgetConfig;

import java.lang.reflect.Field;

import org.robolectric.Robolectric;
import java.util.function.BooleanSupplier;

import weatherserver.WeatherServer;

/**
 * Test set-up for the weather jobs: the local weather server with two cities, and the storage of
 * the running application.
 */
public final class LocalWeather {
	public static final long MUMBAI = 204108;
	static final String CITIES = MUMBAI + ";Mumbai;Maharashtra;India;400001;19.08;72.88;Asia/Kolkata\n"
			+ "328328;London;England;United Kingdom;EC4A;51.51;-0.13;Europe/London\n";

	private LocalWeather() {
	}

	/** Starts the server, points the app at it and gives the app fresh storage. */
	public static WeatherServer start() throws Exception {
		WeatherServer server = new WeatherServer(CITIES);
		server.start(0);
		server.install();
		Field instance = AppStorage.class.getDeclaredField("instance");
		instance.setAccessible(true);
		instance.set(null, null);
		PimpYourScreenApplication.getInstance().ensureInitialized();
		AppStorage.getInstance().install();
		return server;
	}

	/** A widget config for Mumbai, saved as wch_<id>.cfg. */
	public static WidgetConfig saveMumbai(int widgetId) {
		WidgetConfig config = new WidgetConfig(widgetId);
		config.loadParams(new UserPrefs(PimpYourScreenApplication.getInstance()));
		config.setLocation(MUMBAI, "Mumbai", "Maharashtra", "India");
		WidgetConfig.save(config, widgetId, false);
		return config;
	}

	/** Runs the weather update service for one widget type (or "WEATHER_WIDGET_ALL"). */
	public static void update(Context app, String type) {
		Intent intent = new Intent(app, WeatherUpdateService.class).putExtra("com.brivirel.pimpyourscreen.widget.TYPE", type);
		Robolectric.buildIntentService(WeatherUpdateService.class, intent).create().get().onHandleIntent(intent);
	}

	/** Runs the main looper until the condition holds (background tasks post their results there). */
	public static void await(BooleanSupplier done) throws InterruptedException {
		long end = System.currentTimeMillis() + 15000;
		while (!done.getAsBoolean()) {
			if (System.currentTimeMillis() > end) {
				fail("timed out");
			}
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(20);
		}
	}
}
