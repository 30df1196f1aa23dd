/*
 * Sets up shared state for the service and parser tests. On the first call start creates a
 * temporary folder tree with three solid-colour PNGs, starts the content server on it and
 * publishes its base URL as a system property. Every call then clears the app's singletons and
 * AppSettings' context, installs LegacyMediaStore as the MediaStore provider, initialises
 * AppSettings and points CachePathResolver at the resulting cache path. The order matters: the
 * cache path only exists after ensureInitialized, and the disk-space stats for it can only be
 * registered after that.
 */
package com.brivirel.pimpyourscreen.service;

import android.content.Context;
import android.os.Environment;
import android.provider.MediaStore;

import com.brivirel.pimpyourscreen.device.AppSettings;
import com.brivirel.pimpyourscreen.device.CachePathResolver;
import com.brivirel.pimpyourscreen.device.DrawableCache;
import com.brivirel.pimpyourscreen.device.LegacyMediaStore;
import com.brivirel.pimpyourscreen.device.RecordingWallpaperManager;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import javax.imageio.ImageIO;

import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.util.ReflectionHelpers;

import contentserver.WallpaperContentServer;

/**
 * Test fixture: one local content server per sandbox, serving generated images in the app's six
 * built-in categories (two in category 3, one in 7), with GalleryRepository pointed at it. Each
 * test starts from fresh process-wide singletons, as a new process would.
 */
public final class LocalWallpaperServer {

	/**
	 * Null until the first start; later calls reuse this server and do not reset the URL property,
	 * so a test that changes the property has to restore it.
	 */
	private static WallpaperContentServer server;

	public static WallpaperContentServer start(Context context) throws IOException {
		if (server == null) {
			File folder = Files.createTempDirectory("wallpapers").toFile();
			// Folders 1, 2, 4 and 6 stay empty, so those categories exist on the server but hold
			// no images.
			for (String category : new String[] {"1", "2", "3-Holidays", "4", "6", "7"}) {
				new File(folder, category).mkdirs();
			}
			image(new File(folder, "3-Holidays/a.png"), Color.RED);
			image(new File(folder, "3-Holidays/b.png"), Color.GREEN);
			image(new File(folder, "7/c.png"), Color.BLUE);
			server = new WallpaperContentServer(folder, 0);
			System.setProperty("pimpyourscreen.wallpapers.url", server.getBaseUrl());
		}
		// Nulling each instance field makes the next getInstance build a fresh object against the
		// current context and settings.
		for (Class<?> c : new Class<?>[] {GalleryRepository.class, LiveWallpaperStore.class, DrawableCache.class, AppSettings.class}) {
			ReflectionHelpers.setStaticField(c, "instance", null);
		}
		// The stored context is cleared along with the instance so that ensureInitialized below
		// starts over with the given context.
		ReflectionHelpers.setStaticField(AppSettings.class, "appContext", null);
		RecordingWallpaperManager.wallpaper = null;
		ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, new LegacyMediaStore());
		AppSettings.ensureInitialized(context);
		// Written by reflection after initialisation, because the path comes from AppSettings and
		// would otherwise be left over from an earlier test.
		ReflectionHelpers.setStaticField(CachePathResolver.class, "cacheDir", AppSettings.getCachePath());
		// 400 MB free wherever the app looks
		for (String path : new String[] {Environment.getDataDirectory().getPath(), Environment.getExternalStorageDirectory().getPath(), AppSettings.getCachePath()}) {
			ShadowStatFs.registerStats(path, 100000, 100000, 100000);
		}
		return server;
	}

	/**
	 * Writes a 60x40 PNG with every pixel set to the given colour; its size and content only need
	 * to be decodable.
	 */
	private static void image(File file, Color color) throws IOException {
		BufferedImage image = new BufferedImage(60, 40, BufferedImage.TYPE_INT_RGB);
		for (int x = 0; x < 60; x++) {
			for (int y = 0; y < 40; y++) {
				image.setRGB(x, y, color.getRGB());
			}
		}
		ImageIO.write(image, "png", file);
	}
}
