/*
 * Tests what GalleryRepository offers when the wallpaper server cannot be reached. Each test first
 * loads category 3 online from the LocalWallpaperServer fixture and caches one image through
 * DrawableCache. It then clears the repository singleton and points the URL property at port 1 on
 * the loopback address, so the next repository built has nothing to connect to. The finally blocks
 * put back the fixture's URL, because the fixture sets that process-wide property only when it
 * first creates its server.
 */
package com.brivirel.pimpyourscreen.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;

import com.brivirel.pimpyourscreen.device.CachePathResolver;
import com.brivirel.pimpyourscreen.device.DrawableCache;
import com.brivirel.pimpyourscreen.device.OldFileCleaner;
import com.brivirel.pimpyourscreen.exception.AppException;
import com.brivirel.pimpyourscreen.h.ToggleItem;

import java.io.File;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import contentserver.WallpaperContentServer;

@RunWith(RobolectricTestRunner.class)
public class GalleryRepositoryTest {

	@Test
	public void withTheServerDownOnlyStoredListsAndImagesAreOffered() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		WallpaperContentServer server = LocalWallpaperServer.start(app);
		// Online, category 3 lists both images the fixture put in its 3-Holidays folder.
		List<ToggleItem> online = GalleryRepository.getInstance(app).loadCategoryWallpapers(3L);
		assertEquals(2, online.size());
		// Only the first wallpaper's image is stored, which is what makes the offline list below
		// shorter than the online one.
		DrawableCache.getInstance().loadImage(app, online.get(0).getUrl(), 1, false);

		// no network, and nothing answers at the server's address
		shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		// Clearing the singleton makes getInstance build a new repository after the property
		// change below.
		ReflectionHelpers.setStaticField(GalleryRepository.class, "instance", null);
		System.setProperty("pimpyourscreen.wallpapers.url", "http://127.0.0.1:1");
		try {
			List<ToggleItem> offline = GalleryRepository.getInstance(app).loadCategoryWallpapers(3L);
			// Of the two stored entries, only the one whose image is cached comes back, so 2
			// online becomes 1 offline.
			assertEquals(1, offline.size());
			assertEquals(Long.valueOf(3001), offline.get(0).getId());
			try {
				// Category 7 was never loaded online, so there is no stored list to fall back on
				// and the call must throw AppException.
				GalleryRepository.getInstance(app).loadCategoryWallpapers(7L);
				fail("never stored");
			} catch (AppException expected) {
			}
		} finally {
			System.setProperty("pimpyourscreen.wallpapers.url", server.getBaseUrl());
		}
	}

	@Test
	public void theStartCleanupKeepsCachedWallpapersWhenTheCatalogDoesNotLoad() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		WallpaperContentServer server = LocalWallpaperServer.start(app);
		String url = GalleryRepository.getInstance(app).loadCategoryWallpapers(3L).get(0).getUrl();
		DrawableCache.getInstance().loadImage(app, url, 1, false);
		// The cache file's path is derived from the wallpaper URL, so this is the file the load
		// above wrote.
		File cached = new File(CachePathResolver.resolvePath(url));
		assertTrue(cached.isFile());

		ReflectionHelpers.setStaticField(GalleryRepository.class, "instance", null);
		System.setProperty("pimpyourscreen.wallpapers.url", "http://127.0.0.1:1");
		try {
			// The cleanup runs while the catalog cannot load, and the cached file must survive it.
			OldFileCleaner.deleteOldFiles(app);
			assertTrue("a cached wallpaper is kept", cached.isFile());
		} finally {
			System.setProperty("pimpyourscreen.wallpapers.url", server.getBaseUrl());
		}
	}
}
