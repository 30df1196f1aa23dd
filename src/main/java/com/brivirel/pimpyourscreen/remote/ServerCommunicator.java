/*
 * Static helpers that fetch HTTP resources: IP geolocation as JSON, weather data, city lookups, a
 * server timestamp and category data as strings, and slide images as cache files. Each public
 * method builds a URL, sends it through doRemoteGet or doRemotePost, which open a fresh
 * DefaultHttpClient per call, and hands the response to toJSONResult, toStringResult or
 * toTempFile. These read the body in 8096-byte chunks and release the entity in a finally block.
 * Any IOException, and in getIpGeolocation any JSONException, is rethrown wrapped in
 * RemoteCommunicationException.
 */
package com.brivirel.pimpyourscreen.remote;

import com.brivirel.pimpyourscreen.device.AppSettings;
import com.brivirel.pimpyourscreen.config.DeviceConfig;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLEncoder;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.protocol.BasicHttpContext;
import org.apache.http.protocol.HttpContext;
import org.json.JSONException;
import org.json.JSONObject;

public class ServerCommunicator {
    private static final String TAG = ServerCommunicator.class.getSimpleName();

    private static final int DEFAULT_RECIVE_BUFFER_COUNT = 8096;

    /**
     * Returns true only when the GET answers with status 200; any other status, or any IOException
     * during the request, gives false. The body is consumed without being read so the connection
     * is released.
     */
    public static boolean haveHTTPOk(String url) {
        boolean isOk;

        try {
            HttpResponse httpResponse = doRemoteGet(url, null);
            isOk = (httpResponse.getStatusLine().getStatusCode() == 200);
            httpResponse.getEntity().consumeContent();
        } catch (IOException e) {
            isOk = false;
        }
        return isOk;
    }

    public static JSONObject getIpGeolocation() throws RemoteCommunicationException, RemoteException {
        try {
            // The body is parsed as JSON without checking the status code, so a non-JSON error
            // page surfaces as a wrapped JSONException.
            HttpResponse response = doRemoteGet("http://freegeoip.net/json/", null);
            return toJSONResult(response);
        } catch (IOException e) {
            throw new RemoteCommunicationException(e);
        } catch (JSONException e) {
            throw new RemoteCommunicationException(e);
        }
    }

    public static String getWeatherData(DeviceConfig.AppLocale lct, long id) throws RemoteException, RemoteCommunicationException {
        try {
            HttpResponse response = doRemoteGet(String
                    .format("http://brivirel.accu-weather.com/widget/brivirel/weather-data.asp?location=cityid:%d&metric=0&tst=%d",
                            id, lct.ACU_LANGUAGE_CODE, System.currentTimeMillis()), null);
            String retv = toStringResult(response);
            // Every "&apos;" entity in the weather text is rewritten to "#apos;"; a null body
            // passes through as null.
            return (retv != null) ? retv.replace("&apos;", "#apos;") : null;
        } catch (IOException e) {
            throw new RemoteCommunicationException(e);
        }
    }

    public static String getWeatherData(DeviceConfig.AppLocale lct, String postCode) throws RemoteException, RemoteCommunicationException {
        try {
            // The post code is URL-encoded as UTF-8, so for example "SW1A 1AA" is sent as
            // "SW1A+1AA".
            String location = URLEncoder.encode(postCode, "utf-8");
            HttpResponse response = doRemoteGet(String
                    .format("http://brivirel.accu-weather.com/widget/brivirel/weather-data.asp?location=%s&metric=0", location,
                            lct.ACU_LANGUAGE_CODE), null);
            String retv = toStringResult(response);
            return (retv != null) ? retv.replace("&apos;", "#apos;") : null;
        } catch (IOException e) {
            throw new RemoteCommunicationException(e);
        }
    }

    public static String getTimestamp() throws RemoteException, RemoteCommunicationException {
        try {
            HttpResponse response = doRemoteGet(String.format("http://weather-time.example/utc_now.php?%d", System.currentTimeMillis()), null);
            String retv = toStringResult(response);
            return retv;
        } catch (IOException e) {
            throw new RemoteCommunicationException(e);
        }
    }

    /**
     * Chooses the lookup URL from the digit count of the name, URL-encodes the name, and returns
     * the raw response text.
     */
    public static String fetchCityByName(DeviceConfig.AppLocale lct, String name, boolean appLanguage) throws RemoteCommunicationException, RemoteException {
        try {
            int intCount = 0;
            for (int i = 0; i < name.length(); i++) {
                if (Character.isDigit(name.charAt(i))) {
                    intCount++;
                }
            }

            // names with many digits (post codes) are looked up without a language
            String url = "http://brivirel.accu-weather.com/widget/brivirel/city-find.asp?location=%s&langid=%d";
            // Worked example: "10115 Berlin" has 5 digits, more than 3, so the langid parameter is
            // dropped; "Paris" with appLanguage true has 0 digits and keeps it. With appLanguage
            // false, langid is always omitted.
            if (intCount > 3 || !appLanguage) {
                url = "http://brivirel.accu-weather.com/widget/brivirel/city-find.asp?location=%s";
            }

            HttpResponse response = doRemoteGet(String.format(url, URLEncoder.encode(name, "utf-8"), lct.ACU_LANGUAGE_CODE), null);
            return toStringResult(response);
        } catch (IOException e) {
            throw new RemoteCommunicationException(e);
        }
    }

