/*
 * Writes celsiusUnit, metersPerSecondUnit and pressureMmUnit into UserPrefs, and forCountryCode
 * returns it for null or unmatched codes.
 */
package com.brivirel.pimpyourscreen.country;

import com.brivirel.pimpyourscreen.UserPrefs;
import com.brivirel.pimpyourscreen.units.Unit;

public class DefaultCountryConfig extends CountryConfig {
    @Override
    public void apply(UserPrefs prefs) {
        //metric
        prefs.setTempUnit(Unit.celsiusUnit);
        prefs.setSpeedUnit(Unit.metersPerSecondUnit);
        prefs.setPressureUnit(Unit.pressureMmUnit);
    }
}
