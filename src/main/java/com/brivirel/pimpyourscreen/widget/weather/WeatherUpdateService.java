/*
 * Refreshes weather data in the background, redraws the home-screen weather widgets, then books
 * its own next run. Each intent sets an hour-long alarm first. updateDataAndCache then may fetch
 * fresh weather for each saved widget config, moving GPS-tracked ones to the nearest city, and
 * rewrites stale cache files. After that, the providers matching the requested widget type redraw
 * every placed widget from those caches. All alarms go through scheduleUpdate, where each call
 * replaces the last. The static start methods build the intents this service handles.
 */
package com.brivirel.pimpyourscreen.widget.weather;

import android.app.AlarmManager;
import android.app.IntentService;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.location.Location;
import android.util.Log;
import android.widget.RemoteViews;

import com.brivirel.pimpyourscreen.TimeSyncManager;
import com.brivirel.pimpyourscreen.activity.PimpYourScreenApplication;
import com.brivirel.pimpyourscreen.g.LocationHelper;
import com.brivirel.pimpyourscreen.network.WeatherHttp;
import com.brivirel.pimpyourscreen.resources.AppLog;
import com.brivirel.pimpyourscreen.resources.Language;
import com.brivirel.pimpyourscreen.weather.CityWeather;
import com.brivirel.pimpyourscreen.widget.weather.model.WeatherCache;
import com.brivirel.pimpyourscreen.widget.weather.model.WidgetConfig;

import java.io.IOException;
import java.text.ParseException;
import java.util.ArrayList;

import javax.xml.parsers.ParserConfigurationException;

import org.json.JSONException;
import org.xml.sax.SAXException;

/**
 * Service for updating Weather screenWidgets
 */
public class WeatherUpdateService extends IntentService {
    private static final String LOG_TAG = WeatherUpdateService.class.getSimpleName();

    /**
     * Shared by every run in the process; updateLocaleConfigs clears it after its first full pass,
     * so the locale check happens once until the process restarts.
     */
    private static boolean needsCacheCheck = true;

