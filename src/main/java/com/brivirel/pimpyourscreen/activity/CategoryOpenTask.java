package com.brivirel.pimpyourscreen.activity;

import android.app.Activity;
import android.content.Intent;

import com.brivirel.pimpyourscreen.R;
import com.brivirel.pimpyourscreen.h.SortMode;
import com.brivirel.pimpyourscreen.view.task.ProgressTask;

/**
 * Checks off the UI thread whether a category has active items, then opens its gallery or shows an
 * error.
 */
public class CategoryOpenTask extends ProgressTask
{

    public CategoryOpenTask(MainTabActivity maintabactivity, Activity activity1, SortMode sortmode)
    {
        super(activity1);
        activity2 = maintabactivity;
        category = sortmode;
    }

    protected Object runInBackground(Object aobj[])
    {
        return checkCategory(aobj);
    }

    protected void onPostExecute(Object obj)
    {
        openCategory((Boolean)obj);
    }

    protected Boolean checkCategory(Object aobj[])
    {
        return Boolean.valueOf(activity2.hasActiveItems(category));
    }

    protected void openCategory(Boolean boolean1)
    {
        super.onPostExecute(boolean1);
        if(boolean1.booleanValue())
        {
            Intent intent = new Intent(activity2, com.brivirel.pimpyourscreen.activity.WallpaperGalleryActivity.class);
            intent.putExtra("CATEGORY_ID", category.getId());
            intent.putExtra("CATEGORY_NAME", category.getName());
            // 0x20000000 is Intent.FLAG_ACTIVITY_SINGLE_TOP, so a gallery already on top is
            // reused.
            intent.setFlags(0x20000000);
            // Request code 10 identifies this result when it returns.
            activity2.startActivityForResult(intent, 10);
        } else
        {
            activity2.showErrorMessage(activity2.getText(R.string.empty_category_no_connection).toString());
            // Only the failure path clears reloadPending; the tabs are re-enabled either way.
            activity2.reloadPending = false;
        }
        activity2.setTabsEnabled(true);
    }

    final MainTabActivity activity2;
    private final SortMode category;
}
