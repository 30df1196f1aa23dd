/*
 * Applies fahrenheitUnit and pressureInchesUnit as UsaConfig does but keeps metersPerSecondUnit
 * for speed, and forCountryCode selects it for "GBR".
 */
package com.brivirel.pimpyourscreen.country;

import com.brivirel.pimpyourscreen.UserPrefs;
import com.brivirel.pimpyourscreen.units.Unit;

public class UkConfig extends CountryConfig {

    public static String countryCode = "GBR";

    @Override
    public void apply(UserPrefs prefs) {
        prefs.setTempUnit(Unit.fahrenheitUnit);
        prefs.setSpeedUnit(Unit.metersPerSecondUnit);
        prefs.setPressureUnit(Unit.pressureInchesUnit);
    }
}
