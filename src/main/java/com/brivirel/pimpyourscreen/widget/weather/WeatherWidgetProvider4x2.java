/*
 * Renders the 4x2 weather widget from a WeatherCache and WidgetConfig into RemoteViews.
 * showWaitingMessage hides the content before handing over to the base provider. updateContent
 * makes the content visible again and fills the text views, the icon, the rotated wind pointer and
 * the click intent. Temperatures are converted to the configured unit and rounded to whole
 * numbers; the precipitation unit follows the pressure setting and the visibility unit follows the
 * speed setting. The two location helpers build a "name, region, country" line and leave out the
 * region when the combined length reaches getMaxLocationLength, which subclasses override.
 */
package com.brivirel.pimpyourscreen.widget.weather;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.RemoteViews;

import com.brivirel.pimpyourscreen.R;
import com.brivirel.pimpyourscreen.units.Unit;
import com.brivirel.pimpyourscreen.weather.WeatherData;
import com.brivirel.pimpyourscreen.widget.weather.model.WeatherCache;
import com.brivirel.pimpyourscreen.widget.weather.model.WidgetConfig;

public class WeatherWidgetProvider4x2 extends BaseWidgetProvider {

	@Override
	public WidgetType getWidgetType() {
		return WidgetType.WEATHER_WIDGET_4X2;
	}
	
	@Override
	public void showWaitingMessage(Context context, WidgetConfig widgetConfig, AppWidgetManager appWidgetManager, int appWidgetId, RemoteViews widgetView) {
		// hide content while waiting for data
		setContentVisibility(widgetView, View.INVISIBLE);
		// The content is hidden before the base class runs, so the waiting state never shows the
		// previous values next to it.
		super.showWaitingMessage(context, widgetConfig, appWidgetManager, appWidgetId, widgetView);
	}

	@Override
	public void updateContent(Context c, WidgetConfig widgetConfig, WeatherCache weatherCache, int appWidgetId, RemoteViews widgetView) {
		// show content
		setContentVisibility(widgetView, View.VISIBLE);
		
		// set values
		widgetView.setTextViewText(R.id.txtLocationFull, getBoldLocationText(widgetConfig));
		// The value is converted to the configured unit and then rounded half up, e.g. a converted
		// 21.5 shows as "22"; the unit symbol goes in its own view.
		widgetView.setTextViewText(R.id.txtTemperature, "" + (int) Math.round(widgetConfig.getTempUnit().convert(weatherCache.getTemp())));
		widgetView.setTextViewText(R.id.txtTemperatureSymbol, widgetConfig.getTempUnit().getSymbol(c));
		// Feels-like, low and high values get the generic temperature_symbol string appended
		// directly, not the unit's own symbol.
		widgetView.setTextViewText(R.id.txtFeelLikeValue, (int) Math.round(widgetConfig.getTempUnit().convert(weatherCache.getTempFeelLike())) + c.getString(R.string.temperature_symbol));
		
		widgetView.setTextViewText(R.id.txtLowValue, (int) Math.round(widgetConfig.getTempUnit().convert(weatherCache.getTempMin())) + c.getString(R.string.temperature_symbol));
		widgetView.setTextViewText(R.id.txtHighValue, (int) Math.round(widgetConfig.getTempUnit().convert(weatherCache.getTempMax())) + c.getString(R.string.temperature_symbol));
		
		widgetView.setTextViewText(R.id.txtWeatherText, weatherCache.getWeatherText());
		
		widgetView.setTextViewText(R.id.txtHumidityValue, weatherCache.getHumidity());
		
		// Only inches of pressure select inches of precipitation; any other pressure unit converts
		// to millimetres. Values round to two decimals, e.g. 1.2345 becomes Math.round(123.45) =
		// 123, then 1.23.
		if (widgetConfig.getPressureUnit() == Unit.pressureInchesUnit) {
			double value = Math.round(weatherCache.getPercipitation() * 100) / (double) 100;
			// An exact zero is written as "0" instead of the double's "0.0"; other values keep
			// Java's double formatting, so 2.0 shows as "2.0".
			widgetView.setTextViewText(R.id.txtPercipitationValue, "" + (value != 0 ? value : "0"));
			widgetView.setTextViewText(R.id.txtPercipitationSymbol, Unit.precipitationInchesUnit.getSymbol(c));
		} else {
			double value = Math.round(Unit.precipitationMmUnit.convert(weatherCache.getPercipitation()) * 100) / (double) 100;
			widgetView.setTextViewText(R.id.txtPercipitationValue, "" + (value != 0 ? value : "0"));
			widgetView.setTextViewText(R.id.txtPercipitationSymbol, Unit.precipitationMmUnit.getSymbol(c));
		}
		
		double pressure = widgetConfig.getPressureUnit().convert(weatherCache.getPressure());
		// Only a converted pressure of exactly zero shows "-"; any other value is rounded to a
		// whole number, so 0.3 shows "0".
		widgetView.setTextViewText(R.id.txtPressureValue, "" + (pressure != 0 ? (int) Math.round(pressure) : "-"));
		widgetView.setTextViewText(R.id.txtPressureSymbol, widgetConfig.getPressureUnit().getSymbol(c));
		
		// Miles per hour selects miles for visibility; every other speed unit selects kilometres.
		if (widgetConfig.getSpeedUnit() == Unit.milesPerHourUnit) {
			widgetView.setTextViewText(R.id.txtDistanceValue, Unit.distanceMilesUnit.format(weatherCache.getVisibility()));
			widgetView.setTextViewText(R.id.txtDistanceSymbol, Unit.distanceMilesUnit.getSymbol(c));
		} else {
			widgetView.setTextViewText(R.id.txtDistanceValue, Unit.distanceKilometersUnit.format(weatherCache.getVisibility()));
			widgetView.setTextViewText(R.id.txtDistanceSymbol, Unit.distanceKilometersUnit.getSymbol(c));
		}
		
		// set wind speed and rotation
		widgetView.setTextViewText(R.id.txtWindSpeedValue, widgetConfig.getSpeedUnit().format(weatherCache.getWindSpeed()));
		widgetView.setTextViewText(R.id.txtWindSpeedSymbol, widgetConfig.getSpeedUnit().getSymbol(c));
		
		// set weather icon
		widgetView.setImageViewResource(R.id.imgWeatherIcon, weatherCache.getIconResource());
		
		// The wind direction name is lower-cased before WeatherData maps it to degrees, and those
		// degrees rotate the pointer image; a null direction throws here.
		drawWindPointer(c, widgetView, WeatherData.getDegreesByName(weatherCache.getWindDirection().toLowerCase()));
		
		setDefaultClickIntent(c, widgetView, weatherCache, widgetConfig);
	}
	
