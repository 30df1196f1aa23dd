/*
 * Wraps one AtomicBoolean, initially false, so that callers share and change the same flag object.
 */
package com.brivirel.pimpyourscreen.activity.support;

import java.util.concurrent.atomic.AtomicBoolean;

public class AtomicFlagHolder {

    private final AtomicBoolean flag = new AtomicBoolean();

    public AtomicBoolean getFlag() {
        return flag;
    }
}
