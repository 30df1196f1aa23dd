package com.brivirel.pimpyourscreen.device;

import android.media.MediaScannerConnection;
import android.net.Uri;

/**
 * No-op scan callback. Nothing needs to happen once MediaScannerConnection finishes a scan.
 */
final class MediaScanListener implements MediaScannerConnection.OnScanCompletedListener {
    @Override
    public void onScanCompleted(String path, Uri uri) {
        // Nothing to do once the scan has finished.
    }
}
