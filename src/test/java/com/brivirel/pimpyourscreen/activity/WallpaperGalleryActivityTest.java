/*
 * Exercises a category gallery and the save screen against the local wallpaper server. The gallery
 * test checks that previews are listed and cached, that a tap shows the icon overlay, that next
 * moves to the last item and that Save sets the wallpaper. When the device is not a phone, Save
 * opens WallpaperSaveActivity instead. Those tests check that it sets the wallpaper at the chosen
 * mode's size and counts one download, and that it reports a failed download. Two tests check that
 * shared resource bitmaps are not recycled. AsyncTasks run inline except in the thumbnail test,
 * which queues them and releases them in rounds.
 */
package com.brivirel.pimpyourscreen.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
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
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import contentserver.WallpaperContentServer;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = RecordingWallpaperManager.class)
public class WallpaperGalleryActivityTest {

	private Application app;
	/**
	 * Kept so the save test can read how many times an image was downloaded.
	 */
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
		// CATEGORY_ID selects the server category; CATEGORY_NAME only labels the screen.
		intent.putExtra("CATEGORY_ID", id);
		intent.putExtra("CATEGORY_NAME", "Holidays");
		WallpaperGalleryActivity activity = Robolectric.buildActivity(WallpaperGalleryActivity.class, intent).setup().get();
		// The category listing is posted to the main looper, so it is idled before the gallery is
		// read.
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
		// Category 3 holds two images, the first with id 3001. Its URL must already map to a
		// cached file on disk.
		assertEquals(2, gallery.getCount());
		ToggleItem first = (ToggleItem) gallery.getItemAtPosition(0);
		assertEquals(Long.valueOf(3001), first.getId());
		assertTrue(new File(CachePathResolver.resolvePath(first.getUrl())).exists());

