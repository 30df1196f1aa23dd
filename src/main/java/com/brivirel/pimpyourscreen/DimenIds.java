/*
 * Defines one final class that holds only integer constants: every field is a public static final
 * int with a literal value between 0x7f0a0000 and 0x7f0a07bb, written in hexadecimal in some
 * stretches and in decimal in others. There are no methods, no mutable state and no call order;
 * other code reads these numbers by name. Because each initializer is a literal, Java treats every
 * field as a compile-time constant and copies its value into each class that uses it. A changed
 * value therefore reaches callers only after they are recompiled. Declaration order follows the
 * names, not the values, so neighbouring lines can hold far-apart numbers.
 */
package com.brivirel.pimpyourscreen;

/**
 * Final, so it cannot be subclassed, and every member is static, so callers read values as
 * DimenIds.name with no instance. Most names come in families of six: a base name plus the
 * suffixes _5, _s2, _s3, _s4 and _s5. The base and the four s-variants usually take five
 * consecutive values, while the _5 variant sits in a much higher run. For example,
 * elem_TextForecastDay_CenterImage_height is 0x7f0a0070, its s2 to s5 are 0x0071 to 0x0074, and
 * its _5 is 0x06b3.
 */
public final class DimenIds {
    /**
     * Holds the lowest value in the class, 0x7f0a0000, which is 2131361792 in decimal. Subtracting
     * 2131361792 from any decimal constant below gives its low 16-bit offset. For example, grid_1
     * = 2131362160 gives 2131362160 − 2131361792 = 368 = 0x170, so grid_1 equals 0x7f0a0170.
     */
    public static final int about_right = 0x7f0a0000;
    public static final int about_right_padding = 0x7f0a0001;
    /**
     * The low run climbs by one per field while the names go up in character order. about_right
     * (0x0000) precedes about_right_padding (0x0001), and both precede
     * alwaysNewWallpaperDropdownsTextSize (0x0002), because the shorter name is a prefix of the
     * longer one.
     */
    public static final int alwaysNewWallpaperDropdownsTextSize = 0x7f0a0002;
    /**
     * The four button_panel_button_* and button_panel_* entries fill 0x0003 to 0x0007 in name
     * order: button_height, button_text_size, button_width, then panel height and text height.
     * "button_panel_button_" sorts before "button_panel_height" because 'b' precedes 'h'.
     */
    public static final int button_panel_button_height = 0x7f0a0003;
    public static final int button_panel_button_text_size = 0x7f0a0004;
    public static final int button_panel_button_width = 0x7f0a0005;
    public static final int button_panel_height = 0x7f0a0006;
    public static final int button_panel_text_height = 0x7f0a0007;
    /**
     * clock_h_b and clock_h_s break the low run: the surrounding names hold 0x0007 and 0x0008, but
     * these two hold 0x06a0 and 0x06a1. They are declared here only because "clock_h" sorts before
     * "clock_min". A field's position in the file therefore says nothing about its value, so check
     * the numbers themselves before reusing one.
     */
    public static final int clock_h_b = 0x7f0a06a0;
    /**
     * 0x06a1 sits directly below weather_widget_4_2_clock_weather_param_symbol_marginTop, which is
     * 2131363490 = 0x7f0a06a2 in decimal notation further down. That makes clock_h_b and clock_h_s
     * part of the high 0x06a0 run rather than the low run.
     */
    public static final int clock_h_s = 0x7f0a06a1;
    /**
     * Resumes the low run at 0x0008, right after button_panel_text_height at 0x0007, so the
     * clock_h pair above took no slot from this sequence.
     */
    public static final int clock_min_padding = 0x7f0a0008;
    public static final int com_facebook_loginview_height = 0x7f0a0009;
    public static final int com_facebook_loginview_padding_bottom = 0x7f0a000a;
    public static final int com_facebook_loginview_padding_left = 0x7f0a000b;
    public static final int com_facebook_loginview_padding_right = 0x7f0a000c;
    public static final int com_facebook_loginview_padding_top = 0x7f0a000d;
    public static final int com_facebook_loginview_text_size = 0x7f0a000e;
    public static final int com_facebook_loginview_width = 0x7f0a000f;
    public static final int com_facebook_profilepictureview_preset_size_large = 0x7f0a0010;
    public static final int com_facebook_profilepictureview_preset_size_normal = 0x7f0a0011;
    public static final int com_facebook_profilepictureview_preset_size_small = 0x7f0a0012;
    public static final int com_facebook_usersettingsfragment_profile_picture_height = 0x7f0a0013;
    public static final int com_facebook_usersettingsfragment_profile_picture_width = 0x7f0a0014;
    /**
     * The default_* indicator entries run without gaps from 0x0015 to 0x0021: two circle values,
     * three line values, then eight title values. The circle, line and title groups follow each
     * other because their names sort c < l < t.
     */
    public static final int default_circle_indicator_radius = 0x7f0a0015;
    public static final int default_circle_indicator_stroke_width = 0x7f0a0016;
    public static final int default_line_indicator_gap_width = 0x7f0a0017;
    public static final int default_line_indicator_line_width = 0x7f0a0018;
    public static final int default_line_indicator_stroke_width = 0x7f0a0019;
    /**
     * The eight default_title_indicator_* names fill 0x001a to 0x0021 in character order:
     * clip_padding, then three footer_* names, then text_size, title_padding and top_padding.
     */
    public static final int default_title_indicator_clip_padding = 0x7f0a001a;
    public static final int default_title_indicator_footer_indicator_height = 0x7f0a001b;
    public static final int default_title_indicator_footer_indicator_underline_padding = 0x7f0a001c;
    public static final int default_title_indicator_footer_line_height = 0x7f0a001d;
    public static final int default_title_indicator_footer_padding = 0x7f0a001e;
    public static final int default_title_indicator_text_size = 0x7f0a001f;
    public static final int default_title_indicator_title_padding = 0x7f0a0020;
    public static final int default_title_indicator_top_padding = 0x7f0a0021;
    /**
     * The digital_clock_2x1 group spans 0x0022 to 0x002d, twelve values, one per name. Within it
     * the order is plain character order, which is why second_units (0x002a) comes before
     * seconds_top (0x002b): the '_' after "second" sorts before the 's' of "seconds".
     */
    public static final int digital_clock_2x1_am_pm_left_margine = 0x7f0a0022;
    public static final int digital_clock_2x1_am_pm_top_margine = 0x7f0a0023;
    public static final int digital_clock_2x1_hour_tens_left_margine = 0x7f0a0024;
    public static final int digital_clock_2x1_hour_units_left_margine = 0x7f0a0025;
    public static final int digital_clock_2x1_minute_sprt_left_margine = 0x7f0a0026;
    public static final int digital_clock_2x1_minute_tens_left_margine = 0x7f0a0027;
    public static final int digital_clock_2x1_minute_units_left_margine = 0x7f0a0028;
    public static final int digital_clock_2x1_second_tens_left_margine = 0x7f0a0029;
    public static final int digital_clock_2x1_second_units_left_margine = 0x7f0a002a;
    public static final int digital_clock_2x1_seconds_top_margine = 0x7f0a002b;
    /**
     * time_layout_left (0x002c) and time_layout_top (0x002d) close the 2x1 group. The next group,
     * digital_clock_2x2, starts at 0x002e, so the groups abut with no free value between them.
     */
    public static final int digital_clock_2x1_time_layout_left_margine = 0x7f0a002c;
    public static final int digital_clock_2x1_time_layout_top_margine = 0x7f0a002d;
    /**
     * The digital_clock_2x2 group takes thirteen values, 0x002e to 0x003a. It has one more member
     * than 2x1, day_top at 0x0030, which shifts every later member of the group up by one compared
     * with the same member in 2x1.
     */
    public static final int digital_clock_2x2_am_pm_left_margine = 0x7f0a002e;
    public static final int digital_clock_2x2_am_pm_top_margine = 0x7f0a002f;
    /**
     * day_top (0x0030) lands between am_pm_top (0x002f) and hour_tens (0x0031) because "day" sorts
     * between "am_pm" and "hour".
     */
    public static final int digital_clock_2x2_day_top_margine = 0x7f0a0030;
    public static final int digital_clock_2x2_hour_tens_left_margine = 0x7f0a0031;
    public static final int digital_clock_2x2_hour_units_left_margine = 0x7f0a0032;
    public static final int digital_clock_2x2_minute_sprt_left_margine = 0x7f0a0033;
    public static final int digital_clock_2x2_minute_tens_left_margine = 0x7f0a0034;
    public static final int digital_clock_2x2_minute_units_left_margine = 0x7f0a0035;
    public static final int digital_clock_2x2_second_tens_left_margine = 0x7f0a0036;
    public static final int digital_clock_2x2_second_units_left_margine = 0x7f0a0037;
    public static final int digital_clock_2x2_seconds_top_margine = 0x7f0a0038;
    public static final int digital_clock_2x2_time_layout_left_margine = 0x7f0a0039;
    public static final int digital_clock_2x2_time_layout_top_margine = 0x7f0a003a;
    /**
     * The digital_clock_2x4 group takes thirteen values, 0x003b to 0x0047. Here the extra member
     * is sprt_top at 0x0045, placed between seconds_top (0x0044) and time_layout_left (0x0046)
     * because "seconds" sorts before "sprt" ('e' < 'p').
     */
    public static final int digital_clock_2x4_am_pm_left_margine = 0x7f0a003b;
    public static final int digital_clock_2x4_am_pm_top_margine = 0x7f0a003c;
    public static final int digital_clock_2x4_hour_tens_left_margine = 0x7f0a003d;
    public static final int digital_clock_2x4_hour_units_left_margine = 0x7f0a003e;
    public static final int digital_clock_2x4_minute_sprt_left_margine = 0x7f0a003f;
    public static final int digital_clock_2x4_minute_tens_left_margine = 0x7f0a0040;
    public static final int digital_clock_2x4_minute_units_left_margine = 0x7f0a0041;
    public static final int digital_clock_2x4_second_tens_left_margine = 0x7f0a0042;
    public static final int digital_clock_2x4_second_units_left_margine = 0x7f0a0043;
    public static final int digital_clock_2x4_seconds_top_margine = 0x7f0a0044;
    /**
     * sprt_top (0x0045) differs from minute_sprt_left (0x003f) earlier in the same group: the two
     * are distinct fields with distinct values, even though both names contain "sprt".
     */
    public static final int digital_clock_2x4_sprt_top_margine = 0x7f0a0045;
    public static final int digital_clock_2x4_time_layout_left_margine = 0x7f0a0046;
    public static final int digital_clock_2x4_time_layout_top_margine = 0x7f0a0047;
    /**
     * The digital_clock_3x4 group is the largest of the four, fourteen values from 0x0048 to
     * 0x0055, because it has both day_top (0x004a) and sprt_top (0x0053).
     */
    public static final int digital_clock_3x4_am_pm_left_margine = 0x7f0a0048;
    public static final int digital_clock_3x4_am_pm_top_margine = 0x7f0a0049;
    public static final int digital_clock_3x4_day_top_margine = 0x7f0a004a;
    public static final int digital_clock_3x4_hour_tens_left_margine = 0x7f0a004b;
    public static final int digital_clock_3x4_hour_units_left_margine = 0x7f0a004c;
    public static final int digital_clock_3x4_minute_sprt_left_margine = 0x7f0a004d;
    public static final int digital_clock_3x4_minute_tens_left_margine = 0x7f0a004e;
    public static final int digital_clock_3x4_minute_units_left_margine = 0x7f0a004f;
    public static final int digital_clock_3x4_second_tens_left_margine = 0x7f0a0050;
    public static final int digital_clock_3x4_second_units_left_margine = 0x7f0a0051;
    public static final int digital_clock_3x4_seconds_top_margine = 0x7f0a0052;
    public static final int digital_clock_3x4_sprt_top_margine = 0x7f0a0053;
    public static final int digital_clock_3x4_time_layout_left_margine = 0x7f0a0054;
    /**
     * time_layout_top at 0x0055 ends the digital clock values. The dimen_background_* block
     * continues at 0x0056 with no gap.
     */
    public static final int digital_clock_3x4_time_layout_top_margine = 0x7f0a0055;
    /**
     * The twelve dimen_background_* values, 0x0056 to 0x0061, form three sets of four paddings:
     * normal, noscroll and wide. Each set lists bottom, left, right and top in that order, so each
     * side's value is its set's first value plus 0, 1, 2 or 3.
     */
    public static final int dimen_background_normal_padding_bottom = 0x7f0a0056;
    public static final int dimen_background_normal_padding_left = 0x7f0a0057;
    public static final int dimen_background_normal_padding_right = 0x7f0a0058;
    public static final int dimen_background_normal_padding_top = 0x7f0a0059;
    /**
     * The noscroll set starts at 0x005a, four above normal's start at 0x0056. Its bottom, left,
     * right and top are 0x005a, 0x005b, 0x005c and 0x005d.
     */
    public static final int dimen_background_noscroll_padding_bottom = 0x7f0a005a;
    public static final int dimen_background_noscroll_padding_left = 0x7f0a005b;
    public static final int dimen_background_noscroll_padding_right = 0x7f0a005c;
    public static final int dimen_background_noscroll_padding_top = 0x7f0a005d;
    /**
     * The wide set starts at 0x005e. Its right padding is 0x0060, the first value in this block
     * past 0x005f.
     */
    public static final int dimen_background_wide_padding_bottom = 0x7f0a005e;
    public static final int dimen_background_wide_padding_left = 0x7f0a005f;
    public static final int dimen_background_wide_padding_right = 0x7f0a0060;
    public static final int dimen_background_wide_padding_top = 0x7f0a0061;
    /**
     * Uses the name as spelled ("paddind"); its value 0x0062 comes straight after the background
     * set. dimen_device_wide_padding_top follows at 0x0063.
     */
    public static final int dimen_device_normal_noscroll_paddind_top = 0x7f0a0062;
    public static final int dimen_device_wide_padding_top = 0x7f0a0063;
    /**
     * The dimen_preview_* values repeat the background layout at 0x0064 to 0x006f: normal,
     * noscroll and wide sets of bottom, left, right, top. Preview and background padding for the
     * same side and set are therefore always exactly 0x000e apart (e.g. 0x0056 and 0x0064).
     */
    public static final int dimen_preview_normal_padding_bottom = 0x7f0a0064;
    public static final int dimen_preview_normal_padding_left = 0x7f0a0065;
    public static final int dimen_preview_normal_padding_right = 0x7f0a0066;
    public static final int dimen_preview_normal_padding_top = 0x7f0a0067;
    /**
     * The preview noscroll set is 0x0068 to 0x006b. Its top, 0x006b, is fourteen above the
     * background noscroll top at 0x005d.
     */
    public static final int dimen_preview_noscroll_padding_bottom = 0x7f0a0068;
    public static final int dimen_preview_noscroll_padding_left = 0x7f0a0069;
    public static final int dimen_preview_noscroll_padding_right = 0x7f0a006a;
    public static final int dimen_preview_noscroll_padding_top = 0x7f0a006b;
    public static final int dimen_preview_wide_padding_bottom = 0x7f0a006c;
    public static final int dimen_preview_wide_padding_left = 0x7f0a006d;
    public static final int dimen_preview_wide_padding_right = 0x7f0a006e;
    /**
     * The preview wide top at 0x006f is the last single-name value before the elem_TextForecastDay
     * families begin at 0x0070.
     */
    public static final int dimen_preview_wide_padding_top = 0x7f0a006f;
    /**
     * First of the elem_TextForecastDay families. The base is 0x0070, its _5 variant is 0x06b3 and
     * its s2 to s5 variants are 0x0071 to 0x0074. The _5 line is declared second because '5' sorts
     * before 's', but its value belongs to the separate high run that starts at 0x06b3.
     */
    public static final int elem_TextForecastDay_CenterImage_height = 0x7f0a0070;
    /**
     * 0x06b3 sits directly after widget_weather_minmax_temperature_text_size, which is 2131363506
     * = 0x06b2 in decimal below. It opens a run in which every elem_TextForecastDay,
     * elem_TextForecastHour and elem_TextWeatherParam _5 value takes the next number.
     */
    public static final int elem_TextForecastDay_CenterImage_height_5 = 0x7f0a06b3;
    public static final int elem_TextForecastDay_CenterImage_height_s2 = 0x7f0a0071;
    public static final int elem_TextForecastDay_CenterImage_height_s3 = 0x7f0a0072;
    public static final int elem_TextForecastDay_CenterImage_height_s4 = 0x7f0a0073;
    public static final int elem_TextForecastDay_CenterImage_height_s5 = 0x7f0a0074;
    /**
     * marginBottom starts at 0x0075, exactly five above CenterImage_height (0x0070), because the
     * base plus s2 to s5 consume five numbers. Its _5 variant, 0x06b4, is one above the previous
     * _5.
     */
    public static final int elem_TextForecastDay_CenterImage_marginBottom = 0x7f0a0075;
    public static final int elem_TextForecastDay_CenterImage_marginBottom_5 = 0x7f0a06b4;
    public static final int elem_TextForecastDay_CenterImage_marginBottom_s2 = 0x7f0a0076;
    public static final int elem_TextForecastDay_CenterImage_marginBottom_s3 = 0x7f0a0077;
    public static final int elem_TextForecastDay_CenterImage_marginBottom_s4 = 0x7f0a0078;
    public static final int elem_TextForecastDay_CenterImage_marginBottom_s5 = 0x7f0a0079;
    /**
     * CenterImage_width's low values are 0x007a to 0x007e and its _5 is 0x06b5. Height,
     * marginBottom and width start at 0x70, 0x75 and 0x7a, so each family advances the next base
     * by five.
     */
    public static final int elem_TextForecastDay_CenterImage_width = 0x7f0a007a;
    public static final int elem_TextForecastDay_CenterImage_width_5 = 0x7f0a06b5;
    public static final int elem_TextForecastDay_CenterImage_width_s2 = 0x7f0a007b;
    public static final int elem_TextForecastDay_CenterImage_width_s3 = 0x7f0a007c;
    public static final int elem_TextForecastDay_CenterImage_width_s4 = 0x7f0a007d;
    public static final int elem_TextForecastDay_CenterImage_width_s5 = 0x7f0a007e;
    /**
     * The DayTempMax families start at 0x007f, 0x0084, 0x0089 and 0x008e for marginTop,
     * paddingLeft, textSize and width, still five apart. Their _5 entries take 0x06b6 to 0x06b9 in
     * the same order.
     */
    public static final int elem_TextForecastDay_DayTempMax_marginTop = 0x7f0a007f;
    public static final int elem_TextForecastDay_DayTempMax_marginTop_5 = 0x7f0a06b6;
    public static final int elem_TextForecastDay_DayTempMax_marginTop_s2 = 0x7f0a0080;
    public static final int elem_TextForecastDay_DayTempMax_marginTop_s3 = 0x7f0a0081;
    public static final int elem_TextForecastDay_DayTempMax_marginTop_s4 = 0x7f0a0082;
    public static final int elem_TextForecastDay_DayTempMax_marginTop_s5 = 0x7f0a0083;
    /**
     * paddingLeft's s2 to s5 are 0x0085 to 0x0088, each one above the previous. To find any sN
     * value, add N − 1 to the base: s4 = 0x0084 + 3 = 0x0087.
     */
    public static final int elem_TextForecastDay_DayTempMax_paddingLeft = 0x7f0a0084;
    public static final int elem_TextForecastDay_DayTempMax_paddingLeft_5 = 0x7f0a06b7;
    public static final int elem_TextForecastDay_DayTempMax_paddingLeft_s2 = 0x7f0a0085;
    public static final int elem_TextForecastDay_DayTempMax_paddingLeft_s3 = 0x7f0a0086;
    public static final int elem_TextForecastDay_DayTempMax_paddingLeft_s4 = 0x7f0a0087;
    public static final int elem_TextForecastDay_DayTempMax_paddingLeft_s5 = 0x7f0a0088;
    /**
     * textSize base 0x0089, s2 to s5 0x008a to 0x008d, and _5 0x06b8. The gap between base and _5
     * is 0x062f here, and it differs for every family, so no fixed offset converts one into the
     * other.
     */
    public static final int elem_TextForecastDay_DayTempMax_textSize = 0x7f0a0089;
    public static final int elem_TextForecastDay_DayTempMax_textSize_5 = 0x7f0a06b8;
    public static final int elem_TextForecastDay_DayTempMax_textSize_s2 = 0x7f0a008a;
    public static final int elem_TextForecastDay_DayTempMax_textSize_s3 = 0x7f0a008b;
    public static final int elem_TextForecastDay_DayTempMax_textSize_s4 = 0x7f0a008c;
    public static final int elem_TextForecastDay_DayTempMax_textSize_s5 = 0x7f0a008d;
    /**
     * width base 0x008e, s2 to s5 0x008f to 0x0092, and _5 0x06b9, the last DayTempMax value in
     * the high run.
     */
    public static final int elem_TextForecastDay_DayTempMax_width = 0x7f0a008e;
    public static final int elem_TextForecastDay_DayTempMax_width_5 = 0x7f0a06b9;
    public static final int elem_TextForecastDay_DayTempMax_width_s2 = 0x7f0a008f;
    public static final int elem_TextForecastDay_DayTempMax_width_s3 = 0x7f0a0090;
    public static final int elem_TextForecastDay_DayTempMax_width_s4 = 0x7f0a0091;
    public static final int elem_TextForecastDay_DayTempMax_width_s5 = 0x7f0a0092;
    /**
     * The DayTempMin families mirror DayTempMax exactly twenty numbers later: marginTop 0x0093,
     * paddingLeft 0x0098, textSize 0x009d and width 0x00a2. Their _5 values are 0x06ba to 0x06bd,
     * four above the DayTempMax _5 values.
     */
    public static final int elem_TextForecastDay_DayTempMin_marginTop = 0x7f0a0093;
    public static final int elem_TextForecastDay_DayTempMin_marginTop_5 = 0x7f0a06ba;
    public static final int elem_TextForecastDay_DayTempMin_marginTop_s2 = 0x7f0a0094;
    public static final int elem_TextForecastDay_DayTempMin_marginTop_s3 = 0x7f0a0095;
    public static final int elem_TextForecastDay_DayTempMin_marginTop_s4 = 0x7f0a0096;
    public static final int elem_TextForecastDay_DayTempMin_marginTop_s5 = 0x7f0a0097;
    /**
     * paddingLeft base 0x0098 is DayTempMax_paddingLeft (0x0084) plus 0x14, twenty, because four
     * five-value families lie between them.
     */
    public static final int elem_TextForecastDay_DayTempMin_paddingLeft = 0x7f0a0098;
    public static final int elem_TextForecastDay_DayTempMin_paddingLeft_5 = 0x7f0a06bb;
    public static final int elem_TextForecastDay_DayTempMin_paddingLeft_s2 = 0x7f0a0099;
    public static final int elem_TextForecastDay_DayTempMin_paddingLeft_s3 = 0x7f0a009a;
    public static final int elem_TextForecastDay_DayTempMin_paddingLeft_s4 = 0x7f0a009b;
    public static final int elem_TextForecastDay_DayTempMin_paddingLeft_s5 = 0x7f0a009c;
    public static final int elem_TextForecastDay_DayTempMin_textSize = 0x7f0a009d;
    public static final int elem_TextForecastDay_DayTempMin_textSize_5 = 0x7f0a06bc;
    public static final int elem_TextForecastDay_DayTempMin_textSize_s2 = 0x7f0a009e;
    public static final int elem_TextForecastDay_DayTempMin_textSize_s3 = 0x7f0a009f;
    public static final int elem_TextForecastDay_DayTempMin_textSize_s4 = 0x7f0a00a0;
    public static final int elem_TextForecastDay_DayTempMin_textSize_s5 = 0x7f0a00a1;
    /**
     * width base 0x00a2 with s2 to s5 0x00a3 to 0x00a6 and _5 0x06bd, closing the DayTempMin
     * families.
     */
    public static final int elem_TextForecastDay_DayTempMin_width = 0x7f0a00a2;
    public static final int elem_TextForecastDay_DayTempMin_width_5 = 0x7f0a06bd;
    public static final int elem_TextForecastDay_DayTempMin_width_s2 = 0x7f0a00a3;
    public static final int elem_TextForecastDay_DayTempMin_width_s3 = 0x7f0a00a4;
    public static final int elem_TextForecastDay_DayTempMin_width_s4 = 0x7f0a00a5;
    public static final int elem_TextForecastDay_DayTempMin_width_s5 = 0x7f0a00a6;
    /**
     * WeekDayName has two families, marginTop at 0x00a7 and textSize at 0x00ac, with _5 values
     * 0x06be and 0x06bf. "WeekDayName" sorts after "DayTempMin" because 'W' follows 'D'.
     */
    public static final int elem_TextForecastDay_WeekDayName_marginTop = 0x7f0a00a7;
    public static final int elem_TextForecastDay_WeekDayName_marginTop_5 = 0x7f0a06be;
    public static final int elem_TextForecastDay_WeekDayName_marginTop_s2 = 0x7f0a00a8;
    public static final int elem_TextForecastDay_WeekDayName_marginTop_s3 = 0x7f0a00a9;
    public static final int elem_TextForecastDay_WeekDayName_marginTop_s4 = 0x7f0a00aa;
    public static final int elem_TextForecastDay_WeekDayName_marginTop_s5 = 0x7f0a00ab;
    public static final int elem_TextForecastDay_WeekDayName_textSize = 0x7f0a00ac;
    public static final int elem_TextForecastDay_WeekDayName_textSize_5 = 0x7f0a06bf;
    public static final int elem_TextForecastDay_WeekDayName_textSize_s2 = 0x7f0a00ad;
    public static final int elem_TextForecastDay_WeekDayName_textSize_s3 = 0x7f0a00ae;
    public static final int elem_TextForecastDay_WeekDayName_textSize_s4 = 0x7f0a00af;
    public static final int elem_TextForecastDay_WeekDayName_textSize_s5 = 0x7f0a00b0;
    /**
     * The bare height (0x00b1) and width (0x00b6) families come after WeekDayName: their names
     * continue with lowercase 'h' and 'w', and lowercase letters sort after every uppercase
     * letter. Their _5 values are 0x06c0 and 0x06c1.
     */
    public static final int elem_TextForecastDay_height = 0x7f0a00b1;
    public static final int elem_TextForecastDay_height_5 = 0x7f0a06c0;
    public static final int elem_TextForecastDay_height_s2 = 0x7f0a00b2;
    public static final int elem_TextForecastDay_height_s3 = 0x7f0a00b3;
    public static final int elem_TextForecastDay_height_s4 = 0x7f0a00b4;
    public static final int elem_TextForecastDay_height_s5 = 0x7f0a00b5;
    /**
     * width's s5 at 0x00ba ends the elem_TextForecastDay families. They used 0x0070 to 0x00ba,
     * seventy-five values for fifteen families, and their _5 values 0x06b3 to 0x06c1.
     */
    public static final int elem_TextForecastDay_width = 0x7f0a00b6;
    public static final int elem_TextForecastDay_width_5 = 0x7f0a06c1;
    public static final int elem_TextForecastDay_width_s2 = 0x7f0a00b7;
    public static final int elem_TextForecastDay_width_s3 = 0x7f0a00b8;
    public static final int elem_TextForecastDay_width_s4 = 0x7f0a00b9;
    public static final int elem_TextForecastDay_width_s5 = 0x7f0a00ba;
    /**
     * elem_TextForecastHour has five families: HourTemp_textSize 0x00bb, HourTime_marginTop
     * 0x00c0, HourTime_textSize 0x00c5, height 0x00ca and width 0x00cf. "HourTemp" sorts before
     * "HourTime" because 'e' precedes 'i'. Their _5 values continue the high run at 0x06c2 to
     * 0x06c6.
     */
    public static final int elem_TextForecastHour_HourTemp_textSize = 0x7f0a00bb;
    public static final int elem_TextForecastHour_HourTemp_textSize_5 = 0x7f0a06c2;
    public static final int elem_TextForecastHour_HourTemp_textSize_s2 = 0x7f0a00bc;
    public static final int elem_TextForecastHour_HourTemp_textSize_s3 = 0x7f0a00bd;
    public static final int elem_TextForecastHour_HourTemp_textSize_s4 = 0x7f0a00be;
    public static final int elem_TextForecastHour_HourTemp_textSize_s5 = 0x7f0a00bf;
    public static final int elem_TextForecastHour_HourTime_marginTop = 0x7f0a00c0;
    public static final int elem_TextForecastHour_HourTime_marginTop_5 = 0x7f0a06c3;
    public static final int elem_TextForecastHour_HourTime_marginTop_s2 = 0x7f0a00c1;
    public static final int elem_TextForecastHour_HourTime_marginTop_s3 = 0x7f0a00c2;
    public static final int elem_TextForecastHour_HourTime_marginTop_s4 = 0x7f0a00c3;
    public static final int elem_TextForecastHour_HourTime_marginTop_s5 = 0x7f0a00c4;
    /**
     * HourTime_textSize base 0x00c5 is five above HourTime_marginTop's base 0x00c0, and its _5
     * 0x06c4 is one above 0x06c3.
     */
    public static final int elem_TextForecastHour_HourTime_textSize = 0x7f0a00c5;
    public static final int elem_TextForecastHour_HourTime_textSize_5 = 0x7f0a06c4;
    public static final int elem_TextForecastHour_HourTime_textSize_s2 = 0x7f0a00c6;
    public static final int elem_TextForecastHour_HourTime_textSize_s3 = 0x7f0a00c7;
    public static final int elem_TextForecastHour_HourTime_textSize_s4 = 0x7f0a00c8;
    public static final int elem_TextForecastHour_HourTime_textSize_s5 = 0x7f0a00c9;
    public static final int elem_TextForecastHour_height = 0x7f0a00ca;
    public static final int elem_TextForecastHour_height_5 = 0x7f0a06c5;
    public static final int elem_TextForecastHour_height_s2 = 0x7f0a00cb;
    public static final int elem_TextForecastHour_height_s3 = 0x7f0a00cc;
    public static final int elem_TextForecastHour_height_s4 = 0x7f0a00cd;
    public static final int elem_TextForecastHour_height_s5 = 0x7f0a00ce;
    /**
     * width base 0x00cf, s2 to s5 0x00d0 to 0x00d3, and _5 0x06c6, the last elem_TextForecastHour
     * value.
     */
    public static final int elem_TextForecastHour_width = 0x7f0a00cf;
    public static final int elem_TextForecastHour_width_5 = 0x7f0a06c6;
    public static final int elem_TextForecastHour_width_s2 = 0x7f0a00d0;
    public static final int elem_TextForecastHour_width_s3 = 0x7f0a00d1;
    public static final int elem_TextForecastHour_width_s4 = 0x7f0a00d2;
    public static final int elem_TextForecastHour_width_s5 = 0x7f0a00d3;
    /**
     * elem_TextWeatherParam has two families, textSize at 0x00d4 and textSpacing at 0x00d9;
     * "textSi" sorts before "textSp". Their _5 values 0x06c7 and 0x06c8 end the elem_Text _5
     * values.
     */
    public static final int elem_TextWeatherParam_textSize = 0x7f0a00d4;
    public static final int elem_TextWeatherParam_textSize_5 = 0x7f0a06c7;
    public static final int elem_TextWeatherParam_textSize_s2 = 0x7f0a00d5;
    public static final int elem_TextWeatherParam_textSize_s3 = 0x7f0a00d6;
    public static final int elem_TextWeatherParam_textSize_s4 = 0x7f0a00d7;
    public static final int elem_TextWeatherParam_textSize_s5 = 0x7f0a00d8;
    public static final int elem_TextWeatherParam_textSpacing = 0x7f0a00d9;
    public static final int elem_TextWeatherParam_textSpacing_5 = 0x7f0a06c8;
    public static final int elem_TextWeatherParam_textSpacing_s2 = 0x7f0a00da;
    public static final int elem_TextWeatherParam_textSpacing_s3 = 0x7f0a00db;
    public static final int elem_TextWeatherParam_textSpacing_s4 = 0x7f0a00dc;
    public static final int elem_TextWeatherParam_textSpacing_s5 = 0x7f0a00dd;
    /**
     * The elem_WidgetForecastDay families start here. CenterImage_height is 0x00de to 0x00e2 with
     * _5 0x06c9, and CenterImage_marginBottom is 0x00e3 to 0x00e7 with _5 0x06ca, so the high run
     * passes straight from the elem_Text _5 values into the elem_Widget ones.
     */
    public static final int elem_WidgetForecastDay_CenterImage_height = 0x7f0a00de;
    public static final int elem_WidgetForecastDay_CenterImage_height_5 = 0x7f0a06c9;
    public static final int elem_WidgetForecastDay_CenterImage_height_s2 = 0x7f0a00df;
    public static final int elem_WidgetForecastDay_CenterImage_height_s3 = 0x7f0a00e0;
    public static final int elem_WidgetForecastDay_CenterImage_height_s4 = 0x7f0a00e1;
    public static final int elem_WidgetForecastDay_CenterImage_height_s5 = 0x7f0a00e2;
    public static final int elem_WidgetForecastDay_CenterImage_marginBottom = 0x7f0a00e3;
    public static final int elem_WidgetForecastDay_CenterImage_marginBottom_5 = 0x7f0a06ca;
    public static final int elem_WidgetForecastDay_CenterImage_marginBottom_s2 = 0x7f0a00e4;
    public static final int elem_WidgetForecastDay_CenterImage_marginBottom_s3 = 0x7f0a00e5;
    public static final int elem_WidgetForecastDay_CenterImage_marginBottom_s4 = 0x7f0a00e6;
    public static final int elem_WidgetForecastDay_CenterImage_marginBottom_s5 = 0x7f0a00e7;
    /**
     * CenterImage_width's base, 0x00e8, is the last hexadecimal value in this stretch. Its s2 to
     * s5 appear much later in decimal as 2131362025 to 2131362028, which are 0x00e9 to 0x00ec, and
     * its _5 as 2131363531 = 0x06cb. The family is split across the file but stays consecutive in
     * value.
     */
    public static final int elem_WidgetForecastDay_CenterImage_width = 0x7f0a00e8;
	// gridX constants
	public static final int grid_1 = 2131362160;
	/**
	 * grid_2 is 2131362170 − 2131361792 = 378 = 0x017a, ten above grid_1, because grid_10 through
	 * grid_18 sort between "grid_1" and "grid_2".
	 */
	public static final int grid_2 = 2131362170;
	/**
	 * grid_3 is 0x017f. grid_20, grid_26, grid_27 and grid_28 (0x017b to 0x017e) sort between
	 * "grid_2" and "grid_3".
	 */
	public static final int grid_3 = 2131362175;
	/**
	 * grid_4 is 0x0180. grid_43 to grid_46 follow it at 0x0181 to 0x0184 before grid_5 at 0x0185.
	 */
	public static final int grid_4 = 2131362176;
	/**
	 * grid_5 is 2131362181 = 0x0185. grid_55, grid_57 and grid_58 take 0x0186 to 0x0188 after it,
	 * so grid_6 lands at 0x0189.
	 */
	public static final int grid_5 = 2131362181;
	public static final int grid_6 = 2131362185;
	/**
	 * grid_7, grid_8 and grid_9 are 0x018a, 0x018b and 0x018c, consecutive because no other grid
	 * name sorts between them.
	 */
	public static final int grid_7 = 2131362186;
	public static final int grid_8 = 2131362187;
	public static final int grid_9 = 2131362188;
	/**
	 * grid_10 is 0x0171, one above grid_1. Every grid_1N name up to grid_18 keeps adding one,
	 * ending at 0x0179.
	 */
	public static final int grid_10 = 2131362161;
	public static final int grid_11 = 2131362162;
	public static final int grid_12 = 2131362163;
	public static final int grid_13 = 2131362164;
	public static final int grid_14 = 2131362165;
	public static final int grid_15 = 2131362166;
	public static final int grid_16 = 2131362167;
	public static final int grid_17 = 2131362168;
	public static final int grid_18 = 2131362169;
	/**
	 * grid_20 is 0x017b, one above grid_2 (0x017a), for the same prefix reason that places grid_10
	 * right after grid_1.
	 */
	public static final int grid_20 = 2131362171;
	public static final int grid_26 = 2131362172;
	/**
	 * grid_90 is declared between grid_26 and grid_27 but holds 2131362189 = 0x018d, the highest
	 * grid value. The next number, 0x018e, belongs to header_Height.
	 */
	public static final int grid_90 = 2131362189;
	public static final int grid_27 = 2131362173;
	public static final int grid_28 = 2131362174;
	/**
	 * grid_43 to grid_46 are 0x0181 to 0x0184 and fill the space between grid_4 (0x0180) and
	 * grid_5 (0x0185).
	 */
	public static final int grid_43 = 2131362177;
	public static final int grid_44 = 2131362178;
	public static final int grid_45 = 2131362179;
	public static final int grid_46 = 2131362180;
	/**
	 * grid_55, grid_57 and grid_58 are 0x0186, 0x0187 and 0x0188. grid_58 is the last grid value
	 * below grid_6 (0x0189).
	 */
	public static final int grid_55 = 2131362182;
	public static final int grid_57 = 2131362183;
	public static final int grid_58 = 2131362184;

