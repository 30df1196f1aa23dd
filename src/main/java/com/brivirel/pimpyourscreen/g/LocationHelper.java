package com.brivirel.pimpyourscreen.g;

import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.util.Log;

import java.io.IOException;
import java.util.Date;
import java.util.Timer;

import org.json.JSONException;

/**
 * Picks a location from cached provider fixes, can wait for a live GPS fix, and can fall back to a
 * GeoIP lookup.
 */
public class LocationHelper {
    static final String TAG = LocationHelper.class.getSimpleName();
    /**
     * One timer serves every detect call; each GPS wait schedules its own task on it to end that
     * wait after the cooldown.
     */
    Timer timer = new Timer();
    LocationManager locationManager;
    boolean gpsAvailable;
    GpsListener gpsListener;

    public LocationHelper(Context context) {
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // This is hardware presence only; whether the user has GPS switched on is checked
        // separately in isGpsEnabled.
        gpsAvailable = context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_LOCATION_GPS);
        gpsListener = new GpsListener(locationManager);
    }


    /**
     * Returns the better of the cached network and GPS fixes, or null when both are missing or the
     * chosen one is older than recency milliseconds. With recency 60000, a fix taken 90 seconds
     * ago gives null.
     */
    public Location getRecentLastKnownLocation(long recency) {
        Location networkLocation = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        Location gpsLocation = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        long at = System.currentTimeMillis();
        Location result = null;
        if (networkLocation != null || gpsLocation != null) {
            // isBetterLocation returns true for a null GPS fix and false for a null network fix,
            // so each branch only reads a non-null location. Only the chosen fix is checked for
            // age; if it is outdated, the other fix is not tried.
            if (isBetterLocation(networkLocation, gpsLocation)) {
                boolean outdated = (at - networkLocation.getTime() > recency);
                Log.d(TAG, "Is Last Known location outdated: " + outdated);
                if (!outdated) result = networkLocation;
            } else {
                boolean outdated = (at - gpsLocation.getTime() > recency);
                Log.d(TAG, "Is Last Known location outdated: " + outdated);
                if (!outdated) result = gpsLocation;
            }
        }

        return result;
    }

    /**
     * Returns the cached network fix only if it is at most recency milliseconds old, otherwise
     * null.
     */
    public Location getNetworkLocation(long recency) {
        Location networkLocation = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        long curTime = System.currentTimeMillis();
        Location result = null;
        if (networkLocation == null) {
            Log.d(TAG, "Network location is null: ");
        } else {
            Log.d(TAG, "Network location time is:" + new Date(networkLocation.getTime()).toString());
            boolean outdated = (curTime - networkLocation.getTime() > recency);
            result = outdated ? null : networkLocation;
        }
        return result;
    }


    public boolean isGpsEnabled() {
        // Any exception from the provider check counts as disabled.
        try {
            if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER))
                return true;
        } catch (Exception ignored) {
        }

        return false;
    }

    public boolean isNetworkEnabled() {
        return locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }

    /**
     * The order is cached fix, then a live GPS wait of at most cooldown milliseconds, then GeoIP
     * if geoipDetect is set. Returns null if every step fails. Blocks the calling thread during
     * the GPS wait.
     */
    public Location detectLocation(long cooldown, boolean geoipDetect, long reuseTimeout) throws JSONException, IOException {
        Location result = null;

        Log.v(TAG, "Starting location detect");
        // A fresh listener per call, so finished or timed-out flags left by an earlier call cannot
        // end this wait at once.
        GpsListener gpsListener = new GpsListener(locationManager);
        boolean isGpsAvailable = gpsAvailable && isGpsEnabled();
        boolean isNetworkAvailable = isNetworkEnabled();
        Log.v(TAG, "GPS enabled:" + isGpsAvailable + ", Network enabled:" + isNetworkAvailable);
        // Without usable GPS, only the cached network fix is consulted.
        if (isGpsAvailable) {
            result = getRecentLastKnownLocation(reuseTimeout);
        } else {
            result = getNetworkLocation(reuseTimeout);
        }
        Log.v(TAG, "Location detected:" + result);
        if (result == null && isGpsAvailable) {
            Log.v(TAG, "Starting gps");
            GpsTimeoutTask task = new GpsTimeoutTask(gpsListener);
            // After cooldown milliseconds the task calls finish on this listener, which ends the
            // wait loop if no fix has arrived.
            timer.schedule(task, cooldown);
            result = gpsListener.waitForLocation();
            Log.v(TAG, "Location after gps is:" + result);
        }
        if (result == null && geoipDetect) {
            // Fall back to a GeoIP lookup
            result = gpsListener.getGeoIpLocation();
        }
        return result;
    }

    /**
     * Determines whether one Location reading is better than the current Location fix
     *
     * @param location The new Location that you want to evaluate
     * @param currentBestLocation The current Location fix, to which you want to compare the new one
     */
    public static boolean isBetterLocation(Location location, Location currentBestLocation) {
        // Returns true even when location is also null; getRecentLastKnownLocation never passes
        // two nulls.
        if (currentBestLocation == null)
            return true;
        if (location == null)
            return false;
        // A new location is always better than no location
        // Don't bother with oldies.
        long timeDelta = location.getTime() - currentBestLocation.getTime();
        // Times are in milliseconds, so 36000 is a 36 second window.
        boolean isSignificantlyNewLocation = timeDelta > 36000L;
        boolean isSignificantlyOldLocation = timeDelta < -36000L;
        boolean isNewLocation = timeDelta > 0;
        if (isSignificantlyNewLocation) {
            return true;
            // If the new location is significantly older, it must be worse
        } else if (isSignificantlyOldLocation) {
            return false;
        }
        // Check whether the new location fix is more or less accurate
        int accuracyDelta = (int) (location.getAccuracy() - currentBestLocation.getAccuracy());
        boolean isMoreAccurate = accuracyDelta < 0;
        boolean isLessAccurate = accuracyDelta > 0;
        boolean isSignificantlyLessAccurate = accuracyDelta > 200;
        // Check if the old and new location are from the same provider
        boolean isFromSameProvider = isSameProvider(location.getProvider(), currentBestLocation.getProvider());
        // Determine location quality using a combination of timeliness and accuracy
        return isMoreAccurate || isNewLocation && !isLessAccurate || isNewLocation && !isSignificantlyLessAccurate && isFromSameProvider;
    }

    /**
     * Checks whether two providers are the same
     */
    private static boolean isSameProvider(String provider1, String provider2) {
        // Two null providers count as the same.
        if (provider1 == null) {
            return provider2 == null;
        }
        return provider1.equals(provider2);
    }
}
