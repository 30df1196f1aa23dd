/*
 * Stores the license check result as the boolean "licensed" in the "license_checker" preferences.
 * A denial always writes false; an application error writes false only for three listed codes and
 * leaves any stored value alone otherwise. An allow writes true and publishes an install through
 * the Facebook SDK, but only when AppConfig.defaultProvider is StoreType.GOOGLE; under any other
 * store type nothing is written.
 */
package com.brivirel.pimpyourscreen.activity;

import com.brivirel.pimpyourscreen.AppConfig;
import com.brivirel.pimpyourscreen.R;
import com.brivirel.pimpyourscreen.resources.StoreType;
import com.facebook.Settings;
import com.google.android.vending.licensing.LicenseCheckerCallback;

class LicenseResultCallback implements LicenseCheckerCallback {
    final GenericActivity activity;

    LicenseResultCallback(GenericActivity activity) {
        this.activity = activity;
    }

    @Override
    public void dontAllow(int reason) {
        activity.getPrefsEditor("license_checker")
                .putBoolean("licensed", false)
                .commit();
    }

    @Override
    public void applicationError(int errorCode) {
        // Only these error codes mark the app as unlicensed
        if ((errorCode == 3) || (errorCode == 258)
                || (errorCode == 259)) {
            activity.getPrefsEditor("license_checker")
                    .putBoolean("licensed", false)
                    .commit();
        }
    }

    @Override
    public void allow(int reason) {
        if (AppConfig.defaultProvider == StoreType.GOOGLE) {
            // R.string.app_id is passed as the application id for the published install.
            Settings.publishInstallAsync(activity.getApplicationContext(), activity.getString(R.string.app_id));
            activity.getPrefsEditor("license_checker")
                    .putBoolean("licensed", true)
                    .commit();
        }
    }
}
