/*
 * Lets the user configure a weather home-screen widget, or the app-level weather settings when it
 * is launched without a widget id. onCreate reads the widget id, sets a canceled result carrying
 * that id, inflates one of two layouts, builds the shared widgetConfig through initWidgetConfig,
 * then wires the views and hides sections in updateLayoutForProvider according to the widget's
 * provider class. Listener objects and the dialogs built in onCreateDialog edit widgetConfig, and
 * renderControls copies it back into the views on every resume, after a location pick and after
 * detection. The config survives recreation as a JSON string in the instance state, and a receiver
 * for the app's locale-changed broadcast lives from onCreate until onDestroy.
 */
package com.brivirel.pimpyourscreen.widget.weather;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.appwidget.AppWidgetManager;
import android.content.BroadcastReceiver;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.brivirel.appmessages.AppMessagesSession;
import com.brivirel.pimpyourscreen.AppStorage;
import com.brivirel.pimpyourscreen.Fonts;
import com.brivirel.pimpyourscreen.FlurryTracker;
import com.brivirel.pimpyourscreen.R;
import com.brivirel.pimpyourscreen.UserPrefs;
import com.brivirel.pimpyourscreen.activity.PimpYourScreenApplication;
import com.brivirel.pimpyourscreen.activity.support.ActivityAsyncHolder;
import com.brivirel.pimpyourscreen.device.AppSettings;
import com.brivirel.pimpyourscreen.device.DeviceChecks;
import com.brivirel.pimpyourscreen.g.LocationHelper;
import com.brivirel.pimpyourscreen.resources.AppLog;
import com.brivirel.pimpyourscreen.resources.Language;
import com.brivirel.pimpyourscreen.units.Unit;
import com.brivirel.pimpyourscreen.view.ButtonPanel;
import com.brivirel.pimpyourscreen.view.PimpYourScreenTextViewNormal;
import com.brivirel.pimpyourscreen.weather.CityWeather;
import com.brivirel.pimpyourscreen.widget.weather.model.WidgetConfig;
import com.google.analytics.tracking.android.EasyTracker;

import java.util.ArrayList;

public class ActivityWeatherWidgetConfiguration extends ActivityAsyncHolder
{
    /**
     * Log tag used by renderControls and setDetectionResult.
     */
    static final String tag = ActivityWeatherWidgetConfiguration.class.getSimpleName();

    /**
     * Starts empty and is changed only by updateLayoutForProvider when the widget id is valid and
     * its provider class matches one of the known providers, to a label with a leading space such
     * as " 2x1".
     */
    String sizeSuffix = "";
    /**
     * Each unit array runs parallel to the label array below it, so index i of a label is the
     * option shown for unit i. indexOfUnit returns indexes into these arrays, and the dialogs in
     * onCreateDialog use them as the checked item, so the order here is the order of the options.
     * For example, Fahrenheit sits at index 1 of the temperature arrays.
     */
    final static Unit[] temperatureUnits = {Unit.celsiusUnit, Unit.fahrenheitUnit};
    final static int[] temperatureUnitLabels = {Unit.celsiusUnit.getTitleRes(), Unit.fahrenheitUnit.getTitleRes()};
    final static Unit[] windSpeedUnits = {Unit.kilometersPerHourUnit, Unit.milesPerHourUnit, Unit.metersPerSecondUnit};
    final static int[] windSpeedUnitLabels = {Unit.kilometersPerHourUnit.getTitleRes(), Unit.milesPerHourUnit.getTitleRes(), Unit.metersPerSecondUnit.getTitleRes()};
    final static Unit[] pressureUnits = {Unit.pressureInchesUnit, Unit.pressureMmUnit, Unit.pressureMbarUnit};
    final static int[] pressureUnitLabels = {Unit.pressureInchesUnit.getTitleRes(), Unit.pressureMmUnit.getTitleRes(), Unit.pressureMbarUnit.getTitleRes()};
    // Text labels

    private final static int[] timeFormatLabels = {R.string.settings_time_format_12h, R.string.settings_time_format_24h};

    /**
     * Stays INVALID_APPWIDGET_ID when the intent carries no extras or no widget id.
     * updateLayoutForProvider treats that case as app-level configuration and hides the location
     * and opacity sections.
     */
    int appWidgetId = AppWidgetManager.INVALID_APPWIDGET_ID;

    /**
     * Created in onCreate before initWidgetConfig runs, because every non-restore path there
     * either fills a new config from it or writes the app config's choices into it.
     */
    private UserPrefs widgetDefaults;
    /**
     * Shared state edited by the listeners and dialogs and read by renderControls. It is set once
     * in initWidgetConfig, and renderControls checks it for null before touching any view.
     */
    WidgetConfig widgetConfig;