	// header and page indicator
	public static final int header_TextSize = 2131362195; 
	/**
	 * header_Height is 2131362190 = 0x018e, directly above grid_90 (0x018d).
	 */
	public static final int header_Height = 2131362190; 
	/**
	 * header_help_height is 2131362200 = 0x0198. It follows header_TextSize_s5 (0x0197) because
	 * lowercase 'h' sorts after uppercase 'T'. It has no suffix variants, so the next value,
	 * 0x0199, starts the forecast pager.
	 */
	public static final int header_help_height = 2131362200; 
	/**
	 * PageIndicator paddingLeft is 2131362233 = 0x01b9 and paddingRight is 2131362238 = 0x01be.
	 * marginBottom, declared after them, has the lower value 2131362228 = 0x01b4, because
	 * "marginBottom" sorts before "padding".
	 */
	public static final int layout_Text_PageIndicator_paddingLeft = 2131362233;
	public static final int layout_Text_PageIndicator_paddingRight = 2131362238;
	/**
	 * marginBottom's s2 to s5 are 0x01b5 to 0x01b8, declared further down in the S2 to S5 blocks
	 * rather than next to the base.
	 */
	public static final int layout_Text_PageIndicator_marginBottom = 2131362228;
	
	// forecast pager
	public static final int layout_Text_ForecastPager_width = 2131362223;
	/**
	 * height is 2131362201 = 0x0199, the first value after header_help_height. Its s2 to s5 are
	 * 0x019a to 0x019d.
	 */
	public static final int layout_Text_ForecastPager_height = 2131362201;
	public static final int layout_Text_ForecastPager_marginLeft = 2131362206;
	public static final int layout_Text_ForecastPager_paddingLeft = 2131362211;
	public static final int layout_Text_ForecastPager_paddingRight = 2131362216;
	/**
	 * paddingRightEx is 2131363487 = 0x069f, far from the other pager values. It sits directly
	 * below clock_h_b at 0x06a0, so it belongs to the high run rather than the 0x01a8 family.
	 */
	public static final int layout_Text_ForecastPager_paddingRightEx = 2131363487;

	// header, page indicator and forecast pager S2
	public static final int header_TextSize_s2 = 2131362196;
	public static final int header_Height_s2 = 2131362191;
	/**
	 * PageIndicator paddingLeft_s2 = 0x01ba and paddingRight_s2 = 0x01bf, each one above their
	 * bases 0x01b9 and 0x01be.
	 */
	public static final int layout_Text_PageIndicator_paddingLeft_s2 = 2131362234;
	public static final int layout_Text_PageIndicator_paddingRight_s2 = 2131362239;
	public static final int layout_Text_PageIndicator_marginBottom_s2 = 2131362229;
	/**
	 * ForecastPager width_s2 is 2131362224 = 0x01b0, one above width at 0x01af.
	 */
	public static final int layout_Text_ForecastPager_width_s2 = 2131362224;
	public static final int layout_Text_ForecastPager_height_s2 = 2131362202;
	public static final int layout_Text_ForecastPager_marginLeft_s2 = 2131362207;
	public static final int layout_Text_ForecastPager_paddingLeft_s2 = 2131362212;
	/**
	 * paddingRight_s2 is 2131362219 = 0x01ab, three above paddingRight (0x01a8) rather than one.
	 * paddingRightEx_s4 (0x01a9) and paddingRightEx_s5 (0x01aa) sort between them because 'E'
	 * precedes '_'.
	 */
	public static final int layout_Text_ForecastPager_paddingRight_s2 = 2131362219;

	// header, page indicator and forecast pager S3
	public static final int header_TextSize_s3 = 2131362197;
	public static final int header_Height_s3 = 2131362192;
	public static final int layout_Text_PageIndicator_paddingLeft_s3 = 2131362235;
	public static final int layout_Text_PageIndicator_paddingRight_s3 = 2131362240;
	public static final int layout_Text_PageIndicator_marginBottom_s3 = 2131362230;
	public static final int layout_Text_ForecastPager_width_s3 = 2131362225;
	public static final int layout_Text_ForecastPager_height_s3 = 2131362203;
	public static final int layout_Text_ForecastPager_marginLeft_s3 = 2131362208;
	public static final int layout_Text_ForecastPager_paddingLeft_s3 = 2131362213;
	/**
	 * paddingRight_s3 is 2131362220 = 0x01ac, base plus four, for the same Ex-sorting reason as
	 * the s2 value.
	 */
	public static final int layout_Text_ForecastPager_paddingRight_s3 = 2131362220;

	// header, page indicator and forecast pager S4
	public static final int header_TextSize_s4 = 2131362198;
	public static final int header_Height_s4 = 2131362193;
	public static final int layout_Text_PageIndicator_paddingLeft_s4 = 2131362236;
	public static final int layout_Text_PageIndicator_paddingRight_s4 = 2131362241;
	public static final int layout_Text_PageIndicator_marginBottom_s4 = 2131362231;
	public static final int layout_Text_ForecastPager_width_s4 = 2131362226;
	public static final int layout_Text_ForecastPager_height_s4 = 2131362204;
	public static final int layout_Text_ForecastPager_marginLeft_s4 = 2131362209;
	public static final int layout_Text_ForecastPager_paddingLeft_s4 = 2131362214;
	/**
	 * paddingRight_s4 is 2131362221 = 0x01ad, five above its base 0x01a8.
	 */
	public static final int layout_Text_ForecastPager_paddingRight_s4 = 2131362221;
	/**
	 * paddingRightEx_s4 is 2131362217 = 0x01a9, the number directly after paddingRight's base. Its
	 * own base, paddingRightEx, is 0x069f.
	 */
	public static final int layout_Text_ForecastPager_paddingRightEx_s4 = 2131362217;

	// header, page indicator and forecast pager S5
	public static final int header_TextSize_s5 = 2131362199;
	public static final int header_Height_s5 = 2131362194;
	public static final int layout_Text_PageIndicator_paddingLeft_s5 = 2131362237;
	/**
	 * marginBottom_s5 is 2131362232 = 0x01b8. The matching paddingRight_s5 for the page indicator
	 * is declared much later, in hex, as 0x7f0a01c2.
	 */
	public static final int layout_Text_PageIndicator_marginBottom_s5 = 2131362232;
	public static final int layout_Text_ForecastPager_width_s5 = 2131362227;
	public static final int layout_Text_ForecastPager_height_s5 = 2131362205;
	public static final int layout_Text_ForecastPager_marginLeft_s5 = 2131362210;
	public static final int layout_Text_ForecastPager_paddingLeft_s5 = 2131362215;
	/**
	 * paddingRight_s5 is 2131362222 = 0x01ae, ending the paddingRight numbers just before width's
	 * base at 0x01af.
	 */
	public static final int layout_Text_ForecastPager_paddingRight_s5 = 2131362222;
	/**
	 * paddingRightEx_s5 is 2131362218 = 0x01aa, one above paddingRightEx_s4 (0x01a9).
	 */
	public static final int layout_Text_ForecastPager_paddingRightEx_s5 = 2131362218;

	// Weather Param Widget
	public static final int elem_WidgetWeatherParam_Name_textSize = 2131362125;
	public static final int elem_WidgetWeatherParam_Unit_textSize = 2131362135;
	public static final int elem_WidgetWeatherParam_Value_textSize = 2131362145;
	/**
	 * Unit_marginTop is 2131362130 = 0x0152, five below Unit_textSize (0x0157) although it is
	 * declared after it. "marginTop" sorts before "textSize".
	 */
	public static final int elem_WidgetWeatherParam_Unit_marginTop = 2131362130;
	public static final int elem_WidgetWeatherParam_Value_marginTop = 2131362140;
	/**
	 * width is 2131362155 = 0x016b and height is 2131362150 = 0x0166. Lowercase "height" and
	 * "width" sort after the uppercase Name, Unit and Value names.
	 */
	public static final int elem_WidgetWeatherParam_width = 2131362155;
	public static final int elem_WidgetWeatherParam_height = 2131362150;
	// Weather Param Widget S2
	public static final int elem_WidgetWeatherParam_Name_textSize_s2 = 2131362126;
	public static final int elem_WidgetWeatherParam_Unit_textSize_s2 = 2131362136;
	public static final int elem_WidgetWeatherParam_Value_textSize_s2 = 2131362146;
	public static final int elem_WidgetWeatherParam_Unit_marginTop_s2 = 2131362131;
	public static final int elem_WidgetWeatherParam_Value_marginTop_s2 = 2131362141;
	public static final int elem_WidgetWeatherParam_width_s2 = 2131362156;
	public static final int elem_WidgetWeatherParam_height_s2 = 2131362151;
	// Weather Param Widget S3
	public static final int elem_WidgetWeatherParam_Name_textSize_s3 = 2131362127;
	public static final int elem_WidgetWeatherParam_Unit_textSize_s3 = 2131362137;
	public static final int elem_WidgetWeatherParam_Value_textSize_s3 = 2131362147;
	public static final int elem_WidgetWeatherParam_Unit_marginTop_s3 = 2131362132;
	public static final int elem_WidgetWeatherParam_Value_marginTop_s3 = 2131362142;
	public static final int elem_WidgetWeatherParam_width_s3 = 2131362157;
	public static final int elem_WidgetWeatherParam_height_s3 = 2131362152;
	// Weather Param Widget S4
	public static final int elem_WidgetWeatherParam_Name_textSize_s4 = 2131362128;
	public static final int elem_WidgetWeatherParam_Unit_textSize_s4 = 2131362138;
	public static final int elem_WidgetWeatherParam_Value_textSize_s4 = 2131362148;
	public static final int elem_WidgetWeatherParam_Unit_marginTop_s4 = 2131362133;
	public static final int elem_WidgetWeatherParam_Value_marginTop_s4 = 2131362143;
	public static final int elem_WidgetWeatherParam_width_s4 = 2131362158;
	public static final int elem_WidgetWeatherParam_height_s4 = 2131362153;
	// Weather Param Widget S5
	public static final int elem_WidgetWeatherParam_Name_textSize_s5 = 2131362129;
	public static final int elem_WidgetWeatherParam_Unit_textSize_s5 = 2131362139;
	public static final int elem_WidgetWeatherParam_Value_textSize_s5 = 2131362149;
	public static final int elem_WidgetWeatherParam_Unit_marginTop_s5 = 2131362134;
	public static final int elem_WidgetWeatherParam_Value_marginTop_s5 = 2131362144;
	/**
	 * width_s5 is 2131362159 = 0x016f, the number directly below grid_1 at 0x0170, so the
	 * WeatherParam and grid values are contiguous.
	 */
	public static final int elem_WidgetWeatherParam_width_s5 = 2131362159;
	/**
	 * height_s5 is 2131362154 = 0x016a, one below width's base 0x016b.
	 */
	public static final int elem_WidgetWeatherParam_height_s5 = 2131362154;
		
	// Forecast, Day Widget
	public static final int elem_WidgetForecastDay_WeekDayName_textSize = 2131362074;
	/**
	 * DayTempMax_textSize is 2131362039 = 0x00f7, two families above DayTempMax_marginTop
	 * (0x00ed).
	 */
	public static final int elem_WidgetForecastDay_DayTempMax_textSize = 2131362039;
	public static final int elem_WidgetForecastDay_DayTempMin_textSize = 2131362059;
	public static final int elem_WidgetForecastDay_WeekDayName_marginTop = 2131362069;
	public static final int elem_WidgetForecastDay_DayTempMax_paddingLeft = 2131362034;
	public static final int elem_WidgetForecastDay_DayTempMin_paddingLeft = 2131362054;
	/**
	 * DayTempMax_marginTop is 2131362029 = 0x00ed, directly after CenterImage_width_s5 (0x00ec).
	 * It is the lowest decimal value in this block.
	 */
	public static final int elem_WidgetForecastDay_DayTempMax_marginTop = 2131362029;
	public static final int elem_WidgetForecastDay_DayTempMin_marginTop = 2131362049;
	public static final int elem_WidgetForecastDay_DayTempMax_width = 2131362044;
	public static final int elem_WidgetForecastDay_DayTempMin_width = 2131362064;
	/**
	 * width is 2131362084 = 0x0124 and height, declared after it, is 2131362079 = 0x011f; "height"
	 * sorts before "width".
	 */
	public static final int elem_WidgetForecastDay_width = 2131362084;
	public static final int elem_WidgetForecastDay_height = 2131362079;
		
	// Forecast, Day Widget S2
	public static final int elem_WidgetForecastDay_WeekDayName_textSize_s2 = 2131362075;
	public static final int elem_WidgetForecastDay_DayTempMax_textSize_s2 = 2131362040;
	public static final int elem_WidgetForecastDay_DayTempMin_textSize_s2 = 2131362060;
	public static final int elem_WidgetForecastDay_WeekDayName_marginTop_s2 = 2131362070;
	public static final int elem_WidgetForecastDay_DayTempMax_paddingLeft_s2 = 2131362035;
	public static final int elem_WidgetForecastDay_DayTempMin_paddingLeft_s2 = 2131362055;
	public static final int elem_WidgetForecastDay_DayTempMax_marginTop_s2 = 2131362030;
	public static final int elem_WidgetForecastDay_DayTempMin_marginTop_s2 = 2131362050;
	/**
	 * CenterImage_width_s2 is 2131362025 = 0x00e9, one above the hexadecimal base
	 * elem_WidgetForecastDay_CenterImage_width (0x00e8) declared earlier.
	 */
	public static final int elem_WidgetForecastDay_CenterImage_width_s2 = 2131362025;
	public static final int elem_WidgetForecastDay_DayTempMax_width_s2 = 2131362045;
	public static final int elem_WidgetForecastDay_DayTempMin_width_s2 = 2131362065;
	/**
	 * width_s2 is 2131362085 = 0x0125, one above width at 0x0124, following the base-plus-one
	 * rule.
	 */
	public static final int elem_WidgetForecastDay_width_s2 = 2131362085;
	public static final int elem_WidgetForecastDay_height_s2 = 2131362080;
		
	// Forecast, Day Widget S3
	public static final int elem_WidgetForecastDay_WeekDayName_textSize_s3 = 2131362076;
	public static final int elem_WidgetForecastDay_DayTempMax_textSize_s3 = 2131362041;
	public static final int elem_WidgetForecastDay_DayTempMin_textSize_s3 = 2131362061;
	public static final int elem_WidgetForecastDay_WeekDayName_marginTop_s3 = 2131362071;
	public static final int elem_WidgetForecastDay_DayTempMax_paddingLeft_s3 = 2131362036;
	public static final int elem_WidgetForecastDay_DayTempMin_paddingLeft_s3 = 2131362056;
	public static final int elem_WidgetForecastDay_DayTempMax_marginTop_s3 = 2131362031;
	public static final int elem_WidgetForecastDay_DayTempMin_marginTop_s3 = 2131362051;
	/**
	 * CenterImage_width_s3 is 2131362026 = 0x00ea.
	 */
	public static final int elem_WidgetForecastDay_CenterImage_width_s3 = 2131362026;
	public static final int elem_WidgetForecastDay_DayTempMax_width_s3 = 2131362046;
	public static final int elem_WidgetForecastDay_DayTempMin_width_s3 = 2131362066;
	public static final int elem_WidgetForecastDay_width_s3 = 2131362086;
	public static final int elem_WidgetForecastDay_height_s3 = 2131362081;
		
	// Forecast, Day Widget S4
	public static final int elem_WidgetForecastDay_WeekDayName_textSize_s4 = 2131362077;
	public static final int elem_WidgetForecastDay_DayTempMax_textSize_s4 = 2131362042;
	public static final int elem_WidgetForecastDay_DayTempMin_textSize_s4 = 2131362062;
	public static final int elem_WidgetForecastDay_WeekDayName_marginTop_s4 = 2131362072;
	public static final int elem_WidgetForecastDay_DayTempMax_paddingLeft_s4 = 2131362037;
	public static final int elem_WidgetForecastDay_DayTempMin_paddingLeft_s4 = 2131362057;
	public static final int elem_WidgetForecastDay_DayTempMax_marginTop_s4 = 2131362032;
	public static final int elem_WidgetForecastDay_DayTempMin_marginTop_s4 = 2131362052;
	/**
	 * CenterImage_width_s4 is 2131362027 = 0x00eb.
	 */
	public static final int elem_WidgetForecastDay_CenterImage_width_s4 = 2131362027;
	public static final int elem_WidgetForecastDay_DayTempMax_width_s4 = 2131362047;
	public static final int elem_WidgetForecastDay_DayTempMin_width_s4 = 2131362067;
	public static final int elem_WidgetForecastDay_width_s4 = 2131362087;
	public static final int elem_WidgetForecastDay_height_s4 = 2131362082;
			
	// Forecast, Day Widget S5
	public static final int elem_WidgetForecastDay_WeekDayName_textSize_s5 = 2131362078;
	public static final int elem_WidgetForecastDay_DayTempMax_textSize_s5 = 2131362043;
	public static final int elem_WidgetForecastDay_DayTempMin_textSize_s5 = 2131362063;
	public static final int elem_WidgetForecastDay_WeekDayName_marginTop_s5 = 2131362073;
	public static final int elem_WidgetForecastDay_DayTempMax_paddingLeft_s5 = 2131362038;
	public static final int elem_WidgetForecastDay_DayTempMin_paddingLeft_s5 = 2131362058;
	public static final int elem_WidgetForecastDay_DayTempMax_marginTop_s5 = 2131362033;
	public static final int elem_WidgetForecastDay_DayTempMin_marginTop_s5 = 2131362053;
	/**
	 * CenterImage_width_s5 is 2131362028 = 0x00ec, the last CenterImage value before the
	 * DayTempMax families.
	 */
	public static final int elem_WidgetForecastDay_CenterImage_width_s5 = 2131362028;
	public static final int elem_WidgetForecastDay_DayTempMax_width_s5 = 2131362048;
	public static final int elem_WidgetForecastDay_DayTempMin_width_s5 = 2131362068;
	/**
	 * width_s5 is 2131362088 = 0x0128. HourTemp_textSize of the hour widget takes the next number,
	 * 0x0129.
	 */
	public static final int elem_WidgetForecastDay_width_s5 = 2131362088;
	/**
	 * height_s5 is 2131362083 = 0x0123, one below width's base 0x0124.
	 */
	public static final int elem_WidgetForecastDay_height_s5 = 2131362083;
			
	// Forecast, Hour Widget
	public static final int elem_WidgetForecastHour_HourTime_textSize = 2131362099;
	public static final int elem_WidgetForecastHour_HourTemp_textSize = 2131362089;
	public static final int elem_WidgetForecastHour_HourTime_marginTop = 2131362094;
	/**
	 * Image_marginTop is 2131362107 = 0x013b. It follows Image_height_s2 to s4 (0x0138 to 0x013a)
	 * because "Image_height" sorts before "Image_marginTop".
	 */
	public static final int elem_WidgetForecastHour_Image_marginTop = 2131362107;
	/**
	 * width is 2131362120 = 0x0148 and height is 2131362115 = 0x0143. The five numbers between
	 * them are height and its s2 to s5.
	 */
	public static final int elem_WidgetForecastHour_width = 2131362120;
	public static final int elem_WidgetForecastHour_height = 2131362115;
		
