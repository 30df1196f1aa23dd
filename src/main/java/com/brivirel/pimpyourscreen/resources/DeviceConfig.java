/*
 * Gathers device facts. The constructor sets the manufacturer family and UI language. The first
 * init call detects which app stores can open this app's page and sorts the display into a
 * screen-size bucket with matching slide dimensions. getInstance returns the copy held by the
 * application object, and updateLanguage can be run again later to pick up a locale change.
 */
package com.brivirel.pimpyourscreen.resources;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.WindowManager;

import com.brivirel.pimpyourscreen.AppConfig;
import com.brivirel.pimpyourscreen.activity.PimpYourScreenApplication;
import com.brivirel.pimpyourscreen.config.SlideSize;

import java.util.HashSet;
import java.util.Locale;

public class DeviceConfig {
    private static final String tag = DeviceConfig.class.getSimpleName();
    /**
     * Preset slide sizes, one per screen-size bucket; computeLayout picks one by the short side's
     * pixel count.
     */
    public static final SlideSize smallConfig = new SlideSize(720, 480, 40, 30);
    public static final SlideSize mediumConfig = new SlideSize(1282, 854, 40, 30);
    public static final SlideSize largeConfig = new SlideSize(1536, 1024, 40, 30);
    public static final SlideSize xlargeConfig = new SlideSize(1920, 1280, 25, 20);
    public static final SlideSize xxlargeConfig = new SlideSize(2048, 1920, 25, 20);
    /**
     * Starts as the configured default provider and is not reassigned in this class.
     */
    private StoreType store = AppConfig.defaultProvider;
    private DeviceType deviceType;
    private Language language;
    /**
     * Guards init so that the store scan and layout computation run only once.
     */
    private boolean initialized;
    private HashSet<StoreType> stores;
    private Context application;
    private int shortSidePx;
    private float shortSideDp;
    private int longSidePx;
    private static float longSideDp;
    private SlideSize config;
    private String screenSizeName;
    private ScreenSize screenSize;


    public DeviceConfig() {
        // Matches a substring of the manufacturer name without regard to case, so "Samsung
        // Electronics" maps to SAMSUNG. This constructor never assigns HTC.
        if (Build.MANUFACTURER.toLowerCase().contains("samsung")) {
            deviceType = DeviceType.SAMSUNG;
        } else if (Build.MANUFACTURER.toLowerCase().contains("amazon")) {
            deviceType = DeviceType.AMAZON;
        } else {
            deviceType = DeviceType.UNKNOWN;
        }
        updateLanguage();
        initialized = false;
    }

    public boolean updateLanguage() {
        // Compares against the default language's display name in the current locale, not an ISO
        // code. A German locale, for example, yields "deutsch" and maps to DE, and any language
        // not listed falls back to EN.
        String iso3 = Locale.getDefault().getDisplayLanguage().toLowerCase();
        Language currentLanguage = language;
        if ("english".equals(iso3)) {
            language = Language.EN;
        } else if ("русский".equals(iso3)) {
            language = Language.RU;
        } else if ("deutsch".equals(iso3)) {
            language = Language.DE;
        } else if ("italiano".equals(iso3)) {
            language = Language.IT;
        } else if ("日本語".equals(iso3)) {
            language = Language.JA;
        } else if ("español".equals(iso3)) {
            language = Language.ES;
        } else if ("français".equals(iso3)) {
            language = Language.FR;
        } else {
            language = Language.EN;
        }

        AppLog.logVerbose(tag, iso3);
        // Returns true only when the mapped language differs from the previous one. The first
        // call, made from the constructor, compares against null and so returns true.
        return language != currentLanguage;
    }


    public void init(Application app) {
        // Later calls are ignored, even when they pass a different Application.
        if (!initialized) {
            application = app;
            // The application field must be set first, because findStores reads the package
            // manager and package name from it.
            stores = findStores();
            computeLayout(app);
            initialized = true;
            Log.v(tag, describe());
        }
    }

    /**
     * Delegates to the application singleton and does not call init itself.
     */
    public static DeviceConfig getInstance() {
        return PimpYourScreenApplication.getInstance().getSettings();
    }


    /**
     * Returns the configured default, not the store field or the detected stores.
     */
    public StoreType getDefaultStore() {
        return AppConfig.defaultProvider;
    }

