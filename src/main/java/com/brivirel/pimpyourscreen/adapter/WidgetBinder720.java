/*
 * Binds a Widget into a categories_item view with a fixed icon height of 227 pixels, width left to
 * WRAP_CONTENT, and margins of 1 on top and 6 on the other sides. It then picks the icon drawable
 * by exact name and writes the name into category_name; no per-item adjustment is made, so every
 * widget gets the same layout.
 */
package com.brivirel.pimpyourscreen.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brivirel.pimpyourscreen.R;
import com.brivirel.pimpyourscreen.model.Widget;
import com.brivirel.pimpyourscreen.util.ImageCache;

public class WidgetBinder720 implements IViewBinder<Widget>{
    private final ImageCache mCache = ImageCache.getInstance();

    public WidgetBinder720(){
    }
    @Override
    public int getViewLayoutId() {
        return R.layout.categories_item;
    }

    @Override
    public void bindView(View view, Widget item) {
        ImageView icon = ((ImageView) view.findViewById(R.id.category_icon));
        // Only the height is overridden below; the width stays WRAP_CONTENT, so the icon's width
        // follows its drawable.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.height = 227;
        layoutParams.topMargin = 1;
        layoutParams.leftMargin = 6;
        layoutParams.rightMargin = 6;
        layoutParams.bottomMargin = 6;
        icon.setLayoutParams(layoutParams);
        // A name outside this list leaves the ImageView's image as it was, and a null name throws
        // NullPointerException on the first equals call.
        if(item.getName().equals("Antique"))
            icon.setImageResource(R.drawable.icon_antique_clock);
        else if(item.getName().equals("Ultrasonic"))
            icon.setImageResource(R.drawable.icon_futuristic_clock);
        else if(item.getName().equals("C-motion"))
            icon.setImageResource(R.drawable.icon_c_motion_clock);
        else if(item.getName().equals("Digital"))
            icon.setImageResource(R.drawable.icon_digital_clock_rectangle);
        else if(item.getName().equals("Digital "))
            icon.setImageResource(R.drawable.icon_digital_clock_square);
        else if(item.getName().equals("Wordy"))
            icon.setImageResource(R.drawable.icon_wordy_clock);
        else if(item.getName().equals("Toggle"))
            icon.setImageResource(R.drawable.icon_toggle);
        else if(item.getName().equals("Thinline"))
            icon.setImageResource(R.drawable.icon_business_clock);
        else if(item.getName().equals("Weather"))
            icon.setImageResource(R.drawable.icon_weather_preview);
        else if(item.getName().equals("Battery"))
            icon.setImageResource(R.drawable.widget_battery_icon);
        ((TextView) view.findViewById(R.id.category_name)).setText(item.getName());
    }
}
