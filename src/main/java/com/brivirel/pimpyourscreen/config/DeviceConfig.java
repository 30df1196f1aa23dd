/*
 * Gathers per-device facts for the app: the manufacturer from the build, the display language
 * mapped to an AppLocale, which store apps can open this package's listing, and the screen size
 * sorted into a ScreenResolution with a matching SlideSize. Screen and store detection run from
 * the Context constructor, or once from init(Application). The no-argument constructor sets only
 * manufacturer and locale, so init must run before screen or market getters are read. single() and
 * getDeviceConfig build a fresh, fully detected instance on every call. The slide size chosen
 * during detection then drives getCategoryIndexUrl and isHaveShortSlide.
 */
package com.brivirel.pimpyourscreen.config;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.WindowManager;

import com.brivirel.pimpyourscreen.AppConfig;
import com.brivirel.pimpyourscreen.activity.PimpYourScreenApplication;
import com.brivirel.pimpyourscreen.resources.AppLog;

import java.util.HashSet;
import java.util.Locale;

public class DeviceConfig {
	
	/**
	 * Static, so every instance shares it and it holds the value from the most recent screen
	 * detection; getScreenHeightDpi reads it without an instance.
	 */
	private static float mScreenHeightDpi;

	private static final String TAG = DeviceConfig.class.getSimpleName();
	
	/**
	 * Slide size presets, one per bucket from S1 to S5. detectScreenResolution assigns one of
	 * these exact objects, and getCategoryIndexUrl compares by identity, so it recognizes only
	 * these instances.
	 */
	public static final SlideSize SLIDE_S1 = new SlideSize(720, 480, 40, 30);
	public static final SlideSize SLIDE_S2 = new SlideSize(1282, 854, 40, 30);
	public static final SlideSize SLIDE_S3 = new SlideSize(1536, 1024, 40, 30);
	public static final SlideSize SLIDE_S4 = new SlideSize(1920, 1280, 25, 20);
	public static final SlideSize SLIDE_S5 = new SlideSize(2048, 1920, 25, 20);
	
	private Context mContext;
	
	private AppLocale mAppLocale;
	
	private Market mDefaultMarket = Market.valueOf(AppConfig.defaultProvider.name());
	private Manufacturer mManufacturer;
	private ScreenResolution mResolution;
	private String mResolutionText;
	private int mScreenWidth;
	private int mScreenHeight;
	private float mScreenWidthDpi;
	/**
	 * Set by init so that later init calls do nothing; both constructors leave it false.
	 */
	private boolean mIsInitialized;
	/**
	 * Holds at most one market (see detectAvailableMarket) and is null until detection has run.
	 */
	private HashSet<Market> mAvailableMarket;
	
	private SlideSize mSlideSize;

	public static enum Manufacturer {
		AMAZON,
		SAMSUNG,
		HTC,
		UNKNOWN
	}
	
	public static enum Market {
		GOOGLE, 
		AMAZON,
		SAMSUNG
	};
	
	public static enum ScreenResolution {
		SD, 
		SU, 
		S0, 
		S1, 
		S2, 
		S3, 
		S4, 
		S5
	};
	
	
	/**
	 * Each language has a numeric code (ACU_LANGUAGE_CODE) and a language tag (LOCALE_CODE). The
	 * numeric codes are not contiguous, and updateLocale ever picks only six of these constants.
	 */
	public static enum AppLocale {
	//@formatter:off
		EN  (1 , "en"),
		ES  (2 , "es"),
		FR  (3 , "fr"),
		DA  (4 , "da"),
		PT  (5 , "pt"),
		DU  (6 , "nl"),
		NO  (7 , "no"),
		IT  (8 , "it"),
		DE  (9 , "de"),
		SW  (10, "sv"),
		FI  (11, "fi"),
		SK  (17, "sk"),
		RO  (18, "ro"),
		CZ  (19, "cs"),
		HU  (20, "hu"),
		PO  (21, "pl"),
		CA  (22, "ca"),
		HI  (24, "hi"),
		RU  (25, "ru"),
		AR  (26, "ar"),
		GR  (27, "el"),
		JA  (29, "ja"),
		KO  (30, "ko"),
		TU  (31, "tr"),
		HE  (33, "he"),
		SL  (34, "sl"),
		UK  (35, "uk"),
		IN  (36, "id"); 

