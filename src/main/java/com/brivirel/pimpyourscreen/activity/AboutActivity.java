package com.brivirel.pimpyourscreen.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ScrollView;

import com.brivirel.pimpyourscreen.R;
import com.brivirel.pimpyourscreen.device.AppSettings;
import com.brivirel.pimpyourscreen.resources.DeviceConfig;
import com.brivirel.pimpyourscreen.util.AppConfig;

import java.io.File;

/**
 * About screen with two tabs: the help page ("About") and the "more" page, both read from the
 * cache that HelpFilesCopier fills at start. A disabled tab button marks the page that is shown.
 */
public class AboutActivity extends GenericActivity
{
	Button aboutButton;
	Button moreButton;
	View firstTab;
	View secondTab;
	private WebView webView;

	@Override
	public void onActivityReady(Bundle savedInstanceState)
	{
		setContentView(R.layout.activity_about);
		setNavigation(getText(R.string.app_name), null);

		webView = (WebView) findViewById(R.id.aboutWebView);
		webView.setWebViewClient(new AboutWebViewClient(this));

		aboutButton = (Button) findViewById(R.id.aboutButton);
		moreButton = (Button) findViewById(R.id.moreButton);
		firstTab = aboutButton;
		secondTab = moreButton;
		aboutButton.setOnClickListener(new AboutScrollClickListener(this));
		moreButton.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View view)
			{
				resetContent();
				webView.loadUrl("file://" + AppSettings.getMoreFilePath(AboutActivity.this));
				aboutButton.setEnabled(true);
				moreButton.setEnabled(false);
			}
		});
		aboutButton.performClick();
	}

	/** Scrolls back to the top before another page is loaded. */
	void resetContent()
	{
		((ScrollView) findViewById(R.id.aboutWebViewLayout)).scrollTo(0, 0);
	}

	/** The cached help page for the device language; the device's bundled page until one was downloaded. */
	void showAboutPage()
	{
		File page = new File(AppSettings.getAboutFilePath(this));
		String bundled = getResources().getResourceEntryName(AppConfig.getLocalAboutResourceId(this));
		webView.loadUrl(page.exists() ? "file://" + page.getAbsolutePath() : "file:///android_res/raw/" + bundled + ".html");
	}

	/** Goes back from the "more" page to the help page. */
	void switchContent()
	{
		resetContent();
		showAboutPage();
	}

	Intent createMailIntent(Context context, String to, String subject, String body, String cc)
	{
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType("message/rfc822");
		intent.putExtra(Intent.EXTRA_EMAIL, new String[] { to });
		intent.putExtra(Intent.EXTRA_SUBJECT, subject);
		intent.putExtra(Intent.EXTRA_TEXT, body);
		if (cc != null)
		{
			intent.putExtra(Intent.EXTRA_CC, new String[] { cc });
		}
		return intent;
	}

	/** App version and device description, appended to the body of a support mail. */
	String getInfoText()
	{
		return AppSettings.getAppVersion(this) + "\n" + DeviceConfig.getInstance().describe();
	}
}
