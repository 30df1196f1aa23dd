/*
 * Binds one Widget into a categories_item view for a screen of a given pixel width. It builds
 * fresh RelativeLayout params for the category_icon ImageView from a table of width bands, picks
 * the icon drawable by exact name, and writes the name into category_name. The width is fixed at
 * construction, so one binder serves one screen size, and getViewLayoutId names the layout whose
 * ids bindView looks up.
 */
package com.brivirel.pimpyourscreen.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brivirel.pimpyourscreen.R;
import com.brivirel.pimpyourscreen.model.Widget;
import com.brivirel.pimpyourscreen.util.ImageCache;

public class WidgetBinder implements IViewBinder<Widget>{
    private final ImageCache mCache = ImageCache.getInstance();
    /**
     * Screen width set once in the constructor; every bindView call reads it to pick a size band,
     * and nothing in this class changes it.
     */
    int mScreenWidth;
    public WidgetBinder(int screenWidth){
        mScreenWidth = screenWidth;
    }
    @Override
    public int getViewLayoutId() {
        return R.layout.categories_item;
    }

    @Override
    public void bindView(View view, Widget item) {
        ImageView icon = ((ImageView) view.findViewById(R.id.category_icon));
        // Params start as FILL_PARENT in both directions with zero margins; if no band below
        // matches, as for widths under 240, those values are what the icon gets.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.FILL_PARENT, RelativeLayout.LayoutParams.FILL_PARENT);
         // Bands are tested from widest down and the first match wins, so order matters: a width
         // of 1000 fails the first three tests and lands in the over-790 band (267x246), while
         // exactly 900 is caught by its own band (300x290) first.
         if (mScreenWidth > 1150){
             layoutParams.width = 392;
             layoutParams.height = 340;
             layoutParams.topMargin = 6;
             layoutParams.leftMargin = 6;
             layoutParams.rightMargin = 6;
             layoutParams.bottomMargin = 6;
         } else if(mScreenWidth > 1000){
            layoutParams.width = 352;
            layoutParams.height = 332;
            layoutParams.topMargin = 10;
            layoutParams.leftMargin = 10;
            layoutParams.rightMargin = 10;
            layoutParams.bottomMargin = 10;
        } else if (mScreenWidth == 900){
            layoutParams.height = 290;
            layoutParams.width = 300;
            layoutParams.topMargin = 6;
            layoutParams.leftMargin = 6;
            layoutParams.rightMargin = 6;
            layoutParams.bottomMargin = 8;
             // Items with id 14, 15 or 18 get a top margin of 0 in this band and in the 600, 480
             // and 240 bands, and 1 in the 320 band; the wider bands make no per-id change.
             if (item.getId()== 14 || item.getId()== 15|| item.getId()== 18)
               layoutParams.topMargin = 0;
       } else if (mScreenWidth > 790){
            layoutParams.width = 267;
            layoutParams.height = 246;
            layoutParams.topMargin = 6;
            layoutParams.leftMargin = 6;
            layoutParams.rightMargin = 6;
            layoutParams.bottomMargin = 6;
        } else if(mScreenWidth > 720){
            layoutParams.width = 267;
            layoutParams.height = 236;
            layoutParams.topMargin = 6;
            layoutParams.leftMargin = 6;
            layoutParams.rightMargin = 6;
            layoutParams.bottomMargin = 6;
        } else if(mScreenWidth >= 600){
            layoutParams.width = 200;
            layoutParams.height = 185;
            layoutParams.topMargin = 6;
            layoutParams.leftMargin = 6;
            layoutParams.rightMargin = 6;
            layoutParams.bottomMargin = 6;
            if (item.getId()== 14 || item.getId()== 15|| item.getId()== 18)
                layoutParams.topMargin = 0;
        } else if(mScreenWidth >= 480){
            layoutParams.width = 180;
            layoutParams.height = 148;
            layoutParams.topMargin = 6;
            layoutParams.leftMargin = 6;
            layoutParams.rightMargin = 6;
            layoutParams.bottomMargin = 6;
            if (item.getId()== 14 || item.getId()== 15|| item.getId()== 18)
                layoutParams.topMargin = 0;
        } else if(mScreenWidth >= 320){
            layoutParams.width = 120;
            layoutParams.height = 100;
            layoutParams.topMargin = 4;
            layoutParams.leftMargin = 4;
            layoutParams.rightMargin = 4;
            layoutParams.bottomMargin = 4;
            if (item.getId()== 14 || item.getId()== 15|| item.getId()== 18)
                layoutParams.topMargin = 1;
        } else if(mScreenWidth >= 240){
            layoutParams.width = 90;
            layoutParams.height = 74;
            layoutParams.topMargin = 4;
            layoutParams.leftMargin = 4;
            layoutParams.rightMargin = 4;
            layoutParams.bottomMargin = 4;
            if (item.getId()== 14 || item.getId()== 15|| item.getId()== 18)
                layoutParams.topMargin = 0;
        }

        // A new params object is built and set on every call, so the icon's size never carries
        // over from an earlier bind of the same view.
        icon.setLayoutParams(layoutParams);
        // Names are matched exactly and case-sensitively, so "Digital" and "Digital " with a
        // trailing space pick different drawables; a name matching none leaves the icon's image
        // untouched, and a null name throws NullPointerException at the first equals call.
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
