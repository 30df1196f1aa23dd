/*
 * Serves as the root of the weather widget providers. onReceive sends update, enabled and
 * user-present broadcasts to WeatherUpdateService for the subclass's widget type, and turns a
 * delete broadcast into onDeleted. updateWidget first updates WeatherAcuActivity's current weather
 * when the cache is for that activity's last location. It then lets the subclass fill the
 * RemoteViews through updateContent and pushes them to AppWidgetManager. The click helpers open
 * SelectWeatherActivity with location and widget extras. The remaining helpers draw the wind
 * pointer and switch between the waiting message and the content.
 */
package com.brivirel.pimpyourscreen.widget.weather;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.Log;
import android.view.View;
import android.widget.RemoteViews;

import com.brivirel.pimpyourscreen.R;
import com.brivirel.pimpyourscreen.activity.SelectWeatherActivity;
import com.brivirel.pimpyourscreen.activity.WeatherAcuActivity;
import com.brivirel.pimpyourscreen.widget.weather.model.WeatherCache;
import com.brivirel.pimpyourscreen.widget.weather.model.WidgetConfig;

public abstract class BaseWidgetProvider extends AppWidgetProvider
{
	public static final String	logTag				= BaseWidgetProvider.class.getSimpleName();

	private WidgetConfig	lastLocation;

	// Receivers

	public BaseWidgetProvider()
	{
	}

