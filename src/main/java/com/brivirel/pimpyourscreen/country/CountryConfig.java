/*
 * Maps a country code to a config whose apply sets the temperature, speed and pressure units on
 * UserPrefs.
 */
package com.brivirel.pimpyourscreen.country;

import com.brivirel.pimpyourscreen.UserPrefs;

public abstract class CountryConfig {

    public abstract void apply(UserPrefs prefs);

    public static CountryConfig forCountryCode(String code) {
        // A null or unmatched code keeps this default, because matching is exact and
        // case-sensitive.
        CountryConfig config = new DefaultCountryConfig();
        if (FranceConfig.countryCode.equals(code)) {
            config = new FranceConfig();
        } else if (UkConfig.countryCode.equals(code)) {
            config = new UkConfig();
        } else if (UsaConfig.countryCode.equals(code)) {
            config = new UsaConfig();
        }
        return config;
    }
}