    LocationHelper locationDetector;

    /**
     * Reset to false at the start of each onResume.
     */
    boolean resumed;

    /**
     * Set in onCreate to the provider's short class name. updateLayoutForProvider compares full
     * class names through a local variable of the same name instead.
     */
    private String providerName;

    CheckBox trackLocationCheckBox;
    private CheckBox localTimeCheckBox;

    /**
     * Every listener below is built during construction with this activity passed in. It is
     * attached to its view in onCreate only after setContentView and the findViewById lookups.
     */
    View.OnClickListener onTrackLocationClick = new TrackLocationToggleListener(this);

    View.OnClickListener onTimeFormatClick = new TimeFormatToggleListener(this);

    View.OnClickListener onLocalTimeClick = new LocalTimeToggleListener(this);

    CompoundButton.OnCheckedChangeListener onTrackLocationCheck = new TrackLocationCheckedListener(this);

    private ButtonPanel applyPanel;

    private RelativeLayout opacityPanel;

    private SeekBar opacityBar;

    /**
     * renderControls sets the local-time box to the inverse of isDeviceTime, so a checked box
     * means the config's device-time flag is false.
     */
    CompoundButton.OnCheckedChangeListener onLocalTimeCheck = new InvertedCheckedListener(this);

    /**
     * Besides reacting to the seek bar, onCreate calls this listener directly once to fill the
     * opacity label.
     */
    private SeekBar.OnSeekBarChangeListener onOpacityChange = new BrightnessSeekBarListener(this);

    View.OnClickListener onConfigClick = new OpenConfigAboutListener(this);

    View.OnClickListener onApplyClick = new SaveWidgetClickListener(this);

    private CheckBox timeFormatCheckBox;

    private Button temperatureButton;

    private Button windSpeedButton;
    private TextView windSpeedText;

    private Button pressureButton;
    private TextView pressureText;

    private Button timeFormatButton;

    private TextView temperatureText;

    private TextView windSpeedValueText;
    private TextView pressureValueText;

    private Button detectButton;

    private EditText locationEdit;

    private ImageButton accuWeatherButton;

    private BroadcastReceiver localeChangedReceiver;

    TextView opacityValueText;

    View.OnClickListener onTemperatureClick = new TemperatureDialogListener(this);

    View.OnClickListener onAccuWeatherClick = new OpenAccuWeatherListener(this);

    View.OnClickListener onWindSpeedClick = new SpeedDialogListener(this);

    View.OnClickListener onPressureClick = new PressureDialogListener(this);

    CompoundButton.OnCheckedChangeListener onTimeFormatCheck = new TimeFormatCheckedListener(this);

    View.OnClickListener onDetectClick = new DetectLocationClickListener(this);

    View.OnClickListener onLocationClick = new OpenLocationSelectListener(this);

    /**
     * Static, so the value is shared by every instance in the process. It is assigned only on the
     * non-restore path of initWidgetConfig; after a state restore it keeps whatever an earlier
     * instance set, or false.
     */
    static boolean hasGps;

    public ActivityWeatherWidgetConfiguration()
    {
        // Created in the constructor so the object registered in onCreate is the same one
        // unregistered in onDestroy.
        localeChangedReceiver = new LocaleChangedReceiver(this);
    }

    /**
     * The order of steps matters: the widget id and widgetDefaults must exist before
     * initWidgetConfig runs, and the views must be looked up before updateLayoutForProvider hides
     * any of them.
     */
    @SuppressLint("NewApi")
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        Uri appUri = getIntent().getData();
        EasyTracker.getInstance().setContext(this);

        // When the launch intent has a data URI carrying utm_source, the whole URI string is sent
        // to analytics as the campaign. Otherwise a referrer query parameter, if present, is sent
        // as the referrer. A URI with neither parameter sends nothing.
        if (appUri != null) {
            if (appUri.getQueryParameter("utm_source") != null) {
                String utm_source_campaign = appUri.toString();
                EasyTracker.getTracker().setCampaign(utm_source_campaign);
            } else if (appUri.getQueryParameter("referrer") != null) {
                String utm_referrer = appUri.getQueryParameter("referrer");
                EasyTracker.getTracker().setReferrer(utm_referrer);
            }
        }

        // requestWindowFeature must run before setContentView below, or the platform throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        PimpYourScreenApplication.getInstance().ensureInitialized();

        widgetDefaults = new UserPrefs(this);
        // Find the widget id from the intent.
        Bundle extras = getIntent().getExtras();
        AppWidgetManager mgr = AppWidgetManager.getInstance(this);