	@Override
	public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds)
	{
		super.onUpdate(context, appWidgetManager, appWidgetIds);
	}

	@Override
	public void onReceive(Context context, Intent intent)
	{
		final String action = intent.getAction();
		Log.i("PYS", "weather widget action: " + action);
		// The widget id is read with INVALID_APPWIDGET_ID as its default, and onDeleted is called
		// only for a valid id.
		if (AppWidgetManager.ACTION_APPWIDGET_DELETED.equals(action))
		{
			final int appWidgetId = intent.getExtras().getInt(AppWidgetManager.EXTRA_APPWIDGET_ID,
					AppWidgetManager.INVALID_APPWIDGET_ID);

			if (appWidgetId != AppWidgetManager.INVALID_APPWIDGET_ID)
			{
				this.onDeleted(context, new int[] { appWidgetId });
			}
		}
		else if (AppWidgetManager.ACTION_APPWIDGET_UPDATE.equals(action)
				|| AppWidgetManager.ACTION_APPWIDGET_ENABLED.equals(action)
				|| Intent.ACTION_USER_PRESENT.equals(action))
		{
			// Starts the service update first. super.onReceive then still dispatches onUpdate and
			// onEnabled as usual.
			WeatherUpdateService.startUpdateForType(context, getWidgetType());

			super.onReceive(context, intent);
		}
		else
		{
			super.onReceive(context, intent);
		}
	}

	// Receivers (END)

	// Update

	/** Called when the widgets have to be updated */
	public abstract void updateContent(Context context, WidgetConfig widgetSettings,
			WeatherCache weatherCache, int appWidgetId, RemoteViews remoteViews);

	/** Updates the widget content and pushes the views to the widget manager */
	public void updateWidget(Context context, WidgetConfig widgetSettings,
			WeatherCache weatherCache, AppWidgetManager appWidgetManager, int appWidgetId, RemoteViews remoteViews)
	{
		// When this cache is for the location WeatherAcuActivity last showed, that activity's
		// current weather is replaced with it before drawing.
		if (weatherCache.getLocationId() == WeatherAcuActivity.getLastLocationId())
		{
			WeatherAcuActivity.setCurrentWeather(weatherCache);
		}

		updateContent(context, widgetSettings, weatherCache, appWidgetId, remoteViews);

		lastLocation = widgetSettings;
		// The push comes last so the widget receives the views with the content already filled.
		appWidgetManager.updateAppWidget(appWidgetId, remoteViews);
	}

	public void setDefaultClickIntent(Context context, RemoteViews remoteViews, WeatherCache weatherCache,
			WidgetConfig widgetSettings)
	{
		setClickIntent(context, remoteViews, weatherCache, R.id.ltWidgetInner, widgetSettings);
	}

	public void setClockClickIntent(Context context, RemoteViews remoteViews, WeatherCache weatherCache,
			WidgetConfig widgetSettings)
	{
		setClickIntent(context, remoteViews, weatherCache, R.id.clock_ltWidgetInner, widgetSettings);
	}

	public void setClickIntent(Context context, RemoteViews remoteViews, WeatherCache weatherCache, int viewId,
			WidgetConfig widgetSettings)
	{
		final Intent intent = new Intent(context, SelectWeatherActivity.class);
		if (weatherCache != null)
		{
			intent.putExtra("id", weatherCache.getLocationId());
		}
		if (widgetSettings != null)
		{
			intent.putExtra("widget_location_id", widgetSettings.getLocationId());
			intent.putExtra("widget_id", widgetSettings.getWidgetId());
			intent.putExtra("widget_location_contry", widgetSettings.getLocationCountry());
			intent.putExtra("widget_location_name", widgetSettings.getLocationName());
		}

		final PendingIntent pendingIntent;
		// The widget id as request code gives each widget its own PendingIntent, and
		// FLAG_UPDATE_CURRENT refreshes its extras. With no settings, request code 0 and flags 0
		// let an existing matching PendingIntent keep its old extras.
		if (widgetSettings != null)
		{
			pendingIntent = PendingIntent.getActivity(context, widgetSettings.getWidgetId(), intent,
					PendingIntent.FLAG_UPDATE_CURRENT);
		}
		else
		{
			pendingIntent = PendingIntent.getActivity(context, 0, intent, 0);
		}

		remoteViews.setOnClickPendingIntent(viewId, pendingIntent);
	}

	// Update (END)

	// UI

	public abstract WidgetType getWidgetType();

	/**
	 * Draws the template rotated by windBearing degrees about its centre into a bitmap of the same
	 * size. Parts that rotate past the edges are cut off.
	 */
	protected void drawWindPointer(Context context, RemoteViews rv, float windBearing)
	{
		Bitmap windTemplate = BitmapFactory.decodeResource(context.getResources(), R.drawable.widget_wind_pointer);
		Bitmap windPointer = Bitmap.createBitmap(windTemplate.getWidth(), windTemplate.getHeight(), windTemplate.getConfig());
		Canvas canvas = new Canvas(windPointer);
		Matrix matrix = new Matrix();
		matrix.setRotate(windBearing, windTemplate.getWidth() / 2, windTemplate.getHeight() / 2);
		canvas.drawBitmap(windTemplate, matrix, new Paint());
		rv.setImageViewBitmap(R.id.imgWindDirection, windPointer);
	}

	/**
	 * Uses the non-clock message and content views and the ltWidgetInner click target, then pushes
	 * the views.
	 */
	public void showWaitingMessage(Context context, WidgetConfig widgetConfig, AppWidgetManager appWidgetManager,
			int appWidgetId, RemoteViews remoteViews)
	{
		remoteViews.setViewVisibility(R.id.txtMessage, View.VISIBLE);
		remoteViews.setViewVisibility(R.id.ltContent, View.INVISIBLE);

		final String message = context.getString(R.string.weather_widget_waiting_for_data);
		remoteViews.setTextViewText(R.id.txtMessage, message);

		setDefaultClickIntent(context, remoteViews, null, widgetConfig);

		appWidgetManager.updateAppWidget(appWidgetId, remoteViews);
	}

	/**
	 * Any visibility other than VISIBLE, including GONE, brings up the message. The wind views
	 * take the same visibility as the content.
	 */
	protected void setContentVisibility(RemoteViews remoteViews, int visibility)
	{
		if (visibility == View.VISIBLE)
		{
			remoteViews.setViewVisibility(R.id.txtMessage, View.INVISIBLE);
		}
		else
		{
			remoteViews.setViewVisibility(R.id.txtMessage, View.VISIBLE);
		}

		remoteViews.setViewVisibility(R.id.ltContent, visibility);

		remoteViews.setViewVisibility(R.id.txtWindSpeedValue, visibility);
		remoteViews.setViewVisibility(R.id.txtWindSpeedSymbol, visibility);
		remoteViews.setViewVisibility(R.id.imgWindDirection, visibility);
	}

	// UI (END)

}
