/*
 * Holds only int constants, with no methods or instance state, so callers refer to a resource by
 * one of these numbers. In declaration order, which is alphabetical by name until the last two
 * fields, the values climb by 100 from 200 to 17700, skipping only 6400 and 8900, so no two
 * constants share a value. Grouped names such as the digit and wsymbol families follow fixed
 * steps, so an id can be worked out from its place in the group. The last two fields break that
 * scheme with values above 20000 that differ by 10.
 */
package com.brivirel.pimpyourscreen.resources;

/**
 * Numeric ids of application resources.
 */
public final class ResourceIds {

    /**
     * Numbering starts at 200, and until the first skip the n-th constant holds 100 * (n + 1), for
     * example bg_topbar, the seventh, is 800.
     */
    public static final int accuweather = 200;
    public static final int banner_free_location = 300;
    public static final int banner_free_settings = 400;
    public static final int bg_panel_up = 500;
    public static final int bg_promo_clock = 600;
    public static final int bg_settings_bottom = 700;
    public static final int bg_topbar = 800;
    public static final int bg_topbar_click = 900;
    public static final int bg_topbar_icons = 1000;
    public static final int bg_topbar_location = 1100;
    public static final int bg_widget_bottom_day = 1200;
    public static final int bg_widget_bottom_full = 1300;

    public static final int bg_widget_bottom_hour = 1400;
    /**
     * A pressed variant directly follows its base constant, 100 higher, so btn_cancel_promo is
     * 1500 and btn_cancel_promo_pressed is 1600, and the detect, download and plus buttons pair
     * the same way.
     */
    public static final int btn_cancel_promo = 1500;
    public static final int btn_cancel_promo_pressed = 1600;
    public static final int btn_delete = 1700;
    public static final int btn_detect_location = 1800;
    public static final int btn_detect_location_pressed = 1900;
    public static final int btn_download_promo = 2000;
    public static final int btn_download_promo_pressed = 2100;
    public static final int btn_plus = 2200;
    public static final int btn_plus_pressed = 2300;
    /**
     * Each section button and its _selected form are adjacent and 100 apart, with display before
     * layout.
     */
    public static final int btn_section_display = 2400;
    public static final int btn_section_display_selected = 2500;
    public static final int btn_section_layout = 2600;
    public static final int btn_section_layout_selected = 2700;
    /**
     * button_cancel_promo and button_download_promo are separate constants from btn_cancel_promo
     * and btn_download_promo and carry their own ids, so swapping one name for the other points at
     * a different resource.
     */
    public static final int button_cancel_promo = 2800;
    public static final int button_download_promo = 2900;
    public static final int button_forecast_mode_selector_day = 3000;
    public static final int button_forecast_mode_selector_hour = 3100;
    /**
     * Each digit n from 0 to 9 has a b id of 3200 + 200 * n and a w id 100 above it, so for n = 7
     * that gives digit7b = 4600 and digit7w = 4700.
     */
    public static final int digit0b = 3200;
    public static final int digit0w = 3300;
    public static final int digit1b = 3400;
    public static final int digit1w = 3500;
    public static final int digit2b = 3600;
    public static final int digit2w = 3700;
    public static final int digit3b = 3800;
    public static final int digit3w = 3900;
    public static final int digit4b = 4000;
    public static final int digit4w = 4100;
    public static final int digit5b = 4200;
    public static final int digit5w = 4300;
    public static final int digit6b = 4400;
    public static final int digit6w = 4500;
    public static final int digit7b = 4600;
    public static final int digit7w = 4700;
    public static final int digit8b = 4800;
    public static final int digit8w = 4900;
    public static final int digit9b = 5000;
    public static final int digit9w = 5100;

    /**
     * frame_clock and frame_sec each pair with an _over constant 100 above them.
     */
    public static final int frame_clock = 5200;
    public static final int frame_clock_over = 5300;
    public static final int frame_sec = 5400;
    public static final int frame_sec_over = 5500;
    /**
     * header_help and help_header are two distinct constants, 5600 and 5700, despite sharing
     * words, and help_header_x2 follows at 5800.
     */
    public static final int header_help = 5600;
    public static final int help_header = 5700;
    public static final int help_header_x2 = 5800;
    public static final int ibutton_info_sl = 5900;
    public static final int ibutton_settings_sl = 6000;
    public static final int ic_grabber = 6100;
    public static final int ic_info = 6200;
    public static final int ic_info_pressed = 6300;

