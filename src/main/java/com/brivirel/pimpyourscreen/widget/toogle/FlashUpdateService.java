/*
 * A start-only service (onBind returns null) that registers a ScreenOffReceiver at run time when
 * created; ACTION_SCREEN_OFF is delivered only to receivers registered in code, not in the
 * manifest.
 */
package com.brivirel.pimpyourscreen.widget.toogle;

import android.app.Service;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;

public class FlashUpdateService extends Service {

    @Override
    public IBinder onBind(Intent intent){
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        ScreenOffReceiver screenOffReceiver = new ScreenOffReceiver(this);
        registerReceiver(screenOffReceiver, new IntentFilter(Intent.ACTION_SCREEN_OFF));
    }
}
