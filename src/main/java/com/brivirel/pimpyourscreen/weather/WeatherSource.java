package com.brivirel.pimpyourscreen.weather;

/**
 * Where a WeatherData came from.
 */
public enum WeatherSource {
}