	// Forecast, Hour Widget S2
	public static final int elem_WidgetForecastHour_HourTime_textSize_s2 = 2131362100;
	public static final int elem_WidgetForecastHour_HourTemp_textSize_s2 = 2131362090;
	public static final int elem_WidgetForecastHour_HourTime_marginTop_s2 = 2131362095;
	public static final int elem_WidgetForecastHour_Image_marginTop_s2 = 2131362108;
	/**
	 * Image_height_s2 is 2131362104 = 0x0138. The Image_height values in this class are s2, s3 and
	 * s4 at 0x0138 to 0x013a, so Image_marginTop starts three numbers later rather than five.
	 */
	public static final int elem_WidgetForecastHour_Image_height_s2 = 2131362104;
	/**
	 * Image_width_s2 is 2131362112 = 0x0140. Image_width's s2 to s4 take 0x0140 to 0x0142, so
	 * height's base lands at 0x0143.
	 */
	public static final int elem_WidgetForecastHour_Image_width_s2 = 2131362112;
	public static final int elem_WidgetForecastHour_width_s2 = 2131362121;
	public static final int elem_WidgetForecastHour_height_s2 = 2131362116;
		
	// Forecast, Hour Widget S3
	public static final int elem_WidgetForecastHour_HourTime_textSize_s3 = 2131362101;
	public static final int elem_WidgetForecastHour_HourTemp_textSize_s3 = 2131362091;
	public static final int elem_WidgetForecastHour_HourTime_marginTop_s3 = 2131362096;
	public static final int elem_WidgetForecastHour_Image_marginTop_s3 = 2131362109;
	/**
	 * Image_height_s3 is 0x0139 and Image_width_s3 is 2131362113 = 0x0141.
	 */
	public static final int elem_WidgetForecastHour_Image_height_s3 = 2131362105;
	public static final int elem_WidgetForecastHour_Image_width_s3 = 2131362113;
	public static final int elem_WidgetForecastHour_width_s3 = 2131362122;
	public static final int elem_WidgetForecastHour_height_s3 = 2131362117;
		
	// Forecast, Hour Widget S4
	public static final int elem_WidgetForecastHour_HourTime_textSize_s4 = 2131362102;
	public static final int elem_WidgetForecastHour_HourTemp_textSize_s4 = 2131362092;
	public static final int elem_WidgetForecastHour_HourTime_marginTop_s4 = 2131362097;
	public static final int elem_WidgetForecastHour_Image_marginTop_s4 = 2131362110;
	/**
	 * Image_height_s4 is 2131362106 = 0x013a, one below Image_marginTop's base 0x013b.
	 */
	public static final int elem_WidgetForecastHour_Image_height_s4 = 2131362106;
	/**
	 * Image_width_s4 is 2131362114 = 0x0142, one below height's base 0x0143.
	 */
	public static final int elem_WidgetForecastHour_Image_width_s4 = 2131362114;
	public static final int elem_WidgetForecastHour_width_s4 = 2131362123;
	public static final int elem_WidgetForecastHour_height_s4 = 2131362118;
			
	// Forecast, Hour Widget S5
	public static final int elem_WidgetForecastHour_HourTime_textSize_s5 = 2131362103;
	public static final int elem_WidgetForecastHour_HourTemp_textSize_s5 = 2131362093;
	public static final int elem_WidgetForecastHour_HourTime_marginTop_s5 = 2131362098;
	public static final int elem_WidgetForecastHour_Image_marginTop_s5 = 2131362111;
	/**
	 * height_s5 is 2131362119 = 0x0147, one below width's base 0x0148.
	 */
	public static final int elem_WidgetForecastHour_height_s5 = 2131362119;
	/**
	 * width_s5 is 2131362124 = 0x014c, directly below Name_textSize of the WeatherParam widget
	 * (0x014d). Together the decimal blocks fill 0x00e9 to 0x01c2 without gaps.
	 */
	public static final int elem_WidgetForecastHour_width_s5 = 2131362124;
							
	//--- _5 variants
	public static final int header_TextSize_5 = 2131363558;
	/**
	 * header_Height_5 is 2131363557 = 0x06e5, one below header_TextSize_5 because "Height" sorts
	 * before "TextSize".
	 */
	public static final int header_Height_5 = 2131363557; 
	/**
	 * PageIndicator paddingLeft_5 is 2131363566 = 0x06ee and paddingRight_5 is 0x06ef. The next
	 * number, 0x06f0, is layout_Text_PageIndicator_paddingTop_5 written in hex further down.
	 */
	public static final int layout_Text_PageIndicator_paddingLeft_5 = 2131363566;
	public static final int layout_Text_PageIndicator_paddingRight_5 = 2131363567;
	public static final int layout_Text_PageIndicator_marginBottom_5 = 2131363565;
	/**
	 * ForecastPager width_5 is 2131363564 = 0x06ec, the last pager _5 value.
	 */
	public static final int layout_Text_ForecastPager_width_5 = 2131363564;
	/**
	 * ForecastPager height_5 is 2131363559 = 0x06e7, one above header_TextSize_5.
	 */
	public static final int layout_Text_ForecastPager_height_5 = 2131363559;
	public static final int layout_Text_ForecastPager_marginLeft_5 = 2131363560;
	public static final int layout_Text_ForecastPager_paddingLeft_5 = 2131363561;
	/**
	 * paddingRight_5 is 2131363563 = 0x06eb, one above paddingRightEx_5, because
	 * "paddingRightEx_5" sorts before "paddingRight_5" ('E' < '_').
	 */
	public static final int layout_Text_ForecastPager_paddingRight_5 = 2131363563;
	/**
	 * paddingRightEx_5 is 2131363562 = 0x06ea, far from paddingRightEx (0x069f): a _5 value is
	 * never the base plus a fixed amount.
	 */
	public static final int layout_Text_ForecastPager_paddingRightEx_5 = 2131363562;
	
	// Weather Param Widget
	public static final int elem_WidgetWeatherParam_Name_textSize_5 = 2131363550;
	public static final int elem_WidgetWeatherParam_Unit_textSize_5 = 2131363552;
	public static final int elem_WidgetWeatherParam_Value_textSize_5 = 2131363554;
	public static final int elem_WidgetWeatherParam_Unit_marginTop_5 = 2131363551;
	public static final int elem_WidgetWeatherParam_Value_marginTop_5 = 2131363553;
	/**
	 * width_5 is 2131363556 = 0x06e4 and height_5 is 0x06e3, the last two WeatherParam _5 values
	 * before header_Height_5.
	 */
	public static final int elem_WidgetWeatherParam_width_5 = 2131363556;
	public static final int elem_WidgetWeatherParam_height_5 = 2131363555;
			
	// Forecast, Day Widget
	public static final int elem_WidgetForecastDay_WeekDayName_textSize_5 = 2131363541;
	/**
	 * DayTempMax_textSize_5 is 2131363534 = 0x06ce, three above CenterImage_width_5.
	 */
	public static final int elem_WidgetForecastDay_DayTempMax_textSize_5 = 2131363534;
	public static final int elem_WidgetForecastDay_DayTempMin_textSize_5 = 2131363538;
	public static final int elem_WidgetForecastDay_WeekDayName_marginTop_5 = 2131363540;
	public static final int elem_WidgetForecastDay_DayTempMax_paddingLeft_5 = 2131363533;
	public static final int elem_WidgetForecastDay_DayTempMin_paddingLeft_5 = 2131363537;
	public static final int elem_WidgetForecastDay_DayTempMax_marginTop_5 = 2131363532;
	public static final int elem_WidgetForecastDay_DayTempMin_marginTop_5 = 2131363536;
	/**
	 * CenterImage_width_5 is 2131363531 = 0x06cb, directly after the hex
	 * elem_WidgetForecastDay_CenterImage_marginBottom_5 (0x06ca).
	 */
	public static final int elem_WidgetForecastDay_CenterImage_width_5 = 2131363531;
	public static final int elem_WidgetForecastDay_DayTempMax_width_5 = 2131363535;
	public static final int elem_WidgetForecastDay_DayTempMin_width_5 = 2131363539;
	/**
	 * width_5 is 2131363543 = 0x06d7 and height_5 is 0x06d6.
	 */
	public static final int elem_WidgetForecastDay_width_5 = 2131363543;
	public static final int elem_WidgetForecastDay_height_5 = 2131363542;
						
