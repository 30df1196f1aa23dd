package com.brivirel.pimpyourscreen.activity;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.AdapterView;

/**
 * Reacts to a gallery selection by binding the selected view again and notifying the activity,
 * then records the time of the change in the default shared preferences.
 */
class GalleryItemSelectListener
    implements AdapterView.OnItemSelectedListener {
  @Override
  public void onItemSelected(AdapterView<?> adapter, View v, int position, long id) {
    // The gallery reuses the view of an item bound as a neighbour; binding it again as the
    // selected one shows its loaded thumbnail or lets the running download fill it. A view that
    // was bound as the selected one already is left alone, so its downloads are not queued twice.
    if (adapter.getItemAtPosition(position) != activity.selectedItem) {
      adapter.getAdapter().getView(position, v, adapter);
    }
    activity.updateToolbarState();
    SharedPreferences sharedPref =
        PreferenceManager.getDefaultSharedPreferences(activity.getApplicationContext());
    SharedPreferences.Editor e = sharedPref.edit();
    // The time is stored in epoch milliseconds; commit writes synchronously on the calling thread.
    e.putLong("LastChangeTime", System.currentTimeMillis());
    e.commit();
  }

  @Override
  public void onNothingSelected(AdapterView<?> adapter) {}

  final WallpaperGalleryActivity activity;

  GalleryItemSelectListener(WallpaperGalleryActivity galleryActivity) {
    activity = galleryActivity;
  }
}
