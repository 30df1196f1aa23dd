package com.brivirel.pimpyourscreen.activity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import com.brivirel.pimpyourscreen.R;
import com.brivirel.pimpyourscreen.device.AppSettings;

import helpserver.HelpServer;

/**
 * The start command (mvn -B test -Dtest=StartRunner): Robolectric starts the manifest's Application, then
 * the launcher Splash with window focus, and runs until the main screen shows; then the About screen from
 * its info button. The stand-in servers of stubs/ run on 127.0.0.1 and the settings point at them. What
 * each screen shows (its visible views) is written to target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
public class StartRunner {
	private static HelpServer help;
	private static final File OUT = new File("target/screens");

	@BeforeClass
	public static void startServers() throws Exception {
		help = HelpServer.start();
		System.setProperty("pimpyourscreen.help.url", help.baseUrl());
	}

	@AfterClass
	public static void stopServers() {
		help.stop();
	}

	@Test
	public void start() throws Exception {
		OUT.mkdirs();
		ActivityController<Splash> splash = Robolectric.buildActivity(Splash.class).setup();
		splash.windowFocusChanged(true);
		write("1-splash", splash.get());
		Intent main = next(MainTabActivity.class);
		MainTabActivity tabs = Robolectric.buildActivity(MainTabActivity.class, main).setup().get();
		write("2-main", tabs);
		tabs.findViewById(R.id.view_navigation_info).performClick();
		Intent about = next(AboutActivity.class);
		// the help pages download in the background since the splash
		for (int i = 0; i < 100 && !new File(AppSettings.getAboutFilePath(tabs)).exists(); i++) {
			Thread.sleep(50);
		}
		write("3-about", Robolectric.buildActivity(AboutActivity.class, about).setup().get());
	}

	/** Idles the main looper (background tasks run on real threads) until the given screen is started. */
	static Intent next(Class<? extends Activity> screen) throws InterruptedException {
		for (int i = 0; i < 400; i++) {
			shadowOf(Looper.getMainLooper()).idle();
			Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
			if (intent != null && screen.getName().equals(intent.getComponent().getClassName())) {
				return intent;
			}
			Thread.sleep(50);
		}
		throw new AssertionError(screen.getSimpleName() + " was not started");
	}

	static void write(String name, Activity activity) throws Exception {
		shadowOf(Looper.getMainLooper()).idle();
		StringBuilder out = new StringBuilder(activity.getClass().getSimpleName()).append('\n');
		dump(activity.getWindow().getDecorView(), "", out);
		Files.write(new File(OUT, name + ".txt").toPath(), out.toString().getBytes(StandardCharsets.UTF_8));
	}

	private static void dump(View view, String indent, StringBuilder out) throws Exception {
		if (view.getVisibility() != View.VISIBLE) {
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
