/*
 * Adapter over ready-built views. getView returns the stored view at the position and ignores
 * convertView, so nothing is inflated or bound.
 */
package com.brivirel.pimpyourscreen.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public class ViewAdapter extends GenericAdapter<View> {

	public ViewAdapter(Context context, List<View> items) {
		super(context, null, items);
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		return getItem(position);
	}
}
