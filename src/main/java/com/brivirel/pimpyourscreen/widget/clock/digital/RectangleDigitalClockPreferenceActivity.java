/*
 * Settings screen for the rectangle digital clock, with a live preview. onCreate reads the widget
 * id and the TAB flag, then picks digit and AM/PM drawables for the 1x2 or 2x4 provider; with TAB
 * it uses the 1x2 set outright. It inflates the matching preview, loads the stored settings under
 * configId, and binds the 24-hour and seconds checkboxes, whose changes redraw the preview.
 * Finally it starts a one-second Timer running ClockTickTask. The day-of-week hooks are empty
 * because this clock has no day display, and Apply is handed to RectangleSaveListener.
 */
package com.brivirel.pimpyourscreen.widget.clock.digital;

import android.appwidget.AppWidgetManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;

import com.brivirel.pimpyourscreen.R;
import com.brivirel.pimpyourscreen.device.Stopwatch;
import com.brivirel.pimpyourscreen.device.WidgetConfig;

import java.util.Date;
import java.util.Timer;

public class RectangleDigitalClockPreferenceActivity extends DigitalClockWidgetPreferenceActivity
        implements CompoundButton.OnCheckedChangeListener {
    /**
     * Set by inflateLayout to the size label of the chosen preview; stays empty if the provider
     * name matches neither known size.
     */
    String layoutSuffix = "";

    public RectangleDigitalClockPreferenceActivity() {
        // Shared with RectangleDigitalClock.clockType, so the screen edits the config the widget
        // draws from.
        configId = 1232144;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Falls back to 0 when the launching intent carries no widget id.
        appWidgetId = getIntent().getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 0);
        // A TimerTask can be scheduled only once, so a fresh one is built in each onCreate before
        // the timer at the end schedules it.
        clockTask = new ClockTickTask(this);
        handler = new Handler();
        // With TAB set, the provider name is not consulted, either here or in inflateLayout.
        dayOfWeekUpdates = getIntent().getBooleanExtra("TAB", false);

        if(dayOfWeekUpdates) {
            smallNumberImages = new int[]{
                    R.drawable.widget_digital_clock_green_small_number_0_1x2,
                    R.drawable.widget_digital_clock_green_small_number_1_1x2,
                    R.drawable.widget_digital_clock_green_small_number_2_1x2,
                    R.drawable.widget_digital_clock_green_small_number_3_1x2,
                    R.drawable.widget_digital_clock_green_small_number_4_1x2,
                    R.drawable.widget_digital_clock_green_small_number_5_1x2,
                    R.drawable.widget_digital_clock_green_small_number_6_1x2,
                    R.drawable.widget_digital_clock_green_small_number_7_1x2,
                    R.drawable.widget_digital_clock_green_small_number_8_1x2,
                    R.drawable.widget_digital_clock_green_small_number_9_1x2
            };

            bigNumberImages = new int[]{
                    R.drawable.widget_digital_clock_green_big_number_0_1x2,
                    R.drawable.widget_digital_clock_green_big_number_1_1x2,
                    R.drawable.widget_digital_clock_green_big_number_2_1x2,
                    R.drawable.widget_digital_clock_green_big_number_3_1x2,
                    R.drawable.widget_digital_clock_green_big_number_4_1x2,
                    R.drawable.widget_digital_clock_green_big_number_5_1x2,
                    R.drawable.widget_digital_clock_green_big_number_6_1x2,
                    R.drawable.widget_digital_clock_green_big_number_7_1x2,
                    R.drawable.widget_digital_clock_green_big_number_8_1x2,
                    R.drawable.widget_digital_clock_green_big_number_9_1x2
            };

            amImage = R.drawable.widget_digital_clock_green_am_1x2;
            pmImage = R.drawable.widget_digital_clock_green_pm_1x2;
        } else {
            // Names are compared in relative form with a leading dot. If neither matches, no image
            // fields are assigned here.
            final String widgetProviderName = getProviderClassName();
            if(widgetProviderName.equals(".widget.clock.digital.DigitalClockWidget1x2")) {
                smallNumberImages = new int[]{
                        R.drawable.widget_digital_clock_green_small_number_0_1x2,
                        R.drawable.widget_digital_clock_green_small_number_1_1x2,
                        R.drawable.widget_digital_clock_green_small_number_2_1x2,
                        R.drawable.widget_digital_clock_green_small_number_3_1x2,
                        R.drawable.widget_digital_clock_green_small_number_4_1x2,
                        R.drawable.widget_digital_clock_green_small_number_5_1x2,
                        R.drawable.widget_digital_clock_green_small_number_6_1x2,
                        R.drawable.widget_digital_clock_green_small_number_7_1x2,
                        R.drawable.widget_digital_clock_green_small_number_8_1x2,
                        R.drawable.widget_digital_clock_green_small_number_9_1x2
                };

                bigNumberImages = new int[]{
                        R.drawable.widget_digital_clock_green_big_number_0_1x2,
                        R.drawable.widget_digital_clock_green_big_number_1_1x2,
                        R.drawable.widget_digital_clock_green_big_number_2_1x2,
                        R.drawable.widget_digital_clock_green_big_number_3_1x2,
                        R.drawable.widget_digital_clock_green_big_number_4_1x2,
                        R.drawable.widget_digital_clock_green_big_number_5_1x2,
                        R.drawable.widget_digital_clock_green_big_number_6_1x2,
                        R.drawable.widget_digital_clock_green_big_number_7_1x2,
                        R.drawable.widget_digital_clock_green_big_number_8_1x2,
                        R.drawable.widget_digital_clock_green_big_number_9_1x2
                };

                amImage = R.drawable.widget_digital_clock_green_am_1x2;
                pmImage = R.drawable.widget_digital_clock_green_pm_1x2;
            } else if(widgetProviderName.equals(".widget.clock.digital.DigitalClockWidget2x4")) {
                smallNumberImages = new int[]{
                        R.drawable.widget_digital_clock_green_small_number_0_2x4,
                        R.drawable.widget_digital_clock_green_small_number_1_2x4,
                        R.drawable.widget_digital_clock_green_small_number_2_2x4,
                        R.drawable.widget_digital_clock_green_small_number_3_2x4,
                        R.drawable.widget_digital_clock_green_small_number_4_2x4,
                        R.drawable.widget_digital_clock_green_small_number_5_2x4,
                        R.drawable.widget_digital_clock_green_small_number_6_2x4,
                        R.drawable.widget_digital_clock_green_small_number_7_2x4,
                        R.drawable.widget_digital_clock_green_small_number_8_2x4,
                        R.drawable.widget_digital_clock_green_small_number_9_2x4
                };

                bigNumberImages = new int[]{
                        R.drawable.widget_digital_clock_green_big_number_0_2x4,
                        R.drawable.widget_digital_clock_green_big_number_1_2x4,
                        R.drawable.widget_digital_clock_green_big_number_2_2x4,
                        R.drawable.widget_digital_clock_green_big_number_3_2x4,
                        R.drawable.widget_digital_clock_green_big_number_4_2x4,
                        R.drawable.widget_digital_clock_green_big_number_5_2x4,
                        R.drawable.widget_digital_clock_green_big_number_6_2x4,
                        R.drawable.widget_digital_clock_green_big_number_7_2x4,
                        R.drawable.widget_digital_clock_green_big_number_8_2x4,
                        R.drawable.widget_digital_clock_green_big_number_9_2x4
                };

                amImage = R.drawable.widget_digital_clock_green_am_2x4;
                pmImage = R.drawable.widget_digital_clock_green_pm_2x4;
            }
        }

        // Must run before the findViewById lookups below, because those views come from the layout
        // it sets.
        inflateLayout(dayOfWeekUpdates);

        // The shared layout carries a day checkbox that this clock has no use for, so it is
        // hidden.
        findViewById(R.id.dayCheckBox).setVisibility(View.GONE);

        // Stored from the extra (default 0); the settings themselves are still loaded by configId.
        settingsId = getIntent().getIntExtra("SETTINGS_ID", 0);
        final WidgetConfig settings = new WidgetConfig(this, configId);

        // Local copies of the stored values seed the checkboxes and the preview state.
        showSeconds = settings.isShowSeconds();
        hourMode = settings.is24TimeFormat();

        hourModeBox = (CheckBox) findViewById(R.id.hourMode);
        secondsBox = (CheckBox) findViewById(R.id.showSeconds);

        // Listeners go on before setChecked, so any state change those calls cause already reaches
        // onCheckedChanged and updates the preview.
        hourModeBox.setOnCheckedChangeListener(this);
        secondsBox.setOnCheckedChangeListener(this);

        hourModeBox.setChecked(hourMode);
        secondsBox.setChecked(showSeconds);

        setNavigationAll(getText(R.string.app_name), new RectangleAboutListener(this), null, null);

        initViews();
        setupApplyClick();

        // Draws the preview once from the stored settings and the current time, before any timer
        // tick.
        applySettings(settings, Stopwatch.getCalendar());

        // Because the start time is now, the first tick runs at once, then every 1000 ms on the
        // Timer's own thread.
        final Date startTime = new Date();
        startTime.setTime(System.currentTimeMillis());
        clockTimer = new Timer();
        clockTimer.schedule(clockTask, startTime, 1000L);
    }

    /**
     * The rectangle preview has no day-of-week view, so nothing is drawn.
     */
    @Override
    protected void showDayOfWeek(boolean flag, int dayId) {
    }

    @Override
    protected void updateDayOfWeek(int day) {
    }

    /**
     * With dayUpdate false, the 1x2 provider gets the 2x1 layout and the 2x4 provider the 4x2
     * layout (dimensions named in reverse), and the text view is hidden. With dayUpdate true, the
     * 2x1 layout is used and the text stays.
     */
    @Override
    protected void inflateLayout(boolean dayUpdate) {
        if(!dayUpdate) {
            final String widgetProviderName = getProviderClassName();
            if(widgetProviderName.equals(".widget.clock.digital.DigitalClockWidget1x2")) {
                setupLayout(R.layout.widget_digital_blue_layout_2x1, false);
                layoutSuffix = " 2x1";
            } else if(widgetProviderName.equals(".widget.clock.digital.DigitalClockWidget2x4")) {
                setupLayout(R.layout.widget_digital_blue_layout_4x2, false);
                layoutSuffix = " 4x2";
            }

            findViewById(R.id.text).setVisibility(View.GONE);
        } else {
            setupLayout(R.layout.widget_digital_blue_layout_2x1, false);
            layoutSuffix = " 2x1";
        }
    }

    /**
     * No day-of-week view to toggle on this clock.
     */
    @Override
    protected void toggleDayOfWeek(boolean flag) {
    }

    @Override
    protected void setAmPmImage(int resource) {
        // 0 picks the AM drawable and any other value the PM one; Calendar.AM is 0.
        if (resource == 0) {
            ((ImageView) findViewById(R.id.am_pm)).setImageResource(amImage);
        } else {
            ((ImageView) findViewById(R.id.am_pm)).setImageResource(pmImage);
        }
    }

    @Override
    public void onCheckedChanged(final CompoundButton buttonView, final boolean isChecked) {
        // Dispatches on view id; a hour-mode change redraws using the current Stopwatch time.
        if (buttonView.getId() == R.id.hourMode) {
            setHourMode(isChecked, Stopwatch.getCalendar());
        } else if (buttonView.getId() == R.id.showSeconds) {
            setSecondsVisible(isChecked);
        }
    }

    @Override
    protected void setupApplyClick() {
        // Apply is handled by RectangleSaveListener.
        buttonPanel.setOnApplyClickListener(new RectangleSaveListener(this));
    }
}
