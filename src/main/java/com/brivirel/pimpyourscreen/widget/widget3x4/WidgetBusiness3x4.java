package com.brivirel.pimpyourscreen.widget.widget3x4;

import android.content.ComponentName;
import android.content.Context;

import com.brivirel.pimpyourscreen.R;
import com.brivirel.pimpyourscreen.widget.widget2x2.WidgetBusiness2x2;

/**
 * Business style on the 3x4 layout, with the large weekday images. Its settings are shared with the 2x2
 * size through the style id.
 */
public class WidgetBusiness3x4 extends WidgetBusiness2x2 {

    @Override
    protected ComponentName getComponentName(Context context) {
        return new ComponentName(context, WidgetBusiness3x4.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.widget_business_square_3x4;
    }

    @Override
    protected int[] getWeekdayIconIds() {
        return getWeekdayIcons();
    }

    /**
     * Sunday to Saturday, to match Time.weekDay.
     */
    public static int[] getWeekdayIcons() {
        return new int[]{
                R.drawable.widget_business_weekdays_sun_4x4,
                R.drawable.widget_business_weekdays_mon_4x4,
                R.drawable.widget_business_weekdays_tue_4x4,
                R.drawable.widget_business_weekdays_wed_4x4,
                R.drawable.widget_business_weekdays_thu_4x4,
                R.drawable.widget_business_weekdays_fri_4x4,
                R.drawable.widget_business_weekdays_sat_4x4};
    }
}
