/*
 * Declares the same two methods as IViewBinder without extending it, so GenericSpinnerAdapter
 * cannot take one.
 */
package com.brivirel.pimpyourscreen.adapter;

import android.view.View;

public interface ViewBinder<T> {
	int getViewLayoutId();
	void bindView(View view, T item);
}