	// Forecast, Hour Widget
	public static final int elem_WidgetForecastHour_HourTime_textSize_5 = 2131363546;
	public static final int elem_WidgetForecastHour_HourTemp_textSize_5 = 2131363544;
	public static final int elem_WidgetForecastHour_HourTime_marginTop_5 = 2131363545;
	/**
	 * Image_marginTop_5 is 2131363547 = 0x06db. No Image_height or Image_width _5 values sit
	 * between it and height_5.
	 */
	public static final int elem_WidgetForecastHour_Image_marginTop_5 = 2131363547;
	public static final int elem_WidgetForecastHour_width_5 = 2131363549;
	/**
	 * height_5 is 2131363548 = 0x06dc, and width_5 above it is 0x06dd.
	 */
	public static final int elem_WidgetForecastHour_height_5 = 2131363548;
	  /**
	   * Written in hex, 0x7f0a01c2 equals 2131362242, one above paddingRight_s4 (2131362241). The
	   * page indicator's paddingRight family is therefore consecutive even though its last member
	   * uses the other notation.
	   */
	  public static final int layout_Text_PageIndicator_paddingRight_s5=0x7f0a01c2;
	    /**
	     * paddingTop's base is 0x01c3, directly after the paddingRight family. Its s2 to s5 are
	     * 0x01c4 to 0x01c7, and its _5 0x06f0 is one above PageIndicator paddingRight_5 (0x06ef).
	     */
	    public static final int layout_Text_PageIndicator_paddingTop=0x7f0a01c3;
	    public static final int layout_Text_PageIndicator_paddingTop_5=0x7f0a06f0;
	    public static final int layout_Text_PageIndicator_paddingTop_s2=0x7f0a01c4;
	    public static final int layout_Text_PageIndicator_paddingTop_s3=0x7f0a01c5;
	    public static final int layout_Text_PageIndicator_paddingTop_s4=0x7f0a01c6;
	    public static final int layout_Text_PageIndicator_paddingTop_s5=0x7f0a01c7;
	    /**
	     * UpperFrame_marginTop takes 0x01c8 to 0x01cc with _5 0x06f1. From here on, each new
	     * family adds five to the low base and one to the _5 value.
	     */
	    public static final int layout_Text_UpperFrame_marginTop=0x7f0a01c8;
	    public static final int layout_Text_UpperFrame_marginTop_5=0x7f0a06f1;
	    public static final int layout_Text_UpperFrame_marginTop_s2=0x7f0a01c9;
	    public static final int layout_Text_UpperFrame_marginTop_s3=0x7f0a01ca;
	    public static final int layout_Text_UpperFrame_marginTop_s4=0x7f0a01cb;
	    public static final int layout_Text_UpperFrame_marginTop_s5=0x7f0a01cc;
	    /**
	     * WidgetCurrent_marginTop takes 0x01cd to 0x01d1, with _5 0x06f2.
	     */
	    public static final int layout_WidgetCurrent_marginTop=0x7f0a01cd;
	    public static final int layout_WidgetCurrent_marginTop_5=0x7f0a06f2;
	    public static final int layout_WidgetCurrent_marginTop_s2=0x7f0a01ce;
	    public static final int layout_WidgetCurrent_marginTop_s3=0x7f0a01cf;
	    public static final int layout_WidgetCurrent_marginTop_s4=0x7f0a01d0;
	    public static final int layout_WidgetCurrent_marginTop_s5=0x7f0a01d1;
	    /**
	     * The WidgetFull_ForecastPager families are height 0x01d2, marginBottom 0x01d7,
	     * paddingLeft 0x01dc, paddingRight 0x01e1 and width 0x01e6. Their _5 values are 0x06f3 to
	     * 0x06f7, in the same order.
	     */
	    public static final int layout_WidgetFull_ForecastPager_height=0x7f0a01d2;
	    public static final int layout_WidgetFull_ForecastPager_height_5=0x7f0a06f3;
	    public static final int layout_WidgetFull_ForecastPager_height_s2=0x7f0a01d3;
	    public static final int layout_WidgetFull_ForecastPager_height_s3=0x7f0a01d4;
	    public static final int layout_WidgetFull_ForecastPager_height_s4=0x7f0a01d5;
	    public static final int layout_WidgetFull_ForecastPager_height_s5=0x7f0a01d6;
	    public static final int layout_WidgetFull_ForecastPager_marginBottom=0x7f0a01d7;
	    public static final int layout_WidgetFull_ForecastPager_marginBottom_5=0x7f0a06f4;
	    public static final int layout_WidgetFull_ForecastPager_marginBottom_s2=0x7f0a01d8;
	    public static final int layout_WidgetFull_ForecastPager_marginBottom_s3=0x7f0a01d9;
	    public static final int layout_WidgetFull_ForecastPager_marginBottom_s4=0x7f0a01da;
	    public static final int layout_WidgetFull_ForecastPager_marginBottom_s5=0x7f0a01db;
	    /**
	     * paddingLeft base 0x01dc is ten above height's base 0x01d2, because marginBottom's five
	     * values come between them.
	     */
	    public static final int layout_WidgetFull_ForecastPager_paddingLeft=0x7f0a01dc;
	    public static final int layout_WidgetFull_ForecastPager_paddingLeft_5=0x7f0a06f5;
	    public static final int layout_WidgetFull_ForecastPager_paddingLeft_s2=0x7f0a01dd;
	    public static final int layout_WidgetFull_ForecastPager_paddingLeft_s3=0x7f0a01de;
	    public static final int layout_WidgetFull_ForecastPager_paddingLeft_s4=0x7f0a01df;
	    public static final int layout_WidgetFull_ForecastPager_paddingLeft_s5=0x7f0a01e0;
	    public static final int layout_WidgetFull_ForecastPager_paddingRight=0x7f0a01e1;
	    public static final int layout_WidgetFull_ForecastPager_paddingRight_5=0x7f0a06f6;
	    public static final int layout_WidgetFull_ForecastPager_paddingRight_s2=0x7f0a01e2;
	    public static final int layout_WidgetFull_ForecastPager_paddingRight_s3=0x7f0a01e3;
	    public static final int layout_WidgetFull_ForecastPager_paddingRight_s4=0x7f0a01e4;
	    public static final int layout_WidgetFull_ForecastPager_paddingRight_s5=0x7f0a01e5;
	    /**
	     * width base 0x01e6, s2 to s5 0x01e7 to 0x01ea, and _5 0x06f7, ending the WidgetFull pager
	     * values.
	     */
	    public static final int layout_WidgetFull_ForecastPager_width=0x7f0a01e6;
	    public static final int layout_WidgetFull_ForecastPager_width_5=0x7f0a06f7;
	    public static final int layout_WidgetFull_ForecastPager_width_s2=0x7f0a01e7;
	    public static final int layout_WidgetFull_ForecastPager_width_s3=0x7f0a01e8;
	    public static final int layout_WidgetFull_ForecastPager_width_s4=0x7f0a01e9;
	    public static final int layout_WidgetFull_ForecastPager_width_s5=0x7f0a01ea;
	    /**
	     * The WidgetFull_PageIndicator families are marginBottom 0x01eb, paddingLeft 0x01f0,
	     * paddingRight 0x01f5 and paddingTop 0x01fa, with _5 values 0x06f8 to 0x06fb.
	     */
	    public static final int layout_WidgetFull_PageIndicator_marginBottom=0x7f0a01eb;
	    public static final int layout_WidgetFull_PageIndicator_marginBottom_5=0x7f0a06f8;
	    public static final int layout_WidgetFull_PageIndicator_marginBottom_s2=0x7f0a01ec;
	    public static final int layout_WidgetFull_PageIndicator_marginBottom_s3=0x7f0a01ed;
	    public static final int layout_WidgetFull_PageIndicator_marginBottom_s4=0x7f0a01ee;
	    public static final int layout_WidgetFull_PageIndicator_marginBottom_s5=0x7f0a01ef;
	    public static final int layout_WidgetFull_PageIndicator_paddingLeft=0x7f0a01f0;
	    public static final int layout_WidgetFull_PageIndicator_paddingLeft_5=0x7f0a06f9;
	    public static final int layout_WidgetFull_PageIndicator_paddingLeft_s2=0x7f0a01f1;
	    public static final int layout_WidgetFull_PageIndicator_paddingLeft_s3=0x7f0a01f2;
	    public static final int layout_WidgetFull_PageIndicator_paddingLeft_s4=0x7f0a01f3;
	    public static final int layout_WidgetFull_PageIndicator_paddingLeft_s5=0x7f0a01f4;
	    public static final int layout_WidgetFull_PageIndicator_paddingRight=0x7f0a01f5;
	    public static final int layout_WidgetFull_PageIndicator_paddingRight_5=0x7f0a06fa;
	    public static final int layout_WidgetFull_PageIndicator_paddingRight_s2=0x7f0a01f6;
	    public static final int layout_WidgetFull_PageIndicator_paddingRight_s3=0x7f0a01f7;
	    public static final int layout_WidgetFull_PageIndicator_paddingRight_s4=0x7f0a01f8;
	    public static final int layout_WidgetFull_PageIndicator_paddingRight_s5=0x7f0a01f9;
	    /**
	     * paddingTop base 0x01fa, with s2 to s5 0x01fb to 0x01fe. The next family starts at
	     * 0x01ff.
	     */
	    public static final int layout_WidgetFull_PageIndicator_paddingTop=0x7f0a01fa;
	    public static final int layout_WidgetFull_PageIndicator_paddingTop_5=0x7f0a06fb;
	    public static final int layout_WidgetFull_PageIndicator_paddingTop_s2=0x7f0a01fb;
	    public static final int layout_WidgetFull_PageIndicator_paddingTop_s3=0x7f0a01fc;
	    public static final int layout_WidgetFull_PageIndicator_paddingTop_s4=0x7f0a01fd;
	    public static final int layout_WidgetFull_PageIndicator_paddingTop_s5=0x7f0a01fe;
	    /**
	     * WidgetFull_Widget_marginTop's base is 0x01ff, and its s2 is 0x0200. The family crosses a
	     * hundred-hex boundary, but the numbering simply keeps adding one.
	     */
	    public static final int layout_WidgetFull_Widget_marginTop=0x7f0a01ff;
	    public static final int layout_WidgetFull_Widget_marginTop_5=0x7f0a06fc;
	    public static final int layout_WidgetFull_Widget_marginTop_s2=0x7f0a0200;
	    public static final int layout_WidgetFull_Widget_marginTop_s3=0x7f0a0201;
	    public static final int layout_WidgetFull_Widget_marginTop_s4=0x7f0a0202;
	    public static final int layout_WidgetFull_Widget_marginTop_s5=0x7f0a0203;
	    /**
	     * The WidgetLong_ForecastPager families are height 0x0204, paddingLeft 0x0209,
	     * paddingRight 0x020e and width 0x0213, with _5 values 0x06fd to 0x0700. These four
	     * families are consecutive.
	     */
	    public static final int layout_WidgetLong_ForecastPager_height=0x7f0a0204;
	    public static final int layout_WidgetLong_ForecastPager_height_5=0x7f0a06fd;
	    public static final int layout_WidgetLong_ForecastPager_height_s2=0x7f0a0205;
	    public static final int layout_WidgetLong_ForecastPager_height_s3=0x7f0a0206;
	    public static final int layout_WidgetLong_ForecastPager_height_s4=0x7f0a0207;
	    public static final int layout_WidgetLong_ForecastPager_height_s5=0x7f0a0208;
	    public static final int layout_WidgetLong_ForecastPager_paddingLeft=0x7f0a0209;
	    public static final int layout_WidgetLong_ForecastPager_paddingLeft_5=0x7f0a06fe;
	    public static final int layout_WidgetLong_ForecastPager_paddingLeft_s2=0x7f0a020a;
	    public static final int layout_WidgetLong_ForecastPager_paddingLeft_s3=0x7f0a020b;
	    public static final int layout_WidgetLong_ForecastPager_paddingLeft_s4=0x7f0a020c;
	    public static final int layout_WidgetLong_ForecastPager_paddingLeft_s5=0x7f0a020d;
	    public static final int layout_WidgetLong_ForecastPager_paddingRight=0x7f0a020e;
	    public static final int layout_WidgetLong_ForecastPager_paddingRight_5=0x7f0a06ff;
	    public static final int layout_WidgetLong_ForecastPager_paddingRight_s2=0x7f0a020f;
	    public static final int layout_WidgetLong_ForecastPager_paddingRight_s3=0x7f0a0210;
	    public static final int layout_WidgetLong_ForecastPager_paddingRight_s4=0x7f0a0211;
	    public static final int layout_WidgetLong_ForecastPager_paddingRight_s5=0x7f0a0212;
	    /**
	     * width's _5 is 0x0700, one above paddingRight_5 (0x06ff), so the high run also crosses
	     * into the 0x07xx range without a gap.
	     */
	    public static final int layout_WidgetLong_ForecastPager_width=0x7f0a0213;
	    public static final int layout_WidgetLong_ForecastPager_width_5=0x7f0a0700;
	    public static final int layout_WidgetLong_ForecastPager_width_s2=0x7f0a0214;
	    public static final int layout_WidgetLong_ForecastPager_width_s3=0x7f0a0215;
	    public static final int layout_WidgetLong_ForecastPager_width_s4=0x7f0a0216;
	    public static final int layout_WidgetLong_ForecastPager_width_s5=0x7f0a0217;
	    /**
	     * The WidgetLong_PageIndicator families are marginBottom 0x0218, paddingLeft 0x021d,
	     * paddingRight 0x0222 and paddingTop 0x0227, with _5 values 0x0701 to 0x0704.
	     */
	    public static final int layout_WidgetLong_PageIndicator_marginBottom=0x7f0a0218;
	    public static final int layout_WidgetLong_PageIndicator_marginBottom_5=0x7f0a0701;
	    public static final int layout_WidgetLong_PageIndicator_marginBottom_s2=0x7f0a0219;
	    public static final int layout_WidgetLong_PageIndicator_marginBottom_s3=0x7f0a021a;
	    public static final int layout_WidgetLong_PageIndicator_marginBottom_s4=0x7f0a021b;
	    public static final int layout_WidgetLong_PageIndicator_marginBottom_s5=0x7f0a021c;
	    public static final int layout_WidgetLong_PageIndicator_paddingLeft=0x7f0a021d;
	    public static final int layout_WidgetLong_PageIndicator_paddingLeft_5=0x7f0a0702;
	    public static final int layout_WidgetLong_PageIndicator_paddingLeft_s2=0x7f0a021e;
	    public static final int layout_WidgetLong_PageIndicator_paddingLeft_s3=0x7f0a021f;
	    public static final int layout_WidgetLong_PageIndicator_paddingLeft_s4=0x7f0a0220;
	    public static final int layout_WidgetLong_PageIndicator_paddingLeft_s5=0x7f0a0221;
	    public static final int layout_WidgetLong_PageIndicator_paddingRight=0x7f0a0222;
	    public static final int layout_WidgetLong_PageIndicator_paddingRight_5=0x7f0a0703;
	    public static final int layout_WidgetLong_PageIndicator_paddingRight_s2=0x7f0a0223;
	    public static final int layout_WidgetLong_PageIndicator_paddingRight_s3=0x7f0a0224;
	    public static final int layout_WidgetLong_PageIndicator_paddingRight_s4=0x7f0a0225;
	    public static final int layout_WidgetLong_PageIndicator_paddingRight_s5=0x7f0a0226;
	    public static final int layout_WidgetLong_PageIndicator_paddingTop=0x7f0a0227;
	    public static final int layout_WidgetLong_PageIndicator_paddingTop_5=0x7f0a0704;
	    public static final int layout_WidgetLong_PageIndicator_paddingTop_s2=0x7f0a0228;
	    public static final int layout_WidgetLong_PageIndicator_paddingTop_s3=0x7f0a0229;
	    public static final int layout_WidgetLong_PageIndicator_paddingTop_s4=0x7f0a022a;
	    public static final int layout_WidgetLong_PageIndicator_paddingTop_s5=0x7f0a022b;
	    /**
	     * WidgetLong_Widget_marginTop takes 0x022c to 0x0230, with _5 0x0705.
	     */
	    public static final int layout_WidgetLong_Widget_marginTop=0x7f0a022c;
	    public static final int layout_WidgetLong_Widget_marginTop_5=0x7f0a0705;
	    public static final int layout_WidgetLong_Widget_marginTop_s2=0x7f0a022d;
	    public static final int layout_WidgetLong_Widget_marginTop_s3=0x7f0a022e;
	    public static final int layout_WidgetLong_Widget_marginTop_s4=0x7f0a022f;
	    public static final int layout_WidgetLong_Widget_marginTop_s5=0x7f0a0230;
	    /**
	     * WidgetShort_marginTop takes 0x0231 to 0x0235, with _5 0x0706. The layout_ families end
	     * here.
	     */
	    public static final int layout_WidgetShort_marginTop=0x7f0a0231;
	    public static final int layout_WidgetShort_marginTop_5=0x7f0a0706;
	    public static final int layout_WidgetShort_marginTop_s2=0x7f0a0232;
	    public static final int layout_WidgetShort_marginTop_s3=0x7f0a0233;
	    public static final int layout_WidgetShort_marginTop_s4=0x7f0a0234;
	    public static final int layout_WidgetShort_marginTop_s5=0x7f0a0235;
	    /**
	     * light_3x4_top_margine (0x0236) precedes light_top_margine (0x0237) because the digit '3'
	     * sorts before the letter 't'. Neither has suffix variants.
	     */
	    public static final int light_3x4_top_margine=0x7f0a0236;
	    public static final int light_top_margine=0x7f0a0237;
	    /**
	     * live_wallpaper_item_height and live_wallpaper_item_top_padding are 0x0238 and 0x0239,
	     * single values with no suffix families.
	     */
	    public static final int live_wallpaper_item_height=0x7f0a0238;
	    public static final int live_wallpaper_item_top_padding=0x7f0a0239;
	    /**
	     * locAdd_Margin takes 0x023a to 0x023e with _5 0x0707. locAdd_ProgressBarMargin takes
	     * 0x023f to 0x0243 with _5 0x0708.
	     */
	    public static final int locAdd_Margin=0x7f0a023a;
	    public static final int locAdd_Margin_5=0x7f0a0707;
	    public static final int locAdd_Margin_s2=0x7f0a023b;
	    public static final int locAdd_Margin_s3=0x7f0a023c;
	    public static final int locAdd_Margin_s4=0x7f0a023d;
	    public static final int locAdd_Margin_s5=0x7f0a023e;
	    public static final int locAdd_ProgressBarMargin=0x7f0a023f;
	    public static final int locAdd_ProgressBarMargin_5=0x7f0a0708;
	    public static final int locAdd_ProgressBarMargin_s2=0x7f0a0240;
	    public static final int locAdd_ProgressBarMargin_s3=0x7f0a0241;
	    public static final int locAdd_ProgressBarMargin_s4=0x7f0a0242;
	    public static final int locAdd_ProgressBarMargin_s5=0x7f0a0243;
	    /**
	     * ListItemHeight's base is 0x0244, but its s2 is 0x024a, six higher, not one.
	     * ListItemHeightExpanded and its s2 to s5 (0x0245 to 0x0249) sort between them, because
	     * 'E' precedes '_'.
	     */
	    public static final int locSelect_ListItemHeight=0x7f0a0244;
	    /**
	     * ListItemHeightExpanded's base is 0x0245, with s2 to s5 at 0x0246 to 0x0249 and _5 at
	     * 0x0709. Its _5 is one below ListItemHeight_5 (0x070a), the same Expanded-first order.
	     */
	    public static final int locSelect_ListItemHeightExpanded=0x7f0a0245;
	    public static final int locSelect_ListItemHeightExpanded_5=0x7f0a0709;
	    public static final int locSelect_ListItemHeightExpanded_s2=0x7f0a0246;
	    public static final int locSelect_ListItemHeightExpanded_s3=0x7f0a0247;
	    public static final int locSelect_ListItemHeightExpanded_s4=0x7f0a0248;
	    public static final int locSelect_ListItemHeightExpanded_s5=0x7f0a0249;
	    /**
	     * ListItemHeight_5 is 0x070a, declared after the Expanded values to match that order.
	     */
	    public static final int locSelect_ListItemHeight_5=0x7f0a070a;
	    /**
	     * ListItemHeight_s2 to s5 are 0x024a to 0x024d, so ListItemHeight's family spans 0x0244
	     * and 0x024a to 0x024d rather than five adjacent numbers.
	     */
	    public static final int locSelect_ListItemHeight_s2=0x7f0a024a;
	    public static final int locSelect_ListItemHeight_s3=0x7f0a024b;
	    public static final int locSelect_ListItemHeight_s4=0x7f0a024c;
	    public static final int locSelect_ListItemHeight_s5=0x7f0a024d;
	    /**
	     * ListItemTextSize1 takes 0x024e to 0x0252 with _5 0x070b. ListItemTextSize2 takes 0x0253
	     * to 0x0257 with _5 0x070c.
	     */
	    public static final int locSelect_ListItemTextSize1=0x7f0a024e;
	    public static final int locSelect_ListItemTextSize1_5=0x7f0a070b;
	    public static final int locSelect_ListItemTextSize1_s2=0x7f0a024f;
	    public static final int locSelect_ListItemTextSize1_s3=0x7f0a0250;
	    public static final int locSelect_ListItemTextSize1_s4=0x7f0a0251;
	    public static final int locSelect_ListItemTextSize1_s5=0x7f0a0252;
	    public static final int locSelect_ListItemTextSize2=0x7f0a0253;
	    public static final int locSelect_ListItemTextSize2_5=0x7f0a070c;
	    public static final int locSelect_ListItemTextSize2_s2=0x7f0a0254;
	    public static final int locSelect_ListItemTextSize2_s3=0x7f0a0255;
	    public static final int locSelect_ListItemTextSize2_s4=0x7f0a0256;
	    public static final int locSelect_ListItemTextSize2_s5=0x7f0a0257;
	    /**
	     * locSelect_Margin's base is 0x0258, but its s2 is 0x0263, eleven higher. MarginDelete and
	     * MarginGrab, each with five values, sort between "Margin" and "Margin_" because uppercase
	     * letters precede '_'.
	     */
	    public static final int locSelect_Margin=0x7f0a0258;
	    /**
	     * MarginDelete takes 0x0259 to 0x025d with _5 0x070d.
	     */
	    public static final int locSelect_MarginDelete=0x7f0a0259;
	    public static final int locSelect_MarginDelete_5=0x7f0a070d;
	    public static final int locSelect_MarginDelete_s2=0x7f0a025a;
	    public static final int locSelect_MarginDelete_s3=0x7f0a025b;
	    public static final int locSelect_MarginDelete_s4=0x7f0a025c;
	    public static final int locSelect_MarginDelete_s5=0x7f0a025d;
	    /**
	     * MarginGrab takes 0x025e to 0x0262 with _5 0x070e.
	     */
	    public static final int locSelect_MarginGrab=0x7f0a025e;
	    public static final int locSelect_MarginGrab_5=0x7f0a070e;
	    public static final int locSelect_MarginGrab_s2=0x7f0a025f;
	    public static final int locSelect_MarginGrab_s3=0x7f0a0260;
	    public static final int locSelect_MarginGrab_s4=0x7f0a0261;
	    public static final int locSelect_MarginGrab_s5=0x7f0a0262;
	    /**
	     * Margin_5 is 0x070f, after the MarginDelete and MarginGrab _5 values, in the same Delete,
	     * Grab, plain order as the low values.
	     */
	    public static final int locSelect_Margin_5=0x7f0a070f;
	    /**
	     * Margin_s2 to s5 are 0x0263 to 0x0266, completing the family whose base is 0x0258.
	     */
	    public static final int locSelect_Margin_s2=0x7f0a0263;
	    public static final int locSelect_Margin_s3=0x7f0a0264;
	    public static final int locSelect_Margin_s4=0x7f0a0265;
	    public static final int locSelect_Margin_s5=0x7f0a0266;
	    /**
	     * main_AdvertisingHeight takes 0x0267 to 0x026b with _5 0x0710. main_FramePagerHeight
	     * takes 0x026c to 0x0270 with _5 0x0711.
	     */
	    public static final int main_AdvertisingHeight=0x7f0a0267;
	    public static final int main_AdvertisingHeight_5=0x7f0a0710;
	    public static final int main_AdvertisingHeight_s2=0x7f0a0268;
	    public static final int main_AdvertisingHeight_s3=0x7f0a0269;
	    public static final int main_AdvertisingHeight_s4=0x7f0a026a;
	    public static final int main_AdvertisingHeight_s5=0x7f0a026b;
	    public static final int main_FramePagerHeight=0x7f0a026c;
	    public static final int main_FramePagerHeight_5=0x7f0a0711;
	    public static final int main_FramePagerHeight_s2=0x7f0a026d;
	    public static final int main_FramePagerHeight_s3=0x7f0a026e;
	    public static final int main_FramePagerHeight_s4=0x7f0a026f;
	    public static final int main_FramePagerHeight_s5=0x7f0a0270;
	    /**
	     * The five main_grid_* values, 0x0271 to 0x0275, are single entries. They are followed by
	     * main_list_text_padding_bottom at 0x0276 and margin_between_strings at 0x0277.
	     */
	    public static final int main_grid_cell_height=0x7f0a0271;
	    public static final int main_grid_cell_padding=0x7f0a0272;
	    public static final int main_grid_cell_width=0x7f0a0273;
	    public static final int main_grid_text_padding_bottom=0x7f0a0274;
	    public static final int main_grid_text_size=0x7f0a0275;
	    public static final int main_list_text_padding_bottom=0x7f0a0276;
	    public static final int margin_between_strings=0x7f0a0277;
	    /**
	     * panel_TextForecastDay has three families, height 0x0278, paddingTop 0x027d and width
	     * 0x0282, with _5 values 0x0712 to 0x0714.
	     */
	    public static final int panel_TextForecastDay_height=0x7f0a0278;
	    public static final int panel_TextForecastDay_height_5=0x7f0a0712;
	    public static final int panel_TextForecastDay_height_s2=0x7f0a0279;
	    public static final int panel_TextForecastDay_height_s3=0x7f0a027a;
	    public static final int panel_TextForecastDay_height_s4=0x7f0a027b;
	    public static final int panel_TextForecastDay_height_s5=0x7f0a027c;
	    public static final int panel_TextForecastDay_paddingTop=0x7f0a027d;
	    public static final int panel_TextForecastDay_paddingTop_5=0x7f0a0713;
	    public static final int panel_TextForecastDay_paddingTop_s2=0x7f0a027e;
	    public static final int panel_TextForecastDay_paddingTop_s3=0x7f0a027f;
	    public static final int panel_TextForecastDay_paddingTop_s4=0x7f0a0280;
	    public static final int panel_TextForecastDay_paddingTop_s5=0x7f0a0281;
	    public static final int panel_TextForecastDay_width=0x7f0a0282;
	    public static final int panel_TextForecastDay_width_5=0x7f0a0714;
	    public static final int panel_TextForecastDay_width_s2=0x7f0a0283;
	    public static final int panel_TextForecastDay_width_s3=0x7f0a0284;
	    public static final int panel_TextForecastDay_width_s4=0x7f0a0285;
	    public static final int panel_TextForecastDay_width_s5=0x7f0a0286;
	    /**
	     * panel_TextForecastHour has three families, height 0x0287, paddingTop 0x028c and width
	     * 0x0291, with _5 values 0x0715 to 0x0717.
	     */
	    public static final int panel_TextForecastHour_height=0x7f0a0287;
	    public static final int panel_TextForecastHour_height_5=0x7f0a0715;
	    public static final int panel_TextForecastHour_height_s2=0x7f0a0288;
	    public static final int panel_TextForecastHour_height_s3=0x7f0a0289;
	    public static final int panel_TextForecastHour_height_s4=0x7f0a028a;
	    public static final int panel_TextForecastHour_height_s5=0x7f0a028b;
	    public static final int panel_TextForecastHour_paddingTop=0x7f0a028c;
	    public static final int panel_TextForecastHour_paddingTop_5=0x7f0a0716;
	    public static final int panel_TextForecastHour_paddingTop_s2=0x7f0a028d;
	    public static final int panel_TextForecastHour_paddingTop_s3=0x7f0a028e;
	    public static final int panel_TextForecastHour_paddingTop_s4=0x7f0a028f;
	    public static final int panel_TextForecastHour_paddingTop_s5=0x7f0a0290;
	    public static final int panel_TextForecastHour_width=0x7f0a0291;
	    public static final int panel_TextForecastHour_width_5=0x7f0a0717;
	    public static final int panel_TextForecastHour_width_s2=0x7f0a0292;
	    public static final int panel_TextForecastHour_width_s3=0x7f0a0293;
	    public static final int panel_TextForecastHour_width_s4=0x7f0a0294;
	    public static final int panel_TextForecastHour_width_s5=0x7f0a0295;
	    /**
	     * TextMainFree_WeatherSeparator_marginBottom (0x0296 to 0x029a, _5 0x0718) comes before
	     * every panel_TextMain_ family because "TextMainF" sorts before "TextMain_" ('F' < '_').
	     */
	    public static final int panel_TextMainFree_WeatherSeparator_marginBottom=0x7f0a0296;
	    public static final int panel_TextMainFree_WeatherSeparator_marginBottom_5=0x7f0a0718;
	    public static final int panel_TextMainFree_WeatherSeparator_marginBottom_s2=0x7f0a0297;
	    public static final int panel_TextMainFree_WeatherSeparator_marginBottom_s3=0x7f0a0298;
	    public static final int panel_TextMainFree_WeatherSeparator_marginBottom_s4=0x7f0a0299;
    /**
     * Indentation and spacing around '=' change from here, but whitespace has no effect on the
     * values. This s5 value, 0x029a, ends the TextMainFree family.
     */
    public static final int panel_TextMainFree_WeatherSeparator_marginBottom_s5 = 0x7f0a029a;
    /**
     * AMPMIndicator_marginLeft takes 0x029b to 0x029f with _5 0x0719. AMPMIndicator_textSize takes
     * 0x02a0 to 0x02a4 with _5 0x071a.
     */
    public static final int panel_TextMain_AMPMIndicator_marginLeft = 0x7f0a029b;
    public static final int panel_TextMain_AMPMIndicator_marginLeft_5 = 0x7f0a0719;
    public static final int panel_TextMain_AMPMIndicator_marginLeft_s2 = 0x7f0a029c;
    public static final int panel_TextMain_AMPMIndicator_marginLeft_s3 = 0x7f0a029d;
    public static final int panel_TextMain_AMPMIndicator_marginLeft_s4 = 0x7f0a029e;
    public static final int panel_TextMain_AMPMIndicator_marginLeft_s5 = 0x7f0a029f;
    public static final int panel_TextMain_AMPMIndicator_textSize = 0x7f0a02a0;
    public static final int panel_TextMain_AMPMIndicator_textSize_5 = 0x7f0a071a;
    public static final int panel_TextMain_AMPMIndicator_textSize_s2 = 0x7f0a02a1;
    public static final int panel_TextMain_AMPMIndicator_textSize_s3 = 0x7f0a02a2;
    public static final int panel_TextMain_AMPMIndicator_textSize_s4 = 0x7f0a02a3;
    public static final int panel_TextMain_AMPMIndicator_textSize_s5 = 0x7f0a02a4;
    /**
     * BtnForecastDay has height 0x02a5, textSize 0x02aa and width 0x02af, with _5 values 0x071b to
     * 0x071d.
     */
    public static final int panel_TextMain_BtnForecastDay_height = 0x7f0a02a5;
    public static final int panel_TextMain_BtnForecastDay_height_5 = 0x7f0a071b;
    public static final int panel_TextMain_BtnForecastDay_height_s2 = 0x7f0a02a6;
    public static final int panel_TextMain_BtnForecastDay_height_s3 = 0x7f0a02a7;
    public static final int panel_TextMain_BtnForecastDay_height_s4 = 0x7f0a02a8;
    public static final int panel_TextMain_BtnForecastDay_height_s5 = 0x7f0a02a9;
    public static final int panel_TextMain_BtnForecastDay_textSize = 0x7f0a02aa;
    public static final int panel_TextMain_BtnForecastDay_textSize_5 = 0x7f0a071c;
    public static final int panel_TextMain_BtnForecastDay_textSize_s2 = 0x7f0a02ab;
    public static final int panel_TextMain_BtnForecastDay_textSize_s3 = 0x7f0a02ac;
    public static final int panel_TextMain_BtnForecastDay_textSize_s4 = 0x7f0a02ad;
    public static final int panel_TextMain_BtnForecastDay_textSize_s5 = 0x7f0a02ae;
    public static final int panel_TextMain_BtnForecastDay_width = 0x7f0a02af;
    public static final int panel_TextMain_BtnForecastDay_width_5 = 0x7f0a071d;
    public static final int panel_TextMain_BtnForecastDay_width_s2 = 0x7f0a02b0;
    public static final int panel_TextMain_BtnForecastDay_width_s3 = 0x7f0a02b1;
    public static final int panel_TextMain_BtnForecastDay_width_s4 = 0x7f0a02b2;
    public static final int panel_TextMain_BtnForecastDay_width_s5 = 0x7f0a02b3;
    /**
     * BtnForecastHour has height 0x02b4, textSize 0x02b9 and width 0x02be, with _5 values 0x071e
     * to 0x0720. These follow BtnForecastDay because 'D' precedes 'H'.
     */
    public static final int panel_TextMain_BtnForecastHour_height = 0x7f0a02b4;
    public static final int panel_TextMain_BtnForecastHour_height_5 = 0x7f0a071e;
    public static final int panel_TextMain_BtnForecastHour_height_s2 = 0x7f0a02b5;
    public static final int panel_TextMain_BtnForecastHour_height_s3 = 0x7f0a02b6;
    public static final int panel_TextMain_BtnForecastHour_height_s4 = 0x7f0a02b7;
    public static final int panel_TextMain_BtnForecastHour_height_s5 = 0x7f0a02b8;
    public static final int panel_TextMain_BtnForecastHour_textSize = 0x7f0a02b9;
    public static final int panel_TextMain_BtnForecastHour_textSize_5 = 0x7f0a071f;
    public static final int panel_TextMain_BtnForecastHour_textSize_s2 = 0x7f0a02ba;
    public static final int panel_TextMain_BtnForecastHour_textSize_s3 = 0x7f0a02bb;
    public static final int panel_TextMain_BtnForecastHour_textSize_s4 = 0x7f0a02bc;
    public static final int panel_TextMain_BtnForecastHour_textSize_s5 = 0x7f0a02bd;
    public static final int panel_TextMain_BtnForecastHour_width = 0x7f0a02be;
    public static final int panel_TextMain_BtnForecastHour_width_5 = 0x7f0a0720;
    public static final int panel_TextMain_BtnForecastHour_width_s2 = 0x7f0a02bf;
    public static final int panel_TextMain_BtnForecastHour_width_s3 = 0x7f0a02c0;
    public static final int panel_TextMain_BtnForecastHour_width_s4 = 0x7f0a02c1;
    public static final int panel_TextMain_BtnForecastHour_width_s5 = 0x7f0a02c2;
    /**
     * The Date names sort as DateMonth, DateOfWeek, DateTime, then Date_. Their bases are 0x02c3,
     * 0x02c8 (DateMonth textSize), 0x02cd, 0x02d2, 0x02d7, then Date_marginLeft at 0x02dc.
     */
    public static final int panel_TextMain_DateMonth_marginTop = 0x7f0a02c3;
    public static final int panel_TextMain_DateMonth_marginTop_5 = 0x7f0a0721;
    public static final int panel_TextMain_DateMonth_marginTop_s2 = 0x7f0a02c4;
    public static final int panel_TextMain_DateMonth_marginTop_s3 = 0x7f0a02c5;
    public static final int panel_TextMain_DateMonth_marginTop_s4 = 0x7f0a02c6;
    public static final int panel_TextMain_DateMonth_marginTop_s5 = 0x7f0a02c7;
    public static final int panel_TextMain_DateMonth_textSize = 0x7f0a02c8;
    public static final int panel_TextMain_DateMonth_textSize_5 = 0x7f0a0722;
    public static final int panel_TextMain_DateMonth_textSize_s2 = 0x7f0a02c9;
    public static final int panel_TextMain_DateMonth_textSize_s3 = 0x7f0a02ca;
    public static final int panel_TextMain_DateMonth_textSize_s4 = 0x7f0a02cb;
    public static final int panel_TextMain_DateMonth_textSize_s5 = 0x7f0a02cc;
    /**
     * DateOfWeek_textSize takes 0x02cd to 0x02d1 with _5 0x0723.
     */
    public static final int panel_TextMain_DateOfWeek_textSize = 0x7f0a02cd;
    public static final int panel_TextMain_DateOfWeek_textSize_5 = 0x7f0a0723;
    public static final int panel_TextMain_DateOfWeek_textSize_s2 = 0x7f0a02ce;
    public static final int panel_TextMain_DateOfWeek_textSize_s3 = 0x7f0a02cf;
    public static final int panel_TextMain_DateOfWeek_textSize_s4 = 0x7f0a02d0;
    public static final int panel_TextMain_DateOfWeek_textSize_s5 = 0x7f0a02d1;
    /**
     * DateTime_marginTop takes 0x02d2 to 0x02d6 with _5 0x0724. DateTime_textSize takes 0x02d7 to
     * 0x02db with _5 0x0725.
     */
    public static final int panel_TextMain_DateTime_marginTop = 0x7f0a02d2;
    public static final int panel_TextMain_DateTime_marginTop_5 = 0x7f0a0724;
    public static final int panel_TextMain_DateTime_marginTop_s2 = 0x7f0a02d3;
    public static final int panel_TextMain_DateTime_marginTop_s3 = 0x7f0a02d4;
    public static final int panel_TextMain_DateTime_marginTop_s4 = 0x7f0a02d5;
    public static final int panel_TextMain_DateTime_marginTop_s5 = 0x7f0a02d6;
    public static final int panel_TextMain_DateTime_textSize = 0x7f0a02d7;
    public static final int panel_TextMain_DateTime_textSize_5 = 0x7f0a0725;
    public static final int panel_TextMain_DateTime_textSize_s2 = 0x7f0a02d8;
    public static final int panel_TextMain_DateTime_textSize_s3 = 0x7f0a02d9;
    public static final int panel_TextMain_DateTime_textSize_s4 = 0x7f0a02da;
    public static final int panel_TextMain_DateTime_textSize_s5 = 0x7f0a02db;
    /**
     * Date_marginLeft (0x02dc, _5 0x0726) and Date_marginRight (0x02e1, _5 0x0727) sort after
     * DateTime because '_' follows the letters M, O and T.
     */
    public static final int panel_TextMain_Date_marginLeft = 0x7f0a02dc;
    public static final int panel_TextMain_Date_marginLeft_5 = 0x7f0a0726;
    public static final int panel_TextMain_Date_marginLeft_s2 = 0x7f0a02dd;
    public static final int panel_TextMain_Date_marginLeft_s3 = 0x7f0a02de;
    public static final int panel_TextMain_Date_marginLeft_s4 = 0x7f0a02df;
    public static final int panel_TextMain_Date_marginLeft_s5 = 0x7f0a02e0;
    public static final int panel_TextMain_Date_marginRight = 0x7f0a02e1;
    public static final int panel_TextMain_Date_marginRight_5 = 0x7f0a0727;
    public static final int panel_TextMain_Date_marginRight_s2 = 0x7f0a02e2;
    public static final int panel_TextMain_Date_marginRight_s3 = 0x7f0a02e3;
    public static final int panel_TextMain_Date_marginRight_s4 = 0x7f0a02e4;
    public static final int panel_TextMain_Date_marginRight_s5 = 0x7f0a02e5;
    /**
     * This family has three members, s2 to s4, at 0x02e6 to 0x02e8. Date_textSize therefore starts
     * at 0x02e9, three numbers on rather than five.
     */
    public static final int panel_TextMain_Date_marginTop_s2 = 0x7f0a02e6;
    public static final int panel_TextMain_Date_marginTop_s3 = 0x7f0a02e7;
    public static final int panel_TextMain_Date_marginTop_s4 = 0x7f0a02e8;
    /**
     * Date_textSize takes 0x02e9 to 0x02ed with _5 0x0728, continuing the _5 run from
     * Date_marginRight_5 (0x0727).
     */
    public static final int panel_TextMain_Date_textSize = 0x7f0a02e9;
    public static final int panel_TextMain_Date_textSize_5 = 0x7f0a0728;
    public static final int panel_TextMain_Date_textSize_s2 = 0x7f0a02ea;
    public static final int panel_TextMain_Date_textSize_s3 = 0x7f0a02eb;
    public static final int panel_TextMain_Date_textSize_s4 = 0x7f0a02ec;
    public static final int panel_TextMain_Date_textSize_s5 = 0x7f0a02ed;
    /**
     * FeelLike_marginTop takes 0x02ee to 0x02f2 with _5 0x0729. FeelLike_textSize takes 0x02f3 to
     * 0x02f7 with _5 0x072a.
     */
    public static final int panel_TextMain_FeelLike_marginTop = 0x7f0a02ee;
    public static final int panel_TextMain_FeelLike_marginTop_5 = 0x7f0a0729;
    public static final int panel_TextMain_FeelLike_marginTop_s2 = 0x7f0a02ef;
    public static final int panel_TextMain_FeelLike_marginTop_s3 = 0x7f0a02f0;
    public static final int panel_TextMain_FeelLike_marginTop_s4 = 0x7f0a02f1;
    public static final int panel_TextMain_FeelLike_marginTop_s5 = 0x7f0a02f2;
    public static final int panel_TextMain_FeelLike_textSize = 0x7f0a02f3;
    public static final int panel_TextMain_FeelLike_textSize_5 = 0x7f0a072a;
    public static final int panel_TextMain_FeelLike_textSize_s2 = 0x7f0a02f4;
    public static final int panel_TextMain_FeelLike_textSize_s3 = 0x7f0a02f5;
    public static final int panel_TextMain_FeelLike_textSize_s4 = 0x7f0a02f6;
    public static final int panel_TextMain_FeelLike_textSize_s5 = 0x7f0a02f7;
    /**
     * The four LineSeparator families are height 0x02f8, marginBottom 0x02fd, marginLeft 0x0302
     * and width 0x0307, with _5 values 0x072b to 0x072e.
     */
    public static final int panel_TextMain_LineSeparator_height = 0x7f0a02f8;
    public static final int panel_TextMain_LineSeparator_height_5 = 0x7f0a072b;
    public static final int panel_TextMain_LineSeparator_height_s2 = 0x7f0a02f9;
    public static final int panel_TextMain_LineSeparator_height_s3 = 0x7f0a02fa;
    public static final int panel_TextMain_LineSeparator_height_s4 = 0x7f0a02fb;
    public static final int panel_TextMain_LineSeparator_height_s5 = 0x7f0a02fc;
    public static final int panel_TextMain_LineSeparator_marginBottom = 0x7f0a02fd;
    public static final int panel_TextMain_LineSeparator_marginBottom_5 = 0x7f0a072c;
    public static final int panel_TextMain_LineSeparator_marginBottom_s2 = 0x7f0a02fe;
    public static final int panel_TextMain_LineSeparator_marginBottom_s3 = 0x7f0a02ff;
    public static final int panel_TextMain_LineSeparator_marginBottom_s4 = 0x7f0a0300;
    public static final int panel_TextMain_LineSeparator_marginBottom_s5 = 0x7f0a0301;
    public static final int panel_TextMain_LineSeparator_marginLeft = 0x7f0a0302;
    public static final int panel_TextMain_LineSeparator_marginLeft_5 = 0x7f0a072d;
    public static final int panel_TextMain_LineSeparator_marginLeft_s2 = 0x7f0a0303;
    public static final int panel_TextMain_LineSeparator_marginLeft_s3 = 0x7f0a0304;
    public static final int panel_TextMain_LineSeparator_marginLeft_s4 = 0x7f0a0305;
    public static final int panel_TextMain_LineSeparator_marginLeft_s5 = 0x7f0a0306;
    public static final int panel_TextMain_LineSeparator_width = 0x7f0a0307;
    public static final int panel_TextMain_LineSeparator_width_5 = 0x7f0a072e;
    public static final int panel_TextMain_LineSeparator_width_s2 = 0x7f0a0308;
    public static final int panel_TextMain_LineSeparator_width_s3 = 0x7f0a0309;
    public static final int panel_TextMain_LineSeparator_width_s4 = 0x7f0a030a;
    public static final int panel_TextMain_LineSeparator_width_s5 = 0x7f0a030b;
    /**
     * LtForecast_height takes 0x030c to 0x0310 with _5 0x072f.
     */
    public static final int panel_TextMain_LtForecast_height = 0x7f0a030c;
    public static final int panel_TextMain_LtForecast_height_5 = 0x7f0a072f;
    public static final int panel_TextMain_LtForecast_height_s2 = 0x7f0a030d;
    public static final int panel_TextMain_LtForecast_height_s3 = 0x7f0a030e;
    public static final int panel_TextMain_LtForecast_height_s4 = 0x7f0a030f;
    public static final int panel_TextMain_LtForecast_height_s5 = 0x7f0a0310;
    /**
     * The Temp names sort as TempHigh, TempLow, TempUnit, then Temp_. Their first bases are
     * 0x0311, 0x031b, 0x0325 and 0x032f, and each name has two families except Temp_, which has
     * three.
     */
    public static final int panel_TextMain_TempHigh_marginLeft = 0x7f0a0311;
    public static final int panel_TextMain_TempHigh_marginLeft_5 = 0x7f0a0730;
    public static final int panel_TextMain_TempHigh_marginLeft_s2 = 0x7f0a0312;
    public static final int panel_TextMain_TempHigh_marginLeft_s3 = 0x7f0a0313;
    public static final int panel_TextMain_TempHigh_marginLeft_s4 = 0x7f0a0314;
    public static final int panel_TextMain_TempHigh_marginLeft_s5 = 0x7f0a0315;
    public static final int panel_TextMain_TempHigh_textSize = 0x7f0a0316;
    public static final int panel_TextMain_TempHigh_textSize_5 = 0x7f0a0731;
    public static final int panel_TextMain_TempHigh_textSize_s2 = 0x7f0a0317;
    public static final int panel_TextMain_TempHigh_textSize_s3 = 0x7f0a0318;
    public static final int panel_TextMain_TempHigh_textSize_s4 = 0x7f0a0319;
    public static final int panel_TextMain_TempHigh_textSize_s5 = 0x7f0a031a;
    /**
     * TempLow_marginLeft takes 0x031b to 0x031f with _5 0x0732. TempLow_textSize takes 0x0320 to
     * 0x0324 with _5 0x0733.
     */
    public static final int panel_TextMain_TempLow_marginLeft = 0x7f0a031b;
    public static final int panel_TextMain_TempLow_marginLeft_5 = 0x7f0a0732;
    public static final int panel_TextMain_TempLow_marginLeft_s2 = 0x7f0a031c;
    public static final int panel_TextMain_TempLow_marginLeft_s3 = 0x7f0a031d;
    public static final int panel_TextMain_TempLow_marginLeft_s4 = 0x7f0a031e;
    public static final int panel_TextMain_TempLow_marginLeft_s5 = 0x7f0a031f;
    public static final int panel_TextMain_TempLow_textSize = 0x7f0a0320;
    public static final int panel_TextMain_TempLow_textSize_5 = 0x7f0a0733;
    public static final int panel_TextMain_TempLow_textSize_s2 = 0x7f0a0321;
    public static final int panel_TextMain_TempLow_textSize_s3 = 0x7f0a0322;
    public static final int panel_TextMain_TempLow_textSize_s4 = 0x7f0a0323;
    public static final int panel_TextMain_TempLow_textSize_s5 = 0x7f0a0324;
    /**
     * TempUnit_marginTop takes 0x0325 to 0x0329 with _5 0x0734. TempUnit_textSize takes 0x032a to
     * 0x032e with _5 0x0735.
     */
    public static final int panel_TextMain_TempUnit_marginTop = 0x7f0a0325;
    public static final int panel_TextMain_TempUnit_marginTop_5 = 0x7f0a0734;
    public static final int panel_TextMain_TempUnit_marginTop_s2 = 0x7f0a0326;
    public static final int panel_TextMain_TempUnit_marginTop_s3 = 0x7f0a0327;
    public static final int panel_TextMain_TempUnit_marginTop_s4 = 0x7f0a0328;
    public static final int panel_TextMain_TempUnit_marginTop_s5 = 0x7f0a0329;
    public static final int panel_TextMain_TempUnit_textSize = 0x7f0a032a;
    public static final int panel_TextMain_TempUnit_textSize_5 = 0x7f0a0735;
    public static final int panel_TextMain_TempUnit_textSize_s2 = 0x7f0a032b;
    public static final int panel_TextMain_TempUnit_textSize_s3 = 0x7f0a032c;
    public static final int panel_TextMain_TempUnit_textSize_s4 = 0x7f0a032d;
    public static final int panel_TextMain_TempUnit_textSize_s5 = 0x7f0a032e;
    /**
     * Temp_ sorts after TempUnit because '_' (95) follows 'U' (85). Its families are marginBottom
     * 0x032f, marginLeft 0x0334 and textSize 0x0339, with _5 values 0x0736 to 0x0738.
     */
    public static final int panel_TextMain_Temp_marginBottom = 0x7f0a032f;
    public static final int panel_TextMain_Temp_marginBottom_5 = 0x7f0a0736;
    public static final int panel_TextMain_Temp_marginBottom_s2 = 0x7f0a0330;
    public static final int panel_TextMain_Temp_marginBottom_s3 = 0x7f0a0331;
    public static final int panel_TextMain_Temp_marginBottom_s4 = 0x7f0a0332;
    public static final int panel_TextMain_Temp_marginBottom_s5 = 0x7f0a0333;
    public static final int panel_TextMain_Temp_marginLeft = 0x7f0a0334;
    public static final int panel_TextMain_Temp_marginLeft_5 = 0x7f0a0737;
    public static final int panel_TextMain_Temp_marginLeft_s2 = 0x7f0a0335;
    public static final int panel_TextMain_Temp_marginLeft_s3 = 0x7f0a0336;
    public static final int panel_TextMain_Temp_marginLeft_s4 = 0x7f0a0337;
    public static final int panel_TextMain_Temp_marginLeft_s5 = 0x7f0a0338;
    public static final int panel_TextMain_Temp_textSize = 0x7f0a0339;
    public static final int panel_TextMain_Temp_textSize_5 = 0x7f0a0738;
    public static final int panel_TextMain_Temp_textSize_s2 = 0x7f0a033a;
    public static final int panel_TextMain_Temp_textSize_s3 = 0x7f0a033b;
    public static final int panel_TextMain_Temp_textSize_s4 = 0x7f0a033c;
    public static final int panel_TextMain_Temp_textSize_s5 = 0x7f0a033d;
    /**
     * TextWindSpeedSymbol has marginBottom 0x033e and textSize 0x0343, with _5 values 0x0739 and
     * 0x073a. TextWindSpeedValue follows with marginTop 0x0348 and textSize 0x034d, _5 values
     * 0x073b and 0x073c.
     */
    public static final int panel_TextMain_TextWindSpeedSymbol_marginBottom = 0x7f0a033e;
    public static final int panel_TextMain_TextWindSpeedSymbol_marginBottom_5 = 0x7f0a0739;
    public static final int panel_TextMain_TextWindSpeedSymbol_marginBottom_s2 = 0x7f0a033f;
    public static final int panel_TextMain_TextWindSpeedSymbol_marginBottom_s3 = 0x7f0a0340;
    public static final int panel_TextMain_TextWindSpeedSymbol_marginBottom_s4 = 0x7f0a0341;
    public static final int panel_TextMain_TextWindSpeedSymbol_marginBottom_s5 = 0x7f0a0342;
    public static final int panel_TextMain_TextWindSpeedSymbol_textSize = 0x7f0a0343;
    public static final int panel_TextMain_TextWindSpeedSymbol_textSize_5 = 0x7f0a073a;
    public static final int panel_TextMain_TextWindSpeedSymbol_textSize_s2 = 0x7f0a0344;
    public static final int panel_TextMain_TextWindSpeedSymbol_textSize_s3 = 0x7f0a0345;
    public static final int panel_TextMain_TextWindSpeedSymbol_textSize_s4 = 0x7f0a0346;
    public static final int panel_TextMain_TextWindSpeedSymbol_textSize_s5 = 0x7f0a0347;
    public static final int panel_TextMain_TextWindSpeedValue_marginTop = 0x7f0a0348;
    public static final int panel_TextMain_TextWindSpeedValue_marginTop_5 = 0x7f0a073b;
    public static final int panel_TextMain_TextWindSpeedValue_marginTop_s2 = 0x7f0a0349;
    public static final int panel_TextMain_TextWindSpeedValue_marginTop_s3 = 0x7f0a034a;
    public static final int panel_TextMain_TextWindSpeedValue_marginTop_s4 = 0x7f0a034b;
    public static final int panel_TextMain_TextWindSpeedValue_marginTop_s5 = 0x7f0a034c;
    public static final int panel_TextMain_TextWindSpeedValue_textSize = 0x7f0a034d;
    public static final int panel_TextMain_TextWindSpeedValue_textSize_5 = 0x7f0a073c;
    public static final int panel_TextMain_TextWindSpeedValue_textSize_s2 = 0x7f0a034e;
    public static final int panel_TextMain_TextWindSpeedValue_textSize_s3 = 0x7f0a034f;
    public static final int panel_TextMain_TextWindSpeedValue_textSize_s4 = 0x7f0a0350;
    public static final int panel_TextMain_TextWindSpeedValue_textSize_s5 = 0x7f0a0351;
    /**
     * WeatherParam1 to WeatherParam4 marginTop bases are 0x0352, 0x0357, 0x035c and 0x0361, five
     * apart. Their _5 values are 0x073d to 0x0740.
     */
    public static final int panel_TextMain_WeatherParam1_marginTop = 0x7f0a0352;
    public static final int panel_TextMain_WeatherParam1_marginTop_5 = 0x7f0a073d;
    public static final int panel_TextMain_WeatherParam1_marginTop_s2 = 0x7f0a0353;
    public static final int panel_TextMain_WeatherParam1_marginTop_s3 = 0x7f0a0354;
    public static final int panel_TextMain_WeatherParam1_marginTop_s4 = 0x7f0a0355;
    public static final int panel_TextMain_WeatherParam1_marginTop_s5 = 0x7f0a0356;
    public static final int panel_TextMain_WeatherParam2_marginTop = 0x7f0a0357;
    public static final int panel_TextMain_WeatherParam2_marginTop_5 = 0x7f0a073e;
    public static final int panel_TextMain_WeatherParam2_marginTop_s2 = 0x7f0a0358;
    public static final int panel_TextMain_WeatherParam2_marginTop_s3 = 0x7f0a0359;
    public static final int panel_TextMain_WeatherParam2_marginTop_s4 = 0x7f0a035a;
    public static final int panel_TextMain_WeatherParam2_marginTop_s5 = 0x7f0a035b;
    public static final int panel_TextMain_WeatherParam3_marginTop = 0x7f0a035c;
    public static final int panel_TextMain_WeatherParam3_marginTop_5 = 0x7f0a073f;
    public static final int panel_TextMain_WeatherParam3_marginTop_s2 = 0x7f0a035d;
    public static final int panel_TextMain_WeatherParam3_marginTop_s3 = 0x7f0a035e;
    public static final int panel_TextMain_WeatherParam3_marginTop_s4 = 0x7f0a035f;
    public static final int panel_TextMain_WeatherParam3_marginTop_s5 = 0x7f0a0360;
    public static final int panel_TextMain_WeatherParam4_marginTop = 0x7f0a0361;
    public static final int panel_TextMain_WeatherParam4_marginTop_5 = 0x7f0a0740;
    public static final int panel_TextMain_WeatherParam4_marginTop_s2 = 0x7f0a0362;
    public static final int panel_TextMain_WeatherParam4_marginTop_s3 = 0x7f0a0363;
    public static final int panel_TextMain_WeatherParam4_marginTop_s4 = 0x7f0a0364;
	/**
	 * A tab instead of a space between the type and the name does not change the declaration. This
	 * s5 value, 0x0365, ends the WeatherParam4 family.
	 */
	public static final int	panel_TextMain_WeatherParam4_marginTop_s5 = 0x7f0a0365;
	/**
	 * The four WeatherSeparator families are height 0x0366, marginBottom 0x036b, marginLeft 0x0370
	 * and width 0x0375, with _5 values 0x0741 to 0x0744.
	 */
	public static final int panel_TextMain_WeatherSeparator_height = 0x7f0a0366;
	public static final int panel_TextMain_WeatherSeparator_height_5 = 0x7f0a0741;
	public static final int panel_TextMain_WeatherSeparator_height_s2 = 0x7f0a0367;
	public static final int panel_TextMain_WeatherSeparator_height_s3 = 0x7f0a0368;
	public static final int panel_TextMain_WeatherSeparator_height_s4 = 0x7f0a0369;
	public static final int panel_TextMain_WeatherSeparator_height_s5 = 0x7f0a036a;
	public static final int panel_TextMain_WeatherSeparator_marginBottom = 0x7f0a036b;
	public static final int panel_TextMain_WeatherSeparator_marginBottom_5 = 0x7f0a0742;
	public static final int panel_TextMain_WeatherSeparator_marginBottom_s2 = 0x7f0a036c;
	public static final int panel_TextMain_WeatherSeparator_marginBottom_s3 = 0x7f0a036d;
	public static final int panel_TextMain_WeatherSeparator_marginBottom_s4 = 0x7f0a036e;
	public static final int panel_TextMain_WeatherSeparator_marginBottom_s5 = 0x7f0a036f;
	public static final int panel_TextMain_WeatherSeparator_marginLeft = 0x7f0a0370;
	public static final int panel_TextMain_WeatherSeparator_marginLeft_5 = 0x7f0a0743;
	public static final int panel_TextMain_WeatherSeparator_marginLeft_s2 = 0x7f0a0371;
	public static final int panel_TextMain_WeatherSeparator_marginLeft_s3 = 0x7f0a0372;
	public static final int panel_TextMain_WeatherSeparator_marginLeft_s4 = 0x7f0a0373;
	public static final int panel_TextMain_WeatherSeparator_marginLeft_s5 = 0x7f0a0374;
	public static final int panel_TextMain_WeatherSeparator_width = 0x7f0a0375;
	public static final int panel_TextMain_WeatherSeparator_width_5 = 0x7f0a0744;
	public static final int panel_TextMain_WeatherSeparator_width_s2 = 0x7f0a0376;
	public static final int panel_TextMain_WeatherSeparator_width_s3 = 0x7f0a0377;
	public static final int panel_TextMain_WeatherSeparator_width_s4 = 0x7f0a0378;
	public static final int panel_TextMain_WeatherSeparator_width_s5 = 0x7f0a0379;
	/**
	 * WeatherText_marginTop takes 0x037a to 0x037e with _5 0x0745. WeatherText_textSize takes
	 * 0x037f to 0x0383 with _5 0x0746.
	 */
	public static final int panel_TextMain_WeatherText_marginTop = 0x7f0a037a;
	public static final int panel_TextMain_WeatherText_marginTop_5 = 0x7f0a0745;
	public static final int panel_TextMain_WeatherText_marginTop_s2 = 0x7f0a037b;
	public static final int panel_TextMain_WeatherText_marginTop_s3 = 0x7f0a037c;
	public static final int panel_TextMain_WeatherText_marginTop_s4 = 0x7f0a037d;
	public static final int panel_TextMain_WeatherText_marginTop_s5 = 0x7f0a037e;
	public static final int panel_TextMain_WeatherText_textSize = 0x7f0a037f;
	public static final int panel_TextMain_WeatherText_textSize_5 = 0x7f0a0746;
	public static final int panel_TextMain_WeatherText_textSize_s2 = 0x7f0a0380;
	public static final int panel_TextMain_WeatherText_textSize_s3 = 0x7f0a0381;
	public static final int panel_TextMain_WeatherText_textSize_s4 = 0x7f0a0382;
	public static final int panel_TextMain_WeatherText_textSize_s5 = 0x7f0a0383;
	/**
	 * WindOverlayerRef_marginRight takes 0x0384 to 0x0388 with _5 0x0747, the last panel_TextMain
	 * value.
	 */
	public static final int panel_TextMain_WindOverlayerRef_marginRight = 0x7f0a0384;
	public static final int panel_TextMain_WindOverlayerRef_marginRight_5 = 0x7f0a0747;
	public static final int panel_TextMain_WindOverlayerRef_marginRight_s2 = 0x7f0a0385;
	public static final int panel_TextMain_WindOverlayerRef_marginRight_s3 = 0x7f0a0386;
	public static final int panel_TextMain_WindOverlayerRef_marginRight_s4 = 0x7f0a0387;
	public static final int panel_TextMain_WindOverlayerRef_marginRight_s5 = 0x7f0a0388;
	/**
	 * The Topbar buttons sort as ButtonEInfo, ButtonESettings, ButtonInfo, ButtonSettings ('E'
	 * precedes 'I' and 'S'). ButtonEInfo has height 0x0389, marginRight 0x038e and width 0x0393,
	 * with _5 values 0x0748 to 0x074a.
	 */
	public static final int panel_Topbar_ButtonEInfo_height = 0x7f0a0389;
	public static final int panel_Topbar_ButtonEInfo_height_5 = 0x7f0a0748;
	public static final int panel_Topbar_ButtonEInfo_height_s2 = 0x7f0a038a;
	public static final int panel_Topbar_ButtonEInfo_height_s3 = 0x7f0a038b;
	public static final int panel_Topbar_ButtonEInfo_height_s4 = 0x7f0a038c;
	public static final int panel_Topbar_ButtonEInfo_height_s5 = 0x7f0a038d;
	public static final int panel_Topbar_ButtonEInfo_marginRight = 0x7f0a038e;
	public static final int panel_Topbar_ButtonEInfo_marginRight_5 = 0x7f0a0749;
	public static final int panel_Topbar_ButtonEInfo_marginRight_s2 = 0x7f0a038f;
	public static final int panel_Topbar_ButtonEInfo_marginRight_s3 = 0x7f0a0390;
	public static final int panel_Topbar_ButtonEInfo_marginRight_s4 = 0x7f0a0391;
	public static final int panel_Topbar_ButtonEInfo_marginRight_s5 = 0x7f0a0392;
	public static final int panel_Topbar_ButtonEInfo_width = 0x7f0a0393;
	public static final int panel_Topbar_ButtonEInfo_width_5 = 0x7f0a074a;
	public static final int panel_Topbar_ButtonEInfo_width_s2 = 0x7f0a0394;
	public static final int panel_Topbar_ButtonEInfo_width_s3 = 0x7f0a0395;
	public static final int panel_Topbar_ButtonEInfo_width_s4 = 0x7f0a0396;
	public static final int panel_Topbar_ButtonEInfo_width_s5 = 0x7f0a0397;
	/**
	 * ButtonESettings has two families, height 0x0398 and width 0x039d, with _5 values 0x074b and
	 * 0x074c.
	 */
	public static final int panel_Topbar_ButtonESettings_height = 0x7f0a0398;
	public static final int panel_Topbar_ButtonESettings_height_5 = 0x7f0a074b;
	public static final int panel_Topbar_ButtonESettings_height_s2 = 0x7f0a0399;
	public static final int panel_Topbar_ButtonESettings_height_s3 = 0x7f0a039a;
	public static final int panel_Topbar_ButtonESettings_height_s4 = 0x7f0a039b;
	public static final int panel_Topbar_ButtonESettings_height_s5 = 0x7f0a039c;
	public static final int panel_Topbar_ButtonESettings_width = 0x7f0a039d;
	public static final int panel_Topbar_ButtonESettings_width_5 = 0x7f0a074c;
	public static final int panel_Topbar_ButtonESettings_width_s2 = 0x7f0a039e;
	public static final int panel_Topbar_ButtonESettings_width_s3 = 0x7f0a039f;
	public static final int panel_Topbar_ButtonESettings_width_s4 = 0x7f0a03a0;
	public static final int panel_Topbar_ButtonESettings_width_s5 = 0x7f0a03a1;
	/**
	 * ButtonInfo has four families, height 0x03a2, marginRight 0x03a7, paddingBottom 0x03ac and
	 * width 0x03b1, with _5 values 0x074d to 0x0750.
	 */
	public static final int panel_Topbar_ButtonInfo_height = 0x7f0a03a2;
	public static final int panel_Topbar_ButtonInfo_height_5 = 0x7f0a074d;
	public static final int panel_Topbar_ButtonInfo_height_s2 = 0x7f0a03a3;
	public static final int panel_Topbar_ButtonInfo_height_s3 = 0x7f0a03a4;
	public static final int panel_Topbar_ButtonInfo_height_s4 = 0x7f0a03a5;
	public static final int panel_Topbar_ButtonInfo_height_s5 = 0x7f0a03a6;
	public static final int panel_Topbar_ButtonInfo_marginRight = 0x7f0a03a7;
	public static final int panel_Topbar_ButtonInfo_marginRight_5 = 0x7f0a074e;
	public static final int panel_Topbar_ButtonInfo_marginRight_s2 = 0x7f0a03a8;
	public static final int panel_Topbar_ButtonInfo_marginRight_s3 = 0x7f0a03a9;
	public static final int panel_Topbar_ButtonInfo_marginRight_s4 = 0x7f0a03aa;
	public static final int panel_Topbar_ButtonInfo_marginRight_s5 = 0x7f0a03ab;
	public static final int panel_Topbar_ButtonInfo_paddingBottom = 0x7f0a03ac;
	public static final int panel_Topbar_ButtonInfo_paddingBottom_5 = 0x7f0a074f;
	public static final int panel_Topbar_ButtonInfo_paddingBottom_s2 = 0x7f0a03ad;
	public static final int panel_Topbar_ButtonInfo_paddingBottom_s3 = 0x7f0a03ae;
	public static final int panel_Topbar_ButtonInfo_paddingBottom_s4 = 0x7f0a03af;
	public static final int panel_Topbar_ButtonInfo_paddingBottom_s5 = 0x7f0a03b0;
	public static final int panel_Topbar_ButtonInfo_width = 0x7f0a03b1;
	public static final int panel_Topbar_ButtonInfo_width_5 = 0x7f0a0750;
	public static final int panel_Topbar_ButtonInfo_width_s2 = 0x7f0a03b2;
	public static final int panel_Topbar_ButtonInfo_width_s3 = 0x7f0a03b3;
	public static final int panel_Topbar_ButtonInfo_width_s4 = 0x7f0a03b4;
	public static final int panel_Topbar_ButtonInfo_width_s5 = 0x7f0a03b5;
	/**
	 * ButtonSettings repeats ButtonInfo's four families at 0x03b6, 0x03bb, 0x03c0 and 0x03c5, with
	 * _5 values 0x0751 to 0x0754.
	 */
	public static final int panel_Topbar_ButtonSettings_height = 0x7f0a03b6;
	public static final int panel_Topbar_ButtonSettings_height_5 = 0x7f0a0751;
	public static final int panel_Topbar_ButtonSettings_height_s2 = 0x7f0a03b7;
	public static final int panel_Topbar_ButtonSettings_height_s3 = 0x7f0a03b8;
	public static final int panel_Topbar_ButtonSettings_height_s4 = 0x7f0a03b9;
	public static final int panel_Topbar_ButtonSettings_height_s5 = 0x7f0a03ba;
	public static final int panel_Topbar_ButtonSettings_marginRight = 0x7f0a03bb;
	public static final int panel_Topbar_ButtonSettings_marginRight_5 = 0x7f0a0752;
	public static final int panel_Topbar_ButtonSettings_marginRight_s2 = 0x7f0a03bc;
	public static final int panel_Topbar_ButtonSettings_marginRight_s3 = 0x7f0a03bd;
	public static final int panel_Topbar_ButtonSettings_marginRight_s4 = 0x7f0a03be;
	public static final int panel_Topbar_ButtonSettings_marginRight_s5 = 0x7f0a03bf;
	public static final int panel_Topbar_ButtonSettings_paddingBottom = 0x7f0a03c0;
	public static final int panel_Topbar_ButtonSettings_paddingBottom_5 = 0x7f0a0753;
	public static final int panel_Topbar_ButtonSettings_paddingBottom_s2 = 0x7f0a03c1;
	public static final int panel_Topbar_ButtonSettings_paddingBottom_s3 = 0x7f0a03c2;
	public static final int panel_Topbar_ButtonSettings_paddingBottom_s4 = 0x7f0a03c3;
	public static final int panel_Topbar_ButtonSettings_paddingBottom_s5 = 0x7f0a03c4;
	public static final int panel_Topbar_ButtonSettings_width = 0x7f0a03c5;
	public static final int panel_Topbar_ButtonSettings_width_5 = 0x7f0a0754;
	public static final int panel_Topbar_ButtonSettings_width_s2 = 0x7f0a03c6;
	public static final int panel_Topbar_ButtonSettings_width_s3 = 0x7f0a03c7;
	public static final int panel_Topbar_ButtonSettings_width_s4 = 0x7f0a03c8;
	public static final int panel_Topbar_ButtonSettings_width_s5 = 0x7f0a03c9;
	/**
	 * IconBar_width takes 0x03ca to 0x03ce with _5 0x0755. ImageLocationSelect_marginLeft takes
	 * 0x03cf to 0x03d3 with _5 0x0756.
	 */
	public static final int panel_Topbar_IconBar_width = 0x7f0a03ca;
	public static final int panel_Topbar_IconBar_width_5 = 0x7f0a0755;
	public static final int panel_Topbar_IconBar_width_s2 = 0x7f0a03cb;
	public static final int panel_Topbar_IconBar_width_s3 = 0x7f0a03cc;
	public static final int panel_Topbar_IconBar_width_s4 = 0x7f0a03cd;
	public static final int panel_Topbar_IconBar_width_s5 = 0x7f0a03ce;
	public static final int panel_Topbar_ImageLocationSelect_marginLeft = 0x7f0a03cf;
	public static final int panel_Topbar_ImageLocationSelect_marginLeft_5 = 0x7f0a0756;
	public static final int panel_Topbar_ImageLocationSelect_marginLeft_s2 = 0x7f0a03d0;
	public static final int panel_Topbar_ImageLocationSelect_marginLeft_s3 = 0x7f0a03d1;
	public static final int panel_Topbar_ImageLocationSelect_marginLeft_s4 = 0x7f0a03d2;
	public static final int panel_Topbar_ImageLocationSelect_marginLeft_s5 = 0x7f0a03d3;
	/**
	 * LocationBar_width takes 0x03d4 to 0x03d8 with _5 0x0757.
	 */
	public static final int panel_Topbar_LocationBar_width = 0x7f0a03d4;
	public static final int panel_Topbar_LocationBar_width_5 = 0x7f0a0757;
	public static final int panel_Topbar_LocationBar_width_s2 = 0x7f0a03d5;
	public static final int panel_Topbar_LocationBar_width_s3 = 0x7f0a03d6;
	public static final int panel_Topbar_LocationBar_width_s4 = 0x7f0a03d7;
	public static final int panel_Topbar_LocationBar_width_s5 = 0x7f0a03d8;
	/**
	 * TextSelectedLocationCountry_textSize takes 0x03d9 to 0x03dd with _5 0x0758. It precedes the
	 * Name families because "Country" sorts before "Name".
	 */
	public static final int panel_Topbar_TextSelectedLocationCountry_textSize = 0x7f0a03d9;
	public static final int panel_Topbar_TextSelectedLocationCountry_textSize_5 = 0x7f0a0758;
	public static final int panel_Topbar_TextSelectedLocationCountry_textSize_s2 = 0x7f0a03da;
	public static final int panel_Topbar_TextSelectedLocationCountry_textSize_s3 = 0x7f0a03db;
	public static final int panel_Topbar_TextSelectedLocationCountry_textSize_s4 = 0x7f0a03dc;
	public static final int panel_Topbar_TextSelectedLocationCountry_textSize_s5 = 0x7f0a03dd;
	/**
	 * TextSelectedLocationName has marginLeft 0x03de and textSize 0x03e3, with _5 values 0x0759
	 * and 0x075a.
	 */
	public static final int panel_Topbar_TextSelectedLocationName_marginLeft = 0x7f0a03de;
	public static final int panel_Topbar_TextSelectedLocationName_marginLeft_5 = 0x7f0a0759;
	public static final int panel_Topbar_TextSelectedLocationName_marginLeft_s2 = 0x7f0a03df;
	public static final int panel_Topbar_TextSelectedLocationName_marginLeft_s3 = 0x7f0a03e0;
	public static final int panel_Topbar_TextSelectedLocationName_marginLeft_s4 = 0x7f0a03e1;
	public static final int panel_Topbar_TextSelectedLocationName_marginLeft_s5 = 0x7f0a03e2;
	public static final int panel_Topbar_TextSelectedLocationName_textSize = 0x7f0a03e3;
	public static final int panel_Topbar_TextSelectedLocationName_textSize_5 = 0x7f0a075a;
	public static final int panel_Topbar_TextSelectedLocationName_textSize_s2 = 0x7f0a03e4;
	public static final int panel_Topbar_TextSelectedLocationName_textSize_s3 = 0x7f0a03e5;
	public static final int panel_Topbar_TextSelectedLocationName_textSize_s4 = 0x7f0a03e6;
	public static final int panel_Topbar_TextSelectedLocationName_textSize_s5 = 0x7f0a03e7;
	/**
	 * clickableHeight (0x03e8, _5 0x075b) and height (0x03ed, _5 0x075c) come last among the
	 * Topbar values, since lowercase letters sort after every uppercase name.
	 */
	public static final int panel_Topbar_clickableHeight = 0x7f0a03e8;
	public static final int panel_Topbar_clickableHeight_5 = 0x7f0a075b;
	public static final int panel_Topbar_clickableHeight_s2 = 0x7f0a03e9;
	public static final int panel_Topbar_clickableHeight_s3 = 0x7f0a03ea;
	public static final int panel_Topbar_clickableHeight_s4 = 0x7f0a03eb;
	public static final int panel_Topbar_clickableHeight_s5 = 0x7f0a03ec;
	public static final int panel_Topbar_height = 0x7f0a03ed;
	public static final int panel_Topbar_height_5 = 0x7f0a075c;
	public static final int panel_Topbar_height_s2 = 0x7f0a03ee;
	public static final int panel_Topbar_height_s3 = 0x7f0a03ef;
	public static final int panel_Topbar_height_s4 = 0x7f0a03f0;
	public static final int panel_Topbar_height_s5 = 0x7f0a03f1;
	/**
	 * panel_WidgetForecastDay has four families, height 0x03f2, paddingTop 0x03f7, spacerWidth
	 * 0x03fc and width 0x0401, with _5 values 0x075d to 0x0760. "spacerWidth" sorts before "width"
	 * because 's' precedes 'w'.
	 */
	public static final int panel_WidgetForecastDay_height = 0x7f0a03f2;
	public static final int panel_WidgetForecastDay_height_5 = 0x7f0a075d;
	public static final int panel_WidgetForecastDay_height_s2 = 0x7f0a03f3;
	public static final int panel_WidgetForecastDay_height_s3 = 0x7f0a03f4;
	public static final int panel_WidgetForecastDay_height_s4 = 0x7f0a03f5;
	public static final int panel_WidgetForecastDay_height_s5 = 0x7f0a03f6;
	public static final int panel_WidgetForecastDay_paddingTop = 0x7f0a03f7;
	public static final int panel_WidgetForecastDay_paddingTop_5 = 0x7f0a075e;
	public static final int panel_WidgetForecastDay_paddingTop_s2 = 0x7f0a03f8;
	public static final int panel_WidgetForecastDay_paddingTop_s3 = 0x7f0a03f9;
	public static final int panel_WidgetForecastDay_paddingTop_s4 = 0x7f0a03fa;
	public static final int panel_WidgetForecastDay_paddingTop_s5 = 0x7f0a03fb;
	public static final int panel_WidgetForecastDay_spacerWidth = 0x7f0a03fc;
	public static final int panel_WidgetForecastDay_spacerWidth_5 = 0x7f0a075f;
	public static final int panel_WidgetForecastDay_spacerWidth_s2 = 0x7f0a03fd;
	public static final int panel_WidgetForecastDay_spacerWidth_s3 = 0x7f0a03fe;
	public static final int panel_WidgetForecastDay_spacerWidth_s4 = 0x7f0a03ff;
	public static final int panel_WidgetForecastDay_spacerWidth_s5 = 0x7f0a0400;
	public static final int panel_WidgetForecastDay_width = 0x7f0a0401;
	public static final int panel_WidgetForecastDay_width_5 = 0x7f0a0760;
	public static final int panel_WidgetForecastDay_width_s2 = 0x7f0a0402;
	public static final int panel_WidgetForecastDay_width_s3 = 0x7f0a0403;
	public static final int panel_WidgetForecastDay_width_s4 = 0x7f0a0404;
	public static final int panel_WidgetForecastDay_width_s5 = 0x7f0a0405;
	/**
	 * WidgetForecastFull_ShortLayout has height 0x0406, paddingLeft 0x040b and paddingTop 0x0410,
	 * with _5 values 0x0761 to 0x0763. These come before WidgetForecastFull's own height (0x0415)
	 * because uppercase 'S' sorts before lowercase 'h'.
	 */
	public static final int panel_WidgetForecastFull_ShortLayout_height = 0x7f0a0406;
	public static final int panel_WidgetForecastFull_ShortLayout_height_5 = 0x7f0a0761;
	public static final int panel_WidgetForecastFull_ShortLayout_height_s2 = 0x7f0a0407;
	public static final int panel_WidgetForecastFull_ShortLayout_height_s3 = 0x7f0a0408;
	public static final int panel_WidgetForecastFull_ShortLayout_height_s4 = 0x7f0a0409;
	public static final int panel_WidgetForecastFull_ShortLayout_height_s5 = 0x7f0a040a;
	public static final int panel_WidgetForecastFull_ShortLayout_paddingLeft = 0x7f0a040b;
	public static final int panel_WidgetForecastFull_ShortLayout_paddingLeft_5 = 0x7f0a0762;
	public static final int panel_WidgetForecastFull_ShortLayout_paddingLeft_s2 = 0x7f0a040c;
	public static final int panel_WidgetForecastFull_ShortLayout_paddingLeft_s3 = 0x7f0a040d;
	public static final int panel_WidgetForecastFull_ShortLayout_paddingLeft_s4 = 0x7f0a040e;
	public static final int panel_WidgetForecastFull_ShortLayout_paddingLeft_s5 = 0x7f0a040f;
	public static final int panel_WidgetForecastFull_ShortLayout_paddingTop = 0x7f0a0410;
	public static final int panel_WidgetForecastFull_ShortLayout_paddingTop_5 = 0x7f0a0763;
	public static final int panel_WidgetForecastFull_ShortLayout_paddingTop_s2 = 0x7f0a0411;
	public static final int panel_WidgetForecastFull_ShortLayout_paddingTop_s3 = 0x7f0a0412;
	public static final int panel_WidgetForecastFull_ShortLayout_paddingTop_s4 = 0x7f0a0413;
	public static final int panel_WidgetForecastFull_ShortLayout_paddingTop_s5 = 0x7f0a0414;
	/**
	 * WidgetForecastFull_height takes 0x0415 to 0x0419 with _5 0x0764. WidgetForecastFull_width
	 * takes 0x041a to 0x041e with _5 0x0765.
	 */
	public static final int panel_WidgetForecastFull_height = 0x7f0a0415;
	public static final int panel_WidgetForecastFull_height_5 = 0x7f0a0764;
	public static final int panel_WidgetForecastFull_height_s2 = 0x7f0a0416;
	public static final int panel_WidgetForecastFull_height_s3 = 0x7f0a0417;
	public static final int panel_WidgetForecastFull_height_s4 = 0x7f0a0418;
	public static final int panel_WidgetForecastFull_height_s5 = 0x7f0a0419;
	public static final int panel_WidgetForecastFull_width = 0x7f0a041a;
	public static final int panel_WidgetForecastFull_width_5 = 0x7f0a0765;
	public static final int panel_WidgetForecastFull_width_s2 = 0x7f0a041b;
	public static final int panel_WidgetForecastFull_width_s3 = 0x7f0a041c;
	public static final int panel_WidgetForecastFull_width_s4 = 0x7f0a041d;
	public static final int panel_WidgetForecastFull_width_s5 = 0x7f0a041e;
	/**
	 * panel_WidgetForecastHour has height 0x041f, paddingLeft 0x0424, paddingTop 0x0429 and width
	 * 0x042e. Its _5 values are 0x0766 to 0x0768, plus width_5, written in decimal.
	 */
	public static final int panel_WidgetForecastHour_height = 0x7f0a041f;
	public static final int panel_WidgetForecastHour_height_5 = 0x7f0a0766;
	public static final int panel_WidgetForecastHour_height_s2 = 0x7f0a0420;
	public static final int panel_WidgetForecastHour_height_s3 = 0x7f0a0421;
	public static final int panel_WidgetForecastHour_height_s4 = 0x7f0a0422;
	public static final int panel_WidgetForecastHour_height_s5 = 0x7f0a0423;
	public static final int panel_WidgetForecastHour_paddingLeft = 0x7f0a0424;
	public static final int panel_WidgetForecastHour_paddingLeft_5 = 0x7f0a0767;
	public static final int panel_WidgetForecastHour_paddingLeft_s2 = 0x7f0a0425;
	public static final int panel_WidgetForecastHour_paddingLeft_s3 = 0x7f0a0426;
	public static final int panel_WidgetForecastHour_paddingLeft_s4 = 0x7f0a0427;
	public static final int panel_WidgetForecastHour_paddingLeft_s5 = 0x7f0a0428;
	public static final int panel_WidgetForecastHour_paddingTop = 0x7f0a0429;
	public static final int panel_WidgetForecastHour_paddingTop_5 = 0x7f0a0768;
	public static final int panel_WidgetForecastHour_paddingTop_s2 = 0x7f0a042a;
	public static final int panel_WidgetForecastHour_paddingTop_s3 = 0x7f0a042b;
	public static final int panel_WidgetForecastHour_paddingTop_s4 = 0x7f0a042c;
	public static final int panel_WidgetForecastHour_paddingTop_s5 = 0x7f0a042d;
	/**
	 * 0x042e is the last hexadecimal literal in the class. From the next field on, values are in
	 * decimal but continue the same sequence.
	 */
	public static final int panel_WidgetForecastHour_width = 0x7f0a042e;
    /**
     * 2131363689 is 0x0769, one above paddingTop_5 (0x0768), so the change to decimal leaves the
     * _5 run unbroken.
     */
    public static final int panel_WidgetForecastHour_width_5=2131363689;
    /**
     * width_s2 is 2131362863 = 0x042f, one above the hex base 0x042e just before it.
     */
    public static final int panel_WidgetForecastHour_width_s2=2131362863;
    public static final int panel_WidgetForecastHour_width_s3=2131362864;
    public static final int panel_WidgetForecastHour_width_s4=2131362865;
    public static final int panel_WidgetForecastHour_width_s5=2131362866;
    /**
     * panel_WidgetMain_BottomDate_AMPM_textSize is 2131362867 = 0x0433, right after width_s5
     * (0x0432). Its _5, 2131363690 = 0x076a, continues the high run.
     */
    public static final int panel_WidgetMain_BottomDate_AMPM_textSize=2131362867;
    public static final int panel_WidgetMain_BottomDate_AMPM_textSize_5=2131363690;
    public static final int panel_WidgetMain_BottomDate_AMPM_textSize_s2=2131362868;
    public static final int panel_WidgetMain_BottomDate_AMPM_textSize_s3=2131362869;
    public static final int panel_WidgetMain_BottomDate_AMPM_textSize_s4=2131362870;
    public static final int panel_WidgetMain_BottomDate_AMPM_textSize_s5=2131362871;
    /**
     * BottomDate_Date_marginLeft takes 0x0438 to 0x043c with _5 0x076b. BottomDate_Date_textSize
     * takes 0x043d to 0x0441 with _5 0x076c.
     */
    public static final int panel_WidgetMain_BottomDate_Date_marginLeft=2131362872;
    public static final int panel_WidgetMain_BottomDate_Date_marginLeft_5=2131363691;
    public static final int panel_WidgetMain_BottomDate_Date_marginLeft_s2=2131362873;
    public static final int panel_WidgetMain_BottomDate_Date_marginLeft_s3=2131362874;
    public static final int panel_WidgetMain_BottomDate_Date_marginLeft_s4=2131362875;
    public static final int panel_WidgetMain_BottomDate_Date_marginLeft_s5=2131362876;
    public static final int panel_WidgetMain_BottomDate_Date_textSize=2131362877;
    public static final int panel_WidgetMain_BottomDate_Date_textSize_5=2131363692;
    public static final int panel_WidgetMain_BottomDate_Date_textSize_s2=2131362878;
    public static final int panel_WidgetMain_BottomDate_Date_textSize_s3=2131362879;
    public static final int panel_WidgetMain_BottomDate_Date_textSize_s4=2131362880;
    public static final int panel_WidgetMain_BottomDate_Date_textSize_s5=2131362881;
    /**
     * BottomDate_DayOfWeek has marginTop 2131362882 = 0x0442 and textSize 0x0447, with _5 values
     * 0x076d and 0x076e.
     */
    public static final int panel_WidgetMain_BottomDate_DayOfWeek_marginTop=2131362882;
    public static final int panel_WidgetMain_BottomDate_DayOfWeek_marginTop_5=2131363693;
    public static final int panel_WidgetMain_BottomDate_DayOfWeek_marginTop_s2=2131362883;
    public static final int panel_WidgetMain_BottomDate_DayOfWeek_marginTop_s3=2131362884;
    public static final int panel_WidgetMain_BottomDate_DayOfWeek_marginTop_s4=2131362885;
    public static final int panel_WidgetMain_BottomDate_DayOfWeek_marginTop_s5=2131362886;
    public static final int panel_WidgetMain_BottomDate_DayOfWeek_textSize=2131362887;
    public static final int panel_WidgetMain_BottomDate_DayOfWeek_textSize_5=2131363694;
    public static final int panel_WidgetMain_BottomDate_DayOfWeek_textSize_s2=2131362888;
    public static final int panel_WidgetMain_BottomDate_DayOfWeek_textSize_s3=2131362889;
    public static final int panel_WidgetMain_BottomDate_DayOfWeek_textSize_s4=2131362890;
    public static final int panel_WidgetMain_BottomDate_DayOfWeek_textSize_s5=2131362891;
    /**
     * The clock names sort as ClockHour1, ClockHour2, ClockMin1, ClockMin2, ClockOverSec,
     * ClockRefHour, ClockRefMinutes, ClockRefSeconds, ClockSec1, ClockSec2. ClockHour1_marginLeft
     * is 2131362892 = 0x044c and its _5 is 2131363695 = 0x076f.
     */
    public static final int panel_WidgetMain_ClockHour1_marginLeft=2131362892;
    public static final int panel_WidgetMain_ClockHour1_marginLeft_5=2131363695;
    public static final int panel_WidgetMain_ClockHour1_marginLeft_s2=2131362893;
    public static final int panel_WidgetMain_ClockHour1_marginLeft_s3=2131362894;
    public static final int panel_WidgetMain_ClockHour1_marginLeft_s4=2131362895;
    public static final int panel_WidgetMain_ClockHour1_marginLeft_s5=2131362896;
    /**
     * ClockHour1_marginTop is 2131362897 = 0x0451, with _5 2131363696 = 0x0770.
     */
    public static final int panel_WidgetMain_ClockHour1_marginTop=2131362897;
    public static final int panel_WidgetMain_ClockHour1_marginTop_5=2131363696;
    public static final int panel_WidgetMain_ClockHour1_marginTop_s2=2131362898;
    public static final int panel_WidgetMain_ClockHour1_marginTop_s3=2131362899;
    public static final int panel_WidgetMain_ClockHour1_marginTop_s4=2131362900;
    public static final int panel_WidgetMain_ClockHour1_marginTop_s5=2131362901;
    /**
     * ClockHour2_marginRight is 2131362902 = 0x0456, with _5 0x0771. ClockHour2_marginTop follows
     * at 0x045b, with _5 0x0772.
     */
    public static final int panel_WidgetMain_ClockHour2_marginRight=2131362902;
    public static final int panel_WidgetMain_ClockHour2_marginRight_5=2131363697;
    public static final int panel_WidgetMain_ClockHour2_marginRight_s2=2131362903;
    public static final int panel_WidgetMain_ClockHour2_marginRight_s3=2131362904;
    public static final int panel_WidgetMain_ClockHour2_marginRight_s4=2131362905;
    public static final int panel_WidgetMain_ClockHour2_marginRight_s5=2131362906;
    public static final int panel_WidgetMain_ClockHour2_marginTop=2131362907;
    public static final int panel_WidgetMain_ClockHour2_marginTop_5=2131363698;
    public static final int panel_WidgetMain_ClockHour2_marginTop_s2=2131362908;
    public static final int panel_WidgetMain_ClockHour2_marginTop_s3=2131362909;
    public static final int panel_WidgetMain_ClockHour2_marginTop_s4=2131362910;
    public static final int panel_WidgetMain_ClockHour2_marginTop_s5=2131362911;
    /**
     * ClockMin1_marginLeft is 2131362912 = 0x0460, with _5 2131363699 = 0x0773. marginTop follows
     * at 0x0465, with _5 0x0774.
     */
    public static final int panel_WidgetMain_ClockMin1_marginLeft=2131362912;
    public static final int panel_WidgetMain_ClockMin1_marginLeft_5=2131363699;
    public static final int panel_WidgetMain_ClockMin1_marginLeft_s2=2131362913;
    public static final int panel_WidgetMain_ClockMin1_marginLeft_s3=2131362914;
    public static final int panel_WidgetMain_ClockMin1_marginLeft_s4=2131362915;
    public static final int panel_WidgetMain_ClockMin1_marginLeft_s5=2131362916;
    public static final int panel_WidgetMain_ClockMin1_marginTop=2131362917;
    public static final int panel_WidgetMain_ClockMin1_marginTop_5=2131363700;
    public static final int panel_WidgetMain_ClockMin1_marginTop_s2=2131362918;
    public static final int panel_WidgetMain_ClockMin1_marginTop_s3=2131362919;
    public static final int panel_WidgetMain_ClockMin1_marginTop_s4=2131362920;
    public static final int panel_WidgetMain_ClockMin1_marginTop_s5=2131362921;
    /**
     * ClockMin2_marginRight is 2131362922 = 0x046a, with _5 0x0775. ClockMin2_marginTop is 0x046f,
     * with _5 0x0776.
     */
    public static final int panel_WidgetMain_ClockMin2_marginRight=2131362922;
    public static final int panel_WidgetMain_ClockMin2_marginRight_5=2131363701;
    public static final int panel_WidgetMain_ClockMin2_marginRight_s2=2131362923;
    public static final int panel_WidgetMain_ClockMin2_marginRight_s3=2131362924;
    public static final int panel_WidgetMain_ClockMin2_marginRight_s4=2131362925;
    public static final int panel_WidgetMain_ClockMin2_marginRight_s5=2131362926;
    public static final int panel_WidgetMain_ClockMin2_marginTop=2131362927;
    public static final int panel_WidgetMain_ClockMin2_marginTop_5=2131363702;
    public static final int panel_WidgetMain_ClockMin2_marginTop_s2=2131362928;
    public static final int panel_WidgetMain_ClockMin2_marginTop_s3=2131362929;
    public static final int panel_WidgetMain_ClockMin2_marginTop_s4=2131362930;
    public static final int panel_WidgetMain_ClockMin2_marginTop_s5=2131362931;
    /**
     * ClockOverSec_marginLeft is 2131362932 = 0x0474, with _5 0x0777. marginTop is 0x0479, with _5
     * 0x0778.
     */
    public static final int panel_WidgetMain_ClockOverSec_marginLeft=2131362932;
    public static final int panel_WidgetMain_ClockOverSec_marginLeft_5=2131363703;
    public static final int panel_WidgetMain_ClockOverSec_marginLeft_s2=2131362933;
    public static final int panel_WidgetMain_ClockOverSec_marginLeft_s3=2131362934;
    public static final int panel_WidgetMain_ClockOverSec_marginLeft_s4=2131362935;
    public static final int panel_WidgetMain_ClockOverSec_marginLeft_s5=2131362936;
    public static final int panel_WidgetMain_ClockOverSec_marginTop=2131362937;
    public static final int panel_WidgetMain_ClockOverSec_marginTop_5=2131363704;
    public static final int panel_WidgetMain_ClockOverSec_marginTop_s2=2131362938;
    public static final int panel_WidgetMain_ClockOverSec_marginTop_s3=2131362939;
    public static final int panel_WidgetMain_ClockOverSec_marginTop_s4=2131362940;
    public static final int panel_WidgetMain_ClockOverSec_marginTop_s5=2131362941;
    /**
     * ClockRefHour_marginLeft is 2131362942 = 0x047e, with _5 0x0779. ClockRefHour_marginTop is
     * 0x0483, with _5 0x077a.
     */
    public static final int panel_WidgetMain_ClockRefHour_marginLeft=2131362942;
    public static final int panel_WidgetMain_ClockRefHour_marginLeft_5=2131363705;
    public static final int panel_WidgetMain_ClockRefHour_marginLeft_s2=2131362943;
    public static final int panel_WidgetMain_ClockRefHour_marginLeft_s3=2131362944;
    public static final int panel_WidgetMain_ClockRefHour_marginLeft_s4=2131362945;
    public static final int panel_WidgetMain_ClockRefHour_marginLeft_s5=2131362946;
    public static final int panel_WidgetMain_ClockRefHour_marginTop=2131362947;
    public static final int panel_WidgetMain_ClockRefHour_marginTop_5=2131363706;
    public static final int panel_WidgetMain_ClockRefHour_marginTop_s2=2131362948;
    public static final int panel_WidgetMain_ClockRefHour_marginTop_s3=2131362949;
    public static final int panel_WidgetMain_ClockRefHour_marginTop_s4=2131362950;
    public static final int panel_WidgetMain_ClockRefHour_marginTop_s5=2131362951;
    /**
     * ClockRefMinutes_marginLeft is 2131362952 = 0x0488, with _5 0x077b.
     * ClockRefSeconds_marginLeft is 2131362957 = 0x048d, with _5 0x077c.
     */
    public static final int panel_WidgetMain_ClockRefMinutes_marginLeft=2131362952;
    public static final int panel_WidgetMain_ClockRefMinutes_marginLeft_5=2131363707;
    public static final int panel_WidgetMain_ClockRefMinutes_marginLeft_s2=2131362953;
    public static final int panel_WidgetMain_ClockRefMinutes_marginLeft_s3=2131362954;
    public static final int panel_WidgetMain_ClockRefMinutes_marginLeft_s4=2131362955;
    public static final int panel_WidgetMain_ClockRefMinutes_marginLeft_s5=2131362956;
    public static final int panel_WidgetMain_ClockRefSeconds_marginLeft=2131362957;
    public static final int panel_WidgetMain_ClockRefSeconds_marginLeft_5=2131363708;
    public static final int panel_WidgetMain_ClockRefSeconds_marginLeft_s2=2131362958;
    public static final int panel_WidgetMain_ClockRefSeconds_marginLeft_s3=2131362959;
    public static final int panel_WidgetMain_ClockRefSeconds_marginLeft_s4=2131362960;
    public static final int panel_WidgetMain_ClockRefSeconds_marginLeft_s5=2131362961;
    /**
     * ClockSec1_marginLeft is 2131362962 = 0x0492, with _5 0x077d. ClockSec1_marginTop is 0x0497,
     * with _5 0x077e.
     */
    public static final int panel_WidgetMain_ClockSec1_marginLeft=2131362962;
    public static final int panel_WidgetMain_ClockSec1_marginLeft_5=2131363709;
    public static final int panel_WidgetMain_ClockSec1_marginLeft_s2=2131362963;
    public static final int panel_WidgetMain_ClockSec1_marginLeft_s3=2131362964;
    public static final int panel_WidgetMain_ClockSec1_marginLeft_s4=2131362965;
    public static final int panel_WidgetMain_ClockSec1_marginLeft_s5=2131362966;
    public static final int panel_WidgetMain_ClockSec1_marginTop=2131362967;
    public static final int panel_WidgetMain_ClockSec1_marginTop_5=2131363710;
    public static final int panel_WidgetMain_ClockSec1_marginTop_s2=2131362968;
    public static final int panel_WidgetMain_ClockSec1_marginTop_s3=2131362969;
    public static final int panel_WidgetMain_ClockSec1_marginTop_s4=2131362970;
    public static final int panel_WidgetMain_ClockSec1_marginTop_s5=2131362971;
    /**
     * ClockSec2_marginRight is 2131362972 = 0x049c, with _5 0x077f. ClockSec2_marginTop's _5,
     * 2131363712, is 0x0780.
     */
    public static final int panel_WidgetMain_ClockSec2_marginRight=2131362972;
    public static final int panel_WidgetMain_ClockSec2_marginRight_5=2131363711;
    public static final int panel_WidgetMain_ClockSec2_marginRight_s2=2131362973;
    public static final int panel_WidgetMain_ClockSec2_marginRight_s3=2131362974;
    public static final int panel_WidgetMain_ClockSec2_marginRight_s4=2131362975;
    public static final int panel_WidgetMain_ClockSec2_marginRight_s5=2131362976;
    public static final int panel_WidgetMain_ClockSec2_marginTop=2131362977;
    public static final int panel_WidgetMain_ClockSec2_marginTop_5=2131363712;
    public static final int panel_WidgetMain_ClockSec2_marginTop_s2=2131362978;
    public static final int panel_WidgetMain_ClockSec2_marginTop_s3=2131362979;
    public static final int panel_WidgetMain_ClockSec2_marginTop_s4=2131362980;
    public static final int panel_WidgetMain_ClockSec2_marginTop_s5=2131362981;
    /**
     * RightDate_AMPM has three families: marginLeft 2131362982 = 0x04a6, marginTop 0x04ab and
     * textSize 0x04b0, with _5 values 0x0781 to 0x0783.
     */
    public static final int panel_WidgetMain_RightDate_AMPM_marginLeft=2131362982;
    public static final int panel_WidgetMain_RightDate_AMPM_marginLeft_5=2131363713;
    public static final int panel_WidgetMain_RightDate_AMPM_marginLeft_s2=2131362983;
    public static final int panel_WidgetMain_RightDate_AMPM_marginLeft_s3=2131362984;
    public static final int panel_WidgetMain_RightDate_AMPM_marginLeft_s4=2131362985;
    public static final int panel_WidgetMain_RightDate_AMPM_marginLeft_s5=2131362986;
    public static final int panel_WidgetMain_RightDate_AMPM_marginTop=2131362987;
    public static final int panel_WidgetMain_RightDate_AMPM_marginTop_5=2131363714;
    public static final int panel_WidgetMain_RightDate_AMPM_marginTop_s2=2131362988;
    public static final int panel_WidgetMain_RightDate_AMPM_marginTop_s3=2131362989;
    public static final int panel_WidgetMain_RightDate_AMPM_marginTop_s4=2131362990;
    public static final int panel_WidgetMain_RightDate_AMPM_marginTop_s5=2131362991;
    public static final int panel_WidgetMain_RightDate_AMPM_textSize=2131362992;
    public static final int panel_WidgetMain_RightDate_AMPM_textSize_5=2131363715;
    public static final int panel_WidgetMain_RightDate_AMPM_textSize_s2=2131362993;
    public static final int panel_WidgetMain_RightDate_AMPM_textSize_s3=2131362994;
    public static final int panel_WidgetMain_RightDate_AMPM_textSize_s4=2131362995;
    public static final int panel_WidgetMain_RightDate_AMPM_textSize_s5=2131362996;
    /**
     * RightDate_DayOfMonth has marginBottom 2131362997 = 0x04b5, marginLeft 0x04ba and textSize
     * 0x04bf, with _5 values 0x0784 to 0x0786.
     */
    public static final int panel_WidgetMain_RightDate_DayOfMonth_marginBottom=2131362997;
    public static final int panel_WidgetMain_RightDate_DayOfMonth_marginBottom_5=2131363716;
    public static final int panel_WidgetMain_RightDate_DayOfMonth_marginBottom_s2=2131362998;
    public static final int panel_WidgetMain_RightDate_DayOfMonth_marginBottom_s3=2131362999;
    public static final int panel_WidgetMain_RightDate_DayOfMonth_marginBottom_s4=2131363000;
    public static final int panel_WidgetMain_RightDate_DayOfMonth_marginBottom_s5=2131363001;
    public static final int panel_WidgetMain_RightDate_DayOfMonth_marginLeft=2131363002;
    public static final int panel_WidgetMain_RightDate_DayOfMonth_marginLeft_5=2131363717;
    public static final int panel_WidgetMain_RightDate_DayOfMonth_marginLeft_s2=2131363003;
    public static final int panel_WidgetMain_RightDate_DayOfMonth_marginLeft_s3=2131363004;
    public static final int panel_WidgetMain_RightDate_DayOfMonth_marginLeft_s4=2131363005;
    public static final int panel_WidgetMain_RightDate_DayOfMonth_marginLeft_s5=2131363006;
    public static final int panel_WidgetMain_RightDate_DayOfMonth_textSize=2131363007;
    public static final int panel_WidgetMain_RightDate_DayOfMonth_textSize_5=2131363718;
    public static final int panel_WidgetMain_RightDate_DayOfMonth_textSize_s2=2131363008;
    public static final int panel_WidgetMain_RightDate_DayOfMonth_textSize_s3=2131363009;
    public static final int panel_WidgetMain_RightDate_DayOfMonth_textSize_s4=2131363010;
    public static final int panel_WidgetMain_RightDate_DayOfMonth_textSize_s5=2131363011;
    /**
     * RightDate_DayOfWeek has marginLeft 2131363012 = 0x04c4, textSize 0x04c9 and textSize_small
     * 0x04ce, with _5 values 0x0787, 0x0788 and 0x0789.
     */
    public static final int panel_WidgetMain_RightDate_DayOfWeek_marginLeft=2131363012;
    public static final int panel_WidgetMain_RightDate_DayOfWeek_marginLeft_5=2131363719;
    public static final int panel_WidgetMain_RightDate_DayOfWeek_marginLeft_s2=2131363013;
    public static final int panel_WidgetMain_RightDate_DayOfWeek_marginLeft_s3=2131363014;
    public static final int panel_WidgetMain_RightDate_DayOfWeek_marginLeft_s4=2131363015;
    public static final int panel_WidgetMain_RightDate_DayOfWeek_marginLeft_s5=2131363016;
    public static final int panel_WidgetMain_RightDate_DayOfWeek_textSize=2131363017;
    public static final int panel_WidgetMain_RightDate_DayOfWeek_textSize_5=2131363720;
    public static final int panel_WidgetMain_RightDate_DayOfWeek_textSize_s2=2131363018;
    public static final int panel_WidgetMain_RightDate_DayOfWeek_textSize_s3=2131363019;
    public static final int panel_WidgetMain_RightDate_DayOfWeek_textSize_s4=2131363020;
    public static final int panel_WidgetMain_RightDate_DayOfWeek_textSize_s5=2131363021;
    /**
     * textSize_small is 2131363022 = 0x04ce, after textSize_s5 (0x04cd). "_s5" sorts before "_sm"
     * because '5' precedes 'm', so the four s-variants of textSize come before textSize_small.
     */
    public static final int panel_WidgetMain_RightDate_DayOfWeek_textSize_small=2131363022;
    public static final int panel_WidgetMain_RightDate_DayOfWeek_textSize_small_5=2131363721;
    public static final int panel_WidgetMain_RightDate_DayOfWeek_textSize_small_s2=2131363023;
    public static final int panel_WidgetMain_RightDate_DayOfWeek_textSize_small_s3=2131363024;
    public static final int panel_WidgetMain_RightDate_DayOfWeek_textSize_small_s4=2131363025;
    public static final int panel_WidgetMain_RightDate_DayOfWeek_textSize_small_s5=2131363026;
    /**
     * RightDate_Month has marginBottom 2131363027 = 0x04d3, marginLeft 0x04d8 and textSize 0x04dd,
     * with _5 values 0x078a to 0x078c.
     */
    public static final int panel_WidgetMain_RightDate_Month_marginBottom=2131363027;
    public static final int panel_WidgetMain_RightDate_Month_marginBottom_5=2131363722;
    public static final int panel_WidgetMain_RightDate_Month_marginBottom_s2=2131363028;
    public static final int panel_WidgetMain_RightDate_Month_marginBottom_s3=2131363029;
    public static final int panel_WidgetMain_RightDate_Month_marginBottom_s4=2131363030;
    public static final int panel_WidgetMain_RightDate_Month_marginBottom_s5=2131363031;
    public static final int panel_WidgetMain_RightDate_Month_marginLeft=2131363032;
    public static final int panel_WidgetMain_RightDate_Month_marginLeft_5=2131363723;
    public static final int panel_WidgetMain_RightDate_Month_marginLeft_s2=2131363033;
    public static final int panel_WidgetMain_RightDate_Month_marginLeft_s3=2131363034;
    public static final int panel_WidgetMain_RightDate_Month_marginLeft_s4=2131363035;
    public static final int panel_WidgetMain_RightDate_Month_marginLeft_s5=2131363036;
    public static final int panel_WidgetMain_RightDate_Month_textSize=2131363037;
    public static final int panel_WidgetMain_RightDate_Month_textSize_5=2131363724;
    public static final int panel_WidgetMain_RightDate_Month_textSize_s2=2131363038;
    public static final int panel_WidgetMain_RightDate_Month_textSize_s3=2131363039;
    /**
     * "public final static" lists the same modifiers in another order; Java accepts any order and
     * the field is still a constant. Month_textSize_s4 is 2131363040 = 0x04e0.
     */
    public final static int panel_WidgetMain_RightDate_Month_textSize_s4 = 2131363040;
    public final static int panel_WidgetMain_RightDate_Month_textSize_s5 = 2131363041;
    /**
     * RightDate_WParam1 has marginBottom 2131363042 = 0x04e2 and marginLeft 0x04e7, with _5 values
     * 0x078d and 0x078e.
     */
    public final static int panel_WidgetMain_RightDate_WParam1_marginBottom = 2131363042;
    public final static int panel_WidgetMain_RightDate_WParam1_marginBottom_5 = 2131363725;
    public final static int panel_WidgetMain_RightDate_WParam1_marginBottom_s2 = 2131363043;
    public final static int panel_WidgetMain_RightDate_WParam1_marginBottom_s3 = 2131363044;
    public final static int panel_WidgetMain_RightDate_WParam1_marginBottom_s4 = 2131363045;
    public final static int panel_WidgetMain_RightDate_WParam1_marginBottom_s5 = 2131363046;
    public final static int panel_WidgetMain_RightDate_WParam1_marginLeft = 2131363047;
    public final static int panel_WidgetMain_RightDate_WParam1_marginLeft_5 = 2131363726;
    public final static int panel_WidgetMain_RightDate_WParam1_marginLeft_s2 = 2131363048;
    public final static int panel_WidgetMain_RightDate_WParam1_marginLeft_s3 = 2131363049;
    public final static int panel_WidgetMain_RightDate_WParam1_marginLeft_s4 = 2131363050;
    public final static int panel_WidgetMain_RightDate_WParam1_marginLeft_s5 = 2131363051;
    /**
     * RightDate_WParam4_marginRight is 2131363052 = 0x04ec, with _5 2131363727 = 0x078f. It
     * directly follows WParam1's families, since no other WParam name sorts between them.
     */
    public final static int panel_WidgetMain_RightDate_WParam4_marginRight = 2131363052;
    public final static int panel_WidgetMain_RightDate_WParam4_marginRight_5 = 2131363727;
    public final static int panel_WidgetMain_RightDate_WParam4_marginRight_s2 = 2131363053;
    public final static int panel_WidgetMain_RightDate_WParam4_marginRight_s3 = 2131363054;
    public final static int panel_WidgetMain_RightDate_WParam4_marginRight_s4 = 2131363055;
    public final static int panel_WidgetMain_RightDate_WParam4_marginRight_s5 = 2131363056;
    /**
     * TextFeelLikeTitle has marginTop 2131363057 = 0x04f1 and textSize 0x04f6, with _5 values
     * 2131363728 = 0x0790 and 0x0791.
     */
    public final static int panel_WidgetMain_TextFeelLikeTitle_marginTop = 2131363057;
    public final static int panel_WidgetMain_TextFeelLikeTitle_marginTop_5 = 2131363728;
    public final static int panel_WidgetMain_TextFeelLikeTitle_marginTop_s2 = 2131363058;
    public final static int panel_WidgetMain_TextFeelLikeTitle_marginTop_s3 = 2131363059;
    public final static int panel_WidgetMain_TextFeelLikeTitle_marginTop_s4 = 2131363060;
    public final static int panel_WidgetMain_TextFeelLikeTitle_marginTop_s5 = 2131363061;
    public final static int panel_WidgetMain_TextFeelLikeTitle_textSize = 2131363062;
    public final static int panel_WidgetMain_TextFeelLikeTitle_textSize_5 = 2131363729;
    public final static int panel_WidgetMain_TextFeelLikeTitle_textSize_s2 = 2131363063;
    public final static int panel_WidgetMain_TextFeelLikeTitle_textSize_s3 = 2131363064;
    public final static int panel_WidgetMain_TextFeelLikeTitle_textSize_s4 = 2131363065;
    public final static int panel_WidgetMain_TextFeelLikeTitle_textSize_s5 = 2131363066;
    /**
     * TextFeelLikeValue has marginLeft 2131363067 = 0x04fb and textSize 0x0500, with _5 values
     * 0x0792 and 0x0793. "Title" sorts before "Value".
     */
    public final static int panel_WidgetMain_TextFeelLikeValue_marginLeft = 2131363067;
    public final static int panel_WidgetMain_TextFeelLikeValue_marginLeft_5 = 2131363730;
    public final static int panel_WidgetMain_TextFeelLikeValue_marginLeft_s2 = 2131363068;
    public final static int panel_WidgetMain_TextFeelLikeValue_marginLeft_s3 = 2131363069;
    public final static int panel_WidgetMain_TextFeelLikeValue_marginLeft_s4 = 2131363070;
    public final static int panel_WidgetMain_TextFeelLikeValue_marginLeft_s5 = 2131363071;
    public final static int panel_WidgetMain_TextFeelLikeValue_textSize = 2131363072;
    public final static int panel_WidgetMain_TextFeelLikeValue_textSize_5 = 2131363731;
    public final static int panel_WidgetMain_TextFeelLikeValue_textSize_s2 = 2131363073;
    public final static int panel_WidgetMain_TextFeelLikeValue_textSize_s3 = 2131363074;
    public final static int panel_WidgetMain_TextFeelLikeValue_textSize_s4 = 2131363075;
    public final static int panel_WidgetMain_TextFeelLikeValue_textSize_s5 = 2131363076;
    /**
     * TextTempHighTitle has marginRight 2131363077 = 0x0505 and textSize 0x050a, with _5 values
     * 0x0794 and 0x0795.
     */
    public final static int panel_WidgetMain_TextTempHighTitle_marginRight = 2131363077;
    public final static int panel_WidgetMain_TextTempHighTitle_marginRight_5 = 2131363732;
    public final static int panel_WidgetMain_TextTempHighTitle_marginRight_s2 = 2131363078;
    public final static int panel_WidgetMain_TextTempHighTitle_marginRight_s3 = 2131363079;
    public final static int panel_WidgetMain_TextTempHighTitle_marginRight_s4 = 2131363080;
    public final static int panel_WidgetMain_TextTempHighTitle_marginRight_s5 = 2131363081;
    public final static int panel_WidgetMain_TextTempHighTitle_textSize = 2131363082;
    public final static int panel_WidgetMain_TextTempHighTitle_textSize_5 = 2131363733;
    public final static int panel_WidgetMain_TextTempHighTitle_textSize_s2 = 2131363083;
    public final static int panel_WidgetMain_TextTempHighTitle_textSize_s3 = 2131363084;
    public final static int panel_WidgetMain_TextTempHighTitle_textSize_s4 = 2131363085;
    public final static int panel_WidgetMain_TextTempHighTitle_textSize_s5 = 2131363086;
    /**
     * TextTempHighValue has marginLeft 2131363087 = 0x050f and textSize 0x0514, with _5 values
     * 0x0796 and 0x0797.
     */
    public final static int panel_WidgetMain_TextTempHighValue_marginLeft = 2131363087;
    public final static int panel_WidgetMain_TextTempHighValue_marginLeft_5 = 2131363734;
    public final static int panel_WidgetMain_TextTempHighValue_marginLeft_s2 = 2131363088;
    public final static int panel_WidgetMain_TextTempHighValue_marginLeft_s3 = 2131363089;
    public final static int panel_WidgetMain_TextTempHighValue_marginLeft_s4 = 2131363090;
    public final static int panel_WidgetMain_TextTempHighValue_marginLeft_s5 = 2131363091;
    public final static int panel_WidgetMain_TextTempHighValue_textSize = 2131363092;
    public final static int panel_WidgetMain_TextTempHighValue_textSize_5 = 2131363735;
    public final static int panel_WidgetMain_TextTempHighValue_textSize_s2 = 2131363093;
    public final static int panel_WidgetMain_TextTempHighValue_textSize_s3 = 2131363094;
    public final static int panel_WidgetMain_TextTempHighValue_textSize_s4 = 2131363095;
    public final static int panel_WidgetMain_TextTempHighValue_textSize_s5 = 2131363096;
    /**
     * TextTempLowTitle has marginRight 2131363097 = 0x0519 and textSize 0x051e, with _5 values
     * 0x0798 and 0x0799.
     */
    public final static int panel_WidgetMain_TextTempLowTitle_marginRight = 2131363097;
    public final static int panel_WidgetMain_TextTempLowTitle_marginRight_5 = 2131363736;
    public final static int panel_WidgetMain_TextTempLowTitle_marginRight_s2 = 2131363098;
    public final static int panel_WidgetMain_TextTempLowTitle_marginRight_s3 = 2131363099;
    public final static int panel_WidgetMain_TextTempLowTitle_marginRight_s4 = 2131363100;
    public final static int panel_WidgetMain_TextTempLowTitle_marginRight_s5 = 2131363101;
    public final static int panel_WidgetMain_TextTempLowTitle_textSize = 2131363102;
    public final static int panel_WidgetMain_TextTempLowTitle_textSize_5 = 2131363737;
    public final static int panel_WidgetMain_TextTempLowTitle_textSize_s2 = 2131363103;
    public final static int panel_WidgetMain_TextTempLowTitle_textSize_s3 = 2131363104;
    public final static int panel_WidgetMain_TextTempLowTitle_textSize_s4 = 2131363105;
    public final static int panel_WidgetMain_TextTempLowTitle_textSize_s5 = 2131363106;
    /**
     * TextTempLowValue has marginLeft 2131363107 = 0x0523 and textSize 0x0528, with _5 values
     * 0x079a and 0x079b.
     */
    public final static int panel_WidgetMain_TextTempLowValue_marginLeft = 2131363107;
    public final static int panel_WidgetMain_TextTempLowValue_marginLeft_5 = 2131363738;
    public final static int panel_WidgetMain_TextTempLowValue_marginLeft_s2 = 2131363108;
    public final static int panel_WidgetMain_TextTempLowValue_marginLeft_s3 = 2131363109;
    public final static int panel_WidgetMain_TextTempLowValue_marginLeft_s4 = 2131363110;
    public final static int panel_WidgetMain_TextTempLowValue_marginLeft_s5 = 2131363111;
    public final static int panel_WidgetMain_TextTempLowValue_textSize = 2131363112;
    public final static int panel_WidgetMain_TextTempLowValue_textSize_5 = 2131363739;
    public final static int panel_WidgetMain_TextTempLowValue_textSize_s2 = 2131363113;
    public final static int panel_WidgetMain_TextTempLowValue_textSize_s3 = 2131363114;
    public final static int panel_WidgetMain_TextTempLowValue_textSize_s4 = 2131363115;
    public final static int panel_WidgetMain_TextTempLowValue_textSize_s5 = 2131363116;
    /**
     * TextTempUnit has marginTop 2131363117 = 0x052d and textSize 0x0532, with _5 values 0x079c
     * and 0x079d. It sorts after TextTempLow ('U' follows 'L') and before TextTemp_ ('U' precedes
     * '_').
     */
    public final static int panel_WidgetMain_TextTempUnit_marginTop = 2131363117;
    public final static int panel_WidgetMain_TextTempUnit_marginTop_5 = 2131363740;
    public final static int panel_WidgetMain_TextTempUnit_marginTop_s2 = 2131363118;
    public final static int panel_WidgetMain_TextTempUnit_marginTop_s3 = 2131363119;
    public final static int panel_WidgetMain_TextTempUnit_marginTop_s4 = 2131363120;
    public final static int panel_WidgetMain_TextTempUnit_marginTop_s5 = 2131363121;
    public final static int panel_WidgetMain_TextTempUnit_textSize = 2131363122;
    public final static int panel_WidgetMain_TextTempUnit_textSize_5 = 2131363741;
    public final static int panel_WidgetMain_TextTempUnit_textSize_s2 = 2131363123;
    public final static int panel_WidgetMain_TextTempUnit_textSize_s3 = 2131363124;
    public final static int panel_WidgetMain_TextTempUnit_textSize_s4 = 2131363125;
    public final static int panel_WidgetMain_TextTempUnit_textSize_s5 = 2131363126;
    /**
     * TextTemp_ has three families, marginLeft 2131363127 = 0x0537, marginTop 0x053c and textSize
     * 0x0541. Their _5 values are 0x079e, 0x079f and 2131363744 = 0x07a0.
     */
    public final static int panel_WidgetMain_TextTemp_marginLeft = 2131363127;
    public final static int panel_WidgetMain_TextTemp_marginLeft_5 = 2131363742;
    public final static int panel_WidgetMain_TextTemp_marginLeft_s2 = 2131363128;
    public final static int panel_WidgetMain_TextTemp_marginLeft_s3 = 2131363129;
    public final static int panel_WidgetMain_TextTemp_marginLeft_s4 = 2131363130;
    public final static int panel_WidgetMain_TextTemp_marginLeft_s5 = 2131363131;
    public final static int panel_WidgetMain_TextTemp_marginTop = 2131363132;
    public final static int panel_WidgetMain_TextTemp_marginTop_5 = 2131363743;
    public final static int panel_WidgetMain_TextTemp_marginTop_s2 = 2131363133;
    public final static int panel_WidgetMain_TextTemp_marginTop_s3 = 2131363134;
    public final static int panel_WidgetMain_TextTemp_marginTop_s4 = 2131363135;
    public final static int panel_WidgetMain_TextTemp_marginTop_s5 = 2131363136;
    public final static int panel_WidgetMain_TextTemp_textSize = 2131363137;
    public final static int panel_WidgetMain_TextTemp_textSize_5 = 2131363744;
    public final static int panel_WidgetMain_TextTemp_textSize_s2 = 2131363138;
    public final static int panel_WidgetMain_TextTemp_textSize_s3 = 2131363139;
    public final static int panel_WidgetMain_TextTemp_textSize_s4 = 2131363140;
    public final static int panel_WidgetMain_TextTemp_textSize_s5 = 2131363141;
    /**
     * TextWeatherText has four families, height 2131363142 = 0x0546, marginRight 0x054b, textSize
     * 0x0550 and width 0x0555, with _5 values 0x07a1 to 0x07a4.
     */
    public final static int panel_WidgetMain_TextWeatherText_height = 2131363142;
    public final static int panel_WidgetMain_TextWeatherText_height_5 = 2131363745;
    public final static int panel_WidgetMain_TextWeatherText_height_s2 = 2131363143;
    public final static int panel_WidgetMain_TextWeatherText_height_s3 = 2131363144;
    public final static int panel_WidgetMain_TextWeatherText_height_s4 = 2131363145;
    public final static int panel_WidgetMain_TextWeatherText_height_s5 = 2131363146;
    public final static int panel_WidgetMain_TextWeatherText_marginRight = 2131363147;
    public final static int panel_WidgetMain_TextWeatherText_marginRight_5 = 2131363746;
    public final static int panel_WidgetMain_TextWeatherText_marginRight_s2 = 2131363148;
    public final static int panel_WidgetMain_TextWeatherText_marginRight_s3 = 2131363149;
    public final static int panel_WidgetMain_TextWeatherText_marginRight_s4 = 2131363150;
    public final static int panel_WidgetMain_TextWeatherText_marginRight_s5 = 2131363151;
    public final static int panel_WidgetMain_TextWeatherText_textSize = 2131363152;
    public final static int panel_WidgetMain_TextWeatherText_textSize_5 = 2131363747;
    public final static int panel_WidgetMain_TextWeatherText_textSize_s2 = 2131363153;
    public final static int panel_WidgetMain_TextWeatherText_textSize_s3 = 2131363154;
    public final static int panel_WidgetMain_TextWeatherText_textSize_s4 = 2131363155;
    public final static int panel_WidgetMain_TextWeatherText_textSize_s5 = 2131363156;
    public final static int panel_WidgetMain_TextWeatherText_width = 2131363157;
    public final static int panel_WidgetMain_TextWeatherText_width_5 = 2131363748;
    public final static int panel_WidgetMain_TextWeatherText_width_s2 = 2131363158;
    public final static int panel_WidgetMain_TextWeatherText_width_s3 = 2131363159;
    public final static int panel_WidgetMain_TextWeatherText_width_s4 = 2131363160;
    public final static int panel_WidgetMain_TextWeatherText_width_s5 = 2131363161;
    /**
     * TextWindSpeedSymbol has marginBottom 2131363162 = 0x055a and textSize 0x055f, with _5 values
     * 0x07a5 and 0x07a6.
     */
    public final static int panel_WidgetMain_TextWindSpeedSymbol_marginBottom = 2131363162;
    public final static int panel_WidgetMain_TextWindSpeedSymbol_marginBottom_5 = 2131363749;
    public final static int panel_WidgetMain_TextWindSpeedSymbol_marginBottom_s2 = 2131363163;
    public final static int panel_WidgetMain_TextWindSpeedSymbol_marginBottom_s3 = 2131363164;
    public final static int panel_WidgetMain_TextWindSpeedSymbol_marginBottom_s4 = 2131363165;
    public final static int panel_WidgetMain_TextWindSpeedSymbol_marginBottom_s5 = 2131363166;
    public final static int panel_WidgetMain_TextWindSpeedSymbol_textSize = 2131363167;
    public final static int panel_WidgetMain_TextWindSpeedSymbol_textSize_5 = 2131363750;
    public final static int panel_WidgetMain_TextWindSpeedSymbol_textSize_s2 = 2131363168;
    public final static int panel_WidgetMain_TextWindSpeedSymbol_textSize_s3 = 2131363169;
    public final static int panel_WidgetMain_TextWindSpeedSymbol_textSize_s4 = 2131363170;
    public final static int panel_WidgetMain_TextWindSpeedSymbol_textSize_s5 = 2131363171;
    /**
     * TextWindSpeedValue has marginBottom 2131363172 = 0x0564 and textSize 0x0569, with _5 values
     * 0x07a7 and 0x07a8.
     */
    public final static int panel_WidgetMain_TextWindSpeedValue_marginBottom = 2131363172;
    public final static int panel_WidgetMain_TextWindSpeedValue_marginBottom_5 = 2131363751;
    public final static int panel_WidgetMain_TextWindSpeedValue_marginBottom_s2 = 2131363173;
    public final static int panel_WidgetMain_TextWindSpeedValue_marginBottom_s3 = 2131363174;
    public final static int panel_WidgetMain_TextWindSpeedValue_marginBottom_s4 = 2131363175;
    public final static int panel_WidgetMain_TextWindSpeedValue_marginBottom_s5 = 2131363176;
    public final static int panel_WidgetMain_TextWindSpeedValue_textSize = 2131363177;
    public final static int panel_WidgetMain_TextWindSpeedValue_textSize_5 = 2131363752;
    public final static int panel_WidgetMain_TextWindSpeedValue_textSize_s2 = 2131363178;
    public final static int panel_WidgetMain_TextWindSpeedValue_textSize_s3 = 2131363179;
    public final static int panel_WidgetMain_TextWindSpeedValue_textSize_s4 = 2131363180;
    public final static int panel_WidgetMain_TextWindSpeedValue_textSize_s5 = 2131363181;
    /**
     * WindOverlayerRef_marginBottom is 2131363182 = 0x056e, with _5 0x07a9.
     */
    public final static int panel_WidgetMain_WindOverlayerRef_marginBottom = 2131363182;
    public final static int panel_WidgetMain_WindOverlayerRef_marginBottom_5 = 2131363753;
    public final static int panel_WidgetMain_WindOverlayerRef_marginBottom_s2 = 2131363183;
    public final static int panel_WidgetMain_WindOverlayerRef_marginBottom_s3 = 2131363184;
    public final static int panel_WidgetMain_WindOverlayerRef_marginBottom_s4 = 2131363185;
    public final static int panel_WidgetMain_WindOverlayerRef_marginBottom_s5 = 2131363186;
    /**
     * panel_WidgetMain_height is 2131363187 = 0x0573, with _5 0x07aa. marginTop is 0x0578, with _5
     * 0x07ab.
     */
    public final static int panel_WidgetMain_height = 2131363187;
    public final static int panel_WidgetMain_height_5 = 2131363754;
    public final static int panel_WidgetMain_height_s2 = 2131363188;
    public final static int panel_WidgetMain_height_s3 = 2131363189;
    public final static int panel_WidgetMain_height_s4 = 2131363190;
    public final static int panel_WidgetMain_height_s5 = 2131363191;
    public final static int panel_WidgetMain_marginTop = 2131363192;
    public final static int panel_WidgetMain_marginTop_5 = 2131363755;
    public final static int panel_WidgetMain_marginTop_s2 = 2131363193;
    public final static int panel_WidgetMain_marginTop_s3 = 2131363194;
    public final static int panel_WidgetMain_marginTop_s4 = 2131363195;
    public final static int panel_WidgetMain_marginTop_s5 = 2131363196;
    /**
     * weatherIcon_marginTop has four values, s2 to s5, at 2131363197 to 2131363200, which are
     * 0x057d to 0x0580. panel_WidgetMain_width therefore starts at 0x0581.
     */
    public final static int panel_WidgetMain_weatherIcon_marginTop_s2 = 2131363197;
    public final static int panel_WidgetMain_weatherIcon_marginTop_s3 = 2131363198;
    public final static int panel_WidgetMain_weatherIcon_marginTop_s4 = 2131363199;
    public final static int panel_WidgetMain_weatherIcon_marginTop_s5 = 2131363200;
    /**
     * panel_WidgetMain_width is 2131363201 = 0x0581, with s5 at 0x0585 and _5 at 2131363756 =
     * 0x07ac.
     */
    public final static int panel_WidgetMain_width = 2131363201;
    public final static int panel_WidgetMain_width_5 = 2131363756;
    public final static int panel_WidgetMain_width_s2 = 2131363202;
    public final static int panel_WidgetMain_width_s3 = 2131363203;
    public final static int panel_WidgetMain_width_s4 = 2131363204;
    public final static int panel_WidgetMain_width_s5 = 2131363205;

