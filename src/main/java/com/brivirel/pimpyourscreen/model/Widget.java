/*
 * Describes one widget entry: an id, a display name, a drawable resource id used as its preview,
 * and an optional configuration Activity class. The shorter constructors chain into the full one,
 * first defaulting the activity to null and then the preview to R.drawable.icon.
 */
package com.brivirel.pimpyourscreen.model;

import android.app.Activity;

import com.brivirel.pimpyourscreen.R;

import java.io.Serializable;

public class Widget extends Identifiable implements Serializable {

  /** name. */
  private String name;
  
  private int preview;
  
  private Class<? extends Activity> configurationActivity;
  
  public Widget(final Long id, final String name, final int preview, Class<? extends Activity> configurationActivity) {
    this.setId(id);
    this.name = name;
    this.preview = preview;
    this.configurationActivity = configurationActivity;
  }
  
  public Widget(final Long id, final String name, final int preview) {
    this(id, name, preview, null);
  }

  public Widget(final Long id, final String name) {
    this(id, name, R.drawable.icon);
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public Class<? extends Activity> getConfigurationActivity() {
    return configurationActivity;
  }

  public void setConfigurationActivity(Class<? extends Activity> configurationActivity) {
    this.configurationActivity = configurationActivity;
  }

  /** {@inheritDoc} */
  public String toString() {
    return String.format("id:%d\t Name:%s", this.getId(), getName());
  }

  /**
   * Returns the preview drawable id; there is no setter, so the value is fixed at construction.
   */
  public int getImageId() {
    return preview;
  }
  
}
