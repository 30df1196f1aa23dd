/*
 * Ends the wallpaper save screen on click, setting result code 0 first, which equals
 * Activity.RESULT_CANCELED for the caller.
 */
package com.brivirel.pimpyourscreen.activity;

import android.view.View;

class CancelClickListener
    implements android.view.View.OnClickListener {
  @Override
  public void onClick(View view) {
    activity.setResult(0);
    activity.finish();
  }

  final WallpaperSaveActivity activity;

  CancelClickListener(WallpaperSaveActivity saveActivity) {
    activity = saveActivity;
  }
}
