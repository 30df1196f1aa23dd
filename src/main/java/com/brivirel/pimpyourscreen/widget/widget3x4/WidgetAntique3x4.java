package com.brivirel.pimpyourscreen.widget.widget3x4;

import android.content.ComponentName;
import android.content.Context;

import com.brivirel.pimpyourscreen.R;
import com.brivirel.pimpyourscreen.widget.widget2x2.WidgetAntique2x2;

/**
 * Antique style on the 3x4 layout. isLargeLayout is true here, so the large weekday dial is
 * rotated.
 */
public class WidgetAntique3x4 extends WidgetAntique2x2 {

    @Override
    protected ComponentName getComponentName(Context context) {
        return new ComponentName(context, WidgetAntique3x4.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.widget_antique_3x4;
    }
}