    /**
     * The eighteen save_wallpaper_* values run from 2131363206 = 0x0586 to 2131363223 = 0x0597,
     * one per name, with no suffix families.
     */
    public final static int save_wallpaper_preview_height = 2131363206;
    public final static int save_wallpaper_preview_top_padding = 2131363207;
    public final static int save_wallpaper_preview_width = 2131363208;
    public final static int save_wallpaper_radio_margin = 2131363209;
    public final static int save_wallpaper_radio_padding_bottom = 2131363210;
    public final static int save_wallpaper_save_left_padding = 2131363211;
    /**
     * toolbar_button_bottom1 (0x058c) and bottom2 (0x058d) start the toolbar entries. All
     * toolbar_button_* names come before toolbar_height (0x0596) because 'b' precedes 'h'.
     */
    public final static int save_wallpaper_toolbar_button_bottom1 = 2131363212;
    public final static int save_wallpaper_toolbar_button_bottom2 = 2131363213;
    public final static int save_wallpaper_toolbar_button_height = 2131363214;
    public final static int save_wallpaper_toolbar_button_home_margin_left = 2131363215;
    public final static int save_wallpaper_toolbar_button_left = 2131363216;
    public final static int save_wallpaper_toolbar_button_margin_left = 2131363217;
    public final static int save_wallpaper_toolbar_button_margin_right = 2131363218;
    public final static int save_wallpaper_toolbar_button_padding = 2131363219;
    /**
     * toolbar_button_save_height is 2131363220 = 0x0594 and save_width is 0x0595. toolbar_height
     * and toolbar_width close the save_wallpaper values at 0x0596 and 0x0597.
     */
    public final static int save_wallpaper_toolbar_button_save_height = 2131363220;
    public final static int save_wallpaper_toolbar_button_save_width = 2131363221;
    public final static int save_wallpaper_toolbar_height = 2131363222;
    public final static int save_wallpaper_toolbar_width = 2131363223;
    /**
     * settings_SelectBarHeight is 2131363224 = 0x0598, with _5 2131363757 = 0x07ad. The settings
     * families resume the pattern of a base, s2 to s5 adjacent, and a separate _5.
     */
    public final static int settings_SelectBarHeight = 2131363224;
    public final static int settings_SelectBarHeight_5 = 2131363757;
    public final static int settings_SelectBarHeight_s2 = 2131363225;
    public final static int settings_SelectBarHeight_s3 = 2131363226;
    public final static int settings_SelectBarHeight_s4 = 2131363227;
    public final static int settings_SelectBarHeight_s5 = 2131363228;
    /**
     * SelectButtonMarginTop is 2131363229 = 0x059d, with _5 0x07ae.
     */
    public final static int settings_SelectButtonMarginTop = 2131363229;
    public final static int settings_SelectButtonMarginTop_5 = 2131363758;
    public final static int settings_SelectButtonMarginTop_s2 = 2131363230;
    public final static int settings_SelectButtonMarginTop_s3 = 2131363231;
	/**
	 * Different spacing and modifier order from the neighbouring declarations change nothing;
	 * SelectButtonMarginTop_s4 is 0x05a0.
	 */
	public static final int settings_SelectButtonMarginTop_s4    = 2131363232;
	public static final int settings_SelectButtonMarginTop_s5    = 2131363233;
	
