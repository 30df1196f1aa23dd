package com.brivirel.pimpyourscreen.location;

import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import android.util.Log;

import com.brivirel.common.io.HttpUtils;

import java.io.IOException;
import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

public class LocationDetector {
  // A "Last known" location is only used if it is not older than this timeframe.
  private static final long DEFAULT_LAST_KNOWN_LOCATION_TTL = 1000 * 60 * 60 * 3;
  private static final String TAG = LocationDetector.class.getSimpleName();
  /**
   * Fix times are in milliseconds, so two fixes closer than 36 seconds are compared by accuracy
   * rather than age.
   */
  private static final int SPOIL_TIME = 36000;
  private static final long TTL_UNLIMITED = -1L;
  public static final String PROVIDER_GEOIP = "GEOIP";
  LocationManager mLocationManager;
  TimedLocationListener mLocationListener;
  /**
   * Shared by every call on this detector; its thread runs the GPS timeout tasks.
   */
  Timer mTimer = new Timer();
  boolean mIsGPSPresent;

  public LocationDetector(Context ctx) {
    mLocationManager = (LocationManager) ctx.getSystemService(Context.LOCATION_SERVICE);
    mIsGPSPresent = ctx.getPackageManager().hasSystemFeature(PackageManager.FEATURE_LOCATION_GPS);
    mLocationListener = new TimedLocationListener(mLocationManager);
  }

  /**
   *
   * Get the last known location
   * @return the last known location or null if it is missing or outdated
   */

  public Location getCurrentBestLocation() {
    return getCurrentBestLocation(DEFAULT_LAST_KNOWN_LOCATION_TTL);
  }


  /**
   * Get the last known location with the specified timeout
   * @param lastKnownLocationTTL last known location Time-to-live.
   * @return the last known location or null if it is missing or outdated
   */
  public Location getCurrentBestLocation(long lastKnownLocationTTL) {
    Location ret = null;
    Location netLocation = mLocationManager.getLastKnownLocation(
            LocationManager.NETWORK_PROVIDER);
    Location gpsLocation = mLocationManager.getLastKnownLocation(
            LocationManager.GPS_PROVIDER);
    long currentTime = System.currentTimeMillis();
    if (netLocation != null || gpsLocation != null) {
      boolean isOutDated;
      // isBetterLocation returns true when gps is null and false when net is null, so whichever
      // branch runs has a non-null fix.
      if (isBetterLocation(netLocation, gpsLocation)) {
        // A fix exactly TTL old is still accepted; the default TTL is 3 h = 10,800,000 ms.
        isOutDated = currentTime - netLocation.getTime() > lastKnownLocationTTL;
        Log.d(TAG, "Is Last Known location outdated: " + isOutDated);
        if (!isOutDated) {
          ret = netLocation;
        }
      } else {
        isOutDated = currentTime - gpsLocation.getTime() > lastKnownLocationTTL;
        Log.d(TAG, "Is Last Known location outdated: " + isOutDated);
        if (!isOutDated) {
          ret = gpsLocation;
        }
      }
    }

    return ret;
  }

  public Location getBestNetworkLocation(long lastKnownLocationTTL) {
    Location ret = null;
    Location netLocation = mLocationManager.getLastKnownLocation(
            LocationManager.NETWORK_PROVIDER);

    long currentTime = System.currentTimeMillis();
    if (netLocation == null){
        Log.d(TAG, "Network location is null: ");
    }else {
        Log.d(TAG, "Network location time is:" +new Date(netLocation.getTime()).toString());
        // Same age rule as getCurrentBestLocation, but GPS fixes are never consulted.
        if ((currentTime - netLocation.getTime() > lastKnownLocationTTL)) {
            ret = null;
        } else {
            ret = netLocation;
        }
    }
      return ret;
  }

  public boolean isGPSEnabled() {
    try {
      return mLocationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    } catch(Exception ex) {
      return false;
    }
  }

