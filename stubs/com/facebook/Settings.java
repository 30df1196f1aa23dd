// Stand-in for the Facebook SDK's Settings: the install is not published anywhere.
package com.facebook;

import android.content.Context;

public final class Settings {
	private Settings() {
	}

	public static void publishInstallAsync(Context context, String applicationId) {
	}
}
