/*
 * Shows a full-screen clock and weather view for one location, built from a stored widget
 * configuration and weather cache. onCreate reads the location and widget ids from the launching
 * intent, loads WidgetConfig and WeatherCache, scales the layout by screen width and density, then
 * fills the current conditions, the hourly strip and the daily slots. It hands the daily list to a
 * swipeable ForecastPagerAdapter with a circle indicator. A Timer runs WeatherRefreshTask every
 * second from launch, and updateClock redraws the clock digits, AM/PM marker and date. The static
 * slot arrays map forecast positions to view ids; onPause finishes the screen and onDestroy
 * releases the receiver and timer.
 */
package com.brivirel.pimpyourscreen.activity;

import com.google.analytics.tracking.android.EasyTracker;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.text.Html;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brivirel.pimpyourscreen.R;
import com.brivirel.pimpyourscreen.TimeSyncManager;
import com.brivirel.pimpyourscreen.UserPrefs;
import com.brivirel.pimpyourscreen.activity.support.ForecastPagerAdapter;
import com.brivirel.pimpyourscreen.device.DeviceChecks;
import com.brivirel.pimpyourscreen.images.TemperatureLookup;
import com.brivirel.pimpyourscreen.resources.AppLog;
import com.brivirel.pimpyourscreen.resources.ResourceIdResolver;
import com.brivirel.pimpyourscreen.units.Unit;
import com.brivirel.pimpyourscreen.viewpagerindicator.CirclePageIndicator;
import com.brivirel.pimpyourscreen.weather.CityWeather;
import com.brivirel.pimpyourscreen.weather.DayForecast;
import com.brivirel.pimpyourscreen.weather.HourForecast;
import com.brivirel.pimpyourscreen.weather.WeatherData;
import com.brivirel.pimpyourscreen.widget.weather.DaySlot;
import com.brivirel.pimpyourscreen.widget.weather.HourSlot;
import com.brivirel.pimpyourscreen.widget.weather.model.WeatherCache;
import com.brivirel.pimpyourscreen.widget.weather.model.WidgetConfig;
import com.brivirel.view.InfiniteViewPager;

import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

public class WeatherAcuActivity extends GenericActivity implements ViewPager.OnPageChangeListener  {

	/**
	 * Written only through setCurrentWeather; being static, the value outlives any single instance
	 * of the screen.
	 */
	static WeatherCache currentWeather;
	/**
	 * Eight hourly positions; fillShortForecast fills at most this many, stopping once every slot
	 * is used.
	 */
	protected static final  HourSlot[] hourSlots = new HourSlot[8];
	/**
	 * Four daily positions, each holding an icon, weekday name, maximum and minimum view id;
	 * fillLongForecast stops at this length.
	 */
	protected static final  DaySlot[] daySlots = new DaySlot[4];
	/**
	 * Static, so it keeps the id from the most recent onCreate: -1 when the intent lacks the "id"
	 * extra or reading it fails, and 0 before any instance has been created.
	 */
	private static long locationId;
	
	/**
	 * Given to the page indicator at the end of onCreate, while the activity itself is registered
	 * as the view pager's listener.
	 */
	private ViewPager.OnPageChangeListener pageChangeListener = new WeatherPageListener(this);
	
	static{
		// Slot i uses the view ids numbered i+1, so array order equals the numbering of the
		// layout's hourly views.
		hourSlots[0] = new HourSlot(R.id.imgHourWeatherIcon1, R.id.txtHourTime1, R.id.txtHourAMPM1, R.id.txtHourTemp1);
		hourSlots[1] = new HourSlot(R.id.imgHourWeatherIcon2, R.id.txtHourTime2, R.id.txtHourAMPM2, R.id.txtHourTemp2);
		hourSlots[2] = new HourSlot(R.id.imgHourWeatherIcon3, R.id.txtHourTime3, R.id.txtHourAMPM3, R.id.txtHourTemp3);
		hourSlots[3] = new HourSlot(R.id.imgHourWeatherIcon4, R.id.txtHourTime4, R.id.txtHourAMPM4, R.id.txtHourTemp4);
		hourSlots[4] = new HourSlot(R.id.imgHourWeatherIcon5, R.id.txtHourTime5, R.id.txtHourAMPM5, R.id.txtHourTemp5);
		hourSlots[5] = new HourSlot(R.id.imgHourWeatherIcon6, R.id.txtHourTime6, R.id.txtHourAMPM6, R.id.txtHourTemp6);
		hourSlots[6] = new HourSlot(R.id.imgHourWeatherIcon7, R.id.txtHourTime7, R.id.txtHourAMPM7, R.id.txtHourTemp7);
		hourSlots[7] = new HourSlot(R.id.imgHourWeatherIcon8, R.id.txtHourTime8, R.id.txtHourAMPM8, R.id.txtHourTemp8);
		daySlots[0] = new DaySlot(R.id.imgDayWeatherIcon1, R.id.txtWeekdayName1, R.id.txtDayTempMax1, R.id.txtDayTempMin1);
		daySlots[1] = new DaySlot(R.id.imgDayWeatherIcon2, R.id.txtWeekdayName2, R.id.txtDayTempMax2, R.id.txtDayTempMin2);
		daySlots[2] = new DaySlot(R.id.imgDayWeatherIcon3, R.id.txtWeekdayName3, R.id.txtDayTempMax3, R.id.txtDayTempMin3);
		daySlots[3] = new DaySlot(R.id.imgDayWeatherIcon4, R.id.txtWeekdayName4, R.id.txtDayTempMax4, R.id.txtDayTempMin4);
	}
	
	
	/**
	 * Returns the shared static value, so a caller sees whichever instance was created last, not
	 * necessarily the one on screen.
	 */
	public static long getLastLocationId(){
		return locationId;
	}

