/*
 * Binds gallery rows for GenericGalleryActivity and starts image loading around the bound
 * position. bindView picks the view that gets the splash background (the gallery's selected view,
 * or the view being bound when that differs), records the selected item and its ImageView on the
 * activity, then walks the bound item and the three after it. Items that are neither enabled nor
 * selected become ImageDownloadTask objects on a stack, and an enabled bound item is drawn at once
 * from DrawableCache. drainStack then starts the queued tasks while enough storage is free.
 */
package com.brivirel.pimpyourscreen.activity;

import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.brivirel.pimpyourscreen.R;
import com.brivirel.pimpyourscreen.adapter.ItemBinder;
import com.brivirel.pimpyourscreen.device.AppLog;
import com.brivirel.pimpyourscreen.device.AppSettings;
import com.brivirel.pimpyourscreen.device.AppUtils;
import com.brivirel.pimpyourscreen.device.DrawableCache;
import com.brivirel.pimpyourscreen.h.ToggleState;

import java.util.List;
import java.util.Stack;

class GalleryItemAdapter implements ItemBinder<ToggleState> {
    final GenericGalleryActivity activity;

    /**
     * The list the activity passed in; itemCount is read from it once, so the look-ahead bound
     * does not follow later changes in its size.
     */
    private List<ToggleState> items;
    /**
     * Tasks made by bindView wait here until drainStack starts them; being a stack, the last one
     * pushed, the farthest look-ahead item, starts first.
     */
    private Stack<ImageDownloadTask> pendingStack;
    private int itemCount;
    /**
     * Size argument passed to ImageDownloadTask and DrawableCache; set to 1 and not changed in
     * this class.
     */
    private int previewSize;

    public GalleryItemAdapter(GenericGalleryActivity activity, List list) {
        this.activity = activity;
        items = list;
        pendingStack = new Stack<ImageDownloadTask>();
        itemCount = list.size();
        previewSize = 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.wallpaper_gallery_item;
    }


    @Override
    public void bindView(View view, final ToggleState item, int position) {

        // enabled is reset on every bind and set back to true only when the bound item's drawable
        // is found in the cache.
        activity.enabled = false;
        activity.splashView = activity.gallery.getSelectedView();
        // The selected view is used unless there is none or a different position is being bound,
        // in which case the view passed in gets the splash.
        if (activity.splashView == null || position != activity.gallery.getSelectedItemPosition()) {
            activity.splashView = view;
        }

        AppLog.logInfo(GenericGalleryActivity.class, "bindView: selectedView = " + activity.gallery.getSelectedView());
        AppLog.logInfo(GenericGalleryActivity.class, "bindView: view = " + view);
        AppLog.logInfo(GenericGalleryActivity.class, "bindView: curView = " + activity.splashView);

        // The ImageView found in the view passed in is stored as the splash view's tag when it has
        // none; later binds reuse that tag instead of looking it up again.
        if (activity.splashView.getTag() == null) {
            activity.splashView.setTag(view.findViewById(R.id.wallpaper_image));
        }

        // Only the selected item and its image are the ones that ImageDownloadTask.showPreview fills.
        ImageView image = (ImageView) activity.splashView.getTag();
        if (position == activity.gallery.getSelectedItemPosition()) {
            activity.selectedItem = item;
            activity.previewImage = image;
        }
        AppLog.logInfo(GenericGalleryActivity.class, "bindView: galleryItem = " + image);


        activity.setSplashBackground(image);

        // The look-ahead starts from the item's index in the list (first equal match), not from
        // the position argument.
        int index = items.indexOf(item);
        // i runs from 0 to 3, so with index 8 and itemCount 10 only indices 8 and 9 are checked.
        for (int i = 0; i <= 3; i++) {
            if ((i + index) < itemCount) {
                ToggleState preview = items.get(i + index);
                // Queue a download for this item and the next three that still need one
                if (!preview.isEnabled() && !preview.isSelected()) {
                    AppLog.logDebug(GenericGalleryActivity.class, "push to stack preview =  " + preview);
                    ImageDownloadTask imageTask = new ImageDownloadTask(activity, preview, previewSize);
                    pendingStack.push(imageTask);
                } else if ((i + index) == index && preview.isEnabled()) {
                    // load main image
                    Drawable drawable = loadDrawable(i + index, previewSize);
                    // The branch above holds only for i == 0, the bound item itself, when it is
                    // enabled; a null from the cache leaves the image untouched and enabled false.
                    if (drawable != null) {

                        AppLog.logErrorMessage(GenericActivity.class, "drawable x: " + drawable.getMinimumWidth() + ", y: " + drawable.getMinimumHeight());
                        AppLog.logErrorMessage(GenericActivity.class, "drawable x: " + drawable.getIntrinsicWidth() + ", y: " + drawable.getIntrinsicHeight());

                        AppLog.logErrorMessage(GenericActivity.class, "drawable padding: " + drawable.getPadding(new Rect()));

                        // A drawable that is not a BitmapDrawable is not set on the image, yet
                        // enabled still becomes true below.
                        if (drawable instanceof BitmapDrawable)
                            image.setImageBitmap(((BitmapDrawable) drawable).getBitmap());
                        activity.enabled = true;
                        AppLog.logDebug(GenericGalleryActivity.class, "bindview(): galleryItem = " + image);

                    }

                }
            }
        }

        // Downloads start only after the whole look-ahead has been queued, at the end of every
        // bind.
        drainStack();
    }

    private void drainStack() {
        // Start the queued downloads while more than about 1 MB of storage is free
        while (!pendingStack.isEmpty()) {
            // Free space is read again before every pop, from external storage when it is mounted
            // and from internal storage otherwise; 1000001 passes the check, exactly 1000000 does
            // not.
            long free = AppSettings.isExternalStorageMounted() ?
                    AppSettings.getExternalFreeSpace() : AppSettings.getInternalFreeSpace();
            if (free > 1000000) {
                AppUtils.executeTask(pendingStack.pop());
            } else {
                // When space runs low the remaining tasks stay queued and showNoFreeSpaceDialog is
                // called on the activity.
                activity.showNoFreeSpaceDialog();
                break;
            }
        }
    }

    /**
     * Looks up the item at this list position by its URL and the given size; bindView treats a
     * null result as not yet loaded.
     */
    private Drawable loadDrawable(int position, int size) {
        return DrawableCache.getInstance().getDrawable(items.get(position).getUrl(), size);
    }
}
