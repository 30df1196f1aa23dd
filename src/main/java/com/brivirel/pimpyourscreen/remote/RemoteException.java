/*
 * Checked exception carrying a numeric code beside its message, readable through getCode or the
 * public mCode field.
 */
package com.brivirel.pimpyourscreen.remote;

public class RemoteException extends Exception {
    public static int CODE_OK = 200;
    public static int CODE_WRONG_TOKEN = 404;
    public int mCode;

    public RemoteException(String message, int code) {
        super(message);
        this.mCode = code;
    }

    public int getCode() {
        return this.mCode;
    }
}
