/*
 * Spinner adapter that inflates and fills rows through an IViewBinder, with one layout for the
 * closed view and another for the drop-down list. GenericAdapter supplies the items and the
 * inflater. Both getView and getDropDownView reuse convertView when given and call bindView on
 * every row.
 */
package com.brivirel.pimpyourscreen.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public class GenericSpinnerAdapter<T> extends GenericAdapter<T> {

	/**
	 * Must also be an ISpinnerViewBinder once a drop-down row is requested, because
	 * getDropDownView casts it.
	 */
	protected IViewBinder<T> viewBinder;

    public GenericSpinnerAdapter(Context context, IViewBinder<T> viewBinder, List<T> items) {
		// No ItemBinder is passed, so the inherited getView is replaced below.
		super(context, null, items);
		this.viewBinder = viewBinder;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View itemView = convertView;
		// Inflated without a parent, so layout params on the layout's root are not applied.
		if (itemView == null) {
			itemView = inflater.inflate(viewBinder.getViewLayoutId(), null);
		}
		viewBinder.bindView(itemView, this.getItem(position));
		return itemView;
	}

	@Override
	@SuppressWarnings("unchecked")
	public View getDropDownView(int position, View convertView, ViewGroup parent) {
		View itemView = convertView;
		if (itemView == null) {
			// A binder that is not an ISpinnerViewBinder throws ClassCastException here, on the
			// first drop-down row that arrives without a convertView.
			itemView = inflater.inflate(((ISpinnerViewBinder<T>)viewBinder).getDropDownViewLayoutId(), null);
		}
		viewBinder.bindView(itemView, this.getItem(position));
		return itemView;
	}
}
