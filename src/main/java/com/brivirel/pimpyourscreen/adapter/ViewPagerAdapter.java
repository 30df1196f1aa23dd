/*
 * Pager adapter over a fixed list of prebuilt views, with each view's tag as its page title.
 */
package com.brivirel.pimpyourscreen.adapter;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.brivirel.pimpyourscreen.viewpagerindicator.TitleProvider;

import java.util.List;

public class ViewPagerAdapter extends PagerAdapter implements TitleProvider
{

  private final List<View> views;

  public ViewPagerAdapter(List<View> views)
  {
    this.views = views;
  }

  @Override
  public Object instantiateItem(View collection, int position)
  {
    // Adds the page at child index 0 and returns the view itself as the page key.
    View v = views.get(position);
    ((ViewPager) collection).addView(v, 0);
    return v;
  }

  @Override
  public void destroyItem(View collection, int position, Object view)
  {
    ((ViewPager) collection).removeView((View) view);
  }

  @Override
  public int getCount()
  {
    return views.size();
  }

  @Override
  public boolean isViewFromObject(View view, Object object)
  {
    // The page key is the view itself, so equality with the view identifies the page.
    return view.equals(object);
  }

  @Override
  public int getItemPosition(Object object)
  {
    // POSITION_NONE makes the pager drop and re-create every page on notifyDataSetChanged.
    return POSITION_NONE;
  }

  @Override
  public String getPageTitle(int position)
  {
    // The tag must be a String or null; any other tag type throws ClassCastException.
    return (String) views.get(position).getTag();
  }
}