    public ScreenSize getScreenSize() {
        return screenSize;
    }


    /**
     * Text summary of the screen bucket and build properties, logged once by init.
     */
    public String describe() {
        String info = "Screen Resolution:" + screenSize + "\n";

        info += "\n OS Version: " + System.getProperty("os.version") + " (" + Build.VERSION.INCREMENTAL + ")";
        info += "\n OS API Level: " + Build.VERSION.SDK;
        info += "\n Device (manufacturer): " + Build.DEVICE + " (" + Build.MANUFACTURER + ")";
        info += "\n Model (and Product): " + Build.MODEL + " (" + Build.PRODUCT + ")";

        return info;
    }


    private void computeLayout(Context context) {
        Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        DisplayMetrics metrics = new DisplayMetrics();
        display.getMetrics(metrics);

        float density = metrics.density;
        // Sorts the sides so the result does not depend on orientation: 1080x1920 in portrait and
        // 1920x1080 in landscape both give a short side of 1080 and a long side of 1920.
        if (display.getWidth() < display.getHeight()) {
            shortSidePx = display.getWidth();
            longSidePx = display.getHeight();
            shortSideDp = shortSidePx / density;
            longSideDp = longSidePx / density;
        } else {
            shortSidePx = display.getHeight();
            longSidePx = display.getWidth();
            shortSideDp = shortSidePx / density;
            longSideDp = longSidePx / density;
        }

        if (shortSideDp == 0.0F) {
            shortSideDp = shortSidePx / density;
            longSideDp = longSidePx / density;
        }

        // Sets a default bucket; the short-side pixel ranges below then override it.
        config = mediumConfig;
        screenSize = ScreenSize.S2;

        // Buckets by short-side pixels, not dp: below 480 is S1, 480 to 599 is S2, exactly 600 is
        // S3, 601 to 1199 is S4, and 1200 or more is S5. For example, a 1080-pixel short side
        // lands in S4 with xlargeConfig.
        if (shortSidePx < 480) {
            screenSize = ScreenSize.S1;
            config = smallConfig;
        }

        if (shortSidePx < 600 && shortSidePx >= 480) {
            screenSize = ScreenSize.S2;
            config = mediumConfig;
        } else if (shortSidePx == 600) {
            screenSize = ScreenSize.S3;
            config = largeConfig;
        } else if (shortSidePx > 600 && shortSidePx < 1200) {
            screenSize = ScreenSize.S4;
            config = xlargeConfig;
        } else if (shortSidePx >= 1200) {
            screenSize = ScreenSize.S5;
            config = xxlargeConfig;
        }

        screenSizeName = screenSize.toString();
        // Stores the lowercase bucket name, for example "s4".
        screenSizeName = screenSize.toString().toLowerCase();
    }

    /**
     * Detects which store apps can open this app's details page by asking the package manager for
     * activities that handle each store's URI scheme.
     */
    private HashSet<StoreType> findStores() {
        HashSet<StoreType> stores = new HashSet<StoreType>();
        PackageManager pman = application.getPackageManager();
        String pkName = application.getPackageName();
        Intent marketIntent = new Intent(Intent.ACTION_VIEW);
        marketIntent.setData(Uri.parse("market://details?id=" + pkName));
        Intent amazonIntent = new Intent(Intent.ACTION_VIEW);
        amazonIntent.setData(Uri.parse("amzn://apps/android?p=" + pkName));
        Intent samsungIntent = new Intent(Intent.ACTION_VIEW);
        samsungIntent.setData(Uri.parse("samsungapps://ProductDetail/" + pkName));

        // Checks Samsung, then Google, then Amazon and keeps only the first match, so the set
        // holds at most one store and is empty when nothing handles any scheme.
        if (pman.queryIntentActivities(samsungIntent, PackageManager.MATCH_DEFAULT_ONLY).size() > 0) {
            stores.add(StoreType.SAMSUNG);
        } else if (pman.queryIntentActivities(marketIntent, PackageManager.MATCH_DEFAULT_ONLY).size() > 0) {
            stores.add(StoreType.GOOGLE);
        } else if (pman.queryIntentActivities(amazonIntent, PackageManager.MATCH_DEFAULT_ONLY).size() > 0) {
            stores.add(StoreType.AMAZON);
        }
        return stores;
    }

    public Language getLanguage() {
        return language;
    }
}
