/*
 * Adapter for category rows. Each row shows a category icon, scaled from the display width, and
 * its label in a text size shared by all instances. ItemInfo.getPosition supplies the drawable
 * resource id for the icon.
 */
package com.brivirel.pimpyourscreen.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.brivirel.pimpyourscreen.R;
import com.brivirel.pimpyourscreen.device.BitmapUtils;
import com.brivirel.pimpyourscreen.h.ItemInfo;
import com.brivirel.pimpyourscreen.view.PimpYourScreenTextViewNormal;

import java.util.ArrayList;

public class CategoryAdapter extends BaseAdapter
{

  private Context context;
  private ArrayList<ItemInfo> items = new ArrayList<ItemInfo>();
  LayoutInflater inflater ;

  /**
   * Static, so setTextSizeValue changes every CategoryAdapter; rows pick up the new size when
   * getView next binds them.
   */
  private static float textSize = 12f;

  public CategoryAdapter(Context context, ArrayList<ItemInfo> items)
  {
    this.context = context;
    this.items = items;
    this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
  }

  @Override
  public int getCount()
  {
    return items.size();
  }

  @Override
  public Object getItem(int position)
  {
    return getItemAt(position);
  }

  public ItemInfo getItemAt(int position)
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

    if (convertView == null) {
      // Inflated only when there is no recycled row; the icon and text are set again for every
      // row.
      convertView = inflater.inflate(R.layout.categories_item, null);
    }

    ImageView imageView = (ImageView) convertView.findViewById(R.id.category_icon);
    PimpYourScreenTextViewNormal textView = (PimpYourScreenTextViewNormal) convertView.findViewById(R.id.category_name);

    ItemInfo ci = getItemAt(position);

    if (ci != null) {
      if (imageView != null) {
        // getPosition is used as a drawable resource id here.
        imageView.setImageDrawable(scaleDrawable(context.getResources().getDrawable(ci.getPosition())));
      }
      if (textView != null) {
        textView.setTextSize(textSize);
        textView.setText(ci.getLabel());
      }
    }

    return convertView;
  }

  public static void setTextSizeValue(float newTextSize) {
    textSize = newTextSize;
  }

  // Scales the icon to a third of the display width
  private Drawable scaleDrawable(Drawable drawable) {
    // The height is 0.942 of the width. Example: a 720 px display gives w = 240 and h = 226.08,
    // which is cast to 226. The drawable must be a BitmapDrawable, or the cast throws
    // ClassCastException.
    int w = BitmapUtils.getDisplayWidth(context)/3;
    float h = w * 0.942f;
    Bitmap resizedBitmap = Bitmap.createScaledBitmap(((BitmapDrawable)drawable).getBitmap(), w, (int)(h), true);

    return new BitmapDrawable(context.getResources(), resizedBitmap);
  }
}
