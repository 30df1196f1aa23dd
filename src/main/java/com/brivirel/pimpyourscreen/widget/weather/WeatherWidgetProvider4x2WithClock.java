/*
 * Renders the 4x2 widget that combines a clock with a weather panel, writing into the
 * clock_-prefixed views of its layout. updateContent first sets a location line made of the bold
 * name plus the country, then updateWeatherPanel fills the values, icon, wind pointer and clock
 * click intent. Last, updateClock from BaseClockWidgetProvider refreshes the time. The panel uses
 * the same formatting rules as the plain 4x2 widget: rounded temperatures, two-decimal
 * precipitation whose unit follows the pressure setting, and visibility whose unit follows the
 * speed setting. drawWindPointer is overridden so the rotated pointer lands in
 * clock_imgWindDirection.
 */
package com.brivirel.pimpyourscreen.widget.weather;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.text.Html;
import android.view.View;
import android.widget.RemoteViews;

import com.brivirel.pimpyourscreen.R;
import com.brivirel.pimpyourscreen.units.Unit;
import com.brivirel.pimpyourscreen.weather.WeatherData;
import com.brivirel.pimpyourscreen.widget.weather.model.WeatherCache;
import com.brivirel.pimpyourscreen.widget.weather.model.WidgetConfig;

public class WeatherWidgetProvider4x2WithClock extends BaseClockWidgetProvider {

	@Override
	public WidgetType getWidgetType() {
		return WidgetType.WEATHER_WIDGET_4X2_WITH_CLOCK;
	}
	
	@Override
	public void showWaitingMessage(Context context, WidgetConfig widgetConfig, AppWidgetManager appWidgetManager, int appWidgetId, RemoteViews widgetView) {
		// hide content while waiting for data
		setContentVisibility(widgetView, View.INVISIBLE);
		super.showWaitingMessage(context, widgetConfig, appWidgetManager, appWidgetId, widgetView);
	}

	@Override
	public void updateContent(Context context, WidgetConfig widgetConfig, WeatherCache weatherCache, int appWidgetId, RemoteViews widgetView) {
		// The location is built inline and not through a length-checked helper, so no region is
		// shown and getMaxLocationLength is not consulted for this line.
		widgetView.setTextViewText(R.id.clock_txtLocationName, Html.fromHtml("<b>" + widgetConfig.getLocationName() + ", </b>" + widgetConfig.getLocationCountry()));
		updateWeatherPanel(context, widgetConfig, weatherCache, appWidgetId, widgetView);
		
		updateClock(context, widgetConfig, widgetView);
	}
	
	@Override
	protected int getMaxLocationLength() {
		return 20;
	}

