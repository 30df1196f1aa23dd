/*
 * Declares an empty class with no fields, methods or constructors.
 */
package com.brivirel.pimpyourscreen.widget.weather;

class WeatherWidgetStub {

}
