/*
 * Shows a scrolling preview of the toggle widgets this device can offer, with an OK button and
 * navigation to an about screen. onCreate records analytics attribution, fills the layout, and
 * adjusts the header text and scroll behaviour by SDK level and manufacturer. It then works out
 * vibration, Bluetooth, flash and GPS support. Those flags go to WidgetCatalog, and each returned
 * toggle becomes one label-and-icon row between a header bar and a trailing dummy view.
 */
package com.brivirel.pimpyourscreen.activity;

import com.google.analytics.tracking.android.EasyTracker;
import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import com.brivirel.pimpyourscreen.R;
import com.brivirel.pimpyourscreen.device.DeviceChecks;
import com.brivirel.pimpyourscreen.h.AppWidget;
import com.brivirel.pimpyourscreen.h.WidgetCatalog;
import com.brivirel.pimpyourscreen.view.ButtonPanel;
import com.brivirel.pimpyourscreen.view.PimpYourScreenTextViewNormal;

@SuppressLint("NewApi")
public class TooglePreviewActivity extends GenericActivity{

	private ButtonPanel buttonPanel;
	
	@Override
	protected void onStart() {
		super.onStart();
		EasyTracker.getInstance().activityStart(this);
	}

	@Override
	protected void onStop() {
		super.onStop();
		EasyTracker.getInstance().activityStop(this);
	}	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		Intent intent = getIntent();
		Uri uri = intent.getData();
		
		EasyTracker.getInstance().setContext(this);
		if ( uri != null ){
			if (uri.getQueryParameter("utm_source") != null ) {
				EasyTracker.getTracker().setCampaign(uri.toString());
				
			} else if (uri.getQueryParameter("referrer") != null ) {
				EasyTracker.getTracker().setReferrer(uri.getQueryParameter("referrer"));
			}
		}
		
		setContentView(R.layout.toogle_preview_activity);
		
		PimpYourScreenTextViewNormal textView = (PimpYourScreenTextViewNormal) findViewById(R.id.wallpaper_widgets_home_screen);
		
		// The alternate header text applies only on SDK 14 and later, and only when none of the
		// three manufacturer checks match.
		if (DeviceChecks.getSdkInt() >= 14 && !DeviceChecks.isSamsung() && !DeviceChecks.isSonyEricsson() && !DeviceChecks.isHtc() ) {
			textView.setText(getResources().getString(R.string.diff_maintab_widgit_2));
		}
		
		buttonPanel = (ButtonPanel) findViewById(R.id.button);
		
		buttonPanel.setApplyText(this, getString(R.string.ok));
		buttonPanel.setOnApplyClickListener(new TogglePreviewFinishClickListener(this));
		
		LinearLayout scrollСontant = (LinearLayout) findViewById(R.id.scrool_contant);
		
		ScrollView scrollView = (ScrollView) findViewById(R.id.scrool_container);
		// Overscroll, animation cache and fading edges are turned off only from SDK 9.
		if (DeviceChecks.getSdkInt() >= 9) {
			scrollView.setOverScrollMode(ScrollView.OVER_SCROLL_NEVER);
			scrollView.setAnimationCacheEnabled(false);
			scrollView.setFadingEdgeLength(0);
		}
		
		// The cast requires the scroll view's parent to be a RelativeLayout.
		RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) scrollView.getLayoutParams();
		params.setMargins(0, 0, 0, 0);
		
		LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		
		Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
		
		// Before SDK 11, vibration is assumed present because hasVibrator is not available there.
		// From SDK 16 it is forced off even when hardware exists. For example, SDK 10 gives true,
		// SDK 14 gives the result of hasVibrator, and SDK 17 gives false.
		boolean vibrationEnabled = true;
		if (DeviceChecks.getSdkInt() >= 11) {
			vibrationEnabled = vibrator.hasVibrator();
		}if(DeviceChecks.getSdkInt() >= 16){
			vibrationEnabled = false;
		}
		
		// A null default adapter means the device has no Bluetooth hardware.
		final boolean bluetoothEnabled = BluetoothAdapter.getDefaultAdapter() != null;
		final boolean flashlightEnabled = DeviceChecks.hasFlash(this);
		final boolean gpsEnabled = DeviceChecks.hasGps(this);
		
		
		// Views are inflated without a parent, so the root layout_ attributes in these layouts are
		// dropped. The bar is added first so it sits above the rows.
		View bartoggle = inflater.inflate(R.layout.toggle_bar_preview, null);
		scrollСontant .addView(bartoggle);
		
		// The four capability flags are passed to the catalog, which decides which toggles are
		// listed.
		for(AppWidget toggle : WidgetCatalog.getInstance().getToggles(vibrationEnabled, bluetoothEnabled, flashlightEnabled, gpsEnabled, getApplicationContext())) {
			View item = inflater.inflate(R.layout.toogle_preview_item, null);
			PimpYourScreenTextViewNormal textView2 = (PimpYourScreenTextViewNormal) item.findViewById(R.id.toogle_text);
			textView2.setText(toggle.getLabel());
			((ImageView)item.findViewById(R.id.toggle_image)).setImageResource(toggle.getIconRes());
			scrollСontant.addView(item);
		}
		
		// The dummy view is added after every toggle row, so it always ends the list.
		View dummy = inflater.inflate(R.layout.dummy, null);
		scrollСontant.addView(dummy);

		setNavigationAll(getText(R.string.app_name), new TogglePreviewAboutClickListener(this), null, null);
	}
}
