/*
 * Redraws the preview's seconds hand by rotating the arrow bitmap to the current second and
 * setting it on the activity's widget_seconds image; refreshSeconds runs it on the UI thread.
 */
package com.brivirel.pimpyourscreen.widget.clock.analog;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.format.Time;
import android.widget.ImageView;

import com.brivirel.pimpyourscreen.R;
import com.brivirel.pimpyourscreen.device.BitmapUtils;

class SecondsHandRefresher implements Runnable {
	final AnalogClockWidgetPreferenceActivity activity;

	SecondsHandRefresher(AnalogClockWidgetPreferenceActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		final Bitmap arrow = BitmapFactory.decodeResource(
				activity.getApplicationContext().getResources(), R.drawable.widget_light_arrow_sec);
		final int w = arrow.getWidth();
		final int h = arrow.getHeight();

		final Time now = new Time();
		now.setToNow();
		// 6 degrees per second
		final float angle = 6 * now.second;

		// At 45 seconds the arrow is rotated 270 degrees; the arrow bitmap is decoded again on
		// every run.
		final Bitmap rotatedArrow = BitmapUtils.rotateBitmap(arrow, w, h, angle);

		final ImageView day = (ImageView) activity.findViewById(R.id.widget_seconds);

		day.setImageBitmap(rotatedArrow);
	}
}