    /**
     * The sequence skips 6400 here, so from this line on the ids are 100 higher than position
     * alone gives, since ic_layout_textonly is the 63rd constant yet holds 6500, not 6400.
     */
    public static final int ic_layout_textonly = 6500;
    public static final int ic_layout_widget_current = 6600;
    public static final int ic_layout_widget_day_forecast = 6700;
    public static final int ic_layout_widget_full = 6800;
    public static final int ic_layout_widget_hour_forecast = 6900;
    public static final int ic_location_arrow = 7000;
    public static final int ic_param_clouds_cover = 7100;
    public static final int ic_param_dew_point = 7200;
    public static final int ic_param_humidity = 7300;
    public static final int ic_param_moonrise = 7400;
    public static final int ic_param_moonset = 7500;
    public static final int ic_param_precipitation = 7600;
    public static final int ic_param_precipitation_chance = 7700;
    public static final int ic_param_pressure = 7800;
    public static final int ic_param_sunrise = 7900;
    public static final int ic_param_sunset = 8000;
    public static final int ic_param_visibility = 8100;
    public static final int ic_param_wind_chill = 8200;
    /**
     * ic_settings and ic_settings_pressed repeat the ic_info pairing, with the base id first and
     * the pressed one 100 higher.
     */
    public static final int ic_settings = 8300;
    public static final int ic_settings_pressed = 8400;
    public static final int sl_button_detect = 8500;
    public static final int sl_button_plus = 8600;
    public static final int sl_button_section_display = 8700;
    public static final int sl_button_section_layout = 8800;

