/*
 * Handles a click in a category list. Unless another open is pending, it sets reloadPending,
 * disables the tabs and opens the category at the clicked position. The position is used unchanged
 * as the index into items.
 */
package com.brivirel.pimpyourscreen.activity;

import android.view.View;
import android.widget.AdapterView;

import com.brivirel.pimpyourscreen.h.SortMode;

import java.util.List;

class MainTabItemClickListener
    implements android.widget.AdapterView.OnItemClickListener
{

    public void onItemClick(AdapterView adapterview, View view, int i, long l)
    {
        if(!activity.reloadPending)
        {
            activity.reloadPending = true;
            activity.setTabsEnabled(false);
            activity.openCategory((SortMode)items.get(i));
        }
    }

    final MainTabActivity activity;
    final List items;

    MainTabItemClickListener(MainTabActivity maintabactivity, List list)
    {
        activity = maintabactivity;
        items = list;
    }
}
