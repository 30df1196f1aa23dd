/*
 * Units for the code "USA": Fahrenheit, miles per hour and inch pressure, so it differs from the
 * default in all three settings.
 */
package com.brivirel.pimpyourscreen.config.countrysettings;

import com.brivirel.pimpyourscreen.UserSettings;
import com.brivirel.pimpyourscreen.unit.MeasureUnit;

public class USACountrySettings extends CountrySettings {
	public static String ISO3 = "USA";

	@Override
	public void fillWithCountrySettings(UserSettings userSettings) {
		userSettings.setUnitTemp(MeasureUnit.UNIT_TEMP_FARENHEIT);
		userSettings.setUnitSpeed(MeasureUnit.UNIT_SPEED_MILES_PER_HOUR);
		userSettings.setUnitPressure(MeasureUnit.UNIT_PRESSURE_INCHES);
	}
}