	/**
	 * SelectButtonTextSize is 2131363234 = 0x05a2, with _5 0x07af. SelectButtonWidth follows at
	 * 0x05a7, with _5 0x07b0.
	 */
	public static final int settings_SelectButtonTextSize        = 2131363234;
	public static final int settings_SelectButtonTextSize_5      = 2131363759;
	public static final int settings_SelectButtonTextSize_s2     = 2131363235;
	public static final int settings_SelectButtonTextSize_s3     = 2131363236;
	public static final int settings_SelectButtonTextSize_s4     = 2131363237;
	public static final int settings_SelectButtonTextSize_s5     = 2131363238;
	
	public static final int settings_SelectButtonWidth           = 2131363239;
	public static final int settings_SelectButtonWidth_5         = 2131363760;
	public static final int settings_SelectButtonWidth_s2        = 2131363240;
	public static final int settings_SelectButtonWidth_s3        = 2131363241;
	public static final int settings_SelectButtonWidth_s4        = 2131363242;
	public static final int settings_SelectButtonWidth_s5        = 2131363243;
	
	/**
	 * settings_display_CaptionMargin is 2131363244 = 0x05ac, with _5 0x07b1. DescriptionTextWidth
	 * is 0x05b1, with _5 0x07b2.
	 */
	public static final int settings_display_CaptionMargin       = 2131363244;
	public static final int settings_display_CaptionMargin_5     = 2131363761;
	public static final int settings_display_CaptionMargin_s2    = 2131363245;
	public static final int settings_display_CaptionMargin_s3    = 2131363246;
	public static final int settings_display_CaptionMargin_s4    = 2131363247;
	public static final int settings_display_CaptionMargin_s5    = 2131363248;
	
