/*
 * Handles a click in a second category list, with the same pending guard and tab disabling as the
 * other main tab listeners.
 */
package com.brivirel.pimpyourscreen.activity;

import android.view.View;
import android.widget.AdapterView;

import com.brivirel.pimpyourscreen.h.SortMode;

import java.util.List;

class MainTabOffsetItemClickListener
    implements android.widget.AdapterView.OnItemClickListener
{

    public void onItemClick(AdapterView adapterview, View view, int i, long l)
    {
        if(!activity.reloadPending)
        {
            activity.reloadPending = true;
            activity.setTabsEnabled(false);
            // Positions are shifted by three: position 0 opens items.get(3) and position 2 opens
            // items.get(5), so items must hold at least position plus 4 entries.
            activity.openCategory((SortMode)items.get(i + 3));
        }
    }

    final MainTabActivity activity;
    final List items;

    MainTabOffsetItemClickListener(MainTabActivity maintabactivity, List list)
    {
        activity = maintabactivity;
        items = list;
    }
}
