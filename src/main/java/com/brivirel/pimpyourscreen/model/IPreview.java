/*
 * Describes a downloadable item with a Long id, a preview URL and three boolean flags for full
 * download, download in progress and preview download.
 */
package com.brivirel.pimpyourscreen.model;

public interface IPreview {
    
  
    
    public String getPreviewUrl();

    void setDownloadedCompletely(boolean isDownloadedCompletely);
    public boolean getDownloadedCompletely();

    void setDownloadedInProgress(boolean isDownloadedCompletely);
    public boolean getDownloadedInProgress();

    void setPreviewDownloadedCompletely(boolean isDownloadedCompletely);
    public boolean getPreviewDownloadedCompletely();

    public Long getId();
}