  /**
   * Is network location services enabled.
   * @return true if the network provider is enabled
   */
  public boolean isNetworkEnabled() {
    // Unlike isGPSEnabled, exceptions from the query reach the caller.
    return mLocationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
  }

  /**
   * Get current device location.
   * Method first will try to get last known location.
   * First it will test network services, if network enabled in the Settings and available.
   * Then if GPS enabled in the Settings it will try to detect the location for a given time.
   * If detection fails will try geo ip provider.
   * @param gpstimeout - GPS detection timeout.
   * @return device location or null if location cannot be detected.
   */
  public Location getCurrentLocation(long gpstimeout) throws IOException, JSONException {
    return getCurrentLocation(gpstimeout, true, DEFAULT_LAST_KNOWN_LOCATION_TTL);
  }

  /**
   * Get current device location.
   * Method first will try to get last known location.
   * First it will test network services, if network enabled in the Settings and available.
   * Then if GPS enabled in the Settings it will try to detect the location for a given time.
   * <b>Method blocks thread for {gpstimeout} time</b>
   * If detection fails will try geo ip provider.
   * @param gpstMills - GPS detection timeout.
   * @param checkLocationByIP - try to get location by IP if devices location cannot be detected.
   * @param lastKnownLocationTTL last known location Time-to-live.
   * @return device location or null if location cannot be detected.
   */
  public Location getCurrentLocation(long gpstMills, boolean checkLocationByIP, long lastKnownLocationTTL)
          throws IOException, JSONException {
    boolean isGPSEnabled;
    boolean isNetEnabled;
    Log.v(TAG, "Starting location detect");
    Location ret = null;
    // A fresh listener per call is needed because its timeout flag is only ever set, never
    // cleared.
    TimedLocationListener listener = new TimedLocationListener(mLocationManager);
    // GPS counts only when the hardware exists and the provider is enabled.
    isGPSEnabled = mIsGPSPresent && isGPSEnabled();
    isNetEnabled = isNetworkEnabled();
    Log.v(TAG, "GPS enabled:" + isGPSEnabled + ", Network enabled:" + isNetEnabled);
    // With GPS, the fresher or more accurate of both last-known fixes is used; without it, only
    // the network fix.
    if (isGPSEnabled){
        ret = getCurrentBestLocation(lastKnownLocationTTL);
    }else {
        ret = getBestNetworkLocation(lastKnownLocationTTL);
    }
    Log.v(TAG, "Location detected:" + ret);




    // Must not run on the main thread: updates are delivered on the main looper, which this wait
    // would block, leaving only the timeout to end it.
    if (ret == null && isGPSEnabled) {
      Log.v(TAG, "Starting gps");
      GPSTimeoutTask ttask = new GPSTimeoutTask(listener);
      // After gpstMills ms the Timer thread raises the timeout flag that ends the wait below.
      mTimer.schedule(ttask, gpstMills);
      ret = listener.getGPSLocation();
      Log.v(TAG, "Location after gps is:" + ret);
    }

    if (ret == null && checkLocationByIP) {
      // Blocking network request; IOException and JSONException reach the caller.
      ret = listener.getGeoIPLocation();
    }
    return ret;
  }

