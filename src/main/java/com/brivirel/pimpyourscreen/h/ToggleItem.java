/*
 * Holds the state of one toggle: its inherited id, a URL, a title and three flags (enabled,
 * selected, active). The flags are kept in AtomicBoolean so that a write on one thread is visible
 * to reads on another. Equality and hashing go by id.
 */
package com.brivirel.pimpyourscreen.h;

import java.util.concurrent.atomic.AtomicBoolean;

public class ToggleItem extends IdentifiedItem implements ToggleState {
    private String url;
    private String title;
    private AtomicBoolean enabled = new AtomicBoolean(false);
    private AtomicBoolean selected = new AtomicBoolean(false);
    private AtomicBoolean active = new AtomicBoolean(false);

    public ToggleItem() {
        super();
    }

    @Override
    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Returns the same flag that isEnabled returns.
     */
    public boolean isEnabledFlag() {
        return enabled.get();
    }

    @Override
    public void setEnabled(boolean enabled) {
        this.enabled.set(enabled);
    }

    @Override
    public boolean equals(Object o) {
        // If the argument is not a ToggleItem, or if either id is null, the comparison falls back
        // to Object identity.
        if (o == null || !(o instanceof ToggleItem)) {
            return super.equals(o);
        }
        ToggleItem other = (ToggleItem) o;
        if (this.getId() != null && other.getId() != null) {
            return this.getId().equals(other.getId());
        }
        return super.equals(o);
    }

    @Override
    public int hashCode() {
        // Requires a non-null id; items whose ids are equal hash alike, which matches equals.
        return this.getId().hashCode();
    }

    @Override
    public String toString() {
        return String.format("id:%d\nURL:%s", this.getId(), this.getUrl());
    }


    @Override
    public boolean isSelected() {
        return selected.get();
    }

    @Override
    public void setSelected(boolean selected) {
        this.selected.set(selected);
    }

    @Override
    public void setActive(boolean active) {
        this.active.set(active);
    }

    @Override
    public boolean isActive() {
        return this.active.get();
    }

    @Override
    public boolean isEnabled() {
        return enabled.get();
    }

}
