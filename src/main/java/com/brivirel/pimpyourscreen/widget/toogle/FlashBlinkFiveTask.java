/*
 * Thread that, when run, checks that the activity has a surface holder and no flash running, then
 * marks flashRunning true and calls finish on the activity twice.
 */
package com.brivirel.pimpyourscreen.widget.toogle;

class FlashBlinkFiveTask extends Thread {

    final FlashLightActivity activity;

    FlashBlinkFiveTask(FlashLightActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if ((activity.surfaceHolder != null) && (!activity.flashRunning)) {
            activity.flashRunning = true;
            activity.finish();
            activity.finish();
        }
    }
}
