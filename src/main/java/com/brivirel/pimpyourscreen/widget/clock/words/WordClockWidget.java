/*
 * Renders a word clock as Android RemoteViews. For the current time it asks WordTimeSelector which
 * minute and hour words apply, then gives each word's ImageView its lit or dimmed drawable. The
 * three hour arrays are parallel tables indexed by HourWord ordinal, and createRemoteViews pairs
 * each hour view id with its lit and dimmed image through that shared index. The layout comes from
 * the id passed to the constructor, and the returned views show the time at the moment of the
 * call.
 */
package com.brivirel.pimpyourscreen.widget.clock.words;

import android.content.Context;
import android.widget.RemoteViews;

import com.brivirel.pimpyourscreen.R;
import com.brivirel.pimpyourscreen.widget.clock.analog.AnalogWidgetRemoteViews;
import com.brivirel.pimpyourscreen.widget.clock.words.model.HourWord;
import com.brivirel.pimpyourscreen.widget.clock.words.model.MinuteWord;
import com.brivirel.pimpyourscreen.widget.clock.words.model.WordTimeSelector;

import java.util.Calendar;

public class WordClockWidget extends AnalogWidgetRemoteViews {

    /**
     * View ids for the twelve hour words in HourWord order; index i must match
     * HourWord.values()[i] and the same index in both image arrays.
     */
    public static int[] hourViewIds = new int[] {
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
     * Lit drawables per hour word, parallel to hourViewIds.
     */
    public static int[] hourOnImages = new int[]{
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
     * Dimmed drawables per hour word, parallel to hourViewIds.
     */
    public static int[] hourOffImages = new int[]{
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



	/**
	 * Hands the layout resource to the superclass; createRemoteViews later reads it as the
	 * inherited layoutId.
	 */
	public WordClockWidget(int layoutId) {
		super(layoutId);
	}

	@Override
	public RemoteViews createRemoteViews(Context context, int widgetId, boolean isSmall, boolean isDark) {
		RemoteViews views = new RemoteViews(context.getPackageName(), layoutId);

		// A new selector on each call is needed because its flags only accumulate, so reusing one
		// would leave words from earlier times lit.
		WordTimeSelector wordTimeSelector = new WordTimeSelector();
		// Calendar.getInstance() uses the default time zone, so the words follow local time.
		wordTimeSelector.updateForTime(Calendar.getInstance());

		// IT IS is always lit.
		views.setImageViewResource(R.id.words_itis, R.drawable.widget_words_clock_it_is);
		// Each minute word shows its lit drawable when the selector set that word, else its dimmed
		// one, and several can be lit at once: at :27, FIVE0, TWENTY and MINUTES are all lit.
		views.setImageViewResource(R.id.words_half, (wordTimeSelector.isMinuteSet(MinuteWord.HALF) ? R.drawable.widget_words_clock_half : R.drawable.widget_words_clock_half_disabled));
		views.setImageViewResource(R.id.words_ten, (wordTimeSelector.isMinuteSet(MinuteWord.TEN0) ? R.drawable.widget_words_clock_ten : R.drawable.widget_words_clock_ten_disabled));
		views.setImageViewResource(R.id.words_quarter, (wordTimeSelector.isMinuteSet(MinuteWord.QUARTER) ? R.drawable.widget_words_clock_quarter : R.drawable.widget_words_clock_quarter_disabled));
		views.setImageViewResource(R.id.words_twenty, (wordTimeSelector.isMinuteSet(MinuteWord.TWENTY) ? R.drawable.widget_words_clock_twenty : R.drawable.widget_words_clock_twenty_disabled));
		views.setImageViewResource(R.id.words_five, (wordTimeSelector.isMinuteSet(MinuteWord.FIVE0) ? R.drawable.widget_words_clock_five : R.drawable.widget_words_clock_five_disabled));
		views.setImageViewResource(R.id.words_minutes, (wordTimeSelector.isMinuteSet(MinuteWord.MINUTES) ? R.drawable.widget_words_clock_minutes : R.drawable.widget_words_clock_minutes_disabled));
		views.setImageViewResource(R.id.words_to, (wordTimeSelector.isMinuteSet(MinuteWord.TO) ? R.drawable.widget_words_clock_to : R.drawable.widget_words_clock_to_disabled));
		views.setImageViewResource(R.id.words_past, (wordTimeSelector.isMinuteSet(MinuteWord.PAST) ? R.drawable.widget_words_clock_past : R.drawable.widget_words_clock_past_disabled));


		// The loop bound comes from hourViewIds, so hourOnImages, hourOffImages and HourWord need
		// at least as many entries. At 4:40 only index 4 (FIVE) gets its lit image.
		for (int i = 0; i < hourViewIds.length; i++) {
			views.setImageViewResource(hourViewIds[i], (wordTimeSelector.isHourSet(HourWord.values()[i])) ? hourOnImages[i] : hourOffImages[i]);
		}

		// O'CLOCK is lit only for minutes 0–4, as set by the selector.
		views.setImageViewResource(R.id.words_o_clock, (wordTimeSelector.isMinuteSet(MinuteWord.OCLOCK) ? R.drawable.widget_words_clock_o_clock : R.drawable.widget_words_clock_o_clock_disabled));

		return views;
	}


}
