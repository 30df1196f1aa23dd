/*
 * Static wrappers over FlurryAgent. startSession and endSession bracket a session with API_KEY,
 * and each log method sends one event; the wallpaper and widget events also carry one string
 * parameter.
 */
package com.brivirel.pimpyourscreen;

import android.content.Context;

import com.flurry.android.FlurryAgent;

import java.util.HashMap;
import java.util.Map;

/**
 * Sends the app's usage events to Flurry.
 */
public class FlurryTracker {
    private static final String API_KEY = "YOUR_FLURRY_API_KEY";

    // event names
    private static final String SET_WALLPAPER_EVENT = "SET_WALLPAPER";
    private static final String AUTO_CHANGE_STARTED_EVENT = "AUTO_CHANGE_STARTED";
    private static final String AUTO_CHANGE_STOPPED_EVENT = "AUTO_CHANGE_STOPPED";
    private static final String WIDGET_ADDED_EVENT = "WIDGET_ADDED";

    public static void startSession(Context context) {
        FlurryAgent.onStartSession(context, API_KEY);
    }

    public static void endSession(Context context) {
        FlurryAgent.onEndSession(context);
    }

    public static void logSetWallpaper(String source) {
        FlurryAgent.logEvent(SET_WALLPAPER_EVENT, param("source", source));
    }

    public static void logAutoChangeStarted() {
        FlurryAgent.logEvent(AUTO_CHANGE_STARTED_EVENT);
    }

    public static void logAutoChangeStopped() {
        FlurryAgent.logEvent(AUTO_CHANGE_STOPPED_EVENT);
    }

    public static void logWidgetAdded(String widget) {
        FlurryAgent.logEvent(WIDGET_ADDED_EVENT, param("widget", widget));
    }

    /**
     * Sends any event name, for events that have no method of their own.
     */
    public static void logEvent(String event) {
        FlurryAgent.logEvent(event);
    }

    /**
     * Builds a one-entry map, e.g. param("source", "gallery") gives {source=gallery}; a null value
     * is kept, since HashMap allows null values.
     */
    private static Map<String, String> param(String key, String value) {
        Map<String, String> params = new HashMap<String, String>();
        params.put(key, value);
        return params;
    }
}
