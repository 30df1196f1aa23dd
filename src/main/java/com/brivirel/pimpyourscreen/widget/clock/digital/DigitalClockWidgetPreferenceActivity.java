/*
 * Holds the shared state and drawing code for digital clock settings screens. A subclass fills the
 * image tables, creates the timer task, builds the preview through setupLayout and matches a saved
 * WidgetConfig with applySettings. Each setter turns a time value or setting into image and
 * visibility changes on the preview's views, indexing the tables by digit, so the tables must be
 * filled before any setter runs. Views with an "s_" twin are updated on both, with the twin inside
 * a try block that swallows the failure when a layout lacks it. Preferences go to one private file
 * per configId.
 */
package com.brivirel.pimpyourscreen.widget.clock.digital;

import android.annotation.SuppressLint;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import com.brivirel.pimpyourscreen.R;
import com.brivirel.pimpyourscreen.device.DeviceChecks;
import com.brivirel.pimpyourscreen.device.WidgetConfig;
import com.brivirel.pimpyourscreen.view.PimpYourScreenTextViewNormal;
import com.brivirel.pimpyourscreen.widget.clock.ClockWidgetBasePreferenceActivity;

import java.util.Calendar;
import java.util.Timer;
import java.util.TimerTask;

public abstract class DigitalClockWidgetPreferenceActivity extends
		ClockWidgetBasePreferenceActivity {

	/**
	 * Drawable ids that subclasses fill in onCreate; they must be set before setAmPmImage or any
	 * digit setter runs.
	 */
	protected int amImage;
	protected int pmImage;
	/**
	 * Indexed by digit value: smallNumberImages serves seconds, bigNumberImages serves hours and
	 * minutes, so each needs ten entries.
	 */
	protected int[] smallNumberImages;
	protected int[] bigNumberImages;
	protected int[] dayOfWeekImages;

	protected Handler handler;
	/**
	 * onDestroyHook cancels this without a null check, so a subclass must create it in onCreate.
	 */
	protected TimerTask clockTask;
	protected Timer clockTimer;
	protected boolean dayOfWeekUpdates;
	protected CheckBox hourModeBox;
	protected CheckBox dayOfWeekBox;
	protected CheckBox secondsBox;

	/**
	 * Mirrors the mode last passed to setHourMode, while hourMode holds the value read from the
	 * saved config.
	 */
	protected boolean is24Hour = false;
	protected boolean showSeconds;
	protected boolean hourMode;
	protected boolean showDayOfWeek;
	protected int settingsId;

	public int defaultConfigId;
	/**
	 * Set by each subclass constructor; it names the preferences file used by
	 * getSharedPreferences.
	 */
	public int configId;

	@Override
	public SharedPreferences getSharedPreferences(String name, int mode) {
		return super.getSharedPreferences("widget-config-" + this.configId, Context.MODE_PRIVATE);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	/**
	 * The preview ticks only while the screen exists; its timer's thread ends with it.
	 */
	@Override
	protected void onDestroyHook() {
		// TimerTask.cancel only stops future runs of this task; Timer.cancel also ends the timer's
		// background thread.
		clockTask.cancel();
		if (clockTimer != null) {
			clockTimer.cancel();
		}
	}

	@SuppressLint("NewApi")
	protected void setupLayout(int resourceId, boolean dayOfWeekUpdates) {
		LayoutInflater inflater = (LayoutInflater) getApplicationContext()
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Inflated with no parent, so its layout params come from addView below.
		View view = inflater.inflate(resourceId, null);
		setContentView(R.layout.widget_digital_clock_preference);
		PimpYourScreenTextViewNormal home = (PimpYourScreenTextViewNormal) findViewById(R.id.wallpaper_widgets_home_screen);
		// On SDK 14 or newer, and not on Samsung, Sony Ericsson or HTC devices, the home-screen
		// label gets a different text.
		if (DeviceChecks.getSdkInt() >= 14
				&& !DeviceChecks.isSamsung()
				&& !DeviceChecks.isSonyEricsson() && !DeviceChecks.isHtc()) {
			home.setText(getResources().getString(
					R.string.diff_maintab_widgit_2));
		}
		// The left/right pair and the top/bottom pair each read the same dimension, so the padding
		// is symmetric whatever the variable names say.
		int leftRight = (int) getResources().getDimension(
				R.dimen.widget_preferences_right_left);
		int rightLeft = (int) getResources().getDimension(
				R.dimen.widget_preferences_right_left);
		int topBottom = (int) getResources().getDimension(
				R.dimen.widget_preferences_top_bottom);
		int bottomTop = (int) getResources().getDimension(
				R.dimen.widget_preferences_top_bottom);
		view.setPadding(leftRight, bottomTop, rightLeft, topBottom);
		LinearLayout clockView = null;
		// With true the clock goes into scrool_content2 at the end; with false it goes into
		// scrool_content at index 1, after that container's first child.
		if (dayOfWeekUpdates) {
			clockView = (LinearLayout) findViewById(R.id.scrool_content2);
		} else {
			clockView = (LinearLayout) findViewById(R.id.scrool_content);
		}
		ScrollView scroll = (ScrollView) findViewById(R.id.scrool_container);
		if (DeviceChecks.getSdkInt() >= 9) {
			scroll.setOverScrollMode(View.OVER_SCROLL_NEVER);
			scroll.setAnimationCacheEnabled(false);
			scroll.setFadingEdgeLength(0);
		}

		RelativeLayout.LayoutParams scrollRel = (RelativeLayout.LayoutParams) scroll
				.getLayoutParams();
		// The bottom margin equals the button panel's height, reserving that space below the
		// scroll area.
		scrollRel.setMargins(0, 0, 0, getResources().getDimensionPixelOffset(
				R.dimen.button_panel_height));
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
				new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
						ViewGroup.LayoutParams.WRAP_CONTENT));
		params.gravity = Gravity.CENTER_HORIZONTAL;
		if (dayOfWeekUpdates) {
			clockView.addView(view, params);
		} else {
			clockView.addView(view, 1, params);
		}
	}

	protected String getProviderClassName() {
		AppWidgetManager widgetManager = AppWidgetManager
				.getInstance(getApplicationContext());
		AppWidgetProviderInfo info = widgetManager
				.getAppWidgetInfo(appWidgetId);
		// Null when the manager has no provider info for appWidgetId, for example when the id is
		// INVALID_APPWIDGET_ID.
		String className = info != null ? info.provider.getShortClassName()
				: null;
		return className;
	}

	public void applySettings(WidgetConfig config, Calendar now) {
		// Order matters only for AM/PM: setHourMode needs now to pick the AM or PM image in
		// 12-hour mode. The minute views are then always shown.
		setSecondsVisible(config.isShowSeconds());
		setHourMode(config.is24TimeFormat(), now);
		toggleDayOfWeek(config.isShowDayOfWeek());

		findViewById(R.id.minute_tens_discharge).setVisibility(View.VISIBLE);
		findViewById(R.id.minute_units_discharge).setVisibility(View.VISIBLE);
		// layouts without the "s_" views fail here; that is ignored
		try {
			findViewById(R.id.s_minute_tens_discharge)
					.setVisibility(View.VISIBLE);
			findViewById(R.id.s_minute_units_discharge).setVisibility(
					View.VISIBLE);
		} catch (Exception e) {
		}
	}

	protected void setSecondsVisible(boolean visible) {
		// INVISIBLE rather than GONE keeps the seconds' space, so the hour and minute digits do
		// not shift when seconds are toggled.
		if (visible) {
			findViewById(R.id.second_tens_discharge)
					.setVisibility(View.VISIBLE);
			findViewById(R.id.second_units_discharge).setVisibility(
					View.VISIBLE);
			try {
				findViewById(R.id.s_second_tens_discharge).setVisibility(
						View.VISIBLE);
				findViewById(R.id.s_second_units_discharge).setVisibility(
						View.VISIBLE);
			} catch (Exception e) {
			}
		} else {
			findViewById(R.id.second_tens_discharge).setVisibility(
					View.INVISIBLE);
			findViewById(R.id.second_units_discharge).setVisibility(
					View.INVISIBLE);
			try {
				findViewById(R.id.s_second_tens_discharge).setVisibility(
						View.INVISIBLE);
				findViewById(R.id.s_second_units_discharge).setVisibility(
						View.INVISIBLE);
			} catch (Exception e) {
			}
		}
	}

	protected void setHourMode(boolean hourMode, Calendar cal) {
		if (hourMode) {
			is24Hour = true;
			findViewById(R.id.am_pm).setVisibility(View.INVISIBLE);
			try {
				findViewById(R.id.s_am_pm).setVisibility(View.INVISIBLE);
			} catch (Exception e) {
			}
		} else {
			is24Hour = false;
			// Picks the AM or PM image from cal before showing the mark; 24-hour mode hides the
			// mark without touching its image.
			setAmPmImage(cal.get(Calendar.AM_PM));
			findViewById(R.id.am_pm).setVisibility(View.VISIBLE);
			try {
				findViewById(R.id.s_am_pm).setVisibility(View.VISIBLE);
			} catch (Exception e) {
			}
		}
	}

	/**
	 * Splits the value into tens and units: 37 gives tens index 3 and units index 7. Input must be
	 * 0 to 99 to stay inside the ten-entry table.
	 */
	protected void setSecondDigits(int second) {
		((ImageView) findViewById(R.id.second_units_discharge))
				.setImageResource(smallNumberImages[second % 10]);
		((ImageView) findViewById(R.id.second_tens_discharge))
				.setImageResource(smallNumberImages[second / 10]);
		try {
			((ImageView) findViewById(R.id.s_second_units_discharge))
					.setImageResource(smallNumberImages[second % 10]);
			((ImageView) findViewById(R.id.s_second_tens_discharge))
					.setImageResource(smallNumberImages[second / 10]);

		} catch (Exception e) {
		}
	}

	/**
	 * Also shows the sprt view on each call. Hours up to 23 fit: 23 gives indices 2 and 3, and 9
	 * gives a leading 0.
	 */
	protected void setHourDigits(int hour) {
		((ImageView) findViewById(R.id.sprt)).setVisibility(View.VISIBLE);
		((ImageView) findViewById(R.id.hour_units_discharge))
				.setImageResource(bigNumberImages[hour % 10]);
		((ImageView) findViewById(R.id.hour_tens_discharge))
				.setImageResource(bigNumberImages[hour / 10]);
		try {
			((ImageView) findViewById(R.id.sprt)).setVisibility(View.VISIBLE);
			((ImageView) findViewById(R.id.s_hour_units_discharge))
					.setImageResource(bigNumberImages[hour % 10]);
			((ImageView) findViewById(R.id.s_hour_tens_discharge))
					.setImageResource(bigNumberImages[hour / 10]);

		} catch (Exception e) {
		}
	}

	/**
	 * Minutes split the same way: 5 gives tens index 0 and units index 5, so a leading zero is
	 * drawn.
	 */
	protected void setMinuteDigits(int minute) {
		((ImageView) findViewById(R.id.minute_units_discharge))
				.setImageResource(bigNumberImages[minute % 10]);
		((ImageView) findViewById(R.id.minute_tens_discharge))
				.setImageResource(bigNumberImages[minute / 10]);
		try {
			((ImageView) findViewById(R.id.s_minute_units_discharge))
					.setImageResource(bigNumberImages[minute % 10]);
			((ImageView) findViewById(R.id.s_minute_tens_discharge))
					.setImageResource(bigNumberImages[minute / 10]);
		} catch (Exception e) {
		}
	}

	/**
	 * 24-hour mode reads HOUR_OF_DAY, 0 to 23; otherwise HOUR, 0 to 11, so 13:05 gives 1 while
	 * noon and midnight give 0 and then become 12.
	 */
	protected int getHour(boolean use24Hour, Calendar cal) {
		int hour = cal.get(use24Hour ? Calendar.HOUR_OF_DAY : Calendar.HOUR);
		// the 12-hour clock shows 12 instead of 0
		if (!use24Hour && hour == 0) {
			hour = 12;
		}
		return hour;
	}

	/**
	 * Subclasses choose the layout here; CommonDigitalClockPreferenceActivity ignores the flag.
	 */
	protected abstract void inflateLayout(boolean dayOfWeekUpdates);

	protected abstract void updateDayOfWeek(int day);

	protected abstract void showDayOfWeek(boolean show, int viewId);

	protected abstract void setAmPmImage(int amPm);

	protected abstract void toggleDayOfWeek(boolean show);

	/**
	 * Re-declared abstract, so every concrete digital screen must supply its own apply listener.
	 */
	@Override
	protected abstract void setupApplyClick();
}
