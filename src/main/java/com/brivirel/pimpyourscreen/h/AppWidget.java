/*
 * Describes one catalog entry: an id inherited from IdentifiedItem, a display label, an icon
 * resource and an optional activity class. The shorter constructors chain to the full one, setting
 * the activity class to null and the icon to R.drawable.icon.
 */
package com.brivirel.pimpyourscreen.h;

import android.app.Activity;

import com.brivirel.pimpyourscreen.R;

import java.io.Serializable;

public class AppWidget extends IdentifiedItem implements Serializable {
    private String label;
    private Class<? extends Activity> activityClass;
    private int iconRes;

    public AppWidget(Long id, String label, int icon, Class<? extends Activity> activityClass) {
        super();
        this.setId(id);
        this.label = label;
        this.iconRes = icon;
        this.activityClass = activityClass;
    }

    public AppWidget(Long id, String label, int icon) {
        this(id, label, icon, null);
    }

    public AppWidget(Long id, String label) {
        this(id, label, R.drawable.icon);
    }

    public String getLabel() {
        return label;
    }

    @Override
    public String toString() {
        // %d accepts the boxed Long, and an id that was never set prints as null.
        return String.format("id:%d\t Name:%s", this.getId(), this.getLabel());
    }

    public int getIconRes() {
        return iconRes;
    }
}
