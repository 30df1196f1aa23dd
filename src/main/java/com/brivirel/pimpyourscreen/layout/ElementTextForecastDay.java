/*
 * Binds one daily-forecast cell of the text layout and fills it with a day's weather. initLayout
 * finds the cell by id, looks up its icon, day name and high and low temperature views, sets their
 * fonts, and sizes them through a ViewConfigurator backed by RC and the application resources.
 * displayWeatherData then writes the icon and texts. initLayout must run before any other method,
 * because they all use the fields it sets.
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
import com.brivirel.pimpyourscreen.data.DayWeatherData;
import com.brivirel.pimpyourscreen.unit.MeasureUnit;

public class ElementTextForecastDay {

    View mSelf;
    ImageView mImgWeatherIcon;
    TextView mTxtDayName;
    TextView mTxtTempHigh;
    TextView mTxtTempLow;


    public void initLayout(View parent, int id) {
        // Every later lookup is scoped to this cell, so several cells can share the same child
        // ids.
        mSelf = parent.findViewById( id );
        
        mImgWeatherIcon = (ImageView) mSelf.findViewById( R.id.imgHourWeatherIcon );
        mTxtDayName = (TextView) mSelf.findViewById( R.id.txtWeekdayName );
        mTxtTempHigh = (TextView) mSelf.findViewById( R.id.txtDayTempMax );
        mTxtTempLow = (TextView) mSelf.findViewById( R.id.txtDayTempMin );
        
        mTxtDayName.setTypeface( FontManager.single().HELIOSCOND );
        mTxtTempLow.setTypeface( FontManager.single().HELIOSCONDBLACK );
        mTxtTempHigh.setTypeface( FontManager.single().HELIOSCONDBLACK );

        final RC mRC = RC.single();
        final Resources res = PimpYourScreenApplication.single().getResources();
        final ViewConfigurator vc = new ViewConfigurator( res, mRC );
        // v first targets the cell. Each later reuse call makes the following setter calls apply
        // to the view passed in.
        final ViewConfigurator.CView v = vc.view( mSelf );
        
        v.setDimenRc( 260, 250 );
        
        //day name
        v.reuse( mTxtDayName );
        v.setMarginTopRc( 230 );
        v.setTextSize( 240 );
        
        //high temp
        v.reuse( mTxtTempHigh );
        // Only the first dimension is given a real value here. Integer.MIN_VALUE is passed for the
        // second, unlike the two values given to the cell.
        v.setDimenRc( 170, Integer.MIN_VALUE );
        v.setMarginTopRc( 140 );
        v.setTextSize( 160 );
        // Padding is set on the TextView directly, in pixels from RC.getDimensionPx, not through
        // v. High gets left padding and low gets right padding.
        mTxtTempHigh.setPadding( mRC.getDimensionPx( res, 370 ), 0, 0, 0 );
        
        //low temp
        v.reuse( mTxtTempLow );
        v.setDimenRc( 220, Integer.MIN_VALUE );
        v.setMarginTopRc( 180 );
        v.setTextSize( 160 );
        mTxtTempLow.setPadding( 0, 0, mRC.getDimensionPx( res, 150 ), 0 );
        
        // The centre image has no field, so it is found by id inside the cell and sized here only.
        v.reuse( mSelf, R.id.imgCenter );
        v.setDimenRc( 110, 130 );
        v.setMarginBottomRc( 120 );
    }

    public void makeVisible() {
        mSelf.setVisibility(View.VISIBLE);
    }

    public void makeInvisible() {
        // GONE, not INVISIBLE, so a hidden cell takes no space in the row.
        mSelf.setVisibility(View.GONE);
    }

    public void displayWeatherData(MeasureUnit tempUnit, DayWeatherData dayWeatherData) {
        mImgWeatherIcon.setImageResource(dayWeatherData.getDayConditions().getDaySmallImage());
        mTxtDayName.setText(dayWeatherData.getShortDayname());
        // Each value is formatted by the given unit and followed by a degree sign, for example
        // "21°".
        mTxtTempLow.setText(tempUnit.asFormatedValue(dayWeatherData.getTempMin()) + "\u00B0");
        mTxtTempHigh.setText(tempUnit.asFormatedValue(dayWeatherData.getTempMax()) + "\u00B0");
    }
}
