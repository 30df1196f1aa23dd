/*
 * Configuration screen for a toggle bar widget. onCreate reads the widget id and any campaign or
 * referrer data from the launch intent. It then checks which device features exist and lists the
 * catalog's toggles as checkbox rows, pre-checking the first six. One boolean field per toggle
 * mirrors its checkbox, and rows are matched by their label text. onCheckedChanged keeps at most
 * six of those fields true, using countEnabledToggles. CustomToggleBarApplyListener fills up and
 * reads the same fields when the user presses OK.
 */
package com.brivirel.pimpyourscreen.widget.togglebar;

import android.appwidget.AppWidgetManager;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Toast;

import com.brivirel.pimpyourscreen.R;
import com.brivirel.pimpyourscreen.activity.GenericActivity;
import com.brivirel.pimpyourscreen.h.AppWidget;
import com.brivirel.pimpyourscreen.h.WidgetCatalog;
import com.brivirel.pimpyourscreen.device.DeviceChecks;
import com.brivirel.pimpyourscreen.view.ButtonPanel;
import com.brivirel.pimpyourscreen.view.PimpYourScreenTextViewNormal;
import com.google.analytics.tracking.android.EasyTracker;

import java.util.List;

/**
 * Acts as the shared checked-change listener for every toggle row, so one callback serves all
 * checkboxes and tells them apart by text.
 */
public class CustomToggleBarActivity extends GenericActivity implements CompoundButton.OnCheckedChangeListener {

    /**
     * Widget id from the launch intent, or INVALID_APPWIDGET_ID when the extra is absent. It is
     * sent back in the result and the broadcast.
     */
    int widgetId;
    /**
     * Each flag is true while its toggle is selected. They start false, are set during
     * preselection and by onCheckedChanged, and are summed by countEnabledToggles.
     */
    boolean gpsOn;
    boolean wifiOn;
    boolean bluetoothOn;
    boolean airplaneOn;
    boolean flashlightOn;
    boolean quickDialOn;
    boolean brightnessOn;
    boolean rotateOn;
    boolean soundOn;
    boolean timedSilenceOn;
    boolean vibrateOn;

    /**
     * Bottom panel whose apply button runs CustomToggleBarApplyListener.
     */
    private ButtonPanel buttonPanel;
    /**
     * Capability flags computed in onCreate. They filter the catalog's toggle list, and the apply
     * listener reads them so it never adds an unsupported toggle.
     */
    boolean vibrateSupported;
    boolean bluetoothSupported;
    boolean flashlightSupported;
    boolean gpsSupported;

    //analytics -----------
    @Override
    protected void onStart() {
        super.onStart();
        // Starts analytics tracking for this screen; it is paired with activityStop in onStop.
        EasyTracker.getInstance().activityStart(this);

    }

    @Override
    protected void onStop() {
        super.onStop();
        // Ends the tracking started in onStart.
        EasyTracker.getInstance().activityStop(this);
    }
    //analytics ======-------------

    @Override
    protected void onCreate(Bundle config) {
        super.onCreate(config);

        Intent startIntent = getIntent();
        // The data URI is null when the activity is launched without one, such as from the widget
        // host; the analytics block below then does nothing.
        Uri urlData = startIntent.getData();
        //Get the widgetId from the Intent that launched this Activity
        widgetId = getIntent().getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID);

        //analytics -----------
        EasyTracker.getInstance().setContext(this);
        if (urlData != null) {
            // A URI with a utm_source parameter is recorded whole as a campaign. Otherwise a
            // referrer parameter value, if present, is recorded as the referrer.
            if (urlData.getQueryParameter("utm_source") != null) {

                EasyTracker.getTracker().setCampaign(urlData.toString());

            } else if (urlData.getQueryParameter("referrer") != null) {

                EasyTracker.getTracker().setReferrer(urlData.getQueryParameter("referrer"));

            }

        }
        //analytics ======-------------

