package com.brivirel.pimpyourscreen.activity;

import android.net.Uri;
import android.util.Log;
import android.widget.Toast;

import com.facebook.FacebookRequestError;
import com.facebook.Request;
import com.facebook.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Scans the feed for the entry whose object_id equals the uploaded photo id and takes its picture
 * URL for the action.
 */
class FeedLookupCallback implements Request.Callback {

	final ShareFragment fragment;
	final String objectId;

	FeedLookupCallback(ShareFragment iFragment, String iObjectId) {
		fragment = iFragment;
		objectId = iObjectId;
	}

	@Override
	public void onCompleted(Response response) {
		FacebookRequestError error = response.getError();
		if (error != null) {
			fragment.ready = true;
			Toast.makeText(fragment.getActivity().getApplicationContext(),
					error.getErrorMessage(), Toast.LENGTH_SHORT).show();
			return;
		}
		// Stays null when nothing matches or parsing fails.
		String url = null;
		try {
			int length = response.getGraphObject().getInnerJSONObject().getJSONArray("data").length();
			// An empty data array makes this throw JSONException, which lands in the catch with
			// url still null.
			JSONObject object = response.getGraphObject().getInnerJSONObject().getJSONArray("data").getJSONObject(0);
			String objId = null;
			int i = 0;
			try {
				objId = object.getString("object_id");
			} catch (Exception e) {
				// ignore-- the first element is not a photo
			}
			// Entries without object_id keep the previous objId. The scan ends at a match or at
			// index length - 1.
			while (!objectId.equals(objId) && i < length - 1) {
				i++;
				object = response.getGraphObject().getInnerJSONObject().getJSONArray("data").getJSONObject(i);
				try {
					objId = object.getString("object_id");
				} catch (Exception e) {
					// ignore-- this element is not a photo
				}
			}
			if (objectId.equals(objId)) {
				url = object.getString("picture");
			}

		} catch (JSONException e) {
			Log.i("Fragment", "JSON error " + e.getMessage());
		}
		if (url == null) {
			// No picture: the action is skipped and the flow ends as WallpaperSaveCallback ends it.
			fragment.ready = true;
			if (fragment.moreAppsSelected)
				fragment.shareViaIntent(fragment.shareText);
			fragment.getActivity().finish();
			return;
		}
		if (error != null) {
			Toast.makeText(fragment.getActivity().getApplicationContext(),
					error.getErrorMessage(), Toast.LENGTH_SHORT).show();
		} else {
			Toast.makeText(fragment.getActivity().getApplicationContext(),
					"Formatting data for action. Wait...", Toast.LENGTH_LONG).show();
		}
		// The image URL is percent-encoded here; the redirect part is already percent-encoded.
		fragment.postWallpaperAction("http://admin.sharehost.example/facebook.php?type=wallpaper&title=Wallpaper&image="
				+ Uri.encode(url) + "&redirect_image=https%3A%2F%2Fwww.facebook.com%2Fphoto.php%3Ffbid="
				+ objectId);
	}

}