    public WeatherUpdateService() {
        // The name is given to IntentService, which handles intents one at a time on a worker
        // thread, so runs never overlap.
        super(WeatherUpdateService.class.getSimpleName());
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // The type extra set by the static start methods decides which providers redraw in the
        // switch below.
        final WidgetType widgetType = WidgetType.fromString(intent.getStringExtra("com.brivirel.pimpyourscreen.widget.TYPE"));
        System.out.println("!!!!! onHandleIntent " + widgetType);
        // Scheduled first as a fallback, so any shorter delay requested later in this run
        // replaces this one-hour alarm (see scheduleUpdate).
        scheduleUpdate(this, 3600000L);
        try {
            // Only the action set by notifyLocaleChanged counts; it makes updateDataAndCache fetch
            // even within ten minutes of the last success.
            boolean localeAction = intent != null && "com.brivirel.pimpyourscreen.action.APP_LOCALE_CHANGED".equals(intent.getAction());
            updateDataAndCache(localeAction);
        } catch (Exception e) {
            Log.e(LOG_TAG, "onHandleIntent(): " + e.getMessage(), e);
            // A failed data step retries in about ten seconds, replacing the one-hour alarm; the
            // widgets below still redraw from whatever cache exists.
            scheduleUpdate(this, 10007L);
        }

        try {
            switch (widgetType) {
                case WEATHER_WIDGET_1X1:
                    updateWidget(new WeatherWidgetProvider1x1());
                    break;
                case WEATHER_WIDGET_2X1:
                    updateWidget(new WeatherWidgetProvider2x1());
                    break;
                case WEATHER_WIDGET_4X2:
                    updateWidget(new WeatherWidgetProvider4x2());
                    break;
                // Clock-capable layouts get a clock-only pass first, then a full redraw; types
                // without a clock are dropped by the guard in updateWidgetProvider.
                case WEATHER_WIDGET_4X2_WITH_CLOCK:
                    updateClockWidget(new WeatherWidgetProvider4x2WithClock());
                    updateClockWidget(new WeatherWidgetProvider4x3ForecastLong());
                    updateClockWidget(new WeatherWidgetProvider4x3CircleWithClock());
                    updateClockWidget(new WeatherWidgetProvider4x3ForecastShort());
                    updateClockWidget(new WeatherWidgetProvider4x3ForecastFull());
                    updateWidget(new WeatherWidgetProvider4x2WithClock());
                    updateWidget(new WeatherWidgetProvider4x3ForecastLong());
                    updateWidget(new WeatherWidgetProvider4x3CircleWithClock());
                    updateWidget(new WeatherWidgetProvider4x3ForecastShort());
                    updateWidget(new WeatherWidgetProvider4x3ForecastFull());
                    break;
                case WEATHER_WIDGET_4X3_CIRCLE_WITH_CLOCK:
                    updateWidget(new WeatherWidgetProvider4x3CircleWithClock());
                    break;
                case WEATHER_WIDGET_4X4_FORECAST_FULL:
                    updateWidget(new WeatherWidgetProvider4x3ForecastFull());
                    break;
                case WEATHER_WIDGET_4X3_FORECAST_LONG:
                    updateWidget(new WeatherWidgetProvider4x3ForecastLong());
                    break;
                case WEATHER_WIDGET_4X3_FORECAST_SHORT:
                    updateWidget(new WeatherWidgetProvider4x3ForecastShort());
                    break;
                case WEATHER_WIDGET_3X2_TEXTONLY:
                    updateWidget(new WeatherWidgetProvider3x2TextOnly());
                    break;
                // Redraws each provider once; the clock layouts get only the full redraw here,
                // with no separate clock pass.
                case WEATHER_WIDGET_ALL:

                    updateWidget(new WeatherWidgetProvider1x1());
                    updateWidget(new WeatherWidgetProvider2x1());
                    updateWidget(new WeatherWidgetProvider4x2());
                    updateWidget(new WeatherWidgetProvider4x2WithClock());
                    updateWidget(new WeatherWidgetProvider4x3CircleWithClock());
                    updateWidget(new WeatherWidgetProvider4x3ForecastLong());
                    updateWidget(new WeatherWidgetProvider4x3ForecastShort());
                    updateWidget(new WeatherWidgetProvider4x3ForecastFull());
                    updateWidget(new WeatherWidgetProvider3x2TextOnly());
                    break;
            }

        } catch (Exception e) {
            Log.e(LOG_TAG, "onHandleIntent(): " + e.getMessage(), e);
            // A redraw failure retries in about ten seconds, overriding the delay chosen by
            // updateDataAndCache.
            scheduleUpdate(this, 10002L);
        }
    }

    private void updateWidget(BaseWidgetProvider widgetProvider) {
        updateWidgetProvider(widgetProvider, false);
    }

    private void updateClockWidget(BaseWidgetProvider widgetProvider) {
        updateWidgetProvider(widgetProvider, true);
    }

