/*
 * Configures the rectangular digital clock for the 2x4 size, using the larger 2x4 green image
 * family for AM/PM and both digit sets; it sets no weekday images.
 */
package com.brivirel.pimpyourscreen.widget.clock.digital;

import android.content.ComponentName;
import android.content.Context;

import com.brivirel.pimpyourscreen.R;

public class DigitalClockWidget2x4 extends RectangleDigitalClock {

	public DigitalClockWidget2x4() {
		amResourceId = R.drawable.widget_digital_clock_green_am_2x4;
		pmResourceId = R.drawable.widget_digital_clock_green_pm_2x4;
		// Listed 0 to 9 by resource name, in the same order as hourDigitResources below.
		secondDigitResources = new int[] {
				R.drawable.widget_digital_clock_green_small_number_0_2x4,
				R.drawable.widget_digital_clock_green_small_number_1_2x4,
				R.drawable.widget_digital_clock_green_small_number_2_2x4,
				R.drawable.widget_digital_clock_green_small_number_3_2x4,
				R.drawable.widget_digital_clock_green_small_number_4_2x4,
				R.drawable.widget_digital_clock_green_small_number_5_2x4,
				R.drawable.widget_digital_clock_green_small_number_6_2x4,
				R.drawable.widget_digital_clock_green_small_number_7_2x4,
				R.drawable.widget_digital_clock_green_small_number_8_2x4,
				R.drawable.widget_digital_clock_green_small_number_9_2x4 };
		hourDigitResources = new int[] {
				R.drawable.widget_digital_clock_green_big_number_0_2x4,
				R.drawable.widget_digital_clock_green_big_number_1_2x4,
				R.drawable.widget_digital_clock_green_big_number_2_2x4,
				R.drawable.widget_digital_clock_green_big_number_3_2x4,
				R.drawable.widget_digital_clock_green_big_number_4_2x4,
				R.drawable.widget_digital_clock_green_big_number_5_2x4,
				R.drawable.widget_digital_clock_green_big_number_6_2x4,
				R.drawable.widget_digital_clock_green_big_number_7_2x4,
				R.drawable.widget_digital_clock_green_big_number_8_2x4,
				R.drawable.widget_digital_clock_green_big_number_9_2x4 };
	}

	@Override
	protected int getLayoutId() {
		return R.layout.widget_digital_blue_layout_4x2;
	}

	@Override
	protected ComponentName getComponentName(Context context) {
		// Names this class explicitly, so the provider identity does not follow subclassing.
		return new ComponentName(context, DigitalClockWidget2x4.class);
	}
}
