package com.brivirel.pimpyourscreen.widget.clock.digital;

import android.content.ComponentName;
import android.content.Context;

import com.brivirel.pimpyourscreen.R;

/**
 * Sets no image resources itself, so it keeps whatever its parent class provides.
 */
public class DigitalClockWidget3x4 extends SquareDigitalClock {

	@Override
	protected int getLayoutId() {
		return R.layout.widget_digital_blue_layout_4x3;
	}

	@Override
	protected ComponentName getComponentName(Context context) {
		return new ComponentName(context, DigitalClockWidget3x4.class);
	}
}
