/*
 * Units for the code "FRA": Celsius and meters per second as in the default, but pressure in
 * millibars instead of millimeters. getInstance matches the code case-sensitively.
 */
package com.brivirel.pimpyourscreen.config.countrysettings;

import com.brivirel.pimpyourscreen.UserSettings;
import com.brivirel.pimpyourscreen.unit.MeasureUnit;

public class FRACountrySettings extends CountrySettings {
	public static String ISO3 = "FRA";
	
	@Override
	public void fillWithCountrySettings(UserSettings userSettings) {
		userSettings.setUnitTemp(MeasureUnit.UNIT_TEMP_CELSUS);
		userSettings.setUnitSpeed(MeasureUnit.UNIT_SPEED_METER_PER_SECOND);
		userSettings.setUnitPressure(MeasureUnit.UNIT_PRESSURE_MBAR);
	}
}
