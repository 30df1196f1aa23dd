/*
 * Feeds the location select list, one CityWeather per row in the platform's two-line item layout:
 * city name on top, country and admin area below, both in Fonts' robotoLight typeface when it is
 * not null. The list given to the constructor is kept and changed in place by setItems and
 * clearItems.
 */
package com.brivirel.pimpyourscreen.widget.weather;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.brivirel.pimpyourscreen.Fonts;
import com.brivirel.pimpyourscreen.weather.CityWeather;

import java.util.ArrayList;

class LocationListAdapter extends BaseAdapter {
	final ActivityLocationSelect activity;
	
    LayoutInflater inflater;
    ArrayList<CityWeather> items;
    
    public LocationListAdapter(ActivityLocationSelect activity, ArrayList items) {
    	this.activity = activity;
        this.items = items;
        inflater = ((LayoutInflater)(activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE)));
    }

    public void setItems(ArrayList<CityWeather> items) {
        // Clearing then adding copies the new entries into the held list; passing the held list
        // itself here would leave it empty.
        this.items.clear();
        this.items.addAll(items);
        this.notifyDataSetChanged();
    }

    public void clearItems() {
        items.clear();
        this.notifyDataSetChanged();
    }

    public int getCount() {
        return items.size();
    }


    public CityWeather getLocation(int id) {
        return (CityWeather) items.get(id);
    }

    public long getItemId(int id) {
        // Row ids come from the city id, so two rows for the same city report the same id.
        return (long) items.get(id).getCityId();
    }

    public Object getItem(int p) {
        return getLocation(p);
    }

    public View getView(int pos, View cView, ViewGroup parent) {
        View row = cView;
        if (row == null) {
            row = inflater.inflate(android.R.layout.simple_list_item_2, parent, false);
        }
        CityWeather loc = getLocation(pos);
        TextView title = (TextView)row.findViewById(android.R.id.text1);
        title.setText(loc.getCityName());
        if (Fonts.getInstance().robotoLight != null) {
            title.setTypeface(Fonts.getInstance().robotoLight);
        }

        TextView subTitle = (TextView)row.findViewById(android.R.id.text2);
        // Example: country France with admin area Brittany shows "France, Brittany"; a null area
        // shows just the country.
        if (loc.getAdminArea() != null) {
            subTitle.setText(loc.getCountry() + ", " + loc.getAdminArea());
        } else {
            subTitle.setText(loc.getCountry());
        }
        if (Fonts.getInstance().robotoLight != null) {
            subTitle.setTypeface(Fonts.getInstance().robotoLight);
        }
        
        return row;
    }
}
