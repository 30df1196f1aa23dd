package com.brivirel.pimpyourscreen.widget.toogle;

/**
 * This enum class used as specification of levels of brightness in application.
 */
public enum BrightnessLevel 
{ 
	/**
	 * The constants must stay in ascending value order, because fromBrightness returns the first
	 * level whose bound is at least the brightness. The bands are ≤55 LEVEL_0, 56–95 LEVEL_20,
	 * 96–135 LEVEL_40, and so on up to 216–255 LEVEL_100.
	 */
	LEVEL_0(55),
	
	LEVEL_20(95),
	
	LEVEL_40(135),
	
	LEVEL_60(175),
	
	LEVEL_80(215),
	
	LEVEL_100(255);
	
	/**
	 * Private constructor.
	 * @param value Upper bound of the level in screen brightness units.
	 */
	private BrightnessLevel(int value) 
	{
		this.value = value;
	}
	
	/** Upper bound of the level in screen brightness units. */
	private final int value;
	
	/**
	 * Get integer value about current brightness.
	 * @return Integer value.
	 */
	public int getValue()
	{
		return value;
	}
	
	/**
	 * Get enum type by integer brightness value.
	 * @param brightness Screen brightness value
	 * @return Brightness level enum, LEVEL_0 if the value is above every level.
	 */
	public static BrightnessLevel fromBrightness(int brightness)
	{
		for (BrightnessLevel level : values())
		{
			if (brightness <= level.getValue())
			{
				return level;
			}
		}
		
		// Any brightness above 255 wraps to LEVEL_0.
		return LEVEL_0;
	}
	
	/**
	 * Get next level of brightness.
	 * @param level Previously brightness level
	 * @return Next brightness level.
	 */
	public static BrightnessLevel nextLevel(BrightnessLevel level) 
	{
		// value + 1 lands in the next band: LEVEL_20 (95) gives 96, which is LEVEL_40. LEVEL_100
		// (255) gives 256, which wraps to LEVEL_0.
		return fromBrightness(level.getValue() + 1);
	}
}
