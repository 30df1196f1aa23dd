/*
 * Starts applying the wallpaper on the save screen once per activity.
 */
package com.brivirel.pimpyourscreen.activity;

import android.view.View;

import com.brivirel.pimpyourscreen.device.AppLog;

class ApplyClickListener
    implements android.view.View.OnClickListener {
  @Override
  public void onClick(View view) {
    // applyClicked is never reset here, so repeated taps start only one apply, and cancel is made
    // unclickable for that run.
    if (!activity.applyClicked) {
      activity.applyClicked = true;
      activity.cancelButton.setClickable(false);
      AppLog.logInfo(getClass(), (new StringBuilder("apply clicked = ")).append(activity.applyClicked).toString());
      activity.applyWallpaper();
    }
  }

  final WallpaperSaveActivity activity;

  ApplyClickListener(WallpaperSaveActivity saveActivity) {
    activity = saveActivity;
  }
}
