package com.brivirel.pimpyourscreen.widget.clock.digital;

import java.util.TimerTask;

/**
 * Posts a clock face update to the activity's handler
 */
public class ClockTickTask extends TimerTask {

    final DigitalClockWidgetPreferenceActivity activity;

    public ClockTickTask(DigitalClockWidgetPreferenceActivity activity) {
        this.activity = activity;
    }

    /**
     * Runs on the Timer thread, so the view update is posted to the activity's handler instead of
     * touching views here.
     */
    @Override
    public void run() {
        activity.handler.post(new ClockFaceUpdater(this));
    }
}
