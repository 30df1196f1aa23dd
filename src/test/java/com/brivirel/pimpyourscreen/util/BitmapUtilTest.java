/*
 * Tests BitmapUtil's in-place scaling and cropping of frame folders for the device screen, using
 * Robolectric's native graphics so that files really decode. Each test writes 100x100 frames
 * through the frame helper and decodes the results with BitmapFactory to check sizes and pixels.
 */
package com.brivirel.pimpyourscreen.util;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Live wallpaper frames prepared for the screen: real decoding, so pixels and unreadable files
 * behave as on a device.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BitmapUtilTest {

	/**
	 * JUnit creates a new folder for each test and deletes it afterwards, so the frame folders
	 * never carry over between tests.
	 */
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	private final Context context = RuntimeEnvironment.getApplication();

	/** A 100x100 frame whose top 30 rows are red and the rest blue. */
	private File frame(File dir, String name) throws Exception {
		Bitmap bitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
		bitmap.eraseColor(Color.BLUE);
		for (int y = 0; y < 30; y++) {
			for (int x = 0; x < 100; x++) {
				bitmap.setPixel(x, y, Color.RED);
			}
		}
		File file = new File(dir, name);
		FileOutputStream out = new FileOutputStream(file);
		bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		out.close();
		return file;
	}

	@Test
	public void bothOrientationsInPlaceTakeTheLandscapeFramesFromTheOriginals() throws Exception {
		// The same checks run once for cropping and once for scaling, each with its own folder
		// pair.
		for (boolean crop : new boolean[]{true, false}) {
			File dir = folder.newFolder();
			// Only a path next to the portrait folder; the test never creates this folder itself.
			File landscape = new File(folder.getRoot(), dir.getName() + "-land");
			frame(dir, "a.png");
			// As LiveWallpaperService passes them: the screen's height first, then its width.
			if (crop) {
				BitmapUtil.cropImagesForDeviceAndSave(dir, landscape, 80, 48, 90, null, context, true);
			} else {
				BitmapUtil.scaleImagesForDeviceAndSave(dir, landscape, 80, 48, 90, null, context, true);
			}
			Bitmap portrait = BitmapFactory.decodeFile(new File(dir, "a.png").getPath());
			// The 100x100 original is rewritten in place at the screen's width of 48.
			assertEquals(48, portrait.getWidth());
			Bitmap wide = BitmapFactory.decodeFile(new File(landscape, "a.png").getPath());
			// The landscape cut keeps the aspect 80:48, so it is 100 × 48 / 80 = 60 rows high;
			// centring gives (100 − 60) / 2 = 20 as its first row, and rows 20 to 29 are red.
			assertEquals(80, wide.getWidth());
			// The centred landscape cut of the original starts at row 20, inside the red band.
			assertEquals(Color.RED, wide.getPixel(40, 1));
		}
	}

	@Test
	public void scalingSkipsAnUnreadableFrameAndScalesTheRest() throws Exception {
		File dir = folder.newFolder();
		// Text bytes under a .png name fail to decode.
		Files.write(new File(dir, "broken.png").toPath(), "not an image".getBytes());
		frame(dir, "good.png");
		// Passing no landscape folder and false makes only portrait frames; the broken file must
		// not stop good.png from being scaled.
		BitmapUtil.scaleImagesForDeviceAndSave(dir, null, 80, 48, 90, null, context, false);
		assertEquals(48, BitmapFactory.decodeFile(new File(dir, "good.png").getPath()).getWidth());
	}

	@Test
	public void applicationScreenCropKeepsTheScreensHeight() throws Exception {
		// The crop to 100x60 must keep the requested height of 60.
		Bitmap cut = BitmapUtil.cropForApplicationScreen(BitmapFactory.decodeFile(frame(folder.getRoot(), "a.png").getPath()), 100, 60);
		assertEquals(60, cut.getHeight());
	}
}
