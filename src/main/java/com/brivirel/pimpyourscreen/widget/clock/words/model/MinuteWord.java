/*
 * Minute and linking words the word clock can light up.
 */
package com.brivirel.pimpyourscreen.widget.clock.words.model;

public enum MinuteWord {

	HALF,
	TEN0,
	QUARTER,
	TWENTY,
	FIVE0,
	MINUTES,
	TO,
	PAST,
	OCLOCK;

}
