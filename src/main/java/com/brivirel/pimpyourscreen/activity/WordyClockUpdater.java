/*
 * Redraws the word clock preview for the current time. A WordTimeSelector is filled from
 * Calendar.getInstance. Each word image then switches between its lit and disabled drawable,
 * depending on whether the selector marks that word. Minute words and the always-lit intro each
 * have one fixed image view. Hour words are matched by position across WordClockWidget's view id,
 * on-image and off-image arrays.
 */
package com.brivirel.pimpyourscreen.activity;

import android.widget.ImageView;

import com.brivirel.pimpyourscreen.R;
import com.brivirel.pimpyourscreen.widget.clock.words.WordClockWidget;
import com.brivirel.pimpyourscreen.widget.clock.words.model.HourWord;
import com.brivirel.pimpyourscreen.widget.clock.words.model.MinuteWord;
import com.brivirel.pimpyourscreen.widget.clock.words.model.WordTimeSelector;

import java.util.Calendar;

class WordyClockUpdater implements Runnable {
	final WordyClockTimerTask task;
	
	@Override
    public void run() {
		// A new selector is built per run, so nothing from the previous update carries over.
		WordTimeSelector timeSelector = new WordTimeSelector();
		// Calendar.getInstance gives the current time in the default time zone.
		timeSelector.updateForTime(Calendar.getInstance());
		
		((ImageView) this.task.activity.findViewById(R.id.words_itis)).setImageResource(R.drawable.widget_words_clock_it_is);
		((ImageView) this.task.activity.findViewById(R.id.words_half)).setImageResource(timeSelector.isMinuteSet(MinuteWord.HALF) ? R.drawable.widget_words_clock_half : R.drawable.widget_words_clock_half_disabled);
		((ImageView) this.task.activity.findViewById(R.id.words_ten)).setImageResource(timeSelector.isMinuteSet(MinuteWord.TEN0) ? R.drawable.widget_words_clock_ten : R.drawable.widget_words_clock_ten_disabled);
		((ImageView) this.task.activity.findViewById(R.id.words_quarter)).setImageResource(timeSelector.isMinuteSet(MinuteWord.QUARTER) ? R.drawable.widget_words_clock_quarter : R.drawable.widget_words_clock_quarter_disabled);		
		((ImageView) this.task.activity.findViewById(R.id.words_twenty)).setImageResource(timeSelector.isMinuteSet(MinuteWord.TWENTY) ? R.drawable.widget_words_clock_twenty : R.drawable.widget_words_clock_twenty_disabled);
		((ImageView) this.task.activity.findViewById(R.id.words_five)).setImageResource(timeSelector.isMinuteSet(MinuteWord.FIVE0) ? R.drawable.widget_words_clock_five : R.drawable.widget_words_clock_five_disabled);
		((ImageView) this.task.activity.findViewById(R.id.words_minutes)).setImageResource(timeSelector.isMinuteSet(MinuteWord.MINUTES) ? R.drawable.widget_words_clock_minutes : R.drawable.widget_words_clock_minutes_disabled);
		((ImageView) this.task.activity.findViewById(R.id.words_to)).setImageResource(timeSelector.isMinuteSet(MinuteWord.TO) ? R.drawable.widget_words_clock_to : R.drawable.widget_words_clock_to_disabled);
		((ImageView) this.task.activity.findViewById(R.id.words_past)).setImageResource(timeSelector.isMinuteSet(MinuteWord.PAST) ? R.drawable.widget_words_clock_past : R.drawable.widget_words_clock_past_disabled);
		((ImageView) this.task.activity.findViewById(R.id.words_o_clock)).setImageResource(timeSelector.isMinuteSet(MinuteWord.OCLOCK) ? R.drawable.widget_words_clock_o_clock : R.drawable.widget_words_clock_o_clock_disabled);
		
		// The loop length comes from hourViewIds, and the same i indexes HourWord.values(),
		// hourOnImages and hourOffImages. All four must therefore hold at least that many entries
		// in the same order. For example, index 0 pairs the first HourWord constant with the first
		// view id and its two images.
		for(int i = 0; i < WordClockWidget.hourViewIds.length; ++i) {
			((ImageView) this.task.activity.findViewById(WordClockWidget.hourViewIds[i])).setImageResource(timeSelector.isHourSet(HourWord.values()[i]) ? WordClockWidget.hourOnImages[i] : WordClockWidget.hourOffImages[i]);
		}
    }
	
	WordyClockUpdater(WordyClockTimerTask task) {
		this.task = task;
	}
}
