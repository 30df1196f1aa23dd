/*
 * Waits on the calling thread for one GPS fix. waitForLocation registers this listener for GPS
 * updates on the main looper, then polls every 300 ms until onLocationChanged stores a fix or
 * finish, run by GpsTimeoutTask on a timer thread, ends the wait; both unregister the listener.
 * The volatile fields carry these signals across threads. getGeoIpLocation is a separate HTTP
 * lookup that builds a Location from a JSON reply.
 */
package com.brivirel.pimpyourscreen.g;

import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import android.util.Log;

import com.brivirel.common.io.HttpUtils;
import com.brivirel.pimpyourscreen.network.WeatherHttp;

import java.io.IOException;

import org.apache.http.HttpResponse;
import org.json.JSONException;
import org.json.JSONObject;

class GpsListener implements LocationListener {
    private LocationManager locationManager;


    public GpsListener(LocationManager locationManager) {
        this.locationManager = locationManager;
    }

    private volatile boolean finished = false;
    private volatile boolean timedOut = false;
    private volatile Location lastLocation;

    public Location waitForLocation() {
        // A minimum time and distance of zero request the first fix as soon as one exists.
        // Callbacks arrive on the main looper, so if this runs on the main thread, only finish can
        // end the loop.
        locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0f, this, Looper.getMainLooper());
        while (!finished && !timedOut && lastLocation == null) {
            try {
                synchronized (this) {
                    this.wait(300);
                }
            } catch (InterruptedException e) {
                // ignore
            }
        }
        return lastLocation;
    }

    public Location getGeoIpLocation() throws JSONException, IOException {
        HttpResponse response = HttpUtils.get(WeatherHttp.geoIpUrl());
        Location result = null;
        JSONObject json = HttpUtils.parseJson(response);
        // Returns null unless the reply has both keys; for example, a reply with only latitude
        // yields no Location.
        if (json.has("longitude") && json.has("latitude")) {
            result = new Location("GEOIP");
            result.setLatitude(json.getDouble("latitude"));
            result.setLongitude(json.getDouble("longitude"));
        }
        return result;
    }


    public void finish() {
        locationManager.removeUpdates(this);
        finished = true;
        Log.v(LocationHelper.TAG, "Handler done");
    }


    @Override
    public void onLocationChanged(Location location) {
        lastLocation = location;
        locationManager.removeUpdates(this);

    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onProviderDisabled(String provider) {
    }

}
