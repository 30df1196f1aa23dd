/*
 * Extends the clock widget with hourly and daily forecast panels. Two static tables map up to
 * eight hour slots and four day slots to view ids. Each fill method loads the widget's location,
 * reads its forecast list, and writes entry i into slot i until the list or the slots run out.
 * Both panels, and the waiting message, attach the click intent to panel_forecast.
 */
package com.brivirel.pimpyourscreen.widget.weather;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.view.View;
import android.widget.RemoteViews;

import com.brivirel.pimpyourscreen.R;
import com.brivirel.pimpyourscreen.resources.AppLog;
import com.brivirel.pimpyourscreen.weather.CityWeather;
import com.brivirel.pimpyourscreen.weather.DayForecast;
import com.brivirel.pimpyourscreen.weather.HourForecast;
import com.brivirel.pimpyourscreen.widget.weather.model.WeatherCache;
import com.brivirel.pimpyourscreen.widget.weather.model.WidgetConfig;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public abstract class BaseForecastWidgetProvider
		extends WeatherWidgetProvider4x2WithClock
{

	private static final String		logTag3		= BaseForecastWidgetProvider.class.getSimpleName();

	/**
	 * These tables are shared by all instances and filled once in the static block below. Their
	 * lengths cap how many entries are drawn.
	 */
	protected static final HourSlot	hourSlots[]	= new HourSlot[8];
	protected static final DaySlot	daySlots[]	= new DaySlot[4];

	static
	{
		hourSlots[0] = new HourSlot(R.id.imgHourWeatherIcon1, R.id.txtHourTime1, R.id.txtHourAMPM1,
				R.id.txtHourTemp1);
		hourSlots[1] = new HourSlot(R.id.imgHourWeatherIcon2, R.id.txtHourTime2, R.id.txtHourAMPM2,
				R.id.txtHourTemp2);
		hourSlots[2] = new HourSlot(R.id.imgHourWeatherIcon3, R.id.txtHourTime3, R.id.txtHourAMPM3,
				R.id.txtHourTemp3);
		hourSlots[3] = new HourSlot(R.id.imgHourWeatherIcon4, R.id.txtHourTime4, R.id.txtHourAMPM4,
				R.id.txtHourTemp4);
		hourSlots[4] = new HourSlot(R.id.imgHourWeatherIcon5, R.id.txtHourTime5, R.id.txtHourAMPM5,
				R.id.txtHourTemp5);
		hourSlots[5] = new HourSlot(R.id.imgHourWeatherIcon6, R.id.txtHourTime6, R.id.txtHourAMPM6,
				R.id.txtHourTemp6);
		hourSlots[6] = new HourSlot(R.id.imgHourWeatherIcon7, R.id.txtHourTime7, R.id.txtHourAMPM7,
				R.id.txtHourTemp7);
		hourSlots[7] = new HourSlot(R.id.imgHourWeatherIcon8, R.id.txtHourTime8, R.id.txtHourAMPM8,
				R.id.txtHourTemp8);

		daySlots[0] = new DaySlot(R.id.imgDayWeatherIcon1, R.id.txtWeekdayName1, R.id.txtDayTempMax1,
				R.id.txtDayTempMin1);
		daySlots[1] = new DaySlot(R.id.imgDayWeatherIcon2, R.id.txtWeekdayName2, R.id.txtDayTempMax2,
				R.id.txtDayTempMin2);
		daySlots[2] = new DaySlot(R.id.imgDayWeatherIcon3, R.id.txtWeekdayName3, R.id.txtDayTempMax3,
				R.id.txtDayTempMin3);
		daySlots[3] = new DaySlot(R.id.imgDayWeatherIcon4, R.id.txtWeekdayName4, R.id.txtDayTempMax4,
				R.id.txtDayTempMin4);
	}

	/**
	 * Loads the location on every call. If its display hours are null or empty, it calls
	 * updateDisplay and reads them again. The result is not re-checked after that.
	 */
	protected ArrayList<HourForecast> getShortForecast(WidgetConfig widgetSettings)
	{
		final CityWeather currentCityWeather = widgetSettings.loadLocation();

		ArrayList<HourForecast> shortForecast = currentCityWeather.getDisplayHours();
		if (shortForecast == null || shortForecast.isEmpty())
		{
			currentCityWeather.updateDisplay();
			shortForecast = currentCityWeather.getDisplayHours();
		}

		return shortForecast;
	}

	/**
	 * Works like getShortForecast but reads the upcoming days.
	 */
	protected ArrayList<DayForecast> getLongForecast(WidgetConfig widgetSettings)
	{
		final CityWeather currentCityWeather = widgetSettings.loadLocation();

		ArrayList<DayForecast> longForecast = currentCityWeather.getUpcomingDays();
		if (longForecast == null || longForecast.isEmpty())
		{
			currentCityWeather.updateDisplay();
			longForecast = currentCityWeather.getUpcomingDays();
		}

		return longForecast;
	}

	protected void fillShortForecastPanel(Context context, WidgetConfig widgetSettings, WeatherCache weatherCache,
			int appWidgetId, RemoteViews remoteViews)
	{
		setClickIntent(context, remoteViews, weatherCache, R.id.panel_forecast, widgetSettings);

		// Set short forecast design
		remoteViews.setViewVisibility(R.id.panel_forecast_short, View.VISIBLE);

		// Fill short forecast panel
		int index = 0;
		for (HourForecast hourForecast : getShortForecast(widgetSettings))
		{
			// Device time uses the entry's end time; otherwise its time is used. The Calendar is
			// in the default time zone.
			Date time = widgetSettings.isDeviceTime() ? hourForecast.getEndTime() : hourForecast.getTime();
			Calendar calendar = Calendar.getInstance();
			calendar.setTime(time);

			String timeDesc;
			if (!widgetSettings.isTimeFormat24())
			{
				// In 12-hour mode, hour 0 becomes 12: a noon entry shows "12:00 " with "PM".
				// Unlike updateClock, the AM/PM text is fixed rather than taken from resources.
				int h = calendar.get(Calendar.HOUR);
				if (h == 0)
				{
					h = 12;
				}

				timeDesc = h + ":00 ";
				remoteViews.setTextViewText(hourSlots[index].ampmId,
						(calendar.get(Calendar.AM_PM) == Calendar.AM ? "AM" : "PM"));
				remoteViews.setViewVisibility(hourSlots[index].ampmId, View.VISIBLE);
			}
			else
			{
				// In 24-hour mode there is no leading zero, for example "9:00", and the AM/PM view
				// is GONE.
				timeDesc = calendar.get(Calendar.HOUR_OF_DAY) + ":00";
				remoteViews.setViewVisibility(hourSlots[index].ampmId, View.GONE);
			}

			String tempDesc = widgetSettings.getTempUnit().format(hourForecast.getTemperature()) + "\u00B0";
			remoteViews.setImageViewResource(hourSlots[index].iconId, hourForecast.getIconResource());
			remoteViews.setTextViewText(hourSlots[index].timeId, timeDesc);
			remoteViews.setTextViewText(hourSlots[index].tempId, tempDesc);
			index++;
			// The check runs after each write. With ten entries, slots 0-7 are filled and the loop
			// stops after the eighth; the warning is also logged when exactly eight entries fill
			// every slot.
			if (index >= hourSlots.length)
			{
				AppLog.logWarning(logTag3,
						"fillPanelShort(): shortForecast size > shortForecastIDArray size. Stop filling panel.");
				break;
			}
		}
	}

	protected void fillLongForecastPanel(Context context, WidgetConfig widgetSettings, WeatherCache weatherCache,
			int appWidgetId, RemoteViews remoteViews)
	{
		setClickIntent(context, remoteViews, weatherCache, R.id.panel_forecast, widgetSettings);

		// Set long forecast design
		remoteViews.setViewVisibility(R.id.panel_forecast_long, View.VISIBLE);

		// Fill long forecast panel
		int index = 0;
		for (DayForecast weatherForecast : getLongForecast(widgetSettings))
		{
			remoteViews.setImageViewResource(daySlots[index].iconId, weatherForecast.getDaytime().getIconDimension());
			// The weekday is upper-cased in the default locale.
			remoteViews.setTextViewText(daySlots[index].dayNameId, weatherForecast.getShortWeekday().toString().toUpperCase());

			String tempMaxDesc = widgetSettings.getTempUnit().format(weatherForecast.getMaxTemp()) + "\u00B0";
			String tempMinDesc = widgetSettings.getTempUnit().format(weatherForecast.getMinTemp()) + "\u00B0";
			remoteViews.setTextViewText(daySlots[index].tempMaxId, tempMaxDesc);
			remoteViews.setTextViewText(daySlots[index].tempMinId, tempMinDesc);

			index++;

			// Works like the hour loop: at most four days are written, and the check runs after
			// each write.
			if (index >= daySlots.length)
			{
				AppLog.logWarning(logTag3,
						"fillPanelLong(): longForecast size > longForecastIDArray size. Stop filling panel.");
				break;
			}
		}
	}

	@Override
	public void showWaitingMessage(Context context, WidgetConfig widgetSettings, AppWidgetManager appWidgetManager,
			int appWidgetId, RemoteViews remoteViews)
	{
		// With no cache, the click intent carries no "id" extra. The super call then sets the
		// clock click target and pushes the views, so this intent is set first.
		setClickIntent(context, remoteViews, null, R.id.panel_forecast, widgetSettings);

		super.showWaitingMessage(context, widgetSettings, appWidgetManager, appWidgetId, remoteViews);
	}
}
