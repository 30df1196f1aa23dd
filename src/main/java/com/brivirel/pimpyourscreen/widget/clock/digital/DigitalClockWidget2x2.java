/*
 * Configures the square digital clock for the 2x2 size with green images: the 1x2 AM/PM and digit
 * sets plus seven weekday images. DigitalClockWidget3x4 inherits this constructor and so draws the
 * same images on its larger layout.
 */
package com.brivirel.pimpyourscreen.widget.clock.digital;

import android.content.ComponentName;
import android.content.Context;

import com.brivirel.pimpyourscreen.R;

public class DigitalClockWidget2x2 extends SquareDigitalClock {

	public DigitalClockWidget2x2() {
		amResourceId = R.drawable.widget_digital_clock_green_am_1x2;
		pmResourceId = R.drawable.widget_digital_clock_green_pm_1x2;
		// Despite the field name, it holds drawable ids, Sunday first, in the same order as
		// dayOfWeekImages in the settings screen.
		dayViewIds = new int[] { R.drawable.widget_digital_clock_green_sun_2x2,
				R.drawable.widget_digital_clock_green_mon_2x2,
				R.drawable.widget_digital_clock_green_tue_2x2,
				R.drawable.widget_digital_clock_green_wed_2x2,
				R.drawable.widget_digital_clock_green_thu_2x2,
				R.drawable.widget_digital_clock_green_fri_2x2,
				R.drawable.widget_digital_clock_green_sat_2x2 };
		// Both digit tables reuse the 1x2 images, and each lists ten entries ordered 0 to 9 by
		// resource name.
		secondDigitResources = new int[] {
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
		hourDigitResources = new int[] {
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
	}

	@Override
	protected int getLayoutId() {
		return R.layout.widget_digital_blue_layout_2x2;
	}

	@Override
	protected ComponentName getComponentName(Context context) {
		// Hard-wired to this class, which is why DigitalClockWidget3x4 overrides it to report its
		// own provider.
		return new ComponentName(context, DigitalClockWidget2x2.class);
	}
}
