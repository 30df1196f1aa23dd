/*
 * Holds one image's id, description, URLs, and size, rating and category kept as strings. It also
 * holds three download-state flags stored in AtomicBoolean, whose reads and writes are visible
 * across threads. equals and hashCode take identity from the id inherited from Identifiable.
 */
package com.brivirel.pimpyourscreen.model;

import java.util.concurrent.atomic.AtomicBoolean;

public class Image extends Identifiable implements IPreview {

    /** Title/description. */
    private String description;
    private String rating;
    private String category;
    /**
     * Width and height are plain strings here; nothing in this class parses or checks them.
     */
    private String width;
    private String height;

    /** URL string. */
    private String url;

    /**
     * Second URL, reached only through setWideUrl and getWideUrl; getPreviewUrl never returns it.
     */
    private String wideUrl;

    public Image() {
    }

    /**
     * Leaves wideUrl, rating, category, width and height null, and all three download flags false.
     */
    public Image(final Long id, final String description, final String url) {
        setId(id);
        this.description = description;
        this.url = url;
    }

    /** {@inheritDoc} */

    public String getPreviewUrl() {
        // The preview URL is the main url field, so setUrl also changes what getPreviewUrl
        // returns.
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setWideUrl(String url) {
        this.wideUrl = url;
    }

    public String getWideUrl() {
        return wideUrl;
    }

    public String getDescription() {
        return description;
    }


    public void setDescription(String description) {
        this.description = description;
    }

    public String getRating() {
        return rating;
    }

    public void setRating(String rating) {
        this.rating = rating;
    }

    public String getCategory() {
        return category;
    }

    public String getWidth() {
        return width;
    }

    public void setWidth(String width) {
        this.width = width;
    }

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    /**
     * Both isDownloadedCompletely and getDownloadedCompletely read this same flag.
     */
    private AtomicBoolean downloadedCompletely = new AtomicBoolean(false);
    private AtomicBoolean downloadingInProgress = new AtomicBoolean(false);
    /**
     * Backs getPreviewDownloadedCompletely and setPreviewDownloadedCompletely; it is independent
     * of the full-download flag.
     */
    private AtomicBoolean previewDownloadingCompletely = new AtomicBoolean(false);

    public boolean isDownloadedCompletely() {
        return downloadedCompletely.get();
    }

    public void setDownloadedCompletely(boolean downloadedCompletely) {
        this.downloadedCompletely.set(downloadedCompletely);
    }


    /**
     * {@inheritDoc}
     */

    public boolean equals(final Object objObject) {
        // Equal by id when the other image has one, otherwise super.equals decides. If this image's
        // id is null it is then not equal.
        if (objObject != null && objObject instanceof Image) {
            final Image objSecond = (Image) objObject;
            if (objSecond.getId() != null) {
                // Example: two Images with id 7 are equal even when their descriptions and URLs
                // differ.
                return objSecond.getId().equals(getId());
            }
        }
        return super.equals(objObject);
    }

    /**
     * {@inheritDoc}
     */

    public int hashCode() {
        // Uses only the id, which matches equals whenever ids are set; a null id makes this call
        // throw NullPointerException.
        return getId().hashCode();
    }

    /**
     * {@inheritDoc}
     */

    public String toString() {
        // Example: id 3 with url "a" gives "id:3", a newline, then "URL:a".
        return String.format("id:%d\nURL:%s", this.getId(), getPreviewUrl());
    }

    @Override
    public boolean getDownloadedInProgress() {
        return downloadingInProgress.get();
    }

    @Override
    public void setDownloadedInProgress(boolean isDownloadedCompletely) {
        // Stores the argument as the in-progress flag, whatever the parameter's name.
        downloadingInProgress.set(isDownloadedCompletely);
    }

    @Override
    public void setPreviewDownloadedCompletely(boolean isDownloadedCompletely) {
        previewDownloadingCompletely.set(isDownloadedCompletely);
    }

    @Override
    public boolean getPreviewDownloadedCompletely() {
      return previewDownloadingCompletely.get();
    }

    @Override
    public boolean getDownloadedCompletely() {
        return downloadedCompletely.get();
    }

}
