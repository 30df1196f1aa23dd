/*
 * Stand-in for the remote weather service that network/WeatherHttp talks to. A small local HTTP
 * server (JDK com.sun.net.httpserver) on 127.0.0.1 answering:
 *   .../city-find.asp?location=<text>                 cities of the given table whose name starts with
 *                                                     the text (or whose postal code equals it)
 *   .../city-find.asp?latitude=<lat>&longitude=<lon>  the nearest city of the table within 100 km
 *   .../weather-data.asp?location=cityid:<id>|postalCode:<code>
 *                                                     weather XML for that city, imperial units, with
 *                                                     dates from the current day in the city's zone
 *   .../utc_now.php                                   the current UTC time, yyyy-MM-dd'T'HH:mm:ss+00:00
 * The weather values come from a simple model of the season, the latitude and the hour of day;
 * the moon times from the age of the moon on that date.
 * install() points the app's settings (system properties pys.weather.base and pys.weather.utc) at it.
 * City table: one city a line, "id;city;adminArea;country;postalCode;latitude;longitude;zoneId".
 * Run: java weatherserver.WeatherServer <port> <table file>
 */
package weatherserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.zip.GZIPOutputStream;

public class WeatherServer {

	static final class City {
		long id;
		String name, area, country, postalCode;
		double lat, lon;
		ZoneId zone;
	}

	private static final String[] DIRECTIONS = { "N", "NNE", "NE", "ENE", "E", "ESE", "SE", "SSE", "S", "SSW", "SW", "WSW", "W", "WNW", "NW", "NNW" };
	private static final DateTimeFormatter OBS_DATE = DateTimeFormatter.ofPattern("MM/dd/yyyy", Locale.US);
	private static final DateTimeFormatter CLOCK = DateTimeFormatter.ofPattern("h:mm a", Locale.US);

	private final List<City> cities = new ArrayList<City>();
	private HttpServer server;

	public WeatherServer(String table) {
		for (String line : table.split("\n")) {
			String[] f = line.trim().split(";");
			if (f.length < 8 || line.startsWith("#"))
				continue;
			City c = new City();
			c.id = Long.parseLong(f[0]);
			c.name = f[1];
			c.area = f[2];
			c.country = f[3];
			c.postalCode = f[4];
			c.lat = Double.parseDouble(f[5]);
			c.lon = Double.parseDouble(f[6]);
			c.zone = ZoneId.of(f[7]);
			cities.add(c);
		}
	}

	/** Starts on the given port (0 = any free one) and returns the port. */
	public int start(int port) throws IOException {
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/", this::handle);
		server.start();
		return server.getAddress().getPort();
	}

	public void stop() {
		server.stop(0);
	}

	/** Points WeatherHttp's base URLs at this server. */
	public void install() {
		String host = "http://127.0.0.1:" + server.getAddress().getPort();
		System.setProperty("pys.weather.base", host + "/widget/local/");
		System.setProperty("pys.weather.utc", host + "/utc_now.php");
	}

	private void handle(HttpExchange ex) throws IOException {
		String path = ex.getRequestURI().getPath();
		Map<String, String> q = query(ex.getRequestURI().getRawQuery());
		String body;
		int status = 200;
		if (path.endsWith("/utc_now.php")) {
			body = ZonedDateTime.now(ZoneOffset.UTC).format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss", Locale.US)) + "+00:00";
		} else if (path.endsWith("/city-find.asp")) {
			body = cityList(q);
		} else if (path.endsWith("/weather-data.asp")) {
			City c = find(q.get("location"));
			body = c != null ? weather(c) : null;
		} else {
			body = null;
		}
		if (body == null) {
			status = 404;
			body = "not found";
		}
		byte[] data = body.getBytes(StandardCharsets.UTF_8);
		String accept = ex.getRequestHeaders().getFirst("Accept-Encoding");
		if (accept != null && accept.contains("gzip")) {
			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			GZIPOutputStream gz = new GZIPOutputStream(bytes);
			gz.write(data);
			gz.close();
			data = bytes.toByteArray();
			ex.getResponseHeaders().set("Content-Encoding", "gzip");
		}
		ex.getResponseHeaders().set("Content-Type", "text/xml; charset=utf-8");
		ex.sendResponseHeaders(status, data.length);
		OutputStream out = ex.getResponseBody();
		out.write(data);
		out.close();
	}

