/*
 * Provides an Apache HTTP client preset with 20-second connect and socket timeouts, stale checking
 * off, an 8 KB socket buffer, no automatic redirects and an "Android" user agent, plus a helper
 * that fetches a URL as text. The text helper opens its own URLConnection, so these client
 * settings do not apply to it.
 */
package com.brivirel.pimpyourscreen.net;

import com.brivirel.pimpyourscreen.device.AppLog;
import com.brivirel.pimpyourscreen.device.FileUtils;
import com.brivirel.pimpyourscreen.exception.AppException;

import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

import org.apache.http.client.params.HttpClientParams;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.params.HttpProtocolParams;

public class UrlHttpClient extends DefaultHttpClient {

	private UrlHttpClient(HttpParams params) {
		super(params);
	}
	private UrlHttpClient() {
		super();
	}
	
	/** Creates a client with the default user agent. */
	public static UrlHttpClient createDefault() {
		String userAgent = "Android";
		return createWithUserAgent(userAgent);
	}
	
	/** Creates the client. */
	private static UrlHttpClient createWithUserAgent(String userAgent) {
		BasicHttpParams params = new BasicHttpParams();
		HttpConnectionParams.setStaleCheckingEnabled(params, false);
		HttpConnectionParams.setConnectionTimeout(params, 20 * 1000);
		HttpConnectionParams.setSoTimeout(params, 20 * 1000);
		HttpConnectionParams.setSocketBufferSize(params, 8192);
		HttpClientParams.setRedirecting(params, false);
		// A null agent leaves the library default in place.
		if (userAgent != null) HttpProtocolParams.setUserAgent(params, userAgent);
		return new UrlHttpClient(params);
	}
	
	/** Downloads the content of the given URL as a string. */
	public String downloadText(String address) throws AppException {
		try {
			URL url = new URL(address);
			URLConnection ucon = url.openConnection();
			// Only the read timeout is set here; the connect timeout stays at the URLConnection
			// default.
			ucon.setReadTimeout(20 * 1000);
			InputStream is = ucon.getInputStream();
			
			try {
				return FileUtils.readLines(is);
			} finally {
				// Closing happens in finally, so the stream is released whether readLines returns
				// or throws.
				FileUtils.closeQuietly(is);
			}
		} catch (Exception e) {
			// Any failure, including a malformed address, is logged and rethrown as AppException
			// carrying the original message, which may be null.
			String message = (e == null) ? "Unknown Exception" : e.getMessage();
			AppLog.logErrorWithThrowable(getClass(), message, e);
			throw new AppException(message, e);
		}
	} 
}
