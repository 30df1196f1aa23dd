/*
 * Lists the saved weather locations with a delete button on each row. The list is copied from
 * WeatherDataProvider when the adapter is built and again on each notifyDataSetChanged. A delete
 * tap reads the row's Tag from the button and passes the row position to the registered
 * ItemDeleteListener.
 */
package com.brivirel.pimpyourscreen.activity.support;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.brivirel.pimpyourscreen.EnvironmentHandler;
import com.brivirel.pimpyourscreen.R;
import com.brivirel.pimpyourscreen.config.DeviceConfig;
import com.brivirel.pimpyourscreen.data.LocationWeatherData;
import com.brivirel.pimpyourscreen.data.WeatherDataProvider;

import java.util.ArrayList;

public class SelectLocationAdapter extends BaseAdapter {
	LayoutInflater mInflatter;
	/**
	 * Read once when the adapter is built; decides how the second row line is shortened.
	 */
	DeviceConfig.ScreenResolution mResolution;
	
	public interface ItemDeleteListener {
		void onItemDelete(int position);
	}
	
	ArrayList<LocationWeatherData> mData = new ArrayList<LocationWeatherData>();
	ItemDeleteListener mDeleteListener;
	
	public SelectLocationAdapter(Context ctx) {
		mInflatter = LayoutInflater.from(ctx);
		mData.addAll(WeatherDataProvider.single().getWeatherLocations());
		mResolution = EnvironmentHandler.single().getDeviceConfig().getResolution();
	}
	
	
	@Override
	public void notifyDataSetChanged() {
		mData.clear();
		// Copies the provider's current locations again, so a deletion shows after a notify.
		mData.addAll(WeatherDataProvider.single().getWeatherLocations());
		super.notifyDataSetChanged();
	}
	
	public void setDeleteListener(ItemDeleteListener listener) {
		// Must be set before any delete button is tapped, since the click handler calls it
		// directly.
		mDeleteListener = listener;
	}
	
	/**
	 * One listener is shared by all rows; the button's tag identifies which row was tapped.
	 */
	View.OnClickListener onDeleteClickListener = new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
			Tag tag = (Tag)v.getTag();
			
			mDeleteListener.onItemDelete(tag.pos);
		}
	};
	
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
		return mData.get(position).getId();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		Tag tag;
		if (convertView == null) {
			convertView = mInflatter.inflate(R.layout.li_location_select, parent, false);
			
			tag = new Tag();
			
			convertView.setTag(tag);
		} else {
			tag = (Tag)convertView.getTag();
		}
		LocationWeatherData data = getItem(position);
		tag.id = data.getId();
		// Updated on each bind, so a recycled row reports its new position when deleted.
		tag.pos = position;
		
		ImageView btnDelete = (ImageView) convertView.findViewById(R.id.btnDelete);
		TextView txtCity = (TextView) convertView.findViewById(R.id.txtCityName);
		TextView txtCountry = (TextView) convertView.findViewById(R.id.txtCountry);
		
		txtCity.setText(data.getCity());
		if (mResolution == DeviceConfig.ScreenResolution.S2) {
			// On S2 screens the admin area is dropped when the two names together reach 32
			// characters or more. For example, 7 + 7 = 14 gives "Bavaria, Germany".
			if ((data.getAdminArea().length() + data.getCountry().length()) < 32) {
				txtCountry.setText(data.getAdminArea() + ", " + data.getCountry());
			} else {
				txtCountry.setText(data.getCountry());
			}
		} else {
			txtCountry.setText(data.getAdminArea() + ", " + data.getCountry());
		}
		
		btnDelete.setOnClickListener(onDeleteClickListener);
		btnDelete.setTag(tag);
		
		return convertView;
	}

	/**
	 * Row id and position, held on the row view and on its delete button.
	 */
	private static class Tag {
		long id;
		int pos;
	}
}
