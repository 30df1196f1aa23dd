/*
 * Holds a live wallpaper's id, type, name, size strings, zip file URL and preview URL, together
 * with its download state. The full-download flag is a plain boolean field, while the in-progress
 * and preview flags are AtomicBoolean. equals and hashCode follow the id, in the same way as
 * Image.
 */
package com.brivirel.pimpyourscreen.model;

import java.util.concurrent.atomic.AtomicBoolean;

public class LiveWallpaper extends Identifiable implements IPreview {

	private String height;
	private String name;
	private String width;


	/**
	 * The zip URL and the preview URL are separate; getPreviewUrl returns only previewUrl, and
	 * toString shows only the zip URL.
	 */
	private String zipFileUrl;
	private String previewUrl;
	private String type;
	/**
	 * Plain boolean read by both isDownloadedCompletely and getDownloadedCompletely; the other two
	 * flags are atomic.
	 */
	private boolean downloadedCompletely;
	private AtomicBoolean downloadingInProgress = new AtomicBoolean(false);
	private AtomicBoolean previewDownloadingCompletely = new AtomicBoolean(false);

	public LiveWallpaper() {
	}

	/**
	 * name, width and height stay null until their setters run, and all download flags start
	 * false.
	 */
	public LiveWallpaper(final Long id, final String type, final String zipFileUrl, final String previewUrl) {
		setId(id);
		this.zipFileUrl = zipFileUrl;
		this.previewUrl = previewUrl;
		this.type = type;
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

	public boolean isDownloadedCompletely() {
		return downloadedCompletely;
	}

	@Override
	public void setDownloadedCompletely(boolean downloadedCompletely) {
		this.downloadedCompletely = downloadedCompletely;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getZipFileUrl() {
		return zipFileUrl;
	}

	public void setZipFileUrl(String zipFileUrl) {
		this.zipFileUrl = zipFileUrl;
	}

	public String getPreviewUrl() {
		return previewUrl;
	}

	public void setPreviewUrl(String previewUrl) {
		this.previewUrl = previewUrl;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	/** {@inheritDoc} */
	public boolean equals(final Object objObject) {
		// Same identity rule as Image: compared by id when the other has one; a null id here is
		// then not equal.
		if (objObject != null && objObject instanceof LiveWallpaper) {
			final LiveWallpaper objSecond = (LiveWallpaper) objObject;
			if (objSecond.getId() != null) {
				// Example: two instances with id 5 are equal regardless of their type or URLs.
				return objSecond.getId().equals(getId());
			}
		}
		return super.equals(objObject);
	}

	/** {@inheritDoc} */
	public int hashCode() {
		// Uses only the id; a null id makes this call throw NullPointerException.
		return getId().hashCode();
	}

	/**
	 * {@inheritDoc}
	 */

	public String toString() {
		// Example: id 5 with zip URL "z" gives "id:5", a newline, then "Zip file url:z".
		return String.format("id:%d\nZip file url:%s", this.getId(), getZipFileUrl());
	}

    @Override
    public boolean getDownloadedInProgress() {
        return downloadingInProgress.get();
    }

    @Override
    public void setDownloadedInProgress(boolean isDownloadedCompletely) {
        downloadingInProgress.set(isDownloadedCompletely);
    }

    @Override
    public void setPreviewDownloadedCompletely(boolean isDownloadedCompletely) {
        previewDownloadingCompletely.set(isDownloadedCompletely);
    }

    @Override
    public boolean getPreviewDownloadedCompletely() {
        return  previewDownloadingCompletely.get();
    }

    @Override
    public boolean getDownloadedCompletely() {
        return downloadedCompletely;
    }
}
