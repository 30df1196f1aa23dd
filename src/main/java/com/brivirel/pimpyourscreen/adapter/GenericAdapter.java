/*
 * BaseAdapter over a list, with layout and binding handed to an ItemBinder. getView inflates the
 * binder's layout only when no recycled view is given, then always calls bindView with the item
 * and its position. Item ids equal positions.
 */
package com.brivirel.pimpyourscreen.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.brivirel.pimpyourscreen.activity.GenericGalleryActivity;
import com.brivirel.pimpyourscreen.device.AppLog;

import java.util.List;

public class GenericAdapter<T> extends BaseAdapter
{
  protected LayoutInflater inflater;
  protected ItemBinder<T> binder;
  /**
   * Kept by reference, so later changes to the list show up in getCount and getItem.
   */
  protected List<T> items;

  public GenericAdapter(Context context, ItemBinder<T> binder, List<T> items)
  {
    this.inflater = LayoutInflater.from(context);
    this.binder = binder;
    this.items = items;
    AppLog.logInfo(GenericGalleryActivity.class, "create GenericAdapter");
  }

  @Override
  public int getCount()
  {
    return items.size();
  }

  @Override
  public T getItem(int position)
  {
    return items.get(position);
  }

  @Override
  public long getItemId(int position)
  {
    return position;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent)
  {
    AppLog.logInfo(GenericGalleryActivity.class, "getView(): position = " + position + ", convertView = " + convertView + ", parent = " + parent);
    if (convertView == null) {
      convertView = inflater.inflate(binder.getLayoutId(), null);
    }
    // Also called for recycled views, so bindView must set every field it uses.
    binder.bindView(convertView, getItem(position), position);
    return convertView;
  }
}
