/*
 * Provides the base for widget providers that show a clock. It keeps a per-widget-type count in a
 * private SharedPreferences file and one repeating one-minute RTC alarm aimed at
 * WeatherUpdateService. onEnabled schedules the alarm through scheduleClockUpdate and onDisabled
 * unschedules it. The alarm is cancelled only when the preferences file holds no entries at all.
 * updateClock writes digit images, AM/PM and the date into RemoteViews from a Calendar chosen by
 * the widget config. showWaitingMessage and setContentVisibility swap between the message and the
 * content using the clock_ view ids.
 */
package com.brivirel.pimpyourscreen.widget.weather;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.View;
import android.widget.RemoteViews;

import com.brivirel.pimpyourscreen.R;
import com.brivirel.pimpyourscreen.TimeSyncManager;
import com.brivirel.pimpyourscreen.images.TemperatureLookup;
import com.brivirel.pimpyourscreen.resources.AppLog;
import com.brivirel.pimpyourscreen.resources.ResourceIdResolver;
import com.brivirel.pimpyourscreen.widget.weather.model.WidgetConfig;

import java.text.DateFormatSymbols;
import java.util.Calendar;

public abstract class BaseClockWidgetProvider extends WeatherWidgetProvider4x2
{

	private static final String logTag2 = BaseClockWidgetProvider.class.getSimpleName();

	/**
	 * Name of the SharedPreferences file. Each key is WidgetType.toString() and each value is that
	 * type's clock count.
	 */
	static final String SHARED_PREFS_ID_CLOCK_REF_COUNT = "clock_widget_ref_count_prefs";

	public BaseClockWidgetProvider()
	{
	}

	// Receivers

	@Override
	public void onEnabled(Context context)
	{
		super.onEnabled(context);

		AppLog.logInfo(logTag2, "widget with clock enabled");

		// Add reference to the list of WW widget which have a clock
		scheduleClockUpdate(context, getWidgetType());
	}

	@Override
	public void onDisabled(Context context)
	{
		super.onDisabled(context);

		AppLog.logInfo(logTag2, "widget with clock disabled");

		unscheduleClockUpdate(context, getWidgetType());
	}

	// Receivers (END)

	// Update

	/**
	 * Increment reference count for clock update for passed WW widget type
	 */
	private static void incrementClockRefCount(Context context, WidgetType widgetType)
	{
		final SharedPreferences sharedPrefs = context.getSharedPreferences(SHARED_PREFS_ID_CLOCK_REF_COUNT,
				Context.MODE_PRIVATE);

		// A missing key reads as 0, so the first increment stores 1.
		int refCount = sharedPrefs.getInt(widgetType.toString(), 0);

		SharedPreferences.Editor editor = sharedPrefs.edit();
		editor.putInt(widgetType.toString(), refCount + 1);
		// commit writes synchronously, so a following read sees the new count.
		editor.commit();
	}

	/**
	 * Decrement reference count for clock update for passed WW widget type
	 *
	 * @return True if no widgets with clock exist
	 */
	private static boolean decrementClockRefCount(Context context, WidgetType widgetType)
	{
		final SharedPreferences sharedPrefs = context.getSharedPreferences(SHARED_PREFS_ID_CLOCK_REF_COUNT,
				Context.MODE_PRIVATE);

		// A missing key becomes -1 here and is then removed below.
		int refCount = sharedPrefs.getInt(widgetType.toString(), 0);
		refCount--;

		SharedPreferences.Editor editor = sharedPrefs.edit();

		// Counts of zero or less remove their key, so the file holds only types with positive
		// counts. An empty getAll() therefore means no type still has a clock. For example, with
		// two types at 1 each, decrementing one leaves one key and returns false.
		if (refCount > 0)
		{
			editor.putInt(widgetType.toString(), refCount);
		}
		else
		{
			editor.remove(widgetType.toString());
		}

		editor.commit();
		return sharedPrefs.getAll().isEmpty();
	}

