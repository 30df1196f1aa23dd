/*
 * Handles a click in the widget list. Unless another open is pending, it sets reloadPending,
 * disables the tabs and opens the settings of the widget at the clicked position. The position is
 * used directly as the index into items.
 */
package com.brivirel.pimpyourscreen.activity;

import android.view.View;
import android.widget.AdapterView;

import com.brivirel.pimpyourscreen.h.AppWidget;

import java.util.List;

class MainTabFirstItemClickListener
    implements android.widget.AdapterView.OnItemClickListener
{

    public void onItemClick(AdapterView adapterview, View view, int i, long l)
    {
        if(!activity.reloadPending)
        {
            activity.reloadPending = true;
            activity.setTabsEnabled(false);
            activity.openWidgetSettings((AppWidget)items.get(i));
        }
    }

    final MainTabActivity activity;
    final List items;

    MainTabFirstItemClickListener(MainTabActivity maintabactivity, List list)
    {
        activity = maintabactivity;
        items = list;
    }
}
