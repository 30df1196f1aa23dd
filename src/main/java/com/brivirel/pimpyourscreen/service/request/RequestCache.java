/*
 * Fetches text responses by URI over HTTP and keeps copies as files in a "requests/" folder under
 * the app cache path. query prefers the stored copy and falls back to the network, queryRemote
 * always uses the network, and storeRequest writes a copy. Reading never writes back, so callers
 * must store responses themselves.
 */
package com.brivirel.pimpyourscreen.service.request;

import android.content.Context;
import android.net.Uri;

import com.brivirel.pimpyourscreen.device.AppLog;
import com.brivirel.pimpyourscreen.device.AppSettings;
import com.brivirel.pimpyourscreen.device.AppUtils;
import com.brivirel.pimpyourscreen.device.FileUtils;
import com.brivirel.pimpyourscreen.device.Stopwatch;
import com.brivirel.pimpyourscreen.exception.AppException;
import com.brivirel.pimpyourscreen.net.UrlHttpClient;

import java.io.IOException;

import org.apache.http.HttpVersion;
import org.apache.http.params.CoreProtocolPNames;
import org.apache.http.params.HttpParams;

public class RequestCache {

    private final UrlHttpClient client = UrlHttpClient.createDefault();
    private final String cacheDir;

    public RequestCache(Context context) {
        final HttpParams params = client.getParams();
        // The client speaks HTTP/1.1 with the Expect: 100-continue handshake turned off.
        params.setParameter(CoreProtocolPNames.PROTOCOL_VERSION, HttpVersion.HTTP_1_1);
        params.setBooleanParameter(CoreProtocolPNames.USE_EXPECT_CONTINUE, false);
        client.setParams(params);

        // Settings are initialized before the cache path is read from them.
        AppSettings.ensureInitialized(context);
        cacheDir = AppSettings.getCachePath(context) + "requests/";
    }

    public String query(String uri) throws AppException {
        AppUtils.checkInterrupted();
        Stopwatch.startTimer();
        String content;
        AppLog.logDebug(getClass(), "query " + uri);
        try {
            // Any read failure, such as a response not stored yet, is logged and then answered
            // from the network.
            content = FileUtils.readFile(cachePath(uri));
        } catch (IOException e) {
            AppLog.logErrorWithThrowable(this.getClass(), "query", e);
            content = queryRemote(uri);
        }
        Stopwatch.logElapsed(RequestCache.class, "query");
        return content;
    }

    public String queryRemote(String uri) throws AppException {
        AppUtils.checkInterrupted();
        Stopwatch.startTimer();
        AppLog.logDebug(getClass(), "queryRemote " + uri);
        String content = client.downloadText(uri);
        Stopwatch.logElapsed(RequestCache.class, "queryRemote");
        return content;
    }

    public void storeRequest(String uri, String content) {
        // Null input is ignored silently, and write failures are logged rather than thrown.
        if (uri == null || content == null) {
            return;
        }
        AppLog.logInfo(this.getClass(), "store request for " + uri);
        try {
            FileUtils.writeFile(cachePath(uri), content, false);
        } catch (IOException e) {
            AppLog.logErrorWithThrowable(this.getClass(), "storeRequest", e);
        }
    }

    private String cachePath(String uri) {
        // Only the last path segment names the file, so "B/api/categories.en.text" is stored as
        // "requests/categories.en.text". A query string is dropped, so the counter URL maps to
        // "counter".
        return cacheDir + Uri.parse(uri).getLastPathSegment();
    }

}
