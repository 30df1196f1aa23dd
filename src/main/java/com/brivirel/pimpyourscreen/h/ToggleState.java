/*
 * Contract for a toggle's id and URL and for its active, selected and enabled flags, each with a
 * getter and a setter.
 */
package com.brivirel.pimpyourscreen.h;

public interface ToggleState {

    public String getUrl();

    public boolean isActive();

    public void setActive(boolean active);

    public boolean isSelected();

    public void setSelected(boolean selected);

    public boolean isEnabled();

    public void setEnabled(boolean enabled);

    public Long getId();
}
