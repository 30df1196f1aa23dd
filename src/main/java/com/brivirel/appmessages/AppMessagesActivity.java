/*
 * Shows one campaign message from the launching intent, either as a text alert dialog or as a
 * banner image with a close button. onCreate reads the intent and looks up its layout and views by
 * resource name. It wires the action to positivButton, which opens the campaign URL and reports
 * RESULT_OK to AppMessagesSession, and the close control to negativeButton, which reports
 * RESULT_CANCELED. Image banners come from AppMessagesImageCache and get rounded corners;
 * internalUpdateViews then sizes, rotates and possibly doubles them for the current rotation,
 * again after each configuration change. Back is ignored, so a button has to end the activity.
 */
package com.brivirel.appmessages;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.RectF;
import android.graphics.Shader;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.view.Display;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import java.lang.reflect.Method;

@SuppressWarnings("deprecation")
public class AppMessagesActivity extends AppMessagesBaseActivity {

	/**
	 * Boolean intent extra: true sets FLAG_FULLSCREEN on the window, and false or absent clears
	 * it.
	 */
	static final String EXTRA_FULL_SCREEN = "is_full_screen";

	private CampainHolder mCampainHolder;
	private CampainMessage mCampainMessage;

	private Display mDisplay;

	/**
	 * Ids resolved by name at runtime with getIdentifier, which returns 0 when no such resource
	 * exists.
	 */
	private int r_id_image;
	private int r_id_image_layout;
	private int r_id_image_close;
	private int r_layout_activity;

	private ImageView mBannerImg;
	private ImageView mCloseImg;
	private RelativeLayout.LayoutParams mCloseParams;

	/**
	 * Banner size in pixels after rounding, doubled when isDoubleSizeRequested;
	 * internalUpdateViews swaps width and height for the view when the device is turned away from
	 * the message's orientation.
	 */
	private int _originalBannerWidth;
	private int _originalBannerHeight;
	/**
	 * -1 until internalUpdateViews records a base rotation: ROTATION_0 or ROTATION_180 for
	 * portrait messages, ROTATION_90 or ROTATION_270 for landscape ones.
	 */
	private int mFirstRotation = -1;
	private boolean isDoubleSizeRequested = false;

	/**
	 * Reused on every update; each branch's setRotate replaces the earlier content before any
	 * scale is added.
	 */
	private Matrix mBannerMatrix = new Matrix();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Intent intent = getIntent();

