/*
 * Hour words in clock order; ordinal i stands for hour i+1.
 */
package com.brivirel.pimpyourscreen.widget.clock.words.model;

public enum HourWord {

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
