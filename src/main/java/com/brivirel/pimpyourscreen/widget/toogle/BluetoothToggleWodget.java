/*
 * Bluetooth toggle widget. Its click action flips the default adapter on or off. Widget enable,
 * widget update, adapter state change and connectivity change broadcasts rebuild the widget from
 * the adapter's current state. The click branch itself does not redraw; the icon changes on a
 * later broadcast of one of those kinds. The adapter state is reduced to disabled, enabled or
 * intermediate, and the intermediate icon depends on the static previousState.
 */
package com.brivirel.pimpyourscreen.widget.toogle;

import android.appwidget.AppWidgetManager;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

import com.brivirel.pimpyourscreen.R;
import com.brivirel.pimpyourscreen.widget.toogle.framework.ToogleWidget;

public class BluetoothToggleWodget extends ToogleWidget {

	private static final int STATE_DISABLED = 0;
	private static final int STATE_ENABLED = 1;
	private static final int STATE_INTERMEDIATE = 2;
	/**
	 * Static, so it is shared by every instance in the process, and it starts as DISABLED again
	 * whenever the class is loaded afresh.
	 */
	private static int previousState = STATE_DISABLED;

	public static final String ACTION_TOOGLE_BLUETOOTH = "com.brivirel.pimpyourscreen.TOOGLE_BLUETOOTH";

	@Override
	public void onReceive(Context context, int appWidgetId, Intent intent) {
		String action = intent.getAction();

		if (ACTION_TOOGLE_BLUETOOTH.equals(action)) {
			toggleBluetooth(context);
		} else if (AppWidgetManager.ACTION_APPWIDGET_ENABLED.equals(action) || AppWidgetManager.ACTION_APPWIDGET_UPDATE.equals(action) || BluetoothAdapter.ACTION_STATE_CHANGED.equals(action) || "android.net.conn.CONNECTIVITY_CHANGE".equals(action)) {
			AppWidgetManager widgetManager = AppWidgetManager.getInstance(context);
			RemoteViews remoteViews = buildUpdate(context, appWidgetId);
			
			widgetManager.updateAppWidget(appWidgetId, remoteViews);
		}
	}

	private void toggleBluetooth(Context context) {
		BluetoothAdapter mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();

		// No adapter on this device, nothing to toggle.
		if (mBluetoothAdapter == null)
			return;

		// enable() and disable() start an asynchronous change, so the adapter reports TURNING_ON
		// or TURNING_OFF before settling.
		if (!mBluetoothAdapter.isEnabled())
			mBluetoothAdapter.enable();
		else
			mBluetoothAdapter.disable();
	}
	
	private int getBluetoothState(Context context) {
		int state = STATE_DISABLED;

		BluetoothAdapter mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
		if (mBluetoothAdapter != null) {

			// We have bluetooth adapter. Get state from it.
			switch (mBluetoothAdapter.getState()) {
			case BluetoothAdapter.STATE_OFF:
			case BluetoothAdapter.STATE_TURNING_OFF:
			case BluetoothAdapter.STATE_DISCONNECTED:
				state = STATE_DISABLED;
				break;
			case BluetoothAdapter.STATE_ON:
			case BluetoothAdapter.STATE_TURNING_ON:
			case BluetoothAdapter.STATE_CONNECTING:
				state = STATE_ENABLED;
				break;
			// Any adapter state not listed above becomes INTERMEDIATE.
			default:
				state = STATE_INTERMEDIATE;
			}

		} else {

			// No adapter. Disable button.
			state = STATE_DISABLED;
		}

		return state;
	}
	
	public RemoteViews buildUpdate(Context context, int appWidgetId) {
		RemoteViews updateViews = null;
		updateViews = new RemoteViews(context.getPackageName(), R.layout.widget_toogle_layout);

		// The click sends ACTION_TOOGLE_BLUETOOTH through ToogleWidget.getLaunchPendingIntent for
		// this widget id.
		updateViews.setOnClickPendingIntent(R.id.widget_toggle_button, getLaunchPendingIntent(context, appWidgetId, ACTION_TOOGLE_BLUETOOTH));
		updateViews.setTextViewText(R.id.widget_name, "Bluetooth");

		updateButtons(updateViews, context);

		return updateViews;
	}

	private void updateButtons(RemoteViews views, Context context) {
		switch (getBluetoothState(context)) {
		case STATE_DISABLED:
			changeWidgetToDisabled(views);
			break;
		case STATE_ENABLED:
			changeWidgetToEnabled(views, context);
			break;
		case STATE_INTERMEDIATE:
			changeWidgetToIntermediate(views);
			break;
		default:
			break;
		}
	}

	/**
	 * Recording the drawn state lets a later intermediate redraw tell which way the adapter is
	 * heading.
	 */
	private void changeWidgetToDisabled(RemoteViews views) {
		views.setImageViewResource(R.id.widget_toggle_button, R.drawable.widget_toggle_bluetooth_off);
		previousState = STATE_DISABLED;
	}

	private void changeWidgetToEnabled(RemoteViews views, Context context) {
		views.setImageViewResource(R.id.widget_toggle_button, R.drawable.widget_toggle_bluetooth_on);
		previousState = STATE_ENABLED;
	}

	/**
	 * Leaves previousState as it is and shows the icon opposite the last settled one; after off it
	 * shows on, and otherwise it shows off.
	 */
	private void changeWidgetToIntermediate(RemoteViews views) {
		if (previousState == STATE_DISABLED)
			views.setImageViewResource(R.id.widget_toggle_button, R.drawable.widget_toggle_bluetooth_on);
		else
			views.setImageViewResource(R.id.widget_toggle_button, R.drawable.widget_toggle_bluetooth_off);
	}
}
