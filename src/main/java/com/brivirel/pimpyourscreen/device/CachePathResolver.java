/*
 * Turns a URL into a flat file path inside the cache directory, which is read once when the class
 * loads.
 */
package com.brivirel.pimpyourscreen.device;

import java.net.URI;

public class CachePathResolver {
    private static String cacheDir = AppSettings.getCachePath();

    public static String resolvePath(String url) {
        String result = "";
        try {
            // Only the URL path is kept, with slashes turned into underscores, so "/img/a.jpg"
            // gives "_img_a.jpg".
            result = cacheDir + URI.create(url).getPath().replace("/", "_");
        } catch (Exception ignored) {
        }
        return result;
    }
}
