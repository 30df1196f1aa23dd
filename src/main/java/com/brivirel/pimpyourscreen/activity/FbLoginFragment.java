/*
 * Shows a share screen for one saved wallpaper image and sends it to Facebook, to the system share
 * chooser, or both. The image path comes from the SharePart preferences and is reused by the
 * preview, the chooser intent and the Facebook upload. With Facebook selected, a share tap starts
 * a chain of asynchronous Graph requests: upload to me/photos, find the new photo in me/feed to
 * get its picture URL, then post a custom save action, each step started from the previous step's
 * callback. The finished flag blocks a second share tap while the chain runs. When the chain
 * reaches its last step, or finds no picture, it opens the chooser if the other-apps toggle is on
 * and then closes the activity.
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
import android.provider.MediaStore.Images;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.brivirel.pimpyourscreen.R;
import com.brivirel.pimpyourscreen.config.ALog;
import com.brivirel.pimpyourscreen.util.AppConfig;
import com.facebook.FacebookRequestError;
import com.facebook.HttpMethod;
import com.facebook.Request;
import com.facebook.Request.Callback;
import com.facebook.RequestAsyncTask;
import com.facebook.Response;
import com.facebook.Session;
import com.facebook.SessionState;
import com.facebook.UiLifecycleHelper;
import com.facebook.widget.LoginButton;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class FbLoginFragment extends Fragment
{
	private static final String TAG = "Fragment";
	/**
	 * The single permission each Facebook step checks for; it is compared with the session's
	 * granted list through isSubsetOf and requested when absent.
	 */
	private static final List<String> PERMISSIONS = Arrays.asList("publish_actions");
	/**
	 * Bundle key under which pendingPublishReauthorization is written in onSaveInstanceState and
	 * read back in onCreateView.
	 */
	private static final String PENDING_PUBLISH_KEY = "pendingPublishReauthorization";
	/**
	 * Path of the image to share, read from preferences in onCreateView and used by the preview,
	 * shareMore and the upload.
	 */
	private String mSharedFile;
	private LoginButton mAuthButton;
	private Button mOtherButton;
	private ImageButton mShareButton;
	/**
	 * Flipped by the other button and by the other-apps row; when true, the chooser opens after
	 * the Facebook chain, or on its own when Facebook is not selected.
	 */
	protected boolean mMoreClicked = false;
	private static final String REGULAR_FONT = "fonts/RobotoRegular.ttf";
	private static final String LIGHT_FONT = "fonts/RobotoLight.ttf";
	private UiLifecycleHelper uiHelper;
	/**
	 * Passed to UiLifecycleHelper in onCreate so session changes reach onSessionStateChange.
	 */
	private Session.StatusCallback callback = new Session.StatusCallback()
	{
		@Override
		public void call(Session session, SessionState state, Exception exception)
		{
			onSessionStateChange(session, state, exception);
		}
	};
	/**
	 * Message captured at the Facebook share tap so the asynchronous callbacks can hand it to
	 * shareMore later.
	 */
	protected String mText;
	/**
	 * True while no share is running; the share button and both row listeners ignore taps while it
	 * is false.
	 */
	private boolean finished = true;
	/**
	 * Set whenever publish permission had to be requested, and kept across recreation through
	 * PENDING_PUBLISH_KEY.
	 */
	private boolean pendingPublishReauthorization = false;

	@Override
	public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState)
	{
		// The image path is read once per view creation from the SharePart preferences.
		final SharedPreferences prefs = getActivity().getApplicationContext().getSharedPreferences("SharePart", Context.MODE_PRIVATE);
		mSharedFile = prefs.getString("ShareUrl", "");
		final Typeface font = Typeface.createFromAsset(getActivity().getApplicationContext().getAssets(), REGULAR_FONT);
		final Typeface fontL = Typeface.createFromAsset(getActivity().getApplicationContext().getAssets(), LIGHT_FONT);
		final View view = inflater.inflate(R.layout.fblogin, container, false);
		mAuthButton = (LoginButton) view.findViewById(R.id.authButton);
		mAuthButton.setFragment(this);
		// Last wallpaper height drives the edit padding and the centre panel height, and heights
		// under 400 switch to fixed small-screen sizes.
		final int displayHeight = AppConfig.getLastWallpaperHeight();
		((EditText) view.findViewById(R.id.shareEdit)).setOnClickListener(new View.OnClickListener()
		{

			@Override
			public void onClick(final View v)
			{
				// Clears the field only while it still holds the attached-text placeholder, so
				// text the user typed is kept.
				if (((EditText) view.findViewById(R.id.shareEdit)).getText().toString().equals(getString(R.string.share_attached_text)))
				{
					((EditText) view.findViewById(R.id.shareEdit)).setText("");
				}
			}
		});
		((EditText) view.findViewById(R.id.shareEdit)).setTypeface(font);
		((EditText) view.findViewById(R.id.shareEdit)).setPadding(displayHeight / 100 + 1, 0, 0, 0);
		((TextView) view.findViewById(R.id.shareLabel)).setTypeface(fontL);
		LinearLayout.LayoutParams params3 = (LinearLayout.LayoutParams) view.findViewById(R.id.shareCenter).getLayoutParams();
		// Integer math runs left to right: height 800 gives 800 * 190 = 152000, / 480 = 316, * 3 =
		// 948, / 4 = 237 px.
		params3.height = displayHeight * 190 / 480 * 3 / 4;
		((LinearLayout) view.findViewById(R.id.shareCenter)).setLayoutParams(params3);
		// Small screens get fixed pixel sizes for the texts, both rows, the top bars, the spacers
		// and the share button width instead of the layout's values.
		if (displayHeight < 400)
		{
			((TextView) view.findViewById(R.id.shareLabel)).setTextSize(TypedValue.COMPLEX_UNIT_PX, 20);
			((TextView) view.findViewById(R.id.shareFacebookText)).setTextSize(TypedValue.COMPLEX_UNIT_PX, 20);
			((TextView) view.findViewById(R.id.shareOtherText)).setTextSize(TypedValue.COMPLEX_UNIT_PX, 20);
			((EditText) view.findViewById(R.id.shareEdit)).setTextSize(TypedValue.COMPLEX_UNIT_PX, 16);
			LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) view.findViewById(R.id.shareFacebookLayout).getLayoutParams();
			params.height = 55;
			((LinearLayout) view.findViewById(R.id.shareFacebookLayout)).setLayoutParams(params);
			LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) view.findViewById(R.id.shareOtherLayout).getLayoutParams();
			params1.height = 55;
			((LinearLayout) view.findViewById(R.id.shareOtherLayout)).setLayoutParams(params1);
			RelativeLayout.LayoutParams params4 = (RelativeLayout.LayoutParams) view.findViewById(R.id.topBgLayout1).getLayoutParams();
			params4.height = 45;
			((RelativeLayout) view.findViewById(R.id.topBgLayout1)).setLayoutParams(params4);
			RelativeLayout.LayoutParams params5 = (RelativeLayout.LayoutParams) view.findViewById(R.id.topBgLayout2).getLayoutParams();
			params5.height = 45;
			((RelativeLayout) view.findViewById(R.id.topBgLayout2)).setLayoutParams(params5);
			LinearLayout.LayoutParams params8 = (LinearLayout.LayoutParams) view.findViewById(R.id.preHiLayout1).getLayoutParams();
			params8.height = 9;
			((LinearLayout) view.findViewById(R.id.preHiLayout1)).setLayoutParams(params8);
			LinearLayout.LayoutParams params9 = (LinearLayout.LayoutParams) view.findViewById(R.id.preHiLayout2).getLayoutParams();
			params9.height = 9;
			((LinearLayout) view.findViewById(R.id.preHiLayout2)).setLayoutParams(params9);
			RelativeLayout.LayoutParams params10 = (RelativeLayout.LayoutParams) view.findViewById(R.id.shareButton).getLayoutParams();
			params10.width = 45;
			((ImageButton) view.findViewById(R.id.shareButton)).setLayoutParams(params10);
		}
		((TextView) view.findViewById(R.id.shareOtherText)).setTypeface(fontL);
		((TextView) view.findViewById(R.id.shareFacebookText)).setTypeface(fontL);
		mShareButton = (ImageButton) view.findViewById(R.id.shareButton);
		mShareButton.setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(final View v)
			{
				// The flag is cleared here and only set back by the end of the upload chain, so
				// repeated taps cannot start a second upload.
				if (finished)
				{
					finished = false;
					if (mAuthButton.getFacebookSel())
					{
						// The placeholder is removed so it is not posted as the message.
						if (((EditText) view.findViewById(R.id.shareEdit)).getText().toString().equals(getString(R.string.share_attached_text)))
						{
							((EditText) view.findViewById(R.id.shareEdit)).setText("");
						}
						// Stored in a field because the upload callbacks, not this listener, call
						// shareMore with it.
						mText = ((EditText) view.findViewById(R.id.shareEdit)).getText().toString();
						putImageToFbAlbum();
					}
					else
					{
						// Without Facebook the share finishes at once: the flag is restored, the
						// chooser opens if toggled, and the activity closes either way.
						finished = true;
						if (mMoreClicked)
						{
							if (((EditText) view.findViewById(R.id.shareEdit)).getText().toString().equals(getString(R.string.share_attached_text)))
							{
								((EditText) view.findViewById(R.id.shareEdit)).setText("");
							}
							shareMore(((EditText) view.findViewById(R.id.shareEdit)).getText().toString());
						}
						getActivity().finish();
					}
				}
			}
		});
		mOtherButton = (Button) view.findViewById(R.id.otherButton);
		mOtherButton.setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(final View v)
			{
				// Same toggle as the other-apps row, but this button has no finished check, so it
				// still flips during an upload.
				mMoreClicked = !mMoreClicked;
				if (mMoreClicked)
				{
					mOtherButton.setBackgroundResource(R.drawable.more_apps_sel);
				}
				else
				{
					mOtherButton.setBackgroundResource(R.drawable.more_apps);
				}
			}
		});
		// The other button has its size only once it is laid out.
		mOtherButton.post(new Runnable()
		{
			@Override
			public void run()
			{
				mAuthButton.setHeight(mOtherButton.getHeight());
				mAuthButton.setWidth(mOtherButton.getWidth());
			}
		});
		if (savedInstanceState != null)
		{
			// Restores the flag saved under PENDING_PUBLISH_KEY, with false when the key is
			// absent.
			pendingPublishReauthorization = savedInstanceState.getBoolean(PENDING_PUBLISH_KEY, false);
		}
		view.findViewById(R.id.shareFacebookLayout).setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(final View v)
			{
				if (finished)
				{
					// A tap anywhere on the Facebook row is passed to the login button.
					mAuthButton.click();
				}
			}
		});
		view.findViewById(R.id.shareOtherLayout).setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(final View v)
			{
				if (finished)
				{
					mMoreClicked = !mMoreClicked;
					if (mMoreClicked)
					{
						mOtherButton.setBackgroundResource(R.drawable.more_apps_sel);
					}
					else
					{
						mOtherButton.setBackgroundResource(R.drawable.more_apps);
					}
				}
			}
		});
		// The preview is decoded straight from the stored path; createFromPath returns null when
		// the file cannot be decoded, which leaves the view without a background.
		Drawable image = Drawable.createFromPath(mSharedFile);
		view.findViewById(R.id.shareImage).setBackgroundDrawable(image);
		return view;
	}

	/**
	 * Registers the image file in MediaStore to get a content Uri, then offers an ACTION_SEND
	 * chooser carrying that Uri and the given text.
	 */
	protected void shareMore(final String string)
	{
		final File target = new File(mSharedFile);
		final ContentValues values = new ContentValues(2);
		// The MIME type is fixed to image/png for both the store row and the intent.
		values.put(Images.Media.MIME_TYPE, "image/png");
		values.put(Images.ImageColumns.DATA, target.getAbsolutePath());
		final Uri uri = getActivity().getApplicationContext().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
		final Intent intent = new Intent();
		intent.setAction(Intent.ACTION_SEND);
		intent.setType("image/png");
		intent.putExtra(Intent.EXTRA_STREAM, uri);
		intent.putExtra(Intent.EXTRA_TEXT, string);
		startActivity(Intent.createChooser(intent, "Share with:"));
		// Restores the flag; on the Facebook path the callers have already restored it before
		// calling here.
		finished = true;
	}

	/**
	 * Only logs the state; the sharing steps read Session.getActiveSession themselves.
	 */
	private void onSessionStateChange(final Session session, final SessionState state, final Exception exception)
	{
		if (state.isOpened())
		{
			ALog.d(TAG, "Logged in...");
		}
		else if (state.isClosed())
		{
			ALog.d(TAG, "Logged out...");
		}
	}

	@Override
	public void onCreate(final Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// The helper must receive every lifecycle call below, including onActivityResult and
		// onSaveInstanceState, for the session to follow this fragment.
		uiHelper = new UiLifecycleHelper(getActivity(), callback);
		uiHelper.onCreate(savedInstanceState);
	}

	/**
	 * Returns false at the first element of subset missing from superset, else true, so an empty
	 * subset gives true; for example, publish_actions against a list holding only basic_info gives
	 * false.
	 */
	private boolean isSubsetOf(final Collection<String> subset, final Collection<String> superset)
	{
		for (final String string : subset)
		{
			if (superset.contains(string) == false)
			{
				return false;
			}
		}
		return true;
	}

	/**
	 * Reads the whole file into one array in memory.
	 */
	public static byte[] readFile(final File file) throws IOException
	{
		// Open file
		final RandomAccessFile f = new RandomAccessFile(file, "r");
		try
		{
			// Get and check length
			final long longlength = f.length();
			final int length = (int) longlength;
			// The cast truncates sizes of 2 GB and up, for example 2147483648 becomes -2147483648,
			// so any mismatch with the long length means the file cannot fit in an array.
			if (length != longlength)
			{
				throw new IOException("File size >= 2 GB");
			}
			// Read file and return data
			final byte[] data = new byte[length];
			// readFully blocks until every byte is read and throws EOFException if the file turns
			// out shorter.
			f.readFully(data);
			return data;
		}
		finally
		{
			// Runs on success and on any exception, so the file is always closed.
			f.close();
		}
	}

	private void putImageToFbAlbum()
	{
		Toast.makeText(getActivity().getApplicationContext(), "Wait...", 2).show();
		// With no active session nothing is sent and the flag is restored so the share button
		// works again.
		Session session = Session.getActiveSession();
		if (session != null)
		{
			// Check for publish permissions
			final List<String> permissions = session.getPermissions();
			// Missing permission: the request is made and the upload stops here; this class does
			// not restart it afterward, so the user has to tap share again.
			if (!isSubsetOf(PERMISSIONS, permissions))
			{
				pendingPublishReauthorization = true;
				finished = true;
				final Session.NewPermissionsRequest newPermissionsRequest = new Session.NewPermissionsRequest(this, PERMISSIONS);
				session.requestNewPublishPermissions(newPermissionsRequest);
			}
			else
			{
				final Bundle postParams = new Bundle();
				try
				{
					// The whole file goes into the og:image parameter; if reading fails the trace
					// is printed and the POST still goes out without it.
					postParams.putByteArray("og:image", readFile(new File(mSharedFile)));
				}
				catch (final IOException e1)
				{
					e1.printStackTrace();
				}
				final Callback callback = new Callback()
				{
					@Override
					public void onCompleted(final Response response)
					{
						System.out.println("!!! publishStory response" + response);
						// A response without a graph object ends the chain, showing the error
						// message when one is present.
						if (response.getGraphObject() == null)
						{
							finished = true;
							if (response.getError() != null)
							{
								Toast.makeText(getActivity().getApplicationContext(), response.getError().getErrorMessage(), Toast.LENGTH_SHORT).show();
							}
							return;
						}
						final JSONObject graphResponse = response.getGraphObject().getInnerJSONObject();
						String postId = null;
						try
						{
							// The id returned for the upload is the photo id the next step looks
							// for in the feed.
							postId = graphResponse.getString("id");
						}
						catch (final JSONException e)
						{
							finished = true;
							Log.i(TAG, "JSON error " + e.getMessage());
						}
						final FacebookRequestError error = response.getError();
						if (error != null)
						{
							Toast.makeText(getActivity().getApplicationContext(), error.getErrorMessage(), Toast.LENGTH_SHORT).show();
						}
						else
						{
							Toast.makeText(getActivity().getApplicationContext(), "Image " + postId + " was posted to album. Wait...",
									Toast.LENGTH_LONG).show();
						}
						// The next step runs even after an error toast, but only when the
						// response had an id.
						if (postId == null)
						{
							finished = true;
							return;
						}
						getPhotoIdForRedirectLink(postId);
					}
				};
				// RequestAsyncTask sends the request off the main thread and delivers the callback
				// on it, so the toasts and getActivity calls run on the UI thread.
				final Request request = new Request(session, "me/photos", postParams, HttpMethod.POST, callback);
				final RequestAsyncTask task = new RequestAsyncTask(request);
				task.execute();
			}
		}
		else
		{
			finished = true;
		}
	}

	/**
	 * Second step: reads me/feed and scans its data array for the entry whose object_id equals the
	 * photo id, to take that entry's picture URL.
	 */
	private void getPhotoIdForRedirectLink(final String postId)
	{
		Session session = Session.getActiveSession();
		if (session != null)
		{
			// Check for publish permissions
			final List<String> permissions = session.getPermissions();
			if (!isSubsetOf(PERMISSIONS, permissions))
			{
				pendingPublishReauthorization = true;
				final Session.NewPermissionsRequest newPermissionsRequest = new Session.NewPermissionsRequest(this, PERMISSIONS);
				session.requestNewPublishPermissions(newPermissionsRequest);
			}
			else
			{
				final Callback callback = new Callback()
				{
					@Override
					public void onCompleted(final Response response)
					{
						System.out.println("!!! getPhoto response" + response);
						if (response.getGraphObject() == null)
						{
							finished = true;
							if (response.getError() != null)
							{
								Toast.makeText(getActivity().getApplicationContext(), response.getError().getErrorMessage(), Toast.LENGTH_SHORT).show();
							}
							return;
						}
						String postId2 = null;
						String picture = null;
						try
						{
							int i = 0;
							// An empty data array makes getJSONObject(0) throw JSONException,
							// which restores the flag and leaves picture null.
							final int len = response.getGraphObject().getInnerJSONObject().getJSONArray("data").length();
							JSONObject graphResponse = response.getGraphObject().getInnerJSONObject().getJSONArray("data").getJSONObject(i);
							try
							{
								postId2 = graphResponse.getString("object_id");
							}
							catch (final Exception e)
							{}
							// Linear scan from index 0 that stops at a match or at the last entry;
							// entries without object_id keep the previous value. For example, with
							// len 3 and a match at index 1, i goes 0 then 1 and stops.
							while (!postId.equals(postId2) && i < len - 1)
							{
								++i;
								graphResponse = response.getGraphObject().getInnerJSONObject().getJSONArray("data").getJSONObject(i);
								try
								{
									postId2 = graphResponse.getString("object_id");
								}
								catch (final Exception e)
								{}
							}
							// picture is set only on a match; otherwise it stays null and the
							// chain ends.
							if (postId.equals(postId2))
							{
								picture = graphResponse.getString("picture");
							}
						}
						catch (final JSONException e)
						{
							finished = true;
							Log.i(TAG, "JSON error " + e.getMessage());
						}
						final FacebookRequestError error = response.getError();
						if (error != null)
						{
							Toast.makeText(getActivity().getApplicationContext(), error.getErrorMessage(), Toast.LENGTH_SHORT).show();
						}
						else
						{
							Toast.makeText(getActivity().getApplicationContext(), "Formatting data for action. Wait...", Toast.LENGTH_LONG)
									.show();
						}
						// No matching photo ends the chain without the custom action, after the
						// optional chooser.
						if (picture == null)
						{
							finished = true;
							if (mMoreClicked)
							{
								shareMore(mText);
							}
							getActivity().finish();
							return;
						}
						try
						{
							// The picture URL is URL-encoded into the query, while postId is
							// appended as is after the already-encoded redirect prefix.
							publishActivityEvent("http://admin.share-host.example/facebook.php?type=wallpaper&title=Wallpaper&image="
									+ URLEncoder.encode(picture, "UTF-8") + "&redirect_image=https%3A%2F%2Fwww.facebook.com%2Fphoto.php%3Ffbid=" + postId);
						}
						catch (final UnsupportedEncodingException e)
						{
							finished = true;
							Log.i(TAG, "Encoding error " + e.getMessage());
						}
					}
				};
				final Request request = new Request(session, "me/feed", null, HttpMethod.GET, callback);
				final RequestAsyncTask task = new RequestAsyncTask(request);
				task.execute();
			}
		}
		else
		{
			finished = true;
		}
	}

	/**
	 * Last step: posts the custom save action with its argument under the wallpaper key; here
	 * postId holds the full object URL built by the previous step.
	 */
	private void publishActivityEvent(final String postId)
	{
		Session session = Session.getActiveSession();
		if (session != null)
		{
			// Check for publish permissions
			final List<String> permissions = session.getPermissions();
			if (!isSubsetOf(PERMISSIONS, permissions))
			{
				pendingPublishReauthorization = true;
				final Session.NewPermissionsRequest newPermissionsRequest = new Session.NewPermissionsRequest(this, PERMISSIONS);
				session.requestNewPublishPermissions(newPermissionsRequest);
			}
			else
			{
				final Bundle postParams = new Bundle();
				postParams.putString("wallpaper", postId);
				final Callback callback = new Callback()
				{
					@Override
					public void onCompleted(final Response response)
					{
						System.out.println("!!! publishTheme response" + response);
						// The flag is restored first, and the activity closes at the end of this
						// callback whether or not the request failed.
						finished = true;
						final FacebookRequestError error = response.getError();
						if (error != null)
						{
							Toast.makeText(getActivity().getApplicationContext(), error.getErrorMessage(), Toast.LENGTH_SHORT).show();
						}
						else
						{
							final JSONObject graphResponse = response.getGraphObject().getInnerJSONObject();
							String postId = null;
							try
							{
								postId = graphResponse.getString("id");
							}
							catch (final JSONException e)
							{
								Log.i(TAG, "JSON error " + e.getMessage());
							}
							Toast.makeText(getActivity().getApplicationContext(),
									"Action " + postId + " was created successfully. Thank you for using Pimp Your Screen.", Toast.LENGTH_LONG)
									.show();
						}
						// The chooser opens after the Facebook result, reusing the text captured
						// at the share tap.
						if (mMoreClicked)
						{
							shareMore(mText);
						}
						getActivity().finish();
					}
				};
				final Request request = new Request(session, "me/pimpyourscreen:save", postParams, HttpMethod.POST, callback);
				final RequestAsyncTask task = new RequestAsyncTask(request);
				task.execute();
			}
		}
		else
		{
			finished = true;
		}
	}

	@Override
	public void onResume()
	{
		super.onResume();
		final Session session = Session.getActiveSession();
		// Reports an already open or closed session on resume; other states reach
		// onSessionStateChange only through the callback.
		if (session != null && (session.isOpened() || session.isClosed()))
		{
			onSessionStateChange(session, session.getState(), null);
		}
		uiHelper.onResume();
	}

	@Override
	public void onActivityResult(final int requestCode, final int resultCode, final Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);
		// Forwards the result so the session receives the outcome of the login or permission
		// dialog.
		uiHelper.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onPause()
	{
		super.onPause();
		uiHelper.onPause();
	}

	@Override
	public void onDestroy()
	{
		super.onDestroy();
		uiHelper.onDestroy();
	}

	@Override
	public void onSaveInstanceState(final Bundle outState)
	{
		super.onSaveInstanceState(outState);
		// The pending flag is written next to the helper's own saved session state and read back
		// in onCreateView.
		outState.putBoolean(PENDING_PUBLISH_KEY, pendingPublishReauthorization);
		uiHelper.onSaveInstanceState(outState);
	}
}