  /**
   * Determines whether one Location reading is better than the current Location fix
   * @param location The new Location that you want to evaluate
   * @param currentBestLocation The current Location fix, to which you want to compare the new one
   * @return true in case when location in better then currentLocation
   */
  public static boolean isBetterLocation(Location location, Location currentBestLocation) {
    boolean ret = false;
    // A null current fix is always beaten, even by a null candidate.
    if (currentBestLocation == null) {
      ret = true;
    } else if (location == null){
        ret = false;
    }else {

      // Check whether the new location fix is newer or older
      long timeDelta = location.getTime() - currentBestLocation.getTime();
      // E.g. a delta of 40,000 ms is beyond the 36,000 ms window, so the newer fix wins regardless
      // of accuracy.
      boolean isSignificantlyNewer = timeDelta > SPOIL_TIME;
      boolean isSignificantlyOlder = timeDelta < -SPOIL_TIME;
      boolean isNewer = timeDelta > 0;

      // If the new location is newer by more than SPOIL_TIME, use the new location
      if (isSignificantlyNewer) {
        ret = true;
        // If the new location is older by more than SPOIL_TIME, it must be worse
      } else if (isSignificantlyOlder) {
        ret = false;
      } else {
        // Check whether the new location fix is more or less accurate
        int accuracyDelta = (int) (location.getAccuracy() - currentBestLocation.getAccuracy());
        boolean isLessAccurate = accuracyDelta > 0;
        boolean isMoreAccurate = accuracyDelta < 0;
        boolean isSignificantlyLessAccurate = accuracyDelta > 200;

        // Check if the old and new location are from the same provider
        boolean isFromSameProvider = isSameProvider(location.getProvider(),
            currentBestLocation.getProvider());

        // Determine location quality using a combination of timeliness and accuracy
        if (isMoreAccurate) {
          ret = true;
        } else if (isNewer && !isLessAccurate) {
          ret = true;
        } else if (isNewer && !isSignificantlyLessAccurate && isFromSameProvider) {
          ret = true;
        }
      }
    }
    return ret;
  }

  /** Checks whether two providers are the same */
  private static boolean isSameProvider(String provider1, String provider2) {
    boolean ret;
    // Two null providers count as the same.
    if (provider1 == null) {
      ret = provider2 == null;
    } else {
      ret = provider1.equals(provider2);
    }

    return ret;
  }

  /**
   * Flags are volatile because the main looper, the Timer thread and the waiting caller each touch
   * them.
   */
  static class TimedLocationListener implements LocationListener {
    private volatile Location mGPSLocation;
    private volatile boolean mIsGPSTimeoutHit = false;
    private volatile boolean mIsCanceled = false;
    private LocationManager mLocationManager;

    public TimedLocationListener(LocationManager manager) {
      mLocationManager = manager;
    }

    public Location getGPSLocation() {
        // Zero interval and distance so the first available fix is delivered, on the main looper.
        mLocationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0, this, Looper.getMainLooper());
      // Nothing calls notify, so a fix or timeout is noticed at the next 300 ms wake-up.
      while (!mIsGPSTimeoutHit && !mIsCanceled && mGPSLocation == null) {
        try {
          synchronized (this) {
              wait(300);
          }
        } catch (InterruptedException e) {
          // Ignoring
        }
      }

      // Null when the timeout came before any fix.
      return mGPSLocation;
    }

    public Location getGeoIPLocation() throws IOException, JSONException {
      Location ret = null;
      JSONObject locobj = HttpUtils.parseJson(HttpUtils.get("http://freegeoip.net/json/"));
      // A reply missing either coordinate yields null. The result carries only latitude and
      // longitude; time and accuracy keep their defaults.
      if (locobj.has("longitude") && locobj.has("latitude")) {
        ret = new Location(PROVIDER_GEOIP);
        ret.setLatitude(locobj.getDouble("latitude"));
        ret.setLongitude(locobj.getDouble("longitude"));
      }
      return ret;
    }

    public void onGPSWaitTimeout() {
        // Runs on the Timer thread; unregisters before raising the flag that ends the wait.
        mLocationManager.removeUpdates(this);
        mIsGPSTimeoutHit = true;
        Log.v(TAG, "Handler done");
    }

    public void onLocationChanged(Location loc) {
        mGPSLocation = loc;
        // Only the first fix is kept; updates stop after it.
        mLocationManager.removeUpdates(this);
    }

    public void onProviderDisabled(String provider) {
    }

    public void onProviderEnabled(String provider) {
    }

    public void onStatusChanged(String provider, int status, Bundle extras) {
    }
  }

  /**
   * Scheduled once per GPS attempt to end the wait in getGPSLocation.
   */
  static class GPSTimeoutTask extends TimerTask {
    TimedLocationListener mListener;

    GPSTimeoutTask(TimedLocationListener listener) {
      mListener = listener;
    }

    @Override
    public void run() {
      mListener.onGPSWaitTimeout();
    }
  }

}
