/*
 * Drives BatteryPreferenceActivity with sticky ACTION_BATTERY_CHANGED broadcasts and reads back
 * the level text, the icon resources and the charging mark. The battery helper sends one state and
 * then polls until the screen's timer-driven refresh shows it. A second test runs the lifecycle
 * through stop and restart to check that refreshing resumes. It then destroys the screen and
 * checks that no battery receiver is left registered.
 */
package com.brivirel.pimpyourscreen.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.BatteryManager;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.brivirel.pimpyourscreen.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The battery preview follows ACTION_BATTERY_CHANGED: the icon steps up per started ten percent,
 * and the charging mark shows while plugged.
 */
@RunWith(RobolectricTestRunner.class)
public class BatteryPreferenceActivityTest {

	/**
	 * Set by each test before battery() reads views from it.
	 */
	private BatteryPreferenceActivity screen;

	/** Sends the battery state and waits until the screen's once-a-second refresh shows it. */
	private void battery(int level, int plugged) throws InterruptedException {
		Intent changed = new Intent(Intent.ACTION_BATTERY_CHANGED)
				.putExtra(BatteryManager.EXTRA_LEVEL, level).putExtra(BatteryManager.EXTRA_PLUGGED, plugged);
		// The broadcast is sticky, so a receiver registered after it was sent still receives the
		// latest state.
		RuntimeEnvironment.getApplication().sendStickyBroadcast(changed);
		int charging = plugged == 0 ? View.GONE : View.VISIBLE;
		// The refresh comes from a timer thread, posted to the main looper.
		for (int i = 0; i < 60; i++) {
			shadowOf(Looper.getMainLooper()).idle();
			// Up to 60 rounds of 50 ms gives about 3 s. On timeout the helper returns without
			// failing, and the caller's assertions report the mismatch.
			if ((level + "%").equals(((TextView) screen.findViewById(R.id.widget_text)).getText().toString())
					&& screen.findViewById(R.id.l2_imageViewBig2).getVisibility() == charging)
				return;
			Thread.sleep(50);
		}
	}

	/**
	 * Returns the resource id that the ImageView's drawable was created from, so icons are
	 * compared by resource.
	 */
	private int icon(int id) {
		return shadowOf(((ImageView) screen.findViewById(id)).getDrawable()).getCreatedFromResId();
	}

	@Test
	public void iconStepsFollowTheLevel() throws InterruptedException {
		screen = Robolectric.buildActivity(BatteryPreferenceActivity.class).setup().get();
		// Worked values: 0 gives battery_0, 1 gives battery_10, 55 gives battery_60 and 100 gives
		// battery_100.
		int[] levels = {0, 1, 55, 100};
		int[] small = {R.drawable.battery_0, R.drawable.battery_10, R.drawable.battery_60, R.drawable.battery_100};
		int[] big = {R.drawable.battery_0_2, R.drawable.battery_10_2, R.drawable.battery_60_2, R.drawable.battery_100_2};
		for (int i = 0; i < levels.length; i++) {
			battery(levels[i], 0);
			assertEquals(small[i], icon(R.id.imageView1));
			assertEquals(big[i], icon(R.id.l2_imageViewBig1));
			assertEquals(levels[i] + "%", ((TextView) screen.findViewById(R.id.widget_text)).getText().toString());
			assertEquals(View.GONE, screen.findViewById(R.id.imageView2).getVisibility());
		}
		// Plugging in keeps the level at 55 and should only bring up the big charging mark.
		battery(55, BatteryManager.BATTERY_PLUGGED_AC);
		assertEquals(View.VISIBLE, screen.findViewById(R.id.l2_imageViewBig2).getVisibility());
	}

	@Test
	public void refreshResumesAfterTheScreenComesBackAndTheReceiverGoesWithIt() throws InterruptedException {
		ActivityController<BatteryPreferenceActivity> controller = Robolectric.buildActivity(BatteryPreferenceActivity.class).setup();
		screen = controller.get();
		// The full pause, stop, restart and resume cycle comes first, so a new value only shows if
		// the refresh started again on resume.
		controller.pause().stop().restart().resume();
		battery(35, 0);
		assertEquals("35%", ((TextView) screen.findViewById(R.id.widget_text)).getText().toString());

		controller.pause().stop().destroy();
		// After destroy, no receiver is left for ACTION_BATTERY_CHANGED.
		assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getReceiversForIntent(new Intent(Intent.ACTION_BATTERY_CHANGED)).isEmpty());
	}
}
