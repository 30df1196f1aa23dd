package com.brivirel.pimpyourscreen.widget.widget3x4;

import android.content.ComponentName;
import android.content.Context;

import com.brivirel.pimpyourscreen.R;
import com.brivirel.pimpyourscreen.widget.widget2x2.WidgetFuturistic2x2;

/**
 * Futuristic style on the 3x4 layout, with the large weekday images. Its settings are shared with the 2x2
 * size through the style id.
 */
public class WidgetFuturistic3x4 extends WidgetFuturistic2x2 {

    @Override
    protected ComponentName getComponentName(Context context) {
        return new ComponentName(context, WidgetFuturistic3x4.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.widget_futuristic_3x4;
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
                R.drawable.widget_futuristic_sun_4x4,
                R.drawable.widget_futuristic_mon_4x4,
                R.drawable.widget_futuristic_tue_4x4,
                R.drawable.widget_futuristic_wed_4x4,
                R.drawable.widget_futuristic_thu_4x4,
                R.drawable.widget_futuristic_fri_4x4,
                R.drawable.widget_futuristic_sat_4x4};
    }
}
