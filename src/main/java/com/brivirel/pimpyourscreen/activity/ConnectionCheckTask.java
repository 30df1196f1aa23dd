/*
 * Checks in the background whether the wallpaper server is reachable. A service AppException
 * counts as not reachable. When the server is not reachable and the current item has no cached
 * file, the UI thread hides the save content and shows a download error. When a cached file
 * exists, the screen is left as it is.
 */
package com.brivirel.pimpyourscreen.activity;

import android.os.AsyncTask;
import android.view.View;

import com.brivirel.pimpyourscreen.R;
import com.brivirel.pimpyourscreen.device.CachePathResolver;
import com.brivirel.pimpyourscreen.device.FileUtils;
import com.brivirel.pimpyourscreen.exception.AppException;

class ConnectionCheckTask extends AsyncTask {

  final WallpaperSaveActivity activity;

  @Override
  protected Object doInBackground(Object[] params) {
    return checkConnection(params);
  }

  @Override
  protected void onPostExecute(Object result) {
    onConnectionChecked((Boolean) result);
  }

  protected Boolean checkConnection(Object... params) {
    Boolean result;
    try {
      result = activity.getWallpaperService().isServerAvailable();
    } catch (AppException e) {
      result = Boolean.valueOf(false);
    }
    return result;
  }

  protected void onConnectionChecked(Boolean connected) {
    super.onPostExecute(connected);
    if (!connected.booleanValue()) {
      // a cached copy can still be shown without a connection
      if (FileUtils.fileExists(CachePathResolver.resolvePath(activity.wallpaperItem.getTitle()))) {
        return;
      }
      // INVISIBLE hides the save controls but keeps their layout space while the error is shown.
      activity.saveModeContent.setVisibility(View.INVISIBLE);
      activity.showErrorMessage(activity.getText(R.string.error_can_not_download_image).toString());
    }
  }


  ConnectionCheckTask(WallpaperSaveActivity saveActivity) {
    activity = saveActivity;
  }
}