	public static final int settings_display_DescriptionTextWidth    = 2131363249;
	public static final int settings_display_DescriptionTextWidth_5  = 2131363762;
	public static final int settings_display_DescriptionTextWidth_s2 = 2131363250;
	public static final int settings_display_DescriptionTextWidth_s3 = 2131363251;
	public static final int settings_display_DescriptionTextWidth_s4 = 2131363252;
	public static final int settings_display_DescriptionTextWidth_s5 = 2131363253;
	
	/**
	 * ElementMargin's base is 2131363254 = 0x05b6, but its s2 is 2131363260 = 0x05bc, six higher.
	 * ElementMarginX2 and its s2 to s5 (0x05b7 to 0x05bb) sort between them, because 'X' precedes
	 * '_'.
	 */
	public static final int settings_display_ElementMargin           = 2131363254;
	/**
	 * ElementMarginX2 is 0x05b7, with s2 to s5 at 0x05b8 to 0x05bb and _5 at 2131363763 = 0x07b3.
	 */
	public static final int settings_display_ElementMarginX2        = 2131363255;
	public static final int settings_display_ElementMarginX2_5      = 2131363763;
	public static final int settings_display_ElementMarginX2_s2     = 2131363256;
	public static final int settings_display_ElementMarginX2_s3     = 2131363257;
	public static final int settings_display_ElementMarginX2_s4     = 2131363258;
	public static final int settings_display_ElementMarginX2_s5     = 2131363259;
	/**
	 * ElementMargin_5 is 2131363764 = 0x07b4, one above ElementMarginX2_5, keeping the X2-first
	 * order in the high run as well.
	 */
	public static final int settings_display_ElementMargin_5         = 2131363764;
	/**
	 * ElementMargin_s2 to s5 are 0x05bc to 0x05bf, so ElementMargin's family spans 0x05b6 and
	 * 0x05bc to 0x05bf.
	 */
	public static final int settings_display_ElementMargin_s2        = 2131363260;
	public static final int settings_display_ElementMargin_s3        = 2131363261;
	public static final int settings_display_ElementMargin_s4        = 2131363262;
	public static final int settings_display_ElementMargin_s5        = 2131363263;
	
