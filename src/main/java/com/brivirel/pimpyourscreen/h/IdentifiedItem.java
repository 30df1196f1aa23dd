/*
 * Base class that holds a nullable Long id; getIdText throws NullPointerException until setId has
 * stored a value.
 */
package com.brivirel.pimpyourscreen.h;

import java.io.Serializable;

public class IdentifiedItem implements Serializable {
    private Long id;

    public Long getId() {
        return id;
    }

    public String getIdText() {
        return this.id.toString();
    }

    public void setId(Long id) {
        this.id = id;
    }
}
