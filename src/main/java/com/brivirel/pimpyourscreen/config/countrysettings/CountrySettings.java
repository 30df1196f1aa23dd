/*
 * Maps an ISO3 country code to a subclass that writes that country's temperature, speed and
 * pressure units into a UserSettings object. Callers get an instance from getInstance and then
 * call fillWithCountrySettings on it.
 */
package com.brivirel.pimpyourscreen.config.countrysettings;

import com.brivirel.pimpyourscreen.UserSettings;

/**
 * 
 * Use Factory pattern to return different variations of CountrySettings, depending on country ISO3 code.
 *
 */
public abstract class CountrySettings {
	public static CountrySettings getInstance(String countryISO3) {
		// Starts from the default, so null or an unmatched code such as "DEU" still returns
		// settings; equals is called on the constant, so null input does not throw.
		CountrySettings countrySettings = new DefaultCountrySettings();
		
		if (FRACountrySettings.ISO3.equals(countryISO3)) {
			countrySettings = new FRACountrySettings();
		} else if (UKCountrySettings.ISO3.equals(countryISO3)) {
			countrySettings = new UKCountrySettings();
		} else if (USACountrySettings.ISO3.equals(countryISO3)) {
			countrySettings = new USACountrySettings();
		}		
		
		return countrySettings;
	}
	
	public abstract void fillWithCountrySettings(UserSettings userSettings); 
}
