/*
 * Adapts a fixed string array for a ListView, using each position as the item id. getView inflates
 * or reuses a row, applies a Roboto Light font from the app's assets, and checks only the row
 * equal to selectedIndex, which setSelectedPosition changes and redraws.
 */
package com.brivirel.dialog;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckedTextView;

import com.brivirel.pimpyourscreen.R;

/**
 * The list portion of a ListDialogFragment.  Shows the items, with a check for the selected one.
 */
class ItemListAdapter extends BaseAdapter {
      private Context context;
    private final String[] items;
    private int selectedIndex;

    public ItemListAdapter(Context context, String[] items, int selectedIndex) {
        this.items = items;
        this.selectedIndex = selectedIndex;
        this.context = context;
    }

    /**
     * Any value outside 0 to count - 1, such as -1, leaves no row checked.
     */
    public void setSelectedPosition(int position) {
      selectedIndex = position;
      notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.length;
    }

    @Override
    public Object getItem(int position) {
        return items[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Only new rows are inflated. Text, font and check state are set on every call, because a
        // reused view still holds an earlier row's values.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.dialog_item_list, parent, false);
        }

        final CheckedTextView itemText = (CheckedTextView) convertView.findViewById(R.id.item);
        itemText.setText(items[position]);
       if(context != null){
            // The font is loaded from assets on each getView call, and only when a context was
            // given.
            Typeface typeface = Typeface.createFromAsset(context.getApplicationContext().getAssets(), "fonts/Roboto-Light.ttf");
            itemText.setTypeface(typeface);
        }
        boolean checked = position == selectedIndex;
        itemText.setChecked(checked);

        return convertView;
    }
}
