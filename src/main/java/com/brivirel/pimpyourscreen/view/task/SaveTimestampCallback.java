/*
 * Ignores the result and stores the current wall-clock time in milliseconds in
 * WallpaperSaveActivity.lastClickTime.
 */
package com.brivirel.pimpyourscreen.view.task;

import com.brivirel.pimpyourscreen.activity.WallpaperSaveActivity;

class SaveTimestampCallback implements ResultCallback {

    @Override
    public void onResult(Object result) {
        WallpaperSaveActivity.lastClickTime = System.currentTimeMillis();
    }

}
