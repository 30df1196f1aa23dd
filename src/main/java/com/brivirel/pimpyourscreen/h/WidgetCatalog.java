/*
 * Builds the lists of widgets and toggles the app offers, creating a fresh list of AppWidget each
 * call with labels read from string resources. getWidgets returns a fixed set of six entries.
 * getToggles adds entries according to capability flags from the caller and the SDK level. Each
 * entry has a fixed id, but the ids are not in sequence, so list order follows the order of the
 * add calls. getInstance hands out one shared catalog created on first use, though the public
 * constructor still allows other instances.
 */
package com.brivirel.pimpyourscreen.h;

import android.content.Context;
import android.os.Build;

import com.brivirel.pimpyourscreen.R;
import com.brivirel.pimpyourscreen.device.DeviceChecks;
import com.brivirel.pimpyourscreen.widget.toogle.GpsToggleWidget;

import java.util.ArrayList;
import java.util.List;

public class WidgetCatalog {

    /**
     * Stays null until getInstance is first called.
     */
    private static WidgetCatalog instance = null;

    public WidgetCatalog() {
    }

    /**
     * Returns entries in the order toggle, wordy, weather, battery, analog, digital; the first
     * three use the default icon through the two-argument constructor.
     */
    public List<AppWidget> getWidgets(Context context) {
        List<AppWidget> appWidgets = new ArrayList<AppWidget>();
        appWidgets.add(new AppWidget(
                Long.valueOf(15L),
                context.getResources().getString(R.string.diff_widgitbinder_toggle)
        ));
        appWidgets.add(new AppWidget(
                Long.valueOf(14L),
                context.getResources().getString(R.string.diff_widgitbinder_wordy)
        ));
        appWidgets.add(new AppWidget(
                Long.valueOf(18L),
                context.getResources().getString(R.string.diff_widgitbinder_weather)
        ));
        appWidgets.add(new AppWidget(
                Long.valueOf(19L),
                context.getResources().getString(R.string.diff_widgitbinder_battery),
                R.drawable.widget_battery_icon
        ));
        appWidgets.add(new AppWidget(
                Long.valueOf(11L),
                context.getResources().getString(R.string.diff_widgitbinder_analog),
                R.drawable.widget_futuristic_icon
        ));
        appWidgets.add(new AppWidget(
                Long.valueOf(13L),
                context.getResources().getString(R.string.diff_widgitbinder_digital),
                R.drawable.widget_digital_clock_icon
        ));
        return appWidgets;
    }

    /**
     * Each boolean adds one entry when true: bVibrator adds id 8, bBluetooth id 20, bFlash id 21
     * and bGps id 3. The context only supplies the label strings. With every flag false on SDK
     * level 17 or higher, the list has seven entries: wifi, brightness, sound, rotate, timed
     * silence, quick dial and wallpaper.
     */
    public List<AppWidget> getToggles(boolean bVibrator, boolean bBluetooth, boolean bFlash, boolean bGps, Context context) {
        List<AppWidget> appWidgets = new ArrayList<AppWidget>();

        // The data toggle (id 2) is added only when the SDK level is 7 or lower.
        if (isLegacySdk()) {
            appWidgets.add(new AppWidget(
                    2L,
                    context.getResources().getString(R.string.diff_image_data),
                    R.drawable.widget_toggle_data_on
            ));
        }

        appWidgets.add(new AppWidget(
                1L,
                context.getResources().getString(R.string.diff_image_wifi),
                R.drawable.widget_toggle_wifi_on
        ));
        appWidgets.add(new AppWidget(
                5L,
                context.getResources().getString(R.string.diff_image_brightness),
                R.drawable.widget_toggle_brightness_5
        ));
        if (bGps) {
            // Both branches add id 3 with the same label; only the preview icon differs, as chosen
            // by GpsToggleWidget.isLegacyDevice.
            if (GpsToggleWidget.isLegacyDevice())
                appWidgets.add(new AppWidget(
                        3L,
                        context.getResources().getString(R.string.diff_image_gps),
                        R.drawable.widget_toggle_gps_1_on
                ));
            else
                appWidgets.add(new AppWidget(
                        3L,
                        context.getResources().getString(R.string.diff_image_gps),
                        R.drawable.widget_toggle_gps_2_on
                ));
        }
        appWidgets.add(new AppWidget(
                7L,
                context.getResources().getString(R.string.diff_image_sound),
                R.drawable.widget_toggle_silent_on
        ));
        if (bVibrator) {
            appWidgets.add(new AppWidget(
                    8L,
                    context.getResources().getString(R.string.diff_image_vibrate),
                    R.drawable.widget_toggle_vibrate_on
            ));
        }

        // The airplane-mode toggle (id 4) is offered only below SDK level 17; for example, level
        // 16 includes it and level 17 does not.
        if ((DeviceChecks.getSdkInt() < 17)) {
            appWidgets.add(new AppWidget(
                    4L,
                    context.getResources().getString(R.string.diff_image_airplane_mode),
                    R.drawable.widget_toggle_airplane_on
            ));
        }

        if (bBluetooth)
            appWidgets.add(new AppWidget(
                    20L,
                    context.getResources().getString(R.string.diff_image_bluetooth),
                    R.drawable.widget_toggle_bluetooth_on
            ));

        appWidgets.add(new AppWidget(
                6L,
                context.getResources().getString(R.string.diff_image_rotate),
                R.drawable.widget_toggle_rotate_on
        ));

        appWidgets.add(new AppWidget(
                9L,
                context.getResources().getString(R.string.diff_image_timed_silence),
                R.drawable.widget_toggle_timed_silence_2h_5
        ));

        if (bFlash)
            appWidgets.add(new AppWidget(
                            21L,
                            context.getResources().getString(R.string.diff_image_flashlight),
                            R.drawable.widget_toggle_flash_on
                    )
            );

        appWidgets.add(new AppWidget(
                23L,
                context.getResources().getString(R.string.diff_image_quick_dial),
                R.drawable.toggle_phone_preview
        ));

        appWidgets.add(new AppWidget(
                24L,
                context.getResources().getString(R.string.diff_image_change_wallpaper),
                R.drawable.widget_toggle_wallpaper_changer_on
        ));

        return appWidgets;
    }

    /**
     * Build.VERSION.SDK holds the level as a string; for example, parseInt turns "7" into 7, which
     * gives true.
     */
    private boolean isLegacySdk() {
        return (Integer.parseInt(Build.VERSION.SDK) <= 7);
    }


    /**
     * Creates the catalog on the first call and returns that same object on every later call.
     */
    public static WidgetCatalog getInstance() {
        if (instance == null) {
            instance = new WidgetCatalog();
        }
        return instance;
    }
}
