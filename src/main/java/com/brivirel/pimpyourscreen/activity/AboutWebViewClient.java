/*
 * Intercepts link clicks inside the about page's WebView and routes them by scheme. Mail links
 * open a composed mail intent, and samsungapps and market links open store apps. Anything else is
 * loaded into the same view. Returning true tells the WebView the app handled the URL. Returning
 * false, which happens only for the other links, leaves loading to the WebView as well.
 */
package com.brivirel.pimpyourscreen.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.MailTo;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

class AboutWebViewClient extends WebViewClient {
	final AboutActivity activity;

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		boolean flag = false;
		if (url.startsWith("mailto:")) {
			MailTo mt = MailTo.parse(url);
			// Five newlines put the activity's info text below an empty area at the top of the
			// body. Recipients, subject and CC come from the parsed mailto link.
			Intent intent = this.activity.createMailIntent(this.activity, mt.getTo(), mt.getSubject(), "\n\n\n\n\n" + this.activity.getInfoText(), mt.getCc());
			this.activity.startActivity(intent);
			view.reload();
			flag = true;
		} else if (url.startsWith("samsungapps:")) {
			Intent intent = new Intent("android.intent.action.VIEW");
			intent.setData(Uri.parse("samsungapps://ProductDetail/com.brivirel.pimpyourscreen"));
			// only open the link when the Samsung store app can handle it
			if (this.activity.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).size() > 0) {
				// The fixed product URI above only tests whether a handler exists. The clicked URL
				// itself is what gets opened, in a new task.
				intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				this.activity.startActivity(intent);
			} else {
				Toast.makeText(this.activity, "SamsungApps market is not currently available", Toast.LENGTH_SHORT).show();
			}
			// Counted as handled whether or not the store app was found, so the WebView never
			// tries to load this scheme.
			flag = true;
		} else if (url.startsWith("market:")) {
			flag = true;
			try {
				Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
				this.activity.startActivity(intent);
				flag = true;
			} catch (ActivityNotFoundException e) {
				// flag is already true here, so a missing market app still counts as handled and
				// nothing is shown to the user.
				return flag;
			}

		} else {
			// Other URLs are loaded explicitly, and false is still returned for them.
			view.loadUrl(url);
		}
		return flag;
	}

	AboutWebViewClient(AboutActivity activity) {
		this.activity = activity;
	}
}
