// Stand-in for the Parse push SDK: nothing is sent anywhere.
package com.parse;

import android.content.Context;

public final class Parse {
	private Parse() {
	}

	public static void initialize(Context context, String applicationId, String clientKey) {
	}
}
