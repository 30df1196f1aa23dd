/*
 * Binds a LiveWallpaper into a categories_item row. Its preview image, fetched by preview URL
 * through the shared ImageCache, goes into the icon, and its type string goes into the label. The
 * context given at construction is handed to every image fetch.
 */
package com.brivirel.pimpyourscreen.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.brivirel.pimpyourscreen.R;
import com.brivirel.pimpyourscreen.exception.AppException;
import com.brivirel.pimpyourscreen.model.LiveWallpaper;
import com.brivirel.pimpyourscreen.util.ImageCache;

public class LiveWallpaperBinder implements IViewBinder<LiveWallpaper> {

    /**
     * Held for the binder's lifetime and passed to ImageCache on each bind.
     */
    private Context context;

    public LiveWallpaperBinder(Context context) {
        this.context = context;
    }

    @Override
    public int getViewLayoutId() {
        return R.layout.categories_item;
    }

    @Override
    public void bindView(View view, LiveWallpaper item) {
        try {
            // On AppException the stack trace is printed and the icon is cleared.
            // The label is still set.
            Drawable liveWallpaperPreviewImage =
                ImageCache.getInstance().getWithUploading(this.context, item.getPreviewUrl(), 7, true);
            // A null result from the cache leaves the icon empty, just like the failure path.
            ImageView imageView = (ImageView) view.findViewById(R.id.category_icon);
            imageView.setImageDrawable(null);
            imageView.setImageDrawable(liveWallpaperPreviewImage);
        } catch (AppException e) {
          e.printStackTrace();
          ((ImageView) view.findViewById(R.id.category_icon)).setImageDrawable(null);
        }
        TextView text = (TextView) view.findViewById(R.id.category_name);
		// The label shows the wallpaper's type, not a name.
		text.setText(item.getType());
    }   
}
