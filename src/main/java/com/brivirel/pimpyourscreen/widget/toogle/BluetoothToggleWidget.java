package com.brivirel.pimpyourscreen.widget.toogle;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.RemoteViews;

import com.brivirel.pimpyourscreen.R;
import com.brivirel.pimpyourscreen.widget.toogle.framework.ToogleWidgetAction;

/**
 * This class provides way how to toogle bluetooth mode.
 */
public class BluetoothToggleWidget extends ToogleWidgetAction 
{
	/** Flag about Bluetooth is enabled/disabled */
    private static int bluetoothEnabledFlag;
    
	/** String label. Set on each reciever's call */
    private String label;
    
    @Override
	public void onWidgetReceive(Context context, int appWidgetId, Intent intent) 
    {
    	
    	// This must be set before buildViews, which writes it into the views.
    	label = context.getResources().getString(R.string.diff_image_bluetooth);
    	
        String action = intent.getAction();
        // As with Wi-Fi, a tap only toggles. ACTION_STATE_CHANGED triggers the redraw.
        if ("com.brivirel.pimpyourscreen.TOOGLE_BLUETOOTH".equals(action)) 
        {
        	toggleBluetooth(context);
        }
        else if (AppWidgetManager.ACTION_APPWIDGET_ENABLED.equals(action)
                || AppWidgetManager.ACTION_APPWIDGET_UPDATE.equals(action)
                || ConnectivityManager.CONNECTIVITY_ACTION.equals(action) || BluetoothAdapter.ACTION_STATE_CHANGED.equals(action))
        {
            RemoteViews rViews = buildViews(context, appWidgetId);

            AppWidgetManager gm = AppWidgetManager.getInstance(context);
            gm.updateAppWidget(appWidgetId, rViews);
        }
        
	}
    
    /**
	 * Toogle between bluetooth true and false.
	 * Method use enabled the Bluetooth method to turn on Bluetooth if true.
	 * @param context Application context
	 */
	private void toggleBluetooth(Context context) 
	{
		BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();

		// no Bluetooth on this device
		if (bluetoothAdapter == null) {
			return;
		}

		// The choice rests on isEnabled alone. The adapter's intermediate states are not checked
		// here, so every tap calls enable or disable.
		if (!bluetoothAdapter.isEnabled()) {
			bluetoothAdapter.enable();
		} else {
			bluetoothAdapter.disable();
		}
	}
	
	 /**
	 * Get current Bluetooth state
	 * @param context Application context
	 * @return Current state.
	 */
    private int getBluetoothState(Context context)
    {
        BluetoothAdapter ba = BluetoothAdapter.getDefaultAdapter();
        if (ba != null)
        {
            // TURNING_OFF maps to off and TURNING_ON to on, so these transitions draw their target
            // icon directly. Only a value outside these cases gives 2.
            switch(ba.getState())
            {
                case BluetoothAdapter.STATE_OFF:
                case BluetoothAdapter.STATE_TURNING_OFF:
                case BluetoothAdapter.STATE_DISCONNECTED:
                    return 0;
                case BluetoothAdapter.STATE_ON:
                case BluetoothAdapter.STATE_CONNECTING:
                case BluetoothAdapter.STATE_TURNING_ON:
                    return 1;
                default:
                    return 2;
            }
        }
        else
        {
            // Without an adapter the widget shows the off icon, matching toggleBluetooth, which
            // does nothing in that case.
            return 0;
        }
    }
    
	/**
	 * Construct current widget
	 * @param context Application context.
	 * @param appWidgetId
	 * @return Widget icon in panel.
	 */
	public RemoteViews buildViews(Context context, int appWidgetId) 
	{
		RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_toogle_layout);
		PendingIntent pendingIntent = createPendingBroadcast(context, appWidgetId, "com.brivirel.pimpyourscreen.TOOGLE_BLUETOOTH");
		views.setOnClickPendingIntent(R.id.widget_toggle_button, pendingIntent);
		views.setTextViewText(R.id.widget_name, label);
		applyBluetoothIcon(views, context);
		return views;
	}
	
	/**
	 * Apply correct icon for current state.
	 * @param views
	 * @param context Application context.
	 */
	private void applyBluetoothIcon(RemoteViews views, Context context) 
	{
		switch (getBluetoothState(context)) 
		{
			case 0: // disabled
				setBluetoothOffIcon(views);
				break;
	
			case 1: // enabled
				setBluetoothOnIcon(views, context);
				break;
	
			case 2: // mid-state
				refreshBluetoothIcon(views);
				break;
		}
	}
	
	/**
	 * Set Bluetooth off icon from widget's drawable folder.
	 * @param views
	 */
	private void setBluetoothOffIcon(RemoteViews views) 
	{
		views.setImageViewResource(R.id.widget_toggle_button, R.drawable.widget_toggle_bluetooth_off);
		bluetoothEnabledFlag = 0;
	}

	/**
	 * Set Bluetooth on icon from widget's drawable folder.
	 * @param views
	 * @param context Application context
	 */
	private void setBluetoothOnIcon(RemoteViews views, Context context) 
	{
		views.setImageViewResource(R.id.widget_toggle_button, R.drawable.widget_toggle_bluetooth_on);
		bluetoothEnabledFlag = 1;
	}
	
	/**
	 * Refresh Bluetooth icon from widget's drawable folder.
	 * @param views
	 */
	private void refreshBluetoothIcon(RemoteViews views) 
	{
		// In the mid-state this shows the opposite of the last settled icon. bluetoothEnabledFlag
		// is static and starts at 0, so the on icon appears if nothing settled has been drawn yet
		// in this process.
		if (bluetoothEnabledFlag == 0) {
			views.setImageViewResource(R.id.widget_toggle_button, R.drawable.widget_toggle_bluetooth_on);
		} else {
			views.setImageViewResource(R.id.widget_toggle_button, R.drawable.widget_toggle_bluetooth_off);
		}
	}
}
