/*
 * Renders the circular 4x3 weather widget with a clock. showWaitingMessage shows a waiting text
 * and pushes the update itself. updateContent fills temperatures, titles, humidity, pressure,
 * wind, the rotated wind rose and the clock, and reveals the content only at the end. On S0 and S1
 * screen sizes every text goes through setText wrapped in <b>. The wind rose is rendered to a PNG
 * named from filePrefix plus the widget id, stored in an external cache folder with an internal
 * cache as fallback, and passed to RemoteViews as a content URI; onDeleted removes those files.
 */
package com.brivirel.pimpyourscreen.widget.weather;

import android.annotation.SuppressLint;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.net.Uri;
import android.text.Html;
import android.view.View;
import android.widget.RemoteViews;

import com.brivirel.pimpyourscreen.R;
import com.brivirel.pimpyourscreen.TimeSyncManager;
import com.brivirel.pimpyourscreen.provider.WeatherLiveFileProvider;
import com.brivirel.pimpyourscreen.resources.DeviceConfig;
import com.brivirel.pimpyourscreen.resources.ScreenSize;
import com.brivirel.pimpyourscreen.weather.WeatherData;
import com.brivirel.pimpyourscreen.widget.weather.model.WeatherCache;
import com.brivirel.pimpyourscreen.widget.weather.model.WidgetConfig;

import java.io.File;
import java.io.FileOutputStream;
import java.text.DateFormatSymbols;
import java.util.Calendar;
import java.util.Locale;

public class WeatherWidgetProvider4x3CircleWithClock extends BaseClockWidgetProvider {

	@Override
	public WidgetType getWidgetType() {
		return WidgetType.WEATHER_WIDGET_4X3_CIRCLE_WITH_CLOCK;
	}
	
	/**
	 * This override does not call the base implementation. It sets a click intent with no cache,
	 * writes the waiting text, hides the content and pushes the views to the AppWidgetManager
	 * directly.
	 */
	@Override
	public void showWaitingMessage(Context context, WidgetConfig widgetConfig, AppWidgetManager appWidgetManager, int appWidgetId, RemoteViews widgetView) {
		setDefaultClickIntent(context, widgetView, null, widgetConfig);
		// set waiting message
		widgetView.setTextViewText(R.id.txtMessage, context.getString(R.string.weather_widget_waiting_for_data));
		// hide content while waiting for data
		setContentVisibility(widgetView, View.INVISIBLE);
		appWidgetManager.updateAppWidget(appWidgetId, widgetView);
	}
	
	/**
	 * Keeps the message view and the content layout in opposite states: showing the content hides
	 * txtMessage, and any other visibility (INVISIBLE or GONE) shows it.
	 */
	@Override
	protected void setContentVisibility(RemoteViews widgetView, int widgetVisibility) {
		if (widgetVisibility == View.VISIBLE) {
			widgetView.setViewVisibility(R.id.txtMessage, View.INVISIBLE);
		} else {
			widgetView.setViewVisibility(R.id.txtMessage, View.VISIBLE);
		}
		widgetView.setViewVisibility(R.id.ltWidgetContent, widgetVisibility);
	}

