/*
 * Runs the SD-card live wallpaper engine with live wallpaper "7" chosen in preferences. With frame
 * files on disk, creating the engine stops the always-new changer and zeroes its start time. The
 * frames are then drawn in turn, starting from a.png and looping over the PNGs only. With no
 * frames folder, the engine draws the loading splash and must leave the shared resource bitmap
 * unrecycled. Both tests start the local wallpaper server, set the engine's drawing flag by
 * reflection and call scheduleFrame directly.
 */
package com.brivirel.pimpyourscreen.liveWallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.preference.PreferenceManager;

import com.brivirel.pimpyourscreen.R;
import com.brivirel.pimpyourscreen.service.AlwaysNewWallpaperService;
import com.brivirel.pimpyourscreen.service.LiveWallpaperStore;
import com.brivirel.pimpyourscreen.service.LocalWallpaperServer;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLegacyCanvas;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class SDCardLiveWallpaperTest {

	@Test
	public void engineDrawsTheCurrentLiveWallpapersFramesInTurn() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		LocalWallpaperServer.start(app);
		// A non-zero start time of 5 makes its reset to 0 visible below.
		PreferenceManager.getDefaultSharedPreferences(app).edit().putString("currentLiveWallpaperNumber", "7").putLong("autochangeStartTime", 5).commit();
		// The frames must sit in the folder the store resolves for a 320 × 470 size.
		File dir = new File(LiveWallpaperStore.getInstance(app).getWallpaperDir(320, 470));
		dir.mkdirs();
		// b.png is written before a.png, yet the first frame drawn must be a.png.
		for (String name : new String[] {"b.png", "a.png"}) {
			ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", new File(dir, name));
		}
		// A non-PNG file in the folder must not become a frame: three frames over two images
		// repeat a.png, with notes.txt never drawn.
		new File(dir, "notes.txt").createNewFile();

		SDCardLiveWallpaper service = Robolectric.buildService(SDCardLiveWallpaper.class).create().get();
		FrameWallpaperEngine engine = (FrameWallpaperEngine) service.onCreateEngine();
		// a new live wallpaper ends the always-new changer
		assertEquals(AlwaysNewWallpaperService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
		assertEquals(0, PreferenceManager.getDefaultSharedPreferences(app).getLong("autochangeStartTime", -1));

		// the system has made the wallpaper's surface; three frames loop over the two files
		ReflectionHelpers.setField(engine, "mDrawingAllowed", true);
		for (int i = 0; i < 3; i++) {
			Thread.sleep(5);
			engine.scheduleFrame();
		}
		Canvas canvas = engine.getSurfaceHolder().lockCanvas();
		// The legacy canvas shadow describes each bitmap drawn on its own line. The three frames'
		// lines build up on the canvas the holder returns.
		String[] drawn = ((ShadowLegacyCanvas) Shadow.extract(canvas)).getDescription().split("\n");
		assertEquals(3, drawn.length);
		// The first line holds the file path after a "Bitmap for file:" prefix, which is removed
		// before comparing.
		assertEquals(new File(dir, "a.png").getPath(), drawn[0].replace("Bitmap for file:", ""));
		assertTrue(drawn[1].endsWith("/b.png"));
		assertTrue(drawn[2].endsWith("/a.png"));
	}

	@Test
	public void drawingTheSplashLeavesTheResourcesBitmapUsable() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		LocalWallpaperServer.start(app);
		// live wallpaper 7 has no frames folder, so the engine draws the loading splash
		PreferenceManager.getDefaultSharedPreferences(app).edit().putString("currentLiveWallpaperNumber", "7").commit();
		// while this drawable lives, the Resources' cache hands its bitmap to every splash drawn
		BitmapDrawable splash = (BitmapDrawable) app.getResources().getDrawable(R.drawable.splash_loading);

		SDCardLiveWallpaper service = Robolectric.buildService(SDCardLiveWallpaper.class).create().get();
		FrameWallpaperEngine engine = (FrameWallpaperEngine) service.onCreateEngine();
		ReflectionHelpers.setField(engine, "mDrawingAllowed", true);
		Thread.sleep(5);
		engine.scheduleFrame();
		// Drawing the splash must not recycle the bitmap the Resources cache still hands out.
		assertFalse(splash.getBitmap().isRecycled());
	}
}