	private static Map<String, String> query(String raw) {
		Map<String, String> map = new HashMap<String, String>();
		if (raw == null)
			return map;
		for (String pair : raw.split("&")) {
			int eq = pair.indexOf('=');
			if (eq > 0)
				map.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
		}
		return map;
	}

	private City find(String location) {
		if (location == null)
			return null;
		for (City c : cities) {
			if (location.equals("cityid:" + c.id) || location.equals("postalCode:" + c.postalCode))
				return c;
		}
		return null;
	}

	private String cityList(Map<String, String> q) {
		List<City> found = new ArrayList<City>();
		String text = q.get("location");
		if (text != null) {
			String t = text.trim().toLowerCase(Locale.ROOT);
			for (City c : cities) {
				if (t.length() > 0 && (c.name.toLowerCase(Locale.ROOT).startsWith(t) || t.equalsIgnoreCase(c.postalCode)))
					found.add(c);
			}
		} else if (q.containsKey("latitude") && q.containsKey("longitude")) {
			double lat = Double.parseDouble(q.get("latitude"));
			double lon = Double.parseDouble(q.get("longitude"));
			City best = null;
			double bestKm = 100;
			for (City c : cities) {
				double km = distanceKm(lat, lon, c.lat, c.lon);
				if (km <= bestKm) {
					bestKm = km;
					best = c;
				}
			}
			if (best != null)
				found.add(best);
		}
		StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<adc_database xmlns=\"http://www.accuweather.com\">\n<citylist us=\"0\" intl=\"" + found.size() + "\" extra=\"0\">\n");
		for (City c : found) {
			boolean byCode = text != null && text.trim().equalsIgnoreCase(c.postalCode);
			sb.append("<location city=\"").append(esc(c.name)).append("\" adminArea=\"").append(esc(c.area)).append("\" country=\"").append(esc(c.country))
					.append("\" location=\"").append(byCode ? "postalCode:" + c.postalCode : "cityid:" + c.id).append("\"/>\n");
		}
		return sb.append("</citylist>\n</adc_database>\n").toString();
	}

	private static double distanceKm(double lat1, double lon1, double lat2, double lon2) {
		double dLat = Math.toRadians(lat2 - lat1), dLon = Math.toRadians(lon2 - lon1);
		double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLon / 2), 2);
		return 6371 * 2 * Math.asin(Math.sqrt(a));
	}

	private static String esc(String s) {
		return s.replace("&", "&amp;").replace("\"", "&quot;").replace("'", "&apos;").replace("<", "&lt;");
	}

	/** Mean temperature (F) at a latitude on a day of the year, peaking in each hemisphere's summer. */
	private static double meanTemp(double lat, int dayOfYear) {
		double season = Math.cos(2 * Math.PI * (dayOfYear - 196) / 365.0) * Math.signum(lat);
		return 82 - 0.55 * Math.abs(lat) + season * (0.45 * Math.abs(lat));
	}

	/** Temperature at an hour of day: lowest at 5, highest at 15. */
	private static double temp(City c, LocalDate day, double hour) {
		return Math.round(meanTemp(c.lat, day.getDayOfYear()) + 8 * Math.cos(2 * Math.PI * (hour - 15) / 24.0));
	}

	/** Half the day length in hours, from the sunrise equation; 0 = polar night, 12 = polar day. */
	private static double halfDay(double lat, int dayOfYear) {
		double decl = Math.toRadians(-23.44 * Math.cos(2 * Math.PI * (dayOfYear + 10) / 365.0));
		double cos = -Math.tan(Math.toRadians(lat)) * Math.tan(decl);
		if (cos <= -1)
			return 12;
		if (cos >= 1)
			return 0;
		return Math.toDegrees(Math.acos(cos)) / 15.0;
	}

	/** Cloudiness 0..3 of a day, a simple hash of city and date. */
	private static int cloud(City c, LocalDate day) {
		return (int) (Math.abs((c.id * 31 + day.toEpochDay() * 17) % 7) % 4);
	}

	private static int icon(int cloud, double temp, boolean daylight) {
		if (cloud == 3)
			return temp < 34 ? 22 : (daylight ? 12 : 39);
		int[] day = { 1, 3, 6, 7 };
		int[] night = { 33, 35, 38, 38 };
		return daylight ? day[cloud] : night[cloud];
	}

	private static String text(int icon) {
		switch (icon) {
		case 1: return "Sunny";
		case 3: return "Partly Sunny";
		case 6: return "Mostly Cloudy";
		case 7: return "Cloudy";
		case 12: case 39: return "Showers";
		case 22: return "Snow";
		case 33: return "Clear";
		case 35: return "Partly Cloudy";
		default: return "Mostly Cloudy";
		}
	}

	/** Moonrise hour: near sunrise at new moon (6 January 2000 was one), about 50 minutes later each day. */
	private static double moonRise(LocalDate day) {
		double age = ((day.toEpochDay() - 10962.8) % 29.53 + 29.53) % 29.53;
		return (6 + age / 29.53 * 24) % 24;
	}

	private static String clock(double hours) {
		int minutes = (int) Math.round(hours * 60) % (24 * 60);
		return CLOCK.format(java.time.LocalTime.of(minutes / 60, minutes % 60));
	}

	private static String offsetText(ZonedDateTime now) {
		int seconds = now.getOffset().getTotalSeconds();
		if (seconds % 3600 == 0)
			return String.valueOf(seconds / 3600);
		return String.valueOf(seconds / 3600.0);
	}

	String weather(City c) {
		ZonedDateTime now = ZonedDateTime.now(c.zone);
		LocalDate today = now.toLocalDate();
		double hourNow = now.getHour() + now.getMinute() / 60.0;
		double half = halfDay(c.lat, today.getDayOfYear());
		boolean daylight = half >= 12 || (half > 0 && Math.abs(hourNow - 12) < half);
		int cloudNow = cloud(c, today);
		double tNow = temp(c, today, hourNow);
		int windNow = (int) (5 + (c.id + now.getHour()) % 12);
		String dirNow = DIRECTIONS[(int) ((c.id + today.getDayOfYear()) % 16)];
		int iconNow = icon(cloudNow, tNow, daylight);

		StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<adc_database xmlns=\"http://www.accuweather.com\">\n");
		sb.append("<units><temp>F</temp><dist>MI</dist><speed>MPH</speed><pres>IN</pres><prec>IN</prec></units>\n");
		sb.append("<local><city>").append(esc(c.name)).append("</city><adminArea>").append(esc(c.area)).append("</adminArea><country>").append(esc(c.country))
				.append("</country><cityId>").append(c.id).append("</cityId><primaryCityId>").append(c.id).append("</primaryCityId><primaryPostalCode>")
				.append(esc(c.postalCode)).append("</primaryPostalCode><lat>").append(c.lat).append("</lat><lon>").append(c.lon)
				.append("</lon><currentGmtOffset>").append(offsetText(now)).append("</currentGmtOffset></local>\n");
		sb.append("<planets><sun rise=\"").append(clock(12 - Math.min(half, 11.99))).append("\" set=\"").append(clock(12 + Math.min(half, 11.99)))
				.append("\"/><moon rise=\"").append(clock(moonRise(today))).append("\" set=\"").append(clock((moonRise(today) + 12) % 24))
				.append("\"/></planets>\n");
		sb.append("<currentconditions daylight=\"").append(daylight ? "True" : "False").append("\">");
		sb.append("<url>http://127.0.0.1/").append(c.id).append("/Quick-Look.aspx</url>");
		sb.append("<pressure>").append(String.format(Locale.US, "%.2f", 30.1 - cloudNow * 0.15)).append("</pressure><temperature>").append((int) tNow).append("</temperature>");
		sb.append("<realfeel>").append((int) (tNow - windNow / 4)).append("</realfeel><humidity>").append(40 + cloudNow * 15).append("%</humidity>");
		sb.append("<weathertext>").append(text(iconNow)).append("</weathertext><weathericon>").append(iconNow).append("</weathericon>");
		sb.append("<windgusts>").append(windNow + 6).append("</windgusts><windspeed>").append(windNow).append("</windspeed><winddirection>").append(dirNow).append("</winddirection>");
		sb.append("<visibility>").append(10 - cloudNow * 2).append("</visibility><precip>").append(cloudNow == 3 ? "0.12" : "0.00").append("</precip>");
		sb.append("<dewpoint>").append((int) tNow - 10).append("</dewpoint><cloudcover>").append(cloudNow * 30).append("%</cloudcover><windchill>")
				.append((int) (tNow - windNow / 4)).append("</windchill></currentconditions>\n<forecast>\n");
		for (int i = 0; i < 7; i++) {
			LocalDate day = today.plusDays(i);
			double h = halfDay(c.lat, day.getDayOfYear());
			int cl = cloud(c, day);
			sb.append("<day number=\"").append(i + 1).append("\"><obsdate>").append(OBS_DATE.format(day)).append("</obsdate><daycode>")
					.append(day.getDayOfWeek().getDisplayName(java.time.format.TextStyle.FULL, Locale.US)).append("</daycode>");
			if (h > 0 && h < 12)
				sb.append("<sunrise>").append(clock(12 - h)).append("</sunrise><sunset>").append(clock(12 + h)).append("</sunset>");
			double high = temp(c, day, 15), low = temp(c, day, 5);
			for (int part = 0; part < 2; part++) {
				String tag = part == 0 ? "daytime" : "nighttime";
				double hi = part == 0 ? high : high - 6, lo = part == 0 ? low + 6 : low;
				int ic = icon(cl, lo, part == 0);
				sb.append('<').append(tag).append("><txtshort>").append(text(ic)).append("</txtshort><weathericon>").append(ic).append("</weathericon>");
				sb.append("<hightemperature>").append((int) hi).append("</hightemperature><lowtemperature>").append((int) lo).append("</lowtemperature>");
				sb.append("<realfeelhigh>").append((int) hi - 2).append("</realfeelhigh><realfeellow>").append((int) lo - 3).append("</realfeellow>");
				sb.append("<windspeed>").append(6 + cl * 3).append("</windspeed><winddirection>").append(DIRECTIONS[(int) ((c.id + day.getDayOfYear() + part * 4) % 16)])
						.append("</winddirection><windgust>").append(12 + cl * 4).append("</windgust><precipamount>").append(cl == 3 ? "0.25" : "0.00")
						.append("</precipamount><precipitationProbability>").append(cl * 25).append("</precipitationProbability></").append(tag).append(">");
			}
			sb.append("</day>\n");
		}
		sb.append("<hourly>\n");
		ZonedDateTime hour = now.withMinute(0).withSecond(0).withNano(0).plusHours(1);
		for (int i = 0; i < 24; i++, hour = hour.plusHours(1)) {
			LocalDate day = hour.toLocalDate();
			double h = halfDay(c.lat, day.getDayOfYear());
			boolean light = h >= 12 || (h > 0 && Math.abs(hour.getHour() - 12) < h);
			double t = temp(c, day, hour.getHour());
			int ic = icon(cloud(c, day), t, light);
			sb.append("<hour time=\"").append(DateTimeFormatter.ofPattern("h a", Locale.US).format(hour)).append("\"><weathericon>").append(ic)
					.append("</weathericon><temperature>").append((int) t).append("</temperature><realfeel>").append((int) t - 2).append("</realfeel>");
			sb.append("<humidity>").append(40 + cloud(c, day) * 15).append("</humidity><txtshort>").append(text(ic)).append("</txtshort><windspeed>")
					.append(windNow).append("</windspeed><winddirection>").append(dirNow).append("</winddirection><visibility>").append(10 - cloud(c, day) * 2)
					.append("</visibility><precip>").append(cloud(c, day) == 3 ? "0.05" : "0.00").append("</precip><dewpoint>").append((int) t - 10).append("</dewpoint><cloudcover>").append(cloud(c, day) * 30)
					.append("%</cloudcover><windchill>").append((int) t - 2).append("</windchill><windgust>").append(windNow + 6).append("</windgust></hour>\n");
		}
		return sb.append("</hourly>\n</forecast>\n</adc_database>\n").toString();
	}

	public static void main(String[] args) throws IOException {
		if (args.length < 2) {
			System.err.println("usage: WeatherServer <port> <city table file>");
			return;
		}
		WeatherServer s = new WeatherServer(new String(Files.readAllBytes(Paths.get(args[1])), StandardCharsets.UTF_8));
		System.out.println("weather server on 127.0.0.1:" + s.start(Integer.parseInt(args[0])));
	}
}
