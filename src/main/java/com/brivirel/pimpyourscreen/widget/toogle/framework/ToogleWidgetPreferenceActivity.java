/*
 * Configuration screen shown when a toggle widget is added: it lists the toggles the device
 * supports, lets WidgetItemClickListener store the picked type for the widget id, and returns that
 * id to the launcher. Toggles 23 and 24 open a sub-screen with request code 10, whose answer comes
 * back in onActivityResult. Both paths broadcast ACTION_APPWIDGET_UPDATE to
 * ToogleAppWidgetProvider before finishing, and the finish itself is posted to a Handler.
 */
package com.brivirel.pimpyourscreen.widget.toogle.framework;

import android.annotation.TargetApi;
import android.appwidget.AppWidgetManager;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.view.Window;
import android.widget.ListView;

import com.brivirel.pimpyourscreen.R;
import com.brivirel.pimpyourscreen.adapter.GenericAdapter;
import com.brivirel.pimpyourscreen.adapter.TogglePreviewBinder;
import com.brivirel.pimpyourscreen.activity.GenericActivity;
import com.brivirel.pimpyourscreen.device.DeviceChecks;
import com.brivirel.pimpyourscreen.h.WidgetCatalog;
import com.google.analytics.tracking.android.EasyTracker;

import java.util.List;

@TargetApi(Build.VERSION_CODES.HONEYCOMB)
public class ToogleWidgetPreferenceActivity extends GenericActivity {

	/**
	 * Stays INVALID_APPWIDGET_ID until onCreate reads the launch extra; WidgetItemClickListener
	 * reads it at click time.
	 */
	int appWidgetId = AppWidgetManager.INVALID_APPWIDGET_ID;
	protected boolean resultPending = false;

	ListView widgetList;
	/**
	 * Created anew on each finish path; Runnables posted to it run later on the main thread, and
	 * the Thread objects are never started.
	 */
	Handler handler;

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
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Request code 10 matches the sub-screens started by WidgetItemClickListener; any other
		// code or result takes the cancel branch.
		if (requestCode == 10 && resultCode == RESULT_OK) 
		{
	        Intent resultValue = new Intent();
	        resultValue.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);

	        Intent openWidget = new Intent();
	        openWidget.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
	        openWidget.setClass(this,ToogleAppWidgetProvider.class);
	        
	        // Explicit to the provider and without widget ids, so
	        // ToogleAppWidgetProvider.onReceive forwards it to every installed widget.
	        sendBroadcast(openWidget);
	        
	        setResult(RESULT_OK, resultValue);
			handler = new Handler();
			// Posting defers finish until this callback returns, after setResult has stored the
			// result.
			handler.post(new SuccessFinishThread(this));
		} 
		else 
		{
	        Intent resultValue = new Intent();
	        resultValue.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
	        // The widget id goes back with the cancel result as well.
	        setResult(RESULT_CANCELED, resultValue);
			handler = new Handler();
			handler.post(new CancelFinishThread(this));
		}
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Uri uri = getIntent().getData();
		EasyTracker.getInstance().setContext(this);
		if (uri != null) {
			// A campaign URL takes precedence over a bare referrer parameter; a URI with neither
			// is ignored.
			if (uri.getQueryParameter("utm_source") != null) {
				EasyTracker.getTracker().setCampaign(uri.toString());
			} else if (uri.getQueryParameter("referrer") != null) {
				EasyTracker.getTracker().setReferrer(uri.getQueryParameter("referrer"));
			}
		}
		
		// Must come before setContentView, since window features cannot be requested once content
		// is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.toogle_widget_configuration);

		// initViews runs first because setupWidgetList uses widgetList; appWidgetId is read
		// afterwards, which still precedes any click.
		initViews();
		setupWidgetList();
		appWidgetId = getIntent().getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID,
				AppWidgetManager.INVALID_APPWIDGET_ID);
	}

	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	private void setupWidgetList() {
		Vibrator v = (Vibrator) getSystemService(VIBRATOR_SERVICE);
	    // do not show vibrate controls if the device does not have a vibrator
	    boolean hasVibro = true;
	    // hasVibrator exists only from Honeycomb, so older devices keep true; from Jelly Bean on,
	    // the flag becomes false whatever the hardware.
	    if (DeviceChecks.getSdkInt() >= Build.VERSION_CODES.HONEYCOMB)
	    	hasVibro = v.hasVibrator();
		if (DeviceChecks.getSdkInt() >= Build.VERSION_CODES.JELLY_BEAN)
			hasVibro = false;

	    // A null default adapter means the device has no Bluetooth.
	    boolean hasBluetooth = BluetoothAdapter.getDefaultAdapter() != null;
	    boolean hasFlash = DeviceChecks.hasFlash(this);
	    boolean hasGPS = DeviceChecks.hasGps(this);
	    WidgetCatalog userToggles = WidgetCatalog.getInstance();
	    // The four device flags decide which toggles the catalog returns for the list.
	    List widgets = userToggles.getToggles(hasVibro, hasBluetooth, hasFlash, hasGPS, getApplicationContext());
	    widgetList.setAdapter(new GenericAdapter(this, new TogglePreviewBinder(), widgets));
	    widgetList.setOnItemClickListener(
				new WidgetItemClickListener(this)
		);
	}

	private void initViews() {
		setNavigationAll(getText(R.string.app_name), new OpenAboutListener(this), null, null);
		widgetList = (ListView) findViewById(R.id.toogleWidgetsListView);
	}
}
