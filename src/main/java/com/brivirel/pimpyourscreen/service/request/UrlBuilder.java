package com.brivirel.pimpyourscreen.service.request;

/**
 * Site urls generation class
 */
public class UrlBuilder {

	public static final String PATH_SEPARATOR = "/";

	public static final String categoriesUrlTemplate = "api/categories.%s.text";
	public static final String categoryImagesUrlTemplate = "api/category.%s.%s.text";
	public static final String popularImagesUrlTemplate = "api/index.top.%s.%s.text";
	public static final String liveWallpapersUrlTemplate = "api/animations.%s";
	public static final String resentImagesUrlTemplate = "api/index.date.%s.%s.text";
	public static final String donwloadUrlTemplate = "counter?image_id=%d&device=%s";
	public static final String PAGE_CHECK_UPDATE = "check-update";
	public static final String PAGE_FLAG = "flag";
	
	private String mHost;
	private String mApiVersion;

	public UrlBuilder(String host, String apiVersion) {
		mApiVersion = apiVersion;
		mHost = host;
		
	}

	/**
	 * Build url to retrieve category list
	 * 
	 * @return
	 */
	public String buildCategoryListUrl() {
		return getHost() + String.format(categoriesUrlTemplate, mApiVersion);
	}

	/**
	 * Build url to retrieve images for passed category
	 * 
	 * @param categoryid
	 * @param resolution
	 * @return
	 */
	public String buildImagesInCategoryUrl(String categoryid, String resolution) {
		// This template is filled with the category id and the resolution. The API version is not
		// used.
		return getHost() + String.format(categoryImagesUrlTemplate, categoryid, resolution);
	}

	/**
	 * Build url to retrieve popular images
	 * 
	 * @param resolution
	 * @return
	 */
	public String buildPopularImagesUrl(String resolution) {
		// The resolution fills the first slot and the version the second. For example, "480x800"
		// and "2" give "api/index.top.480x800.2.text".
		return getHost() + String.format(popularImagesUrlTemplate, resolution, mApiVersion);
	}
	
	/**
	 * Build url to retrieve live wallpapers list
	 * 
	 * @param resolution
	 * @return
	 */
	public String buildLiveWallpapersListUrl(String resolution) {
		return getHost() + String.format(liveWallpapersUrlTemplate, resolution);
	}
	
	/**
	 * Build url to retrieve resent images
	 * 
	 * @param resolution
	 * @return
	 */
	public String buildRecentImagesUrl(String resolution) {
		return getHost() + String.format(resentImagesUrlTemplate, resolution, mApiVersion);
	}
	
	/**
	 * Build url to check content version
	 * @return
	 */
	public String isContentUpdated(){
		// This returns a URL, not a result. The same holds for isServerAvialble.
		return getHost() + PAGE_CHECK_UPDATE;
	}
	
	/**
	 * Build url to check is server availible
	 * @return
	 */
	public String isServerAvialble(){
		return getHost() + PAGE_FLAG;
	}
	
	public final String getHost() {
		// A null host gives relative paths. Otherwise a separator is always appended, so a host of
		// "h" plus the categories template with version "2" gives "h/api/categories.2.text".
		return mHost == null ? "" : mHost + PATH_SEPARATOR;
	}

	/**
	 * Build download url
	 * 
	 * @param pictureId
	 * @param resolution
	 * @return
	 */
	public String buildDownaloadUrl(Long pictureId, String resolution) {
		// %d accepts the boxed Long. A null pictureId is formatted as "null".
		return getHost() + String.format(donwloadUrlTemplate, pictureId, resolution);
	}

}
