/*
 * Base class for sources that query a remote server. The constructor creates the URL builder, a
 * default parser, a request cache and the connectivity manager that the query methods use. Server
 * reachability is cached for one hour after a positive check. Content state is fetched on every
 * call.
 */
package com.brivirel.pimpyourscreen.service;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import com.brivirel.pimpyourscreen.device.AppLog;
import com.brivirel.pimpyourscreen.device.AppSettings;
import com.brivirel.pimpyourscreen.device.Stopwatch;
import com.brivirel.pimpyourscreen.exception.AppException;
import com.brivirel.pimpyourscreen.service.parser.DefaultResponseParser;
import com.brivirel.pimpyourscreen.service.parser.ResponseParser;
import com.brivirel.pimpyourscreen.service.request.RequestCache;
import com.brivirel.pimpyourscreen.service.url.UrlBuilder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

// service that interacts with remote server
public abstract class RemoteContentSource<T> {

	protected final Map<String, List<T>> cache = new HashMap<String, List<T>>();

	protected ResponseParser parser;
	protected Context context;
	protected final UrlBuilder urlBuilder;
	protected final RequestCache requester;

	protected final ConnectivityManager connectivityManager;

	protected RemoteContentSource(final Context pContext, String pUrlPrefix, String contentId) {
		urlBuilder = new UrlBuilder(pUrlPrefix, contentId);
		parser = new DefaultResponseParser();
		context = pContext;
		requester = new RequestCache(pContext);
		connectivityManager = (ConnectivityManager) AppSettings.getAppContext().getSystemService(Context.CONNECTIVITY_SERVICE);
	}

	
	/**
	 * Checks if server is alive
	 */

	public boolean isServerAvailable() throws AppException {
		Stopwatch.startTimer();
		boolean result = false;
		// If there is no active connected network, the result is false and no request is made.
		NetworkInfo info = connectivityManager.getActiveNetworkInfo();
		// try to get flag from server
		if (info != null && info.isConnected()) {
			// Within one hour of the last positive check, the server counts as available without a
			// request. lastCheckTime starts at 0, so the first call always queries.
			if (!isCacheFresh()) {
				String flagUrl = urlBuilder.getFlagUrl();
				String response = requester.queryRemote(flagUrl);
				long flag = parser.parseNumber(response);
				// Only a positive flag means available, and only that records the check time. A
				// negative answer is therefore queried again on the next call.
				result = (flag > 0);
				if (result)
					markChecked();
			} else
				result = true;
			Log.d("PYS", "is server available: " + result);
			Stopwatch.logElapsed(RemoteContentSource.class, "isServerAvailable");
		} else {
			result = false;
			Stopwatch.logElapsed(RemoteContentSource.class, "isServerAvailable");
		}
		return result;
	}

	private long lastCheckTime;

	private boolean isCacheFresh() {
		return (System.currentTimeMillis() - lastCheckTime) <= 60l * 60 * 1000;
	}

	private void markChecked() {
		lastCheckTime = System.currentTimeMillis();
	}

	/**
	 * Gets content state from the server right now
	 */
	public long getContentState() throws AppException {
		String response = requester.queryRemote(urlBuilder.getCheckUpdateUrl());
		AppLog.logInfo(getClass(), "content state=" + response);
		return parser.parseNumber(response);
	}

	// wallpaper dimensions converted to a string
	protected String getStorageKey(Context context) {
		// LiveWallpaperStore overrides this to use the live wallpaper size instead.
		return AppSettings.getWallpaperSize(context).toString();
	}
}
