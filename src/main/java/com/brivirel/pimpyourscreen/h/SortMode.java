/*
 * Named sort option with an id, three shared constants and a priority. The static block runs after
 * the constants are built, so each constant ends with priority 1, while any SortMode made through
 * a constructor starts at 0. toString returns the name, which is null after the no-argument
 * constructor.
 */
package com.brivirel.pimpyourscreen.h;

import java.io.Serializable;

public class SortMode extends IdentifiedItem implements Serializable {
    public static final SortMode POPULAR = new SortMode(101L, "Popular");
    public static final SortMode NEW = new SortMode(100L, "New");
    public static final SortMode AUTOMATIC = new SortMode(102L, "Automatic");

    private String name;
    private String description;
    private int priority = 0;

    static {
        POPULAR.setPriority(1);
        NEW.setPriority(1);
        AUTOMATIC.setPriority(1);
    }

    public SortMode() {
    }

    public SortMode(Long Id, String name) {
        super.setId(Id);
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public final void setDescription(String description) {
        this.description = description;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    @Override
    public String toString() {
        return this.getName();
    }
}
