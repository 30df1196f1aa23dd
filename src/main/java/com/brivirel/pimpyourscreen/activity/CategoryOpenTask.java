/*
 * Opens a wallpaper category as a progress task. The background step asks MainTabActivity whether
 * the category has active items. The completion step then either starts WallpaperGalleryActivity
 * with request code 10, passing the category id and name, or shows an error. In both cases the
 * tabs are enabled again at the end.
 */
package com.brivirel.pimpyourscreen.activity;

import android.app.Activity;
import android.content.Intent;

import com.brivirel.pimpyourscreen.R;
import com.brivirel.pimpyourscreen.h.SortMode;
import com.brivirel.pimpyourscreen.view.task.ProgressTask;

public class CategoryOpenTask extends ProgressTask
{

    public CategoryOpenTask(MainTabActivity mainActivity, Activity hostActivity, SortMode category)
    {
        super(hostActivity);
        this.mainActivity = mainActivity;
        this.category = category;
    }

    protected Object runInBackground(Object params[])
    {
        return checkCategory(params);
    }

    protected void onPostExecute(Object obj)
    {
        openCategory((Boolean)obj);
    }

    protected Boolean checkCategory(Object params[])
    {
        return Boolean.valueOf(mainActivity.hasActiveItems(category));
    }

    protected void openCategory(Boolean hasItems)
    {
        // Runs ProgressTask's own completion step before the result is acted on.
        super.onPostExecute(hasItems);
        if(hasItems.booleanValue())
        {
            Intent intent = new Intent(mainActivity, com.brivirel.pimpyourscreen.activity.WallpaperGalleryActivity.class);
            intent.putExtra("CATEGORY_ID", category.getId());
            intent.putExtra("CATEGORY_NAME", category.getName());
            // A gallery already on top is reused.
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            mainActivity.startActivityForResult(intent, 10);
        } else
        {
            mainActivity.showErrorMessage(mainActivity.getText(R.string.empty_category_no_connection).toString());
            // Clears the flag the main tab click listeners set, so another category or widget can
            // be opened after this error.
            mainActivity.reloadPending = false;
        }
        mainActivity.setTabsEnabled(true);
    }

    final MainTabActivity mainActivity;
    private final SortMode category;
}
