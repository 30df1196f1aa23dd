package com.brivirel.pimpyourscreen.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.brivirel.pimpyourscreen.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The toggle preview lists the bar and one row per toggle the device offers; OK closes it.
 */
@RunWith(RobolectricTestRunner.class)
public class TooglePreviewActivityTest {

	@Test
	public void listsTheTogglesAndOkCloses() {
		TooglePreviewActivity screen = Robolectric.buildActivity(TooglePreviewActivity.class).setup().get();
		LinearLayout rows = (LinearLayout) screen.findViewById(R.id.scrool_contant);
		// Bar preview, Wi-Fi, brightness, silent, Bluetooth, rotation, timed silence, quick dial,
		// wallpaper changer, then the closing view: no GPS, flash or vibrator here, API 35.
		assertEquals(10, rows.getChildCount());
		TextView first = (TextView) rows.getChildAt(1).findViewById(R.id.toogle_text);
		assertEquals(screen.getString(R.string.diff_image_wifi), first.getText().toString());

		screen.findViewById(R.id.btn_apply_text).performClick();
		assertTrue(screen.isFinishing());
	}
}
