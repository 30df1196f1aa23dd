/*
 * Static helpers for three jobs: an interruption check that works without clearing the flag,
 * campaign attribution from the launching intent's data URI to the analytics tracker, and
 * launching AsyncTasks so they can run in parallel where the platform allows.
 */
package com.brivirel.pimpyourscreen.device;

import com.google.analytics.tracking.android.EasyTracker;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;

import com.brivirel.pimpyourscreen.exception.AppException;

public class AppUtils {
    /**
     * Only reads the interrupt flag, so code further up still sees the interruption. The
     * AppException wraps a new InterruptedException.
     */
    public static void checkInterrupted() throws AppException {
        if (Thread.currentThread().isInterrupted()) {
            throw new AppException("Current thread was interrupted", new InterruptedException());
        }
    }

    public static void trackCampaign(Activity activity) {
        Intent referringIntent = activity.getIntent();
        Uri referringUri = referringIntent.getData();

        // The context is set even when the intent has no data URI, before any tracker call below.
        EasyTracker.getInstance().setContext(activity);

        // utm_source takes priority and the whole URI is passed on. Otherwise the referrer
        // parameter value is passed, if present.
        if (referringUri != null) {
            if (referringUri.getQueryParameter("utm_source") != null) {
                EasyTracker.getTracker().setCampaign(referringUri.toString());
            } else if (referringUri.getQueryParameter("referrer") != null) {
                //    If the URI doesn't have utm_source, check for the referrer parameter.
                EasyTracker.getTracker().setReferrer(referringUri.getQueryParameter("referrer"));
            }
        }
    }

    /**
     * From Honeycomb on, plain execute runs tasks one at a time on a serial executor. The thread
     * pool executor is chosen there so several tasks can run at once. Older versions use execute.
     */
    public static <U,V,W> void executeTask(AsyncTask<U,V,W> asyncTask) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            asyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } else {
            asyncTask.execute();
        }
    }
}
