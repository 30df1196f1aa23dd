/*
 * Drives the camera flash as a torch and tells registered listeners whenever its on/off state
 * changes. Availability is worked out once in the constructor. switchOn opens the camera, sets
 * torch mode and starts the preview, and switchOff stops and releases it. The camera handle and
 * the on flag are static, so all instances share one camera and one state. Each instance keeps its
 * own listener list.
 */
package com.brivirel.pimpyourscreen.feature.flashlight;

import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.os.Build;

import com.brivirel.pimpyourscreen.resources.AppLog;

import java.util.ArrayList;
import java.util.List;

public class FlashLight {

    private static final String TAG = FlashLight.class.getSimpleName();

    /**
     * Set only in the constructor, and stays false if that check throws, so switchOn then always
     * returns false.
     */
    private boolean mIsFlashLightAvailable;

    private static Camera mCamera;

    private static boolean mIsSwitchedOn;

    /**
     * Per instance, unlike the static camera state, so a state change is reported only to
     * listeners of the instance that caused it.
     */
    private List<FlashLightStateChangeListener> mStateChangeListeners = new ArrayList<FlashLight.FlashLightStateChangeListener>();

    public FlashLight(Context context) {
        try {
            // True when the package manager reports a camera flash feature, or when the device is
            // on the hard-coded list in knownDevicesWithFlash.
            mIsFlashLightAvailable =
                    context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)
                            || knownDevicesWithFlash();
        } catch (Exception e) {

        }
    }


    private boolean knownDevicesWithFlash() {
        // The manufacturer is lower-cased before matching, but models are matched case-sensitively
        // as substrings, so a model string that contains one of the six tokens gives true.
        if (Build.MANUFACTURER.toLowerCase().contains("prestigio")) {
            if (Build.MODEL.contains("4500DUO")
                    || Build.MODEL.contains("5000DUO")
                    || Build.MODEL.contains("4040DUO")
                    || Build.MODEL.contains("4044DUO")
                    || Build.MODEL.contains("4055DUO")
                    || Build.MODEL.contains("4300DUO"))
                return true;
        }
        return false;
    }

    private void switchOnFlash() throws Exception {
        // Releases any camera still held before Camera.open. If the torch was already on,
        // listeners get false here and then true below.
        switchOff();
        mCamera = Camera.open();
        Camera.Parameters params = mCamera.getParameters();
        params.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
        mCamera.setParameters(params);
        mCamera.startPreview();
        boolean isSwitchedOnOldValue = mIsSwitchedOn;
        mIsSwitchedOn = true;
        // Listeners hear only real transitions: a second switch-on in a row sends false and then
        // true, never true twice.
        if (mIsSwitchedOn != isSwitchedOnOldValue)
            notifyStateChanged(mIsSwitchedOn);
    }

    private void trySetAutofocusCallback() {
        try {
            mCamera.autoFocus(new Camera.AutoFocusCallback() {

                public void onAutoFocus(boolean success, Camera camera) {
                }
            });
        } catch (Exception e) {
            AppLog.logWarning(TAG, "trySetAutofocusCallback(): " + e);
        }
    }

    /**
     * Включить свет.
     * @return true - если устройство поддерживает ФВ и получилось включить.
     */
    public boolean switchOn() {
        if (mIsFlashLightAvailable) {
            try {
                switchOnFlash();
                return true;
            } catch (Exception e) {
                AppLog.logWarning(TAG, "switchOn(): " + e);
                // Any failure while opening or configuring releases a half-opened camera and
                // resets the state, so a false result always leaves the flash off.
                switchOff();
            }
        }
        return false;
    }

    public void switchOff() {
        if (null != mCamera) {
            try {
                mCamera.stopPreview();
                mCamera.release();
            } catch (RuntimeException e) {
                AppLog.logWarning(TAG, "switchOff(): " + e);
                // Releases in the catch as well, so the camera is freed even when stopPreview
                // throws.
                mCamera.release();
            }
        }
        // Cleared on every path, including when no camera was held, so the next switchOn opens a
        // new one.
        mCamera = null;
        boolean isSwitchedOnOldValue = mIsSwitchedOn;
        mIsSwitchedOn = false;
        if (mIsSwitchedOn != isSwitchedOnOldValue)
            notifyStateChanged(mIsSwitchedOn);
    }

    /** Переключить ФВ */
    public void toggle() {
        // Reads the shared static flag, so it toggles whatever any instance last switched.
        if (mIsSwitchedOn)
            switchOff();
        else
            switchOn();
    }

    /** Возвращает true, если ФВ доступен на устройстве. */
    public boolean isFlashLightAvailable() {
        return mIsFlashLightAvailable;
    }

    public boolean isSwitchedOn() {
        return mIsSwitchedOn;
    }

    /**
      Сообщить всем зарегистрированным слушателям статус ФВ. В первую
     * очередь для тех кто сейчас только показался. В штатном режиме никогда
     * не пользуйтесь этим, так как события вкл/выкл ФВ
     * отправляюстя автоматически.
     */
    public void forceNotifyListeners() {
        // Sends the current state even when nothing changed, unlike the change-only calls in
        // switchOn and switchOff.
        notifyStateChanged(mIsSwitchedOn);
    }

    private void notifyStateChanged(boolean isSwithcedOn) {
        AppLog.logDebug(TAG, "notifyStateChanged: isSwithcedOn = " + isSwithcedOn);
        // Listeners are called one by one on the calling thread, in the order they registered.
        for (FlashLightStateChangeListener changeListener : mStateChangeListeners)
            changeListener.onFlashLightStateChanged(isSwithcedOn);
    }

    public void registerStateChangeListener(
            FlashLightStateChangeListener flashLightStateChangeListener) {
        // A listener already present by equals is not added again, so it is never notified twice.
        if (!mStateChangeListeners.contains(flashLightStateChangeListener)) {
            mStateChangeListeners.add(flashLightStateChangeListener);
        }
    }

    public void unregisterStateChangeListener(
            FlashLightStateChangeListener flashLightStateChangeListener) {
        // Removing a listener that was never registered does nothing.
        mStateChangeListeners.remove(flashLightStateChangeListener);
    }

    public interface FlashLightStateChangeListener {
        /**
         * Событие включения/выключения ФВ.
         * @param isSwitchedOn true - свет включен, false - выключен.
         */
        public void onFlashLightStateChanged(boolean isSwitchedOn);
    }

}
