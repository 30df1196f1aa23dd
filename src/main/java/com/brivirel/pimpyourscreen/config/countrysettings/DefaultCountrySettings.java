/*
 * Fallback units used when no country code matches: Celsius, meters per second and millimeter
 * pressure, written into the given settings on every call.
 */
package com.brivirel.pimpyourscreen.config.countrysettings;

import com.brivirel.pimpyourscreen.UserSettings;
import com.brivirel.pimpyourscreen.unit.MeasureUnit;

public class DefaultCountrySettings extends CountrySettings {
	@Override
	public void fillWithCountrySettings(UserSettings userSettings) {
		userSettings.setUnitTemp(MeasureUnit.UNIT_TEMP_CELSUS);
		userSettings.setUnitSpeed(MeasureUnit.UNIT_SPEED_METER_PER_SECOND);
		userSettings.setUnitPressure(MeasureUnit.UNIT_PRESSURE_MM);
	}
}
