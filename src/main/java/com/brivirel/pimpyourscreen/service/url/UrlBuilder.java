/*
 * Builds the server's endpoint URLs by appending fixed API paths, a resolution and the locale to
 * the base URL plus a slash.
 */
package com.brivirel.pimpyourscreen.service.url;

public class UrlBuilder {

    private String locale;
    private String baseUrl;

    public UrlBuilder(String baseUrl, String locale) {
        this.locale = locale;
        this.baseUrl = baseUrl;
    }

    public String getCategoriesUrl() {
        // With base "B" and locale "en", this gives "B/api/categories.en.text".
        return getBaseUrl() + String.format("api/categories.%s.text", locale);
    }

    public String getCategoryUrl(String category, String resolution) {
        // A null resolution, or one shorter than 2 or longer than 12 characters, falls back to
        // 1280x2400. For example, "720x1280" (8 characters) gives "B/api/category.3.720x1280.text"
        // for category 3. Category URLs carry no locale.
        String res = "1280x2400";

        if (resolution == null) {
            return getBaseUrl() + String.format("api/category.%s.%s.text", category, res);
        }

        if (resolution.length() < 2 || resolution.length() > 12) {
            return getBaseUrl() + String.format("api/category.%s.%s.text", category, res);
        }
        res = resolution;

        return getBaseUrl() + String.format("api/category.%s.%s.text", category, res);
    }

    public String getTopUrl(String resolution) {
        // The same resolution fallback applies, with the locale placed after the resolution:
        // "B/api/index.top.720x1280.en.text".
        String res = "1280x2400";

        if (resolution == null) {
            return getBaseUrl() + String.format("api/index.top.%s.%s.text", res, locale);
        }

        if (resolution.length() < 2 || resolution.length() > 12) {
            return getBaseUrl() + String.format("api/index.top.%s.%s.text", res, locale);
        }
        res = resolution;

        return getBaseUrl() + String.format("api/index.top.%s.%s.text", res, locale);
    }

    public String getDateUrl(String resolution) {
        // The same rule produces "B/api/index.date.720x1280.en.text".
        String res = "1280x2400";

        if (resolution == null) {
            return getBaseUrl() + String.format("api/index.date.%s.%s.text", res, locale);
        }

        if (resolution.length() < 2 || resolution.length() > 12) {
            return getBaseUrl() + String.format("api/index.date.%s.%s.text", res, locale);
        }
        res = resolution;

        return getBaseUrl() + String.format("api/index.date.%s.%s.text", res, locale);
    }

    public String getCheckUpdateUrl() {
        return getBaseUrl() + "check-update";
    }

    public String getFlagUrl() {
        return getBaseUrl() + "flag";
    }

    public final String getBaseUrl() {
        // A null base gives an empty prefix, so every URL becomes a relative path such as
        // "api/categories.en.text".
        return baseUrl == null ? "" : baseUrl + "/";
    }
    public String getCounterUrl(Long picture_id, String device_id) {

        // The second argument fills the device parameter; GalleryRepository passes a resolution
        // there.
        return getBaseUrl() + String.format("counter?image_id=%d&device=%s", picture_id, device_id);
    }
}
