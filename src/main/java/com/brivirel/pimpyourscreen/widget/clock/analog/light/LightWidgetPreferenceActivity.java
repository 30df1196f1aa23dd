/*
 * Supplies the inherited analog clock settings screen with its widget type number, 22.
 */
package com.brivirel.pimpyourscreen.widget.clock.analog.light;

import com.brivirel.pimpyourscreen.widget.clock.analog.AnalogClockWidgetPreferenceActivity;

public class LightWidgetPreferenceActivity extends
		AnalogClockWidgetPreferenceActivity {

	@Override
	protected int getWidgetType() {
		return 22;
	}
}