	/**
	 * Makes the content visible and then fills every weather view from the cache; getWindDirection
	 * is lower-cased without a null check, so the cache must hold a direction.
	 */
	public void updateWeatherPanel(Context context, WidgetConfig widgetConfig, WeatherCache weatherCache, int appWidgetId, RemoteViews widgetView) {
		// show content
		setContentVisibility(widgetView, View.VISIBLE);
		
		// The value is rounded half up after conversion, e.g. 21.5 shows "22"; the symbol comes
		// from the configured temperature unit.
		widgetView.setTextViewText(R.id.clock_txtTemperature, "" + (int) Math.round(widgetConfig.getTempUnit().convert(weatherCache.getTemp())));
		widgetView.setTextViewText(R.id.clock_txtTemperatureSymbol, widgetConfig.getTempUnit().getSymbol(context));
		widgetView.setTextViewText(R.id.clock_txtFeelLikeValue, (int) Math.round(widgetConfig.getTempUnit().convert(weatherCache.getTempFeelLike())) + context.getString(R.string.temperature_symbol));
		
		widgetView.setTextViewText(R.id.clock_txtLowValue, (int) Math.round(widgetConfig.getTempUnit().convert(weatherCache.getTempMin())) + context.getString(R.string.temperature_symbol));
		widgetView.setTextViewText(R.id.clock_txtHighValue, (int) Math.round(widgetConfig.getTempUnit().convert(weatherCache.getTempMax())) + context.getString(R.string.temperature_symbol));
		
		widgetView.setTextViewText(R.id.clock_txtWeatherText, weatherCache.getWeatherText());
		
		widgetView.setTextViewText(R.id.clock_txtHumidityValue, weatherCache.getHumidity());
		
		// The precipitation unit is tied to the pressure setting. Values round to two decimals,
		// e.g. 0.456 becomes Math.round(45.6) = 46, then 0.46, and an exact zero shows "0".
		if (widgetConfig.getPressureUnit() == Unit.pressureInchesUnit) {
			double value = Math.round(weatherCache.getPercipitation() * 100) / (double) 100;
			widgetView.setTextViewText(R.id.clock_txtPercipitationValue, "" + (value != 0 ? value : "0"));
			widgetView.setTextViewText(R.id.clock_txtPercipitationSymbol, Unit.precipitationInchesUnit.getSymbol(context));
		} else {
			double value = Math.round(Unit.precipitationMmUnit.convert(weatherCache.getPercipitation()) * 100) / (double) 100;
			widgetView.setTextViewText(R.id.clock_txtPercipitationValue, "" + (value != 0 ? value : "0"));
			widgetView.setTextViewText(R.id.clock_txtPercipitationSymbol, Unit.precipitationMmUnit.getSymbol(context));
		}
		
		double pressure = widgetConfig.getPressureUnit().convert(weatherCache.getPressure());
		// A converted pressure of exactly zero shows "-"; anything else is rounded to a whole
		// number.
		widgetView.setTextViewText(R.id.clock_txtPressureValue, "" + (pressure != 0 ? (int) Math.round(pressure) : "-"));
		widgetView.setTextViewText(R.id.clock_txtPressureSymbol, widgetConfig.getPressureUnit().getSymbol(context));
		
		// Miles per hour selects miles for visibility; every other speed unit selects kilometres.
		if (widgetConfig.getSpeedUnit() == Unit.milesPerHourUnit) {
			widgetView.setTextViewText(R.id.clock_txtDistanceValue, Unit.distanceMilesUnit.format(weatherCache.getVisibility()));
			widgetView.setTextViewText(R.id.clock_txtDistanceSymbol, Unit.distanceMilesUnit.getSymbol(context));
		} else {
			widgetView.setTextViewText(R.id.clock_txtDistanceValue, Unit.distanceKilometersUnit.format(weatherCache.getVisibility()));
			widgetView.setTextViewText(R.id.clock_txtDistanceSymbol, Unit.distanceKilometersUnit.getSymbol(context));
		}
		
		// set wind speed and rotation
		widgetView.setTextViewText(R.id.clock_txtWindSpeedValue, widgetConfig.getSpeedUnit().format(weatherCache.getWindSpeed()));
		widgetView.setTextViewText(R.id.clock_txtWindSpeedSymbol, widgetConfig.getSpeedUnit().getSymbol(context));
		
		// set weather icon
		widgetView.setImageViewResource(R.id.clock_imgWeatherIcon, weatherCache.getIconResource());
		
		drawWindPointer(context, widgetView, WeatherData.getDegreesByName(weatherCache.getWindDirection().toLowerCase()));
		
		// The clock variant's click intent is attached here, not the default one the plain 4x2
		// widget uses.
		setClockClickIntent(context, widgetView, weatherCache, widgetConfig);
	}
	
	/**
	 * Decodes the pointer drawable and draws it, rotated by degrees about its centre, onto a blank
	 * bitmap of the same size. The centre uses integer halves, so a 31-pixel-wide image turns
	 * about x = 15. The result is set directly as a bitmap on clock_imgWindDirection.
	 */
	@Override
	protected void drawWindPointer(Context c, RemoteViews widgetView, float degrees) {
		Bitmap icon_wind = BitmapFactory.decodeResource(c.getResources(), R.drawable.widget_wind_pointer);
		Bitmap icon_wind_bitmap = Bitmap.createBitmap(icon_wind.getWidth(), icon_wind.getHeight(), icon_wind.getConfig());
		Canvas canvas = new Canvas(icon_wind_bitmap);
		Matrix matrix = new Matrix();
		matrix.setRotate(degrees, icon_wind.getWidth() / 2, icon_wind.getHeight() / 2);
		canvas.drawBitmap(icon_wind, matrix, new Paint());
		widgetView.setImageViewBitmap(R.id.clock_imgWindDirection, icon_wind_bitmap);		
	}
}
