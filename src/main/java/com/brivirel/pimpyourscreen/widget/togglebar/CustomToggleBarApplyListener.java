/*
 * Confirms the toggle bar choice. If fewer than six toggles are on, it switches on defaults in a
 * fixed order and checks the count before each. The order is Wi-Fi, brightness, GPS if supported,
 * sound, vibrate if supported, airplane below API 17, Bluetooth if supported, rotate, timed
 * silence, then flashlight if supported. With exactly six on, it returns RESULT_OK and broadcasts
 * every flag under its extra key, then finishes. Otherwise it shows a toast and the screen stays
 * open.
 */
package com.brivirel.pimpyourscreen.widget.togglebar;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.brivirel.pimpyourscreen.R;
import com.brivirel.pimpyourscreen.device.DeviceChecks;

class CustomToggleBarApplyListener implements View.OnClickListener {

    final CustomToggleBarActivity activity;

    CustomToggleBarApplyListener(CustomToggleBarActivity activity) {
        this.activity = activity;
    }

    /**
     * Setting a flag that is already true leaves the count unchanged, so the next default is
     * tried. Because the activity never allows more than six, "!= 6" here acts as "below six". For
     * example, with GPS, Wi-Fi and sound selected, brightness makes 4, vibrate (if supported) 5,
     * then airplane (below API 17) 6.
     */
    @Override
    public void onClick(View view) {
        // fill up the selection with supported toggles until six are on
        if (activity.countEnabledToggles() != 6)
            activity.wifiOn = true;
        if (activity.countEnabledToggles() != 6)
            activity.brightnessOn = true;
        if (activity.countEnabledToggles() != 6)
            if (activity.gpsSupported)
                activity.gpsOn = true;
        if (activity.countEnabledToggles() != 6)
            activity.soundOn = true;
        if (activity.countEnabledToggles() != 6) {
            if (activity.vibrateSupported)
                activity.vibrateOn = true;
        }
        if (activity.countEnabledToggles() != 6) {
            // Airplane mode is only offered as a filler on API levels below 17.
            int currentapiVersion = DeviceChecks.getSdkInt();
            if (currentapiVersion < 17) {
                activity.airplaneOn = true;
            }
        }
        if (activity.countEnabledToggles() != 6)
            if (activity.bluetoothSupported) activity.bluetoothOn = true;
        if (activity.countEnabledToggles() != 6)
            activity.rotateOn = true;
        if (activity.countEnabledToggles() != 6)
            activity.timedSilenceOn = true;
        if (activity.countEnabledToggles() != 6) {
            if (activity.flashlightSupported)
                activity.flashlightOn = true;
        }

        // Six may still not be reached. On API 17 or later, with no GPS, Bluetooth or flashlight
        // support, only Wi-Fi, brightness, sound, rotate and timed silence are added, giving five.
        if (activity.countEnabledToggles() != 6)
            Toast.makeText(activity, activity.getResources().getString(R.string.diff_togglebar_6), 1500).show();
        else {
            // The result carries the widget id so the host accepts the configuration.
            Intent result = new Intent();
            result.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, activity.widgetId);
            activity.setResult(Activity.RESULT_OK, result);

            // The broadcast carries the widget id twice, as EXTRA_APPWIDGET_ID and as senderId,
            // plus one boolean extra per toggle.
            Intent broadcastIntent = new Intent("com.brivirel.pimpyourscreen.CONFIGURATION_TOGGLE_CHANGE");
            broadcastIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, activity.widgetId);
            broadcastIntent.putExtra("mGpsOn", activity.gpsOn);
            broadcastIntent.putExtra("mBrightOn", activity.brightnessOn);
            broadcastIntent.putExtra("mAirplaneOn", activity.airplaneOn);
            broadcastIntent.putExtra("mBluetoothOn", activity.bluetoothOn);
            broadcastIntent.putExtra("mCallOn", activity.quickDialOn);
            broadcastIntent.putExtra("mFlashOn", activity.flashlightOn);
            broadcastIntent.putExtra("mRotateOn", activity.rotateOn);
            broadcastIntent.putExtra("mSoundOn", activity.soundOn);
            broadcastIntent.putExtra("mTimedOn", activity.timedSilenceOn);
            broadcastIntent.putExtra("mVibrateOn", activity.vibrateOn);
            broadcastIntent.putExtra("mWiFiOn", activity.wifiOn);
            broadcastIntent.putExtra("senderId", activity.widgetId);
            activity.sendBroadcast(broadcastIntent);

            // Finishing happens only on success; after the toast the user can still change the
            // selection.
            activity.finish();
        }

    }
}