	public static void scheduleClockUpdate(Context context, WidgetType widgetType)
	{
		// Types without a clock return here without touching the count or the alarm.
		if (!widgetType.hasClock())
		{
			Log.i(logTag2, "scheduleClockUpdate(): widgetType " + widgetType
					+ " has no clock. No need to schedule an update");
			return;
		}
		try
		{
			// Decrementing before the increment below keeps a count of n ≥ 1 at n (n → n-1 → n)
			// and raises 0 to 1. Repeated calls for a type that is already scheduled therefore do
			// not stack. Any exception from this step is ignored.
			unscheduleClockUpdate( context, widgetType);
		}
		catch( Exception ex)
		{
			// Ignored
		}

		incrementClockRefCount(context, widgetType);

		final AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

		// First trigger: next full minute, shifted one day into the past
		long millis = System.currentTimeMillis();
		// The first trigger is one minute past the start of the current minute, one day ago. For
		// example, 10:37:25 today becomes 10:38:00 yesterday. AlarmManager fires a past trigger
		// time at once, and repeats then follow every minute.
		millis -= 24 * 3600 * 1000;
		millis -= millis % (60000);
		millis += 60000;

		// Every clock type gets the same PendingIntent: request code 0, the same action and class,
		// and extras that always name WEATHER_WIDGET_4X2_WITH_CLOCK. Scheduling or cancelling for
		// any type therefore acts on the single shared alarm.
		final PendingIntent sender = createUpdatePendingIntent(context);

		// Clears any earlier alarm for this intent, so only one repeating alarm exists.
		alarmManager.cancel(sender);

		final long INACCURACY = 1 * 60 * 1000;
		// RTC does not wake a sleeping device, so minute updates run only while it is awake.
		alarmManager.setRepeating(AlarmManager.RTC, millis, INACCURACY, sender);
	}

	/**
	 * Decrement the clock reference count and cancel the minute update alarm
	 * when no widgets with clock remain.
	 */
	public static void unscheduleClockUpdate(Context context, WidgetType widgetType)
	{
		// The alarm is cancelled only when this type's count reaches zero and no other type has a
		// count left.
		boolean noClocks = decrementClockRefCount(context, widgetType);

		if (noClocks)
		{
			AppLog.logInfo(logTag2, "all widgets with clock disabled. Removing minutie update alarm");

			final AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

			PendingIntent sender = createUpdatePendingIntent(context);

			alarmManager.cancel(sender);
		}
	}

