/*
 * Ends the Facebook share chain after the wallpaper action is posted. It clears the busy flag and
 * reports either the error or the new action id. It then opens the share chooser when other apps
 * were chosen, and always finishes the activity.
 */
package com.brivirel.pimpyourscreen.activity;

import android.util.Log;
import android.widget.Toast;

import com.facebook.FacebookRequestError;
import com.facebook.Request;
import com.facebook.Response;

import org.json.JSONException;
import org.json.JSONObject;

class WallpaperSaveCallback implements Request.Callback {

	final ShareFragment fragment;

	WallpaperSaveCallback(ShareFragment iFragment) {
		fragment = iFragment;
	}

	@Override
	public void onCompleted(Response response) {
		fragment.ready = true;
		FacebookRequestError error = response.getError();
		if (error != null) {
			Toast.makeText(fragment.getActivity().getApplicationContext(),
					error.getErrorMessage(), Toast.LENGTH_SHORT).show();
		} else {
			JSONObject innerJSONObject = response.getGraphObject().getInnerJSONObject();
			String id = null;
			try {
				// If the reply has no id, the toast shows the id as null.
				id = innerJSONObject.getString("id");
			} catch (JSONException e) {
				Log.i("Fragment", "JSON error " + e.getMessage());
			}
			Toast.makeText(
					fragment.getActivity().getApplicationContext(),
					"Action " + id + " was created successfully. Thank you for using Pimp Your Screen.",
					Toast.LENGTH_LONG).show();
		}
		// This runs after both success and error, so the other-apps share does not depend on the
		// Facebook result.
		if (fragment.moreAppsSelected)
			fragment.shareViaIntent(fragment.shareText);
		fragment.getActivity().finish();
	}

}
