/*
 * Settings screen for the square digital clock, with a live preview. onCreate loads seven day
 * images plus the 1x2 digit and AM/PM drawables for every provider size, then inflates the 2x2 or
 * 4x3 preview. It reads stored settings under configId and binds the 24-hour, seconds and
 * day-of-week checkboxes, whose changes redraw the preview. A one-second Timer then runs
 * ClockTickTask. The day helpers look up today's image by Calendar.DAY_OF_WEEK minus one.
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

import java.util.Calendar;
import java.util.Date;
import java.util.Timer;

public class SquareDigitalClockPreferenceActivity extends DigitalClockWidgetPreferenceActivity
        implements CompoundButton.OnCheckedChangeListener {
    /**
     * Holds " 2x2" or " 4x3" once inflateLayout picks a preview.
     */
    String layoutSuffix = "";

    public SquareDigitalClockPreferenceActivity() {
        // Shared with SquareDigitalClock.clockType, so both read the same WidgetConfig.
        configId = 1232145;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        appWidgetId = getIntent().getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 0);
        // Fresh task per onCreate, since a TimerTask cannot be scheduled twice.
        clockTask = new ClockTickTask(this);
        handler = new Handler();
        dayOfWeekUpdates = getIntent().getBooleanExtra("TAB", false);

        // Sunday first, matching Calendar.DAY_OF_WEEK minus one: Sunday (1) maps to index 0.
        dayOfWeekImages = new int[] {
                R.drawable.widget_digital_clock_green_sun_2x2,
                R.drawable.widget_digital_clock_green_mon_2x2,
                R.drawable.widget_digital_clock_green_tue_2x2,
                R.drawable.widget_digital_clock_green_wed_2x2,
                R.drawable.widget_digital_clock_green_thu_2x2,
                R.drawable.widget_digital_clock_green_fri_2x2,
                R.drawable.widget_digital_clock_green_sat_2x2
        };

        // Unlike the rectangle screen, the 1x2 digit set is used whatever the provider size.
        smallNumberImages = new int[] {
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

        bigNumberImages = new int[] {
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

        // Must precede the findViewById calls below, which read views from this layout.
        inflateLayout(dayOfWeekUpdates);

        settingsId = getIntent().getIntExtra("SETTINGS_ID", 0);
        final WidgetConfig settings = new WidgetConfig(this, configId);

        showSeconds = settings.isShowSeconds();
        hourMode = settings.is24TimeFormat();
        // Seeds the day checkbox, the third option that the rectangle screen lacks.
        showDayOfWeek = settings.isShowDayOfWeek();

        hourModeBox = (CheckBox) findViewById(R.id.hourMode);
        dayOfWeekBox = (CheckBox) findViewById(R.id.showDayOfWeekDigital);
        secondsBox = (CheckBox) findViewById(R.id.showSeconds);

        // Attached before setChecked, so state changes from the stored values already redraw the
        // preview.
        hourModeBox.setOnCheckedChangeListener(this);
        dayOfWeekBox.setOnCheckedChangeListener(this);
        secondsBox.setOnCheckedChangeListener(this);

        hourModeBox.setChecked(hourMode);
        dayOfWeekBox.setChecked(showDayOfWeek);
        secondsBox.setChecked(showSeconds);

        setNavigationAll(getText(R.string.app_name), new SquareAboutListener(this), null, null);

        initViews();
        setupApplyClick();

        // First preview paint from stored settings, ahead of the timer's ticks.
        applySettings(settings, Stopwatch.getCalendar());

        final Date startTime = new Date();
        startTime.setTime(System.currentTimeMillis());
        // The first tick runs immediately because the start time is now, then repeats every
        // second.
        clockTimer = new Timer();
        clockTimer.schedule(clockTask, startTime, 1000L);
    }

    @Override
    protected void inflateLayout(boolean dayUpdate) {
        if(!dayUpdate) {
            final String widgetProviderName = getProviderClassName();
            if(widgetProviderName.equals(".widget.clock.digital.DigitalClockWidget2x2")) {
                setupLayout(R.layout.widget_digital_blue_layout_2x2, false);
                layoutSuffix = " 2x2";
            } else if(widgetProviderName.equals(".widget.clock.digital.DigitalClockWidget3x4")) {
                setupLayout(R.layout.widget_digital_blue_layout_4x3, false);
                layoutSuffix = " 4x3";
            }
            findViewById(R.id.text).setVisibility(View.GONE);
        } else {
            setupLayout(R.layout.widget_digital_blue_layout_2x2, false);
            layoutSuffix = " 2x2";
        }
    }

    @Override
    protected void updateDayOfWeek(int day) {
        // With TAB, or for either square provider, today's image is set; any other provider name
        // leaves the image untouched.
        if(dayOfWeekUpdates) {
            final int weekDay = Stopwatch.getCalendar().get(Calendar.DAY_OF_WEEK);
            ((ImageView) findViewById(R.id.day_of_week)).setImageResource(dayOfWeekImages[weekDay - 1]);
        } else {
            final String widgetProviderName = getProviderClassName();

            if(widgetProviderName != null) {
                if(widgetProviderName.equals(".widget.clock.digital.DigitalClockWidget2x2")) {
                    final int weekDay = Stopwatch.getCalendar().get(Calendar.DAY_OF_WEEK);
                    ((ImageView) findViewById(R.id.day_of_week)).setImageResource(dayOfWeekImages[weekDay - 1]);
                } else if(widgetProviderName.equals(".widget.clock.digital.DigitalClockWidget3x4")) {
                    final int weekDay = Stopwatch.getCalendar().get(Calendar.DAY_OF_WEEK);
                    ((ImageView) findViewById(R.id.day_of_week)).setImageResource(dayOfWeekImages[weekDay - 1]);
                }
            }
        }
    }

    @Override
    protected void setAmPmImage(int resource) {
        if (resource == 0) {
            ((ImageView) findViewById(R.id.am_pm)).setImageResource(amImage);
        } else {
            ((ImageView) findViewById(R.id.am_pm)).setImageResource(pmImage);
        }
    }

    @Override
    protected void toggleDayOfWeek(boolean flag) {
        // Routes through showDayOfWeek with the preview's day_of_week view.
        showDayOfWeek(flag, R.id.day_of_week);
    }

    @Override
    protected void showDayOfWeek(boolean flag, int dayId) {
        // Refreshes the image to today before showing it; hiding uses INVISIBLE, so the preview
        // keeps its layout.
        if (flag) {
            final int day = Stopwatch.getCalendar().get(Calendar.DAY_OF_WEEK);
            ImageView imageView = ((ImageView) findViewById(dayId));
            imageView.setImageResource(dayOfWeekImages[day - 1]);
            imageView.setVisibility(View.VISIBLE);
        } else {
            findViewById(dayId).setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onCheckedChanged(final CompoundButton buttonView, final boolean isChecked) {
        // Dispatches on view id; the day checkbox toggles the preview's day image.
        if (buttonView.getId() == R.id.hourMode) {
            setHourMode(isChecked, Stopwatch.getCalendar());
        } else if (buttonView.getId() == R.id.showSeconds) {
            setSecondsVisible(isChecked);
        } else if (buttonView.getId() == R.id.showDayOfWeekDigital) {
            toggleDayOfWeek(isChecked);
        }
    }

    @Override
    protected void setupApplyClick() {
        // Apply is handled by SquareSaveListener.
        buttonPanel.setOnApplyClickListener(new SquareSaveListener(this));
    }
}
