/*
 * A started-only service whose lifetime brackets one content observer on the auto-rotate system
 * setting. onCreate registers the observer and onDestroy unregisters the same instance, so the
 * observer is active exactly while the service exists.
 */
package com.brivirel.pimpyourscreen.widget.toogle.service;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.provider.Settings;

/**
 * Watches the auto-rotate setting while it runs; each change is sent on as ROTATION_CHANGED.
 */
public class ToogleService extends Service {

    private RotationObserver rotationObserver;

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null refuses binding, so the service runs only through start requests.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The Handler is created on the thread running onCreate, so the observer's change
        // callbacks are posted to that thread.
        rotationObserver = new RotationObserver(this, new Handler());
        // false limits notifications to this exact setting URI, not URIs below it.
        getContentResolver().registerContentObserver(
                Settings.System.getUriFor(Settings.System.ACCELEROMETER_ROTATION), false, rotationObserver);
    }

    @Override
    public void onDestroy() {
        // Unregistering needs the same instance that was registered, which is why it is kept in a
        // field.
        getContentResolver().unregisterContentObserver(rotationObserver);
        super.onDestroy();
    }
}
