/*
 * Configuration screen for the analog clock widgets: it previews one widget face, or five faces at
 * once when opened from a tab with type 11, and offers check boxes for the weekday and the seconds
 * hand. onCreate chooses the preview either from the widget type (tab launch) or from the provider
 * class the AppWidgetManager reports for the widget id, then wires the check boxes to
 * onCheckedChanged. Toggling a box only changes the preview; ApplyClickListener later copies the
 * states into the WidgetConfig objects and finishes. SecondsTicker and SecondsHandRefresher
 * animate the seconds hand on the handler field until it is hidden or the screen is destroyed.
 */
package com.brivirel.pimpyourscreen.widget.clock.analog;

import android.annotation.SuppressLint;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.text.format.Time;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import com.brivirel.pimpyourscreen.R;
import com.brivirel.pimpyourscreen.device.BitmapUtils;
import com.brivirel.pimpyourscreen.device.DeviceChecks;
import com.brivirel.pimpyourscreen.device.WidgetConfig;
import com.brivirel.pimpyourscreen.view.PimpYourScreenTextViewNormal;
import com.brivirel.pimpyourscreen.widget.clock.ClockWidgetBasePreferenceActivity;
import com.brivirel.pimpyourscreen.widget.widget2x2.WidgetAntique2x2;
import com.brivirel.pimpyourscreen.widget.widget2x2.WidgetBusiness2x2;
import com.brivirel.pimpyourscreen.widget.widget2x2.WidgetCmotion2x2;
import com.brivirel.pimpyourscreen.widget.widget2x2.WidgetFuturistic2x2;
import com.brivirel.pimpyourscreen.widget.widget3x4.WidgetBusiness3x4;
import com.brivirel.pimpyourscreen.widget.widget3x4.WidgetCmotion3x4;
import com.brivirel.pimpyourscreen.widget.widget3x4.WidgetFuturistic3x4;
import com.brivirel.pimpyourscreen.widget.widget3x4.WidgetLight3x4;

