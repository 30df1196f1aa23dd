package com.brivirel.pimpyourscreen.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.GridView;

import com.brivirel.pimpyourscreen.R;
import com.brivirel.pimpyourscreen.adapter.CategoryAdapter;
import com.brivirel.pimpyourscreen.service.SyncService;
import com.brivirel.pimpyourscreen.widget.clock.analog.futuristic.FuturisticWidgetPreferenceActivity;
import com.brivirel.pimpyourscreen.widget.clock.digital.CommonDigitalClockPreferenceActivity;
import com.brivirel.pimpyourscreen.widget.weather.ActivityWeatherWidgetConfiguration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class MainTabActivityTest {

	@Test
	public void widgetTilesOpenTheirScreens() throws Exception {
		StartRunner.startContent();
		ActivityController<MainTabActivity> controller = Robolectric.buildActivity(MainTabActivity.class).setup();
		MainTabActivity main = controller.get();
		assertEquals(SyncService.class.getName(), shadowOf(main).getNextStartedService().getComponent().getClassName());
		// the licence check refuses; the refusal is stored and the screen goes on
		assertFalse(main.getSharedPreferences("license_checker", Context.MODE_PRIVATE).getBoolean("licensed", true));

		GridView grid = (GridView) main.findViewById(R.id.menu_widgets_grid);
		Class<?>[] screens = {TooglePreviewActivity.class, WordyPreviewActivity.class, ActivityWeatherWidgetConfiguration.class,
				BatteryPreferenceActivity.class, FuturisticWidgetPreferenceActivity.class, CommonDigitalClockPreferenceActivity.class};
		// Settings ids for the tiles in grid order. Only the last four tiles are settings screens,
		// so the first two expect 0.
		int[] ids = {15, 14, 18, 19, 11, 13};
		for (int i = 0; i < screens.length; i++) {
			// Pausing and resuming before each tap frees the tiles again, because a tap blocks
			// further taps until the screen returns.
			controller.pause().resume();
			grid.performItemClick(null, i, i);
			Intent intent = shadowOf(main).getNextStartedActivity();
			assertEquals(screens[i].getName(), intent.getComponent().getClassName());
			boolean settings = i >= 2;
			// The default passed is always the opposite of the expected value. The assertion
			// therefore holds only if TAB is actually present: false on the two preview tiles and
			// true on the settings tiles.
			assertEquals(settings, intent.getBooleanExtra("TAB", !settings));
			assertEquals(settings ? ids[i] : 0, intent.getIntExtra("SETTINGS_ID", 0));
		}
		// a second tap before the screen returns opens nothing
		grid.performItemClick(null, 0, 0);
		assertNull(shadowOf(main).getNextStartedActivity());

		controller.pause().resume();
		main.findViewById(R.id.view_navigation_info).performClick();
		assertEquals(AboutActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

		controller.pause().stop().destroy();
		assertEquals(SyncService.class.getName(), shadowOf(main).getNextStoppedService().getComponent().getClassName());
	}

	@Test
	public void categoryGridsOpenGalleryAlwaysNewOrNoConnection() throws Exception {
		StartRunner.startContent();
		ActivityController<MainTabActivity> controller = Robolectric.buildActivity(MainTabActivity.class).setup();
		MainTabActivity main = controller.get();
		GridView top = (GridView) main.findViewById(R.id.menu_top_category_grid);
		GridView grid = (GridView) main.findViewById(R.id.menu_category_grid);
		assertEquals("NEW POPULAR AUTOMATIC", labels(top));
		assertEquals("ABSTRACT CARTOON HOLIDAYS SCI-FI SPORTS NATURE", labels(grid));

		// Position 2 of the top grid is AUTOMATIC.
		top.performItemClick(null, 2, 2);
		assertEquals(WallpaperAlwaysNewActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

		// row 2 is the third category after the top three: Holidays, id 3, which has wallpapers
		controller.pause().resume();
		grid.performItemClick(null, 2, 2);
		Intent gallery = StartRunner.next(WallpaperGalleryActivity.class);
		assertEquals(3L, gallery.getLongExtra("CATEGORY_ID", 0));
		assertEquals("HOLIDAYS", gallery.getStringExtra("CATEGORY_NAME"));
		// The gallery is started for a result with request code 10, and that result is what the
		// cancelled case replays.
		assertEquals(10, shadowOf(main).getNextStartedActivityForResult().requestCode);

		// an empty category shows the no-connection error and frees the tiles
		controller.pause().resume();
		grid.performItemClick(null, 0, 0);
		// Waits up to 200 rounds of 50 ms, about 10 s, for the pending reload of the empty
		// category to finish.
		for (int i = 0; i < 200 && main.reloadPending; i++) {
			StartRunner.idle(50);
		}
		assertNoConnectionShown(main);
		assertTrue(grid.isEnabled());

		// a gallery that comes back without a result shows the same error
		ShadowAlertDialog.reset();
		shadowOf(main).receiveResult(new Intent(main, WallpaperGalleryActivity.class), Activity.RESULT_CANCELED, null);
		assertNoConnectionShown(main);
	}

	private static void assertNoConnectionShown(MainTabActivity main) {
		assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
		assertEquals(main.getString(R.string.empty_category_no_connection), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
	}

	/**
	 * Joins the adapter's item labels with single spaces, with none before the first.
	 */
	private static String labels(GridView grid) {
		CategoryAdapter adapter = (CategoryAdapter) grid.getAdapter();
		StringBuilder out = new StringBuilder();
		for (int i = 0; i < adapter.getCount(); i++) {
			out.append(i == 0 ? "" : " ").append(adapter.getItemAt(i).getLabel());
		}
		return out.toString();
	}
}
