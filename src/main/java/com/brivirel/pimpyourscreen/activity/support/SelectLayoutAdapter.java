/*
 * Lists the five screen layout types the user can pick from, each row with an icon and labels and
 * the active type highlighted. The active type is read from UserSettings when the adapter is built
 * and again on each notifyDataSetChanged, and getView compares each row's type against it.
 */
package com.brivirel.pimpyourscreen.activity.support;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.brivirel.pimpyourscreen.R;
import com.brivirel.pimpyourscreen.UserSettings;
import com.brivirel.pimpyourscreen.config.RC;
import com.brivirel.pimpyourscreen.config.ViewConfigurator;
import com.brivirel.pimpyourscreen.layout.LayoutType;

import java.util.ArrayList;

public class SelectLayoutAdapter extends BaseAdapter {
	
	/**
	 * Fixed in the constructor; five entries, in display order.
	 */
	ArrayList<LayoutElement> mData = new ArrayList<LayoutElement>();
	
	UserSettings mUSettings;
	LayoutInflater mInflatter;
	ViewConfigurator mVc;
	
	/**
	 * Active layout type, refreshed from settings on each notify.
	 */
	LayoutType mSelected;
	int mActiveColor;
	int mNormalColor;
	
	public SelectLayoutAdapter(Context ctx) {
		mInflatter = LayoutInflater.from(ctx);
		// Icon resources are looked up in RC by numeric key.
		RC r = RC.single();
		mVc = new ViewConfigurator(ctx.getResources(), r);
		mData.add(new LayoutElement(LayoutType.WIDGET_FULL_INFO, r.getResource(6800), "All details"));
		mData.add(new LayoutElement(LayoutType.WIDGET_FORECAST_HOUR, r.getResource(6900), "Short-term forecast"));
		mData.add(new LayoutElement(LayoutType.WIDGET_FORECAST_DAY, r.getResource(6700), "Long-term forecast"));
		mData.add(new LayoutElement(LayoutType.WIDGET_CURRENT_STATE, r.getResource(6600), "Current state only"));
		// Text-only has no title; getView gives it its own label instead.
		mData.add(new LayoutElement(LayoutType.TEXT_ONLY, r.getResource(6500), ""));
		
		mUSettings = new UserSettings(ctx);
		mSelected = mUSettings.getActiveLayoutType();
		
		mActiveColor = ctx.getResources().getColor(R.color.gray);
		mNormalColor = ctx.getResources().getColor(R.color.black);
		
	}
	
	@Override
	public void notifyDataSetChanged() {
		// Re-reads the setting so that a newly chosen layout is highlighted after a refresh.
		mSelected = mUSettings.getActiveLayoutType();
		
		super.notifyDataSetChanged();
	}
	
	@Override
	public int getCount() {
		return mData.size();
	}

	@Override
	public LayoutElement getItem(int position) {
		return mData.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The enum ordinal gives each row a stable id per layout type.
		return mData.get(position).mType.ordinal();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = mInflatter.inflate(R.layout.li_layout_select, parent, false);
		}
		LayoutElement data = getItem(position);
		
		TextView txtType = (TextView) convertView.findViewById(R.id.txtLayoutType);
		TextView txtTypeSingle = (TextView) convertView.findViewById(R.id.txtLayoutTypeSingle);
		TextView txtExtra = (TextView) convertView.findViewById(R.id.txtLayoutExtra);
		ImageView imgIcon = (ImageView) convertView.findViewById(R.id.imgIcon);
		
		imgIcon.setImageResource(data.mImgId);
		
		// Text-only rows fill only the single label and clear the other two; widget rows do the
		// reverse. Every label is set on each call, so recycled rows show no old text.
		if (data.mType == LayoutType.TEXT_ONLY) {
			txtType.setText("");
			txtTypeSingle.setText("Text Only");
			txtExtra.setText("");
		} else {
			txtTypeSingle.setText("");
			txtType.setText("Widget");
			txtExtra.setText(data.mTitle);
		}
		
		View ltElem = convertView.findViewById(R.id.ltElem);
		
		if (data.mType == mSelected) {
			// The active row is gray and all others black.
			ltElem.setBackgroundColor(mActiveColor);
		} else {
			ltElem.setBackgroundColor(mNormalColor);
		}
		
		return convertView;
	}
	
	
	/**
	 * One row of the picker: a layout type, its icon resource and a subtitle.
	 */
	public final static class LayoutElement {
		private LayoutType mType;
		private int mImgId;
		private String mTitle;
		
		public LayoutElement(LayoutType type, int resId, String title) {
			mType = type;
			mImgId = resId;
			mTitle = title;
		}

		public LayoutType getType() {
			return mType;
		}
		
	}

}
