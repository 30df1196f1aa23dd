/*
 * Feeds a list of locations to a two-line list row showing city and region. Callers pass a list to
 * setNewData, and the overridden notifyDataSetChanged copies it into the list that the count, item
 * and view methods read.
 */
package com.brivirel.pimpyourscreen.activity.support;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.brivirel.pimpyourscreen.data.LocationWeatherData;

import java.util.ArrayList;

public class AddLocationAdapter extends BaseAdapter {
	LayoutInflater mInflatter;
	
	/**
	 * Snapshot the list reads from; it is only refilled inside notifyDataSetChanged.
	 */
	ArrayList<LocationWeatherData> mData = new ArrayList<LocationWeatherData>();
	/**
	 * Latest list handed in by setNewData; it is kept by reference, not copied.
	 */
	ArrayList<LocationWeatherData> mNetworkData = new ArrayList<LocationWeatherData>();
	
	public AddLocationAdapter(Context ctx) {
		mInflatter = LayoutInflater.from(ctx);
	}
	
	public synchronized void setNewData(ArrayList<LocationWeatherData> data) {
		// Only the reference changes here; the rows change when the notify call below copies it.
		mNetworkData = data;
		notifyDataSetChanged();
	}
	
	@Override
	public void notifyDataSetChanged() {
		mData.clear();
		// Any plain notifyDataSetChanged call from elsewhere also re-copies the latest list first.
		mData.addAll(mNetworkData);
		super.notifyDataSetChanged();
	}
	@Override
	public int getCount() {
		return mData.size();
	}

	@Override
	public LocationWeatherData getItem(int position) {
		return mData.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Uses the location's own id, so ids follow the location rather than its row.
		return mData.get(position).getId();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = mInflatter.inflate(android.R.layout.simple_list_item_2, parent, false);
		}
		LocationWeatherData data = getItem(position);
		
		TextView txtCity = (TextView) convertView.findViewById(android.R.id.text1);
		TextView txtCountry = (TextView) convertView.findViewById(android.R.id.text2);
		
		txtCity.setText(data.getCity());
		// With an admin area the second line reads, for example, "Bavaria, Germany"; without one
		// it shows the country alone.
		if (data.getAdminArea() != null) {
			txtCountry.setText(data.getAdminArea() + ", " + data.getCountry());
		} else {
			txtCountry.setText(data.getCountry());
		}
		return convertView;
	}

}
