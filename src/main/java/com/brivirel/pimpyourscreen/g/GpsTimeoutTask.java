/*
 * Timer task that ends a GpsListener's wait by calling finish once the scheduled delay has
 * elapsed.
 */
package com.brivirel.pimpyourscreen.g;

import java.util.TimerTask;

class GpsTimeoutTask extends TimerTask {
    GpsListener listener;

    GpsTimeoutTask(GpsListener listener) {
        this.listener = listener;
    }


    @Override
    public void run() {
        listener.finish();
    }
}
