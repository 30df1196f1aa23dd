/*
 * Draws the antique clock widget, whose weekday ring is a bitmap turned so the current day sits in
 * place. buildViews decodes the ring from resources, rotates it by the angle for today's weekday
 * and hands it to applyWeekdays. applyWeekdays either shows the ring with the clock or shows the
 * alternate dial without weekdays. Tapping opens SelectAlarmActivity with this style's preference
 * name and the widget id.
 */
package com.brivirel.pimpyourscreen.widget.widget2x2;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.format.Time;
import android.view.View;
import android.widget.RemoteViews;

import com.brivirel.pimpyourscreen.R;
import com.brivirel.pimpyourscreen.activity.SelectAlarmActivity;
import com.brivirel.pimpyourscreen.device.AppSettings;
import com.brivirel.pimpyourscreen.device.BitmapUtils;
import com.brivirel.pimpyourscreen.device.ScreenSize2;

public class WidgetAntique2x2 extends Widget2x2 {

    @Override
    protected ComponentName getComponentName(Context context) {
        return new ComponentName(context, WidgetAntique2x2.class);
    }

    @Override
    protected int getStyleId() {
        // Passed by the base class to WidgetConfig to select this style's settings, and to
        // bindClickIntent, which does not use it.
        return 10;
    }

    @Override
    protected void bindClickIntent(Context context, RemoteViews views, int viewId, int styleId, int widgetId) {
        Intent newIntent = new Intent(context, SelectAlarmActivity.class);
        newIntent.putExtra("id_name", "AntiqueWidgetPreferenceActivity");
        newIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId);
        // The request code is the widget id. Since PendingIntent matching ignores extras, a
        // distinct code keeps each widget's EXTRA_APPWIDGET_ID from being replaced by another's,
        // and FLAG_UPDATE_CURRENT refreshes the extras of that widget's existing intent.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, widgetId, newIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        views.setOnClickPendingIntent(viewId, pendingIntent);
    }

    protected boolean isLargeLayout() {
        // With getLayoutId returning widget_antique this is false, so the small ring resource is
        // decoded unless a subclass returns widget_antique_3x4.
        return getLayoutId() == R.layout.widget_antique_3x4;
    }

    @Override
    public RemoteViews buildViews(Context context, int widgetId, boolean showDayOfWeek, boolean showSeconds) {
        RemoteViews views = new RemoteViews(context.getPackageName(), getLayoutId());
        final boolean large = isLargeLayout();


        Bitmap bmp = loadBackground(context, large);
        // The width and height of the unrotated bitmap are passed to rotateBitmap along with the
        // angle.
        final int w = bmp.getWidth();
        final int h = bmp.getHeight();
        Time t = new Time();
        // Time with no zone argument uses the device's default time zone, so the weekday matches
        // the local date.
        t.setToNow();
        // The rotation runs even when the weekday ring is hidden; in that case applyWeekdays
        // ignores bmp.
        bmp = BitmapUtils.rotateBitmap(bmp, w, h, getWeekdayAngle(t));
        applyWeekdays(showDayOfWeek, views, context, large, bmp);
        return views;
    }

    public void applyWeekdays(boolean showDayOfWeek, RemoteViews views, Context context, final boolean large, Bitmap bmp) {
        if (showDayOfWeek) {
            // The ring, the clock and the dial without weekdays are toggled together so that
            // exactly one dial shows in each state.
            views.setViewVisibility(R.id.widget_weekdays, View.VISIBLE);
            views.setViewVisibility(R.id.antique_clock_without_weekdays, View.INVISIBLE);
            views.setViewVisibility(R.id.clock, View.VISIBLE);
            AppSettings.ensureInitialized(context);
            if (large) {
                views.setImageViewBitmap(R.id.widget_weekdays, bmp);
            } else {
                views.setImageViewBitmap(R.id.widget_weekdays, bmp);
            }
        } else {
            // With the weekday ring off, the clock view is hidden along with the ring and only the
            // dial without weekdays is shown.
            views.setViewVisibility(R.id.antique_clock_without_weekdays, View.VISIBLE);
            views.setViewVisibility(R.id.clock, View.INVISIBLE);
            views.setViewVisibility(R.id.widget_weekdays, View.INVISIBLE);
        }
    }


    // Rotation of the weekday dial for the given day; Sunday is 0
    public static float getWeekdayAngle(Time t) {
        // Days step about 51 to 52 degrees apart; for example Wednesday, weekDay 3, gives 154. A
        // weekDay outside the seven cases leaves the angle at 0, the same as Sunday.
        float ang = 0;
        switch (t.weekDay) {
            case Time.MONDAY:
                ang = 52;
                break;
            case Time.TUESDAY:
                ang = 102f;
                break;
            case Time.WEDNESDAY:
                ang = 154;
                break;
            case Time.THURSDAY:
                ang = 206;
                break;
            case Time.FRIDAY:
                ang = 258;
                break;
            case Time.SATURDAY:
                ang = 309;
                break;
            case Time.SUNDAY:
                ang = 0;
                break;

        }
        return ang;
    }

    public Bitmap loadBackground(Context context, boolean large) {
        Bitmap bmp;
        if (large) {
            // These options apply only to the large ring; the small one is decoded with default
            // settings.
            BitmapFactory.Options options = new BitmapFactory.Options();
            // below API 19, decode as ARGB_4444
            if (AppSettings.getSdkVersion() < 19) {
                options.inPreferredConfig = Bitmap.Config.ARGB_4444;
            }
            // Below API 11 with a wallpaper size of 1280x800, the _4x4_2 variant of the large ring
            // is used instead of the standard one.
            if (AppSettings.getSdkVersion() < 11
                    && AppSettings.getWallpaperSize(context).equals(ScreenSize2.SIZE_1280x800)) {
                bmp = BitmapFactory.decodeResource(context.getResources(), R.drawable.widget_antique_weekdays_4x4_2, options);
            } else {
                bmp = BitmapFactory.decodeResource(context.getResources(), R.drawable.widget_antique_weekdays_4x4, options);
            }
        } else {
            bmp = BitmapFactory.decodeResource(context.getResources(), R.drawable.widget_antique_weekdays);
        }
        return bmp;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.widget_antique;
    }

    @Override
    protected int[] getWeekdayIconIds() {
        // Antique draws its weekday by rotation, and its buildViews never reads weekdayIcons, so
        // no icon array is supplied.
        return null;
    }
}
