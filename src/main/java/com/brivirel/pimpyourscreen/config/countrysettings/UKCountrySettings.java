/*
 * Units for the code "GBR": Fahrenheit temperature and inch pressure, while speed stays in meters
 * per second as in the default fallback.
 */
package com.brivirel.pimpyourscreen.config.countrysettings;

import com.brivirel.pimpyourscreen.UserSettings;
import com.brivirel.pimpyourscreen.unit.MeasureUnit;

public class UKCountrySettings extends CountrySettings {
	public static String ISO3 = "GBR";
	
	@Override
	public void fillWithCountrySettings(UserSettings userSettings) {
		userSettings.setUnitTemp(MeasureUnit.UNIT_TEMP_FARENHEIT);
		userSettings.setUnitSpeed(MeasureUnit.UNIT_SPEED_METER_PER_SECOND);
		userSettings.setUnitPressure(MeasureUnit.UNIT_PRESSURE_INCHES);
	}
}
