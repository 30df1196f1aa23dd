package com.brivirel.pimpyourscreen.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.telephony.TelephonyManager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Gallery;
import android.widget.ImageView;

import com.brivirel.pimpyourscreen.R;
import com.brivirel.pimpyourscreen.device.AppSettings;
import com.brivirel.pimpyourscreen.device.CachePathResolver;
import com.brivirel.pimpyourscreen.device.RecordingWallpaperManager;
import com.brivirel.pimpyourscreen.device.ScreenSize2;
import com.brivirel.pimpyourscreen.h.ToggleItem;
import com.brivirel.pimpyourscreen.service.LocalWallpaperServer;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import contentserver.WallpaperContentServer;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = RecordingWallpaperManager.class)
public class WallpaperGalleryActivityTest {

	private Application app;
	private WallpaperContentServer server;

	@Before
	public void setUp() throws Exception {
		app = RuntimeEnvironment.getApplication();
		server = LocalWallpaperServer.start(app);
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
	}

	/** Opens a category the way CategoryOpenTask does. */
	private WallpaperGalleryActivity openCategory(long id) {
		Intent intent = new Intent(app, WallpaperGalleryActivity.class);
		intent.putExtra("CATEGORY_ID", id);
		intent.putExtra("CATEGORY_NAME", "Holidays");
		WallpaperGalleryActivity activity = Robolectric.buildActivity(WallpaperGalleryActivity.class, intent).setup().get();
		idle();
		return activity;
	}

	private static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void galleryListsPreviewsAndSetsTheChosenWallpaperOnAPhone() {
		WallpaperGalleryActivity activity = openCategory(3);
		Gallery gallery = (Gallery) activity.findViewById(R.id.wallpaper_gallery);
		assertEquals(2, gallery.getCount());
		ToggleItem first = (ToggleItem) gallery.getItemAtPosition(0);
		assertEquals(Long.valueOf(3001), first.getId());
		assertTrue(new File(CachePathResolver.resolvePath(first.getUrl())).exists());

		// a tap shows the home-screen icons over the preview
		long now = SystemClock.uptimeMillis();
		gallery.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
		gallery.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 10, 10, 0));
		assertEquals(View.VISIBLE, activity.findViewById(R.id.wallpaper_preview_icons).getVisibility());

		activity.findViewById(R.id.view_category_nav_next).performClick();
		idle();
		assertEquals(1, gallery.getSelectedItemPosition());
		assertEquals(View.INVISIBLE, activity.findViewById(R.id.view_category_nav_next).getVisibility());

		activity.findViewById(R.id.view_category_nav_save).performClick();
		idle();
		assertNotNull(RecordingWallpaperManager.wallpaper);
	}

	@Test
	public void saveScreenSetsTheWallpaperAtTheChosenModesSizeAndCountsIt() throws InterruptedException {
		// not a phone: Save goes through the save screen
		shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setPhoneType(TelephonyManager.PHONE_TYPE_NONE);
		WallpaperGalleryActivity gallery = openCategory(7);
		gallery.findViewById(R.id.view_category_nav_save).performClick();
		idle();
		Intent started = shadowOf(gallery).getNextStartedActivity();
		assertEquals(WallpaperSaveActivity.class.getName(), started.getComponent().getClassName());
		assertEquals(Long.valueOf(7001), ((ToggleItem) started.getSerializableExtra("KEY_OBJ_IMAGE")).getId());

		WallpaperSaveActivity save = Robolectric.buildActivity(WallpaperSaveActivity.class, started).setup().get();
		idle();
		// taps within 300 ms of building the screen are ignored
		Thread.sleep(400);
		save.findViewById(R.id.section_normal).performClick();
		idle();
		assertEquals(R.drawable.radio_checked, shadowOf(((ImageView) save.findViewById(R.id.cb_normal)).getDrawable()).getCreatedFromResId());
		save.findViewById(R.id.view_button_panel_apply_wp).performClick();
		idle();

		assertNotNull(RecordingWallpaperManager.wallpaper);
		ScreenSize2 size = AppSettings.getWallpaperSize(app);
		assertEquals(size.getScaledWidth(), AppSettings.getWpWidth());
		assertEquals(size.getHeight(), AppSettings.getWpHeight());
		assertEquals(1, server.getDownloads(7001));
	}
}
