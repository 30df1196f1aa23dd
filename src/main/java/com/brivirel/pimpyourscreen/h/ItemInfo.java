/*
 * Immutable holder that pairs a label with its list position and an id; only the label and the
 * position can be read.
 */
package com.brivirel.pimpyourscreen.h;

public class ItemInfo {

    private long id;
    private String label;
    private int position;

    public ItemInfo(long id, String label, int position) {
        super();
        this.id = id;
        this.label = label;
        this.position = position;
    }

    public String getLabel() {
        return label;
    }

    public int getPosition() {
        return position;
    }
}
