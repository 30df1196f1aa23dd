/*
 * Fetches response text for a URL, preferring a copy cached on local storage and otherwise going
 * to the network through one HTTP client held by the instance. Cached copies are written only by
 * store, so a caller that wants later queries answered locally must store the remote response
 * itself.
 */
package com.brivirel.pimpyourscreen.service.provider;

import android.content.Context;
import android.net.Uri;

import com.brivirel.pimpyourscreen.exception.AppException;
import com.brivirel.pimpyourscreen.util.AppConfig;
import com.brivirel.pimpyourscreen.util.FileUtil;
import com.brivirel.pimpyourscreen.util.Logger;
import com.brivirel.pimpyourscreen.web.AndroidHttpClient;

import java.io.IOException;

public class DataProvider {

	private final String mBasePath;
	private final AndroidHttpClient webClient = AndroidHttpClient.newInstance();

	public DataProvider(Context context) {
		AppConfig.initIfRequired(context);
		// AppConfig is initialised first so the home dir can be read; cache files sit under
		// requests/ inside it.
		mBasePath = AppConfig.getHomeDir(context) + "requests/";
	}

	public String query(String url) throws AppException {
		Logger.d(getClass(), "query " + url);
		String response;
		try {
			response = FileUtil.readFrom(toLocalPath(url));
		}
		catch (Exception e) {
			Logger.e(getClass(), e);
			// Any read failure, a missing file included, falls back to the network, and the
			// fetched text is not written back here.
			response = webClient.execute(url);
		}
		return response;
	}

	public String queryRemote(String url) throws AppException {
		Logger.d(getClass(), "queryRemote " + url);
		return webClient.execute(url);
	}

	public void store(String url, String content) throws AppException {
		if (url == null || content == null) {
			return;
		}
		Logger.i(getClass(), "store request for " + url);
		try {
			FileUtil.writeTo(toLocalPath(url), content, false);
		}
		catch (IOException e) {
			throw new AppException(e.getMessage());
		}
	}

	private String toLocalPath(String url) {
		return mBasePath + Uri.parse(url).getLastPathSegment();
	}

}