	private static PendingIntent createUpdatePendingIntent(Context context)
	{
		Intent intent = new Intent("com.brivirel.pimpyourscreen.widget.weather.UPDATE");
		// Service intents must be explicit from Android 5; the action stays.
		intent.setClass(context, WeatherUpdateService.class);
		intent.putExtra("com.brivirel.pimpyourscreen.widget.TYPE", WidgetType.WEATHER_WIDGET_4X2_WITH_CLOCK.toString());

		return PendingIntent.getService(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
	}

	// Update (END)

	// UI

	public void updateClock(Context context, WidgetConfig widgetConfig, RemoteViews remoteViews)
	{

		System.out.println( "!!!!! updateClock 1");

		remoteViews.setViewVisibility(R.id.clock_txtMessage, View.INVISIBLE);
		remoteViews.setViewVisibility(R.id.clock_ltContent, View.VISIBLE);

		ResourceIdResolver resourceIdResolver = ResourceIdResolver.getInstance();

		// Clock reference face
		remoteViews.setImageViewResource(R.id.clock_imgClockRefHours, resourceIdResolver.getResourceId(5200));
		remoteViews.setImageViewResource(R.id.clock_imgClockRefMinutes, resourceIdResolver.getResourceId(5200));

		// Clock faces
		remoteViews.setImageViewResource(R.id.clock_imgClockHoursOver, resourceIdResolver.getResourceId(5300));
		remoteViews.setImageViewResource(R.id.clock_imgClockMinutesOver, resourceIdResolver.getResourceId(5300));

		Calendar calendar;
		// With isDeviceTime false, the time comes from TimeSyncManager for the configured zone.
		// Otherwise the device clock is read in that zone.
		if (!widgetConfig.isDeviceTime())
		{
			calendar = TimeSyncManager.getInstance().getCalendar(widgetConfig.getTimeZone());
		}
		else
		{
			calendar = Calendar.getInstance(widgetConfig.getTimeZone());
		}

		// Time
		boolean is24Format = widgetConfig.isTimeFormat24();

		int hours = is24Format ? calendar.get(Calendar.HOUR_OF_DAY) : calendar.get(Calendar.HOUR);
		int minutes = calendar.get(Calendar.MINUTE);

		// Display not a zero but twelve for midnight or midday
		if (!is24Format)
		{
			// HOUR runs 0-11, so both midnight and noon read 0 and are shown as 12. In 24-hour
			// mode 00:05 stays 0 and shows as two zero digits.
			if (hours == 0)
			{
				hours = 12;
			}
		}

		// Each value is split into two digits, for example 17 into 1 and 7, and 9 into 0 and 9, so
		// a leading zero digit is drawn.
		int hour1 = hours / 10;
		int hour2 = hours % 10;

		int minutes1 = minutes / 10;
		int minutes2 = minutes % 10;

		// Am/PM
		int aMPMindicator = calendar.get(Calendar.AM_PM);

		// Date
		int dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
		// MONTH is 0-based and DAY_OF_WEEK runs 1-7 from Sunday. These match the indexes of
		// getMonths() and getWeekdays(), whose index 0 is empty.
		int monthIndex = calendar.get(Calendar.MONTH);
		int dayIndex = calendar.get(Calendar.DAY_OF_WEEK);

		// The no-argument constructor uses the default locale, so names follow the device locale
		// rather than the app language setting.
		DateFormatSymbols dfs = new DateFormatSymbols(); // TODO: can be cached
		String monthName = dfs.getMonths()[monthIndex];
		String dayName = dfs.getWeekdays()[dayIndex];

		// Install numbers into clock display
		remoteViews.setImageViewResource(R.id.clock_imgClockHours1, TemperatureLookup.convert(hour1));
		remoteViews.setImageViewResource(R.id.clock_imgClockHours2, TemperatureLookup.convert(hour2));

		remoteViews.setImageViewResource(R.id.clock_imgClockMinutes1, TemperatureLookup.convert(minutes1));
		remoteViews.setImageViewResource(R.id.clock_imgClockMinutes2, TemperatureLookup.convert(minutes2));

		String txtAM = context.getResources().getString(R.string.AM);
		String txtPM = context.getResources().getString(R.string.PM);

		// Update AM/PM display
		if (is24Format)
		{
			remoteViews.setViewVisibility(R.id.clock_txtAMPMIndicator2, View.GONE);
		}
		else
		{
			remoteViews.setViewVisibility(R.id.clock_txtAMPMIndicator2, View.VISIBLE);

			// Calendar.AM equals 0, so 0 shows the AM string and 1 shows PM.
			remoteViews.setTextViewText(R.id.clock_txtAMPMIndicator2, aMPMindicator == 0 ? txtAM : txtPM);
		}

		// Update date display
		String sDay = String.valueOf(dayOfMonth);

		remoteViews.setTextViewText(R.id.clock_txtDate2DayOfWeek, dayName);
		remoteViews.setTextViewText(R.id.clock_txtDate2DayOfMonth, sDay);
		remoteViews.setTextViewText(R.id.clock_txtDate2Month, monthName);

		System.out.println( "!!!!! updateClock 5 ");

	}

	/**
	 * Uses the clock_ message and content views and the clock click target, then pushes the views
	 * itself.
	 */
	@Override
	public void showWaitingMessage(Context context, WidgetConfig widgetConfig, AppWidgetManager appWidgetManager,
			int appWidgetId, RemoteViews remoteViews)
	{

		remoteViews.setViewVisibility(R.id.clock_txtMessage, View.VISIBLE);
		remoteViews.setViewVisibility(R.id.clock_ltContent, View.INVISIBLE);

		final String message = context.getString(R.string.weather_widget_waiting_for_data);
		remoteViews.setTextViewText(R.id.clock_txtMessage, message);

		setClockClickIntent(context, remoteViews, null, widgetConfig);

		appWidgetManager.updateAppWidget(appWidgetId, remoteViews);
	}

	/**
	 * Any visibility other than VISIBLE, including GONE, brings up the message. The wind views
	 * take the same visibility as the content.
	 */
	@Override
	protected void setContentVisibility(RemoteViews remoteViews, int visibility)
	{

		if (visibility == View.VISIBLE)
		{
			remoteViews.setViewVisibility(R.id.clock_txtMessage, View.INVISIBLE);
		}
		else
		{
			remoteViews.setViewVisibility(R.id.clock_txtMessage, View.VISIBLE);
		}

		remoteViews.setViewVisibility(R.id.clock_ltContent, visibility);

		remoteViews.setViewVisibility(R.id.clock_txtWindSpeedValue, visibility);
		remoteViews.setViewVisibility(R.id.clock_txtWindSpeedSymbol, visibility);
		remoteViews.setViewVisibility(R.id.clock_imgWindDirection, visibility);
	}

	// UI (END)

}
