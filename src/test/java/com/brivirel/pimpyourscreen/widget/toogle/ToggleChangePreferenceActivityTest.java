/*
 * Runs the wallpaper toggle's setup screen twice for one widget: first to pick a category in the
 * list dialog and apply it, then to press Stop. Results are read from AppSettings, the redrawn
 * widget icon, the recorded stopped service and the default shared preferences.
 */
package com.brivirel.pimpyourscreen.widget.toogle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;

import com.brivirel.dialog.ListDialogFragment;
import com.brivirel.pimpyourscreen.R;
import com.brivirel.pimpyourscreen.device.AppSettings;
import com.brivirel.pimpyourscreen.device.WidgetConfig;
import com.brivirel.pimpyourscreen.service.AlwaysNewWallpaperService;
import com.brivirel.pimpyourscreen.service.LocalWallpaperServer;
import com.brivirel.pimpyourscreen.widget.toogle.framework.ToogleAppWidgetProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;

/**
 * The wallpaper toggle's setup screen: Apply stores the picked category and mode for the widget,
 * Stop ends the automatic wallpaper changer.
 */
@RunWith(RobolectricTestRunner.class)
public class ToggleChangePreferenceActivityTest {

	private final Application app = RuntimeEnvironment.getApplication();

	private ToggleChangePreferenceActivity open(int id) {
		Intent setup = new Intent(app, ToggleChangePreferenceActivity.class).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id);
		ToggleChangePreferenceActivity screen = Robolectric.buildActivity(ToggleChangePreferenceActivity.class, setup).setup().get();
		// Idling after setup lets any work the screen posts during creation finish before the test
		// clicks anything.
		shadowOf(Looper.getMainLooper()).idle();
		return screen;
	}

	/**
	 * Depth-first search for the first ListView in a view tree, returning null when there is none.
	 * A view that is not a ViewGroup ends the loop at once, because the instanceof check is part
	 * of the loop condition.
	 */
	private static ListView findList(View view) {
		if (view instanceof ListView)
			return (ListView) view;
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
			ListView found = findList(((ViewGroup) view).getChildAt(i));
			if (found != null)
				return found;
		}
		return null;
	}

	@Test
	public void applyStoresTheCategoryForTheWidgetAndStopEndsTheChanger() throws Exception {
		LocalWallpaperServer.start(app);
		ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
		int id = widgets.createWidget(ToogleAppWidgetProvider.class, R.layout.widget_toogle_layout);
		new WidgetConfig(app, id).setToggle(24);

		ToggleChangePreferenceActivity screen = open(id);
		screen.findViewById(R.id.btnAlwaysNewPictureCategory_click).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		DialogFragment dialog = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag(ListDialogFragment.TAG);
		// The dialog's list lives in the dialog's own window, not the activity's, so the search
		// starts from that window's decor view.
		shadowOf(findList(dialog.getDialog().getWindow().getDecorView())).clickFirstItemContainingText("HOLIDAYS");
		shadowOf(Looper.getMainLooper()).idle();

		screen.findViewById(R.id.btn_apply_text).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		// The row labelled HOLIDAYS is expected to be stored as category 3 for this widget id.
		assertEquals(3, AppSettings.getAnwpCathForWidget(id));
		assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
		assertTrue(screen.isFinishing());
		ImageView button = (ImageView) widgets.getViewFor(id).findViewById(R.id.widget_toggle_button);
		assertEquals(R.drawable.widget_toggle_wallpaper_changer_on, shadowOf(button.getDrawable()).getCreatedFromResId());

		// A new screen is opened for Stop, because the first one is already finishing.
		screen = open(id);
		screen.findViewById(R.id.view_button_panel_stop).performClick();
		assertEquals(AlwaysNewWallpaperService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
		// The default of -1 tells a missing key apart from the 0 that Stop is expected to store.
		assertEquals(0, PreferenceManager.getDefaultSharedPreferences(app).getLong("autochangeStartTime", -1));
		assertTrue(screen.isFinishing());
	}
}
