package com.brivirel.pimpyourscreen.widget.weather;

import com.brivirel.pimpyourscreen.R;

import java.util.HashMap;

/**
 * Lazily built singleton that maps each WidgetType to its layout id and provider class.
 */
public class WeatherWidgetRegistry {
	private static WeatherWidgetRegistry instance;
	
	private HashMap<WidgetType, WidgetInfo> widgets;
	
	/**
	 * Every layout is looked up while the map is built, so one missing R.layout field makes the
	 * first getInstance() call throw instead of returning a partial registry.
	 */
	private WeatherWidgetRegistry() {
        widgets = new HashMap<WidgetType, WidgetInfo>();
        widgets.put(WidgetType.WEATHER_WIDGET_1X1, new WidgetInfo(this, getLayoutId("widget_weather_1_1"), WeatherWidgetProvider1x1.class));
        widgets.put(WidgetType.WEATHER_WIDGET_2X1, new WidgetInfo(this, getLayoutId("widget_weather_2_1" ), WeatherWidgetProvider2x1.class));
        widgets.put(WidgetType.WEATHER_WIDGET_4X2, new WidgetInfo(this, getLayoutId("widget_weather_4_2" ), WeatherWidgetProvider4x2.class));
        widgets.put(WidgetType.WEATHER_WIDGET_4X2_WITH_CLOCK, new WidgetInfo(this, getLayoutId("widget_weather_4_2_with_clock" ), WeatherWidgetProvider4x2WithClock.class));
        widgets.put(WidgetType.WEATHER_WIDGET_3X2_TEXTONLY, new WidgetInfo(this, getLayoutId("widget_weather_3_2_text_only" ), WeatherWidgetProvider3x2TextOnly.class));
        widgets.put(WidgetType.WEATHER_WIDGET_4X3_FORECAST_LONG, new WidgetInfo(this, getLayoutId("widget_weather_4_3_forecast_long" ), WeatherWidgetProvider4x3ForecastLong.class));
        widgets.put(WidgetType.WEATHER_WIDGET_4X3_CIRCLE_WITH_CLOCK, new WidgetInfo(this, getLayoutId("widget_weather_4_3_circle_with_clock" ), WeatherWidgetProvider4x3CircleWithClock.class));
        widgets.put(WidgetType.WEATHER_WIDGET_4X3_FORECAST_SHORT, new WidgetInfo(this, getLayoutId("widget_weather_4_3_forecast_short" ), WeatherWidgetProvider4x3ForecastShort.class));
        widgets.put(WidgetType.WEATHER_WIDGET_4X4_FORECAST_FULL, new WidgetInfo(this, getLayoutId("widget_weather_4_4_forecast_full" ), WeatherWidgetProvider4x3ForecastFull.class));
        // Callers must check for the -1 layout id before inflating anything for this type.
        widgets.put(WidgetType.WEATHER_WIDGET_ALL, new WidgetInfo(this, -1, BaseWidgetProvider.class)); // placeholder entry without a layout
    }
	
	static WeatherWidgetRegistry getInstance() {
        if (instance == null) {
            instance = new WeatherWidgetRegistry();
        }
        return instance;
    }
	
	/**
	 * Returns null for a type that was never put in the map.
	 */
	public WidgetInfo getWidgetInfo(WidgetType type) {
		return widgets.get(type);
	}
	
	/**
	 * Reads a public static int field of R.layout by name, so a renamed layout fails only at
	 * runtime. All three reflection failures become an unchecked RuntimeException that names the
	 * field.
	 */
	private static final int getLayoutId(final String fieldName) {
        try {
            return R.layout.class.getField(fieldName).getInt(null);

        } catch (NoSuchFieldException e1) {
            throw new  RuntimeException("Cannot find field in R.layout:" + fieldName, e1);

        } catch (IllegalArgumentException e) {
            throw new  RuntimeException("IllegalArgument for field in R.layout:" + fieldName, e);

        } catch (IllegalAccessException e) {
            throw new  RuntimeException("IllegalAccess for field in R.layout:" + fieldName, e);

        }
    }
}
