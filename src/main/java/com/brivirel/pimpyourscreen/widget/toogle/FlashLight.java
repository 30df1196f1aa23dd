/*
 * Switches the camera flash into torch mode and back, and tells registered listeners when the
 * on/off state actually changes. The camera handle and the on flag are static, so all instances
 * share one torch, while each instance keeps its own listener list and availability result.
 * switchOn opens the camera and starts a preview with torch mode set, switchOff stops and releases
 * it, and toggle chooses between them from the shared flag.
 */
package com.brivirel.pimpyourscreen.widget.toogle;

import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.os.Build;

import com.brivirel.pimpyourscreen.resources.AppLog;

import java.util.ArrayList;
import java.util.List;

public class FlashLight {

	private static final String TAG = FlashLight.class.getSimpleName();

	private static boolean mIsSwitchedOn;

	private static Camera mCamera;

	private boolean mIsFlashLightAvailable;

	private List<FlashLightStateChangeListener> mStateChangeListeners;

	public interface FlashLightStateChangeListener {
		void onFlashLightStateChanged(boolean switchedOn);
	}

	public FlashLight(Context context) {
		mStateChangeListeners = new ArrayList<FlashLightStateChangeListener>();
		// Availability comes from the system flash feature or from a hard-coded manufacturer and
		// model list, and it is fixed for the life of the instance.
		mIsFlashLightAvailable = context.getPackageManager().hasSystemFeature(
				PackageManager.FEATURE_CAMERA_FLASH)
				|| knownDevicesWithFlash();
	}

	private boolean knownDevicesWithFlash() {
		return Build.MANUFACTURER.toLowerCase().contains("prestigio")
				&& (Build.MODEL.contains("4500DUO")
						|| Build.MODEL.contains("5000DUO")
						|| Build.MODEL.contains("4040DUO")
						|| Build.MODEL.contains("4044DUO")
						|| Build.MODEL.contains("4055DUO") || Build.MODEL
							.contains("4300DUO"));
	}

	private void switchOnFlash() throws Exception {
		// Any camera still held is released first, because Camera.open throws while the camera is
		// in use; this call may also send an off notification before the on one.
		switchOff();

		boolean isSwithcedOnOldValue;

		mCamera = Camera.open();
		Camera.Parameters parameters = mCamera.getParameters();
		parameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
		mCamera.setParameters(parameters);

		mCamera.startPreview();

		isSwithcedOnOldValue = mIsSwitchedOn;
		mIsSwitchedOn = true;

		// Listeners hear only real transitions, so calling switch-on twice notifies once.
		if (mIsSwitchedOn != isSwithcedOnOldValue) {
			notifyStateChanged(mIsSwitchedOn);
		}

	}

	private void trySetAutofocusCallback() {
		try {
			mCamera.autoFocus(new Camera.AutoFocusCallback() {

				@Override
				public void onAutoFocus(boolean success, Camera camera) {

				}
			});
		} catch (Exception e) {
			AppLog.logWarning(TAG, "trySetAutofocusCallback(): " + e);
		}
	}

	public boolean switchOn() {
		if (mIsFlashLightAvailable) {
			try {
				switchOnFlash();
				return true;
			} catch (Exception e) {
				AppLog.logWarning(TAG, "switchOn(): " + e);
				// Releases a camera opened before the failure, for example when setParameters
				// rejects torch mode, and resets the flag to off.
				switchOff();
				return false;
			}
		} else {
			return false;
		}
	}

	public void switchOff() {
		boolean isSwithcedOnOldValue;

		if (mCamera != null) {
			try {
				mCamera.stopPreview();
				mCamera.release();
			} catch (RuntimeException e) {
				AppLog.logWarning(TAG, "switchOff(): " + e);
				mCamera.release();
			}

		}
		mCamera = null;

		isSwithcedOnOldValue = mIsSwitchedOn;
		mIsSwitchedOn = false;

		if (mIsSwitchedOn != isSwithcedOnOldValue) {
			notifyStateChanged(mIsSwitchedOn);
		}
	}

	public void toggle() {
		if (mIsSwitchedOn) {
			switchOff();
		} else {
			switchOn();
		}
	}

	public boolean isFlashLightAvailable() {
		return mIsFlashLightAvailable;
	}

	public boolean isSwitchedOn() {
		return mIsSwitchedOn;
	}

	/**
	 * Unlike the transition checks elsewhere, this notifies with the current state
	 * unconditionally.
	 */
	public void forceNotifyListeners() {
		notifyStateChanged(mIsSwitchedOn);
	}

	private void notifyStateChanged(boolean switchedOn) {

		for (FlashLightStateChangeListener changeListener : mStateChangeListeners) {
			changeListener.onFlashLightStateChanged(switchedOn);
		}
	}

	public void registerStateChangeListener(
			FlashLightStateChangeListener changeListener) {
		// contains uses equals, so a listener registered twice is still notified once.
		if (!mStateChangeListeners.contains(changeListener)) {
			mStateChangeListeners.add(changeListener);
		}
	}

	public void unregisterStateChangeListener(
			FlashLightStateChangeListener changeListener) {
		mStateChangeListeners.remove(changeListener);
	}
}
