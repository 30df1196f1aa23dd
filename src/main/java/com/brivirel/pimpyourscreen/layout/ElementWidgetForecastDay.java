/*
 * Binds one daily-forecast cell of the widget layout and scales it from the screen width and dpi
 * instead of resource values. initLayout sets the cell size and margins, then the icon and
 * separator sizes from an adjusted width, then text sizes from a second mapping of the width, and
 * sets the fonts. displayWeatherData fills the icon, day name and temperatures. The cell's parent
 * must use LinearLayout params and its icon and separator RelativeLayout params, or the casts
 * fail.
 */
package com.brivirel.pimpyourscreen.layout;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brivirel.pimpyourscreen.FontManager;
import com.brivirel.pimpyourscreen.R;
import com.brivirel.pimpyourscreen.data.DayWeatherData;
import com.brivirel.pimpyourscreen.unit.MeasureUnit;

public class ElementWidgetForecastDay {

    View mSelf;
    ImageView mImgWeatherIcon;
    TextView mTxtDayName;
    TextView mTxtTempHigh;
    TextView mTxtTempLow;
    private ImageView mImgSeparator;


    public void initLayout(View parent, int id, int screenWidth, int dpi) {
        mSelf = parent.findViewById(id);
        LinearLayout.LayoutParams selfLp = (LinearLayout.LayoutParams) mSelf.getLayoutParams();
        int sw = screenWidth;
        // Width exactly 900: sw becomes 510, the cell is 127 wide and 102 high, and negative
        // margins of -5 pull neighbouring cells together.
        if(sw == 900){
            sw = 510;
            selfLp.width = (int)(127);
            selfLp.height = sw/5;
            selfLp.leftMargin = -sw/90;
            selfLp.rightMargin = -sw/90;
        }else if(sw > 600 && sw < 900){
            sw = 720;
            if(dpi < 280)
                sw = sw * dpi/320;
            selfLp.width = (int)(sw/5);
            selfLp.height = sw/5;
            selfLp.leftMargin = sw/190;
            selfLp.rightMargin = sw/190;
        }else{
            // Every other width is used as is. For example, 480 gives a cell 68 wide and 96 high
            // with margins of 16.
            selfLp.width = (int)(sw/7);
            selfLp.height = sw/5;
            selfLp.leftMargin = sw/30;
            selfLp.rightMargin = sw/30;
        }
        mSelf.setLayoutParams(selfLp);
        mImgWeatherIcon = (ImageView) mSelf.findViewById( R.id.imgHourWeatherIcon );
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams)mImgWeatherIcon.getLayoutParams();
        // Uses the adjusted sw, so width 900 gives a 34-pixel icon and a separator 20 high with a
        // bottom margin of 26.
        lp.width = sw/15;
        lp.height = sw/15;
        mImgWeatherIcon.setLayoutParams(lp);

        mImgSeparator = (ImageView) mSelf.findViewById(R.id.imgSeparator);
        lp = (RelativeLayout.LayoutParams)mImgSeparator.getLayoutParams();
        lp.height = sw/25;
        lp.bottomMargin = sw/19;
        mImgSeparator.setLayoutParams(lp);

        // Text sizes use a separate mapping: 900 becomes 1200, 601 to 899 become 1100, and other
        // widths stay as they are.
        sw = screenWidth;
        if(sw == 900){
            sw = 1200;
        }else if(sw > 600 && sw < 900){
            sw = 1100;
        }

        mTxtDayName = (TextView) mSelf.findViewById( R.id.txtWeekdayName );
        // The integer quotient is passed to setTextSize in scaled pixels. For example, 1200 gives
        // 12 for the day name and 15 for the temperatures, and 480 gives 5 and 6.
        mTxtDayName.setTextSize(sw/95);
        mTxtTempHigh = (TextView) mSelf.findViewById( R.id.txtDayTempMax );
        mTxtTempHigh.setTextSize(sw/80);
        // Keeps each temperature on one line.
        mTxtTempHigh.setLines(1);
        mTxtTempLow = (TextView) mSelf.findViewById( R.id.txtDayTempMin );
        mTxtTempLow.setTextSize(sw/80);
        mTxtTempLow.setLines(1);

        mTxtDayName.setTypeface(FontManager.single().HELIOSCOND);
        mTxtTempLow.setTypeface(FontManager.single().HELIOSCONDBLACK);
        mTxtTempHigh.setTypeface(FontManager.single().HELIOSCONDBLACK);
    }

    public void makeVisible() {
        mSelf.setVisibility(View.VISIBLE);
    }

    public void makeInvisible() {
        // GONE, so a hidden day takes no room in the row.
        mSelf.setVisibility(View.GONE);
    }

    public void displayWeatherData(MeasureUnit tempUnit, DayWeatherData dayWeatherData) {
        mImgWeatherIcon.setImageResource(dayWeatherData.getDayConditions().getDaySmallImage());
        mTxtDayName.setText(dayWeatherData.getShortDayname());
        mTxtTempLow.setText(tempUnit.asFormatedValue(dayWeatherData.getTempMin()) + "\u00B0");
        mTxtTempHigh.setText(tempUnit.asFormatedValue(dayWeatherData.getTempMax()) + "\u00B0");
    }
}
