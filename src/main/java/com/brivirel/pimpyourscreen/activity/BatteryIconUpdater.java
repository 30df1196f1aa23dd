/*
 * Refreshes the battery widgets of the host task's activity from that activity's batteryLevel and
 * pluggedState. It sets a small and a big level icon, writes the percentage into two text views,
 * and shows or hides two charge image views by plug state. Both values must be set on the activity
 * before this runs. Because it touches views, it belongs on the UI thread.
 */
package com.brivirel.pimpyourscreen.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.brivirel.pimpyourscreen.R;

class BatteryIconUpdater implements Runnable {

	final BatteryClockTimerTask host;
	/**
	 * Eleven slots each, refilled on every run.
	 */
	private int[] smallIconIds;
	private int[] bigIconIds;

	BatteryIconUpdater(BatteryClockTimerTask iHost) {
		smallIconIds = new int[11];
		bigIconIds = new int[11];
		host = iHost;
	}

	@Override
	public void run() {
		// Slot k holds the k*10 percent icon. (level + 9) / 10 rounds the level up to the next
		// ten: 45 gives 54 / 10 = 5 (the 50 icon), 1 gives 1, 0 gives 0 and 100 gives 10.
		bigIconIds[0] = R.drawable.battery_0_2;
		bigIconIds[1] = R.drawable.battery_10_2;
		bigIconIds[2] = R.drawable.battery_20_2;
		bigIconIds[3] = R.drawable.battery_30_2;
		bigIconIds[4] = R.drawable.battery_40_2;
		bigIconIds[5] = R.drawable.battery_50_2;
		bigIconIds[6] = R.drawable.battery_60_2;
		bigIconIds[7] = R.drawable.battery_70_2;
		bigIconIds[8] = R.drawable.battery_80_2;
		bigIconIds[9] = R.drawable.battery_90_2;
		bigIconIds[10] = R.drawable.battery_100_2;
		smallIconIds[0] = R.drawable.battery_0;
		smallIconIds[1] = R.drawable.battery_10;
		smallIconIds[2] = R.drawable.battery_20;
		smallIconIds[3] = R.drawable.battery_30;
		smallIconIds[4] = R.drawable.battery_40;
		smallIconIds[5] = R.drawable.battery_50;
		smallIconIds[6] = R.drawable.battery_60;
		smallIconIds[7] = R.drawable.battery_70;
		smallIconIds[8] = R.drawable.battery_80;
		smallIconIds[9] = R.drawable.battery_90;
		smallIconIds[10] = R.drawable.battery_100;

		((ImageView) host.activity.findViewById(R.id.imageView1))
				.setImageResource(smallIconIds[(host.activity.batteryLevel + 9) / 10]);
		((ImageView) host.activity.findViewById(R.id.l2_imageViewBig1))
				.setImageResource(bigIconIds[(host.activity.batteryLevel + 9) / 10]);
		// A plug state of zero or below hides the charge views, and a positive one shows them;
		// both branches write the same text.
		if (host.activity.pluggedState <= 0) {
			((TextView) host.activity.findViewById(R.id.widget_text)).setText(host.activity.batteryLevel + "%");
			((TextView) host.activity.findViewById(R.id.l2_widget_textBig)).setText(host.activity.batteryLevel + "%");
			((ImageView) host.activity.findViewById(R.id.imageView2)).setVisibility(View.GONE);
			((ImageView) host.activity.findViewById(R.id.l2_imageViewBig2)).setVisibility(View.GONE);
		} else {
			((TextView) host.activity.findViewById(R.id.widget_text))
					.setText(host.activity.batteryLevel + "%");
			((TextView) host.activity.findViewById(R.id.l2_widget_textBig))
					.setText(host.activity.batteryLevel + "%");
			((ImageView) host.activity.findViewById(R.id.imageView2)).setVisibility(View.VISIBLE);
			((ImageView) host.activity.findViewById(R.id.l2_imageViewBig2)).setVisibility(View.VISIBLE);
		}
	}

}
