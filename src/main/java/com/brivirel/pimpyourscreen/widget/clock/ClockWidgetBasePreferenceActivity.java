package com.brivirel.pimpyourscreen.widget.clock;

import android.appwidget.AppWidgetManager;

import com.brivirel.pimpyourscreen.R;
import com.brivirel.pimpyourscreen.activity.GenericActivity;
import com.brivirel.pimpyourscreen.view.ButtonPanel;

/**
 * Base of the clock widget settings screens. Subclasses read the widget id in onCreate, set their
 * layout, call initViews and then setupApplyClick.
 */
public abstract class ClockWidgetBasePreferenceActivity extends GenericActivity {

	/**
	 * The widget being configured. The apply listeners hand it back in the result.
	 */
	public int appWidgetId = AppWidgetManager.INVALID_APPWIDGET_ID;

	protected ButtonPanel buttonPanel;

	/**
	 * Finds the apply panel of the layout set by setContentView.
	 */
	protected void initViews() {
		buttonPanel = (ButtonPanel) findViewById(R.id.button);
		buttonPanel.setApplyText(this, getString(R.string.apply));
	}

	/**
	 * By default Apply only tells the widgets to reload and returns the widget id.
	 */
	protected void setupApplyClick() {
		buttonPanel.setOnApplyClickListener(new ConfigClickListener(this));
	}
}
