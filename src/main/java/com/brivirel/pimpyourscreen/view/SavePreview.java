/*
 * Renders a preview of a splash image on a device: the splash is scaled into the device picture's
 * screen area, the device picture is drawn over it, and the result is fitted and centred in the
 * view. The two source bitmaps are loaded at construction and can be replaced or released by
 * callers; every other bitmap is created and recycled within a single onDraw. The scale mode given
 * to setSplashDrawable chooses between cropping the splash to fill the screen area and fitting it
 * with a border.
 */
package com.brivirel.pimpyourscreen.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.brivirel.pimpyourscreen.R;
import com.brivirel.pimpyourscreen.device.BitmapScaler;
import com.brivirel.pimpyourscreen.device.ScaleMode;
import com.brivirel.pimpyourscreen.device.ScrollSettings;

public class SavePreview extends View {

	private Bitmap previewBitmap;
	private Bitmap splashBitmap;
	/**
	 * Compared with ScrollSettings.scrollOnMode; any other value takes the fitted, bordered path.
	 */
	private int scaleMode = 0;

	public SavePreview(Context context) {
		super(context);
		loadBitmaps();
	}

	public SavePreview(Context context, AttributeSet attrs) {
		super(context, attrs);
		loadBitmaps();
	}

	public SavePreview(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		loadBitmaps();
	}

	private void loadBitmaps() {
		// copy produces new ARGB_8888 immutable bitmaps, so the view holds its own bitmaps rather
		// than the ones the resource drawables return.
		previewBitmap = toBitmap(getContext().getResources().getDrawable(
				R.drawable.device_preview)).copy(Bitmap.Config.ARGB_8888, false);
		splashBitmap = toBitmap(getContext().getResources().getDrawable(
				R.drawable.splash)).copy(Bitmap.Config.ARGB_8888, false);
	}

