/*
 * Builds the catalog of widget entries as a new list on each call, keyed by the fixed ID
 * constants. getWidgets returns a fixed list of nine entries. getToogleWidgets assembles toggle
 * entries from the caller's flags, the device SDK level and whether the GPS toggle counts as
 * legacy. getInstance creates one shared instance lazily.
 */
package com.brivirel.pimpyourscreen.model;

import android.os.Build;

import com.brivirel.pimpyourscreen.R;
import com.brivirel.pimpyourscreen.util.DeviceInfo;
import com.brivirel.pimpyourscreen.widget.toogle.GpsToggleWidget;

import java.util.ArrayList;
import java.util.List;

public class WidgetsService {


  /**
   * All IDs in both groups are distinct; the value 17 is not used by any constant.
   */
  public static final long WIDGET_WORDY_ID = 14;
  public static final long WIDGET_TOOGLE_ID = 15;
  public static final long WIDGET_WEATHER_ID = 18;
  public static final long WIDGET_BUSINESS_ID = 16;
  public static final long WIDGET_BATTERY_ID = 19;
  public static final long WIDGET_ANTIQUE_ID = 10;
  public static final long WIDGET_C_MOTION_ID = 12;
  public static final long WIDGET_DIGITAL_ID = 13;
  public static final long WIDGET_FUTURISTIC_ID = 11;

  public static final long WIDGET_WIFI_ID = 1;
  public static final long WIDGET_DATA_ID = 2;
  public static final long WIDGET_BLUETOOTH_ID = 20;
  public static final long WIDGET_GPS_ID = 3;
  public static final long WIDGET_AIR_MODE_ID = 4;
  public static final long WIDGET_BRIGHTNESS_ID = 5;
  public static final long WIDGET_ROTATE_ID = 6;
  public static final long WIDGET_SILENT_ID = 7;
  public static final long WIDGET_VIBRATE_ID = 8;
  public static final long WIDGET_TIMED_SILENCE_ID = 9;
  public static final long WIDGET_FLASH_MODE_ID = 21;

  
  /**
   * Null until getInstance first runs.
   */
  private static WidgetsService INSTANSE = null;
  
  public List<Widget> getWidgets() {
    List<Widget> lst = new ArrayList<Widget>();
    
    // Entries without a drawable argument (Toggle, Wordy, Weather, Thinline) get R.drawable.icon
    // through the Widget constructor.
    lst.add(new Widget(WIDGET_TOOGLE_ID, "Toggle"));
    lst.add(new Widget(WIDGET_WORDY_ID, "Wordy"));
    lst.add(new Widget(WIDGET_WEATHER_ID, "Weather"));

    lst.add(new Widget(WIDGET_BATTERY_ID, "Battery", R.drawable.widget_battery_icon));
    lst.add(new Widget(WIDGET_FUTURISTIC_ID, "Ultrasonic", R.drawable.widget_futuristic_icon));
    lst.add(new Widget(WIDGET_DIGITAL_ID, "Digital", R.drawable.widget_digital_clock_icon));
    lst.add(new Widget(WIDGET_BUSINESS_ID, "Thinline"));
    lst.add(new Widget(WIDGET_ANTIQUE_ID, "Antique", R.drawable.widget_antique_background));
    lst.add(new Widget(WIDGET_C_MOTION_ID, "C-motion", R.drawable.widget_cmotion_icon));

    return lst;
  }

  /**
   * Entries are added in a fixed order: Data, GPS, Wi-Fi, Bluetooth, Airplane Mode, Flashlight,
   * Brightness, Rotate, Sound, Vibrate, Timed Silence, with each conditional entry skipped when
   * its check fails. Example: all flags false on SDK 17 or later gives GPS, Wi-Fi, Brightness,
   * Rotate, Sound and Timed Silence, because Data needs SDK 7 or below and Airplane Mode needs SDK
   * below 17.
   */
  public List<Widget> getToogleWidgets(boolean enableVibro, boolean enableBluetooth, boolean enableFlash) {
    List<Widget> lst = new ArrayList<Widget>();

    if (canToggleData()) {
      lst.add(new Widget(WIDGET_DATA_ID, "Data", R.drawable.widget_toggle_data_on));
    }

    // The GPS entry is added in every case; only its drawable depends on isLegacyDevice.
    if (GpsToggleWidget.isLegacyDevice()) {
      lst.add(new Widget(WIDGET_GPS_ID, "GPS", R.drawable.widget_toggle_gps_1_on));
    } else {
      lst.add(new Widget(WIDGET_GPS_ID, "GPS", R.drawable.widget_toggle_gps_2_on));
    }

    lst.add(new Widget(WIDGET_WIFI_ID, "Wi-Fi", R.drawable.widget_toggle_wifi_on));

    if (enableBluetooth) {
      lst.add(new Widget(WIDGET_BLUETOOTH_ID, "Bluetooth", R.drawable.widget_toggle_bluetooth_on));
    }
    if (DeviceInfo.getSdkVersion() < 17) {
      lst.add(new Widget(WIDGET_AIR_MODE_ID, "Airplane Mode", R.drawable.widget_toggle_airplane_on));
    }

    if(enableFlash) {
      lst.add(new Widget(WIDGET_FLASH_MODE_ID, "Flashlight", R.drawable.widget_toggle_flash_on));
    }

    lst.add(new Widget(WIDGET_BRIGHTNESS_ID, "Brightness", R.drawable.widget_toggle_brightness_5));
    lst.add(new Widget(WIDGET_ROTATE_ID, "Rotate", R.drawable.widget_toggle_rotate_on));
    lst.add(new Widget(WIDGET_SILENT_ID, "Sound", R.drawable.widget_toggle_silent_on));
    if (enableVibro) {
      lst.add(new Widget(WIDGET_VIBRATE_ID, "Vibrate", R.drawable.widget_toggle_vibrate_on));
    }
    lst.add(new Widget(WIDGET_TIMED_SILENCE_ID, "Timed Silence", R.drawable.widget_toggle_timed_silence_2h_5));
    return lst;
  }
  
  private boolean canToggleData() {
    
    // Reads the SDK level by parsing the string Build.VERSION.SDK, whereas the Airplane Mode check
    // uses DeviceInfo.getSdkVersion.
    return Integer.parseInt(Build.VERSION.SDK) <= 7;
  }

  public static WidgetsService getInstance() {
    // Creates the instance on the first call and returns that same object on every later call.
    if (INSTANSE == null) {
      INSTANSE = new WidgetsService();
    }
    return INSTANSE;
  }
}
