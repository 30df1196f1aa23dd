package com.brivirel.pimpyourscreen.widget.clock.digital;

import android.content.ComponentName;
import android.content.Context;

import com.brivirel.pimpyourscreen.R;

/**
 * Uses the digit and weekday images of the 2x2 clock, on the larger layout.
 */
public class DigitalClockWidget3x4 extends DigitalClockWidget2x2 {

	@Override
	protected int getLayoutId() {
		return R.layout.widget_digital_blue_layout_4x3;
	}

	@Override
	protected ComponentName getComponentName(Context context) {
		return new ComponentName(context, DigitalClockWidget3x4.class);
	}
}