	@Override
	public void updateContent(Context context, WidgetConfig widgetConfig, WeatherCache weatherCache, int appWidgetId, RemoteViews widgetView) {
		ScreenSize screenSize = DeviceConfig.getInstance().getScreenSize();
		boolean boldText = false;
		if (screenSize == ScreenSize.S0 || screenSize == ScreenSize.S1) {
			// bold text for S0 and S1 screen sizes
			boldText = true;
		}
		widgetView.setImageViewResource(R.id.imgWeatherIcon, weatherCache.getIconResource());
		setText(boldText, widgetView, R.id.txtTemperature, String.valueOf((int) Math.round(widgetConfig.getTempUnit().convert(weatherCache.getTemp()))));
		setText(boldText, widgetView, R.id.txtTemperatureSymbol, widgetConfig.getTempUnit().getSymbol(context));
		
		// temperature feels like
		setText(boldText, widgetView, R.id.txtFeelLikeTitle, context.getString(R.string.widger_tempfeel_title));
		setText(boldText, widgetView, R.id.txtFeelLikeValue, (int) Math.round(widgetConfig.getTempUnit().convert(weatherCache.getTempFeelLike())) + context.getString(R.string.temperature_symbol));
		// The location from getLocationText is flattened with toString, so only setText's bold
		// styling applies. The region appears only when the three lengths add up to less than 20.
		setText(boldText, widgetView, R.id.txtLocationFull, getLocationText(widgetConfig, false).toString());
		
		//temperature low
		setText(boldText, widgetView, R.id.txtLowTitle, context.getString(R.string.widger_templow_title));
		setText(boldText, widgetView, R.id.txtLowValue, (int) Math.round(widgetConfig.getTempUnit().convert(weatherCache.getTempMin())) + context.getString(R.string.temperature_symbol));
		
		//temperature high
		setText(boldText, widgetView, R.id.txtHighTitle, context.getString(R.string.widger_temphigh_title));
		setText(boldText, widgetView, R.id.txtHighValue, (int) Math.round(widgetConfig.getTempUnit().convert(weatherCache.getTempMax())) + context.getString(R.string.temperature_symbol));
		
		//description
		setText(boldText, widgetView, R.id.txtWeatherText, weatherCache.getWeatherText());
		
		//  humidity
		setText(boldText, widgetView, R.id.txtHumidityTitle, context.getString(R.string.widger_wparam_title_humidity));
		setText(boldText, widgetView, R.id.txtHumidityValue, weatherCache.getHumidity());
		// Humidity is followed by a literal percent sign in its own view.
		setText(boldText, widgetView, R.id.txtHumiditySymbol, "%");
		
		//  pressure
		setText(boldText, widgetView, R.id.txtPressureTitle, context.getString(R.string.widger_wparam_title_pressure));
		// Pressure is rounded before the zero test, so any converted value that rounds to 0 (from
		// -0.5 up to, but not including, 0.5) shows "-".
		int pressureValue = (int) Math.round(widgetConfig.getPressureUnit().convert(weatherCache.getPressure()));
		setText(boldText, widgetView, R.id.txtPressureValue, pressureValue != 0 ? String.valueOf(pressureValue) : "-");
		setText(boldText, widgetView, R.id.txtPressureSymbol, widgetConfig.getPressureUnit().getSymbol(context));
		
		//  wind speed
		setText(boldText, widgetView, R.id.txtWindSpeedTitle, context.getString(R.string.wind));
		setText(boldText, widgetView, R.id.txtWindSpeedValue, widgetConfig.getSpeedUnit().format(weatherCache.getWindSpeed()));
		setText(boldText, widgetView, R.id.txtWindSpeedSymbol, widgetConfig.getSpeedUnit().getSymbol(context));
		
		// set wind direction
		setWindRose(context, widgetView, appWidgetId, WeatherData.getDegreesByName(weatherCache.getWindDirection().toLowerCase(Locale.ENGLISH)));
		
		updateClock(context, widgetConfig, widgetView);
		
		setDefaultClickIntent(context, widgetView, weatherCache, widgetConfig);
		
		// The content is revealed only after every view, the rose and the clock have been set on
		// these RemoteViews.
		setContentVisibility(widgetView, View.VISIBLE);
	}
	
	/**
	 * When bold, the text is wrapped in <b> and parsed as HTML, so any markup characters in it are
	 * interpreted; otherwise the string is set verbatim.
	 */
	private void setText(boolean boldText, RemoteViews widgetView, int layoutId, String text) {
		if (boldText) {
			StringBuilder builder = new StringBuilder();
			builder.append("<b>");
			builder.append(text);
			builder.append("</b>");
			widgetView.setTextViewText(layoutId, Html.fromHtml(builder.toString()));
		} else {
			widgetView.setTextViewText(layoutId, text);
		}
		
	}
	
	@Override
	public void updateClock(Context context, WidgetConfig widgetConfig, RemoteViews widgetView) {
		ScreenSize screenSize = DeviceConfig.getInstance().getScreenSize();
		boolean boldText = false;
		if (screenSize == ScreenSize.S0 || screenSize == ScreenSize.S1) {
			boldText = true;
		}
		Calendar cal = null;
		if (!widgetConfig.isDeviceTime()) {
			// get calendar from the time sync manager
			cal = TimeSyncManager.getInstance().getCalendar(widgetConfig.getTimeZone());
		} else {
			// get default calendar
			cal = Calendar.getInstance(widgetConfig.getTimeZone());
		}
		boolean is24HourFormat = widgetConfig.isTimeFormat24();
		// In 12-hour mode Calendar.HOUR runs from 0 to 11, so the check below turns noon and
		// midnight into 12.
		int hour_of_day = is24HourFormat ? cal.get(Calendar.HOUR_OF_DAY) : cal.get(Calendar.HOUR);
		int minute = cal.get(Calendar.MINUTE);
		if (!is24HourFormat && hour_of_day == 0) {
			hour_of_day = 12;
		}
		// Splitting hours and minutes into tens and units zero-pads both fields, e.g. 9:05 gives
		// 0, 9, 0, 5 and is written as "09:05".
		int hour_due = hour_of_day / 10;
		int hour_unit = hour_of_day % 10;
		int min_due = minute / 10;
		int min_unit = minute % 10;
		int am_pm = cal.get(Calendar.AM_PM);
		int day_of_week = cal.get(Calendar.DAY_OF_WEEK);
		DateFormatSymbols formatSymbols = new DateFormatSymbols();
		// getShortWeekdays is indexed by Calendar.DAY_OF_WEEK (1 for Sunday to 7 for Saturday), so
		// day_of_week selects the entry directly; the names come from the default locale.
		String days[] = formatSymbols.getShortWeekdays();
		String week = days[day_of_week];
		setText(boldText, widgetView, R.id.txtTime, "" + hour_due + hour_unit + ":" + min_due + min_unit);
		if (is24HourFormat){
			widgetView.setViewVisibility(R.id.txtAMPMIndicator, View.GONE);
		}else{
			widgetView.setViewVisibility(R.id.txtAMPMIndicator, View.VISIBLE);
			// An AM_PM value of 0 is Calendar.AM; any other value shows the PM string.
			setText(boldText, widgetView, R.id.txtAMPMIndicator, am_pm == 0 ? context.getResources().getString(R.string.AM)
					: context.getResources().getString(R.string.PM));
		}
		
        setText(boldText, widgetView, R.id.txtDate2DayOfWeek, week.toUpperCase(Locale.getDefault()));
	}
	
