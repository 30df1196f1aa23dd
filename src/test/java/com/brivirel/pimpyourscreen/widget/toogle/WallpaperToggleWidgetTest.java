/*
 * Checks the wallpaper toggle in two steps. The button click must send an explicit change request,
 * carrying the widget id, to AlwaysNewWallpaperReceiver, and the OFF and ON broadcasts must then
 * switch the widget icon. The helpers read the recorded broadcast history and the icon's resource
 * id from the shadow widget manager.
 */
package com.brivirel.pimpyourscreen.widget.toogle;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import com.brivirel.pimpyourscreen.R;
import com.brivirel.pimpyourscreen.device.WidgetConfig;
import com.brivirel.pimpyourscreen.service.AlwaysNewWallpaperService;
import com.brivirel.pimpyourscreen.widget.toogle.framework.ToogleAppWidgetProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;

import java.util.List;

/**
 * Wallpaper changer toggle: a tap asks the wallpaper changer's receiver for a new wallpaper; the
 * changer's busy and done broadcasts switch the icon.
 */
@RunWith(RobolectricTestRunner.class)
public class WallpaperToggleWidgetTest {

	private final Application app = RuntimeEnvironment.getApplication();

	private void send(String action) {
		app.sendBroadcast(new Intent(action));
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void tapReachesTheChangerAndItsBroadcastsSwitchTheIcon() throws InterruptedException {
		ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
		int id = widgets.createWidget(ToogleAppWidgetProvider.class, R.layout.widget_toogle_layout);
		new WidgetConfig(app, id).setToggle(24);
		// The update broadcast draws the widget with its stored type, so the button exists and
		// carries its click intent before it is clicked.
		send(AppWidgetManager.ACTION_APPWIDGET_UPDATE);

		View button = widgets.getViewFor(id).findViewById(R.id.widget_toggle_button);
		button.performClick();
		List<Intent> sent = shadowOf(app).getBroadcastIntents();
		// The click's broadcast is the last one recorded, since nothing else is sent between the
		// click and this read.
		Intent change = sent.get(sent.size() - 1);
		assertEquals("com.brivirel.pimpyourscreen.CHANGE_WALLPAPER_WIDGET", change.getAction());
		assertEquals(AlwaysNewWallpaperService.AlwaysNewWallpaperReceiver.class.getName(), change.getComponent().getClassName());
		assertEquals(id, change.getIntExtra("com.brivirel.curWidgetId", -1));
		// the changer's own thread sends OFF and then ON around its work; let it finish first
		for (int i = 0; i < 500 && !sent("com.brivirel.pimpyourscreen.CHANGE_WALLPAPER_WIDGET_ON"); i++) {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(20);
		}
		shadowOf(Looper.getMainLooper()).idle();

		// OFF and then ON are sent by hand only after the changer has finished, so its own
		// broadcasts cannot change the icon between these checks.
		send("com.brivirel.pimpyourscreen.CHANGE_WALLPAPER_WIDGET_OFF");
		assertEquals(R.drawable.widget_toggle_wallpaper_changer_off, icon(widgets, id));
		send("com.brivirel.pimpyourscreen.CHANGE_WALLPAPER_WIDGET_ON");
		assertEquals(R.drawable.widget_toggle_wallpaper_changer_on, icon(widgets, id));
	}

	/**
	 * Searches the whole recorded history, so a match earlier than the latest broadcast still
	 * counts.
	 */
	private boolean sent(String action) {
		return shadowOf(app).getBroadcastIntents().stream().anyMatch(i -> action.equals(i.getAction()));
	}

	private int icon(ShadowAppWidgetManager widgets, int id) {
		ImageView button = (ImageView) widgets.getViewFor(id).findViewById(R.id.widget_toggle_button);
		return shadowOf(button.getDrawable()).getCreatedFromResId();
	}
}