    /**
     * Update Weather ScreenWidget type
     *
     * @param widgetProvider widget type to update
     * @param clockOnly      update only clock
     */
    private void updateWidgetProvider(BaseWidgetProvider widgetProvider, boolean clockOnly) {

        // Guards the cast at the clock step below: a clock-only call is dropped for any type whose
        // hasClock is false.
        if (!widgetProvider.getWidgetType().hasClock() && clockOnly) {
            AppLog.logInfo(LOG_TAG, "updateWidgets(): requested only clock update but " + widgetProvider.getWidgetType() + " has no clock. Skipping.");
            return;
        }

        // Kept as a double so the elapsed-time logs show fractional seconds, e.g. 1500 ms logs as
        // 1.5 sec.
        final double startTime = System.currentTimeMillis();

        AppLog.logInfo(LOG_TAG, ">>> Update widget: " + widgetProvider.getWidgetType());

        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(getApplicationContext());
        int[] allWidgetIds = appWidgetManager.getAppWidgetIds(new ComponentName(getApplicationContext(), widgetProvider.getClass()));

        // One RemoteViews, built from the layout resource the type supplies, is shared by all
        // widget ids of this provider.
        RemoteViews remoteViews = new RemoteViews(getApplicationContext().getPackageName(), widgetProvider.getWidgetType().getWidgetId());

        // Each id passes three checks in turn: config present, config loadable, and cached weather
        // for its location. The first check that fails shows the waiting message; only ids passing
        // all three are drawn.
        for (int widgetId : allWidgetIds) {
            if (!WidgetConfig.hasConfig(widgetId)) {
                AppLog.logVerbose(LOG_TAG, "Don't have widget config" + widgetId);
                widgetProvider.showWaitingMessage(this, null, appWidgetManager, widgetId, remoteViews);
                continue;
            }
            WidgetConfig widgetConfig = WidgetConfig.load(widgetId);
            if (widgetConfig == null) {
                AppLog.logVerbose(LOG_TAG, "Unable to load widget config" + widgetId);
                widgetProvider.showWaitingMessage(this, null, appWidgetManager, widgetId, remoteViews);
                continue;
            }
            if (!WeatherCache.hasCache(widgetConfig.getLocationId())) {
                AppLog.logVerbose(LOG_TAG, "Unable to load data for location" + widgetConfig.getLocationId());
                // Here the loaded config is passed on, unlike the two earlier cases, so the
                // waiting view can use its settings.
                widgetProvider.showWaitingMessage(this, widgetConfig, appWidgetManager, widgetId, remoteViews);
                continue;
            }
            AppLog.logVerbose(LOG_TAG, "Got cache, running:" + widgetId);
            WeatherCache weatherCache = WeatherCache.load(widgetConfig.getLocationId());


            AppLog.logInfo(LOG_TAG, "preparing data for widgetId " + widgetId + " (" + (System.currentTimeMillis() - startTime)/1000 + " sec.)");
            // The clock path pushes the views to the manager here; the full path hands the manager
            // and id to the provider's updateWidget instead.
            if (clockOnly) {
                ((BaseClockWidgetProvider) widgetProvider).updateClock(getApplicationContext(), widgetConfig, remoteViews);
                appWidgetManager.updateAppWidget(widgetId, remoteViews);
                AppLog.logInfo(LOG_TAG, "updating clock widgetId " + widgetId + " (" + (System.currentTimeMillis() - startTime)/1000 + " sec.)");
            } else {
                widgetProvider.updateWidget(this, widgetConfig, weatherCache, appWidgetManager, widgetId, remoteViews);
                AppLog.logInfo(LOG_TAG, "invalidating widgetId " + widgetId + " (" + (System.currentTimeMillis() - startTime)/1000 + " sec.)");
            }

        }

        final double updateTime = (System.currentTimeMillis() - startTime)/1000;
        AppLog.logInfo(LOG_TAG, "<<< Update widget " + updateTime + " sec.");
    }