        if (extras != null) {
            // Defaults to INVALID_APPWIDGET_ID when the extras lack the widget id, which makes the
            // rest of the screen take the app-level path.
            appWidgetId = extras.getInt(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID);

            if (mgr.getAppWidgetInfo(appWidgetId) != null) {
                providerName = mgr.getAppWidgetInfo(appWidgetId).provider.getShortClassName();
            }

            // make sure we pass back the original appWidgetId
            Intent resultValue = new Intent();
            resultValue.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
            // The result starts out as canceled, so a user who leaves without applying reports a
            // canceled configuration to the widget host.
            setResult(RESULT_CANCELED, resultValue);
        } else {
            if (opacityPanel != null) {
                opacityPanel.setVisibility(View.GONE);
            }
        }
        // Set the view layout resource to use.
        if (AppSettings.getWallpaperSize(this).getAdjustedWidth(getApplicationContext()) > 480) {
            // Picks the _hi layout only when the adjusted wallpaper width is strictly above 480.
            // For example, 720 gives _hi, while exactly 480 gives the regular layout.
            setContentView(R.layout.activity_weather_configuration_hi);
        } else {
            setContentView(R.layout.activity_weather_configuration);
        }
        PimpYourScreenTextViewNormal tv = (PimpYourScreenTextViewNormal) findViewById(R.id.wallpaper_widgets_home_screen);

        // On Ice Cream Sandwich or later, and only when the device is not Samsung, Sony Ericsson
        // or HTC, the home-screen hint text is replaced with the alternative string. Otherwise the
        // layout's own text stays.
        if ((DeviceChecks.getSdkInt() >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) && DeviceChecks.isSamsung() == false && DeviceChecks.isSonyEricsson() == false && DeviceChecks.isHtc() == false) {
            String text = getResources().getString(R.string.diff_maintab_widgit_2);
            tv.setText(text);
        }
        setNavigationAll(getText(R.string.app_name), new OpenConfigAboutListener(this), null, null);

        AppStorage.getInstance().ensureWidgetDir();

        ScrollView content = (ScrollView) findViewById(R.id.scrool_container);
        // setOverScrollMode needs API level 9 (Gingerbread), hence the version check before
        // turning off the overscroll effect and the fading edges.
        if (DeviceChecks.getSdkInt() >= Build.VERSION_CODES.GINGERBREAD) {
            content.setOverScrollMode(ScrollView.OVER_SCROLL_NEVER);
            content.setAnimationCacheEnabled(false);
            content.setFadingEdgeLength(0);
        }
        RelativeLayout.LayoutParams scrollParams = (RelativeLayout.LayoutParams) content.getLayoutParams();
        // Gives the scroll view a bottom margin equal to button_panel_height.
        scrollParams.setMargins(0, 0, 0, getResources().getDimensionPixelOffset(R.dimen.button_panel_height));

        // Runs before any of the views below are looked up, so inside initWidgetConfig the
        // trackLocationCheckBox field is still null. Hiding that row on devices without GPS is
        // therefore also done a few lines further down.
        initWidgetConfig(savedInstanceState);
        Typeface typeFace = Fonts.getInstance().robotoLight;

        // Exposed to the listener classes through getLocationDetector.
        locationDetector = new LocationHelper(this);

        detectButton = (Button) findViewById(R.id.btnDetect);

        // The font is applied only when both the button and the font exist.
        if (detectButton != null && typeFace != null) {
            detectButton.setTypeface(typeFace);
        }
        locationEdit = (EditText) findViewById(R.id.edtLocation);

        if (locationEdit != null && typeFace != null) {
            locationEdit.setTypeface(typeFace);
        }

        temperatureButton = (Button) findViewById(R.id.btnConfigTemperature);
        windSpeedButton = (Button) findViewById(R.id.btnConfigWindSpeed);
        pressureButton = (Button) findViewById(R.id.btnConfigPressure);

        timeFormatButton = (Button) findViewById(R.id.btnConfigTimeFormat);

        temperatureText = (TextView) findViewById(R.id.txtConfigTemperature);
        windSpeedValueText = (TextView) findViewById(R.id.txtConfigWindSpeed);
        pressureValueText = (TextView) findViewById(R.id.txtConfigPressure);

        timeFormatCheckBox = (CheckBox) findViewById(R.id.chkConfigTimeFormat);
        trackLocationCheckBox = (CheckBox) findViewById(R.id.chkTrackLocation);
        localTimeCheckBox = (CheckBox) findViewById(R.id.chkLocalTime);
        // Hides both the checkbox and its row on devices without a GPS feature, matching the
        // trackByGps value initWidgetConfig forced to false for them.
        if (!getPackageManager().hasSystemFeature(PackageManager.FEATURE_LOCATION_GPS)) {
            trackLocationCheckBox.setVisibility(View.GONE);
            findViewById(R.id.llTrackLocation).setVisibility(View.GONE);
        }

