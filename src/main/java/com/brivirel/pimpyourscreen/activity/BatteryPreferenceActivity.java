/*
 * Settings screen for the battery widget. onCreate records campaign or referrer data from the
 * launching URI, registers a battery-change receiver on the application context, and builds the
 * layout, navigation bar and apply button. While the screen is visible, onStart and onStop run a
 * one-second timer task. onDestroyHook unregisters the receiver.
 */
package com.brivirel.pimpyourscreen.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import com.brivirel.pimpyourscreen.R;
import com.brivirel.pimpyourscreen.device.DeviceChecks;
import com.brivirel.pimpyourscreen.view.ButtonPanel;
import com.brivirel.pimpyourscreen.view.PimpYourScreenTextViewNormal;
import com.google.analytics.tracking.android.EasyTracker;

import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

public class BatteryPreferenceActivity extends GenericActivity
{
   /**
    * Created in onCreate on the main thread, so it is bound to the main looper, while the timer
    * task runs on the Timer's own thread.
    */
   Handler handler;

   private ButtonPanel buttonPanel;
   private TimerTask refreshTask;
   private Timer refreshTimer;
   private BatteryChangedReceiver batteryReceiver;

   /**
    * Both default to 0; this class only declares them, and the receiver and the timer task are
    * each given this activity.
    */
   protected int batteryLevel, pluggedState;


   @SuppressLint("NewApi")
  @Override
   protected void onCreate(Bundle savedInstanceState)
   {
      super.onCreate(savedInstanceState);

      Uri uri = getIntent().getData();
      EasyTracker.getInstance().setContext(this);
      // A URI with utm_source stores the whole URI as the campaign; a referrer parameter is used
      // only when utm_source is absent.
      if (uri != null) {
         if (uri.getQueryParameter("utm_source") != null) {
         EasyTracker.getTracker().setCampaign(uri.toString());
         } else if (uri.getQueryParameter("referrer") != null) {
         EasyTracker.getTracker().setReferrer(uri.getQueryParameter("referrer"));
         }
      }


      batteryReceiver = new BatteryChangedReceiver(this);
      // Registered on the application context, so onDestroyHook must unregister from that same
      // context.
      this.getApplicationContext().registerReceiver(batteryReceiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));

      setContentView(R.layout.widget_battery_preferences);
      PimpYourScreenTextViewNormal preferenses_1 = (PimpYourScreenTextViewNormal) findViewById(R.id.wallpaper_widgets_home_screen);
      // Example: a device on SDK 14 from none of the three listed makers gets the alternate text,
      // while any of those makers keeps the layout's text.
      if (DeviceChecks.getSdkInt() >= 14 && !DeviceChecks.isSamsung() && !DeviceChecks.isSonyEricsson() && !DeviceChecks.isHtc()) {
          preferenses_1.setText(getResources().getString(R.string.diff_maintab_widgit_2));
      }
      buttonPanel = (ButtonPanel)findViewById(R.id.button);
      handler = new Handler();

      View preview = findViewById(R.id.preview);

      // getDimension returns pixels as a float and the cast truncates, so 12.75 becomes 12.
      int paddingLeftRight = (int) getResources().getDimension(R.dimen.widget_preferences_right_left);
      int paddingTopBottom = (int) getResources().getDimension(R.dimen.widget_preferences_top_bottom);

      preview.setPadding(paddingLeftRight, paddingTopBottom, paddingLeftRight, paddingTopBottom);

      buttonPanel.setApplyText(this, getString(R.string.ok));

      // Back and next listeners are null here, unlike setNavigation, which wires both to finish.
      setNavigationAll(getText(R.string.app_name), new BatteryAboutClickListener(this), null, null);

      buttonPanel.setOnApplyClickListener(new BatteryCloseClickListener(this));

   }

   @Override
   protected void onStart()
   {
      super.onStart();
       EasyTracker.getInstance().activityStart(this);
      // Each time the screen shows again, refreshing starts again.
      refreshTask = new BatteryClockTimerTask(this);
      // Starts now with a 1000 ms period, so the first refresh runs at once.
      Date firstTime = new Date();
      firstTime.setTime(System.currentTimeMillis());
      refreshTimer = new Timer();
      refreshTimer.schedule(refreshTask, firstTime, 1000);
   }

   @Override
   protected void onStop()
   {
      super.onStop();
      // A cancelled Timer cannot take new tasks, which is why onStart builds a new Timer and task
      // on each start.
      refreshTask.cancel();
      refreshTimer.cancel();

       EasyTracker.getInstance().activityStop(this);
   }

   @Override
   protected void onDestroyHook()
   {
      getApplicationContext().unregisterReceiver(batteryReceiver);
   }
}
