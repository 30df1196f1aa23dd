/*
 * Applies fahrenheitUnit, milesPerHourUnit and pressureInchesUnit, and it is the one config of the
 * four that does not use metersPerSecondUnit, and forCountryCode selects it for "USA".
 */
package com.brivirel.pimpyourscreen.country;

import com.brivirel.pimpyourscreen.UserPrefs;
import com.brivirel.pimpyourscreen.units.Unit;

public class UsaConfig extends CountryConfig {

    public static String countryCode = "USA";

    @Override
    public void apply(UserPrefs prefs) {
        //imperial
        prefs.setTempUnit(Unit.fahrenheitUnit);
        prefs.setSpeedUnit(Unit.milesPerHourUnit);
        prefs.setPressureUnit(Unit.pressureInchesUnit);
    }
}
