package com.brivirel.pimpyourscreen.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.telephony.TelephonyManager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Gallery;

import com.brivirel.pimpyourscreen.R;
import com.brivirel.pimpyourscreen.device.CachePathResolver;
import com.brivirel.pimpyourscreen.device.RecordingWallpaperManager;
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
import org.robolectric.fakes.BaseCursor;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import contentserver.WallpaperContentServer;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = RecordingWallpaperManager.class)
public class WallpaperGalleryActivityTest {

	private Application app;
	private WallpaperContentServer server;

	@Before
	public void setUp() throws Exception {
		org.robolectric.shadows.ShadowLog.stream = System.out;
		org.robolectric.shadows.ShadowLog.setLoggable("org.example", 2);
		app = RuntimeEnvironment.getApplication();
		server = LocalWallpaperServer.start(app);
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
	}

	private WallpaperGalleryActivity openCategory(long id) {
		Intent intent = new Intent(app, WallpaperGalleryActivity.class);
		intent.putExtra("CATEGORY_ID", id);
		intent.putExtra("CATEGORY_NAME", "Holidays");
		WallpaperGalleryActivity activity = Robolectric.buildActivity(WallpaperGalleryActivity.class, intent).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		return activity;
	}

	@Test
	public void galleryListsPreviewsAndSetsTheChosenWallpaperOnAPhone() {
		WallpaperGalleryActivity activity = openCategory(3);
		Gallery gallery = (Gallery) activity.findViewById(R.id.wallpaper_gallery);
		assertEquals(2, gallery.getCount());
		ToggleItem first = (ToggleItem) gallery.getItemAtPosition(0);
		assertEquals(Long.valueOf(3001), first.getId());
		System.out.println("DBG children=" + gallery.getChildCount() + " path=" + CachePathResolver.resolvePath(first.getUrl()) + " cache=" + com.brivirel.pimpyourscreen.device.AppSettings.getCachePath() + " files=" + java.util.Arrays.toString(new File(com.brivirel.pimpyourscreen.device.AppSettings.getCachePath()).getParentFile().list()) + " enabled=" + first.isEnabled() + " selected=" + first.isSelected());
		assertTrue(new File(CachePathResolver.resolvePath(first.getUrl())).exists());

		// a tap shows the home-screen icons over the preview
		long now = SystemClock.uptimeMillis();
		gallery.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
		gallery.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 10, 10, 0));
		assertEquals(View.VISIBLE, activity.findViewById(R.id.wallpaper_preview_icons).getVisibility());

		activity.findViewById(R.id.view_category_nav_next).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(1, gallery.getSelectedItemPosition());
		assertEquals(View.INVISIBLE, activity.findViewById(R.id.view_category_nav_next).getVisibility());

		activity.findViewById(R.id.view_category_nav_save).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertNotNull(RecordingWallpaperManager.wallpaper);
	}

	@Test
	public void saveOnATabletOpensTheSaveScreen() {
		shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setPhoneType(TelephonyManager.PHONE_TYPE_NONE);
		WallpaperGalleryActivity activity = openCategory(7);
		activity.findViewById(R.id.view_category_nav_save).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(WallpaperSaveActivity.class.getName(), started.getComponent().getClassName());
		assertEquals(Long.valueOf(7001), ((ToggleItem) started.getSerializableExtra("KEY_OBJ_IMAGE")).getId());
	}
}
