/*
 * Tests CityWeather and WeatherData against the XML feed that the LocalWeather fixture serves for
 * Mumbai. The feed helper starts the weather server, fetches once and stops it. The parse helper
 * builds a placeholder city and calls parseXml on it, which fills in the id, area and time zone
 * asserted later. Further tests cover required elements, the range of icon codes and city-list
 * parsing.
 */
package com.brivirel.pimpyourscreen.weather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.brivirel.pimpyourscreen.R;
import com.brivirel.pimpyourscreen.network.WeatherHttp;
import com.brivirel.pimpyourscreen.resources.Language;
import com.brivirel.pimpyourscreen.widget.weather.LocalWeather;

import java.text.ParseException;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.xml.sax.SAXException;

import weatherserver.WeatherServer;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w600dp-h1024dp-mdpi")
public class CityWeatherTest {

	/**
	 * The server is stopped in finally, so a failed fetch does not leave it running for the next
	 * test.
	 */
	private static String feed() throws Exception {
		WeatherServer server = LocalWeather.start();
		try {
			return WeatherHttp.fetchWeatherByCityId(Language.EN, LocalWeather.MUMBAI);
		} finally {
			server.stop();
		}
	}

	private static CityWeather parse(String xml) throws Exception {
		// Placeholder values; the assertions below show that parseXml replaces the city id with
		// the one from the feed.
		CityWeather city = new CityWeather(-1, "unknown", "", "", "0", null);
		city.parseXml(xml);
		return city;
	}

	@Test
	public void feedGivesTodayAndTheComingHoursAndDays() throws Exception {
		CityWeather city = parse(feed());
		assertEquals(LocalWeather.MUMBAI, city.getCityId());
		assertEquals("Maharashtra", city.getAdminArea());
		assertEquals("GMT+05:30", city.getTimeZone().getID());
		// The upcoming days and display hours are read only after this call.
		city.updateDisplay();
		assertFalse(city.isNoForecast());
		assertEquals(6, city.getUpcomingDays().size());
		assertEquals(8, city.getDisplayHours().size());
		// hours are taken at least three hours apart
		long first = city.getDisplayHours().get(0).getTime().getTime();
		// The tolerance is 3 × 40 s = 2 minutes, so the hours must be at least 10,800,000 −
		// 120,000 = 10,680,000 ms apart.
		assertTrue(city.getDisplayHours().get(1).getTime().getTime() - first >= 3 * 3600000L - 3 * 40000L);
	}

	@Test
	public void requiredElementsAreChecked() throws Exception {
		String xml = feed();
		// Each pattern removes one required part: the GMT offset, the wind direction, the
		// self-closing sun tag, or the whole hourly block, where (?s) lets .* span line breaks.
		// replaceFirst removes only the first match.
		for (String missing : new String[] {"<currentGmtOffset>[^<]*</currentGmtOffset>", "<winddirection>[^<]*</winddirection>", "<sun [^>]*/>", "(?s)<hourly>.*</hourly>"}) {
			try {
				parse(xml.replaceFirst(missing, ""));
				fail(missing);
			} catch (ParseException expected) {
			}
		}
	}

	@Test
	public void weatherIconsOutsideTheFeedsRangeAreRejected() {
		// Icon 1 by day maps to size code 9800. Icon 0 still has an icon resource, but no size
		// code.
		assertEquals(9800, WeatherData.getWeatherSizeCode(1, true));
		assertEquals(R.drawable.wsymbol_0000_none, WeatherData.getIconResource(0, true));
		// Icons 0, 9 and 45 must make getWeatherSizeCode throw IllegalStateException.
		for (int icon : new int[] {0, 9, 45}) {
			try {
				WeatherData.getWeatherSizeCode(icon, true);
				fail("icon " + icon);
			} catch (IllegalStateException expected) {
			}
		}
		try {
			// Icon 45 is rejected by getIconResource too, here with false as the second argument.
			WeatherData.getIconResource(45, false);
			fail();
		} catch (IllegalStateException expected) {
		}
	}

	@Test
	public void cityListKeepsIdsAndPostalCodes() throws Exception {
		// Both entries are named Paris. "cityid:623" sets the city id and leaves no postal code; a
		// "postalCode:" value keeps the whole string as the postal code, and the id stays −1.
		ArrayList<CityWeather> cities = CityWeather.parseCityList("<adc_database><citylist>"
				+ "<location city=\"Paris\" country=\"France\" adminArea=\"Ile-de-France\" location=\"cityid:623\"/>"
				+ "<location city=\"Paris\" country=\"United States\" adminArea=\"Texas\" location=\"postalCode:75460\"/>"
				+ "</citylist></adc_database>");
		assertEquals(623, cities.get(0).getCityId());
		assertNull(cities.get(0).getPostalCode());
		assertEquals(-1, cities.get(1).getCityId());
		assertEquals("postalCode:75460", cities.get(1).getPostalCode());
		try {
			// The unclosed document must fail in the XML parser with SAXException.
			CityWeather.parseCityList("<adc_database><citylist>");
			fail();
		} catch (SAXException expected) {
		}
	}
}
