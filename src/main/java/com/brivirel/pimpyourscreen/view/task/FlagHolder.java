/*
 * Exposes a protected boolean flag through isActive; subclasses or same-package code set it.
 */
package com.brivirel.pimpyourscreen.view.task;

public class FlagHolder<T> {

    protected boolean active;

    public void showMessage(String key, String sk, String secKey, String secSk) {

    }

    public boolean isActive() {
        return active;
    }

}
