/*
 * Shares a saved image, whose path comes from the SharePart preferences, to Facebook or through
 * the system share chooser. A Facebook share is a chain of async Graph requests: postPhoto uploads
 * to me/photos, PhotoPostCallback hands the photo id to fetchPictureUrl, FeedLookupCallback finds
 * the picture URL in me/feed and calls postWallpaperAction, and WallpaperSaveCallback ends the
 * chain. The ready flag, shared with the listeners and callbacks, is cleared when a share starts
 * and set again where the chain stops. Each step checks for publish_actions and requests it
 * instead of sending when it is missing.
 */
package com.brivirel.pimpyourscreen.activity;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.brivirel.pimpyourscreen.R;
import com.brivirel.pimpyourscreen.device.AppSettings;
import com.brivirel.pimpyourscreen.resources.AppLog;
import com.facebook.HttpMethod;
import com.facebook.Request;
import com.facebook.RequestAsyncTask;
import com.facebook.Session;
import com.facebook.SessionState;
import com.facebook.UiLifecycleHelper;
import com.facebook.widget.LoginButton;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

public class ShareFragment extends Fragment {

	/**
	 * The one permission that every Graph step checks for before it sends.
	 */
	private static final List<String> publishPermissions = Arrays.asList("publish_actions");
	/**
	 * File path of the image to share, loaded each time the view is created; it is empty when the
	 * preference is absent.
	 */
	private String imagePath;
	LoginButton authButton;
	Button otherButton;
	/**
	 * Whether the image also goes to the system share chooser at the end; the other button and its
	 * row both toggle it.
	 */
	protected boolean moreAppsSelected = false;
	private UiLifecycleHelper uiLifecycleHelper;
	private ImageButton shareButton;
	/**
	 * The message typed for Facebook, kept so the final callback can pass it to the share chooser.
	 */
	protected String shareText;

	/**
	 * Routes session changes to onSessionStateChanged through the lifecycle helper.
	 */
	private Session.StatusCallback statusCallback = new SessionStatusCallback(this);
	/**
	 * Cleared when a share starts and set again wherever the chain stops or fails, so new share
	 * taps are ignored while a share runs.
	 */
	boolean ready = true;

	/**
	 * Set when a step has to ask for publish permission; it survives recreation through the saved
	 * state.
	 */
	private boolean pendingPublish = false;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// The image path is read from private preferences under ShareUrl, with an empty default.
		SharedPreferences sp = getActivity().getApplicationContext().getSharedPreferences("SharePart",
				Context.MODE_PRIVATE);
		imagePath = sp.getString("ShareUrl", "");

		Typeface fontBold = Typeface.createFromAsset(getActivity().getApplicationContext()
				.getAssets(), "fonts/RobotoRegular.ttf");
		Typeface fontLight = Typeface.createFromAsset(getActivity().getApplicationContext()
				.getAssets(), "fonts/RobotoLight.ttf");

		View view = inflater.inflate(R.layout.fblogin, container, false);
		authButton = (LoginButton) view.findViewById(R.id.authButton);
		// Lets the login button start its login from this fragment, so the results come back here.
		authButton.setFragment(this);

		// Screen height that scales the text padding and the center block; for example, 800 gives
		// a left padding of 800 / 100 + 1 = 9.
		int currentHeight = AppSettings.getWpHeight();
		view.findViewById(R.id.shareEdit).setOnClickListener(new ClearDefaultTextListener(this, view));
		((EditText) view.findViewById(R.id.shareEdit)).setTypeface(fontBold);
		((EditText) view.findViewById(R.id.shareEdit)).setPadding(currentHeight / 100 + 1, 0, 0, 0);
		((TextView) view.findViewById(R.id.shareLabel)).setTypeface(fontLight);

		LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) view.findViewById(R.id.shareCenter)
				.getLayoutParams();
		// The integer math runs left to right and truncates: for 800, 800 * 190 = 152000, / 480 =
		// 316, * 3 = 948, / 4 = 237.
		lp.height = currentHeight * 190 / 480 * 3 / 4;
		((LinearLayout) view.findViewById(R.id.shareCenter)).setLayoutParams(lp);

		// Screens shorter than 400 get fixed pixel sizes for the text, rows, top bars and share
		// button instead of the layout defaults.
		if (currentHeight < 400) {
			((TextView) view.findViewById(R.id.shareLabel)).setTextSize(TypedValue.COMPLEX_UNIT_PX, 20);
			((TextView) view.findViewById(R.id.shareFacebookText)).setTextSize(TypedValue.COMPLEX_UNIT_PX, 20);
			((TextView) view.findViewById(R.id.shareOtherText)).setTextSize(TypedValue.COMPLEX_UNIT_PX, 20);
			((EditText) view.findViewById(R.id.shareEdit)).setTextSize(TypedValue.COMPLEX_UNIT_PX, 16);

			LinearLayout.LayoutParams fbLayo = (LinearLayout.LayoutParams) view
					.findViewById(R.id.shareFacebookLayout).getLayoutParams();
			fbLayo.height = 55;
			((LinearLayout) view.findViewById(R.id.shareFacebookLayout)).setLayoutParams(fbLayo);

			LinearLayout.LayoutParams otLayo = (LinearLayout.LayoutParams) view
					.findViewById(R.id.shareOtherLayout).getLayoutParams();
			otLayo.height = 55;
			((LinearLayout) view.findViewById(R.id.shareOtherLayout)).setLayoutParams(otLayo);

			RelativeLayout.LayoutParams tpLayo1 = (RelativeLayout.LayoutParams) view
					.findViewById(R.id.topBgLayout1).getLayoutParams();
			tpLayo1.height = 45;
			((RelativeLayout) view.findViewById(R.id.topBgLayout1)).setLayoutParams(tpLayo1);

			RelativeLayout.LayoutParams tpLayo2 = (RelativeLayout.LayoutParams) view
					.findViewById(R.id.topBgLayout2).getLayoutParams();
			tpLayo2.height = 45;
			((RelativeLayout) view.findViewById(R.id.topBgLayout2)).setLayoutParams(tpLayo2);

			LinearLayout.LayoutParams pr1Layo = (LinearLayout.LayoutParams) view
					.findViewById(R.id.preHiLayout1).getLayoutParams();
			pr1Layo.height = 9;
			((LinearLayout) view.findViewById(R.id.preHiLayout1)).setLayoutParams(pr1Layo);

			LinearLayout.LayoutParams pr2Layo = (LinearLayout.LayoutParams) view
					.findViewById(R.id.preHiLayout2).getLayoutParams();
			pr2Layo.height = 9;
			((LinearLayout) view.findViewById(R.id.preHiLayout2)).setLayoutParams(pr2Layo);

			RelativeLayout.LayoutParams shBut = (RelativeLayout.LayoutParams) view
					.findViewById(R.id.shareButton).getLayoutParams();
			shBut.width = 45;
			((ImageButton) view.findViewById(R.id.shareButton)).setLayoutParams(shBut);
		}

		((TextView) view.findViewById(R.id.shareOtherText)).setTypeface(fontLight);
		((TextView) view.findViewById(R.id.shareFacebookText)).setTypeface(fontLight);

		shareButton = (ImageButton) view.findViewById(R.id.shareButton);
		// The send button starts the share; the text box listener above only removes the
		// placeholder.
		shareButton.setOnClickListener(new ShareClickListener(this, view));
		otherButton = ((Button) view.findViewById(R.id.otherButton));
		otherButton.setOnClickListener(new MoreAppsToggleListener(this));
		// The other button has its size only once it is laid out.
		otherButton.post(new Runnable() {
			@Override
			public void run() {
				// Giving the login button the other button's measured size makes both choices the
				// same size on screen.
				authButton.setHeight(otherButton.getHeight());
				authButton.setWidth(otherButton.getWidth());
			}
		});
		// Restores the flag that onSaveInstanceState stored under pendingPublishReauthorization.
		if (savedInstanceState != null) {
			pendingPublish = savedInstanceState.getBoolean("pendingPublishReauthorization", false);
		}
		// Row taps forward to the buttons and respect ready, while a direct tap on the other
		// button does not.
		view.findViewById(R.id.shareFacebookLayout).setOnClickListener(new AuthButtonClickListener(this));		
		view.findViewById(R.id.shareOtherLayout).setOnClickListener(new GuardedMoreAppsListener(this));

		// A path that cannot be decoded gives a null drawable, which leaves no image background.
		Drawable d = Drawable.createFromPath(imagePath);
		view.findViewById(R.id.shareImage).setBackgroundDrawable(d);

		return view;
	}

	/**
	 * Inserts the file into the media store to get a content Uri, then opens a chooser to send it
	 * as a PNG with the message. It also releases ready, because this ends a share.
	 */
	protected void shareViaIntent(String message) {
		File f = new File(imagePath);
		ContentValues values = new ContentValues(2);
		values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
		values.put(MediaStore.Images.Media.DATA, f.getAbsolutePath());

		Uri uri = getActivity().getApplicationContext().getContentResolver()
				.insert(android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);

		Intent shareIntent = new Intent(Intent.ACTION_SEND);
		shareIntent.setType("image/png");
		shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
		shareIntent.putExtra(Intent.EXTRA_TEXT, message);
		startActivity(Intent.createChooser(shareIntent, "Share with:"));
		ready = true;
	}

	/**
	 * Only logs login and logout; it is called by the session callback and from onResume.
	 */
	final void onSessionStateChanged(Session session, SessionState state, Exception exception) {
		if (state.isOpened()) {
			AppLog.logDebug("Fragment", "Logged in...");
		} else if (state.isClosed()) {
			AppLog.logDebug("Fragment", "Logged out...");
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		uiLifecycleHelper = new UiLifecycleHelper(getActivity(), statusCallback);
		// Hands the saved state to the helper so the Facebook session follows this fragment's
		// lifecycle.
		uiLifecycleHelper.onCreate(savedInstanceState);
	}

	/**
	 * Returns true when every entry of x is in y, checking until the first miss; an empty x gives
	 * true. For example, x = [publish_actions] and y = [basic_info] give false.
	 */
	private boolean hasAllPermissions(Collection<String> x, Collection<String> y) {
		boolean ok = true;
		for (String e : x) {
			ok = ok && y.contains(e);
			if (!ok) {
				break;
			}
		}
		return ok;
	}

	/**
	 * Reads a whole file into memory. A length that does not fit an int, such as 3 GB, fails the
	 * cast check and throws; the file is closed in finally even then.
	 */
	public static byte[] readFileBytes(File file) throws IOException {
		RandomAccessFile f = new RandomAccessFile(file, "r");
		try {
			long longlength = f.length();
			int length = (int) longlength;
			if (length != longlength)
				throw new IOException("File size >= 2 GB");
			byte[] data = new byte[length];
			f.readFully(data);
			return data;
		} finally {
			f.close();
		}
	}

	final void postPhoto() {
		Toast.makeText(getActivity().getApplicationContext(), "Wait...", 2).show();
		Session session = Session.getActiveSession();
		if (session != null) {
			List<String> permissions = session.getPermissions();
			// Without publish permission it asks for it and stops. ready goes back to true so the
			// user can tap share again after granting it.
			if (!hasAllPermissions(publishPermissions, permissions)) {
				pendingPublish = true;
				ready = true;
				Session.NewPermissionsRequest newPermissionsRequest = new Session.NewPermissionsRequest(this,
						publishPermissions);
				session.requestNewPublishPermissions(newPermissionsRequest);
			} else {
				Bundle params = new Bundle();
				try {
					// If the read fails, the error is printed and the request is still sent
					// without the image bytes.
					params.putByteArray("og:image", readFileBytes(new File(imagePath)));
				} catch (IOException e) {
					e.printStackTrace();
				}
				Request.Callback callback = new PhotoPostCallback(this);
				// The upload runs as an async task, and its reply goes to PhotoPostCallback.
				Request request = new Request(session, "me/photos", params, HttpMethod.POST, callback);
				RequestAsyncTask task = new RequestAsyncTask(request);
				task.execute();
			}
		} else {
			// With no active session nothing is posted, and the busy flag is released.
			ready = true;
		}
	}

	/**
	 * Second step: reads me/feed so that FeedLookupCallback can find the post whose object_id
	 * matches the uploaded photo's id.
	 */
	final void fetchPictureUrl(final String id) {
		Session session = Session.getActiveSession();
		if (session != null) {
			List<String> permissions = session.getPermissions();
			if (!hasAllPermissions(publishPermissions, permissions)) {
				pendingPublish = true;
				Session.NewPermissionsRequest newPermissionsRequest = new Session.NewPermissionsRequest(this,
						publishPermissions);
				session.requestNewPublishPermissions(newPermissionsRequest);
			} else {
				Request.Callback callback = new FeedLookupCallback(this, id);
				Request request = new Request(session, "me/feed", null, HttpMethod.GET, callback);
				RequestAsyncTask task = new RequestAsyncTask(request);
				task.execute();
			}
		} else {
			ready = true;
		}
	}

	/**
	 * Last step: posts the save action with the URL as its wallpaper parameter;
	 * WallpaperSaveCallback ends the chain.
	 */
	final void postWallpaperAction(final String url) {
		Session session = Session.getActiveSession();
		if (session != null) {
			List<String> permissions = session.getPermissions();
			if (!hasAllPermissions(publishPermissions, permissions)) {
				pendingPublish = true;
				Session.NewPermissionsRequest newPermissionsRequest = new Session.NewPermissionsRequest(this,
						publishPermissions);
				session.requestNewPublishPermissions(newPermissionsRequest);
			} else {
				Bundle params = new Bundle();
				params.putString("wallpaper", url);
				Request.Callback callback = new WallpaperSaveCallback(this);
				Request request = new Request(session, "me/pimpyourscreen:save", params, HttpMethod.POST, callback);
				RequestAsyncTask task = new RequestAsyncTask(request);
				task.execute();
			}
		} else {
			ready = true;
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		Session session = Session.getActiveSession();
		// Reports the current state of a session that is already opened or closed when the
		// fragment comes back.
		if (session != null && (session.isOpened() || session.isClosed())) {
			onSessionStateChanged(session, session.getState(), null);
		}
		uiLifecycleHelper.onResume();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// The helper needs this result to finish Facebook login or permission requests started
		// from this fragment.
		uiLifecycleHelper.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onPause() {
		super.onPause();
		uiLifecycleHelper.onPause();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		uiLifecycleHelper.onDestroy();
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Saves the pending-permission flag so onCreateView can restore it after recreation.
		outState.putBoolean("pendingPublishReauthorization", pendingPublish);
		uiLifecycleHelper.onSaveInstanceState(outState);
	}

}