		// a tap shows the home-screen icons over the preview
		long now = SystemClock.uptimeMillis();
		// A DOWN and an UP at the same time and point form a tap on the gallery.
		gallery.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
		gallery.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 10, 10, 0));
		assertEquals(View.VISIBLE, activity.findViewById(R.id.wallpaper_preview_icons).getVisibility());

		activity.findViewById(R.id.view_category_nav_next).performClick();
		idle();
		// Moving from position 0 to 1 reaches the last of the two items, so the next arrow is
		// hidden.
		assertEquals(1, gallery.getSelectedItemPosition());
		assertEquals(View.INVISIBLE, activity.findViewById(R.id.view_category_nav_next).getVisibility());

		activity.findViewById(R.id.view_category_nav_save).performClick();
		idle();
		// Under the default telephony setup, Save sets the wallpaper straight from the gallery.
		assertNotNull(RecordingWallpaperManager.wallpaper);
	}

	/** Taps Save in category 7 on a device that is not a phone, which goes through the save screen. */
	private Intent saveScreenIntent() {
		// With PHONE_TYPE_NONE the device is not a phone, so Save starts the save screen instead
		// of setting the wallpaper.
		shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setPhoneType(TelephonyManager.PHONE_TYPE_NONE);
		WallpaperGalleryActivity gallery = openCategory(7);
		gallery.findViewById(R.id.view_category_nav_save).performClick();
		idle();
		Intent started = shadowOf(gallery).getNextStartedActivity();
		assertEquals(WallpaperSaveActivity.class.getName(), started.getComponent().getClassName());
		// The selected item travels serialized under KEY_OBJ_IMAGE; category 7's first image has
		// id 7001.
		assertEquals(Long.valueOf(7001), ((ToggleItem) started.getSerializableExtra("KEY_OBJ_IMAGE")).getId());
		return started;
	}

	/**
	 * Reads pixel (1, 1) of the bitmap shown by the given on-screen child. The cast fails if the
	 * view does not hold a BitmapDrawable yet.
	 */
	private static int thumbnailColor(Gallery gallery, int position) {
		ImageView image = (ImageView) gallery.getChildAt(position).findViewById(R.id.wallpaper_image);
		return ((BitmapDrawable) image.getDrawable()).getBitmap().getPixel(1, 1);
	}

	@Test
	public void eachThumbnailShowsInItsOwnViewOnceItsItemIsSelected() {
		// background work runs only when let: the thumbnails load after the gallery has bound both views
		List<Runnable> tasks = new ArrayList<Runnable>();
		// Tasks are only queued here, so the test decides when background loads run.
		ShadowPausedAsyncTask.overrideExecutor(tasks::add);
		WallpaperGalleryActivity activity = openCategory(3);
		for (int step = 0; step < 2; step++) {
			// Tasks run in one round can queue more. Snapshotting and clearing first defers those
			// to the next round, and the second round runs them.
			List<Runnable> now = new ArrayList<Runnable>(tasks);
			tasks.clear();
			now.forEach(Runnable::run);
			idle();
		}
		Gallery gallery = (Gallery) activity.findViewById(R.id.wallpaper_gallery);
		// The first image's thumbnail is red and the second's is green. Position 1 is only checked
		// after next has selected it.
		assertEquals(Color.RED, thumbnailColor(gallery, 0));
		activity.findViewById(R.id.view_category_nav_next).performClick();
		idle();
		assertEquals(Color.GREEN, thumbnailColor(gallery, 1));
	}

	@Test
	public void saveScreenSetsTheWallpaperAtTheChosenModesSizeAndCountsIt() throws InterruptedException {
		Intent started = saveScreenIntent();
		WallpaperSaveActivity save = Robolectric.buildActivity(WallpaperSaveActivity.class, started).setup().get();
		idle();
		// taps within 300 ms of building the screen are ignored
		Thread.sleep(400);
		save.findViewById(R.id.section_normal).performClick();
		idle();
		// Tapping the normal section switches its radio image to the checked drawable.
		assertEquals(R.drawable.radio_checked, shadowOf(((ImageView) save.findViewById(R.id.cb_normal)).getDrawable()).getCreatedFromResId());
		save.findViewById(R.id.view_button_panel_apply_wp).performClick();
		idle();

		assertNotNull(RecordingWallpaperManager.wallpaper);
		ScreenSize2 size = AppSettings.getWallpaperSize(app);
		// The stored wallpaper width is the scaled width of the chosen size, and the stored height
		// is its plain height.
		assertEquals(size.getScaledWidth(), AppSettings.getWpWidth());
		assertEquals(size.getHeight(), AppSettings.getWpHeight());
		// The server counts exactly one download of image 7001 for this save.
		assertEquals(1, server.getDownloads(7001));
	}

	@Test
	public void saveScreenReportsALostServerInsteadOfAPreview() {
		Intent started = saveScreenIntent();
		// the network is gone before the preview has loaded
		ToggleItem item = (ToggleItem) started.getSerializableExtra("KEY_OBJ_IMAGE");
		// Both the title and the URL are pointed at a local address where the download fails.
		item.setTitle("http://127.0.0.1:9/gone.png");
		item.setUrl("http://127.0.0.1:9/gone.png");
		// Putting the edited item back makes the save screen read the changed URL from its intent.
		started.putExtra("KEY_OBJ_IMAGE", item);
		Robolectric.buildActivity(WallpaperSaveActivity.class, started).setup();
		idle();
		AlertDialog error = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(error.isShowing());
		// The error reaches the user as an alert carrying the can't-download message, not as a
		// preview.
		assertEquals(app.getString(R.string.error_can_not_download_image), shadowOf(error).getMessage());
	}

	@Test
	public void closingTheSaveScreenLeavesTheResourcesBitmapsUsable() {
		// while this drawable lives, the Resources' cache hands its bitmap to every save screen
		BitmapDrawable device = (BitmapDrawable) app.getResources().getDrawable(R.drawable.device_preview);
		// The screen is fully built and then destroyed. The destroy must leave the bitmap shared
		// through the Resources cache intact.
		Robolectric.buildActivity(WallpaperSaveActivity.class, saveScreenIntent()).setup().destroy();
		assertFalse(device.getBitmap().isRecycled());
	}
}
