/*
 * Follows the flash toggle from tap to torch and back. The tap broadcast starts FlashUpdateService
 * and a FlashLightActivity, which the test runs itself, and a later screen-off broadcast starts
 * that screen again to switch the torch off. The camera is held in a static field of
 * FlashLightActivity, so the object read after the first run is the same one checked after the
 * second.
 */
package com.brivirel.pimpyourscreen.widget.toogle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Looper;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.brivirel.pimpyourscreen.R;
import com.brivirel.pimpyourscreen.device.WidgetConfig;
import com.brivirel.pimpyourscreen.widget.toogle.framework.ToogleAppWidgetProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.util.ReflectionHelpers;

/**
 * Flash light: on a fresh install the first tap on the flash widget opens the invisible screen that holds the camera torch;
 * switching the screen off turns it off again.
 */
@RunWith(RobolectricTestRunner.class)
public class FlashToggleWidgetTest {

	private final Application app = RuntimeEnvironment.getApplication();

	private void send(Intent intent) {
		app.sendBroadcast(intent);
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Runs the screen the widget started until its surface exists. */
	private void runFlashScreen() {
		// Robolectric only records the start, so the screen is built from that recorded intent.
		// The class check fails the test if a different activity was started.
		Intent started = shadowOf(app).getNextStartedActivity();
		assertEquals(FlashLightActivity.class.getName(), started.getComponent().getClassName());
		FlashLightActivity screen = Robolectric.buildActivity(FlashLightActivity.class, started).setup().get();
		SurfaceView surface = (SurfaceView) screen.findViewById(R.id.surface);
		SurfaceHolder holder = shadowOf(surface).getFakeSurfaceHolder();
		// The fake surface is never created on its own, so surfaceCreated is called by hand on
		// each registered callback. The torch checks that follow depend on this step.
		for (SurfaceHolder.Callback callback : shadowOf(surface).getFakeSurfaceHolder().getCallbacks())
			callback.surfaceCreated(holder);
	}

	@Test
	public void tapLightsTheTorchAndScreenOffPutsItOut() throws Exception {
		ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
		int id = widgets.createWidget(ToogleAppWidgetProvider.class, R.layout.widget_toogle_layout);
		new WidgetConfig(app, id).setToggle(21);

		send(new Intent("com.brivirel.pimpyourscreen.TOGGLE_FLASH_MODE").putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id));
		assertEquals(FlashUpdateService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
		runFlashScreen();
		// The field is read by reflection by its name, so renaming it breaks this test.
		Camera camera = ReflectionHelpers.getStaticField(FlashLightActivity.class, "camera");
		assertEquals(Camera.Parameters.FLASH_MODE_TORCH, camera.getParameters().getFlashMode());
		assertTrue(shadowOf(camera).isPreviewing());

		// The service is created here so it exists when the screen-off broadcast arrives.
		Robolectric.buildService(FlashUpdateService.class).create();
		// Taps within a second of the last one are ignored.
		Thread.sleep(1001);
		send(new Intent(Intent.ACTION_SCREEN_OFF));
		runFlashScreen();
		assertEquals(Camera.Parameters.FLASH_MODE_OFF, camera.getParameters().getFlashMode());
		assertTrue(shadowOf(camera).isReleased());
		// The default of true makes a missing "toggle flash" key fail, so the value must actually
		// be stored as false.
		assertFalse(app.getSharedPreferences("toggle flash", Context.MODE_PRIVATE).getBoolean("toggle flash", true));
	}
}