    /**
     * A second skip, 8900, falls here, so from sl_button_text_mode_day on the n-th constant holds
     * 100 * (n + 1) + 200, for example this one is the 87th and holds 9000.
     */
    public static final int sl_button_text_mode_day = 9000;
    public static final int sl_button_text_mode_hour = 9100;
    public static final int sl_location_topbar = 9200;
    public static final int wind_pointer = 9300;
    public static final int wind_pointer_text = 9400;
    public static final int wind_rose_over = 9500;
    public static final int wind_rose_text = 9600;
    public static final int wind_rose_text_over = 9700;
    /**
     * Each numbered symbol k from 0001 to 0040 has a plain id of 9800 + 200 * (k - 1) and a _big
     * id 100 higher, so for k = 24 thunderstorms is 14400 and its big form is 14500.
     */
    public static final int wsymbol_0001_sunny = 9800;
    public static final int wsymbol_0001_sunny_big = 9900;
    public static final int wsymbol_0002_sunny_intervals = 10000;
    public static final int wsymbol_0002_sunny_intervals_big = 10100;
    public static final int wsymbol_0003_white_cloud = 10200;
    public static final int wsymbol_0003_white_cloud_big = 10300;
    public static final int wsymbol_0004_black_low_cloud = 10400;
    public static final int wsymbol_0004_black_low_cloud_big = 10500;
    public static final int wsymbol_0005_hazy_sun = 10600;
    public static final int wsymbol_0005_hazy_sun_big = 10700;
    public static final int wsymbol_0006_mist = 10800;
    public static final int wsymbol_0006_mist_big = 10900;
    public static final int wsymbol_0007_fog = 11000;
    public static final int wsymbol_0007_fog_big = 11100;
    /**
     * 0008 is the one night-named symbol before 0025 and has no counterpart without the night
     * suffix in this list.
     */
    public static final int wsymbol_0008_clear_sky_night = 11200;
    public static final int wsymbol_0008_clear_sky_night_big = 11300;
    public static final int wsymbol_0009_light_rain_showers = 11400;
    public static final int wsymbol_0009_light_rain_showers_big = 11500;
    public static final int wsymbol_0010_heavy_rain_showers = 11600;
    public static final int wsymbol_0010_heavy_rain_showers_big = 11700;
    public static final int wsymbol_0011_light_snow_showers = 11800;
    public static final int wsymbol_0011_light_snow_showers_big = 11900;
    public static final int wsymbol_0012_heavy_snow_showers = 12000;
    public static final int wsymbol_0012_heavy_snow_showers_big = 12100;
    public static final int wsymbol_0013_sleet_showers = 12200;
    public static final int wsymbol_0013_sleet_showers_big = 12300;
    public static final int wsymbol_0014_light_hail_showers = 12400;
    public static final int wsymbol_0014_light_hail_showers_big = 12500;
    public static final int wsymbol_0015_heavy_hail_showers = 12600;
    public static final int wsymbol_0015_heavy_hail_showers_big = 12700;
    public static final int wsymbol_0016_thundery_showers = 12800;
    public static final int wsymbol_0016_thundery_showers_big = 12900;
    public static final int wsymbol_0017_cloudy_with_light_rain = 13000;
    public static final int wsymbol_0017_cloudy_with_light_rain_big = 13100;
    public static final int wsymbol_0018_cloudy_with_heavy_rain = 13200;
    public static final int wsymbol_0018_cloudy_with_heavy_rain_big = 13300;
    public static final int wsymbol_0019_cloudy_with_light_snow = 13400;
    public static final int wsymbol_0019_cloudy_with_light_snow_big = 13500;
    public static final int wsymbol_0020_cloudy_with_heavy_snow = 13600;
    public static final int wsymbol_0020_cloudy_with_heavy_snow_big = 13700;
    public static final int wsymbol_0021_cloudy_with_sleet = 13800;
    public static final int wsymbol_0021_cloudy_with_sleet_big = 13900;
    public static final int wsymbol_0022_cloudy_with_light_hail = 14000;
    public static final int wsymbol_0022_cloudy_with_light_hail_big = 14100;
    public static final int wsymbol_0023_cloudy_with_heavy_hail = 14200;
    public static final int wsymbol_0023_cloudy_with_heavy_hail_big = 14300;
    public static final int wsymbol_0024_thunderstorms = 14400;
    public static final int wsymbol_0024_thunderstorms_big = 14500;
    /**
     * Symbols 0025 to 0040 repeat the names of 0009 to 0024 with _night added, and each sits 3200
     * above its counterpart, so light_rain_showers_night is 14600 while light_rain_showers is
     * 11400.
     */
    public static final int wsymbol_0025_light_rain_showers_night = 14600;
    public static final int wsymbol_0025_light_rain_showers_night_big = 14700;
    public static final int wsymbol_0026_heavy_rain_showers_night = 14800;
    public static final int wsymbol_0026_heavy_rain_showers_night_big = 14900;
    public static final int wsymbol_0027_light_snow_showers_night = 15000;
    public static final int wsymbol_0027_light_snow_showers_night_big = 15100;
    public static final int wsymbol_0028_heavy_snow_showers_night = 15200;
    public static final int wsymbol_0028_heavy_snow_showers_night_big = 15300;
    public static final int wsymbol_0029_sleet_showers_night = 15400;
    public static final int wsymbol_0029_sleet_showers_night_big = 15500;
    public static final int wsymbol_0030_light_hail_showers_night = 15600;
    public static final int wsymbol_0030_light_hail_showers_night_big = 15700;
    public static final int wsymbol_0031_heavy_hail_showers_night = 15800;
    public static final int wsymbol_0031_heavy_hail_showers_night_big = 15900;
    public static final int wsymbol_0032_thundery_showers_night = 16000;
    public static final int wsymbol_0032_thundery_showers_night_big = 16100;
    public static final int wsymbol_0033_cloudy_with_light_rain_night = 16200;
    public static final int wsymbol_0033_cloudy_with_light_rain_night_big = 16300;
    public static final int wsymbol_0034_cloudy_with_heavy_rain_night = 16400;
    public static final int wsymbol_0034_cloudy_with_heavy_rain_night_big = 16500;
    public static final int wsymbol_0035_cloudy_with_light_snow_night = 16600;
    public static final int wsymbol_0035_cloudy_with_light_snow_night_big = 16700;
    public static final int wsymbol_0036_cloudy_with_heavy_snow_night = 16800;
    public static final int wsymbol_0036_cloudy_with_heavy_snow_night_big = 16900;
    public static final int wsymbol_0037_cloudy_with_sleet_night = 17000;
    public static final int wsymbol_0037_cloudy_with_sleet_night_big = 17100;
    public static final int wsymbol_0038_cloudy_with_light_hail_night = 17200;
    public static final int wsymbol_0038_cloudy_with_light_hail_night_big = 17300;
    public static final int wsymbol_0039_cloudy_with_heavy_hail_night = 17400;
    public static final int wsymbol_0039_cloudy_with_heavy_hail_night_big = 17500;
    public static final int wsymbol_0040_thunderstorms_night = 17600;
    /**
     * 17700 is the highest id in the 100-step sequence, and no constant holds a value between it
     * and 20100.
     */
    public static final int wsymbol_0040_thunderstorms_night_big = 17700;

    /**
     * These two are plain static ints, not final, so unlike the values above they are not
     * compile-time constants, which means callers read them at run time and cannot use them as
     * switch case labels. At 20100 and 20110 they lie outside the 100-step scheme and differ from
     * every other value in the class.
     */
    public static int btn_apply_norm = 20100;
    public static int btn_apply_over = 20110;
}
