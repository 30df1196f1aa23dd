/*
 * Configures the rectangular digital clock for the 1x2 size. It supplies the green AM/PM images
 * and two ten-entry digit sets from the 1x2 image family, plus its own layout and provider name.
 */
package com.brivirel.pimpyourscreen.widget.clock.digital;

import android.content.ComponentName;
import android.content.Context;

import com.brivirel.pimpyourscreen.R;

public class DigitalClockWidget1x2 extends RectangleDigitalClock {

	public DigitalClockWidget1x2() {
		amResourceId = R.drawable.widget_digital_clock_green_am_1x2;
		pmResourceId = R.drawable.widget_digital_clock_green_pm_1x2;
		// Ten small digit images, listed from 0 to 9 by resource name; hourDigitResources below
		// holds the big set in the same order.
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
		return R.layout.widget_digital_blue_layout_2x1;
	}

	@Override
	protected ComponentName getComponentName(Context context) {
		// Names this exact class rather than using getClass(), so a subclass that inherits this
		// method would report this provider instead of itself.
		return new ComponentName(context, DigitalClockWidget1x2.class);
	}
}
