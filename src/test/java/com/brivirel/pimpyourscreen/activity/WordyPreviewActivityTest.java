/*
 * Checks that the word-clock preview lights the image of the current hour and of no other hour,
 * both when first shown and after a stop and restart, and that OK closes it. Updates come from a
 * timer thread and are posted to the main looper, so the test polls until the expected image
 * appears.
 */
package com.brivirel.pimpyourscreen.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ImageView;

import com.brivirel.pimpyourscreen.R;
import com.brivirel.pimpyourscreen.widget.clock.words.WordClockWidget;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class WordyPreviewActivityTest {

	private static int image(WordyPreviewActivity activity, int id) {
		// Returns the resource id the view's drawable was created from, which is what tells the on
		// and off images apart.
		return shadowOf(((ImageView) activity.findViewById(id)).getDrawable()).getCreatedFromResId();
	}

	/**
	 * The update runs on the timer's thread and is posted to the main looper.
	 */
	private static void awaitLit(WordyPreviewActivity activity, int hour) throws InterruptedException {
		// Gives up silently after 500 rounds of 10 ms (about 5 s); the assertions that follow then
		// report the failure.
		for (int i = 0; i < 500 && image(activity, WordClockWidget.hourViewIds[hour]) != WordClockWidget.hourOnImages[hour]; i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
	}

	@Test
	public void thePreviewLightsTheHourOfTheCurrentTimeWheneverItIsShown() throws InterruptedException {
		ActivityController<WordyPreviewActivity> controller = Robolectric.buildActivity(WordyPreviewActivity.class).setup();
		WordyPreviewActivity activity = controller.get();
		Calendar now = Calendar.getInstance();
		// The hour named is the next one from :35 on; Calendar.HOUR 0 is twelve.
		int lit = (now.get(Calendar.HOUR) + (now.get(Calendar.MINUTE) >= 35 ? 1 : 0) + 11) % 12;
		awaitLit(activity, lit);
		for (int i = 0; i < 12; i++) {
			int expected = i == lit ? WordClockWidget.hourOnImages[i] : WordClockWidget.hourOffImages[i];
			assertEquals(expected, image(activity, WordClockWidget.hourViewIds[i]));
		}

		((ImageView) activity.findViewById(WordClockWidget.hourViewIds[lit])).setImageResource(WordClockWidget.hourOffImages[lit]);
		// Runs a full hide-and-show cycle so the screen's restart path redraws the hours.
		controller.pause().stop().restart().start().resume();
		awaitLit(activity, lit);
		assertEquals(WordClockWidget.hourOnImages[lit], image(activity, WordClockWidget.hourViewIds[lit]));

		activity.findViewById(R.id.btn_apply_text).performClick();
		assertTrue(activity.isFinishing());
	}
}
