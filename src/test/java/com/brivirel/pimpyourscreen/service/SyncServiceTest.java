/*
 * Runs SyncService once against the fixture's server and checks what it leaves behind: the request
 * files cached on disk, the preloaded wallpaper images, the content state recorded in AppSettings,
 * and the service stopping itself.
 */
package com.brivirel.pimpyourscreen.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.brivirel.pimpyourscreen.device.AppSettings;
import com.brivirel.pimpyourscreen.device.CachePathResolver;
import com.brivirel.pimpyourscreen.h.SortMode;
import com.brivirel.pimpyourscreen.h.ToggleItem;

import java.io.File;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import contentserver.WallpaperContentServer;

@RunWith(RobolectricTestRunner.class)
public class SyncServiceTest {

	@Test
	public void syncStoresTheListsPreloadsNewWallpapersAndRecordsTheContentState() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		WallpaperContentServer server = LocalWallpaperServer.start(app);
		// Replacing the AsyncTask executor with Runnable::run runs background work on the calling
		// thread; idling the main looper afterwards delivers the posted results before any
		// assertion.
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);

		SyncService service = Robolectric.buildService(SyncService.class).create().startCommand(0, 1).get();
		shadowOf(Looper.getMainLooper()).idle();

		// The wallpaper size string is part of the index and category request file names checked
		// below.
		String res = AppSettings.getWallpaperSize(app).toString();
		File requests = new File(AppSettings.getCachePath() + "requests/");
		assertTrue(new File(requests, "categories.1.text").exists());
		assertTrue(new File(requests, "index.date." + res + ".1.text").exists());
		assertTrue(new File(requests, "index.top." + res + ".1.text").exists());
		assertTrue(new File(requests, "category.3." + res + ".text").exists());
		// SortMode.NEW's id used as a category gives every fixture wallpaper: two from category 3
		// plus one from 7, which makes 3.
		List<ToggleItem> fresh = GalleryRepository.getInstance(app).loadCategoryWallpapers(SortMode.NEW.getId());
		assertEquals(3, fresh.size());
		for (ToggleItem item : fresh) {
			// Each image must already be in the cache, which shows the sync preloaded it rather
			// than leaving it for first display.
			assertTrue(item.getUrl(), new File(CachePathResolver.resolvePath(item.getUrl())).exists());
		}
		assertEquals(GalleryRepository.getInstance(app).getContentState(), AppSettings.getContentState());
		// The service must end itself once the sync is done, without a stopService call from
		// outside.
		assertTrue(shadowOf(service).isStoppedBySelf());
	}
}