    /**
     * Decides whether to fetch, refreshes each stale widget config from the network and rebuilds
     * stale cache files. Unless an exception escapes, it ends by choosing the next alarm: ten
     * minutes after a success or a skipped check, about ten seconds after any failure.
     */
    private void updateDataAndCache(boolean localeAction) {
        SharedPreferences prefs = getSharedPreferences("ImagesWidgetPrefs", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        long currentTime = System.currentTimeMillis();
        long lastSuccessUpdateTime = prefs.getLong("lastSuccessUpdateTime", 0);
        LocationHelper mLocationHelper = new LocationHelper(this);
        boolean success = true;
        // Runs before the time check, so the once-per-process locale pass happens even when no
        // fetch is due.
        updateLocaleConfigs();
        // Ten-minute gate: with the last success at T, a run at T + 599,999 ms skips fetching and
        // one at T + 600,001 ms fetches; the default 0 makes the first run fetch.
        boolean isUpdateTimeExpired = (currentTime > (lastSuccessUpdateTime + 600000L));
        if (isUpdateTimeExpired || localeAction) {
            TimeSyncManager.sync();
            AppLog.logDebug(LOG_TAG, "updateDataAndCache(): isUpdateTimeExpired = " + isUpdateTimeExpired + ", forceUpdate + " + localeAction);
            ArrayList<WidgetConfig> wconfigs = WidgetConfig.loadAll();
            for (WidgetConfig wconfig : wconfigs) {
                // A config is refreshed when it tracks GPS and its position is over an hour old,
                // or when its weather is no longer fresh.
                if ((wconfig.isTrackByGps() && currentTime > wconfig.getGpsUpdateTime() + 3600000L) || !wconfig.isWeatherFresh()) {

                    // Configs that failed less than ten seconds ago are skipped in this run.
                    if (wconfig.isError() && currentTime < (wconfig.getErrorTime() + 10000L)) {
                        continue;
                    }
                    boolean error = false;
                    CityWeather forecast = null;
                    // The GPS condition is tested again because the outer test also admits configs
                    // that only need fresh weather.
                    if (wconfig.isTrackByGps() && currentTime > wconfig.getGpsUpdateTime() + 3600000L) {
                        try {
                            forecast = fetchForecast(wconfig, mLocationHelper);
                        } catch (Exception e) {
                            error = true;
                            Log.e(LOG_TAG, e.getMessage(), e);
                        }
                        // A null result, a thrown error or city id -1 all mark the config as
                        // failed and leave its location as it was.
                        if (forecast == null || forecast.getCityId() == -1) {
                            error = true;
                        } else {
                            wconfig.setLocation(forecast.getCityId(), forecast.getCityName(), forecast.getAdminArea(), forecast.getCountry());
                            wconfig.clearError();
                            // Only a successful lookup records the time, so a failed one is tried
                            // again on the next eligible run.
                            wconfig.setGpsUpdateTime(currentTime);

                            WidgetConfig.save(wconfig, getSharedPreferences("ImagesWidgetPrefs", Context.MODE_PRIVATE).getInt("maxIdValue", -1), false);

                        }
                    }
                    // Starts as city id -1 named unknown; parseXml fills it in only when a fetch
                    // below runs.
                    CityWeather cityWeather = new CityWeather(-1, "unknown", "", "", "0", null);

                    String response = null;

                    // A location id of 0 means no city is set: nothing is fetched, response stays
                    // null and the run counts as failed.
                    if (wconfig.getLocationId() != 0) {
                        Language appLocale = PimpYourScreenApplication.getInitializedSettings().getLanguage();
                        AppLog.logDebug(LOG_TAG, "updating config: config locale = " + wconfig.getLocale() + ", appLocale = " + appLocale);
                        // The config is switched to the app language before fetching, so the
                        // response and saved names follow it.
                        wconfig.setLocale(appLocale);
                        try {
                            // A postcode lookup updates only the city id, while an id lookup
                            // rewrites id, name, area and country from the response.
                            if (wconfig.getLocationPostcode() != null) {
                                response = WeatherHttp.fetchWeatherByLocation(wconfig.getLocale(), wconfig.getLocationPostcode());
                                cityWeather.parseXml(response);
                                wconfig.setLocationId(cityWeather.getCityId());
                            } else {
                                response = WeatherHttp.fetchWeatherByCityId(wconfig.getLocale(), wconfig.getLocationId());
                                cityWeather.parseXml(response);
                                wconfig.setLocation(cityWeather.getCityId(), cityWeather.getCityName(), cityWeather.getAdminArea(), cityWeather.getCountry());
                            }

                            WidgetConfig.save(wconfig, getSharedPreferences("ImagesWidgetPrefs", Context.MODE_PRIVATE).getInt("maxIdValue", -1), false);

                        } catch (Exception e) {
                            error = true;
                            Log.e(LOG_TAG, e.getMessage(), e);
                            // Nulling the result makes the check below treat this config as a
                            // failure, even if a response was received.
                            cityWeather = null;
                        }

                    }

                    if (cityWeather == null || response == null) {
                        success = false;
                    } else {
                        wconfig.saveWeatherData(response);
                    }
                    if (error) {
                        // The error flag and its time drive the ten-second skip above.
                        wconfig.setError();
                        WidgetConfig.save(wconfig, getSharedPreferences("ImagesWidgetPrefs", Context.MODE_PRIVATE).getInt("maxIdValue", -1), false);
                    }
                }
            }
            // Second pass over the same configs. It rebuilds the cache file for each config that
            // has cached weather and a location but a widget cache no longer fresh, including
            // configs the first pass left alone.
            for (WidgetConfig wconfig : wconfigs) {
                if (wconfig.hasCachedWeather() && wconfig.getLocationId() != 0) {
                    if (WeatherCache.isWidgetWeatherFresh(wconfig)) {
                        AppLog.logDebug(LOG_TAG, "looks like widget cache for locationId = " + wconfig.getLocationId() + " is valid");
                        continue;
                    }
                    AppLog.logDebug(LOG_TAG, "updateing cache for widgetConfig = " + wconfig);
                    WeatherCache weatherCache = WeatherCache.fromResult(wconfig.getLocale(), wconfig.getLocationId(), wconfig.loadLocation());
                    weatherCache.writeToFile();
                } else {
                    AppLog.logDebug(LOG_TAG, "Something wrong with location data in config: wconfig.isHaveWeatherData() = " + wconfig.hasCachedWeather() + ", getLocationId = " + wconfig.getLocationId());
                }
            }

            if (success) {
                editor.putLong("lastSuccessUpdateTime", currentTime);
                // commit writes synchronously, so the timestamp is stored before the next alarm is
                // set.
                editor.commit();
                scheduleUpdate(this, 600000L);
            } else {
                // Any single failed config makes the whole run retry in about ten seconds and
                // leaves the stored timestamp unchanged, so the next run passes the gate again.
                scheduleUpdate(this, 10001L);
            }
        } else {
            // Not due yet: check again in ten minutes.
            scheduleUpdate(this, 600000L);
        }
    }

    /**
     * Finds the device position and returns the first city the coordinates lookup lists for it, or
     * null when no position is found or the list is empty.
     */
    private CityWeather fetchForecast(WidgetConfig widgetConfig, LocationHelper locationHelper) throws IOException, ParserConfigurationException, JSONException, SAXException {
        Location location;
        // The first argument is 60000 ms in both calls; only the third differs, one day
        // (86,400,000 ms) when the config has no city yet and one hour otherwise.
        if (widgetConfig.getLocationId() == 0) {
            location = locationHelper.detectLocation(60000L, false, 86400000L);
        } else {
            location = locationHelper.detectLocation(60000L, false, 3600000L);
        }
        if (location != null) {
            double latitude = location.getLatitude();
            double longitude = location.getLongitude();
            String forecastJson = WeatherHttp.findCityByCoordinates(widgetConfig.getLocale(), latitude, longitude);
            ArrayList<CityWeather> cities = CityWeather.parseCityList(forecastJson);
            if (cities.size() > 0) {
                return cities.get(0);
            }
        }
        return null;
    }


    /**
     * Once per process, refetches by city id each config whose area equals its country or whose
     * locale differs from the app language. It takes the new names only if the city name and
     * country come back unchanged.
     */
    private void updateLocaleConfigs() {

        if (needsCacheCheck) {
            ArrayList<WidgetConfig> configList = WidgetConfig.loadAll();
            Language appLanguage = PimpYourScreenApplication.getInitializedSettings().getLanguage();
            for (WidgetConfig wConfig : configList) {
                if ((wConfig != null && wConfig.getLocationName() != null && wConfig.getLocationArea() != null && wConfig.getLocationArea().equals(wConfig.getLocationCountry()) && wConfig.getLocationCountry() != null)
                        || wConfig.getLocale() != appLanguage) {
                    // Checked exceptions are logged per config so one failure does not stop the
                    // others; an exception not caught here leaves the flag set, so the pass runs
                    // again next time.
                    try {
                        wConfig.setLocale(appLanguage);
                        String response = WeatherHttp.fetchWeatherByCityId(wConfig.getLocale(), wConfig.getLocationId());
                        CityWeather cityWeather = new CityWeather("");
                        cityWeather.parseXml(response);
                        // Accepting the update only when name and country match keeps a different
                        // city from replacing the stored one; in effect only the area name
                        // changes.
                        if (wConfig.getLocationName() != null && wConfig.getLocationName().equals(cityWeather.getCityName())
                                && wConfig.getLocationCountry() != null && wConfig.getLocationCountry().equals(cityWeather.getCountry())) {
                            wConfig.setLocation(wConfig.getLocationId(), cityWeather.getCityName(), cityWeather.getAdminArea(), cityWeather.getCountry());
                            WidgetConfig.save(wConfig, getSharedPreferences("ImagesWidgetPrefs", Context.MODE_PRIVATE).getInt("maxIdValue", -1), false);
                        }
                    } catch (IOException e) {
                        AppLog.logError(LOG_TAG, e.toString());
                    } catch (ParserConfigurationException e) {
                        AppLog.logError(LOG_TAG, e.toString());
                    } catch (SAXException e) {
                        AppLog.logError(LOG_TAG, e.toString());
                    } catch (ParseException e) {
                        AppLog.logError(LOG_TAG, e.toString());
                    }
                }
            }
            needsCacheCheck = false;

        }
    }

    /**
     * Schedule for updating weather on the next <code>updatePeriod</code> milliseconds.
     *
     * @param context      Context to create component name and pending intent with
     * @param updatePeriod time in milliseconds to wait until next update
     */
    public static void scheduleUpdate(Context context, long updatePeriod) {
        // Uses request code 0 with FLAG_CANCEL_CURRENT, so every call cancels the previous pending
        // intent and only the latest delay fires. RTC_WAKEUP wakes the device, and the broadcast
        // goes to TimeInvalidateReceiver.
        AlarmManager alarms = (AlarmManager) context.getApplicationContext().getSystemService(Context.ALARM_SERVICE);
        Intent intent = new Intent("com.brivirel.pimpyourscreen.widget.ACTION_UPDATE_WEATHER_WIDGETS");
        intent.setClass(context, TimeInvalidateReceiver.class);
        PendingIntent pending = PendingIntent.getBroadcast(context.getApplicationContext(), 0, intent, PendingIntent.FLAG_CANCEL_CURRENT);
        alarms.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + updatePeriod, pending);
    }