        setContentView(R.layout.toogle_custom_preview_activity);

        Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        // Both flags start true and are only narrowed below.
        vibrateSupported = true;
        bluetoothSupported = true;
        // From API 11 the Vibrator can report whether hardware exists.
        if (DeviceChecks.getSdkInt() >= 11) {
            vibrateSupported = vibrator.hasVibrator();
        }
        // From API 16 vibrate is reported unsupported regardless of hardware. So an API 15 phone
        // with a vibrator gets true, and an API 17 phone gets false.
        if (DeviceChecks.getSdkInt() >= 16) {
            vibrateSupported = false;
        }
        // getDefaultAdapter returns null on devices without Bluetooth, which marks Bluetooth
        // unsupported.
        BluetoothAdapter defaultAdapter = BluetoothAdapter.getDefaultAdapter();
        if (defaultAdapter == null) {
            bluetoothSupported = false;
        }
        flashlightSupported = DeviceChecks.hasFlash(this);
        gpsSupported = DeviceChecks.hasGps(this);

        buttonPanel = (ButtonPanel) findViewById(R.id.button);
        buttonPanel.setApplyText(this, getString(R.string.ok));
        buttonPanel.setOnApplyClickListener(new CustomToggleBarApplyListener(this));
        // Counts only the rows actually added, so skipped toggles never use up one of the six
        // preselected places.
        int i = 0;
        LinearLayout mLinearLayout = (LinearLayout) findViewById(R.id.scrool_contant);
        ScrollView mScrollView = (ScrollView) findViewById(R.id.scrool_container);
        // Overscroll settings need API 9, so older versions keep the default scrolling look.
        if (DeviceChecks.getSdkInt() >= 9) {
            mScrollView.setOverScrollMode(View.OVER_SCROLL_NEVER);
            mScrollView.setAnimationCacheEnabled(false);
            mScrollView.setFadingEdgeLength(0);
        }

        // The scroll view gets a bottom margin equal to button_panel_height, so the panel takes
        // that space in the layout.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mScrollView
                .getLayoutParams();
        params.setMargins(0, 0, 0, getResources().getDimensionPixelOffset(R.dimen.button_panel_height));

        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // The catalog receives the capability flags, so the loop below sees only toggles the
        // device supports.
        List<AppWidget> toggles = WidgetCatalog.getInstance().getToggles(vibrateSupported, bluetoothSupported,
                flashlightSupported, gpsSupported, this.getApplicationContext());

        for (AppWidget toggle : toggles) {

            View item = inflater.inflate(R.layout.toogle_custom_preview_item, null);
            // Quick dial and change wallpaper are skipped before the counter increments. No row is
            // added for them and they do not affect preselection.
            if (toggle.getLabel().equals(getApplicationContext().getResources().getString(R.string.diff_image_quick_dial)))
                continue;
            if (toggle.getLabel().equals(getApplicationContext().getResources().getString(R.string.diff_image_change_wallpaper)))
                continue;

            // i runs 1, 2, 3 and so on for shown rows, so i < 7 checks exactly the first six
            // displayed rows.
            i++;
            ((PimpYourScreenTextViewNormal) item.findViewById(R.id.toogle_text)).setText(toggle.getLabel());
            ((ImageView) item.findViewById(R.id.toggle_image)).setImageResource(toggle.getIconRes());
            // the first six toggles are preselected
            if (i < 7) {
                ((CheckBox) item.findViewById(R.id.toogle_checkbox)).setChecked(true);

                // Flags are set by hand here because the change listener is only attached after
                // setChecked(true). Preselection therefore fires no callback. Each row matches at
                // most one label, so at most six flags become true.
                if (toggle.getLabel().equals(getApplicationContext().getResources().getString(R.string.diff_image_gps)))
                    gpsOn = true;
                if (toggle.getLabel().equals(getApplicationContext().getResources().getString(R.string.diff_image_wifi)))
                    wifiOn = true;
                if (toggle.getLabel().equals(getApplicationContext().getResources().getString(R.string.diff_image_bluetooth)))
                    bluetoothOn = true;
                if (toggle.getLabel().equals(getApplicationContext().getResources().getString(R.string.diff_image_airplane_mode)))
                    airplaneOn = true;
                if (toggle.getLabel().equals(getApplicationContext().getResources().getString(R.string.diff_image_flashlight)))
                    flashlightOn = true;
                if (toggle.getLabel().equals(getApplicationContext().getResources().getString(R.string.diff_image_brightness)))
                    brightnessOn = true;
                if (toggle.getLabel().equals(getApplicationContext().getResources().getString(R.string.diff_image_rotate)))
                    rotateOn = true;
                if (toggle.getLabel().equals(getApplicationContext().getResources().getString(R.string.diff_image_sound)))
                    soundOn = true;
                if (toggle.getLabel().equals(getApplicationContext().getResources().getString(R.string.diff_image_vibrate)))
                    vibrateOn = true;
                if (toggle.getLabel().equals(getApplicationContext().getResources().getString(R.string.diff_image_timed_silence)))
                    timedSilenceOn = true;
            }

            ((CheckBox) item.findViewById(R.id.toogle_checkbox)).setOnCheckedChangeListener(this);
            ((CheckBox) item.findViewById(R.id.toogle_checkbox)).setText(toggle.getLabel());
            ((CheckBox) item.findViewById(R.id.toogle_checkbox)).setTextColor(Color.TRANSPARENT);
            // Each checkbox now carries its toggle label as transparent text, which
            // onCheckedChanged compares against the label strings.
            mLinearLayout.addView(item);

        }

