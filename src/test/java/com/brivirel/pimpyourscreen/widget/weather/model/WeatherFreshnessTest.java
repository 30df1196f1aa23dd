/*
 * One Robolectric test of the freshness rules. It saves a Mumbai config for widget 5, stores
 * weather fetched from the local server, and then backdates the weather XML and the widget cache
 * file to cross their limits. The server is stopped in finally, even when an assertion fails.
 */
package com.brivirel.pimpyourscreen.widget.weather.model;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.brivirel.pimpyourscreen.AppStorage;
import com.brivirel.pimpyourscreen.network.WeatherHttp;
import com.brivirel.pimpyourscreen.resources.Language;
import com.brivirel.pimpyourscreen.widget.weather.LocalWeather;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import weatherserver.WeatherServer;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w600dp-h1024dp-mdpi")
public class WeatherFreshnessTest {

	@Test
	public void weatherIsFreshForAnHourAndTheWidgetCacheForTenMinutes() throws Exception {
		WeatherServer server = LocalWeather.start();
		try {
			WidgetConfig config = LocalWeather.saveMumbai(5);
			assertFalse(config.hasCachedWeather());
			assertFalse(config.isWeatherFresh());
			assertFalse(WeatherCache.isWidgetWeatherFresh(config));

			// The weather comes through the real HTTP path from the local server.
			config.saveWeatherData(WeatherHttp.fetchWeatherByCityId(Language.EN, LocalWeather.MUMBAI));
			// checking for the cached weather keeps it
			assertTrue(config.hasCachedWeather());
			assertTrue(config.hasCachedWeather());
			assertTrue(config.isWeatherFresh());
			// saving the weather also makes the widget cache
			assertTrue(WeatherCache.isWidgetWeatherFresh(config));

			long now = System.currentTimeMillis();
			File xml = new File(AppStorage.getInstance().getWeatherDir() + LocalWeather.MUMBAI + ".xml");
			// 59 minutes old still counts as fresh and 61 minutes does not, so the limit lies
			// between the two.
			xml.setLastModified(now - 59 * 60000L);
			assertTrue(config.isWeatherFresh());
			xml.setLastModified(now - 61 * 60000L);
			assertFalse(config.isWeatherFresh());

			File cache = new File(AppStorage.getInstance().getWidgetDir() + LocalWeather.MUMBAI + ".cache");
			// At 11 minutes the widget cache is already stale.
			cache.setLastModified(now - 11 * 60000L);
			assertFalse(WeatherCache.isWidgetWeatherFresh(config));
			// a cache made in another language is stale at once
			WeatherCache.save(WeatherCache.fromResult(Language.FR, LocalWeather.MUMBAI, config.loadLocation()));
			assertFalse(WeatherCache.isWidgetWeatherFresh(config));
			WeatherCache.save(WeatherCache.fromResult(Language.EN, LocalWeather.MUMBAI, config.loadLocation()));
			assertTrue(WeatherCache.isWidgetWeatherFresh(config));
		} finally {
			server.stop();
		}
	}
}
