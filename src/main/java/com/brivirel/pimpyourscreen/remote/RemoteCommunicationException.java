/*
 * IOException for failed remote calls; the wrapping constructor copies the cause's message and
 * keeps it for getCause, which is null otherwise.
 */
package com.brivirel.pimpyourscreen.remote;

import java.io.IOException;

public class RemoteCommunicationException extends IOException {
    private Exception mCause;

    public RemoteCommunicationException(String message) {
        super(message);
    }

    public RemoteCommunicationException(Exception e) {
        super(e.getMessage());
        mCause = e;
    }

    @Override
    public Exception getCause() {
        return mCause;
    }
}
