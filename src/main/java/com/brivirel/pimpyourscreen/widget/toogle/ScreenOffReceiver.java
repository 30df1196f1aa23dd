/*
 * Broadcast receiver that, for any intent it gets, sends FLASH_CHANGED_OFF through the owning
 * FlashUpdateService. FlashToggleWidget handles that action by forcing the flash off.
 */
package com.brivirel.pimpyourscreen.widget.toogle;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class ScreenOffReceiver extends BroadcastReceiver {

    final FlashUpdateService service;

    ScreenOffReceiver(FlashUpdateService service) {
        this.service = service;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Intent i = new Intent();
        i.setAction("com.brivirel.pimpyourscreen.FLASH_CHANGED_OFF");
        service.sendBroadcast(i);
    }
}
