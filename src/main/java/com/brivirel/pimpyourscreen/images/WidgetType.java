/*
 * Kinds of widget content, from current state to text only.
 */
package com.brivirel.pimpyourscreen.images;

public enum WidgetType {
	WIDGET_CURRENT_STATE,
	WIDGET_FORECAST_HOUR,
	WIDGET_FORECAST_DAY,
	WIDGET_FULL_INFO,
	TEXT_ONLY
}
