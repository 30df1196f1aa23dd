package com.brivirel.pimpyourscreen.widget.weather;

/**
 * The nine weather widgets, plus ALL for requests that cover every one of them. Layout and
 * provider class come from WeatherWidgetRegistry.
 */
public enum WidgetType {
	WEATHER_WIDGET_1X1(false),
	WEATHER_WIDGET_2X1(false),
	WEATHER_WIDGET_4X2(false),
	WEATHER_WIDGET_4X2_WITH_CLOCK(true),
	WEATHER_WIDGET_3X2_TEXTONLY(false),
	WEATHER_WIDGET_4X3_FORECAST_LONG(true),
	WEATHER_WIDGET_4X3_CIRCLE_WITH_CLOCK(true),
	WEATHER_WIDGET_4X3_FORECAST_SHORT(true),
	WEATHER_WIDGET_4X4_FORECAST_FULL(true),
	WEATHER_WIDGET_ALL(false);

	private final boolean clock;

	WidgetType(boolean clock) {
		this.clock = clock;
	}

	/**
	 * A null or unknown name gives WEATHER_WIDGET_ALL.
	 */
	public static WidgetType fromString(String name) {
		if (name != null) {
			try {
				return valueOf(name);
			} catch (IllegalArgumentException ignored) {
			}
		}
		return WEATHER_WIDGET_ALL;
	}

	/**
	 * True for the widgets drawn by a BaseClockWidgetProvider.
	 */
	public boolean hasClock() {
		return clock;
	}

	/**
	 * The RemoteViews layout of this widget.
	 */
	public int getWidgetId() {
		return WeatherWidgetRegistry.getInstance().getWidgetInfo(this).getLayoutId();
	}

	public Class<? extends BaseWidgetProvider> getProviderClass() {
		return WeatherWidgetRegistry.getInstance().getWidgetInfo(this).getProviderClass();
	}
}