    /**
     * Start update weather widgets of particular type
     *
     * @param context    Android Context
     * @param widgetType widget type to update
     */
    public static void startUpdateForType(Context context, WidgetType widgetType) {
        // The type travels as its toString text and is read back with WidgetType.fromString in
        // onHandleIntent.
        Intent updateIntent = new Intent(context, WeatherUpdateService.class);
        updateIntent.putExtra("com.brivirel.pimpyourscreen.widget.TYPE", widgetType.toString());
        context.startService(updateIntent);
    }

    /**
     * Start updating all widgets
     *
     * @param context Android context
     */
    public static void startUpdateAll(Context context) {
        Intent updateIntent = new Intent(context, WeatherUpdateService.class);
        updateIntent.putExtra("com.brivirel.pimpyourscreen.widget.TYPE", WidgetType.WEATHER_WIDGET_ALL.toString());
        context.startService(updateIntent);
    }

    /**
     * Like startUpdateAll, but the action makes the next data step fetch regardless of the
     * ten-minute gate.
     */
    public static void notifyLocaleChanged(Context context) {
        Intent updateIntent = new Intent("com.brivirel.pimpyourscreen.action.APP_LOCALE_CHANGED");
        updateIntent.setClass(context, WeatherUpdateService.class);
        updateIntent.putExtra("com.brivirel.pimpyourscreen.widget.TYPE", WidgetType.WEATHER_WIDGET_ALL.toString());
        context.startService(updateIntent);
    }
}
