/*
 * Item click handler for the location select list that returns the tapped city to the caller: it
 * packs id, name, admin area, country and postcode into a result Intent, sets RESULT_OK and
 * finishes the activity.
 */
package com.brivirel.pimpyourscreen.widget.weather;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import com.brivirel.pimpyourscreen.R;
import com.brivirel.pimpyourscreen.weather.CityWeather;

class LocationItemClickListener implements AdapterView.OnItemClickListener {
	final ActivityLocationSelect activity;
	
	LocationItemClickListener(ActivityLocationSelect activity) { this.activity = activity; }
	
	@Override
    public void onItemClick(AdapterView<?> av, View v, int position, long id) {
    	CityWeather loc = activity.adapter.getLocation(position);
    	// Taps are ignored on null or blank names and on both message rows, the no-results string
    	// and the no-connection text from FetchCityNameTask, so the list stays open.
    	if (loc != null && loc.getCityName() != null && loc.getCityName().length() > 0 && !loc.getCityName().equals(activity.getString(R.string.no_results)) && !loc.getCityName().equals("No Internet connection, try again later.")) {
	    	Intent data = new Intent();
	    	data.putExtra("location_id", loc.getCityId());
	    	data.putExtra("location_name", loc.getCityName());
	    	data.putExtra("location_area", loc.getAdminArea());
	    	data.putExtra("location_country", loc.getCountry());
	    	data.putExtra("location_postcode", loc.getPostalCode());
	    	
	    	Log.v("!!!", "PostCode:"+loc.getPostalCode());
	    	
	    	activity.setResult(Activity.RESULT_OK, data);
	    	activity.finish();
    	}
    }
}
