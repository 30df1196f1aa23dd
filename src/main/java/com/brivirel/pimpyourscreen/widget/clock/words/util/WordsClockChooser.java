/*
 * Maps a time to the clock words and the hour name to light, rounding minutes down to five-minute
 * steps. calculate puts true into two maps for each selected Word and Hour. is() then reports
 * whether a key was set, and anything never set reads false. Entries are only ever added, so one
 * instance serves one calculation.
 */
package com.brivirel.pimpyourscreen.widget.clock.words.util;

import com.brivirel.pimpyourscreen.util.Logger;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

public class WordsClockChooser {

	private Map<Word, Boolean> words = new HashMap<Word, Boolean>();
	private Map<Hour, Boolean> hours = new HashMap<Hour, Boolean>();

	/**
	 * TEN0 and FIVE0 are the minute words, kept separate from the hour names Hour.TEN and
	 * Hour.FIVE.
	 */
	public static enum Word {
		HALF,
		TEN0,
		QUARTER,
		TWENTY,
		FIVE0,
		MINUTES,
		TO,
		PAST,
		OCLOCK
	}
	
	/**
	 * Declaration order matters: calculate and WordyWidget index this enum by position, so ONE
	 * must stay at index 0.
	 */
	public static enum Hour {
		ONE,
		TWO,
		THREE,
		FOUR,
		FIVE,
		SIX,
		SEVEN,
		EIGHT,
		NINE,
		TEN,
		ELEVEN,
		TWELVE;
	}
	

	public WordsClockChooser() {
		super();
		words = new HashMap<Word, Boolean>();
		hours = new HashMap<Hour, Boolean>();
	}

	public void calculate(Calendar curentTime) {
		// Calendar.HOUR is the 12-hour field, from 0 to 11, where 0 stands for both midnight and
		// noon.
		int hour = curentTime.get(Calendar.HOUR);
		int minute = curentTime.get(Calendar.MINUTE);

		// The blocks below each claim a five-minute band before and after the half hour, and the
		// bands never overlap, so at most one minute phrase is chosen; minute 37, for example,
		// falls in 35 to 39 and gives TWENTY, FIVE and MINUTES.
		if ((minute == 0) || (minute < 5)) {
			setTrue(Word.OCLOCK);
		}

		if ((minute == 5) || ((minute > 5) && (minute < 10)) || (minute == 55)
				|| (minute > 55)) {
			setTrue(Word.FIVE0);
			setTrue(Word.MINUTES);
		}

		if ((minute == 10) || (minute == 50) || ((minute > 10) && (minute < 15))
				|| ((minute > 50) && (minute < 55))) {
			setTrue(Word.TEN0);
			setTrue(Word.MINUTES);
		}

		if ((minute == 15) || (minute == 45) || ((minute > 15) && (minute < 20))
				|| ((minute > 45) && (minute < 50))) {
			setTrue(Word.QUARTER);
		}

		if ((minute == 20) || (minute == 40) || ((minute > 20) && (minute < 25))
				|| ((minute > 40) && (minute < 45))) {
			setTrue(Word.TWENTY);
			setTrue(Word.MINUTES);
		}

		if ((minute == 25) || (minute == 35) || ((minute > 25) && (minute < 30))
				|| ((minute > 35) && (minute < 40))) {
			setTrue(Word.FIVE0);
			setTrue(Word.TWENTY);
			setTrue(Word.MINUTES);
		}

		if ((minute == 30) || ((minute > 30) && (minute < 35))) {
			setTrue(Word.HALF);
		}

		// Hour 0 has no enum entry before it, so its first 35 minutes are named TWELVE here.
		if ((hour == 0) && (minute < 35)) {
			setTrue(Hour.TWELVE);
		}

		// From minute 35 on, the phrase counts towards the next hour, and index hour picks the
		// following name: 3:40 gives Hour.values()[3], which is FOUR, with TO, and 11:50 gives
		// TWELVE.
		if (minute >= 35) {
			setTrue(Hour.values()[hour]);
			setTrue(Word.TO);
		} else {
			Logger.i(getClass(), "hour=" + hour + " values.count=" + Hour.values().length);
			// Before minute 35, index hour - 1 is the current hour; hour 0 is skipped because
			// TWELVE was already set above.
			if(hour > 0) 
				setTrue(Hour.values()[hour - 1]);
			
			// Below five minutes PAST stays off, so 4:02 reads IT IS FOUR O'CLOCK.
			if (minute >= 5) {
				setTrue(Word.PAST);
			}
		}
	}

	private void setTrue(Hour key) {
		hours.put(key, true);
	}

	private void setTrue(Word key) {
		words.put(key, true);
	}

	/**
	 * A missing key means the word was never set, so the result is false.
	 */
	public boolean is(Hour hour) {
		return hours.get(hour) != null ? hours.get(hour).booleanValue() : false;
	}
	
	public boolean is(Word word) {
		return words.get(word) != null ? words.get(word).booleanValue() : false;
	}
}
