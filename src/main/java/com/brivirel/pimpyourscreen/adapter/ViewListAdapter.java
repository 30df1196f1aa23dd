/*
 * Adapter over views that already exist. getView returns the stored view for each position and
 * ignores convertView, so the null binder passed to GenericAdapter is never used there.
 */
package com.brivirel.pimpyourscreen.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public class ViewListAdapter extends GenericAdapter<View>
{
  public ViewListAdapter(Context context, List<View> views)
  {
    super(context, null, views);
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent)
  {
    return getItem(position);
  }
}