public abstract class AnalogClockWidgetPreferenceActivity extends
		ClockWidgetBasePreferenceActivity implements CompoundButton.OnCheckedChangeListener {
	/**
	 * Settings of the widget type returned by getWidgetType; they seed the check boxes here and
	 * receive the box states in ApplyClickListener.
	 */
	protected WidgetConfig		config;
	/**
	 * Created only in the type-11 tab path; ApplyClickListener treats a non-null cmotionConfig as
	 * that case and updates all four.
	 */
	protected WidgetConfig		cmotionConfig;
	protected WidgetConfig		businessConfig;
	protected WidgetConfig		lightConfig;
	protected WidgetConfig		antiqueConfig;
	/**
	 * Read from the boolean "TAB" extra, false when absent; true selects the switch on widget
	 * type, false the provider class lookup.
	 */
	protected boolean			fromTab;
	protected SharedPreferences prefs;

	/**
	 * Package-private so ApplyClickListener can read them; secondsCheckBox stays null unless
	 * setupWithSeconds ran with showSeconds true.
	 */
	CheckBox dayOfWeekCheckBox;
	CheckBox secondsCheckBox;

	private CheckBox	 dayOfWeek2CheckBox;
	/**
	 * Assigned only by addWidgetPreviews, so all five stay null when a single preview is shown;
	 * setWeekdaysVisibility depends on that.
	 */
	private View		 futuristicView;
	private View		 cmotionView;
	private View		 businessView;
	private View		 lightView;
	private View		 antiqueView;

	/**
	 * Seconds state when the screen opened, so applying can tell a checked-to-unchecked change
	 * from one that was never checked.
	 */
	boolean		secondsWereChecked;

	/**
	 * Created each time the seconds hand is made visible; SecondsTicker reposts itself on it.
	 */
	Handler		handler;

    /**
     * Key in the default preferences holding the last provider class name; getProviderClassName
     * reads it back when the widget id has no provider info.
     */
    protected String providerKey = "last_widget_key";

	protected SharedPreferences.Editor prefsEditor;
	public int widgetId;
	/**
	 * Appended to the analytics event name on apply, e.g. " 3x4"; stays empty when opened from a
	 * tab.
	 */
	String sizeSuffix = "";

	// Each widget keeps its own preferences file, whatever name is asked for
	@Override
	public SharedPreferences getSharedPreferences(String name, int mode) {
		return super.getSharedPreferences("widget-config-" + widgetId, Context.MODE_PRIVATE);
	}

	/**
	 * Shows a single preview with the background flag set and today's weekday icon. When
	 * showSeconds is true it also reveals the seconds row and starts or hides the ticking hand
	 * according to the saved setting. config must already be built, since this method reads it.
	 */
	public void setupWithSeconds(int layoutId,int background_id, int[] weekdayIcons, boolean showSeconds) {
		addSingleWidgetPreview(layoutId, true, background_id);
		setWeekdayImage(weekdayIcons);

		// With showSeconds false nothing below runs, so seconds are neither shown nor saved for
		// this face.
		if (showSeconds) {
			findViewById(R.id.showSecondsArea).setVisibility(View.VISIBLE);
			secondsCheckBox = (CheckBox) findViewById(R.id.showSeconds);
			secondsCheckBox.setChecked(config.isShowSeconds());
			// Captured before the listener is attached, so it holds the saved value rather than
			// any later toggle.
			secondsWereChecked = secondsCheckBox.isChecked();

			secondsCheckBox.setOnCheckedChangeListener(this);

			if (secondsCheckBox.isChecked()) {
				setSecondsVisibility(View.VISIBLE);
			} else {
				setSecondsVisibility(View.INVISIBLE);
			}
		}
	}

	/**
	 * The antique face draws its weekday ring as a rotated bitmap instead of an icon, so
	 * setClockFace runs after the preview is in place.
	 */
	public void showAntiqueWidget(boolean is3x4) {
		if (is3x4) {
			addSingleWidgetPreview(R.layout.widget_antique_3x4, false, 0);
		} else {
			addSingleWidgetPreview(R.layout.widget_antique, false, 0);
		}
		setClockFace(is3x4);
	}

	/**
	 * Order matters: preferences and appWidgetId come first because getProviderClassName uses
	 * both, config is built before any setup call reads it, and a preview (which calls
	 * setContentView) is added before the check boxes are looked up.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		prefs = PreferenceManager.getDefaultSharedPreferences(this);
		prefsEditor = prefs.edit();
		// Defaults to INVALID_APPWIDGET_ID when the extra is missing; ApplyClickListener hands
		// this id back in the result.
		appWidgetId = getIntent().getIntExtra(
				AppWidgetManager.EXTRA_APPWIDGET_ID,
				AppWidgetManager.INVALID_APPWIDGET_ID);
		fromTab = getIntent().getBooleanExtra("TAB",false);
		int type = getWidgetType();

		config = new WidgetConfig(getApplicationContext(), type);
		// Stays null in the tab path; it is stored under providerKey at the end either way.
		String providerClassName = null;
		try {
			if (fromTab) {
				switch (type) {
				case 10: {
					showAntiqueWidget(true);
					break;
				}
				case 12: {
					setupWidget(R.layout.widget_c_motion_3x4,
							WidgetCmotion3x4.getWeekdayIcons());
					break;
				}
				case 16: {
					setupWithSeconds(R.layout.widget_business_square_3x4,
							R.drawable.widget_business_background_square_4x4,
							WidgetBusiness3x4.getWeekdayIcons(), false);
					break;
				}

				// Type 11 shows five faces at once (futuristic, c-motion, business, light,
				// antique), each with its own weekday image, and hides the single-preview
				// day-of-week container.
				case 11: {
					setupMultiWidget(R.layout.widget_futuristic,
							WidgetFuturistic2x2.getWeekdayIcons(),
							R.layout.widget_c_motion,
							R.layout.widget_business_square,
							R.layout.widget_light_square_3x4,
							R.layout.widget_antique
							);
					// A failure while filling one preview image is swallowed, so the rest of the
					// setup still runs.
					try {
						setWeekdayImage(futuristicView,WidgetFuturistic2x2.getWeekdayIcons());
						setWeekdayImage(cmotionView,WidgetCmotion2x2.getWeekdayIcons());
						setWeekdayImage(businessView,WidgetBusiness2x2.getWeekdayIcons());
						setWeekdayImage(lightView,WidgetLight3x4.getWeekdayIcons());
						setClockFace(antiqueView, false);
					}catch (Exception e) {
					}
					try {
						findViewById(R.id.showDayOfWeekcontainer).setVisibility(View.GONE);
					}catch (Exception e) {
					}
					// Configs for the other four faces, using the same type numbers as the switch;
					// the light config also decides whether the seconds hand starts.
					cmotionConfig = new WidgetConfig(getApplicationContext(), 12);
					businessConfig = new WidgetConfig(getApplicationContext(), 16);
					lightConfig = new WidgetConfig(getApplicationContext(), 22);
					if (lightConfig.isShowSeconds()) {
						setSecondsVisibility(View.VISIBLE);
					} else {
						setSecondsVisibility(View.INVISIBLE);
					}
					antiqueConfig = new WidgetConfig(getApplicationContext(), 10);

					break;
				}

				case 22: {
					setupWithSeconds(R.layout.widget_light_square_3x4,
							R.drawable.widget_business_background_square_transparent_4x4,
							WidgetLight3x4.getWeekdayIcons(), true);
					break;
				}
				default:
					break;
				}
			} else {
				// Short class names are relative to the package, e.g.
				// ".widget.widget3x4.WidgetLight3x4" selects the light 3x4 setup with seconds. A
				// name that matches none of the branches gets no preview.
				providerClassName = getProviderClassName();
				Log.i("PYS","provider class: " + providerClassName.toString());
				if (providerClassName.equals(".widget.widget2x2.WidgetAntique2x2")) {
					sizeSuffix = " 2x2";
					showAntiqueWidget(false);
				} else if (providerClassName.equals(".widget.widget2x2.WidgetBusiness2x2")) {
					sizeSuffix = " 2x2";
					setupWithSeconds(R.layout.widget_business_square,
							R.drawable.widget_business_background_square,
							WidgetBusiness2x2.getWeekdayIcons(), false);
				} else if (providerClassName.equals(".widget.widget2x2.WidgetCmotion2x2")) {
					sizeSuffix = " 2x2";
					setupWidget(R.layout.widget_c_motion, WidgetCmotion2x2.getWeekdayIcons());
				} else if (providerClassName.equals(".widget.widget2x2.WidgetFuturistic2x2")) {
					sizeSuffix = " 2x2";
					setupWidget(R.layout.widget_futuristic, WidgetFuturistic2x2.getWeekdayIcons());
				} else if (providerClassName.equals(".widget.widget3x4.WidgetAntique3x4")) {
					sizeSuffix = " 3x4";
					showAntiqueWidget(true);
				} else if (providerClassName.equals(".widget.widget3x4.WidgetBusiness3x4")) {
					sizeSuffix = " 3x4";
					setupWithSeconds(R.layout.widget_business_square_3x4,
							R.drawable.widget_business_background_square_4x4, WidgetBusiness3x4.getWeekdayIcons(), false);
				} else if (providerClassName.equals(".widget.widget3x4.WidgetLight3x4")) {
					sizeSuffix = " 3x4";
					setupWithSeconds(R.layout.widget_light_square_3x4,
							R.drawable.widget_business_background_square_transparent_4x4, WidgetLight3x4.getWeekdayIcons(), true);
				} else if (providerClassName.equals(".widget.widget3x4.WidgetCmotion3x4")) {
					sizeSuffix = " 3x4";
					setupWidget(R.layout.widget_c_motion_3x4, WidgetCmotion3x4.getWeekdayIcons());
				} else if (providerClassName.equals(".widget.widget3x4.WidgetFuturistic3x4")) {
					sizeSuffix = " 3x4";
					setupWidget(R.layout.widget_futuristic_3x4, WidgetFuturistic3x4.getWeekdayIcons());
				}

				// Only in the widget-placement path: hides the R.id.text block and the second
				// day-of-week container.
				hideExtraViews();
			}
		} catch (SecurityException e) {
			Log.e("PYS","Security Exception");
		}
		catch (IllegalArgumentException e) {
			Log.e("PYS","Illegal argument Exception");
		}
		catch (Resources.NotFoundException e) {
			Log.e("PYS","Not found Exception");
		}

		// Both boxes come from the preferences layout set by the preview helpers and start from
		// the same saved value; onCheckedChanged keeps them in step.
		dayOfWeekCheckBox = (CheckBox)findViewById(R.id.showDayOfWeek);
		dayOfWeekCheckBox.setChecked(config.isShowDayOfWeek());

		dayOfWeekCheckBox.setOnCheckedChangeListener(this);

		dayOfWeek2CheckBox = (CheckBox)findViewById(R.id.showDayOfWeek2);
		dayOfWeek2CheckBox.setChecked(config.isShowDayOfWeek());

		dayOfWeek2CheckBox.setOnCheckedChangeListener(this);

		// setChecked above runs before the listener is attached and so does not trigger it; this
		// applies the saved state to the preview once.
		if (dayOfWeekCheckBox.isChecked()) {
			setWeekdaysVisibility(View.VISIBLE);
		} else {
			setWeekdaysVisibility(View.INVISIBLE);
		}

		setNavigationAll( getText(R.string.app_name), new AboutClickListener(this), null, null);
		initViews();

		setupApplyClick();

        // Remembers which provider this screen served, so a later launch without provider info can
        // reuse it. In the tab path the value is null, which the SharedPreferences editor treats
        // as removing the key.
        prefsEditor.putString(providerKey, providerClassName).commit();
	}

	/**
	 * When true, the next change of showDayOfWeek2 is not copied to the first box, and the flag
	 * resets.
	 */
	private boolean ignoreNextCheck = false;

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		// Mirrors the second box into the first. That change calls this method again for
		// showDayOfWeek, which sets the second box to the value it already has; setChecked
		// notifies only on a real change, so the loop ends there.
		if(buttonView.getId()==R.id.showDayOfWeek2){
			if(!ignoreNextCheck){
				dayOfWeekCheckBox.setChecked(isChecked);
			}else{
				ignoreNextCheck = false;
			}

		}
		// Only the first box drives the preview, so a toggle of the second box reaches it through
		// the mirrored call on the first.
		if (buttonView.getId() == R.id.showDayOfWeek) {

			dayOfWeek2CheckBox.setChecked(isChecked);

			if (isChecked) {
				Log.i("PYS", "check box show day of week is checked");
				setWeekdaysVisibility(View.VISIBLE);
			} else {
				Log.i("PYS", "check box show day of week is unchecked");
				setWeekdaysVisibility(View.INVISIBLE);
			}
		} else if (buttonView.getId() == R.id.showSeconds) {
			// This only changes the preview and the ticker; the saved setting changes on apply.
			if (isChecked) {
				Log.i("PYS", "check box show day of week is checked");
				setSecondsVisibility(View.VISIBLE);
			} else {
				Log.i("PYS", "check box show day of week is unchecked");
				setSecondsVisibility(View.INVISIBLE);
			}
		}
	}

	/**
	 * Single preview without background; setWeekdayImage must follow because it looks up
	 * widget_weekdays in the layout just set.
	 */
	public void setupWidget(int layoutId, int[] weekdayIcons) {
		addSingleWidgetPreview(layoutId, false, 0);
		setWeekdayImage(weekdayIcons);
	}

	/**
	 * Fills the preview area with five faces and stores them in the view fields that
	 * setWeekdaysVisibility and the view-based setWeekdayImage use.
	 */
	public void setupMultiWidget(int layoutId, int[] weekdayIcons, int cmotionLayoutId,int businessLayoutId,
							int lightLayoutId, int antiqueLayoutId) {
		addWidgetPreviews(layoutId, false, 0, cmotionLayoutId,
				businessLayoutId,
				lightLayoutId, antiqueLayoutId);

	}

	/**
	 * Asks AppWidgetManager which provider owns appWidgetId and returns its short class name, e.g.
	 * ".widget.widget2x2.WidgetBusiness2x2". Without provider info it returns the last name stored
	 * under providerKey, or the antique 2x2 name if none was stored.
	 */
	protected String getProviderClassName(){
		AppWidgetManager mAppWidgetManager = AppWidgetManager.getInstance (getApplicationContext ());
		AppWidgetProviderInfo providerInfo = mAppWidgetManager.getAppWidgetInfo(appWidgetId);
        if(providerInfo == null) {
            return PreferenceManager.getDefaultSharedPreferences(this).getString(providerKey, ".widget.widget2x2.WidgetAntique2x2");
        }else{
		    return providerInfo.provider.getShortClassName();
        }
	}

	/**
	 * Hides the R.id.text block, which must exist in the layout, and then the second day-of-week
	 * container; a failure on that container is ignored.
	 */
	protected void hideExtraViews(){
		RelativeLayout tryPro = ((RelativeLayout) findViewById(R.id.text));
		tryPro.setVisibility(View.GONE);
		try {
			findViewById(R.id.showDayOfWeek2container).setVisibility(View.GONE);
		} catch (Exception e) {
		}
	}

	@Override
	protected void setupApplyClick() {
		// Connects the apply button to ApplyClickListener, which saves the settings and finishes
		// the screen.
		buttonPanel.setOnApplyClickListener(new ApplyClickListener(this));
	}

	/**
	 * Sets weekday visibility on every preview, and for the antique face swaps between the clock
	 * image with weekdays and the one without.
	 */
	protected void setWeekdaysVisibility(int visibility) {
		// In single-preview mode the view fields are null, so the first line throws and the catch
		// applies the visibility to the one widget_weekdays found through the activity.
		try {
			futuristicView.findViewById(R.id.widget_weekdays).setVisibility(visibility);
			cmotionView.findViewById(R.id.widget_weekdays).setVisibility(visibility);
			businessView.findViewById(R.id.widget_weekdays).setVisibility(visibility);
			lightView.findViewById(R.id.widget_weekdays).setVisibility(visibility);
			antiqueView.findViewById(R.id.widget_weekdays).setVisibility(visibility);
		}catch (Exception e) {
			findViewById(R.id.widget_weekdays).setVisibility(visibility);
		}

		// The swap runs only when both clock variants are found, so faces without them skip it.
		if (visibility == View.VISIBLE) {
			if(findViewById(R.id.clock) !=null && findViewById(R.id.antique_clock_without_weekdays)!=null){
				findViewById(R.id.clock).setVisibility(View.VISIBLE);
				findViewById(R.id.antique_clock_without_weekdays).setVisibility(View.INVISIBLE);
			}

		} else {
			if(findViewById(R.id.antique_clock_without_weekdays)!=null && findViewById(R.id.clock)!=null){
				findViewById(R.id.antique_clock_without_weekdays).setVisibility(View.VISIBLE);
				findViewById(R.id.clock).setVisibility(View.INVISIBLE);
			}
		}
	}

	/**
	 * Drawing touches views, so the redraw goes to the UI thread even when SecondsTicker calls
	 * this from the handler.
	 */
	final void refreshSeconds() {
		runOnUiThread(new SecondsHandRefresher(this));
	}

	/**
	 * A single shared instance, so removeCallbacks can cancel the posts that its own run makes.
	 */
	Runnable	secondsTicker = new SecondsTicker(this);

	/**
	 * VISIBLE creates a new Handler on the calling thread and runs the ticker at once, which draws
	 * the hand and schedules the next tick a second later. Any other value removes pending ticks.
	 * Faces without widget_seconds are left alone, and exceptions are swallowed.
	 */
	protected void setSecondsVisibility(int visibility) {
		try {
			if (findViewById(R.id.widget_seconds) != null) {
				findViewById(R.id.widget_seconds).setVisibility(visibility);

				if (visibility == View.VISIBLE) {
					handler = new Handler();
					secondsTicker.run();
				} else {
					handler.removeCallbacks(secondsTicker);
				}
			}
		}catch (Exception e) {
		}

	}

	/**
	 * Stops the preview's seconds hand with the screen.
	 */
	@Override
	protected void onDestroyHook() {
		if (handler != null) {
			handler.removeCallbacks(secondsTicker);
		}
	}

	/**
	 * Time.weekDay runs from 0 for Sunday to 6 for Saturday, so the array needs seven entries in
	 * that order; on a Wednesday (3) this returns weekdayIcons[3].
	 */
	protected int pickWeekdayIcon(int[] weekdayIcons) {
		final Time now = new Time();
		now.setToNow();

		return weekdayIcons[now.weekDay];
	}

	/**
	 * Uses the first widget_weekdays in the activity's content, so it must run after a preview is
	 * added.
	 */
	protected void setWeekdayImage(int[] weekdayIcons) {
		final ImageView day = (ImageView) findViewById(R.id.widget_weekdays);
		day.setImageResource(pickWeekdayIcon(weekdayIcons));
	}

	/**
	 * Variant for the multi-face screen that looks inside one inflated preview instead of the
	 * whole content.
	 */
	protected void setWeekdayImage(View view, int[] weekdayIcons) {
		final ImageView day = (ImageView) view.findViewById(R.id.widget_weekdays);
		day.setImageResource(pickWeekdayIcon(weekdayIcons));
	}

	/**
	 * Replaces the content with the preferences layout and inserts the inflated widget layout into
	 * the scroll content, padded and centered horizontally.
	 */
	@SuppressLint("NewApi")
	protected void addSingleWidgetPreview(int resId, boolean withBackground, int background_id) {
		final LayoutInflater layoutInflater = (LayoutInflater) getApplicationContext()
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		// Inflated with no parent, so the layout's own root params are dropped and the params
		// built below apply.
		final View view = layoutInflater.inflate(resId, null);

		// Setting the content view discards any earlier preview, so only one setup call takes
		// effect per screen.
		setContentView(R.layout.widget_analog_clock_preferences_with_preview);

		final PimpYourScreenTextViewNormal text = (PimpYourScreenTextViewNormal) findViewById(R.id.wallpaper_widgets_home_screen);
		final LinearLayout ll = (LinearLayout) findViewById(R.id.scrool_content);
		final ScrollView sv = (ScrollView) findViewById(R.id.scrool_container);
		// Over-scroll modes arrived in API 9; older releases skip these tweaks.
		if (DeviceChecks.getSdkInt() >= 9) {
			sv.setOverScrollMode(View.OVER_SCROLL_NEVER);
			sv.setAnimationCacheEnabled(false);
			sv.setFadingEdgeLength(0);
		}

		final RelativeLayout.LayoutParams svParams = (RelativeLayout.LayoutParams) sv.getLayoutParams();
		// Gives the scroll area a bottom margin equal to the button panel height; the multi-face
		// screen sets it to zero instead.
		svParams.setMargins(0, 0, 0, getResources().getDimensionPixelOffset(R.dimen.button_panel_height));
		sv.setLayoutParams(svParams);

		// On API 14 and later, except on the three checked device makers, the explanatory text is
		// replaced with diff_maintab_widgit_2.
		if (DeviceChecks.getSdkInt() >= 14 && !DeviceChecks.isSamsung() && !DeviceChecks.isSonyEricsson() && !DeviceChecks.isHtc())
			text.setText(getResources().getString(R.string.diff_maintab_widgit_2));

		final LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
				new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		// getDimension returns pixels as a float and the cast truncates them, e.g. 12.75 becomes
		// 12.
		int paddingRight = (int) getResources().getDimension(R.dimen.widget_preferences_right_left);
		int paddingLeft = (int) getResources().getDimension(R.dimen.widget_preferences_right_left);
		int paddingBottom = (int) getResources().getDimension(R.dimen.widget_preferences_top_bottom);
		int paddingTop = (int) getResources().getDimension(R.dimen.widget_preferences_top_bottom);

		params.gravity = Gravity.CENTER_HORIZONTAL;

		view.setPadding(paddingRight, paddingTop, paddingLeft, paddingBottom);

		// Index 1 keeps the first child of scrool_content above the preview; the container needs
		// at least one child, or addView throws.
		ll.addView(view, 1, params);
	}

	@SuppressLint("NewApi")
	protected void addWidgetPreviews(int resId, boolean withBackground, int background_id, int cmotionLayoutId,
				   int businessLayoutId, int lightLayoutId, int antiqueLayoutId) {
		final LayoutInflater layoutInflater = (LayoutInflater) getApplicationContext()
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		futuristicView = layoutInflater.inflate(resId, null);
		cmotionView = layoutInflater.inflate(cmotionLayoutId, null);
		businessView = layoutInflater.inflate(businessLayoutId, null);
		lightView = layoutInflater.inflate(lightLayoutId, null);
		antiqueView = layoutInflater.inflate(antiqueLayoutId, null);

		// The dummy layout ends up below all five faces.
		View view = layoutInflater.inflate(R.layout.dummy, null);
		setContentView(R.layout.widget_analog_clock_preferences_with_preview);

		final PimpYourScreenTextViewNormal text = (PimpYourScreenTextViewNormal) findViewById(R.id.wallpaper_widgets_home_screen);
		final LinearLayout ll = (LinearLayout) findViewById(R.id.scrool_content);
		final ScrollView sv = (ScrollView) findViewById(R.id.scrool_container);
        if (DeviceChecks.getSdkInt() >= 9) {
            sv.setOverScrollMode(View.OVER_SCROLL_NEVER);
            sv.setAnimationCacheEnabled(false);
            sv.setFadingEdgeLength(0);
        }

		final RelativeLayout.LayoutParams svParams = (RelativeLayout.LayoutParams) sv.getLayoutParams();
		// No bottom margin here, unlike the single-preview case.
		svParams.setMargins(0, 0, 0, 0);
		sv.setLayoutParams(svParams);

		if (DeviceChecks.getSdkInt() >= 14 && !DeviceChecks.isSamsung() && !DeviceChecks.isSonyEricsson() && !DeviceChecks.isHtc())
			text.setText(getResources().getString(R.string.diff_maintab_widgit_2));

		final LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
				new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		int paddingRight = (int) getResources().getDimension(R.dimen.widget_preferences_right_left);
		int paddingLeft = (int) getResources().getDimension(R.dimen.widget_preferences_right_left);
		int paddingBottom = (int) getResources().getDimension(R.dimen.widget_preferences_top_bottom);
		int paddingTop = (int) getResources().getDimension(R.dimen.widget_preferences_top_bottom);

		params.gravity = Gravity.CENTER_HORIZONTAL;

		cmotionView.setPadding(paddingRight, paddingTop, paddingLeft, paddingBottom);
		businessView.setPadding(paddingRight, paddingTop, paddingLeft, paddingBottom);
		antiqueView.setPadding(paddingRight, paddingTop, paddingLeft, paddingBottom);
		lightView.setPadding(paddingRight, paddingTop, paddingLeft, paddingBottom);
		futuristicView.setPadding(paddingRight, paddingTop, paddingLeft, paddingBottom);

		// Each insert at index 1 pushes the earlier ones down, so after the first child the final
		// order is futuristic, light, c-motion, antique, business, then dummy.
		ll.addView(view, 1, params);
		ll.addView(businessView, 1, params);
		ll.addView(antiqueView, 1, params);
		ll.addView(cmotionView, 1, params);
		ll.addView(lightView, 1, params);
		ll.addView(futuristicView, 1, params);
	}

	/**
	 * Subclasses supply the widget type; the onCreate switch and the analytics in
	 * ApplyClickListener handle 10, 11, 12, 16 and 22.
	 */
	protected abstract int getWidgetType();

	/**
	 * Rotates the antique weekday ring by the angle WidgetAntique2x2.getWeekdayAngle gives for the
	 * current time and shows it in the activity's widget_weekdays image.
	 */
	protected void setClockFace(boolean is3x4) {
		final Bitmap clockFace = loadClockBitmap(is3x4);
		final int w = clockFace.getWidth();
		final int h = clockFace.getHeight();

		final Time now = new Time();
		now.setToNow();
		final float angle = WidgetAntique2x2.getWeekdayAngle(now);

		final ImageView clock = (ImageView) findViewById(R.id.widget_weekdays);

		if (is3x4) {
			clock.setImageBitmap(BitmapUtils.rotateBitmap(clockFace, w, h, angle));
		} else {
			clock.setImageBitmap(BitmapUtils.rotateBitmap(clockFace, w, h, angle));
		}
	}

	/**
	 * Same rotation, but it targets one preview of the multi-face screen.
	 */
	protected void setClockFace(View view, boolean is3x4) {
		final Bitmap clockFace = loadClockBitmap(is3x4);

		final int w = clockFace.getWidth();
		final int h = clockFace.getHeight();

		final Time now = new Time();
		now.setToNow();
		final float angle = WidgetAntique2x2.getWeekdayAngle(now);

		final ImageView clock = (ImageView) view.findViewById(R.id.widget_weekdays);

		if (is3x4) {
			clock.setImageBitmap(BitmapUtils.rotateBitmap(clockFace, w, h, angle));
		} else {
			clock.setImageBitmap(BitmapUtils.rotateBitmap(clockFace, w, h, angle));
		}
	}

	/**
	 * The 3x4 ring has a separate image used on phones from one device maker; the 2x2 ring has a
	 * single image. Each call decodes a new bitmap.
	 */
	protected Bitmap loadClockBitmap(boolean is3x4) {
		if (is3x4) {
            if(DeviceChecks.isSamsung() && DeviceChecks.isPhone(this)) {
                return BitmapFactory.decodeResource(getResources(), R.drawable.widget_antique_weekdays_4x4_2);
            } else {
                return BitmapFactory.decodeResource(getResources(), R.drawable.widget_antique_weekdays_4x4);
            }
		} else {
			return BitmapFactory.decodeResource(getResources(), R.drawable.widget_antique_weekdays);
		}
	}
}