	//@formatter:on
	public final int ACU_LANGUAGE_CODE;
	public final String LOCALE_CODE;

		private AppLocale (int locCod,String lang) {
			this.ACU_LANGUAGE_CODE = locCod;
			this.LOCALE_CODE = lang;
		}
		
	   /**
	    * Looks up by constant name, for example "DU", not by LOCALE_CODE. valueOf throws
	    * IllegalArgumentException for an unknown name and NullPointerException for null, and both
	    * fall back to EN.
	    */
	   public static AppLocale valueOfSecure(String appLocale) {
		   AppLocale appLocaleEnum = AppLocale.EN;
		   try 
			{
					appLocaleEnum = AppLocale.valueOf(appLocale);
			} catch (RuntimeException e) {
				appLocaleEnum = AppLocale.EN;
			}
		   return appLocaleEnum;
	   }
	}
	
	
	/**
	 * Maps the default locale's language name, written in that language and lowercased, to an
	 * AppLocale; any other language becomes EN. Returns true when the value changed, so the first
	 * call on a new instance returns true, because the previous value is null.
	 */
	public boolean updateLocale() {
		String loc = Locale.getDefault().getDisplayLanguage();
		loc = loc.toLowerCase();
		AppLocale prevLocale = mAppLocale;

		if ("english".equals(loc)) {
			mAppLocale = AppLocale.EN;
		}
		else if ("русский".equals(loc)) {
			mAppLocale = AppLocale.RU;
		}
		else if ("deutsch".equals(loc)) {
			mAppLocale = AppLocale.DE;
		}
		else if ("italiano".equals(loc)) {
			mAppLocale = AppLocale.IT;
		}
		else if ("日本語".equals(loc)) {
			mAppLocale = AppLocale.JA;
		}
		else if ("español".equals(loc)) {
			mAppLocale = AppLocale.ES;
		}
		else {
			mAppLocale = AppLocale.EN;
		}
		
        AppLog.logVerbose(TAG, loc);
        return (mAppLocale != prevLocale);
	}

	/**
	 * Sets only manufacturer and locale; context, markets and screen data stay unset until init is
	 * called.
	 */
	public DeviceConfig () {
		super();
		if (android.os.Build.MANUFACTURER.toLowerCase().contains("samsung")) 
		{
			mManufacturer = Manufacturer.SAMSUNG;
		}
		else if (android.os.Build.MANUFACTURER.toLowerCase().contains("amazon")) 
		{
			mManufacturer = Manufacturer.AMAZON;
		}
		else
		{
			mManufacturer = Manufacturer.UNKNOWN;
		}
		updateLocale();
        mIsInitialized = false;
	}
	
	public DeviceConfig (Context ctx) {
		super();
		this.mContext = ctx;
		mAvailableMarket = detectAvailableMarket();
		detectScreenResolution(ctx);
	    Log.v(TAG, getDeviceInfo());
	}
	
	
	/**
	 * Detection runs only on the first call. mContext is assigned first because
	 * detectAvailableMarket reads it.
	 */
	public void init(Application ctx) {
		if (!mIsInitialized) {
			this.mContext = ctx;
			mAvailableMarket = detectAvailableMarket();
			detectScreenResolution(ctx);
			mIsInitialized = true;
		    Log.v(TAG, getDeviceInfo());
		}
	}
	
	/**
	 * Creates a new instance with full detection on each call, using the application instance as
	 * the context.
	 */
	public static DeviceConfig single() {
		return getDeviceConfig(PimpYourScreenApplication.getInstance());
	}
	