    @Override
    public void onDeleted(Context context, int[] appWidgetIds) {
    	super.onDeleted(context, appWidgetIds);
    	
    	for (int i = 0; i < appWidgetIds.length; ++i) {
    		try{
	    		File[] files = {
	    				new File(new File(context.getExternalCacheDir(), "external_widget_images"), filePrefix + String.valueOf(appWidgetIds[i])),
	    				new File(new File(context.getCacheDir(), "internal_widget_images"), filePrefix + String.valueOf(appWidgetIds[i]))};
	    		for (File mFile : files) {
	    			if (mFile.exists()) {
	    				mFile.delete();
	    			}
	    		}
    		} catch (Exception e) {
    			//pass
    		}
    	}
    }
	
    @SuppressLint("NewApi")
	protected void setWindRose(Context context, RemoteViews widgetView, int appWidgetId, float degrees) {
		//electronic compass
		Bitmap icon_wind = BitmapFactory.decodeResource(context.getResources(), 
						R.drawable.widget_weather_4_3_circle_with_clock_rose);
		Bitmap.Config bf = icon_wind.getConfig();
		if(bf == null){
			bf = Bitmap.Config.ARGB_8888;
		}
		Bitmap icon_wind_bitmap = Bitmap.createBitmap(icon_wind.getWidth(), 
														icon_wind.getHeight(), 
														bf);
		Canvas canvas = new Canvas(icon_wind_bitmap);
		Matrix matrix = new Matrix();
		matrix.setRotate(degrees, icon_wind.getWidth() / 2, icon_wind.getHeight() / 2);
		canvas.drawBitmap(icon_wind, matrix, new Paint());
		icon_wind.recycle();
		
		// The image is written to the external cache first; a null URI from saveBitmap triggers a
		// retry with the same file name under the internal cache.
		File folder = new File(context.getExternalCacheDir(), "external_widget_images");
		if(!folder.exists()){
			folder.mkdirs();
		}
		File mFile = new File(folder, filePrefix + String.valueOf(appWidgetId));
		
		Uri contentUri = saveBitmap(context, icon_wind_bitmap, mFile);
		
		if(contentUri == null){
			File internal_folder = new File(context.getCacheDir(), "internal_widget_images"); 
			if(!internal_folder.exists()){
				internal_folder.mkdirs();
			}
			mFile = new File(internal_folder, filePrefix + String.valueOf(appWidgetId));
			contentUri = saveBitmap(context, icon_wind_bitmap, mFile);
		}
		if(contentUri != null){
    		// The file name is the same on every update of this widget, so the URI is first
    		// cleared with an empty one. Otherwise the image view can treat the repeated URI as
    		// unchanged and keep showing the old rose.
    		widgetView.setImageViewUri(R.id.imgWindDirection, Uri.parse(""));
    		widgetView.setImageViewUri(R.id.imgWindDirection, contentUri);
		}
		// The rendered bitmap is recycled here even when no URI was produced, so it must not be
		// used after this call.
		icon_wind_bitmap.recycle();
	}

    /**
     * Writes the bitmap as PNG; the quality argument is ignored for this lossless format. It
     * returns a content URI from WeatherLiveFileProvider, under the package name plus
     * ".fileprovider" authority, only when the write finished without an exception; otherwise it
     * returns null.
     */
    private Uri saveBitmap(Context c,Bitmap icon_wind_bitmap, File mFile){
    	Uri contentUri = null;
    	boolean needToAdd = false;
    	FileOutputStream fOut = null;
    	try {
    		fOut = new FileOutputStream(mFile);
    		
    		icon_wind_bitmap.compress(Bitmap.CompressFormat.PNG, 100, fOut);
    		fOut.flush();
    		fOut.close();
    		
    		needToAdd = true;
    	} catch (Exception e){
    		//pass
    	} finally {
    		if(fOut!=null){
    		    try {
					fOut.close();
				} catch (Exception e2) {
					//pass
				}
    		}
    	}
		if(needToAdd){
			contentUri = WeatherLiveFileProvider.getUriForFile(c, c.getPackageName() + ".fileprovider", mFile);
		}
		return contentUri;
    }
    
	@Override
	protected int getMaxLocationLength() {
		return 20;
	}
	
	/**
	 * Joined with the widget id to name each widget's rose file, e.g. id 17 gives
	 * "4x3CircleWithClockRose17"; setWindRose and onDeleted build the same name from it.
	 */
	private static String filePrefix = "4x3CircleWithClockRose";
}