	@Override
	protected void onStart() {
		super.onStart();
		// Paired with activityStop in onStop so analytics sees matching start and stop events.
		EasyTracker.getInstance().activityStart(this);
	}

    @SuppressLint("NewApi")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

        Uri intentUrl = getIntent().getData();
        EasyTracker.getInstance().setContext(this);
        // Only URIs that carry data are inspected; a plain launch intent skips campaign tracking
        // entirely.
        if (intentUrl != null ) {
            // When utm_source is present the whole URI is reported and referrer is not consulted.
            if (intentUrl.getQueryParameter("utm_source") != null) {
                EasyTracker.getTracker().setCampaign(intentUrl.toString());
            } else {
                if (intentUrl.getQueryParameter("referrer") != null) {
                    EasyTracker.getTracker().setReferrer(intentUrl.getQueryParameter("referrer"));
                }
            }
        }

		// Registered on the application context, so onDestroy has to unregister on that same
		// context.
		batteryReceiver = new BatteryReceiver(this);
		getApplicationContext().registerReceiver(batteryReceiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));


		setContentView(R.layout.widget_weather_accu);
		
		// This bold sans-serif face is applied to all clock and condition labels below and later
		// passed to the adapter's applyTypography.
		Typeface boldCondensed = Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD);
		@SuppressWarnings("unused")
		Typeface lightCondensed = Typeface.create(Typeface.SANS_SERIF, Typeface.NORMAL);

		((TextView) findViewById(R.id.clock_txtAMPMIndicator2)).setTypeface(boldCondensed);
		((TextView) findViewById(R.id.clock_txtDate2DayOfMonth)).setTypeface(boldCondensed);
		((TextView) findViewById(R.id.clock_txtDate2DayOfWeek)).setTypeface(boldCondensed);
		((TextView) findViewById(R.id.clock_txtDate2Month)).setTypeface(boldCondensed);
		((TextView) findViewById(R.id.clock_txtDistanceSymbol)).setTypeface(boldCondensed);
		((TextView) findViewById(R.id.clock_txtDistanceValue)).setTypeface(boldCondensed);
		((TextView) findViewById(R.id.clock_txtFeelLikeTitle)).setTypeface(boldCondensed);
		((TextView) findViewById(R.id.clock_txtFeelLikeValue)).setTypeface(boldCondensed);
		((TextView) findViewById(R.id.clock_txtHighTitle)).setTypeface(boldCondensed);
		((TextView) findViewById(R.id.clock_txtHighTitleAligner)).setTypeface(boldCondensed);
		((TextView) findViewById(R.id.clock_txtHighValue)).setTypeface(boldCondensed);
		((TextView) findViewById(R.id.clock_txtHumiditySymbol)).setTypeface(boldCondensed);
		((TextView) findViewById(R.id.clock_txtHumidityValue)).setTypeface(boldCondensed);
		((TextView) findViewById(R.id.clock_txtLocationName)).setTypeface(boldCondensed);
		((TextView) findViewById(R.id.clock_txtLowTitle)).setTypeface(boldCondensed);
		((TextView) findViewById(R.id.clock_txtLowTitleAligner)).setTypeface(boldCondensed);
		((TextView) findViewById(R.id.clock_txtLowValue)).setTypeface(boldCondensed);
		((TextView) findViewById(R.id.clock_txtMessage)).setTypeface(boldCondensed);
		((TextView) findViewById(R.id.clock_txtPercipitationSymbol)).setTypeface(boldCondensed);
		((TextView) findViewById(R.id.clock_txtPercipitationValue)).setTypeface(boldCondensed);
		((TextView) findViewById(R.id.clock_txtTemperature)).setTypeface(boldCondensed);
		((TextView) findViewById(R.id.clock_txtTemperatureSymbol)).setTypeface(boldCondensed);
		((TextView) findViewById(R.id.clock_txtWeatherText)).setTypeface(boldCondensed);
		((TextView) findViewById(R.id.clock_txtWindSpeedSymbol)).setTypeface(boldCondensed);
		((TextView) findViewById(R.id.clock_txtWindSpeedValue)).setTypeface(boldCondensed);

		((TextView) findViewById(R.id.clock_txtFeelLikeTitle)).setTextScaleX(0.92f);
		((TextView) findViewById(R.id.clock_txtWeatherText)).setTextScaleX(0.92f);
		((TextView) findViewById(R.id.clock_txtDate2DayOfMonth)).setTextScaleX(0.92f);
		((TextView) findViewById(R.id.clock_txtDate2DayOfWeek)).setTextScaleX(0.92f);
		((TextView) findViewById(R.id.clock_txtDate2Month)).setTextScaleX(0.92f);
		
    	handler = new Handler();
		
		View v1 = findViewById(R.id.preview);
		// Width in pixels and density in dpi drive every scaling branch that follows.
		final DisplayMetrics metrics = getResources().getDisplayMetrics();
        final int width = metrics.widthPixels;
        final int hdpi = metrics.densityDpi;
        final float ydpi = metrics.xdpi; 
        
		 
        // setScaleX and setScaleY exist only from API 11, so older devices skip the whole scaling
        // block and get only the width-based padding and height rules after it.
        if (DeviceChecks.getSdkInt() >= 11){
          // Worked case: width 720 and 240 dpi goes through the width > 600 branch (scale 1.55),
          // is not Asus and not 800 wide, so the indicator height becomes height * 22/50; a 150 px
          // indicator ends at 66 px.
          if (width > 540 && width < 1080 ){
  	        if (hdpi < 280){
  	           ViewGroup.LayoutParams params = findViewById(R.id.llPgrIndicator).getLayoutParams();
  	           if (width > 600){
  		         v1.setScaleX(1.55f); 
   		         v1.setScaleY(1.55f);
  	           } else {
  	        	 // Multiplication runs before division, so 150 * 4/3 is 600/3 = 200 rather than
  	        	 // 150 * 1. This grows the params object that the following branch then shrinks
  	        	 // again before applying it.
  	        	 params.height =  params.height * 4/3 ;
  		       	 v1.setScaleX(1.51f); 
   		       	 v1.setScaleY(1.51f);
  	           }
  	           // Each of these three branches rescales the same params object and is the point
  	           // where it is actually applied to the indicator.
  	           if (DeviceChecks.isAsus()) {
                    params.height/=2;
                  findViewById(R.id.llPgrIndicator).setLayoutParams(params);
                  findViewById(R.id.llPgrIndicator).setPadding(10, 0, -9, -8);
               }  else if (width == 800 && (hdpi < 230 && hdpi >200)) {
                 params.height = params.height * 30/50 ;
                   findViewById(R.id.llPgrIndicator).setLayoutParams(params);
                   findViewById(R.id.llPgrIndicator).setPadding(4, 0, -4, 10);
               }  else {
                   params.height = params.height * 22/50 ;
                   findViewById(R.id.llPgrIndicator).setLayoutParams(params);
                   findViewById(R.id.llPgrIndicator).setPadding(10, 2, -9, -6);
               } 
               // Reads the indicator height already reduced above and multiplies it again, so a
               // 900-wide screen in the default branch goes 150 → 66 → 110 px.
               if (width == 900){
  	        	   ViewGroup.LayoutParams params2 = findViewById(R.id.llPgrIndicator).getLayoutParams();
  	        	   params2.height = params2.height * 5/3 ;
  	        	   findViewById(R.id.llPgrIndicator).setLayoutParams(params2);      	     	   
  	           }
  	        } else {
  		       // Dense screens (280 dpi or more) in the 541–1079 width range get a smaller scale
  		       // and an indicator shrunk to four fifths.
  		       v1.setScaleX(1.1f); 
			   v1.setScaleY(1.1f);
		       ViewGroup.LayoutParams params = findViewById(R.id.llPgrIndicator).getLayoutParams();
		       params.height =  params.height * 4/5;
		       findViewById(R.id.llPgrIndicator).setLayoutParams(params);
  	        }
      	  }  
      	  else if(width > 900 ){
      	      v1.setScaleX(1.08f); 
  	          v1.setScaleY(1.08f);
  		      ViewGroup.LayoutParams params = findViewById(R.id.llPgrIndicator).getLayoutParams();
  		      params.height =  params.height * 4/3 ;
  		      findViewById(R.id.llPgrIndicator).setLayoutParams(params);
                findViewById(R.id.llPgrIndicator).setPadding(24, 6, -24, -12);
      	  } else {
      		// Remaining case is width of 540 or less; 480 and 540 wide screens get a slightly
      		// larger scale than the rest.
      		if (width == 480 || width == 540){
  		       v1.setScaleX(1.09f); 
  		       v1.setScaleY(1.09f);
      		} else {
      		   v1.setScaleX(1.08f); 
  		       v1.setScaleY(1.08f);
      		}    
  		    ViewGroup.LayoutParams params = findViewById(R.id.llPgrIndicator).getLayoutParams();
  		    params.height =  params.height * 2/3 ;
  		    findViewById(R.id.llPgrIndicator).setLayoutParams(params);
      	  }
        }
        // These checks run after the SDK block and on every API level, so they compound with it: a
        // 320-wide screen on API 11+ goes 150 → 100 → 60 px, and the 240-wide padding overwrites
        // the 540 one.
        if( width <=540){
      		  findViewById(R.id.llPgrIndicator).setPadding(13, 0, -13, 0);
      	} 
        if(width <= 320 ){
        	ViewGroup.LayoutParams params = findViewById(R.id.llPgrIndicator).getLayoutParams();
	        params.height = params.height * 3/5 ;
	        findViewById(R.id.llPgrIndicator).setLayoutParams(params);
        } 
        if(width <= 240){
          	findViewById(R.id.llPgrIndicator).setPadding(4, 0, -4, 0);
        }
				
		// Sets the navigation bar title to the app name and opens the about screen on click; the
		// two nulls leave the remaining slots unset.
		setNavigationAll(getText(R.string.app_name), new OpenAboutClickListener(this), null, null);
		
		Intent startIntent = getIntent();
		// If reading the extras throws, the fields are reset and onCreate returns before the
		// timer, panels and pager exist, so timer and clockTask stay null, which the null checks
		// in onPause and onDestroy handle.
		try {
			// Missing numeric extras fall back to -1; missing string extras come back as null
			// rather than the empty strings used on failure.
			locationId = startIntent.getLongExtra("id", -1);
			widgetId = startIntent.getIntExtra("widget_id", -1);
			locationName = startIntent.getStringExtra("widget_location_name");
			locationCountry = startIntent.getStringExtra("widget_location_contry");
		} catch (Exception e) {
			locationId = -1;
			widgetId = -1;
			locationName = "";
			locationCountry = "";
			return;
		} 

        PimpYourScreenApplication.getInstance().ensureInitialized();
		
		// Starting at the current time makes the first run immediate, then repeat every 1000 ms.
		Date systemDate = new Date();
		systemDate.setTime(java.lang.System.currentTimeMillis());
		// The configuration is keyed by widget id and the cache by location id; the forecasts
		// below reload the city through the configuration using the cache's own location id.
		WidgetConfig widgetConfig = WidgetConfig.load(widgetId);
		WeatherCache weatherCache = WeatherCache.load(locationId);
		// The task holds this activity and the configuration; onPause cancels the task and
		// onDestroy cancels the timer.
		clockTask = new WeatherRefreshTask(this , widgetConfig);
		timer = new Timer();
		timer.schedule(clockTask, systemDate, 1000);
		fillWeatherInfo(widgetConfig, weatherCache);
		fillShortForecast(widgetConfig, weatherCache);
		// Must run before setItems below, because it is what assigns the longForecast field the
		// adapter receives.
		fillLongForecast(widgetConfig, weatherCache);
		// The pager is built in code and placed into the bottom panel only after the panel's
		// existing children are removed.
		viewPager = new InfiniteViewPager(this);
		forecastBottomPanel = (LinearLayout) findViewById(R.id.panel_forecast_bottom);
		pageHelper = new UserPrefs(this);
		forecastBottomPanel.removeAllViews();

        forecastAdapter = new ForecastPagerAdapter(this);
        viewPager.setAdapter(forecastAdapter);

        // Typography is applied before setItems so items are created with the chosen face, sizes
        // and temperature unit.
        forecastAdapter.applyTypography(width, hdpi, boldCondensed, ydpi, widgetConfig.getTempUnit());
        forecastAdapter.setItems(longForecast);

		forecastBottomPanel.addView(viewPager);

		viewPager.setPadding(10, 0, 10, 0);
		// setOverScrollMode exists only from API 9, so this tuning is skipped on older devices.
		if( DeviceChecks.getSdkInt() >= 9){
			viewPager.setOverScrollMode(View.OVER_SCROLL_NEVER);
			viewPager.setAnimationCacheEnabled(false);
			viewPager.setFadingEdgeLength(0);
		}	

		viewPager.setOnPageChangeListener(this);
		viewPager.setScrollChildId( R.id.pgrForecastLong);
		viewPager.setVisibility(View.VISIBLE);
		viewPager.setSwipeEnabled(true);
		
		findViewById(R.id.llPgrIndicator).setVisibility(View.VISIBLE);
		
		pageIndicator = (CirclePageIndicator)findViewById(R.id.pgrIndicator);
		pageIndicator.setViewPager(viewPager);
		pageIndicator.setCurrentItem(0);
		pageIndicator.setOnPageChangeListener(pageChangeListener);
	}
	
	@Override
	protected void onStop() {
		super.onStop();
		EasyTracker.getInstance().activityStop(this);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Unregisters on the application context, matching where onCreate registered the receiver.
		if (batteryReceiver != null)
			getApplicationContext().unregisterReceiver(batteryReceiver);
		if (timer != null)
			timer.cancel();
	}
	
	/**
	 * Fills the current-conditions block; temperatures are converted into the configured unit and
	 * rounded, so a converted 21.6 shows as 22.
	 */
	public void fillWeatherInfo(WidgetConfig widgetConfig, WeatherCache weatherCache){

		setContentVisibility(View.VISIBLE);
		((TextView) findViewById(R.id.clock_txtLocationName)).setText( Html.fromHtml("<b>" + widgetConfig.getLocationName()+ ", </b>" + widgetConfig.getLocationCountry()));
		((TextView) findViewById(R.id.clock_txtTemperature)).setText( ""+(int)Math.round(widgetConfig.getTempUnit().convert(weatherCache.getTemp())) );
		((TextView) findViewById(R.id.clock_txtTemperatureSymbol)).setText(""+widgetConfig.getTempUnit().getSymbol(this));
		
		// The feels-like, low and high values use the generic degree string resource, while the
		// main temperature uses the unit's own symbol.
		int tempFeel = (int)Math.round( widgetConfig.getTempUnit().convert(weatherCache.getTempFeelLike()));
		((TextView) findViewById(R.id.clock_txtFeelLikeValue)).setText(
				tempFeel + getString(R.string.temperature_symbol));

		int tempMin = (int)Math.round( widgetConfig.getTempUnit().convert(weatherCache.getTempMin()));
		((TextView) findViewById(R.id.clock_txtLowValue)).setText(""+tempMin + getString(R.string.temperature_symbol));
		int tempMax = (int)Math.round( widgetConfig.getTempUnit().convert(weatherCache.getTempMax()));
		((TextView) findViewById(R.id.clock_txtHighValue)).setText(""+tempMax + getString(R.string.temperature_symbol));
		((TextView) findViewById(R.id.clock_txtWeatherText)).setText(weatherCache.getWeatherText()+" ");
		((TextView) findViewById(R.id.clock_txtHumidityValue)).setText(weatherCache.getHumidity());
		TextView tmpTxtPercipitationValue = (TextView) findViewById(R.id.clock_txtPercipitationValue);
		TextView tmpTxtPercipitationSymbol = (TextView) findViewById(R.id.clock_txtPercipitationSymbol);
		
		// The precipitation unit follows the pressure unit: inches of pressure show the raw value
		// in inches, any other pressure unit shows millimetres. Values are rounded to two
		// decimals, e.g. 0.256 → 25.6 → 26 → 0.26, and an exact zero prints as "0" instead of
		// "0.0".
		if (widgetConfig.getPressureUnit() == Unit.pressureInchesUnit){
			double value = weatherCache.getPercipitation();
			double value_ = (double)Math.round(value*100)/100;
			tmpTxtPercipitationValue.setText((value_ != 0?""+value_:"0"));
			tmpTxtPercipitationSymbol.setText(Unit.precipitationInchesUnit.getSymbol(this)+ " ");
		} else {
			double value =  Unit.precipitationMmUnit.convert(weatherCache.getPercipitation());
			double value_ = (double)Math.round(value*100)/100;
			tmpTxtPercipitationValue.setText((value_ != 0?""+value_:"0"));
			tmpTxtPercipitationSymbol.setText(Unit.precipitationMmUnit.getSymbol(this)+ " ");
		}
		
		// Pressure is rounded to a whole number, e.g. 1013.4 → 1013; a converted value of exactly
		// 0 shows "-" instead.
		double value = widgetConfig.getPressureUnit().convert(weatherCache.getPressure());
		double value_ = (double)Math.round(value);
		((TextView) findViewById(R.id.clock_txtPressureValue)).setText(""+ (value!=0?(int)value_:"-") + " ");
		((TextView) findViewById(R.id.clock_txtPressureSymbol)).setText(widgetConfig.getPressureUnit().getSymbol(this)+" ");

		TextView tmpTxtDistanceValue = (TextView) findViewById(R.id.clock_txtDistanceValue);
		TextView tmpTxtDistanceSymbol = (TextView) findViewById(R.id.clock_txtDistanceSymbol);
		// The visibility unit follows the speed unit: miles per hour selects miles, any other
		// speed unit kilometres.
		if (widgetConfig.getSpeedUnit() == Unit.milesPerHourUnit){
			tmpTxtDistanceValue.setText(Unit.distanceMilesUnit.format(weatherCache.getVisibility()));
			tmpTxtDistanceSymbol.setText(Unit.distanceMilesUnit.getSymbol(this)+ " ");
		} else {
			tmpTxtDistanceValue.setText(Unit.distanceKilometersUnit.format(weatherCache.getVisibility()));
			tmpTxtDistanceSymbol.setText(Unit.distanceKilometersUnit.getSymbol(this)+ " ");
		}
		
		((TextView) findViewById(R.id.clock_txtWindSpeedValue)).setText(widgetConfig.getSpeedUnit().format(weatherCache.getWindSpeed()));
		((TextView) findViewById(R.id.clock_txtWindSpeedSymbol)).setText(widgetConfig.getSpeedUnit().getSymbol(this));

		// Icon padding depends on width and density; widths from 480 to 600 keep the layout's own
		// padding.
		final DisplayMetrics metrics = getResources().getDisplayMetrics();
		int widthPixels = metrics.widthPixels;
        int hdpi = metrics.densityDpi;
        
		ImageView clock_imgWeatherIcon = ((ImageView) findViewById(R.id.clock_imgWeatherIcon));
        
		clock_imgWeatherIcon.setImageResource(weatherCache.getIconResource());
		if (widthPixels > 600){
            if (hdpi < 280) {
			    clock_imgWeatherIcon.setPadding(0, -3, 0, 3);
            } else {
            	clock_imgWeatherIcon.setPadding(0, -10, 0, 10);
            }
		} else {
			if (widthPixels < 480){
				clock_imgWeatherIcon.setPadding(0, -3, 0, 3);
			}
		}
		// Shifts the scroll content up by a twentieth of the width, e.g. 720 px gives -36 top and
		// 36 bottom padding.
		findViewById(R.id.scroll_container).setPadding(0, -(widthPixels/20), 0,  widthPixels/20);
		// The wind direction name is lowercased before WeatherData maps it to degrees for the
		// pointer.
		rotateWindPointer(this, WeatherData.getDegreesByName(weatherCache.getWindDirection().toLowerCase()));
	}

	/**
	 * Draws the pointer rotated about its centre onto a new bitmap of the same size, so parts that
	 * rotate outside the original bounds are clipped; a fresh bitmap is decoded and created on
	 * every call.
	 */
	protected void rotateWindPointer(Context context, float angle){

		@SuppressWarnings("deprecation")
		Bitmap pointer = BitmapFactory.decodeResource(context.getResources(), R.drawable.widget_wind_pointer);
		Bitmap limagemp = Bitmap.createBitmap(pointer.getWidth(), pointer.getHeight(), pointer.getConfig());
		Canvas c = new Canvas(limagemp);
		Matrix mtx = new Matrix();
		mtx.setRotate(angle, pointer.getWidth()/2, pointer.getHeight()/2);
		c.drawBitmap(pointer, mtx, new Paint());		
		ImageView wind = (ImageView) findViewById(R.id.clock_imgWindDirection);
		wind.setImageBitmap(limagemp);

	}
	
	/**
	 * The message view is shown exactly when the content is hidden, and vice versa; the wind views
	 * follow the content.
	 */
	protected void setContentVisibility(int visible){
		
		if (visible == View.VISIBLE){
			findViewById(R.id.clock_txtMessage).setVisibility(View.INVISIBLE );
		} else {
			findViewById(R.id.clock_txtMessage).setVisibility(View.VISIBLE );
		}
		findViewById(R.id.clock_ltContent).setVisibility(visible);
		findViewById(R.id.clock_txtWindSpeedValue).setVisibility(visible);
		findViewById(R.id.clock_txtWindSpeedSymbol).setVisibility(visible);
		findViewById(R.id.clock_imgWindDirection).setVisibility(visible);
	}

	/**
	 * Fills the hourly strip. With device time the forecast end time is shown, otherwise its start
	 * time. In 12-hour mode hour 0 becomes 12, so midnight reads "12:00 " with AM; in 24-hour mode
	 * 14:00 reads "14:00" and the AM/PM view is removed.
	 */
	protected void fillShortForecast(WidgetConfig widgetConfig, WeatherCache weatherCache){
		findViewById(R.id.panel_forecast_short).setVisibility(View.VISIBLE);
		ArrayList<HourForecast> shortForecast = getShortForecast(widgetConfig, weatherCache.getLocationId());
		int index = 0;
		for(HourForecast hf: shortForecast){
			Date time = widgetConfig.isDeviceTime()?hf.getEndTime():hf.getTime();
			String hour = "";
			String temperature = "";
			String apmpm = "";

			Calendar cal = Calendar.getInstance();
			cal.setTime(time);
			if (!widgetConfig.isTimeFormat24()){
				int hourInt = cal.get(Calendar.HOUR);
				hourInt = hourInt == 0?12:hourInt;
				hour = (hourInt) + ":00 ";
				int AM_PM = cal.get(Calendar.AM_PM);
				apmpm = (AM_PM == Calendar.AM?"AM":"PM");
				((TextView) findViewById(hourSlots[index].ampmId)).setText(apmpm);
				findViewById(hourSlots[index].ampmId).setVisibility(View.VISIBLE);
			} else {
				hour = cal.get(Calendar.HOUR_OF_DAY) + ":00";
				findViewById(hourSlots[index].ampmId).setVisibility(View.GONE);
			}

			temperature = widgetConfig.getTempUnit().format(hf.getTemperature())+"°";
			((ImageView) findViewById(hourSlots[index].iconId)).setImageResource(hf.getIconResource());
			((TextView) findViewById(hourSlots[index].timeId)).setText(hour);
			((TextView) findViewById(hourSlots[index].tempId)).setText(temperature);
			
			index++;
			// Slots left over when the list is shorter than eight keep whatever the layout already
			// shows.
			if( index >= hourSlots.length ) {
				AppLog.logWarning("!!!!", "fillPanelShort(): shortForecast size > shortForecastIDArray size. Stop filling panel.");
				break;
			}
		}
	}

	/**
	 * Fills the four daily slots and keeps the whole list in longForecast for the pager; each icon
	 * comes from the day's daytime part and each weekday name is uppercased.
	 */
	protected void fillLongForecast(WidgetConfig widgetConfig, WeatherCache weatherCache){
		findViewById(R.id.panel_forecast_long).setVisibility(View.VISIBLE);
		longForecast = getLongForecast(widgetConfig, weatherCache.getLocationId());
		int index = 0;
		for(DayForecast df: longForecast){
			ImageView iconView = (ImageView) findViewById(daySlots[index].iconId);
			iconView.setImageResource(df.getDaytime().getIconDimension());
			TextView dayName = (TextView) findViewById(daySlots[index].dayNameId);
			dayName.setText(df.getShortWeekday().toString().toUpperCase());

			String minTemp = widgetConfig.getTempUnit().format(df.getMinTemp()) +"°";
			String maxtemp = widgetConfig.getTempUnit().format(df.getMaxTemp()) +"°";
			TextView minTempView = (TextView) findViewById(daySlots[index].tempMinId);
			minTempView.setText(minTemp);	
			TextView maxTempView = (TextView) findViewById(daySlots[index].tempMaxId);
			maxTempView.setText(maxtemp);	

			index++;
			if( index >= daySlots.length ) {
				AppLog.logWarning("!!!!", "fillPanelLong(): longForecast size > longForecastIDArray size. Stop filling panel.");
				break;
			}

		}
	}

    /**
     * Loads the city, and only if its display hours are null or empty asks it to rebuild them once
     * and reads again; the result may still be empty.
     */
    protected ArrayList<HourForecast> getShortForecast(WidgetConfig widgetConfig, long locationId){
        CityWeather w  = widgetConfig.loadLocationById(locationId);
        ArrayList<HourForecast> listHf = w.getDisplayHours();

        if (listHf == null || listHf.isEmpty()) {
            w.updateDisplay();
            listHf = w.getDisplayHours();
        }
        return listHf;
    }

    /**
     * Same refresh-once pattern as getShortForecast, but for the upcoming days list.
     */
    protected ArrayList<DayForecast> getLongForecast(WidgetConfig widgetConfig, long locationId){
        CityWeather w  = widgetConfig.loadLocationById(locationId);
        ArrayList<DayForecast> listDf = w.getUpcomingDays();
    	
        if (listDf == null || listDf.isEmpty()) {
            w.updateDisplay();
            listDf = w.getUpcomingDays();
        }
        return listDf;
    }

	/**
	 * Leaving the screen always finishes it, so each return goes through onCreate and reloads the
	 * intent extras and cached data.
	 */
	@Override
	protected void onPause() {
		super.onPause();    	 
    	if(!this.isFinishing())
    		finish();
    	// The clock stops with the screen; otherwise it would keep redrawing the finished screen and
    	// take the weather handed over for the next one.
    	if (clockTask != null)
    		clockTask.cancel();
	}

	/**
	 * The three page callbacks are required by the listener interface and intentionally do
	 * nothing.
	 */
	@Override
	public void onPageScrollStateChanged(int value) {
		
	}

	@Override
	public void onPageScrolled(int position, float offset, int offsetPixels) {
		
	}

	@Override
	public void onPageSelected(int value) {

	}

	protected int scrollPosition;
	protected int heightOffset;
	/**
	 * Created in onCreate and shown in the bottom panel; its adapter holds the long forecast.
	 */
	InfiniteViewPager viewPager;
	private TimerTask clockTask;
	private Timer timer;
	private BatteryReceiver batteryReceiver;
	Handler handler;
	private int widgetId;
	private String locationName;
	private String locationCountry;
	private LinearLayout forecastBottomPanel;
	private ForecastPagerAdapter forecastAdapter;
	private UserPrefs pageHelper;
	/**
	 * Set by fillLongForecast and then passed to the adapter; null until that call has run.
	 */
	private ArrayList<DayForecast> longForecast;
	private CirclePageIndicator pageIndicator;



	/**
	 * Shows the message view hidden and the content visible, then redraws the clock. Time comes
	 * from TimeSyncManager unless the configuration uses device time, in which case the system
	 * calendar in the configured zone is used. Each time digit is turned into an image through
	 * TemperatureLookup.convert.
	 */
	public void updateClock(Context context, WidgetConfig widgetConfig) {

		findViewById(R.id.clock_txtMessage).setVisibility(View.INVISIBLE);
		findViewById(R.id.clock_ltContent).setVisibility(View.VISIBLE);


		final ResourceIdResolver r = ResourceIdResolver.getInstance();

		((ImageView) findViewById(R.id.clock_imgClockRefHours)).setImageResource(r.getResourceId(5200));
		((ImageView) findViewById(R.id.clock_imgClockRefMinutes)).setImageResource(r.getResourceId(5200));

		((ImageView) findViewById(R.id.clock_imgClockHoursOver)).setImageResource(r.getResourceId(5300));
		((ImageView) findViewById(R.id.clock_imgClockMinutesOver)).setImageResource(r.getResourceId(5300));

		Calendar calendar = null;

		// The synced calendar is asked for the configured zone, so both sources yield the same
		// fields.
		if( !widgetConfig.isDeviceTime() ) {
			calendar = TimeSyncManager.getInstance().getCalendar(widgetConfig.getTimeZone());
		}else {
			calendar = Calendar.getInstance(widgetConfig.getTimeZone());
		}			

		final boolean isTimeFormat24 = widgetConfig.isTimeFormat24();
		// 12-hour mode reads HOUR (0–11), 24-hour mode HOUR_OF_DAY (0–23); 23:05 gives digits 2,
		// 3, 0, 5.
		final int hour = isTimeFormat24 ? calendar.get(Calendar.HOUR_OF_DAY) : calendar.get(Calendar.HOUR);
		final int minute = calendar.get(Calendar.MINUTE);

		// In 12-hour mode hour 0 is shown as 12
		final int hoursH = (!isTimeFormat24 && hour == 0) ? 1 : hour / 10;
		final int hoursL = (!isTimeFormat24 && hour == 0) ? 2 : hour % 10;

		// Minute 7 splits into digits 0 and 7; 45 into 4 and 5.
		final int minutesH = minute / 10;
		final int minutesL = minute % 10;

		final int amPm = calendar.get(Calendar.AM_PM);
		final int dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
		final int month = calendar.get(Calendar.MONTH);
		final int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
		// Names come from the default locale; Calendar.MONTH is zero-based and indexes getMonths
		// directly, and DAY_OF_WEEK runs 1–7, matching getWeekdays, whose index 0 is empty.
		DateFormatSymbols dfs = new DateFormatSymbols();
		String months[] = dfs.getMonths();
		String monthName = months[month];
		String weekdays[] = dfs.getWeekdays();

		String day = weekdays[dayOfWeek];

		((ImageView) findViewById(R.id.clock_imgClockHours1)).setImageResource(TemperatureLookup.convert(hoursH));
		((ImageView) findViewById(R.id.clock_imgClockHours2)).setImageResource(TemperatureLookup.convert(hoursL));

		((ImageView) findViewById(R.id.clock_imgClockMinutes1)).setImageResource(TemperatureLookup.convert(minutesH));
		((ImageView) findViewById(R.id.clock_imgClockMinutes2)).setImageResource(TemperatureLookup.convert(minutesL));

		// The clock's AM/PM labels come from string resources, unlike the hourly strip, which
		// writes fixed "AM"/"PM".
		String firstTimeLetter = context.getResources().getString(R.string.AM);
		String lastTimeLetter = context.getResources().getString(R.string.PM);

		if (isTimeFormat24) {
			findViewById(R.id.clock_txtAMPMIndicator2).setVisibility(View.GONE);
		} else {
			findViewById(R.id.clock_txtAMPMIndicator2).setVisibility(View.VISIBLE);
			((TextView) findViewById(R.id.clock_txtAMPMIndicator2)).setText((amPm == Calendar.AM ? firstTimeLetter : lastTimeLetter));
		}

		String date = String.valueOf(dayOfMonth);
		((TextView) findViewById(R.id.clock_txtDate2DayOfWeek)).setText(day+" ");
		((TextView) findViewById(R.id.clock_txtDate2DayOfMonth)).setText(date+" ");
		((TextView) findViewById(R.id.clock_txtDate2Month)).setText(monthName+" ");

	}

    /**
     * Replaces the shared static weather for every instance; nothing here copies the object.
     */
    public static void setCurrentWeather(WeatherCache requestedCache) {
        currentWeather = requestedCache;
    }




}
