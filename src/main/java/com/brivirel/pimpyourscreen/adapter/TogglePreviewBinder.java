/*
 * Binds an AppWidget into a toggle preview row, putting its label in the text view and its icon
 * resource in the image view.
 */
package com.brivirel.pimpyourscreen.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.brivirel.pimpyourscreen.R;
import com.brivirel.pimpyourscreen.h.AppWidget;

public class TogglePreviewBinder implements ItemBinder<AppWidget>
{
  @Override
  public int getLayoutId()
  {
    return R.layout.toogle_preview_item;
  }

  @Override
  public void bindView(View view, AppWidget appWidget, int position)
  {
    // Both views are looked up on every bind, including recycled rows; the layout must contain
    // both ids.
    TextView text = ((TextView) view.findViewById(R.id.toogle_text));
    text.setText(appWidget.getLabel());

    ImageView image = ((ImageView) view.findViewById(R.id.toggle_image));
    image.setImageResource(appWidget.getIconRes());
  }
}