	/**
	 * LayoutPadding is 2131363264 = 0x05c0, with _5 0x07b5.
	 */
	public static final int settings_display_LayoutPadding           = 2131363264;
	public static final int settings_display_LayoutPadding_5         = 2131363765;
	public static final int settings_display_LayoutPadding_s2        = 2131363265;
	public static final int settings_display_LayoutPadding_s3        = 2131363266;
	public static final int settings_display_LayoutPadding_s4        = 2131363267;
	public static final int settings_display_LayoutPadding_s5        = 2131363268;
	
	/**
	 * settings_layout_ElementHeight is 2131363269 = 0x05c5, with _5 0x07b6. ElementIconMargin
	 * follows at 0x05ca, with _5 0x07b7.
	 */
	public static final int settings_layout_ElementHeight           = 2131363269;
	public static final int settings_layout_ElementHeight_5         = 2131363766;
	public static final int settings_layout_ElementHeight_s2        = 2131363270;
	public static final int settings_layout_ElementHeight_s3        = 2131363271;
	public static final int settings_layout_ElementHeight_s4        = 2131363272;
	public static final int settings_layout_ElementHeight_s5        = 2131363273;
	
	public static final int settings_layout_ElementIconMargin           = 2131363274;
	public static final int settings_layout_ElementIconMargin_5         = 2131363767;
	public static final int settings_layout_ElementIconMargin_s2        = 2131363275;
	public static final int settings_layout_ElementIconMargin_s3        = 2131363276;
	public static final int settings_layout_ElementIconMargin_s4        = 2131363277;
	public static final int settings_layout_ElementIconMargin_s5        = 2131363278;
	
	/**
	 * ElementTextExtra_Size is 2131363279 = 0x05cf, with _5 0x07b8. It precedes the ElementText_
	 * families because "TextE" sorts before "Text_".
	 */
	public static final int settings_layout_ElementTextExtra_Size           = 2131363279;
	public static final int settings_layout_ElementTextExtra_Size_5         = 2131363768;
	public static final int settings_layout_ElementTextExtra_Size_s2        = 2131363280;
	public static final int settings_layout_ElementTextExtra_Size_s3        = 2131363281;
	public static final int settings_layout_ElementTextExtra_Size_s4        = 2131363282;
	public static final int settings_layout_ElementTextExtra_Size_s5        = 2131363283;
	
	/**
	 * ElementText_MarginLeft is 2131363284 = 0x05d4, with _5 0x07b9. ElementText_MarginTop follows
	 * at 0x05d9, with _5 0x07ba.
	 */
	public static final int settings_layout_ElementText_MarginLeft           = 2131363284;
	public static final int settings_layout_ElementText_MarginLeft_5         = 2131363769;
	public static final int settings_layout_ElementText_MarginLeft_s2        = 2131363285;
	public static final int settings_layout_ElementText_MarginLeft_s3        = 2131363286;
	public static final int settings_layout_ElementText_MarginLeft_s4        = 2131363287;
	public static final int settings_layout_ElementText_MarginLeft_s5        = 2131363288;
	
	public static final int settings_layout_ElementText_MarginTop           = 2131363289;
	public static final int settings_layout_ElementText_MarginTop_5         = 2131363770;
	public static final int settings_layout_ElementText_MarginTop_s2        = 2131363290;
	public static final int settings_layout_ElementText_MarginTop_s3        = 2131363291;
	public static final int settings_layout_ElementText_MarginTop_s4        = 2131363292;
	public static final int settings_layout_ElementText_MarginTop_s5        = 2131363293;
	
	/**
	 * ElementText_Size is 2131363294 = 0x05de, with _5 2131363771 = 0x07bb, the highest value in
	 * the class.
	 */
	public static final int settings_layout_ElementText_Size           = 2131363294;
	public static final int settings_layout_ElementText_Size_5         = 2131363771;
	public static final int settings_layout_ElementText_Size_s2        = 2131363295;
	public static final int settings_layout_ElementText_Size_s3        = 2131363296;
	public static final int settings_layout_ElementText_Size_s4        = 2131363297;
	/**
	 * ElementText_Size_s5 is 2131363298 = 0x05e2, and sity_select_margin_top takes the next
	 * number.
	 */
	public static final int settings_layout_ElementText_Size_s5        = 2131363298;
	
	/**
	 * sity_select_margin_top is 2131363299 = 0x05e3 (name used as spelled). It is a single value
	 * with no suffix family.
	 */
	public static final int sity_select_margin_top = 2131363299;
	
	/**
	 * space_medium is 0x05e4 and space_small is 0x05e5; "medium" sorts before "small".
	 */
	public static final int space_medium = 2131363300;
	public static final int space_small = 2131363301;
	
	/**
	 * The thinline_* values run from 2131363302 = 0x05e6 to 0x05e9. thinline_3x4_top_margine_3
	 * (0x05e8) is a separate name from thinline_3x4_top_margine (0x05e7), not one of the _5 or sN
	 * variants.
	 */
	public static final int thinline_2x2_top_margine    = 2131363302;
	public static final int thinline_3x4_top_margine    = 2131363303;
	public static final int thinline_3x4_top_margine_3  = 2131363304;
	public static final int thinline_clock_arrow_width = 2131363305;
	
	/**
	 * toggle_margine_top is 2131363306 = 0x05ea and toggle_margine_top_text is 0x05eb.
	 */
	public static final int toggle_margine_top = 2131363306;
	public static final int toggle_margine_top_text = 2131363307;

	/**
	 * The four toolbar_* values are 2131363308 = 0x05ec to 0x05ef. view_buttons_padding follows at
	 * 0x05f0.
	 */
	public static final int toolbar_icon_margin = 2131363308;
	public static final int toolbar_icon_padding = 2131363309;
	public static final int toolbar_text_size = 2131363310;
	public static final int toolbar_top_height = 2131363311;
	
	public static final int view_buttons_padding = 2131363312;
	
	/**
	 * The six weather_widget_1_1_* values are 2131363313 = 0x05f1 to 0x05f6. The 1_1 and 2_1 names
	 * carry no suffix families.
	 */
	public static final int weather_widget_1_1_current_temperature_text_size = 2131363313;
	public static final int weather_widget_1_1_height = 2131363314;
	public static final int weather_widget_1_1_temperature_sign_offset = 2131363315;
	public static final int weather_widget_1_1_temperature_sign_size = 2131363316;
	public static final int weather_widget_1_1_txt_message_size = 2131363317;
	public static final int weather_widget_1_1_width = 2131363318;
	
	/**
	 * The nine weather_widget_2_1_* values are 2131363319 = 0x05f7 to 2131363327 = 0x05ff.
	 */
	public static final int weather_widget_2_1_current_temperature_text_size = 2131363319;
	public static final int weather_widget_2_1_height = 2131363320;
	public static final int weather_widget_2_1_minmax_temp_panel_margin = 2131363321;
	public static final int weather_widget_2_1_minmax_temp_text_size = 2131363322;
	public static final int weather_widget_2_1_temperature_sign_offset = 2131363323;
	public static final int weather_widget_2_1_temperature_sign_size = 2131363324;
	public static final int weather_widget_2_1_temperature_value_left_margin = 2131363325;
	public static final int weather_widget_2_1_txt_message_size = 2131363326;
	public static final int weather_widget_2_1_width = 2131363327;

	/**
	 * The nine weather_widget_3_2_text_only_* values are 2131363328 = 0x0600 to 2131363336 =
	 * 0x0608.
	 */
	public static final int weather_widget_3_2_text_only_compas_panel_margin = 2131363328;
	public static final int weather_widget_3_2_text_only_current_temperature_symbol_margin_bottom = 2131363329;
	public static final int weather_widget_3_2_text_only_current_temperature_symbol_text_size = 2131363330;
	public static final int weather_widget_3_2_text_only_current_temperature_text_size = 2131363331;
	public static final int weather_widget_3_2_text_only_height = 2131363332;
	public static final int weather_widget_3_2_text_only_margin = 2131363333;
	public static final int weather_widget_3_2_text_only_panel_margin_left_right = 2131363334;
	public static final int weather_widget_3_2_text_only_txt_weathertext_size = 2131363335;
	public static final int weather_widget_3_2_text_only_width = 2131363336;

	/**
	 * The weather_widget_4_2_clock_* values start at 2131363337 = 0x0609 and run to params_margin
	 * at 2131363351 = 0x0617. "clock__windrose" with a double underscore sorts first because '_'
	 * precedes letters.
	 */
	public static final int weather_widget_4_2_clock__windrose_margin_bottom = 2131363337;
	public static final int weather_widget_4_2_clock__windrose_margin_top = 2131363338;
	public static final int weather_widget_4_2_clock_height = 2131363339;
	public static final int weather_widget_4_2_clock_location_text_margin = 2131363340;
	public static final int weather_widget_4_2_clock_location_text_size = 2131363341;
	public static final int weather_widget_4_2_clock_margin = 2131363342;
	public static final int weather_widget_4_2_clock_margin_bottom = 2131363343;
	public static final int weather_widget_4_2_clock_margin_left = 2131363344;
	public static final int weather_widget_4_2_clock_margin_right = 2131363345;
	public static final int weather_widget_4_2_clock_margin_top = 2131363346;
	public static final int weather_widget_4_2_clock_minuties_panel_margin_left = 2131363347;
	public static final int weather_widget_4_2_clock_minuties_panel_margin_right = 2131363348;
	public static final int weather_widget_4_2_clock_padding_bottom = 2131363349;
	public static final int weather_widget_4_2_clock_padding_top = 2131363350;
	public static final int weather_widget_4_2_clock_params_margin = 2131363351;
	/**
	 * These four weather_param values are 2131363490 to 2131363493, which are 0x06a2 to 0x06a5.
	 * They sit right after clock_h_s (0x06a1), not near their name neighbours at 0x0617 and
	 * 0x0618, so this file interleaves two numeric ranges under one name order.
	 */
	public static final int weather_widget_4_2_clock_weather_param_symbol_marginTop = 2131363490;
	public static final int weather_widget_4_2_clock_weather_param_symbol_textSize = 2131363491;
	public static final int weather_widget_4_2_clock_weather_param_value_marginTop = 2131363492;
	public static final int weather_widget_4_2_clock_weather_param_value_textSize = 2131363493;

	/**
	 * weather_widget_4_2_clock_width returns to the low range at 2131363352 = 0x0618, one above
	 * clock_params_margin.
	 */
	public static final int weather_widget_4_2_clock_width = 2131363352;
	/**
	 * current_temperature_symbol_size is 2131363494 = 0x06a6, in the high range.
	 * current_temperature_text_size just below it is 0x0619, in the low range.
	 */
	public static final int weather_widget_4_2_current_temperature_symbol_size = 2131363494;
	public static final int weather_widget_4_2_current_temperature_text_size = 2131363353;
	/**
	 * padding_bottom is 2131363354 = 0x061a and padding_top is 0x061b.
	 */
	public static final int weather_widget_4_2_padding_bottom = 2131363354;
	public static final int weather_widget_4_2_padding_top = 2131363355;
	/**
	 * These four weather_param values are 2131363495 to 2131363498, which are 0x06a7 to 0x06aa.
	 * windrose_overlay_size (0x06ab) and windspeed_value_marginBottom (0x06ac) follow.
	 */
	public static final int weather_widget_4_2_weather_param_symbol_marginTop = 2131363495;
	public static final int weather_widget_4_2_weather_param_symbol_textSize = 2131363496;
	public static final int weather_widget_4_2_weather_param_value_marginTop = 2131363497;
	public static final int weather_widget_4_2_weather_param_value_textSize = 2131363498;
	public static final int weather_widget_4_2_windrose_overlay_size = 2131363499;
	public static final int weather_widget_4_2_windspeed_value_marginBottom = 2131363500;

	/**
	 * The seven weather_widget_4_3_circle_with_clock_* values are 2131363468 = 0x068c to
	 * 2131363474 = 0x0692. They follow words_width (0x068b) in value but are declared far above
	 * it.
	 */
	public static final int weather_widget_4_3_circle_with_clock_current_temperature_symbol_margin_top = 2131363468;
	public static final int weather_widget_4_3_circle_with_clock_current_temperature_symbol_size = 2131363469;
	public static final int weather_widget_4_3_circle_with_clock_current_temperature_text_size = 2131363470;
	public static final int weather_widget_4_3_circle_with_clock_time_am_margin_top = 2131363471;
	public static final int weather_widget_4_3_circle_with_clock_time_ampm_text_size = 2131363472;
	public static final int weather_widget_4_3_circle_with_clock_time_margin = 2131363473;
	public static final int weather_widget_4_3_circle_with_clock_time_text_size = 2131363474;

	/**
	 * condition_text_size is 2131363356 = 0x061c and condition_text_size_11 is 0x061d. The suffix
	 * _11 is part of the name, not one of the _5 or sN variants.
	 */
	public static final int weather_widget_condition_text_size = 2131363356;
	public static final int weather_widget_condition_text_size_11 = 2131363357;
	/**
	 * current_location_margin_top is 2131363501 = 0x06ad and current_temperature_symbol_size is
	 * 0x06ae, both in the high range. current_temperature_text_size below returns to 0x061e.
	 */
	public static final int weather_widget_current_location_margin_top = 2131363501;
	public static final int weather_widget_current_temperature_symbol_size = 2131363502;
	public static final int weather_widget_current_temperature_text_size = 2131363358;
	public static final int weather_widget_height = 2131363359;
	/**
	 * high_title_marginRight is 2131363503 = 0x06af and low_title_marginRight is 0x06b0, the
	 * high-range entries among the weather_widget_* names.
	 */
	public static final int weather_widget_high_title_marginRight = 2131363503;
	/**
	 * icon_h (0x0620), icon_top (0x0621) and icon_w (0x0622) are in character order; "top" falls
	 * between "h" and "w".
	 */
	public static final int weather_widget_icon_h = 2131363360;
	public static final int weather_widget_icon_top = 2131363361;
	public static final int weather_widget_icon_w = 2131363362;
	/**
	 * length_55 is 2131363363 = 0x0623 and length_60 is 0x0624.
	 */
	public static final int weather_widget_length_55 = 2131363363;
	public static final int weather_widget_length_60 = 2131363364;
	public static final int weather_widget_low_title_marginRight = 2131363504;
	/**
	 * The margin names take 0x0625 to 0x062a: margin, margin_22, margin_28, margin_35,
	 * margin_bottom and margin_under_city. Digits sort before letters, so the numbered names come
	 * first.
	 */
	public static final int weather_widget_margin = 2131363365;
	public static final int weather_widget_margin_22 = 2131363366;
	public static final int weather_widget_margin_28 = 2131363367;
	public static final int weather_widget_margin_35 = 2131363368;
	public static final int weather_widget_margin_bottom = 2131363369;
	public static final int weather_widget_margin_under_city = 2131363370;
	/**
	 * size_20 (0x062b), size_300 (0x062c) and size_70 (0x062d) are in character order, so "300"
	 * comes before "70".
	 */
	public static final int weather_widget_size_20 = 2131363371;
	public static final int weather_widget_size_300 = 2131363372;
	public static final int weather_widget_size_70 = 2131363373;
	/**
	 * The text_size_N names take 0x062e to 0x0634 in character order: 11, 13, 14, 16, 32, 7, 9.
	 * The single-digit names come last because '7' and '9' sort after '3'.
	 */
	public static final int weather_widget_text_size_11 = 2131363374;
	public static final int weather_widget_text_size_13 = 2131363375;
	public static final int weather_widget_text_size_14 = 2131363376;
	public static final int weather_widget_text_size_16 = 2131363377;
	public static final int weather_widget_text_size_32 = 2131363378;
	public static final int weather_widget_text_size_7 = 2131363379;
	public static final int weather_widget_text_size_9 = 2131363380;
	/**
	 * top_51 (0x0635), top_7 (0x0636) and top__9 (0x0637) are in character order; the double
	 * underscore sorts after the digits because '_' (95) follows '7' (55).
	 */
	public static final int weather_widget_top_51 = 2131363381;
	public static final int weather_widget_top_7 = 2131363382;
	public static final int weather_widget_top__9 = 2131363383;
	/**
	 * weather_widget_width is 2131363384 = 0x0638 and weather_widget_wind is 0x0639.
	 */
	public static final int weather_widget_width = 2131363384;
	public static final int weather_widget_wind = 2131363385;
	/**
	 * weather_windrose_margin_bottom is 2131363386 = 0x063a. weathertext_text_size, declared next,
	 * is 0x06b1 in the high range.
	 */
	public static final int weather_windrose_margin_bottom = 2131363386;
	public static final int weathertext_text_size = 2131363505;

	/**
	 * The widget_NxN values run from 2131363387 = 0x063b (1x1 height) to 2131363402 = 0x064a (4x4
	 * width_weather). Within each size, height precedes width and the _weather forms follow their
	 * plain names.
	 */
	public static final int widget_1x1_height_weather = 2131363387;
	public static final int widget_1x1_width_weather = 2131363388;
	public static final int widget_2x1_height = 2131363389;
	public static final int widget_2x1_width = 2131363390;
	/**
	 * widget_2x2_height (0x063f) is followed by widget_2x2_height_weather (0x0640) and only then
	 * by widget_2x2_width (0x0641), because the _weather suffix keeps the longer name next to its
	 * prefix.
	 */
	public static final int widget_2x2_height = 2131363391;
	public static final int widget_2x2_height_weather = 2131363392;
	public static final int widget_2x2_width = 2131363393;
	public static final int widget_2x2_width_weather = 2131363394;

	/**
	 * widget_4x2_height is 2131363395 = 0x0643, width is 0x0644 and width_clock is 0x0645.
	 */
	public static final int widget_4x2_height = 2131363395;
	public static final int widget_4x2_width = 2131363396;
	public static final int widget_4x2_width_clock = 2131363397;

	public static final int widget_4x3_height = 2131363398;
	public static final int widget_4x3_width = 2131363399;

	/**
	 * widget_4x4_height is 2131363400 = 0x0648, width is 0x0649 and width_weather is 0x064a.
	 */
	public static final int widget_4x4_height = 2131363400;
	public static final int widget_4x4_width = 2131363401;
	public static final int widget_4x4_width_weather = 2131363402;

	/**
	 * The four widget_next_alarm_* values are 2131363403 = 0x064b to 0x064e.
	 * widget_preferences_right_left and widget_preferences_top_bottom follow at 0x064f and 0x0650.
	 */
	public static final int widget_next_alarm_margin_left = 2131363403;
	public static final int widget_next_alarm_margin_top = 2131363404;
	public static final int widget_next_alarm_text_size = 2131363405;
	public static final int widget_next_alarm_text_size_small = 2131363406;
	public static final int widget_preferences_right_left = 2131363407;
	public static final int widget_preferences_top_bottom = 2131363408;

	/**
	 * The seven widget_settings_* values are 2131363409 = 0x0651 to 2131363415 = 0x0657.
	 */
	public static final int widget_settings_apply_height = 2131363409;
	public static final int widget_settings_apply_width = 2131363410;
	public static final int widget_settings_bottom_panel_height = 2131363411;
	public static final int widget_settings_info_margin_right = 2131363412;
	public static final int widget_settings_info_width_height = 2131363413;
	public static final int widget_settings_text_size = 2131363414;
	public static final int widget_settings_top_panel_height = 2131363415;

	/**
	 * The four widget_wallpaper_* values are 2131363416 = 0x0658 to 0x065b.
	 */
	public static final int widget_wallpaper_grid_margine_top = 2131363416;
	public static final int widget_wallpaper_text_background_space = 2131363417;
	public static final int widget_wallpaper_text_margine_top = 2131363418;
	public static final int widget_wallpaper_text_size = 2131363419;

	/**
	 * These eleven values, 2131363420 = 0x065c to 2131363430 = 0x0666, have names that end like
	 * the panel_WidgetMain_RightDate_* fields but are separate values. For example, AMPM_textSize
	 * here is 0x065e, while panel_WidgetMain_RightDate_AMPM_textSize is 0x04b0.
	 */
	public static final int widget_weather_4_2_clock_panel_WidgetMain_RightDate_AMPM_marginRight = 2131363420;
	public static final int widget_weather_4_2_clock_panel_WidgetMain_RightDate_AMPM_marginTop = 2131363421;
	public static final int widget_weather_4_2_clock_panel_WidgetMain_RightDate_AMPM_textSize = 2131363422;
	public static final int widget_weather_4_2_clock_panel_WidgetMain_RightDate_DayOfMonth_marginTop = 2131363423;
	public static final int widget_weather_4_2_clock_panel_WidgetMain_RightDate_DayOfMonth_textSize = 2131363424;
	public static final int widget_weather_4_2_clock_panel_WidgetMain_RightDate_DayOfWeek_marginLeft = 2131363425;
	public static final int widget_weather_4_2_clock_panel_WidgetMain_RightDate_DayOfWeek_textSize = 2131363426;
	/**
	 * DayOfWeek_textSize_small is 2131363427 = 0x0663, one above DayOfWeek_textSize, with no sN
	 * variants between them in this group.
	 */
	public static final int widget_weather_4_2_clock_panel_WidgetMain_RightDate_DayOfWeek_textSize_small = 2131363427;
	public static final int widget_weather_4_2_clock_panel_WidgetMain_RightDate_Month_marginBottom = 2131363428;
	public static final int widget_weather_4_2_clock_panel_WidgetMain_RightDate_Month_marginLeft = 2131363429;
	public static final int widget_weather_4_2_clock_panel_WidgetMain_RightDate_Month_textSize = 2131363430;

	/**
	 * The twelve widget_weather_4_3_circle_with_clock_* values are 2131363475 = 0x0693 to
	 * 2131363486 = 0x069e. They directly follow the weather_widget_4_3_circle_with_clock_* values
	 * (0x068c to 0x0692) despite the different prefix order.
	 */
	public static final int widget_weather_4_3_circle_with_clock_content_margin = 2131363475;
	public static final int widget_weather_4_3_circle_with_clock_left_right_content_width = 2131363476;
	public static final int widget_weather_4_3_circle_with_clock_location_textsize = 2131363477;
	public static final int widget_weather_4_3_circle_with_clock_minmax_temp_margin = 2131363478;
	public static final int widget_weather_4_3_circle_with_clock_no_data_text_size = 2131363479;
	public static final int widget_weather_4_3_circle_with_clock_params_title_textsize = 2131363480;
	public static final int widget_weather_4_3_circle_with_clock_params_value_textsize = 2131363481;
	public static final int widget_weather_4_3_circle_with_clock_title_value_margin = 2131363482;
	public static final int widget_weather_4_3_circle_with_clock_weather_dsc_width = 2131363483;
	public static final int widget_weather_4_3_circle_with_clock_weather_icon_padding = 2131363484;
	public static final int widget_weather_4_3_circle_with_clock_weather_icon_size = 2131363485;
	/**
	 * weather_textsize is 0x069e. The next number, 0x069f, is
	 * layout_Text_ForecastPager_paddingRightEx, declared near the top.
	 */
	public static final int widget_weather_4_3_circle_with_clock_weather_textsize = 2131363486;

	/**
	 * The widget_weather_4_3_forecast_* values are 2131363431 = 0x0667 to 0x066d. They are
	 * numbered before the circle_with_clock values in this prefix and directly after the
	 * 4_2_clock_panel values.
	 */
	public static final int widget_weather_4_3_forecast_long_height = 2131363431;
	public static final int widget_weather_4_3_forecast_long_panle_height = 2131363432;
	/**
	 * panle_height_2 (name used as spelled) is 0x0669, one above panle_height. The "_2" is part of
	 * the name, not an sN variant.
	 */
	public static final int widget_weather_4_3_forecast_long_panle_height_2 = 2131363433;
	public static final int widget_weather_4_3_forecast_long_width = 2131363434;
	public static final int widget_weather_4_3_forecast_short_height = 2131363435;
	public static final int widget_weather_4_3_forecast_short_panel_height = 2131363436;
	public static final int widget_weather_4_3_forecast_short_width = 2131363437;

	/**
	 * widget_weather_4_4_forecast_full_height is 2131363438 = 0x066e, with panel_height at 0x066f
	 * and width at 0x0670.
	 */
	public static final int widget_weather_4_4_forecast_full_height = 2131363438;
	public static final int widget_weather_4_4_forecast_full_panel_height = 2131363439;
	public static final int widget_weather_4_4_forecast_full_width = 2131363440;
	/**
	 * The widget_weather_forecast_* values take 0x0671 to 0x0678 in name order: max and min
	 * temperature margins, panel padding and padding_top, then four text sizes.
	 */
	public static final int widget_weather_forecast_max_temperature_margin = 2131363441;
	public static final int widget_weather_forecast_min_temperature_margin = 2131363442;
	public static final int widget_weather_forecast_panel_padding = 2131363443;
	public static final int widget_weather_forecast_panel_padding_top = 2131363444;
	public static final int widget_weather_forecast_text_size_day = 2131363445;
	public static final int widget_weather_forecast_text_size_temperature = 2131363446;
	public static final int widget_weather_forecast_text_size_time = 2131363447;
	public static final int widget_weather_forecast_text_size_time_ampm = 2131363448;
	/**
	 * widget_weather_message_text_size is 2131363449 = 0x0679. minmax_temperature_text_size,
	 * declared next, is 0x06b2, in the high range.
	 */
	public static final int widget_weather_message_text_size = 2131363449;
	/**
	 * 2131363506 is 0x06b2, the last value of the high run that starts at clock_h_b (0x06a0).
	 * elem_TextForecastDay_CenterImage_height_5 follows at 0x06b3.
	 */
	public static final int widget_weather_minmax_temperature_text_size = 2131363506;
	/**
	 * widget_weather_separator_vertical_height is 2131363450 = 0x067a and
	 * txtMessage_margin_left_right is 0x067b.
	 */
	public static final int widget_weather_separator_vertical_height = 2131363450;
	public static final int widget_weather_txtMessage_margin_left_right = 2131363451;

	/**
	 * widgets_* names sort after every widget_* name because 's' (115) follows '_' (95). Their six
	 * values are 2131363452 = 0x067c to 0x0681.
	 */
	public static final int widgets_grid_margine_left = 2131363452;
	public static final int widgets_wallpaper_background_height = 2131363453;
	public static final int widgets_wallpaper_background_height2 = 2131363454;
	public static final int widgets_wallpaper_row_spaces = 2131363455;
	public static final int widgets_wallpaper_text_background_height = 2131363456;
	public static final int widgets_wallpaper_text_background_height2 = 2131363457;

	/**
	 * The ten words_* values are 2131363458 = 0x0682 to 2131363467 = 0x068b, in character order:
	 * the 3x4 and 4x4 names first, then height, height_4, padding_minus, padding_plus and width.
	 */
	public static final int words_3x4_border_padding = 2131363458;
	public static final int words_3x4_line_height = 2131363459;
	public static final int words_3x4_top_padding = 2131363460;
	public static final int words_4x4_line_height = 2131363461;
	public static final int words_4x4_top_padding = 2131363462;
	public static final int words_height = 2131363463;
	public static final int words_height_4 = 2131363464;
	public static final int words_padding_minus = 2131363465;
	public static final int words_padding_plus = 2131363466;
	/**
	 * words_width is 0x068b. The next number, 0x068c, belongs to
	 * weather_widget_4_3_circle_with_clock_current_temperature_symbol_margin_top, declared much
	 * earlier in the file.
	 */
	public static final int words_width = 2131363467;
}
