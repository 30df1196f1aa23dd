package com.brivirel.pimpyourscreen.widget.weather;

/**
 * The weather widget kinds. The layout and provider of each come from WeatherWidgetRegistry;
 * WEATHER_WIDGET_ALL stands for every kind at once.
 */
public enum WidgetType {
	WEATHER_WIDGET_1X1,
	WEATHER_WIDGET_2X1,
	WEATHER_WIDGET_4X2,
	WEATHER_WIDGET_4X2_WITH_CLOCK,
	WEATHER_WIDGET_3X2_TEXTONLY,
	WEATHER_WIDGET_4X3_FORECAST_LONG,
	WEATHER_WIDGET_4X3_CIRCLE_WITH_CLOCK,
	WEATHER_WIDGET_4X3_FORECAST_SHORT,
	WEATHER_WIDGET_4X4_FORECAST_FULL,
	WEATHER_WIDGET_ALL;

	/**
	 * A null or unknown name means all widgets.
	 */
	public static WidgetType fromString(String name) {
		if (name != null) {
			for (WidgetType type : values()) {
				if (type.toString().equals(name)) {
					return type;
				}
			}
		}
		return WEATHER_WIDGET_ALL;
	}

	/**
	 * True for the kinds whose provider draws a clock.
	 */
	public boolean hasClock() {
		return BaseClockWidgetProvider.class.isAssignableFrom(getProviderClass());
	}

	/**
	 * The RemoteViews layout of this kind.
	 */
	public int getWidgetId() {
		return WeatherWidgetRegistry.getInstance().getWidgetInfo(this).getLayoutId();
	}

	public Class<? extends BaseWidgetProvider> getProviderClass() {
		return WeatherWidgetRegistry.getInstance().getWidgetInfo(this).getProviderClass();
	}
}
