/*
 * Supplies the inherited analog clock settings screen with its widget type number, 10.
 */
package com.brivirel.pimpyourscreen.widget.clock.analog.antique;

import com.brivirel.pimpyourscreen.widget.clock.analog.AnalogClockWidgetPreferenceActivity;

public class AntiqueWidgetPreferenceActivity extends
		AnalogClockWidgetPreferenceActivity {

	@Override
	protected int getWidgetType() {
		return 10;
	}
}
