package com.brivirel.pimpyourscreen.activity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import org.json.JSONArray;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import com.brivirel.appmessages.AppMessagesActivity;
import com.brivirel.appmessages.AppMessagesSessionTest;
import com.brivirel.pimpyourscreen.R;
import com.brivirel.pimpyourscreen.device.AppSettings;
import com.brivirel.pimpyourscreen.service.GalleryRepository;
import com.brivirel.pimpyourscreen.service.LocalWallpaperServer;
import com.brivirel.pimpyourscreen.viewpagerindicator.TitleProvider;

import example.promoservice.PromoService;
import helpserver.HelpServer;

/**
 * The start command (mvn -B test -Dtest=StartRunner): Robolectric starts the manifest's Application, then
 * the launcher Splash with window focus, and runs until the main screen shows; then the campaign that the
 * in-app messages bring up, and the About screen from its info button. The stand-in servers of stubs/ run
 * on 127.0.0.1 and the settings point at them. What each screen shows (its visible views) is written to
 * target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
public class StartRunner {
	private static final File OUT = new File("target/screens");
	private static HelpServer help;
	private static String promoUrl;
	private static final String MESSAGES_KEY = "pimpyourscreen-start";
	private static final String MESSAGES_SECRET = "0123456789abcdef";

	/** Starts the help and messages stand-ins once and points the app's settings at them. */
	@BeforeClass
	public static void startServers() throws Exception {
		if (help == null) {
			help = HelpServer.start();
			PromoService promo = new PromoService(new JSONArray().put(AppMessagesSessionTest.campaign(1)).put(AppMessagesSessionTest.campaign(2)));
			promo.addApp(MESSAGES_KEY, MESSAGES_SECRET);
			promoUrl = promo.start();
		}
		System.setProperty("pimpyourscreen.help.url", help.baseUrl());
		System.setProperty("appmessages.url", promoUrl);
		System.setProperty("appmessages.key", MESSAGES_KEY);
		System.setProperty("appmessages.secret", MESSAGES_SECRET);
	}

	/** The wallpaper content stand-in (a few generated images) for the app just created. */
	static void startContent() throws Exception {
		System.setProperty("pimpyourscreen.wallpapers.url", LocalWallpaperServer.start(RuntimeEnvironment.getApplication()).getBaseUrl());
		ReflectionHelpers.setStaticField(GalleryRepository.class, "instance", null);
	}

	@Test
	public void start() throws Exception {
		OUT.mkdirs();
		for (File old : OUT.listFiles()) {
			old.delete();
		}
		startContent();
		ActivityController<Splash> splash = Robolectric.buildActivity(Splash.class).setup();
		splash.windowFocusChanged(true);
		write("1-splash", splash.get());
		Intent main = next(MainTabActivity.class);
		MainTabActivity tabs = Robolectric.buildActivity(MainTabActivity.class, main).setup().get();
		write("2-main-widgets", tabs);
		((ViewPager) tabs.findViewById(R.id.page)).setCurrentItem(1, false);
		write("3-main-wallpapers", tabs);
		// the resumed main screen lets the messages session bring up the campaign it fetched
		Intent message = next(AppMessagesActivity.class);
		Robolectric.buildActivity(AppMessagesActivity.class, message).setup();
		write("5-message", "AppMessagesActivity", ShadowAlertDialog.getLatestAlertDialog().getWindow().getDecorView());
		tabs.findViewById(R.id.view_navigation_info).performClick();
		Intent about = next(AboutActivity.class);
		// the help pages download in the background since the splash
		for (int i = 0; i < 100 && !new File(AppSettings.getAboutFilePath(tabs)).exists(); i++) {
			idle(50);
		}
		write("4-about", Robolectric.buildActivity(AboutActivity.class, about).setup().get());
	}

	/** Idles the main looper (background tasks run on real threads) until the given screen is started. */
	static Intent next(Class<? extends Activity> screen) throws InterruptedException {
		for (int i = 0; i < 400; i++) {
			Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
			if (intent != null && screen.getName().equals(intent.getComponent().getClassName())) {
				return intent;
			}
			idle(50);
		}
		throw new AssertionError(screen.getSimpleName() + " was not started");
	}

	static void idle(long millis) throws InterruptedException {
		shadowOf(Looper.getMainLooper()).idle();
		Thread.sleep(millis);
		shadowOf(Looper.getMainLooper()).idle();
	}

	static void write(String name, Activity activity) throws Exception {
		write(name, activity.getClass().getSimpleName(), activity.getWindow().getDecorView());
	}

	static void write(String name, String screen, View window) throws Exception {
		shadowOf(Looper.getMainLooper()).idle();
		StringBuilder out = new StringBuilder(screen).append('\n');
		dump(window, "", out);
		Files.write(new File(OUT, name + ".txt").toPath(), out.toString().getBytes(StandardCharsets.UTF_8));
	}

	private static void dump(View view, String indent, StringBuilder out) throws Exception {
		if (view.getVisibility() != View.VISIBLE || !(view instanceof WebView || view.getGlobalVisibleRect(new Rect()))) {
			return;
		}
		out.append(indent).append(view.getClass().getSimpleName());
		if (view.getId() > 0) {
			try {
				out.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
			} catch (Resources.NotFoundException e) {
				// framework or generated id
			}
		}
		if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
			out.append(" \"").append(((TextView) view).getText()).append('"');
		}
		if (view instanceof ViewPager) {
			ViewPager pager = (ViewPager) view;
			out.append(" page \"").append(((TitleProvider) pager.getAdapter()).getPageTitle(pager.getCurrentItem())).append('"');
		}
		if (view instanceof WebView) {
			String url = shadowOf((WebView) view).getLastLoadedUrl();
			out.append(" ").append(url);
			if (url != null && url.startsWith("file:/") && new File(url.substring(7)).isFile()) {
				String page = new String(Files.readAllBytes(new File(url.substring(7)).toPath()), StandardCharsets.UTF_8);
				out.append("\n").append(indent).append("  ").append(page.replaceAll("<[^>]*>", " ").replaceAll("\\s+", " ").trim());
			}
		}
		out.append('\n');
		if (view instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) view;
			for (int i = 0; i < group.getChildCount(); i++) {
				dump(group.getChildAt(i), indent + "  ", out);
			}
		}
	}
}
