/*
 * Handles the reply to the photo upload. On success it reads the new photo id, shows it in a toast
 * and passes it to fetchPictureUrl for the next step of the share chain.
 */
package com.brivirel.pimpyourscreen.activity;

import android.util.Log;
import android.widget.Toast;

import com.facebook.FacebookRequestError;
import com.facebook.Request;
import com.facebook.Response;

import org.json.JSONException;
import org.json.JSONObject;

class PhotoPostCallback implements Request.Callback {

	final ShareFragment fragment;

	PhotoPostCallback(ShareFragment iFragment) {
		fragment = iFragment;
	}

	@Override
	public void onCompleted(Response response) {
		// A reply with no body means the upload failed. ready is reset so the share button works
		// again, and the error is shown when there is one.
		if (response.getGraphObject() == null) {
			fragment.ready = true;
			if (response.getError() != null)
				Toast.makeText(fragment.getActivity().getApplicationContext(),
						response.getError().getErrorMessage(), Toast.LENGTH_SHORT).show();
			return;
		}
		JSONObject innerJSONObject = response.getGraphObject().getInnerJSONObject();
		String id = null;
		try {
			id = innerJSONObject.getString("id");
		} catch (JSONException e) {
			// Without an id the chain stops below, so the busy flag is cleared here.
			fragment.ready = true;
			Log.i("Fragment", "JSON error " + e.getMessage());
		}
		FacebookRequestError error = response.getError();
		if (error != null) {
			Toast.makeText(fragment.getActivity().getApplicationContext(),
					error.getErrorMessage(), Toast.LENGTH_SHORT).show();
		} else {
			Toast.makeText(fragment.getActivity().getApplicationContext(),
					"Image " + id + " was posted to album. Wait...", Toast.LENGTH_LONG)
					.show();
		}
		// Runs whether or not an error was reported, but only with an id.
		if (id == null)
			return;
		fragment.fetchPictureUrl(id);
	}

}
