/*
 * Contract between an adapter and one row type: which layout to inflate, and how to fill an
 * inflated row from an item.
 */
package com.brivirel.pimpyourscreen.adapter;

import android.view.View;

public interface IViewBinder<T> {
	int getViewLayoutId();
	void bindView(View view, T item);
}
