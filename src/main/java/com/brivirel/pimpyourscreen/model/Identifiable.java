package com.brivirel.pimpyourscreen.model;

import com.brivirel.pimpyourscreen.h.IdentifiedItem;

/**
 * Base of the model items that carry a server id.
 */
public abstract class Identifiable extends IdentifiedItem {

    /**
     * The id as text; throws NullPointerException while the id is unset.
     */
    public String getIdString() {
        return getIdText();
    }
}
