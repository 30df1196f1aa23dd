/*
 * Contract used by GenericAdapter: which layout to inflate, and how to fill a view for one item.
 */
package com.brivirel.pimpyourscreen.adapter;

import android.view.View;

public interface ItemBinder<T>
{
  public int getLayoutId();

  public void bindView(View view, T item, int position);
}
