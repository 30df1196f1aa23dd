/*
 * HTTP helper built on the Apache DefaultHttpClient. newInstance is the only public way to build
 * one; it sets 20-second connect and read timeouts, an 8192-byte socket buffer, no stale checking,
 * no redirects and an Android user agent. execute(String) fetches a URL as text through
 * URLConnection, while getEntity sends an Apache GET and returns the raw entity; both wrap
 * failures in AppException. The static gzip helpers pair up: one adds the request header, the
 * other decodes the matching response.
 */
package com.brivirel.pimpyourscreen.web;

import android.os.StrictMode;

import com.brivirel.pimpyourscreen.R;
import com.brivirel.pimpyourscreen.exception.AppException;
import com.brivirel.pimpyourscreen.util.DeviceInfo;
import com.brivirel.pimpyourscreen.util.FileUtil;
import com.brivirel.pimpyourscreen.util.Logger;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.zip.GZIPInputStream;

import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.HttpRequest;
import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.params.HttpClientParams;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.params.HttpProtocolParams;

public class AndroidHttpClient extends DefaultHttpClient {

	/**
	 * Read timeout in milliseconds, used only by execute(String); the Apache client keeps its own
	 * 20-second values.
	 */
	private static final int TIMEOUT = 5000;

	private AndroidHttpClient(HttpParams params) {
		super(params);
	}

	private AndroidHttpClient() {
	}

	public static AndroidHttpClient newInstance() {
		return newInstance("Android");
	}

	private static AndroidHttpClient newInstance(String userAgent) {
		HttpParams params = new BasicHttpParams();
		HttpConnectionParams.setStaleCheckingEnabled(params, false);
		HttpConnectionParams.setConnectionTimeout(params, 20 * 1000);
		HttpConnectionParams.setSoTimeout(params, 20 * 1000);
		HttpConnectionParams.setSocketBufferSize(params, 8192);

		HttpClientParams.setRedirecting(params, false);
		if (userAgent != null) {
			HttpProtocolParams.setUserAgent(params, userAgent);
		}
		return new AndroidHttpClient(params);
	}

	/**
	 * Asks the server for a gzip-encoded body; read it with getUngzippedContent.
	 */
	public static void modifyRequestToAcceptGzipResponse(HttpRequest request) {
		request.addHeader("Accept-Encoding", "gzip");
	}

	/**
	 * Returns the entity's content, decoded when the response says it is gzip-encoded.
	 */
	public static InputStream getUngzippedContent(HttpEntity entity) throws IOException {
		InputStream responseStream = entity.getContent();
		if (responseStream == null) {
			return null;
		}
		Header header = entity.getContentEncoding();
		// Substring match, so an encoding such as x-gzip is also decoded.
		if (header != null && header.getValue().contains("gzip")) {
			return new GZIPInputStream(responseStream);
		}
		return responseStream;
	}

	public String execute(String uri) throws AppException {
		try {
            // Uses a plain URLConnection rather than this client, so the Apache parameters do not
            // apply here, and no connect timeout is set.
            URLConnection urlConnection = new URL(uri).openConnection();
			urlConnection.setReadTimeout(TIMEOUT);
			InputStream inputStream = urlConnection.getInputStream();
			try {
                return FileUtil.readAsString(inputStream);
			} finally {
				FileUtil.closeStream(inputStream);
			}
		} catch (Exception e) {
			String errorMessage;
            if (e == null) {
                errorMessage = "Unknown Exception";
            } else {
                errorMessage = e.getMessage();
            }
            // The message may be null when the exception carries none; it is logged and passed on
            // as is.
            Logger.e(getClass(), errorMessage, e);
            throw new AppException(errorMessage);
		}
	}

	/**
	 * get {@link HttpEntity} by url
	 * 
	 * @param url
	 * @return {@link HttpEntity} of the response, or null if url is null or
	 *         there is no response
	 * @throws AppException
	 */
	public HttpEntity getEntity(final String url) throws AppException {
		if (url == null) return null;

		HttpEntity httpEntity = null;
		HttpResponse httpResponse = null;
		HttpGet httpGet = new HttpGet(url);

		try {
			// Permitting everything on this thread lets the request run even from the main thread
			// on API 9 and later, where StrictMode exists.
			if (DeviceInfo.getSdkVersion() >= 9) {
				StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
				StrictMode.setThreadPolicy(policy);
			}

			// Calls the inherited Apache execute(HttpUriRequest), not the String overload above.
			httpResponse = execute(httpGet);
			if (httpResponse != null) {
				httpEntity = httpResponse.getEntity();
				Logger.d(getClass(), httpResponse.getStatusLine().toString());
			}
		} catch (Exception e) {
			e.printStackTrace();
			// Any failure, including a network error, becomes the generic no-data error; the cause
			// is only printed.
			throw new AppException(R.string.error_no_data);
		}
		return httpEntity;
	}
}
