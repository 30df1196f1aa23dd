/*
 * Shows a preview screen with a button panel whose apply button gets the OK text and a
 * WordyCloseClickListener. onCreate records campaign or referrer tracking from the launch URI,
 * builds the layout, chooses the home-screen help text by SDK level and device checks, pads the
 * preview and wires the about listener into the navigation. While the activity is started, a Timer
 * runs a WordyClockTimerTask at once and then each minute; onStart creates both and onStop cancels
 * them.
 */
package com.brivirel.pimpyourscreen.activity;

import android.annotation.SuppressLint;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import com.brivirel.pimpyourscreen.R;
import com.brivirel.pimpyourscreen.device.DeviceChecks;
import com.brivirel.pimpyourscreen.view.ButtonPanel;
import com.brivirel.pimpyourscreen.view.PimpYourScreenTextViewNormal;
import com.google.analytics.tracking.android.EasyTracker;

import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

public class WordyPreviewActivity extends GenericActivity {

    private ButtonPanel buttonPanel;
    /**
     * Package-visible and created in onCreate, which runs on the main thread, so it posts to the
     * main looper.
     */
    Handler handler;

    /**
     * Both are replaced on every onStart, since a cancelled Timer or TimerTask cannot be scheduled
     * again.
     */
    private TimerTask refreshTask;
    private Timer refreshTimer;

    /**
     * The preview ticks while the screen is visible; onStop cancels the task, so each start
     * schedules a new one.
     */
    @Override
    protected void onStart() {
        super.onStart();
        EasyTracker.getInstance().activityStart(this);

        refreshTask = new WordyClockTimerTask(this);

        Date firstTime = new Date();
        firstTime.setTime(System.currentTimeMillis());
        // Runs at once, then every 60000 ms, i.e. once a minute.
        refreshTimer = new Timer();
        // java.util.Timer runs the task on its own background thread, not on the UI thread.
        refreshTimer.schedule(refreshTask, firstTime, 60000);
    }

    @SuppressLint("NewApi")
    @Override
    protected void onCreate(Bundle savedInstanceState) {


        super.onCreate(savedInstanceState);
        Uri uri = getIntent().getData();
        EasyTracker.getInstance().setContext(this);
        if (uri != null) {
            String campaign = uri.getQueryParameter("utm_source");
            if (campaign != null)
                EasyTracker.getTracker().setCampaign(uri.toString());
            else {
                String id = uri.getQueryParameter("referrer");
                if (id != null) {
                    EasyTracker.getTracker().setReferrer(uri.getQueryParameter("referrer"));
                }
            }

        }

        setContentView(R.layout.widget_preview_activity);

        PimpYourScreenTextViewNormal mWallpaper = (PimpYourScreenTextViewNormal) findViewById(R.id.wallpaper_widgets_home_screen);

        // The alternate text is used only from ICE_CREAM_SANDWICH on and when none of the three
        // DeviceChecks device tests match; otherwise the layout's own text stays.
        if (DeviceChecks.getSdkInt() >= Build.VERSION_CODES.ICE_CREAM_SANDWICH
                && !DeviceChecks.isSamsung() && !DeviceChecks.isSonyEricsson() && !DeviceChecks.isHtc()) {
            mWallpaper.setText(getResources().getString(R.string.diff_maintab_widgit_2));
        }

        buttonPanel = (ButtonPanel) findViewById(R.id.button);
        handler = new Handler();

        View preivew = findViewById(R.id.preview);
        // getDimension returns pixels as a float and the cast truncates, so 10.5 becomes 10.
        int side = (int) getResources().getDimension(R.dimen.widget_preferences_right_left);
        int top = (int) getResources().getDimension(R.dimen.widget_preferences_top_bottom);
        preivew.setPadding(side, top, side, top);


        ScrollView scrollContainer = (ScrollView) findViewById(R.id.scroll_container);
        // Over-scroll mode exists only from GINGERBREAD, so older devices skip these calls.
        if (DeviceChecks.getSdkInt() >= Build.VERSION_CODES.GINGERBREAD) {
            scrollContainer.setOverScrollMode(View.OVER_SCROLL_NEVER);
            scrollContainer.setAnimationCacheEnabled(false);
            scrollContainer.setFadingEdgeLength(0);
        }

        // The bottom margin is set to the button_panel_height dimension; the cast requires the
        // container's layout params to be RelativeLayout.LayoutParams.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) scrollContainer.getLayoutParams();
        params.setMargins(0, 0, 0, getResources().getDimensionPixelOffset(R.dimen.button_panel_height));

        buttonPanel.setApplyText(this, getString(R.string.ok));
        // Only the about listener is given to the navigation; the other two slots get null.
        setNavigationAll(getText(R.string.app_name), new WordyAboutClickListener(this), null, null);
        buttonPanel.setOnApplyClickListener(new WordyCloseClickListener(this));
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The lifecycle puts onStart before onStop, so both fields are set by the time they are
        // cancelled here.
        refreshTask.cancel();
        refreshTimer.cancel();
        EasyTracker.getInstance().activityStop(this);
    }

}
