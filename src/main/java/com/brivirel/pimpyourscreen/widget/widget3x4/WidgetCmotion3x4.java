package com.brivirel.pimpyourscreen.widget.widget3x4;

import android.content.ComponentName;
import android.content.Context;

import com.brivirel.pimpyourscreen.R;
import com.brivirel.pimpyourscreen.widget.widget2x2.WidgetCmotion2x2;

/**
 * C-motion style on the 3x4 layout, with the large weekday images. Its settings are shared with the 2x2
 * size through the style id.
 */
public class WidgetCmotion3x4 extends WidgetCmotion2x2 {

    @Override
    protected ComponentName getComponentName(Context context) {
        return new ComponentName(context, WidgetCmotion3x4.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.widget_c_motion_3x4;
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
                R.drawable.widget_cmotion_sun_4x4,
                R.drawable.widget_cmotion_mon_4x4,
                R.drawable.widget_cmotion_tue_4x4,
                R.drawable.widget_cmotion_wed_4x4,
                R.drawable.widget_cmotion_thu_4x4,
                R.drawable.widget_cmotion_fri_4x4,
                R.drawable.widget_cmotion_sat_4x4};
    }
}
