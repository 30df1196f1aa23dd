/*
 * Wraps a FlashLight for an Activity and keeps an optional quick-off panel in step with the torch.
 * The panel and its left weight panel are shown or hidden by showFlashLightButton, and every use
 * of them is skipped while they are null. switchOn, switchOff and toggle go through FlashLight and
 * then update the panel. Listener registration is passed straight on to the wrapped FlashLight.
 */
package com.brivirel.pimpyourscreen.feature.flashlight;

import android.app.Activity;
import android.content.res.Configuration;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.ImageView;

public class FlashLightManager {

    private FlashLight mFlashLight;

    private Activity mActivity;

    private ViewGroup mFlashLightOffPanle;

    private ViewGroup mFlashLightLeftWeightPanle;

    private ImageView mFlashLigthOffButton;

    private Animation mSlideUpAnimatio;

    private Animation mSlideDownlAnimatio;

    /**
     * Clears the panel's animation when it ends, so the panel keeps no finished animation state.
     */
    private Animation.AnimationListener mTransitionAnimationListener = new Animation.AnimationListener() {

        public void onAnimationStart(Animation animation) {
            /* Do nothing. */
        }

        public void onAnimationRepeat(Animation animation) {
            /* Do nothing. */
        }

        public void onAnimationEnd(Animation animation) {
            mFlashLightOffPanle.clearAnimation();
        }
    };

    public FlashLightManager(Activity activity) {
        mActivity = activity;
        /* Инициализируем структуры. */
        mFlashLight = new FlashLight(activity);
        /* Теперь еще формируем панельку, которая появляется когда ФВ включен и
         * включаем на нее реакцию.
         */
        initFlashOffButton(activity);
    }

    /**
     * Инициализируем кнопку по выключению ФВ.
     */
    private void initFlashOffButton(Activity activity) {
        // A listener is attached only to animations that are set. A null animation is skipped.
        if (null != mSlideUpAnimatio)
            mSlideUpAnimatio.setAnimationListener(mTransitionAnimationListener);
        if (null != mSlideDownlAnimatio)
            mSlideDownlAnimatio.setAnimationListener(mTransitionAnimationListener);
        initDisableButton();
    }

    public void onConfigurationChanged(Configuration configuration) {
        // Re-binds the panel after a configuration change, then forces a notification so views
        // built again receive the current torch state.
        initDisableButton();
        mFlashLight.forceNotifyListeners();
    }

    private void initDisableButton() {
        /*
         Сбросим предидущие настройки, если были.
         */
        if (null != mFlashLightOffPanle)
            mFlashLightOffPanle.clearAnimation();

        // Does nothing without a panel. With one, the click handler goes through this manager's
        // switchOff so the panel hides as well.
        if (null != mFlashLightOffPanle) {
            /* Кнопка выключения ФВ. */
            mFlashLigthOffButton.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    switchOff();
                }
            });
            showFlashLightButton(mFlashLight.isSwitchedOn());
        }
    }

    private void showFlashLightButton(boolean isShow) {
        if (isShow) {
            // When shown, the weight panel is made INVISIBLE so it keeps its space. When hidden,
            // both become GONE and take no space.
            mFlashLightOffPanle.setVisibility(View.VISIBLE);
            if (null != mFlashLightLeftWeightPanle)
                mFlashLightLeftWeightPanle.setVisibility(View.INVISIBLE);
        } else {
            mFlashLightOffPanle.setVisibility(View.GONE);
            if (null != mFlashLightLeftWeightPanle)
                mFlashLightLeftWeightPanle.setVisibility(View.GONE);
        }
    }

    /**
     * При включении будет показывать кнопку для быстрого отключения ФВ.
     */
    public void switchOn() {
        // The panel appears only when FlashLight.switchOn returns true. A failed switch-on leaves
        // it as it was.
        if (mFlashLight.switchOn())
            if (null != mFlashLightOffPanle) {
                showFlashLightButton(true);
            }

    }

    public void switchOff() {
        if (mFlashLight.isSwitchedOn()) {
        }
        // Called whatever the current state. FlashLight.switchOff sends no notification when the
        // torch is already off, but the panel is still hidden.
        mFlashLight.switchOff();
        if (null != mFlashLightOffPanle) {
            showFlashLightButton(false);
        }
    }

    public void toggle() {
        // Goes through this manager's switchOn and switchOff so the panel is updated, which
        // FlashLight.toggle alone would not do.
        if (mFlashLight.isSwitchedOn())
            switchOff();
        else
            switchOn();
    }

    public void enableSwitchOffButton(boolean isEnabled) {
        // Requires mFlashLigthOffButton to be set, because unlike the panel methods it has no null
        // check.
        mFlashLigthOffButton.setEnabled(isEnabled);
    }

    public void registerStateChangeListener(
            FlashLight.FlashLightStateChangeListener flashLightStateChangeListener) {
        mFlashLight.registerStateChangeListener(flashLightStateChangeListener);
    }

    public void unregisterStateChangeListener(
            FlashLight.FlashLightStateChangeListener flashLightStateChangeListener) {
        mFlashLight.unregisterStateChangeListener(flashLightStateChangeListener);
    }

    public boolean isSwitchedOn() {
        return mFlashLight.isSwitchedOn();
    }
}
