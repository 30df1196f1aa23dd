/*
 * Runs a live settings screen for the green digital clock. It fills the base class's image tables,
 * builds the preview, loads the saved settings for configId and mirrors them in three checkboxes.
 * Toggling a box goes through onCheckedChanged to the base class methods that show or hide the
 * AM/PM mark, the seconds digits and the weekday image. A Timer runs clockTask once a second until
 * onDestroyHook cancels both, and the apply button is handed to CommonClockSaveListener.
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

public class CommonDigitalClockPreferenceActivity extends
		DigitalClockWidgetPreferenceActivity implements
		CompoundButton.OnCheckedChangeListener {

	private String label = "";

	/**
	 * Set here rather than in onCreate so configId already holds when super.onCreate runs and
	 * whenever getSharedPreferences builds its file name from it.
	 */
	public CommonDigitalClockPreferenceActivity() {
		// preference ids of this widget's configuration
		configId = 1232145;
		defaultConfigId = 1232144;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Without the extra the id is INVALID_APPWIDGET_ID, and getProviderClassName then finds no
		// provider info and returns null.
		this.appWidgetId = this.getIntent().getIntExtra(
				AppWidgetManager.EXTRA_APPWIDGET_ID,
				AppWidgetManager.INVALID_APPWIDGET_ID);

		// Must be assigned here, since onDestroyHook cancels it unconditionally.
		clockTask = new ClockTickTask(this);
		handler = new Handler();
		dayOfWeekUpdates = true;
		// Sunday first, because updateDayOfWeek and showDayOfWeek index it with
		// Calendar.DAY_OF_WEEK minus 1: SUNDAY (1) gives index 0 and SATURDAY (7) gives 6.
		dayOfWeekImages = new int[] {
				R.drawable.widget_digital_clock_green_sun_2x2,
				R.drawable.widget_digital_clock_green_mon_2x2,
				R.drawable.widget_digital_clock_green_tue_2x2,
				R.drawable.widget_digital_clock_green_wed_2x2,
				R.drawable.widget_digital_clock_green_thu_2x2,
				R.drawable.widget_digital_clock_green_fri_2x2,
				R.drawable.widget_digital_clock_green_sat_2x2 };
		// Indexed by digit value; the base class draws seconds from this table and hours and
		// minutes from bigNumberImages.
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
				R.drawable.widget_digital_clock_green_small_number_9_1x2 };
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
				R.drawable.widget_digital_clock_green_big_number_9_1x2 };
		amImage = R.drawable.widget_digital_clock_green_am_1x2;
		pmImage = R.drawable.widget_digital_clock_green_pm_1x2;

		// The layout must be in place before any findViewById below, or those lookups return null.
		inflateLayout(dayOfWeekUpdates);

		settingsId = this.getIntent().getIntExtra("SETTINGS_ID", 0);

		WidgetConfig config = new WidgetConfig(this, configId);
		showSeconds = config.isShowSeconds();
		hourMode = config.is24TimeFormat();
		showDayOfWeek = config.isShowDayOfWeek();

		hourModeBox = (CheckBox) findViewById(R.id.hourMode);
		dayOfWeekBox = (CheckBox) findViewById(R.id.showDayOfWeekDigital);
		secondsBox = (CheckBox) findViewById(R.id.showSeconds);

		hourModeBox.setOnCheckedChangeListener(this);
		dayOfWeekBox.setOnCheckedChangeListener(this);
		secondsBox.setOnCheckedChangeListener(this);

		// Listeners are attached first, so a box that starts checked fires onCheckedChanged at
		// once; unchecked boxes fire nothing, which is why applySettings below applies all three
		// settings again.
		hourModeBox.setChecked(hourMode);
		dayOfWeekBox.setChecked(showDayOfWeek);
		secondsBox.setChecked(showSeconds);

		setNavigationAll(getText(R.string.app_name), new OpenAboutListener(this),
				null, null);

		initViews();
		setupApplyClick();
		applySettings(config, Stopwatch.getCalendar());

		Date date = new Date();
		date.setTime(System.currentTimeMillis());
		clockTimer = new Timer();
		// The first run is immediate, then one follows every 1000 ms on the Timer's own thread,
		// not the UI thread.
		clockTimer.schedule(clockTask, date, 1000);
	}

	@Override
	protected void inflateLayout(boolean dayOfWeekUpdates) {
		setupLayout(R.layout.widget_digital_layout_common, true);
	}

	@Override
	protected void updateDayOfWeek(int day) {
		// The day argument is overwritten with today's weekday from the Stopwatch calendar, so the
		// value a caller passes has no effect.
		if (dayOfWeekUpdates) {
			Calendar cal = Stopwatch.getCalendar();
			day = cal.get(Calendar.DAY_OF_WEEK);
			((ImageView) findViewById(R.id.day_of_week))
					.setImageResource(dayOfWeekImages[day - 1]);
		}
	}

	@Override
	protected void setAmPmImage(int amPm) {
		// Both views are set without a try block, so any layout used here must contain both am_pm
		// and s_am_pm.
		if (amPm == Calendar.AM) {
			((ImageView) findViewById(R.id.am_pm)).setImageResource(amImage);
			((ImageView) findViewById(R.id.s_am_pm)).setImageResource(amImage);
		} else {
			((ImageView) findViewById(R.id.am_pm)).setImageResource(pmImage);
			((ImageView) findViewById(R.id.s_am_pm)).setImageResource(pmImage);
		}
	}

	@Override
	protected void toggleDayOfWeek(boolean show) {
		showDayOfWeek(show, R.id.day_of_week);
	}

	@Override
	protected void showDayOfWeek(boolean show, int viewId) {
		// The image is refreshed before the view is shown, so re-showing never displays a stale
		// day; hiding uses INVISIBLE, so the view keeps its space.
		if (show) {
			Calendar cal = Stopwatch.getCalendar();
			int day = cal.get(Calendar.DAY_OF_WEEK);
			((ImageView) findViewById(viewId))
					.setImageResource(dayOfWeekImages[day - 1]);
			findViewById(viewId).setVisibility(View.VISIBLE);
		} else {
			findViewById(viewId).setVisibility(View.INVISIBLE);
		}
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		// Dispatches on the view id; changes from any other compound button are ignored.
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
		buttonPanel.setOnApplyClickListener(new CommonClockSaveListener(this));
	}

}
