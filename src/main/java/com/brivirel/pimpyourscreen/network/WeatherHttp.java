package com.brivirel.pimpyourscreen.network;

import android.annotation.SuppressLint;

import com.brivirel.pimpyourscreen.web.AndroidHttpClient;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLEncoder;
import java.util.Locale;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.protocol.BasicHttpContext;
import org.apache.http.protocol.HttpContext;
import org.json.JSONException;
import org.json.JSONObject;

import com.brivirel.pimpyourscreen.resources.Language;

/**
 * Utility class to deal with http network traffic In this context, it means fetching the weather
 * from different providers
 */
public class WeatherHttp {

  private static final String TAG = WeatherHttp.class.getSimpleName();

  /**
   * Where the weather service and the time service are: the system properties pys.weather.base,
   * pys.weather.utc and pys.weather.geoip, by default the service's own addresses.
   */
  static String weatherBase() {
    return System.getProperty("pys.weather.base", "http://PARTNER_ID.accu-weather.com/widget/PARTNER_ID/");
  }

  static String utcUrl() {
    return System.getProperty("pys.weather.utc", "http://utc.example/utc_now.php");
  }

  public static String geoIpUrl() {
    return System.getProperty("pys.weather.geoip", "http://freegeoip.net/json/");
  }

  /**
   * Get the geo-ip data of the current device
   */
  public static JSONObject fetchGeoIp() throws WeatherException {
    try {
      // The plain get still appends a ttts time stamp, so the URL differs on every call.
      HttpResponse response = httpGetPlain(geoIpUrl(), null);
      return parseJson(response);
    } catch (IOException e) {
      // Read and parse failures are both wrapped so callers handle one checked type.
      throw new WeatherException(e);
    } catch (JSONException e) {
      throw new WeatherException(e);
    }
  }

  /**
   * Get weather XML from accuweather (hopefully :) by city id
   */
  public static String fetchWeatherByCityId(Language lang, long cityId) throws WeatherException {
    try {
      // Locale.ENGLISH keeps the %d values in ASCII digits on any device locale; tst is a second
      // time stamp besides the one httpGet appends.
      String url = String.format(Locale.ENGLISH,
          weatherBase() + "weather-data.asp?location=cityid:%d&metric=0&langid=%d&tst=%d", cityId, lang.code,
          System.currentTimeMillis());
      HttpResponse response = httpGet(url, null, true, true);
      String responseBody = readResponseBody(response);
      // A body counts as valid only if it has the expected root element and its closing tag, which
      // rejects cut-off or error pages.
      if (responseBody != null && responseBody.contains("<adc_database xmlns=\"http://www.accuweather.com\">")) {
        if (responseBody.lastIndexOf("</adc_database>") != -1) {
          // Every accepted body has &apos; rewritten to #apos;, so consumers see that form.
          return responseBody != null ? responseBody.replace("&apos;", "#apos;") : null;
        }
      }
      // Reached for a null body or one without the expected root or closing tag.
      throw new WeatherException("Invalid XML received from weatherprovider");
    } catch (IOException e) {
      throw new WeatherException(e);
    } catch (Exception e) {
      throw new WeatherException(e);
    }
  }

  /**
   * Get weather XML from accuweather (hopefully :) by location string
   */
  public static String fetchWeatherByLocation(Language lang, String location) throws WeatherException {
    try {
      // There is no body check here, unlike the city id lookup, so a null body is returned as
      // null.
      String url = String.format(Locale.ENGLISH, weatherBase() + "weather-data.asp?location=%s&langid=%d&metric=0", URLEncoder.encode(location,
          "utf-8"), lang.code);
      HttpResponse response = httpGet(url, null, true, true);
      String responseBody = readResponseBody(response);
      return responseBody != null ? responseBody.replace("&apos;", "#apos;") : null;
    } catch (IOException e) {
      throw new WeatherException(e);
    }
  }

  /**
   * Returns the current time in UTC String format.
   */
  public static String fetchUtcTime() throws WeatherException {
    try {
      // The millisecond query value makes each request URL unique.
      HttpResponse response = httpGetPlain(String.format("%s?%d", utcUrl(), System.currentTimeMillis()), null);
      return readResponseBody(response);
    } catch (IOException e) {
      throw new WeatherException(e);
    }
  }

  /**
   * Find a single city on a location query by accuweather
   */
  public static String findCity(Language lang, String location, boolean autodetectlanguage) throws WeatherException {
    try {
      // Counts digits in the query; a five-digit code such as 10001 gives 5, so langid is left
      // out.
      int numbers = 0;
      for (int i = 0; i < location.length(); ++i)
        if (Character.isDigit(location.charAt(i)))
          ++numbers;

      String locationUrl;
      // The language is only passed when the query holds at most three digits
      // and language detection is requested
      if (numbers <= 3 && autodetectlanguage)
        locationUrl = weatherBase() + "city-find.asp?location=%s&langid=%d";
      else
        locationUrl = weatherBase() + "city-find.asp?location=%s";

      // When the template has no langid placeholder, String.format ignores the extra lang.code
      // argument.
      HttpResponse response = httpGetPlain(String.format(locationUrl, URLEncoder.encode(location, "utf-8"), lang.code), null);
      return readResponseBody(response);
    } catch (IOException e) {
      throw new WeatherException(e);
    }
  }