		if(intent.getBooleanExtra(EXTRA_FULL_SCREEN, false)){
			getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
					WindowManager.LayoutParams.FLAG_FULLSCREEN);   
		}else{
			getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		}

		mDisplay = ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();

		// Swapping puts the longer side in x, e.g. 720x1280 becomes 1280x720, so the size check
		// below gives the same answer in either orientation.
		Point dispRect = getScreenRect(mDisplay);
		if(dispRect.x < dispRect.y){
			dispRect = new Point(dispRect.y, dispRect.x);
		}

		// the longer side of the display is at least 1200 px
		if(dispRect.x >= 1200){
			isDoubleSizeRequested = true;
		}

		// Without extras there is nothing to show, so the activity ends before any layout is set.
		if (intent.getExtras() == null){
			finish();
		}else{

			mCampainHolder = intent.getParcelableExtra("CampainHolder");
			mCampainMessage = intent.getParcelableExtra("CampainMessage");

			final String packageName = getPackageName();
			Resources resources = getResources();

			int layoutId;

			// The CampainMessage extra must be present, because its isImage flag chooses between
			// the text and image layouts.
			if(!mCampainMessage.isImage){
				layoutId = resources.getIdentifier("__appmessages_activity_text", "layout", packageName);

			}else{

				// Locks to the sensor variant of the current orientation, so the screen can still
				// flip by 180 degrees but cannot switch between portrait and landscape.
				if(getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE){
					setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
				}else{
					setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
				}

				layoutId = resources.getIdentifier("__appmessages_activity_image", "layout", packageName);

				r_id_image = resources.getIdentifier("appmessages_image", "id", packageName);
				r_id_image_layout = resources.getIdentifier("appmessages_image_layout", "id", packageName);
				r_id_image_close = resources.getIdentifier("appmessages_close", "id", packageName);

				// A missing image or close view id ends the activity here, while a missing layout
				// id is caught by the shared check below.
				if(r_id_image == 0 || r_id_image_close == 0){
					finish();
					return;
				}
			}

			if(layoutId == 0){
				finish();
			}else{

				setContentView(layoutId);

				// For text messages the layout is only a backdrop; setCancelable(false) keeps back
				// and outside touches from closing the dialog, so only its buttons do.
				if(!mCampainMessage.isImage){

					AlertDialog.Builder catalogBuilder;
					if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
						catalogBuilder = new AlertDialog.Builder(this);
					else
						catalogBuilder = new AlertDialog.Builder(this);

					catalogBuilder.setTitle(mCampainMessage.title);          
					catalogBuilder.setMessage(mCampainMessage.text);  
					catalogBuilder.setCancelable(false);

					// The action button is added only when its label is non-empty; the close
					// button is always added.
					if(mCampainMessage.action_button_label.length() != 0){
						catalogBuilder.setPositiveButton(mCampainMessage.action_button_label, new DialogInterface.OnClickListener() {

							public void onClick(DialogInterface dialog, int which) {

								positivButton();
							}
						});
					}

					catalogBuilder.setNegativeButton(mCampainMessage.close_button_label, new DialogInterface.OnClickListener() {

						public void onClick(DialogInterface dialog, int which) {

							negativeButton();

						}
					});

					catalogBuilder.setOnKeyListener(new DialogInterface.OnKeyListener() {

						public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
							
							// Returning true consumes the search key; every other key falls
							// through to the dialog's default handling.
							if(keyCode == KeyEvent.KEYCODE_SEARCH){
								return true;
							}
							
							return false;
						}
					});
					
					catalogBuilder.create().show();                   

				}else{

					mBannerImg = (ImageView) findViewById(r_id_image);
					mCloseImg = (ImageView) findViewById(r_id_image_close);

					mCloseParams = (RelativeLayout.LayoutParams) mCloseImg.getLayoutParams();

					// The banner reacts to touch only when a campaign URL exists; a finger lift
					// acts like the action button, and every touch event is consumed.
					if(mCampainMessage.campaign_right_button_url != null 
							&& mCampainMessage.campaign_right_button_url.length() != 0){

						mBannerImg.setOnTouchListener(new View.OnTouchListener() {

							public boolean onTouch(View v, MotionEvent event) {

								if(event.getAction() == MotionEvent.ACTION_UP){
									positivButton();
								}
								return true;
							}
						});
					}

					mCloseImg.setOnClickListener(new View.OnClickListener() {

						public void onClick(View v) {
							negativeButton();
						}
					});

					Bitmap graphics = null;

					// isPortraitActive picks which image variant is fetched; a cache miss ends the
					// activity.
					if(mCampainMessage.isPortraitActive){
						graphics = AppMessagesImageCache.get().getImage(mCampainMessage.PORTRAIT.image_url);
					}else{
						graphics = AppMessagesImageCache.get().getImage(mCampainMessage.LANDSCAPE.image_url);
					}

					if(graphics == null){

						finish();

					}else{

						Bitmap roundedBitmap = null;
						// If rounding fails, including out of memory, the unrounded bitmap is
						// shown instead; the source is recycled only after a successful copy.
						try{
							roundedBitmap = roundImageCornres(graphics);
							graphics.recycle();
							graphics = null;
						}catch (OutOfMemoryError e) {
							roundedBitmap = graphics;
						}catch (Exception e) {
							roundedBitmap = graphics;
						}

						mBannerImg.setImageBitmap(roundedBitmap);

						_originalBannerWidth = roundedBitmap.getWidth();
						_originalBannerHeight = roundedBitmap.getHeight();						

						// E.g. a 400x300 banner on a 1280-wide display gets an 800x600 layout
						// size, and internalUpdateViews adds a matching 2x scale to the image
						// matrix.
						if(isDoubleSizeRequested){
							_originalBannerWidth *= 2;
							_originalBannerHeight *= 2;
						}

						internalUpdateViews();
					}
				}		
			}
		}

	}

	/**
	 * densityDpi is read into a float so the ratio keeps its fraction: at 240 dpi the ratio is 1.5
	 * and 3 dp becomes Math.round(4.5) = 5 px.
	 */
	private int dpToPx(int dp) {
		float densityDpi = getResources().getDisplayMetrics().densityDpi;
		// px = dp * densityDpi / 160. For example, 3 dp at 320 gives 6 px.
		return Math.round(dp * (densityDpi / 160));   
	}

	/**
	 * Paints the bitmap through a clamped shader as a rounded rectangle with 3 dp radii into a new
	 * ARGB_8888 bitmap of the same size, so pixels cut off at the corners stay transparent; the
	 * input is left untouched.
	 */
	private Bitmap roundImageCornres(Bitmap bitmap) {

		Shader shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
		Paint paint = new Paint();
		paint.setAntiAlias(true);
		paint.setShader(shader);

		final RectF rect = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());

		Bitmap roundedBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(roundedBitmap);
		canvas.drawRoundRect(rect, dpToPx(3), dpToPx(3), paint);

		return roundedBitmap;
	}

	/**
	 * Failures to parse or open the URL are swallowed, so the result is still reported. Then a
	 * Message with what = 3 carrying the holder and message goes to AppMessagesSession with
	 * RESULT_OK, and the activity finishes.
	 */
	final void positivButton(){

		try{
			Uri uri = Uri.parse(mCampainMessage.campaign_right_button_url);
			Intent resultIntent = new Intent(Intent.ACTION_VIEW, uri);
			startActivity(resultIntent);
		}catch (Exception e) {}

		Message msg = new Message();
		msg.what = 3;
		Bundle data = msg.getData();
		data.putParcelable("CampainHolder", mCampainHolder);
		data.putParcelable("CampainMessage", mCampainMessage);
		AppMessagesSession.onActivityResult(RESULT_OK, msg);

		finish();
	}

	/**
	 * Reports the close with RESULT_CANCELED and no message, then finishes.
	 */
	final void negativeButton(){
		AppMessagesSession.onActivityResult(RESULT_CANCELED, null);
		finish();
	}

	/**
	 * Left empty so the back key never closes the message.
	 */
	@Override
	public void onBackPressed() {
		// forbidden
	}

	/**
	 * Only image messages are laid out again here; text messages are left to their dialog.
	 */
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);

		if(mCampainMessage.isImage){
			internalUpdateViews();
		}
	}

	/**
	 * Returns the display size in pixels. API 13 to 16 call getRawWidth and getRawHeight by
	 * reflection, and any failure there is rethrown as a RuntimeException. API 17 and later use
	 * getRealSize, and older versions use getWidth and getHeight.
	 */
	@SuppressLint("NewApi")
	private Point getScreenRect (Display display){
		Point deviceRect = new Point();

		// for api 13 == 3.2 Honeycomb
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR2 && Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1){
			try {
				Method method = Display.class.getMethod ("getRawWidth");
				Method method1 = Display.class.getMethod ("getRawHeight");

				deviceRect.x = (Integer) method.invoke (display);
				deviceRect.y = (Integer) method1.invoke (display);

			} catch (Exception ex) {
				throw new RuntimeException(ex);
			}
		}else if(Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN){
			display.getRealSize(deviceRect);
		}else{
			deviceRect.x = display.getWidth();
			deviceRect.y = display.getHeight();
		}

		return deviceRect;
	}

	/**
	 * Each align method sets all four ALIGN rules and zeroes the unused ones, because addRule
	 * keeps earlier rules and a leftover opposite edge would stretch the button between both
	 * sides.
	 */
	private void alignButtonTopLeft(){

		mCloseParams.addRule(RelativeLayout.ALIGN_LEFT, r_id_image_layout);
		mCloseParams.addRule(RelativeLayout.ALIGN_RIGHT, 0);
		mCloseParams.addRule(RelativeLayout.ALIGN_BOTTOM, 0);
		mCloseParams.addRule(RelativeLayout.ALIGN_TOP, r_id_image_layout);	

	}

	private void alignButtonTopRight(){

		mCloseParams.addRule(RelativeLayout.ALIGN_LEFT, 0);
		mCloseParams.addRule(RelativeLayout.ALIGN_RIGHT, r_id_image_layout);
		mCloseParams.addRule(RelativeLayout.ALIGN_BOTTOM, 0);
		mCloseParams.addRule(RelativeLayout.ALIGN_TOP, r_id_image_layout);	

	}

	private void alignButtonBottomRight(){

		mCloseParams.addRule(RelativeLayout.ALIGN_LEFT, 0);
		mCloseParams.addRule(RelativeLayout.ALIGN_RIGHT, r_id_image_layout);
		mCloseParams.addRule(RelativeLayout.ALIGN_BOTTOM, r_id_image_layout);
		mCloseParams.addRule(RelativeLayout.ALIGN_TOP, 0);

	}

	/**
	 * Portrait messages treat 0 or 180 as upright, taking the banner's own size and that rotation
	 * as the base. At 90 or 270 the view's sizes swap and the base defaults to 0. The matrix then
	 * turns the image by ±90 degrees to match, and the close button moves to the corner the
	 * rotation brings it to. Landscape messages mirror this with 90 or 270 as upright.
	 */
	private void internalUpdateViews(){

		int rotation = mDisplay.getRotation();

		if(mCampainMessage.isPortraitActive){

			if(rotation == Surface.ROTATION_0 || rotation == Surface.ROTATION_180){

				mFirstRotation = rotation;

				mBannerImg.getLayoutParams().width = _originalBannerWidth;
				mBannerImg.getLayoutParams().height = _originalBannerHeight;

			}else{

				if(mFirstRotation == -1){
					mFirstRotation = Surface.ROTATION_0;
				}

				mBannerImg.getLayoutParams().width = _originalBannerHeight;
				mBannerImg.getLayoutParams().height = _originalBannerWidth;

			}

			// E.g. for a 400x300 banner at base 0 now at ROTATION_90, the view becomes 300 wide
			// and 400 tall, the image turns -90 degrees about (200, 200), and the close button
			// goes top left.
			if(mFirstRotation == Surface.ROTATION_0){
				// it's portrait 0 now
				if(rotation == Surface.ROTATION_90){
					mBannerMatrix.setRotate(-90.0f, _originalBannerWidth / 2, _originalBannerWidth / 2);
					alignButtonTopLeft();

				}else if(rotation == Surface.ROTATION_270){
					mBannerMatrix.setRotate(90.0f, _originalBannerHeight / 2, _originalBannerHeight / 2);
					alignButtonBottomRight();

				}else{
					mBannerMatrix.setRotate(0.0f);
					alignButtonTopRight();
				}

			}else if(mFirstRotation == Surface.ROTATION_180){
				// it's portrait 180 now
				if(rotation == Surface.ROTATION_90){
					mBannerMatrix.setRotate(90.0f, _originalBannerHeight / 2, _originalBannerHeight / 2);
					alignButtonBottomRight();

				}else if(rotation == Surface.ROTATION_270){
					mBannerMatrix.setRotate(-90.0f, _originalBannerWidth / 2, _originalBannerWidth / 2);
					alignButtonTopLeft();

				}else{
					mBannerMatrix.setRotate(0.0f);
					alignButtonTopRight();
				}
			}
		}else{

			// Landscape messages are upright at 90 or 270; at 0 or 180 the base defaults to 90 and
			// the view keeps the banner's own width and height.
			if(rotation == Surface.ROTATION_90 || rotation == Surface.ROTATION_270){

				mFirstRotation = rotation;

				mBannerImg.getLayoutParams().width = _originalBannerHeight;
				mBannerImg.getLayoutParams().height = _originalBannerWidth;

			}else{

				if(mFirstRotation == -1){
					mFirstRotation = Surface.ROTATION_90;
				}

				mBannerImg.getLayoutParams().width = _originalBannerWidth;
				mBannerImg.getLayoutParams().height = _originalBannerHeight;

			}

			if(mFirstRotation == Surface.ROTATION_90){
				// it's landscape 90 now
				if(rotation == Surface.ROTATION_0){
					mBannerMatrix.setRotate(0.0f);
					alignButtonBottomRight();

				}else if(rotation == Surface.ROTATION_180){
					mBannerMatrix.setRotate(180.0f, _originalBannerWidth / 2, _originalBannerHeight / 2);
					alignButtonTopLeft();

				}else{
					mBannerMatrix.setRotate(-90.0f, _originalBannerWidth / 2, _originalBannerWidth / 2);
					alignButtonTopRight();
				}
			}else if(mFirstRotation == Surface.ROTATION_270){
				// it's landscape 270 now
				if(rotation == Surface.ROTATION_0){
					mBannerMatrix.setRotate(180.0f, _originalBannerWidth / 2, _originalBannerHeight / 2);
					alignButtonTopLeft();

				}else if(rotation == Surface.ROTATION_180){
					mBannerMatrix.setRotate(0.0f);
					alignButtonBottomRight();

				}else{
					mBannerMatrix.setRotate(-90.0f, _originalBannerWidth / 2, _originalBannerWidth / 2);
					alignButtonTopRight();
				}
			}
		}

		// preScale puts the 2x scale before the rotation, so the bitmap is doubled first and then
		// rotated about pivots already computed from the doubled sizes.
		if(isDoubleSizeRequested){
			mBannerMatrix.preScale(2, 2);
		}

		mBannerImg.setImageMatrix(mBannerMatrix);
		mBannerImg.invalidate();
	}
}
