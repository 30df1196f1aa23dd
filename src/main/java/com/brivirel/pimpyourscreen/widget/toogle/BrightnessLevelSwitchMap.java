/*
 * Maps each BrightnessLevel ordinal to a case number from 1 to 6, filled once when the class
 * loads.
 */
package com.brivirel.pimpyourscreen.widget.toogle;

/**
 * This class used as wrapper of switch map implementation.
 * 
 * @see BrightnessLevel
 */
class BrightnessLevelSwitchMap 
{
	/**
	 * Sized by the number of enum constants; any entry left unset stays 0.
	 */
	static final int[] switchMap = new int[BrightnessLevel.values().length];

	static {
		// Each assignment has its own try, so a NoSuchFieldError for one missing constant skips
		// only that entry.
		try {
			switchMap[BrightnessLevel.LEVEL_0.ordinal()] = 1;
		} catch (final NoSuchFieldError ignored) {
		}
		try {
			switchMap[BrightnessLevel.LEVEL_20.ordinal()] = 2;
		} catch (final NoSuchFieldError ignored) {
		}
		try {
			switchMap[BrightnessLevel.LEVEL_40.ordinal()] = 3;
		} catch (final NoSuchFieldError ignored) {
		}
		try {
			switchMap[BrightnessLevel.LEVEL_60.ordinal()] = 4;
		} catch (final NoSuchFieldError ignored) {
		}
		try {
			switchMap[BrightnessLevel.LEVEL_80.ordinal()] = 5;
		} catch (final NoSuchFieldError ignored) {
		}
		try {
			switchMap[BrightnessLevel.LEVEL_100.ordinal()] = 6;
		} catch (final NoSuchFieldError ignored) {
		}
	}

}
