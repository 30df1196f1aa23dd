/*
 * Checks, for every minute of a day, which hour word and which one of OCLOCK, PAST and TO a
 * selector lights after updateForTime, and then one word pair at 0:27. The at helper builds a new
 * selector for each time, so no state carries over between checks.
 */
package com.brivirel.pimpyourscreen.widget.clock.words.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WordTimeSelectorTest {

	private static WordTimeSelector at(int hourOfDay, int minute) {
		// Only the hour and minute are set, so the date and seconds stay those of the moment the
		// test runs.
		Calendar calendar = Calendar.getInstance();
		calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
		calendar.set(Calendar.MINUTE, minute);
		WordTimeSelector selector = new WordTimeSelector();
		selector.updateForTime(calendar);
		return selector;
	}

	@Test
	public void everyMinuteLightsOneHourAndOneOfOclockPastTo() {
		for (int hourOfDay = 0; hourOfDay < 24; hourOfDay++) {
			for (int minute = 0; minute < 60; minute++) {
				WordTimeSelector selector = at(hourOfDay, minute);
				// Hour 1 maps to ordinal 0, and hours 0 and 12 map to ordinal 11. From minute 35
				// the next hour is named, e.g. 13:40 gives (13 + 1 + 11) % 12 = 1.
				int named = (hourOfDay + (minute >= 35 ? 1 : 0) + 11) % 12;
				for (HourWord hour : HourWord.values()) {
					// Every HourWord constant is checked, so exactly one hour must be lit. The
					// "hour:minute" message names the failing time.
					assertEquals(hourOfDay + ":" + minute, hour.ordinal() == named, selector.isHourSet(hour));
				}
				assertEquals(minute < 5, selector.isMinuteSet(MinuteWord.OCLOCK));
				assertEquals(minute >= 5 && minute < 35, selector.isMinuteSet(MinuteWord.PAST));
				assertEquals(minute >= 35, selector.isMinuteSet(MinuteWord.TO));
			}
		}
		WordTimeSelector selector = at(0, 27);
		assertTrue(selector.isMinuteSet(MinuteWord.TWENTY));
		assertTrue(selector.isMinuteSet(MinuteWord.FIVE0));
	}
}
