/*
 * Supplies a ViewPager with at most two fixed forecast panels: the first shows the first four days
 * and the second shows the last four. setItems splits the day list, updates both panels and
 * refreshes the pager. instantiateItem attaches an existing panel's view and destroyItem detaches
 * it, so panels are re-parented rather than recreated.
 */
package com.brivirel.pimpyourscreen.activity.support;

import android.graphics.Typeface;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import com.brivirel.pimpyourscreen.activity.WeatherAcuActivity;
import com.brivirel.pimpyourscreen.images.ForecastDayPanel;
import com.brivirel.pimpyourscreen.units.Unit;
import com.brivirel.pimpyourscreen.weather.DayForecast;

import java.util.ArrayList;

public class ForecastPagerAdapter extends PagerAdapter {
    /**
     * Holds exactly two panels, created once in the constructor; the page position indexes
     * straight into this list.
     */
    private ArrayList<ForecastDayPanel> pages = new ArrayList<ForecastDayPanel>();
    ArrayList<DayForecast> firstItems = new ArrayList<DayForecast>();
    ArrayList<DayForecast> lastItems = new ArrayList<DayForecast>();


    /**
     * The page count reported to the pager: 1 when fewer than four days are given, otherwise 2.
     */
    private int pageCount = 2;

    @Override
    public Object instantiateItem(View container, int position) {
        return addPage(container, position);
    }

    public ForecastPagerAdapter(WeatherAcuActivity activity) {
        pages.add(new ForecastDayPanel(activity));
        pages.add(new ForecastDayPanel(activity));
    }

    public void applyTypography(int forecastLocPrefColor, int forecastDayTempColor, Typeface typeface, float temperatureFactor, Unit tempUnit) {
        for (ForecastDayPanel page : pages) {
            page.layoutDays(forecastLocPrefColor, forecastDayTempColor, typeface, temperatureFactor, tempUnit);
        }
    }

    public void setItems(ArrayList<DayForecast> items) {
        firstItems.clear();
        lastItems.clear();
        for (int i = 0; i < items.size(); i++) {
            if (i < 4) {
                firstItems.add(items.get(i));
            }
            // Keeps the last four indices because i > size-5. For example, size 7 keeps indices 3
            // to 6 while the first page holds 0 to 3, so the two pages overlap whenever size is
            // below 8.
            if (i > items.size() - 5) {
                lastItems.add(items.get(i));
            }
        }

        // Only three or fewer days hide the second page. With exactly four days, both pages show
        // the same four days.
        if(items.size()<4){
            pageCount = 1;
        } else {
            pageCount = 2;
        }

        pages.get(0).update(firstItems);
        pages.get(1).update(lastItems);

        notifyDataSetChanged();

    }

    @Override
    public int getCount() {
        return pageCount;
    }

    public ForecastDayPanel addPage(View container, int position) {
        // The position is used directly as the list index, so it must be 0 or 1, which getCount
        // guarantees.
        ForecastDayPanel cfcp = pages.get(position);
        ((ViewPager) container).addView(cfcp.getPanelView(), 0);
        cfcp.clear();
        return cfcp;
    }

    @Override
    public void destroyItem(View container, int position, Object object) {
        ForecastDayPanel cfcp = (ForecastDayPanel) object;
        ((ViewGroup) cfcp.getPanelView().getParent()).removeView(cfcp.getPanelView());
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Compares against the panel's view because instantiateItem returns the panel object, not
        // the view.
        return view.equals(((ForecastDayPanel) object).getPanelView());
    }

    /**
     * Returning POSITION_NONE makes notifyDataSetChanged destroy and re-instantiate every page,
     * which re-adds the updated panel views.
     */
    @Override
    public int getItemPosition(Object ob) {
        return PagerAdapter.POSITION_NONE;
    }
}