  public static String findCityByCoordinates(Language lang, double latitude, double longitude) throws WeatherException {
    try {
      // lang.code has no placeholder and is ignored; %s prints each Double with Double.toString,
      // e.g. 40.7.
      String url = String.format(weatherBase() + "city-find.asp?latitude=%s&longitude=%s", new Double(latitude), new Double(longitude), lang.code);
      HttpResponse response = httpGetPlain(url, null);
      String responseBody = readResponseBody(response);
      return responseBody != null ? responseBody : null;
    } catch (IOException e) {
      throw new WeatherException(e);
    }
  }


  /**
   * This is what is called in order to connect to the specified url via HTTP GET
   * 
   * @param url for HTTP connection
   * @param userAgent not used
   * @param gzipOk can we receive gzipped content
   * @param timeStampUrl time-stamp the url to prevent serving old data
   * @return HttpResponse from the server
   * @throws IOException if connection fails
   */
  @SuppressLint("NewApi")
  public static HttpResponse httpGet(String url, String userAgent, boolean gzipOk, boolean timeStampUrl) throws IOException {
    // Add time stamp to prevent getting cached content
    if (timeStampUrl) {
      // Chooses ? or & by whether a query exists, e.g. a?b=1 becomes a?b=1&ttts=<millis>.
      if (url.indexOf('?') == -1)
        url += "?ttts=" + System.currentTimeMillis();
      else
        url += "&ttts=" + System.currentTimeMillis();
    }

    // Waits 10 s to connect and 40 s between received data; exceeding either throws an
    // IOException.
    BasicHttpParams params = new BasicHttpParams();
    // connection timeout
    HttpConnectionParams.setConnectionTimeout(params, 10000);
    // socket timeout
    HttpConnectionParams.setSoTimeout(params, 40000);

    HttpGet req = new HttpGet(url);
    // This only adds the Accept-Encoding header; such bodies must be read with readResponseBody,
    // which decodes gzip, and not with parseJson.
    if (gzipOk)
      AndroidHttpClient.modifyRequestToAcceptGzipResponse(req);

    // A new client with its own connection handling is built for every call.
    HttpClient httpclient = new DefaultHttpClient(params);
    HttpContext localContext = new BasicHttpContext();
    HttpResponse response = httpclient.execute(req, localContext);
    return response;
  }

  /**
   * Plain HTTP get without any added headers or timeouts. The url is still time-stamped.
   * 
   * @param url for HTTP connection
   * @param userAgent not used
   * @return HttpResponse from the server
   * @throws IOException if connection fails
   */
  private static HttpResponse httpGetPlain(String url, String userAgent) throws IOException {

    // Add time stamp to prevent getting cached content
    if (url.indexOf('?') == -1)
      url += "?ttts=" + System.currentTimeMillis();
    else
      url += "&ttts=" + System.currentTimeMillis();

    HttpGet req = new HttpGet(url);
    // Default parameters, so only the library's default timeouts apply.
    HttpClient httpclient = new DefaultHttpClient();
    HttpContext localContext = new BasicHttpContext();
    HttpResponse response = httpclient.execute(req, localContext);

    return response;
  }

  /**
   * Parses the result in a HttpResponse to a JSONObject. Consumes the response entity afterwards
   * 
   * @param response, the result of the http query
   * @return a JSONObject from the response
   * @throws IOException if reading fails
   * @throws JSONException if JSON parsing fails
   */
  private static JSONObject parseJson(HttpResponse response) throws IOException, JSONException {

    HttpEntity entity = response.getEntity();
    InputStream in = null;
    ByteArrayOutputStream contentOutput = new ByteArrayOutputStream();
    String output;
    try {
      in = entity.getContent();

      // The whole body is buffered before parsing; new String uses the platform default charset.
      byte[] buffer = new byte[8096];
      int l = 0;
      while ((l = in.read(buffer)) != -1)
        contentOutput.write(buffer, 0, l);

      output = new String(contentOutput.toByteArray());
    } finally {
      if (in != null)
        in.close();
      // Runs on success and failure alike, so the entity is always released.
      entity.consumeContent();
    }

    return new JSONObject(output);
  }

  /**
   * Reads the body of the response and converts it to a String object. This assumes we're dealing with text.
   * 
   * @param response The httpResponse to read from.
   * @return String representation of the response itself, null if reading the content fails.
   * @throws IOException if the content cannot be opened or closed
   */
  @SuppressLint("NewApi")
  public static String readResponseBody(HttpResponse response) throws IOException {
    HttpEntity entity = response.getEntity();
    ByteArrayOutputStream contentOutput = new ByteArrayOutputStream();
    // ensure gzipped content gets decoded
    InputStream in = AndroidHttpClient.getUngzippedContent(entity);
    String output;

    // Read errors give a null result instead of an exception; only closing or consuming can throw.
    try {
      byte[] buffer = new byte[8096];
      int l = 0;
      while ((l = in.read(buffer)) != -1)
        contentOutput.write(buffer, 0, l);

      output = new String(contentOutput.toByteArray());
    } catch (Exception e) {
      output = null;
    } finally {
      if (in != null)
        in.close();

      entity.consumeContent();
    }

    return output;
  }
}
