package com.brivirel.pimpyourscreen.widget.toogle;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.view.WindowManager;

/**
 * Invisible screen that applies a brightness level: the system setting is written, and the
 * window brightness makes the change show at once. It finishes itself shortly after.
 */
public class BrightnessActivity extends Activity
{
	/**
	 * Apply brightness level.
	 * @param context Application context
	 * @param level Brightness level
	 */
	public static void setBrightnessLevel(Context context, BrightnessLevel level)
	{
		applyBrightness(context, level);
	}
	
	/**
	 * Write the level's value into the system setting and start this activity to show it.
	 * @param context Application context
	 * @param level Brightness level
	 */
	public static void applyBrightness(Context context, BrightnessLevel level)
	{
		ContentResolver resolver = context.getContentResolver();
		Settings.System.putInt(resolver, Settings.System.SCREEN_BRIGHTNESS_MODE, Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL);
		Settings.System.putInt(resolver, Settings.System.SCREEN_BRIGHTNESS, level.getValue());
		
		Intent intent = new Intent(context, BrightnessActivity.class);
		intent.putExtra("level", level.getValue());
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		int value = getIntent().getIntExtra("level",
				Settings.System.getInt(getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 128));
		WindowManager.LayoutParams params = getWindow().getAttributes();
		params.screenBrightness = value / 255f;
		getWindow().setAttributes(params);
		new Handler().postDelayed(new BrightnessFinishThread(this), 500);
	}
}