        pressureText = (TextView) findViewById(R.id.txtConfigPressure);
        windSpeedText = (TextView) findViewById(R.id.txtConfigWindSpeed);

        accuWeatherButton = (ImageButton) findViewById(R.id.btn_accuweather);
        accuWeatherButton.setOnClickListener(onAccuWeatherClick);

        applyPanel = (ButtonPanel) findViewById(R.id.csmApply);

        opacityPanel = (RelativeLayout) findViewById(R.id.opacityPanel);
        opacityBar = (SeekBar) findViewById(R.id.opactiy_bar);
        // The listener is attached first. The direct call below then passes progress 100 with
        // fromUser false to fill the opacity label, without calling setProgress on the bar.
        opacityBar.setOnSeekBarChangeListener(onOpacityChange);

        opacityValueText = (TextView) findViewById(R.id.opacity_value_textview);

        onOpacityChange.onProgressChanged(opacityBar, 100, false);

        ((LinearLayout) findViewById(R.id.llConfigTemperature)).setOnClickListener(onTemperatureClick);
        ((LinearLayout) findViewById(R.id.llConfigWindSpeed)).setOnClickListener(onWindSpeedClick);
        ((LinearLayout) findViewById(R.id.llConfigPressure)).setOnClickListener(onPressureClick);

        // CompoundButton.setChecked notifies the attached OnCheckedChangeListener when the state
        // changes. So the check listeners attached here also see the changes renderControls makes
        // in onResume, not only user taps.
        timeFormatCheckBox.setOnCheckedChangeListener(onTimeFormatCheck);
        ((LinearLayout) findViewById(R.id.llConfigTimeFormat)).setOnClickListener(onTimeFormatClick);

        detectButton.setOnClickListener(onDetectClick);
        locationEdit.setOnClickListener(onLocationClick);

        applyPanel.setApplyText(this, getString(R.string.apply));
        applyPanel.setOnApplyClickListener(onApplyClick);

        trackLocationCheckBox.setOnCheckedChangeListener(onTrackLocationCheck);
        localTimeCheckBox.setOnCheckedChangeListener(onLocalTimeCheck);
        ((LinearLayout) findViewById(R.id.llTrackLocation)).setOnClickListener(onTrackLocationClick);

        ((LinearLayout) findViewById(R.id.llLocalTime)).setOnClickListener(onLocalTimeClick);