    public static String fetchCityByLatLong(DeviceConfig.AppLocale lct, double lat, double lng) throws RemoteCommunicationException, RemoteException {
        try {
            // %s formats each double with its default string form, so a latitude of 52.5 is sent
            // as "52.5".
            HttpResponse response = doRemoteGet(String.format(
                    "http://brivirel.accu-weather.com/widget/brivirel/city-find.asp?latitude=%s&longitude=%s", lat, lng, lct.ACU_LANGUAGE_CODE),
                    null);
            return toStringResult(response);
        } catch (IOException e) {
            throw new RemoteCommunicationException(e);
        }
    }

    public static String getCategoryData() throws RemoteException, RemoteCommunicationException {
        try {
            // Unlike the other fetches this one uses POST, with no body, against the category
            // index URL from DeviceConfig.
            HttpResponse response = doRemotePost(DeviceConfig.single().getCategoryIndexUrl(), null);
            return toStringResult(response);
        } catch (IOException e) {
            throw new RemoteCommunicationException(e);
        }
    }

    /**
     * Downloads the slide at url into the cache directory and returns that file's path rather than
     * its contents.
     */
    public static String fetchSlide(String url, int slideId) throws RemoteCommunicationException, RemoteException {
        try {
            HttpResponse response = doRemoteGet(url, null);
            return toTempFile(response, slideId);
        } catch (IOException e) {
            throw new RemoteCommunicationException(e);
        }
    }

    /**
     * Sends an empty POST; the request argument is not attached to it.
     */
    private static HttpResponse doRemotePost(String url, String request) throws IOException {
        HttpPost httpPost = new HttpPost(url);
        HttpClient httpclient = new DefaultHttpClient();

        HttpContext localContext = new BasicHttpContext();
        HttpResponse httpResp = httpclient.execute(httpPost, localContext);
        return httpResp;
    }

    /**
     * Issues a GET with a fresh client and context per call, so no cookies or connection state
     * carry over between requests.
     */
    private static HttpResponse doRemoteGet(String url, String request) throws IOException {
        // append a timestamp parameter to avoid cached responses
        String paramUrl;
        // A URL without '?' gets "?ttts=" plus the current milliseconds; one that already has a
        // query gets "&ttts=" instead, keeping the query valid.
        if (url.indexOf('?') == -1) {
            paramUrl = url + "?ttts=" + System.currentTimeMillis();
        } else {
            paramUrl = url + "&ttts=" + System.currentTimeMillis();
        }
        HttpGet httpGet = new HttpGet(paramUrl);
        HttpClient httpclient = new DefaultHttpClient();

        HttpContext localContext = new BasicHttpContext();
        HttpResponse httpResp = httpclient.execute(httpGet, localContext);
        return httpResp;
    }

    /**
     * Buffers the whole body into memory, then parses it; the parse happens after the finally
     * block, so the stream is closed even when the JSON is malformed.
     */
    private static JSONObject toJSONResult(HttpResponse response) throws IOException, RemoteException, JSONException {
        HttpEntity e = response.getEntity();
        InputStream cpipe = null;
        ByteArrayOutputStream content = new ByteArrayOutputStream();
        String scontent;
        try {
            cpipe = e.getContent();
            byte[] buffer = new byte[DEFAULT_RECIVE_BUFFER_COUNT];
            int readBytes = 0;
            while ((readBytes = cpipe.read(buffer)) != -1) {
                content.write(buffer, 0, readBytes);
            }
            // Bytes are decoded with the platform default charset.
            scontent = new String(content.toByteArray());
        } finally {
            if (cpipe != null) {
                cpipe.close();
            }
            // consumeContent runs even when reading fails, so the connection is freed on every
            // path.
            e.consumeContent();
        }
        return new JSONObject(scontent);
    }

    /**
     * Same read loop as toJSONResult, returning the body as a string decoded with the platform
     * default charset.
     */
    private static String toStringResult(HttpResponse response) throws IOException, RemoteException {
        HttpEntity e = response.getEntity();
        InputStream cpipe = null;
        ByteArrayOutputStream content = new ByteArrayOutputStream();
        try {
            cpipe = e.getContent();
            byte[] buffer = new byte[DEFAULT_RECIVE_BUFFER_COUNT];
            int readBytes = 0;
            while ((readBytes = cpipe.read(buffer)) != -1) {
                content.write(buffer, 0, readBytes);
            }
            String scontent = new String(content.toByteArray());
            return scontent;
        } finally {
            if (cpipe != null) {
                cpipe.close();
            }
            e.consumeContent();
        }
    }

    /**
     * Streams the body straight to disk instead of memory, which suits large image responses.
     */
    private static String toTempFile(HttpResponse response, int slideIndex) throws IOException, RemoteException {
        HttpEntity e = response.getEntity();
        InputStream cpipe = null;
        // The file name is the cache path with the slide index and ".jpg" appended, so index 7
        // becomes "<cache path>7.jpg"; a repeat fetch of the same index overwrites it.
        String fname = AppSettings.getCachePath() + slideIndex + ".jpg";
        // The file is opened before the body is read, so a failed download can leave a partial or
        // empty file at that path.
        FileOutputStream content = new FileOutputStream(fname);
        try {
            cpipe = e.getContent();
            byte[] buffer = new byte[DEFAULT_RECIVE_BUFFER_COUNT];
            int readBytes = 0;
            while ((readBytes = cpipe.read(buffer)) != -1) {
                content.write(buffer, 0, readBytes);
            }
            return fname;
        } finally {
            if (cpipe != null) {
                cpipe.close();
            }
            // Both the network stream and the file are closed before the entity is consumed, on
            // success and on failure alike.
            if (content != null) {
                content.close();
            }
            e.consumeContent();
        }
    }
}