	@SuppressLint("DrawAllocation")
	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);

		// Nothing is drawn while either source bitmap is missing.
		if (previewBitmap == null || splashBitmap == null) {
			canvas.save();
			return;
		}

		int width = getWidth();
		int height = getHeight();

		Paint backgroundPaint = new Paint();
		backgroundPaint.setColor(Color.argb(0, 0, 0, 0));
		backgroundPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
		canvas.drawRect(new Rect(0, 0, width, height), backgroundPaint);

		Bitmap scaledDevice = BitmapScaler.scaleBitmap(previewBitmap, width,
				height, ScaleMode.FIT);

		// Each side of the device picture's screen is inset by the device size divided by these
		// factors: a 922 x 1366 px scaled device gives 100 px insets, leaving 722 x 1166 px for
		// the splash.
		final float HWRelativeScreenSise = 9.2157F;
		final float VHRelativeScreenSise = 13.66F;

		int scaleDeviceSplashWidthDiv = (int) (scaledDevice.getWidth()
				/ HWRelativeScreenSise);
		int scaleDeviceSplashHeightDiv = (int) (scaledDevice.getHeight()
				/ VHRelativeScreenSise);

		int splashMaxHeight = scaledDevice.getHeight()
				- scaleDeviceSplashHeightDiv * 2;
		// Outside scroll mode the width limit stays the splash's own width, so mainly the height
		// of the device screen constrains the fit.
		int splashMaxWidth = splashBitmap.getWidth();
		Bitmap scaledSplash;
		if (scaleMode == ScrollSettings.scrollOnMode) {
			splashMaxWidth = scaledDevice.getWidth()
					- scaleDeviceSplashWidthDiv * 2;
			scaledSplash = BitmapScaler.scaleBitmap(splashBitmap,
					splashMaxWidth, splashMaxHeight, ScaleMode.CROP);
		} else {
			scaledSplash = BitmapScaler.scaleBitmap(splashBitmap,
					splashMaxWidth, splashMaxHeight, ScaleMode.FIT);
			Bitmap fittedSplash = scaledSplash;
			// fittedSplash remembers the pre-border bitmap so it can be recycled, except when it
			// is the held splashBitmap, which later draws still need.
			scaledSplash = addBorder(scaledSplash, dpToPx(3));
			if (fittedSplash != splashBitmap)
				fittedSplash.recycle();
		}

		// The device is drawn over the splash, so the splash shows only where the device picture
		// is transparent.
		Bitmap overlaid = overlay(scaledSplash, scaledDevice);
		// Subtracting 30 dp and centring leaves a 15 dp margin on each side of the view.
		Bitmap merged = BitmapScaler.scaleBitmap(overlaid, width - dpToPx(30), height
				- dpToPx(30), ScaleMode.FIT);
		// overlaid is recycled only when scaling produced a different bitmap, since otherwise
		// merged is that bitmap and is still needed for drawing.
		if (merged != overlaid)
			overlaid.recycle();
		if (merged != null)
			canvas.drawBitmap(merged,
					(width / 2) - (merged.getWidth() / 2),
					(height / 2) - (merged.getHeight() / 2), null);

		// The per-draw bitmaps are released here; the next onDraw builds a fresh set.
		scaledDevice.recycle();
		scaledSplash.recycle();
		merged.recycle();
		canvas.save();
	}

	private Bitmap overlay(Bitmap base, Bitmap over) {
		// The result fits both inputs, uses base's config and centres each with integer halves; a
		// 100 px wide canvas and an 81 px base put base at 50 - 40 = 10.
		Bitmap bmOverlay = Bitmap.createBitmap(
				Math.max(base.getWidth(), over.getWidth()),
				Math.max(base.getHeight(), over.getHeight()), base.getConfig());

		Canvas canvas = new Canvas(bmOverlay);
		float baseLeft = (bmOverlay.getWidth() / 2) - (base.getWidth() / 2);
		float baseTop = (bmOverlay.getHeight() / 2) - (base.getHeight() / 2);

		float overLeft = (bmOverlay.getWidth() / 2) - (over.getWidth() / 2);
		float overTop = (bmOverlay.getHeight() / 2) - (over.getHeight() / 2);

		canvas.drawBitmap(base, baseLeft, baseTop, null);
		canvas.drawBitmap(over, overLeft, overTop, null);
		return bmOverlay;
	}

	private Bitmap addBorder(Bitmap bmp, int borderSize) {
		Bitmap bmpWithBorder = Bitmap.createBitmap(bmp.getWidth()
				+ borderSize * 2, bmp.getHeight() + borderSize * 2,
				bmp.getConfig());
		Canvas canvas = new Canvas(bmpWithBorder);
		// The whole enlarged bitmap is filled with opaque red before the source is drawn, so a
		// borderSize-wide red frame surrounds it; 3 dp at density 2 adds 6 px per side.
		canvas.drawColor(Color.argb(0xFF, 200, 0, 0));
		canvas.drawBitmap(bmp, borderSize, borderSize, null);
		return bmpWithBorder;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}

	public void setSplashDrawable(int scaleMode, Drawable drawable) {
		// invalidate schedules a redraw, which rebuilds the preview with the new splash and mode.
		this.scaleMode = scaleMode;
		splashBitmap = toBitmap(drawable);
		invalidate();
	}

	public void recycleBitmaps() {
		// Call only once the view will not draw again: onDraw checks for null, not for recycled
		// bitmaps, and drawing a recycled bitmap throws.
		if (splashBitmap != null)
			splashBitmap.recycle();
		if (previewBitmap != null)
			previewBitmap.recycle();
	}

	/**
	 * Converts drawable to bitmap.
	 */
	protected static Bitmap toBitmap(Drawable d) {
		// BitmapDrawables hand back their own bitmap; other drawables are rendered at their
		// intrinsic size, so one that reports -1, such as a plain colour, makes createBitmap
		// throw.
		if (d instanceof BitmapDrawable) {
			return ((BitmapDrawable) d).getBitmap();
		}
		Bitmap bitmap = Bitmap.createBitmap(d.getIntrinsicWidth(),
				d.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		d.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
		d.draw(canvas);
		return bitmap;
	}

	private int dpToPx(int dp) {
		// The cast truncates: 3 dp at density 1.5 is 4.5 and becomes 4 px.
		return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
				getContext().getResources().getDisplayMetrics());
	}
}
