/*
 * Supplies the inherited analog clock settings screen with its widget type number, 12.
 */
package com.brivirel.pimpyourscreen.widget.clock.analog.cmotion;

import com.brivirel.pimpyourscreen.widget.clock.analog.AnalogClockWidgetPreferenceActivity;

public class CmotionWidgetPreferenceActivity extends
		AnalogClockWidgetPreferenceActivity {

	@Override
	protected int getWidgetType() {
		return 12;
	}
}
