/*
 * Names the five layout kinds: four widget variants and a text-only one.
 */
package com.brivirel.pimpyourscreen.layout;

public enum LayoutType {
    WIDGET_CURRENT_STATE,
    WIDGET_FORECAST_HOUR,
    WIDGET_FORECAST_DAY,
    WIDGET_FULL_INFO,
    TEXT_ONLY;
}