        // Must come after the findViewById calls above, because it hides views through these
        // fields, opacityPanel among them.
        updateLayoutForProvider(mgr);
        // Listens only for the app's own locale-changed action. It is paired with the
        // unregisterReceiver call in onDestroy.
        registerReceiver(localeChangedReceiver, new IntentFilter("com.brivirel.pimpyourscreen.action.APP_LOCALE_CHANGED"));
    }

    /**
     * With a valid widget id, the provider's full class name picks sizeSuffix and decides which
     * sections stay visible. Without one, every location control is hidden and GPS tracking is
     * turned off in the config. In both cases the opacity panel stays only for a valid id whose
     * provider is the 3x2 text-only widget.
     */
    private void updateLayoutForProvider(AppWidgetManager mgr)
    {
        if (appWidgetId != AppWidgetManager.INVALID_APPWIDGET_ID) {
            // getAppWidgetInfo returns null for an unknown id, and providerName then stays null.
            String providerName = mgr.getAppWidgetInfo(appWidgetId) != null ? mgr.getAppWidgetInfo(appWidgetId).provider.getClassName() : null;
            // Each provider class is checked by a separate if, and a class name matches at most
            // one of them. A null or unknown provider leaves sizeSuffix empty. For example, the
            // 4x2 provider gives " 4x2".
            if (WeatherWidgetProvider1x1.class.getName().equals(providerName))
                sizeSuffix = " 1x1";
            if (WeatherWidgetProvider2x1.class.getName().equals(providerName))
                sizeSuffix = " 2x1";
            if (WeatherWidgetProvider4x2WithClock.class.getName().equals(providerName))
                sizeSuffix = " 4x2WithClock";
            if (WeatherWidgetProvider4x2.class.getName().equals(providerName))
                sizeSuffix = " 4x2";
            if (WeatherWidgetProvider4x3ForecastFull.class.getName().equals(providerName))
                sizeSuffix = " 4x3ForecastFull";
            if (WeatherWidgetProvider4x3ForecastLong.class.getName().equals(providerName))
                sizeSuffix = " 4x3ForecastLong";
            if (WeatherWidgetProvider4x3ForecastShort.class.getName().equals(providerName))
                sizeSuffix = " 4x3ForecastShort";
            if (WeatherWidgetProvider3x2TextOnly.class.getName().equals(providerName)) {
                sizeSuffix = " 3x2";
            }
            if (WeatherWidgetProvider4x3CircleWithClock.class.getName().equals(providerName)) {
                sizeSuffix = " 4x3CircleWithClock";
            }
            // The two smallest providers get neither the pressure nor the wind-speed settings.
            if (WeatherWidgetProvider1x1.class.getName().equals(providerName)
                    || WeatherWidgetProvider2x1.class.getName().equals(providerName)) {
                findViewById(R.id.contentConfigPressure).setVisibility(View.GONE);
                findViewById(R.id.contentConfigWindSpeed).setVisibility(View.GONE);
            }
            // Only these six providers keep the time-format and local-time rows. Every other
            // provider, including 1x1, 2x1, plain 4x2 and a null or unknown provider, has both
            // rows hidden.
            if (WeatherWidgetProvider4x2WithClock.class.getName().equals(providerName)
                    || WeatherWidgetProvider4x3ForecastFull.class.getName().equals(providerName)
                    || WeatherWidgetProvider4x3ForecastLong.class.getName().equals(providerName)
                    || WeatherWidgetProvider4x3ForecastShort.class.getName().equals(providerName)
                    || WeatherWidgetProvider4x3CircleWithClock.class.getName().equals(providerName)
                    || WeatherWidgetProvider3x2TextOnly.class.getName().equals(providerName)) {

            } else {
                findViewById(R.id.llConfigTimeFormat).setVisibility(View.GONE);
                findViewById(R.id.llLocalTime).setVisibility(View.GONE);
            }
            // findViewById returns null when the inflated layout has no such view, hence the
            // guards before changing visibility.
            if (findViewById(R.id.txtConfigFromApp) != null) {
                findViewById(R.id.txtConfigFromApp).setVisibility(View.GONE);
            }
            if (findViewById(R.id.txtConfigFromWidget) != null) {
                findViewById(R.id.txtConfigFromWidget).setVisibility(View.VISIBLE);
            }

            // Among widgets, only the 3x2 text-only provider keeps the opacity panel.
            if (WeatherWidgetProvider3x2TextOnly.class.getName().equals(providerName)) {
            } else {
                opacityPanel.setVisibility(View.GONE);
            }
        } else {
            if (findViewById(R.id.txtConfigFromApp) != null) {
                // Padding is set in raw pixels from the screen width. For example, a width of 1080
                // gives left 14 and right 24, and a width of 720 gives 6 and 16.
                int sw = getResources().getDisplayMetrics().widthPixels;
                if (sw > 1000) {
                    findViewById(R.id.txtConfigFromApp).setPadding(14, 0, 24, 0);
                } else if (sw > 1000) {
                    findViewById(R.id.txtConfigFromApp).setPadding(10, 0, 20, 0);
                } else {
                    findViewById(R.id.txtConfigFromApp).setPadding(6, 0, 16, 0);
                }
            }
            // App-level configuration has no location of its own, so the location title, field,
            // detect button and tracking row are all hidden.
            findViewById(R.id.ltLocation).setVisibility(View.GONE);
            findViewById(R.id.llPostLocation).setVisibility(View.GONE);
            findViewById(R.id.llTrackLocation).setVisibility(View.GONE);
            if (locationEdit != null) {
                locationEdit.setVisibility(View.GONE);
            }
            if (detectButton != null) {
                detectButton.setVisibility(View.GONE);
            }
            if (trackLocationCheckBox != null) {
                findViewById(R.id.llTrackLocation).setVisibility(View.GONE);
                // widgetConfig is already set here, because initWidgetConfig ran earlier in
                // onCreate, so tracking is always stored as off on the app-level path.
                if (widgetConfig != null) {
                    widgetConfig.setTrackByGps(false);
                }
            }
            if (findViewById(R.id.txtLocationTitle) != null) {
                findViewById(R.id.txtLocationTitle).setVisibility(View.GONE);
            }
        }
        // Applies to the app-level path as well, so opacity can only ever be shown for a real
        // widget.
        if (appWidgetId == AppWidgetManager.INVALID_APPWIDGET_ID) {
            opacityPanel.setVisibility(View.GONE);
        }
    }

    /**
     * Sources are tried in order. A JSON config from the saved instance state comes first, then
     * the stored config for this widget id. Next comes a new config seeded from the config stored
     * under id 0, and last a new config filled from plain defaults.
     * AppWidgetManager.INVALID_APPWIDGET_ID is 0, so a launch without a widget id loads the id-0
     * config directly when one exists.
     */
    private void initWidgetConfig(Bundle savedInstanceState)
    {
        if (savedInstanceState != null && savedInstanceState.containsKey("state_widget_config")) {
            // Restoring from instance state skips the storage lookups and the GPS handling below,
            // and keeps whatever trackByGps value was saved.
            widgetConfig = WidgetConfig.fromJson(savedInstanceState.getString("state_widget_config"));
            widgetConfig.loadParams(widgetDefaults);
        } else {

            if (WidgetConfig.hasConfig(appWidgetId)) {
                widgetConfig = WidgetConfig.load(appWidgetId);
            } else {

                if (WidgetConfig.hasConfig(0)) {
                    WidgetConfig appConfig = WidgetConfig.load(0);

                    // A new widget inherits the app-level unit codes, the 24-hour flag and the
                    // device-time flag. They are written into widgetDefaults before
                    // loadParams(widgetDefaults) is called on the new config.
                    widgetConfig = new WidgetConfig(appWidgetId);

                    widgetDefaults.setSpeedUnit(appConfig.getSpeedUnit().getCode());
                    widgetDefaults.setPressureUnit(appConfig.getPressureUnit().getCode());
                    widgetDefaults.setTempUnit(appConfig.getTempUnit().getCode());
                    widgetDefaults.setTimeFormat24(appConfig.isTimeFormat24());
                    widgetDefaults.setLocalTime(appConfig.isDeviceTime());

                    widgetConfig.loadParams(widgetDefaults);
                } else {

                    widgetConfig = new WidgetConfig(appWidgetId);
                    widgetConfig.loadParams(widgetDefaults);

                }

                // Stores the larger of the saved maxIdValue and this widget id; a missing saved
                // value reads as -1. For example, saved 12 and current 7 keeps 12, while saved 12
                // and current 15 writes 15. This runs only when the widget had no stored config.
                int currentAppWidgetId = appWidgetId;
                SharedPreferences prefs = getSharedPreferences("ImagesWidgetPrefs", MODE_PRIVATE);
                int maxIdValue;
                if (currentAppWidgetId < prefs.getInt("maxIdValue", -1)) {
                    maxIdValue = prefs.getInt("maxIdValue", -1);
                } else {
                    maxIdValue = currentAppWidgetId;
                }
                SharedPreferences settings = getSharedPreferences("ImagesWidgetPrefs", MODE_PRIVATE);
                SharedPreferences.Editor editor = settings.edit();
                editor.putInt("maxIdValue", maxIdValue);
                editor.commit();
            }

            // This runs for every start that is not a state restore, including an already saved
            // widget config. trackByGps is turned off when the device reports no GPS, and a config
            // without a stored choice starts with it on otherwise.
            hasGps = getPackageManager().hasSystemFeature(PackageManager.FEATURE_LOCATION_GPS);

            if (hasGps == false) {
                if (trackLocationCheckBox != null) {
                    trackLocationCheckBox.setVisibility(View.GONE);
                }
                if (widgetConfig != null) {
                    widgetConfig.setTrackByGps(false);
                }
            } else {
                if (widgetConfig != null && !WidgetConfig.hasConfig(appWidgetId)) {
                    widgetConfig.setTrackByGps(true);
                }
            }
        }
    }

    @Override
    protected void onStart()
    {
        super.onStart();
        // Analytics sessions are opened here and closed in onStop, so they span exactly the time
        // the activity is visible.
        EasyTracker.getInstance().activityStart(this);
        FlurryTracker.startSession(this);
    }

    @Override
    protected void onStop()
    {
        super.onStop();
        EasyTracker.getInstance().activityStop(this);
        FlurryTracker.endSession(this);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState)
    {
        // Saves the config under the same key initWidgetConfig looks for. Without this, recreating
        // the activity would reload the stored or default config and drop edits that were not yet
        // applied.
        super.onSaveInstanceState(outState);
        if (widgetConfig != null) {
            outState.putString("state_widget_config", widgetConfig.toJson().toString());
        }
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState)
    {
        // Nothing extra is restored here, because onCreate already rebuilt widgetConfig from the
        // bundle.
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    protected void onResume()
    {
        // Cleared before super.onResume.
        resumed = false;
        super.onResume();
        if (DeviceChecks.getSdkInt() >= Build.VERSION_CODES.FROYO) {
            AppMessagesSession.onResume(this);
        }
        // Refreshes every control from widgetConfig on each resume, for example on return from
        // another activity.
        renderControls();
    }

    @Override
    protected void onPause()
    {
        if (DeviceChecks.getSdkInt() >= Build.VERSION_CODES.FROYO) {
            AppMessagesSession.onPause(this);
        }
        super.onPause();
    }

    final boolean hasLocationText()
    {
        // False when the field is null or its text is empty after trimming. For example, "  "
        // gives false and " Oslo" gives true.
        return !(locationEdit == null || locationEdit.getText().toString().trim().length() == 0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        // requestCode is ignored, so any OK result is read as a chosen location. A missing
        // location_id reads as -1.
        if (resultCode == RESULT_OK) {
            long locationId = data.getLongExtra("location_id", -1L);
            String locationName = data.getStringExtra("location_name");
            String locationAdminArea = data.getStringExtra("location_area");
            String locationCountry = data.getStringExtra("location_country");
            String locationPostcode = data.getStringExtra("location_postcode");

            // The chosen location is stored in the config and shown at once. onResume calls
            // renderControls again right after.
            widgetConfig.setLocationDetails(locationId, locationName, locationAdminArea, locationCountry, locationPostcode);
            renderControls();
        }
    }

    public LocationHelper getLocationDetector()
    {
        return locationDetector;
    }

    /**
     * Copies unit titles, the 24-hour flag, the inverted device-time flag, the GPS flag and the
     * location text into the views. Any exception stops the copying silently at that point,
     * leaving the remaining views as they were.
     */
    final void renderControls()
    {
        if (widgetConfig == null) {
            AppLog.logError(tag, "renderControls(): mWidgetConfig is null. Aborting");
            return;
        }

        try {
            temperatureText.setText(widgetConfig.getTempUnit().getTitleRes());
            windSpeedValueText.setText(widgetConfig.getSpeedUnit().getTitleRes());
            pressureValueText.setText(widgetConfig.getPressureUnit().getTitleRes());

            timeFormatCheckBox.setChecked(widgetConfig.isTimeFormat24());

            localTimeCheckBox.setChecked(!widgetConfig.isDeviceTime());

            trackLocationCheckBox.setChecked(widgetConfig.isTrackByGps());

            // An empty or null location name clears the field. Otherwise the field shows the name
            // and country joined by a comma, such as "Oslo, Norway".
            if (TextUtils.isEmpty(widgetConfig.getLocationName())) {
                locationEdit.setText("");
            } else {
                locationEdit.setText(widgetConfig.getLocationName() + ", " + widgetConfig.getLocationCountry());
            }

        } catch (Exception e) {
        }
    }

    void setDetectionResult(Language locale, ArrayList<CityWeather> result)
    {
        // Only the first detected city is used, together with the locale it was detected in. An
        // empty list leaves the config unchanged but still re-renders the controls.
        if (result.size() > 0) {
            CityWeather w = result.get(0);

            AppLog.logDebug(tag, "setDetectionResult(): result = " + result + ", locale = " + locale);

            widgetConfig.setLocale(locale);

            widgetConfig.setLocation(w.getCityId(), w.getCityName(), w.getAdminArea(), w.getCountry());
        }

        renderControls();
    }

    /**
     * Builds the dialog for each numeric id passed to showDialog. Ids 1 to 3 are unit pickers, 4
     * is the detection progress dialog, 5 to 8 are message dialogs and 9 is the time-format
     * picker. Any other id falls through to the superclass.
     */
    @Override
    protected Dialog onCreateDialog(int id)
    {
        Dialog dlg = null;
        AlertDialog.Builder alertDialog = null;

        switch (id) {

            case 1: {
                DialogInterface.OnClickListener onOk = new TemperatureChoiceListener(this);
                DialogInterface.OnClickListener onCancel = new DismissDialogClickListener(this);
                alertDialog = new AlertDialog.Builder(this);
                alertDialog.setTitle(R.string.weather_config_temperature_dialog_title);
                // The checked item comes from indexOfUnit. A result of -1 means the list opens
                // with no item selected.
                alertDialog.setSingleChoiceItems(Unit.resolveStrings(this, temperatureUnitLabels), indexOfUnit(widgetConfig.getTempUnit(), temperatureUnits), onOk)
                        .setNegativeButton(android.R.string.cancel, onCancel);
                dlg = alertDialog.create();
                break;
            }

            case 2: {
                DialogInterface.OnClickListener onOk = new SpeedChoiceListener(this);
                DialogInterface.OnClickListener onCancel = new CancelDialogClickListener(this);
                alertDialog = new AlertDialog.Builder(this);
                alertDialog.setTitle(R.string.weather_config_speed_dialog_title);
                alertDialog.setSingleChoiceItems(Unit.resolveStrings(this, windSpeedUnitLabels), indexOfUnit(widgetConfig.getSpeedUnit(), windSpeedUnits), onOk).setNegativeButton(
                        android.R.string.cancel, onCancel);
                dlg = alertDialog.create();
                break;
            }

            case 3: {
                DialogInterface.OnClickListener onOk = new PressureChoiceListener(this);
                DialogInterface.OnClickListener onCancel = new OkDialogClickListener(this);
                alertDialog = new AlertDialog.Builder(this);
                alertDialog.setTitle(R.string.weather_config_pressure_dialog_title);
                alertDialog.setSingleChoiceItems(Unit.resolveStrings(this, pressureUnitLabels), indexOfUnit(widgetConfig.getPressureUnit(), pressureUnits), onOk)
                        .setNegativeButton(android.R.string.cancel, onCancel);
                dlg = alertDialog.create();
                break;
            }

            case 4: {
                ProgressDialog progress = new ProgressDialog(this);
                // The dialog cannot be cancelled, so the back key is routed to BackKeyListener
                // instead.
                progress.setCancelable(false);
                progress.setMessage(getString(R.string.weather_dialog_detect_location));
                DialogInterface.OnKeyListener onBack = new BackKeyListener(this);
                progress.setOnKeyListener(onBack);
                TimeoutHandler handler = new TimeoutHandler(this, progress);
                // The handler is given the progress dialog and receives message 0 after 28000 ms,
                // which is 28 seconds after the dialog is created.
                handler.sendEmptyMessageDelayed(0, 28000L);
                dlg = progress;
                break;
            }

            case 5: {
                DialogInterface.OnClickListener ok;
                ok = new DismissDialogClickListener(this);
                AlertDialog.Builder adlg = new AlertDialog.Builder(this);
                adlg.setTitle(R.string.weather_config_error_title).setMessage(R.string.weather_config_error_io_error).setCancelable(false).setPositiveButton(R.string.action_ok, ok);
                dlg = adlg.create();
                break;
            }
            case 6: {
                DialogInterface.OnClickListener yes, no;
                yes = new LocationSettingsClickListener(this);
                no = new DismissDialogClickListener(this);
                AlertDialog.Builder adlg = new AlertDialog.Builder(this);
                // A yes/no prompt with no title; yes goes to LocationSettingsClickListener.
                adlg.setMessage(R.string.weather_config_error_gps_disabled).setCancelable(false).setPositiveButton(R.string.action_yes, yes).setNegativeButton(R.string.action_no, no);
                dlg = adlg.create();
                break;
            }
            case 7: {
                DialogInterface.OnClickListener ok;
                ok = new DismissDialogClickListener(this);
                AlertDialog.Builder adlg = new AlertDialog.Builder(this);
                adlg.setTitle(R.string.weather_config_error_title).setMessage(R.string.weather_config_error_unable_to_detect).setCancelable(false).setPositiveButton(R.string.action_ok, ok);
                dlg = adlg.create();
                break;
            }
            case 8: {
                DialogInterface.OnClickListener ok;
                ok = new DismissDialogClickListener(this);
                AlertDialog.Builder adlg = new AlertDialog.Builder(this);
                adlg.setTitle(R.string.weather_config_error_title).setMessage(R.string.dialog_error_location_not_selected).setCancelable(false).setPositiveButton(R.string.action_ok, ok);
                dlg = adlg.create();
                break;
            }
            case 9: {
                DialogInterface.OnClickListener onDecline, onConfirm;

                onDecline = new DismissDialogClickListener(this);

                // Follows the order of timeFormatLabels, 12-hour then 24-hour, so a 24-hour config
                // checks index 1 and a 12-hour config checks index 0.
                int checkedItem = widgetConfig.isTimeFormat24() ? 1 : 0;

                onConfirm = new ConfirmLocationModeListener(this);

                alertDialog = new AlertDialog.Builder(this);
                alertDialog.setTitle(R.string.weather_config_time_dialog_title);
                alertDialog.setSingleChoiceItems(Unit.resolveStrings(this, timeFormatLabels), checkedItem, onConfirm).setNegativeButton(android.R.string.cancel, onDecline);
                dlg = alertDialog.create();
                break;
            }

            default:
                return super.onCreateDialog(id);
        }

        return dlg;
    }

    /**
     * Returns the first index whose unit has the same getCode() as val, or -1 when val is null or
     * no non-null entry matches. For example, the miles-per-hour unit in windSpeedUnits gives 1.
     */
    int indexOfUnit(Unit val, Unit[] list)
    {
        for (int i = 0; i < list.length; i++) {
            if (list[i] != null && val != null && list[i].getCode() == val.getCode()) {
                return i;
            }
        }
        return -1;
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        // Undoes the registration made in onCreate, using the receiver object created in the
        // constructor.
        unregisterReceiver(localeChangedReceiver);
    }
}