	/**
	 * The Context constructor does not set the manufacturer, so it is filled in here. The match is
	 * the same case-insensitive substring test the no-argument constructor uses, and a maker name
	 * containing neither word gives UNKNOWN.
	 */
	public static DeviceConfig getDeviceConfig(Context ctx) {
		DeviceConfig ret = new DeviceConfig(ctx);
		
		if (android.os.Build.MANUFACTURER.toLowerCase().contains("samsung")) {
			ret.mManufacturer = Manufacturer.SAMSUNG;
		}
		else if (android.os.Build.MANUFACTURER.toLowerCase().contains("amazon")) {
			ret.mManufacturer = Manufacturer.AMAZON;
		}
		else {
			ret.mManufacturer = Manufacturer.UNKNOWN;
		}
		
		return ret;
	}

	public Manufacturer getManufacturer() {
		return mManufacturer;
	}

	/**
	 * Returns the given value unchanged; the height variant below does the same.
	 */
	public int getGLScreenWidth(int screenWidth) {
		return screenWidth;
	}

	public int getGLScreenHeight(int screenHeight) {
		return screenHeight;
	}
	
	/**
	 * Follows the app's default store (AppConfig.defaultProvider); mDefaultMarket is never read here.
	 */
	public Market getDefaultMarket() {
		return Market.valueOf(AppConfig.defaultProvider.name());
	}
	
	public boolean isMarketAvailable(Market market) {
		return mAvailableMarket.contains(market);
	}

	public String getResolutionAsText() {
		return mResolutionText;
	}
	
	public ScreenResolution getResolution() {
		return mResolution;
	}

	/**
	 * Picks a category index address from the slide preset that detection chose. Before detection
	 * mSlideSize is null, so the result is null.
	 */
	public String getCategoryIndexUrl() {
		return (mSlideSize == SLIDE_S1)? "http://slides.example/api/categories-ids.1.small.txt":
			(mSlideSize == SLIDE_S2)? "http://slides.example/api/categories-ids.1.medium.txt":
			(mSlideSize == SLIDE_S3)? "http://slides.example/api/categories-ids.1.default.txt":
			(mSlideSize == SLIDE_S4)? "http://slides.example/api/categories-ids.1.large.txt":
			(mSlideSize == SLIDE_S5)? "http://slides.example/api/categories-ids.1.slarge.txt":
			null;
	}
	
	public String getDeviceInfo() {
		String s = "";
		s += "Screen Resolution:"+mResolution+"\n";
		
		s += "\n OS Version: " + System.getProperty("os.version") + " (" + android.os.Build.VERSION.INCREMENTAL + ")";
		// OS API Level
		 s += "\n OS API Level: " + android.os.Build.VERSION.SDK;
		// Device  (manufacturer)
		 s += "\n Device (manufacturer): " + android.os.Build.DEVICE + " (" + android.os.Build.MANUFACTURER + ")"; 
		// Model  (Product)
		 s += "\n Model (and Product): " + android.os.Build.MODEL + " (" + android.os.Build.PRODUCT + ")"; 
		return s;
	}
	
