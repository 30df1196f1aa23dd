/*
 * Redraws the digital clock preview from the current time each time it is posted to the activity's
 * handler. It reads the hour through the activity's getHour, using the 24-hour checkbox. In
 * 12-hour mode it shows hour 0 as 12 and hides the tens digit for single-digit hours. It then
 * pushes hour, minute, day of week and second into the activity's digit setters.
 */
package com.brivirel.pimpyourscreen.widget.clock.digital;

import android.view.View;
import android.widget.ImageView;

import com.brivirel.pimpyourscreen.R;
import com.brivirel.pimpyourscreen.device.Stopwatch;

import java.util.Calendar;

/**
 * Updates the clock face with the current time
 */
class ClockFaceUpdater implements Runnable {

    final ClockTickTask tickTask;

    ClockFaceUpdater(ClockTickTask tickTask) {
        this.tickTask = tickTask;
    }

    @Override
    public void run() {
        Calendar calendar = Stopwatch.getCalendar();
        // The hour mode passed to getHour comes from the checkbox, while the two checks below use
        // the activity's is24Hour field.
        int hour = tickTask.activity.getHour(tickTask.activity.hourModeBox.isChecked(), calendar);

        // In 12-hour mode midnight reads 12, so the tens test below sees 12 and keeps the tens
        // digit visible.
        if (!tickTask.activity.is24Hour && hour == 0) {
            hour = 12;
        }
        // Hours 0 to 9 give hour / 10 == 0, and only 12-hour mode hides the tens digit; for 9 the
        // tens view is GONE and the weighting views become INVISIBLE, which keeps their layout
        // space. In 24-hour mode 9 keeps the tens digit visible.
        if ((hour / 10 == 0) && !tickTask.activity.is24Hour) {
            ((ImageView) tickTask.activity.findViewById(R.id.hour_tens_discharge)).setVisibility(View.GONE);
            ((ImageView) tickTask.activity.findViewById(R.id.weighting_view1)).setVisibility(View.INVISIBLE);
            ((ImageView) tickTask.activity.findViewById(R.id.weighting_view2)).setVisibility(View.INVISIBLE);
            // The s_ views may be absent from the loaded layout; any exception from them is
            // ignored, so the main digits above still update.
            try {
                ((ImageView) tickTask.activity.findViewById(R.id.s_hour_tens_discharge)).setVisibility(View.GONE);
                ((ImageView) tickTask.activity.findViewById(R.id.s_weighting_view1)).setVisibility(View.INVISIBLE);
                ((ImageView) tickTask.activity.findViewById(R.id.s_weighting_view2)).setVisibility(View.INVISIBLE);
            } catch (Exception e) {
            }

        } else {
            ((ImageView) tickTask.activity.findViewById(R.id.hour_tens_discharge)).setVisibility(View.VISIBLE);
            ((ImageView) tickTask.activity.findViewById(R.id.weighting_view1)).setVisibility(View.GONE);
            ((ImageView) tickTask.activity.findViewById(R.id.weighting_view2)).setVisibility(View.GONE);
            // Same as above: errors from the optional s_ views are swallowed so the visible branch
            // still completes.
            try {
                ((ImageView) tickTask.activity.findViewById(R.id.s_hour_tens_discharge)).setVisibility(View.VISIBLE);
                ((ImageView) tickTask.activity.findViewById(R.id.s_weighting_view1)).setVisibility(View.GONE);
                ((ImageView) tickTask.activity.findViewById(R.id.s_weighting_view2)).setVisibility(View.GONE);
            } catch (Exception e) {
            }
        }

        // Each digit group is set from the same Calendar instance, so hour, minute, day and second
        // come from one moment.
        tickTask.activity.setHourDigits(hour);
        tickTask.activity.setMinuteDigits(calendar.get(Calendar.MINUTE));
        tickTask.activity.updateDayOfWeek(calendar.get(Calendar.DAY_OF_WEEK));
        tickTask.activity.setSecondDigits(calendar.get(Calendar.SECOND));
    }
}