        setNavigationAll(getText(R.string.app_name), new CustomToggleBarAboutListener(this), null, null);
    }

    /**
     * Finds the toggle by comparing the checkbox text with each label and sets its flag first, so
     * the count includes the new choice. If that makes more than six, the flag is reset, a toast
     * appears and the box is unchecked. For example, with six on, checking a seventh counts 7 and
     * is undone.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The braceless if/else pairs bind the else to the inner isChecked test, so unchecking
        // clears the flag.
        if (buttonView.getText().equals(getApplicationContext().getResources().getString(R.string.diff_image_gps)))
            if (isChecked) {
                gpsOn = true;
                if (countEnabledToggles() > 6) {
                    gpsOn = false;
                    Toast.makeText(this, getResources().getString(R.string.diff_togglebar_6_only), 1500).show();
                    // Unchecking calls this method again with isChecked false, which takes the
                    // else branch and leaves the flag false.
                    buttonView.setChecked(false);
                }
            } else
                gpsOn = false;

        if (buttonView.getText().equals(getApplicationContext().getResources().getString(R.string.diff_image_wifi)))
            if (isChecked) {
                wifiOn = true;
                if (countEnabledToggles() > 6) {
                    wifiOn = false;
                    Toast.makeText(this, getResources().getString(R.string.diff_togglebar_6_only), 1500).show();
                    buttonView.setChecked(false);
                }
            } else
                wifiOn = false;
        if (buttonView.getText().equals(getApplicationContext().getResources().getString(R.string.diff_image_bluetooth)))
            if (isChecked) {
                bluetoothOn = true;
                if (countEnabledToggles() > 6) {
                    bluetoothOn = false;
                    Toast.makeText(this, getResources().getString(R.string.diff_togglebar_6_only), 1500).show();
                    buttonView.setChecked(false);
                }
            } else
                bluetoothOn = false;
        if (buttonView.getText().equals(getApplicationContext().getResources().getString(R.string.diff_image_airplane_mode)))
            if (isChecked) {
                airplaneOn = true;
                if (countEnabledToggles() > 6) {
                    airplaneOn = false;
                    Toast.makeText(this, getResources().getString(R.string.diff_togglebar_6_only), 1500).show();
                    buttonView.setChecked(false);
                }
            } else
                airplaneOn = false;
        if (buttonView.getText().equals(getApplicationContext().getResources().getString(R.string.diff_image_flashlight)))
            if (isChecked) {
                flashlightOn = true;
                if (countEnabledToggles() > 6) {
                    flashlightOn = false;
                    Toast.makeText(this, getResources().getString(R.string.diff_togglebar_6_only), 1500).show();
                    buttonView.setChecked(false);
                }
            } else
                flashlightOn = false;
        // Quick dial has a branch here, though onCreate adds no row for it, so its flag is changed
        // only if a checkbox with that label exists.
        if (buttonView.getText().equals(getApplicationContext().getResources().getString(R.string.diff_image_quick_dial)))
            if (isChecked) {
                quickDialOn = true;
                if (countEnabledToggles() > 6) {
                    quickDialOn = false;
                    Toast.makeText(this, getResources().getString(R.string.diff_togglebar_6_only), 1500).show();
                    buttonView.setChecked(false);
                }
            } else
                quickDialOn = false;
        if (buttonView.getText().equals(getApplicationContext().getResources().getString(R.string.diff_image_brightness)))
            if (isChecked) {
                brightnessOn = true;
                if (countEnabledToggles() > 6) {
                    brightnessOn = false;
                    Toast.makeText(this, getResources().getString(R.string.diff_togglebar_6_only), 1500).show();
                    buttonView.setChecked(false);
                }
            } else
                brightnessOn = false;
        if (buttonView.getText().equals(getApplicationContext().getResources().getString(R.string.diff_image_rotate)))
            if (isChecked) {
                rotateOn = true;
                if (countEnabledToggles() > 6) {
                    rotateOn = false;
                    Toast.makeText(this, getResources().getString(R.string.diff_togglebar_6_only), 1500).show();
                    buttonView.setChecked(false);
                }
            } else
                rotateOn = false;
        if (buttonView.getText().equals(getApplicationContext().getResources().getString(R.string.diff_image_sound)))
            if (isChecked) {
                soundOn = true;
                if (countEnabledToggles() > 6) {
                    soundOn = false;
                    Toast.makeText(this, getResources().getString(R.string.diff_togglebar_6_only), 1500).show();
                    buttonView.setChecked(false);
                }
            } else
                soundOn = false;
        if (buttonView.getText().equals(getApplicationContext().getResources().getString(R.string.diff_image_vibrate)))
            if (isChecked) {
                vibrateOn = true;
                if (countEnabledToggles() > 6) {
                    vibrateOn = false;
                    Toast.makeText(this, getResources().getString(R.string.diff_togglebar_6_only), 1500).show();
                    buttonView.setChecked(false);
                }
            } else
                vibrateOn = false;
        // The last branch; a label matching none of the strings changes no flag.
        if (buttonView.getText().equals(getApplicationContext().getResources().getString(R.string.diff_image_timed_silence)))
            if (isChecked) {
                timedSilenceOn = true;
                if (countEnabledToggles() > 6) {
                    timedSilenceOn = false;
                    Toast.makeText(this, getResources().getString(R.string.diff_togglebar_6_only), 1500).show();
                    buttonView.setChecked(false);
                }
            } else
                timedSilenceOn = false;
    }


    /**
     * Counts the toggles that are currently switched on.
     */
    final int countEnabledToggles() {
        // Sums all eleven toggle flags, so the result lies in 0 to 11. onCheckedChanged keeps it
        // at or below six.
        int toggleNumber = 0;

        if (gpsOn) {
            toggleNumber++;
        }
        if (wifiOn) {
            toggleNumber++;
        }
        if (bluetoothOn) {
            toggleNumber++;
        }
        if (airplaneOn) {
            toggleNumber++;
        }
        if (flashlightOn) {
            toggleNumber++;
        }
        if (quickDialOn) {
            toggleNumber++;
        }
        if (brightnessOn) {
            toggleNumber++;
        }
        if (rotateOn) {
            toggleNumber++;
        }
        if (soundOn) {
            toggleNumber++;
        }
        if (vibrateOn) {
            toggleNumber++;
        }
        if (timedSilenceOn) {
            toggleNumber++;
        }

        // Callers compare this to six; it is recomputed on each call, so it reflects flag changes
        // made just before.
        return toggleNumber;
    }
}
