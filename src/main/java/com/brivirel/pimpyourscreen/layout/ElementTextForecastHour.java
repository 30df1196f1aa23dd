/*
 * Binds one hourly-forecast cell of the text layout and shows an hour's weather in it. initLayout
 * finds the cell and its icon, time and temperature views and sets their fonts. initDimensions,
 * which is package-private and separate, sizes them through a ViewConfigurator and must run after
 * initLayout because it uses mSelf. displayWeatherData picks device or local time and formats the
 * hour in 12- or 24-hour form.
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

public class ElementTextForecastHour {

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
    }
    
    void initDimensions() {
        final RC mRC = RC.single();
        final Resources res = PimpYourScreenApplication.single().getResources();
        final ViewConfigurator vc = new ViewConfigurator( res, mRC );
        final ViewConfigurator.CView v = vc.view( mSelf );
        
        // Sizes the cell itself. Each reuse then moves the following calls onto one child.
        v.setDimenRc( 310, 300 );
        
        //time
        v.reuse( mTxtTime );
        v.setMarginTopRc( 280 );
        v.setTextSize( 290 );
        
        //temp
        v.reuse( mTxtTemp );
        v.setTextSize( 270 );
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
            // Calendar.HOUR runs 0 to 11 in the default time zone, so 0 becomes 12. For example,
            // 00:40 gives "12:00\nAM" and 13:15 gives "1:00\nPM", with AM_PM 0 meaning AM.
            int h = c.get( Calendar.HOUR );
            if (h==0) {
                h = 12;
            }
            time = new StringBuilder(  )
                .append( h  ).append(":00\n").append( c.get( Calendar.AM_PM ) == 0 ? "AM" : "PM" ).toString();
        } else {
            // Minutes are always shown as 00 and the hour has no zero padding, so 7:30 gives
            // "7:00" and 13:05 gives "13:00".
            time = new StringBuilder(  ).append( ndate.getHours() ).append(":00").toString();
        }
        mImgWeatherIcon.setImageResource(hourWeatherData.getWeatherImage());
        mTxtTime.setText(time);
        // The leading space stays in front of the formatted temperature and the degree sign.
        mTxtTemp.setText(" " + tempUnit.asFormatedValue(hourWeatherData.getTemp() ) + "\u00B0");
    }
}
