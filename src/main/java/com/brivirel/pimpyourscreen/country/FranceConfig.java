/*
 * Sets the same temperature and speed units as the default config but pressureMbarUnit for
 * pressure, and forCountryCode selects it for "FRA".
 */
package com.brivirel.pimpyourscreen.country;

import com.brivirel.pimpyourscreen.UserPrefs;
import com.brivirel.pimpyourscreen.units.Unit;

public class FranceConfig extends CountryConfig {

    public static String countryCode = "FRA";

    @Override
    public void apply(UserPrefs prefs) {
        //metric
        prefs.setTempUnit(Unit.celsiusUnit);
        prefs.setSpeedUnit(Unit.metersPerSecondUnit);
        prefs.setPressureUnit(Unit.pressureMbarUnit);
    }
}