	/**
	 * Produces the same text as getLocationText with useBold set to true: the name and its
	 * trailing comma inside <b>, then the optional region and the country, parsed by Html.fromHtml
	 * into styled text.
	 */
	protected Spanned getBoldLocationText(WidgetConfig widgetConfig) {
		StringBuilder builder = new StringBuilder();
		builder.append("<b>");
		builder.append(widgetConfig.getLocationName());
		builder.append(", ");
		builder.append("</b>");

		String region = widgetConfig.getLocationArea();
		// The region is kept only when it is non-empty and the name, region and country lengths
		// add up to less than the limit, e.g. 5 + 13 + 6 = 24 passes the limit of 40 used here but
		// not the 20 used by the clock variants.
		if (!TextUtils.isEmpty(region) && widgetConfig.getLocationName().length() + region.length() + widgetConfig.getLocationCountry().length() < getMaxLocationLength()) {
			builder.append(region);
			builder.append(", ");
		}

		builder.append(widgetConfig.getLocationCountry());
		
		return Html.fromHtml(builder.toString());
	}
	
	/**
	 * Builds the same line with or without bold; the 4x3 circle widget calls it with false and
	 * uses only the plain string.
	 */
	protected Spanned getLocationText(WidgetConfig widgetConfig, boolean useBold) {
		StringBuilder builder = new StringBuilder();
	
		if (useBold) {
			builder.append("<b>");
			builder.append(widgetConfig.getLocationName());
			builder.append(", ");
			builder.append("</b>");
		} else {
			builder.append(widgetConfig.getLocationName());
			builder.append(", ");
		}
		
		String region = widgetConfig.getLocationArea();
		if (!TextUtils.isEmpty(region) && widgetConfig.getLocationName().length() + region.length() + widgetConfig.getLocationCountry().length() < getMaxLocationLength()) {
			builder.append(region);
			builder.append(", ");
		}
		
		builder.append(widgetConfig.getLocationCountry());
		
		return Html.fromHtml(builder.toString());
	}
	
	/**
	 * Maximum combined length of city, region and country for the region to be shown
	 */
	protected int getMaxLocationLength() {
		return 40;
	}
}
