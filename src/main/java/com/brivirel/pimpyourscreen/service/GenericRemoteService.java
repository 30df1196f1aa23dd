/*
 * Shared base for the remote services. It builds request URLs, fetches text through a data
 * provider and reads numeric answers with a plain-text parser. The constructor sets up the URL
 * builder, parser, data provider and connectivity manager. Subclasses reuse these, along with a
 * map that holds parsed lists in memory, keyed by request URL. isServerAvailable looks for an
 * active network before it queries the server, while getServerContentState queries the server
 * directly.
 */
package com.brivirel.pimpyourscreen.service;

import android.content.Context;
import android.net.ConnectivityManager;
import android.util.Log;

import com.brivirel.pimpyourscreen.exception.AppException;
import com.brivirel.pimpyourscreen.service.provider.DataProvider;
import com.brivirel.pimpyourscreen.service.request.UrlBuilder;
import com.brivirel.pimpyourscreen.service.response.IReponseParser;
import com.brivirel.pimpyourscreen.service.response.PlainTextParser;
import com.brivirel.pimpyourscreen.util.AppConfig;
import com.brivirel.pimpyourscreen.util.Logger;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class GenericRemoteService<T> {

    protected static final String DEFAULT_API_VERSION = "1";

    protected final UrlBuilder mUrlBuilder;
    protected IReponseParser mParser;

    protected final DataProvider mDataProvider;

    /**
     * Subclasses put only non-empty parsed lists here, so an empty response is fetched again on
     * the next lookup.
     */
    protected final Map<String, List<T>> mResponseCache = new HashMap<String, List<T>>();

    protected Context context;
    protected final ConnectivityManager connectivity;

    protected GenericRemoteService(Context context, String wallpapersHost, String version) {
        mUrlBuilder = new UrlBuilder(wallpapersHost, version);

        mParser = new PlainTextParser();

        this.context = context;

        mDataProvider = new DataProvider(context);

        // The connectivity manager comes from AppConfig's context, not from the context passed to
        // this constructor.
        connectivity = (ConnectivityManager)AppConfig.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    public boolean isServerAvailable() throws AppException {
        boolean result = false;
        // With no active network the server is not queried and the result stays false. Otherwise
        // the server counts as available only when its numeric answer is above zero.
        if (connectivity.getActiveNetworkInfo() != null) {
            String responce = mDataProvider.queryRemote(mUrlBuilder.isServerAvialble());
            result = mParser.parseNumberResponse(responce) > 0;
            // debug
            final String is_server_callable_title = "PYS";
            final String is_server_available = "is server available: ";
            Log.d(is_server_callable_title, is_server_available + result);
        }

        return result;
    }

    /**
     * Unlike isServerAvailable, this makes no network check before querying.
     */
    public long getServerContentState() throws AppException {
        String responce = mDataProvider.queryRemote(mUrlBuilder.isContentUpdated());
        Logger.i(getClass(), "content state=" + responce);
        return mParser.parseNumberResponse(responce);
    }

    /**
     * Subclasses may override this to use a different resolution setting, as LiveWallpaperService
     * does.
     */
    protected String getDefaultResolution(Context context) {
        return AppConfig.getScreenResolution(context).toString();
    }
}
