/*
 * Binds one hourly-forecast cell of the widget layout and shows an hour's weather in it. Unlike
 * the text-layout hour cell, initLayout does everything in one call: it looks up the icon, time
 * and temperature views, sets fonts, and sizes the cell, icon and texts through a
 * ViewConfigurator. displayWeatherData chooses device or local time, formats the hour, and writes
 * the icon and temperature. initLayout must run first, because the other methods use the fields it
 * sets.
 */
package com.brivirel.pimpyourscreen.layout;

import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.brivirel.pimpyourscreen.FontManager;
import com.brivirel.pimpyourscreen.R;
import com.brivirel.pimpyourscreen.activity.PimpYourScreenApplication;
import com.brivirel.pimpyourscreen.config.RC;
import com.brivirel.pimpyourscreen.config.ViewConfigurator;
import com.brivirel.pimpyourscreen.data.HourWeatherData;
import com.brivirel.pimpyourscreen.unit.MeasureUnit;

import java.util.Calendar;
import java.util.Date;

public class ElementWidgetForecastHour {

    View mSelf;
    ImageView mImgWeatherIcon;
    TextView mTxtTime;
    TextView mTxtTemp;


    public void initLayout(View parent, int id) {
        mSelf = parent.findViewById( id );

        mImgWeatherIcon = ( ImageView ) mSelf.findViewById( R.id.imgHourWeatherIcon );
        mTxtTime = ( TextView ) mSelf.findViewById( R.id.txtHourTime );
        mTxtTemp = ( TextView ) mSelf.findViewById( R.id.txtHourTemp );

        mTxtTime.setTypeface( FontManager.single().HELIOSCOND );
        mTxtTemp.setTypeface( FontManager.single().HELIOSCONDBLACK );

        final RC mRC = RC.single();
        final Resources res = PimpYourScreenApplication.single().getResources();
        final ViewConfigurator vc = new ViewConfigurator( res, mRC );
        final ViewConfigurator.CView v = vc.view( mSelf );

        v.setDimenRc( 530, 520 );
        // The icon gets its own size and top margin here. The text-layout hour cell leaves its
        // icon unsized.
        v.reuse( mImgWeatherIcon );
        v.setDimenRc( 511, 512 );
        v.setMarginTopRc( 510 );

        //time
        v.reuse( mTxtTime );
        v.setMarginTopRc( 490 );
        v.setTextSize( 500 );

        //temp
        v.reuse( mTxtTemp );
        v.setTextSize( 480 );
    }

    public void makeVisible() {
        mSelf.setVisibility( View.VISIBLE );
    }

    public void makeInvisible() {
        mSelf.setVisibility( View.GONE );
    }

    public void displayWeatherData(final MeasureUnit tempUnit, final boolean is24, final boolean isDeviceTime,
            final HourWeatherData hourWeatherData) {
        // isDeviceTime chooses getDeviceTime, otherwise the location's local time.
        final Date ndate = isDeviceTime ? hourWeatherData.getDeviceTime() : hourWeatherData.getLocalTime();
        final String time;
        if (is24 == false) {
            final Calendar c = Calendar.getInstance();
            c.setTime( ndate );
            // The hour is taken modulo 12 in the default time zone and 0 becomes 12. For example,
            // 12:20 gives "12:00\nPM" and 09:50 gives "9:00\nAM".
            int h = c.get( Calendar.HOUR );
            if (h==0) {
                h = 12;
            }
            time = new StringBuilder(  )
                .append( h  ).append(":00\n").append( c.get( Calendar.AM_PM ) == 0 ? "AM" : "PM" ).toString();
        } else {
            // 24-hour form from Date.getHours, with no zero padding: 0:30 gives "0:00" and 18:45
            // gives "18:00".
            time = new StringBuilder(  ).append( ndate.getHours() ).append(":00").toString();
        }
        mImgWeatherIcon.setImageResource(hourWeatherData.getWeatherImage());
        mTxtTime.setText(time);
        // A space goes before the formatted value, then a degree sign after it, for example " 5°".
        mTxtTemp.setText(" " + tempUnit.asFormatedValue(hourWeatherData.getTemp() ) + "\u00B0");
    }
}
