/*
 * Renders a word clock. Each update asks WordsClockChooser which words and which hour apply to the
 * current time. It then sets every word slot in the layout to either its lit image or its disabled
 * image. Three parallel arrays tie each hour view to its lit and dimmed drawables, in the same
 * order as WordsClockChooser.Hour, so index 0 is one and index 11 is twelve. Every call builds a
 * new RemoteViews from the layout passed to the constructor, and nothing is kept between calls.
 */
package com.brivirel.pimpyourscreen.widget.clock.words;

import android.content.Context;
import android.widget.RemoteViews;

import com.brivirel.pimpyourscreen.R;
import com.brivirel.pimpyourscreen.widget.clock.analog.AbstractWidget;
import com.brivirel.pimpyourscreen.widget.clock.words.util.WordsClockChooser;

import java.util.Calendar;

public class WordyWidget extends AbstractWidget {
	/**
	 * View ids of the twelve hour slots. Index i must match Hour.values()[i] and the same index in
	 * both drawable arrays below, because updateWidgetUI walks all four with one counter.
	 */
	public static int[] hourIdArray = new int[]{
											     R.id.words_hour_1,
											     R.id.words_hour_2,
											     R.id.words_hour_3,
											     R.id.words_hour_4,
											     R.id.words_hour_5,
											     R.id.words_hour_6,
											     R.id.words_hour_7,
											     R.id.words_hour_8,
											     R.id.words_hour_9,
											     R.id.words_hour_10,
											     R.id.words_hour_11,
											     R.id.words_hour_12
												};
	
	/**
	 * Lit image for each hour, in the same order as hourIdArray.
	 */
	public static int[] hourEnabledArray =  new int[]{
												     R.drawable.widget_words_clock_one,
												     R.drawable.widget_words_clock_two,
												     R.drawable.widget_words_clock_three,
												     R.drawable.widget_words_clock_four,
												     R.drawable.widget_words_clock_five,
												     R.drawable.widget_words_clock_six,
												     R.drawable.widget_words_clock_seven,
												     R.drawable.widget_words_clock_eight,
												     R.drawable.widget_words_clock_nine,
												     R.drawable.widget_words_clock_ten,
												     R.drawable.widget_words_clock_eleven,
												     R.drawable.widget_words_clock_twelve
													};
	
	/**
	 * Dimmed image for each hour, used when the chooser did not select that hour.
	 */
	public static int[] hourDisabledArray =  new int[]{
												     R.drawable.widget_words_clock_one_disabled,
												     R.drawable.widget_words_clock_two_disabled,
												     R.drawable.widget_words_clock_three_disabled,
												     R.drawable.widget_words_clock_four_disabled,
												     R.drawable.widget_words_clock_five_disabled,
												     R.drawable.widget_words_clock_six_disabled,
												     R.drawable.widget_words_clock_seven_disabled,
												     R.drawable.widget_words_clock_eight_disabled,
												     R.drawable.widget_words_clock_nine_disabled,
												     R.drawable.widget_words_clock_ten_disabled,
												     R.drawable.widget_words_clock_eleven_disabled,
												     R.drawable.widget_words_clock_twelve_disabled
													 };
	
	
	public WordyWidget(int layout) {
		super(layout);
	}

	@Override
	public RemoteViews updateWidgetUI(Context context, int appWidgetId, boolean showCalendar) {
		RemoteViews widget = new RemoteViews(context.getPackageName(), layout);

		// A fresh chooser is made on every update because its maps only ever gain true entries;
		// reusing one would keep words from an earlier time lit.
		WordsClockChooser wordsClock = new WordsClockChooser();
		// calculate must run before any is() call, otherwise every query reads false;
		// Calendar.getInstance() gives the current time in the default time zone.
		wordsClock.calculate(Calendar.getInstance());
		// The IT IS prefix is always drawn lit.
		widget.setImageViewResource(R.id.words_itis, R.drawable.widget_words_clock_it_is);
		// Each word view gets its lit drawable when the chooser selected that word, otherwise its
		// disabled variant; at 10:32, for example, HALF and PAST light up and the other minute
		// words dim.
		widget.setImageViewResource(R.id.words_half, wordsClock.is(WordsClockChooser.Word.HALF) ? R.drawable.widget_words_clock_half : R.drawable.widget_words_clock_half_disabled);
		widget.setImageViewResource(R.id.words_ten, wordsClock.is(WordsClockChooser.Word.TEN0) ? R.drawable.widget_words_clock_ten : R.drawable.widget_words_clock_ten_disabled);
		widget.setImageViewResource(R.id.words_quarter, wordsClock.is(WordsClockChooser.Word.QUARTER) ? R.drawable.widget_words_clock_quarter : R.drawable.widget_words_clock_quarter_disabled);
		widget.setImageViewResource(R.id.words_twenty, wordsClock.is(WordsClockChooser.Word.TWENTY) ? R.drawable.widget_words_clock_twenty : R.drawable.widget_words_clock_twenty_disabled);
		widget.setImageViewResource(R.id.words_five, wordsClock.is(WordsClockChooser.Word.FIVE0) ? R.drawable.widget_words_clock_five : R.drawable.widget_words_clock_five_disabled);
		widget.setImageViewResource(R.id.words_minutes, wordsClock.is(WordsClockChooser.Word.MINUTES) ? R.drawable.widget_words_clock_minutes : R.drawable.widget_words_clock_minutes_disabled);
		widget.setImageViewResource(R.id.words_to, wordsClock.is(WordsClockChooser.Word.TO) ? R.drawable.widget_words_clock_to : R.drawable.widget_words_clock_to_disabled);
		widget.setImageViewResource(R.id.words_past, wordsClock.is(WordsClockChooser.Word.PAST) ? R.drawable.widget_words_clock_past : R.drawable.widget_words_clock_past_disabled);
		
		// Indexes the three hour arrays and Hour.values() together, so all four must keep twelve
		// entries in the same order; a shorter enum would throw ArrayIndexOutOfBoundsException.
		for(int i = 0; i<hourIdArray.length; i++) {
			widget.setImageViewResource(hourIdArray[i], wordsClock.is(WordsClockChooser.Hour.values()[i]) ? hourEnabledArray[i] : hourDisabledArray[i]);
		}
		
		// O'CLOCK is lit only during the first five minutes of an hour, as decided by the chooser.
		widget.setImageViewResource(R.id.words_o_clock, wordsClock.is(WordsClockChooser.Word.OCLOCK) ? R.drawable.widget_words_clock_o_clock : R.drawable.widget_words_clock_o_clock_disabled);
		
		return widget;
	}
}