	/**
	 * Normalizes to portrait so that mScreenWidth is the shorter side, then sorts that width into
	 * a bucket. Example: a 1920x1080 landscape display gives mScreenWidth 1080 and mScreenHeight
	 * 1920; 1080 falls between 601 and 1199, so it gets S4 and SLIDE_S4.
	 */
	private void detectScreenResolution (Context ctx) {
		WindowManager wm = (WindowManager) ctx.getSystemService(Context.WINDOW_SERVICE);
		Display display = wm.getDefaultDisplay();
		DisplayMetrics dm = new DisplayMetrics();
		display.getMetrics(dm);
		float density  = dm.density;


		if (display.getWidth() < display.getHeight()) {
			mScreenWidth = display.getWidth();
			mScreenHeight = display.getHeight();
	        mScreenWidthDpi = mScreenWidth/density;
	        mScreenHeightDpi = mScreenHeight/density;
		}
		else {
			mScreenWidth = display.getHeight();
			mScreenHeight = display.getWidth();
	        mScreenWidthDpi = mScreenHeight/density;
	        mScreenHeightDpi = mScreenWidth/density;
		}

        if (mScreenWidthDpi == 0) {
        	mScreenWidthDpi = mScreenWidth/density;
        	mScreenHeightDpi = mScreenHeight/density;
        }

        mSlideSize = SLIDE_S2;
        mResolution= ScreenResolution.S2;
        
        // Widths below 480 pick S1 here, and none of the chain below matches them, so S1 stands.
        // Other ranges: 320 gives S1, 480 to 599 give S2, exactly 600 gives S3, 601 to 1199 give
        // S4, and 1200 and above give S5.
        if (mScreenWidth < 480) {
			mResolution= ScreenResolution.S1;
			mSlideSize = SLIDE_S1;
        }

        if (mScreenWidth < 600  && mScreenWidth >= 480) {
			mResolution= ScreenResolution.S2;
			mSlideSize = SLIDE_S2;
		}
		else if (mScreenWidth == 600) {
			mResolution= ScreenResolution.S3;
			mSlideSize = SLIDE_S3;
		}
		else if (mScreenWidth > 600 && mScreenWidth <1200) {
			mResolution= ScreenResolution.S4;
			mSlideSize = SLIDE_S4;
		}
		else if (mScreenWidth >= 1200) {
			mResolution= ScreenResolution.S5;
			mSlideSize = SLIDE_S5;
		}
		mResolutionText = mResolution.toString();
		// Lowercase form, for example "s4", which getResolutionAsText returns.
		mResolutionText = mResolution.toString().toLowerCase();
	}
	
	public int getScreenWidth() {
		return mScreenWidth;
	}
	
	public int getScreenHeight() {
		return mScreenHeight;
	}
	
	public float getScreenWidthDpi() {
		return mScreenWidthDpi;
	}
	
	public static float getScreenHeightDpi() {
		return mScreenHeightDpi;
	}

	/**
	 * Asks the package manager which store apps can open this package's listing, testing Samsung,
	 * then Google, then Amazon. Only the first store with a matching activity is added, so the set
	 * holds zero or one entries and isMarketAvailable is false for the rest. mContext must be set
	 * beforehand.
	 */
	private HashSet<Market> detectAvailableMarket() {
		HashSet<Market> ret = new HashSet<DeviceConfig.Market>();

		PackageManager packageManager = mContext.getPackageManager();
		String packagename = mContext.getPackageName();
		
		Intent gint = new Intent(Intent.ACTION_VIEW);
		gint.setData(Uri.parse("market://details?id="+packagename));
	
		Intent aint = new Intent(Intent.ACTION_VIEW);
		aint.setData(Uri.parse("amzn://apps/android?p="+packagename));
	
		Intent sint = new Intent(Intent.ACTION_VIEW);
		sint.setData(Uri.parse("samsungapps://ProductDetail/"+packagename));
		
		if (packageManager.queryIntentActivities(sint, PackageManager.MATCH_DEFAULT_ONLY).size() > 0) {
			ret.add(Market.SAMSUNG);
		}
		else if (packageManager.queryIntentActivities(gint, PackageManager.MATCH_DEFAULT_ONLY).size() > 0) {
			ret.add(Market.GOOGLE);
		}
		else if (packageManager.queryIntentActivities(aint, PackageManager.MATCH_DEFAULT_ONLY).size() > 0) {
			ret.add(Market.AMAZON);
		}
		
		return ret;
	}
	
	public AppLocale getAppLocale() {
		return mAppLocale;
	}

	public SlideSize getSlideSize() {
		return mSlideSize;
	}
	
	/**
	 * Compares the screen's longer side with the chosen slide's HEIGHT. Detection must have run
	 * first, because mSlideSize is null before it.
	 */
	public boolean isHaveShortSlide() {
		return (mScreenHeight > mSlideSize.HEIGHT);
	}
}
