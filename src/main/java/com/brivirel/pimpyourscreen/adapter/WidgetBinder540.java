/*
 * Binds a Widget into a categories_item view with one fixed icon size of 202 by 166 pixels and
 * 6-pixel margins, whatever the screen. It then picks the icon drawable by exact name and writes
 * the name into category_name; the only per-item change to the layout is a smaller top margin for
 * three ids.
 */
package com.brivirel.pimpyourscreen.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brivirel.pimpyourscreen.R;
import com.brivirel.pimpyourscreen.model.Widget;
import com.brivirel.pimpyourscreen.util.ImageCache;

public class WidgetBinder540 implements IViewBinder<Widget>{
    private final ImageCache mCache = ImageCache.getInstance();

    public WidgetBinder540(){

    }
    @Override
    public int getViewLayoutId() {
        return R.layout.categories_item;
    }

    @Override
    public void bindView(View view, Widget item) {
        ImageView icon = ((ImageView) view.findViewById(R.id.category_icon));
        // The WRAP_CONTENT values passed here are overwritten on the next two lines, so only the
        // explicit 202x166 size takes effect.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.width = 202;
        layoutParams.height = 166;
        layoutParams.topMargin = 6;
        layoutParams.leftMargin = 6;
        layoutParams.rightMargin = 6;
        layoutParams.bottomMargin = 6;
        // Items with id 13, 15 or 18 get a 5-pixel top margin instead of 6; every other id keeps
        // 6.
        if (item.getId()==13 || item.getId()==15 || item.getId()==18)
             layoutParams.topMargin = 5;

        icon.setLayoutParams(layoutParams);
        // Exact, case-sensitive matching: "Digital " with a trailing space maps to the square
        // clock drawable and "Digital" to the rectangle one; a name matching none leaves the image
        // unchanged, and a null name throws NullPointerException here.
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
