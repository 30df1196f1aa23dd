/*
 * Robolectric tests that serve PNG banners from a local PromoService and drive the message
 * activity and image cache against it. The service is created per test and stopped after each one.
 */
package com.brivirel.appmessages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.ImageView;

import com.brivirel.pimpyourscreen.R;

import java.io.ByteArrayOutputStream;

import org.json.JSONArray;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

import example.promoservice.PromoService;

@RunWith(RobolectricTestRunner.class)
public class AppMessagesActivityTest {
	/**
	 * JUnit builds a new instance per test, so each test gets a fresh service.
	 */
	private final PromoService service = new PromoService(new JSONArray());

	@After
	public void tearDown() {
		service.stop();
	}

	@Test
	public void imageBannerOpensTheStoreOnTouchAndCloseOnlyFinishes() throws Exception {
		// A 300 by 250 PNG, so the shown width identifies this banner.
		Bitmap banner = Bitmap.createBitmap(300, 250, Bitmap.Config.ARGB_8888);
		banner.eraseColor(Color.BLUE);
		ByteArrayOutputStream png = new ByteArrayOutputStream();
		banner.compress(Bitmap.CompressFormat.PNG, 100, png);
		service.addImage("/banner.png", png.toByteArray());
		CampainImageHolder image = new CampainImageHolder();
		// start returns the base URL that served paths are appended to.
		image.image_url = service.start() + "/banner.png";
		AppMessagesImageCache.init(RuntimeEnvironment.getApplication());
		// The banner is put in the cache before the activity is built.
		assertTrue(AppMessagesImageCache.get().loadImage(image.image_url));

		CampainMessage message = new CampainMessage();
		message.isImage = true;
		message.PORTRAIT = image;
		message.campaign_right_button_url = "http://store.example/banner";
		Intent intent = new Intent().putExtra("CampainHolder", new CampainHolder()).putExtra("CampainMessage", message);
		ShadowApplication shadowApp = shadowOf(RuntimeEnvironment.getApplication());

		// setup runs the activity through create, start and resume.
		AppMessagesActivity shown = Robolectric.buildActivity(AppMessagesActivity.class, intent).setup().get();
		ImageView view = (ImageView) shown.findViewById(R.id.appmessages_image);
		assertFalse(shown.isFinishing());
		assertEquals(300, ((BitmapDrawable) view.getDrawable()).getBitmap().getWidth());
		long now = SystemClock.uptimeMillis();
		// A single ACTION_UP on the image is enough to open the store link and finish.
		view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 10, 10, 0));
		assertTrue(shown.isFinishing());
		// The started intent carries the right-button URL as its data.
		assertEquals("http://store.example/banner", shadowApp.getNextStartedActivity().getDataString());

		// A second activity from the same intent, now closed instead of touched.
		AppMessagesActivity closed = Robolectric.buildActivity(AppMessagesActivity.class, intent).setup().get();
		closed.findViewById(R.id.appmessages_close).performClick();
		assertTrue(closed.isFinishing());
		// Closing starts nothing.
		assertNull(shadowApp.getNextStartedActivity());
	}

	@Test
	public void imagesWhosePathsShareTheirFirst64CharactersAreCachedApart() throws Exception {
		String start = service.start();
		// This path alone is 71 characters, so with the base URL in front the two image URLs agree
		// well past their first 64 characters and differ only in 300 versus 200.
		String path = "/campaigns/winter-holiday-collection/banners/portrait-medium-resolution";
		// The two images differ only in width, so the width read back shows which one the cache
		// returned.
		for (int width : new int[]{300, 200}) {
			ByteArrayOutputStream png = new ByteArrayOutputStream();
			Bitmap.createBitmap(width, 250, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
			service.addImage(path + width + ".png", png.toByteArray());
		}
		AppMessagesImageCache.init(RuntimeEnvironment.getApplication());
		assertEquals(300, AppMessagesImageCache.get().loadGetImage(start + path + "300.png").getWidth());
		assertEquals(200, AppMessagesImageCache.get().loadGetImage(start + path + "200.png").getWidth());
	}
}
