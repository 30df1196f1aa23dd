package com.brivirel.pimpyourscreen;

/**
 * Every field is a static final int with a constant initializer, so javac copies the value into
 * each class that reads it. If a value here changes, every user must be recompiled, or it keeps
 * the old number. Each value is distinct, and a field is only meaningful as the key it was issued
 * for. Values do not rise with declaration order, so no range check or loop from the first field
 * to the last can cover them all.
 */
public final class DimenIds {
    /**
     * The run from 0x7f0a0000 upward mostly follows the alphabetical order of the names. The
     * exceptions are clock_h_b, clock_h_s and the _5 entries.
     */
    public static final int about_right = 0x7f0a0000;
    public static final int about_right_padding = 0x7f0a0001;
    public static final int alwaysNewWallpaperDropdownsTextSize = 0x7f0a0002;
    public static final int button_panel_button_height = 0x7f0a0003;
    public static final int button_panel_button_text_size = 0x7f0a0004;
    public static final int button_panel_button_width = 0x7f0a0005;
    public static final int button_panel_height = 0x7f0a0006;
    public static final int button_panel_text_height = 0x7f0a0007;
    /**
     * clock_h_b and clock_h_s are numbered 0x7f0a06a0 and 0x7f0a06a1, while their neighbours are
     * 0x7f0a0007 and 0x7f0a0008. So clock_min_padding is not clock_h_s + 1, and adjacency in this
     * file says nothing about adjacency in value.
     */
    public static final int clock_h_b = 0x7f0a06a0;
    public static final int clock_h_s = 0x7f0a06a1;
    public static final int clock_min_padding = 0x7f0a0008;
    /**
     * The com_facebook_ entries keep their prefix as it stands. Code that reads them must use
     * these exact names, since nothing else here refers to them.
     */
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
     * The default_*_indicator entries form three groups: circle (radius, stroke), line (gap, line,
     * stroke widths) and title (clip, footer, text, padding). The names are not shared across the
     * groups, so one group's value cannot be taken from another's field.
     */
    public static final int default_circle_indicator_radius = 0x7f0a0015;
    public static final int default_circle_indicator_stroke_width = 0x7f0a0016;
    public static final int default_line_indicator_gap_width = 0x7f0a0017;
    public static final int default_line_indicator_line_width = 0x7f0a0018;
    public static final int default_line_indicator_stroke_width = 0x7f0a0019;
    public static final int default_title_indicator_clip_padding = 0x7f0a001a;
    public static final int default_title_indicator_footer_indicator_height = 0x7f0a001b;
    public static final int default_title_indicator_footer_indicator_underline_padding = 0x7f0a001c;
    public static final int default_title_indicator_footer_line_height = 0x7f0a001d;
    public static final int default_title_indicator_footer_padding = 0x7f0a001e;
    public static final int default_title_indicator_text_size = 0x7f0a001f;
    public static final int default_title_indicator_title_padding = 0x7f0a0020;
    public static final int default_title_indicator_top_padding = 0x7f0a0021;
    /**
     * Each widget layout (2x1, 2x2, 2x4, 3x4) has its own set of "_margine" offsets, spelled that
     * way in every name. The sets differ. Only 2x2 and 3x4 have day_top_margine, and only 2x4 and
     * 3x4 have sprt_top_margine. Code that builds or looks up a name from the layout size must not
     * assume every field exists for every size.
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
    public static final int digital_clock_2x1_time_layout_left_margine = 0x7f0a002c;
    public static final int digital_clock_2x1_time_layout_top_margine = 0x7f0a002d;
    public static final int digital_clock_2x2_am_pm_left_margine = 0x7f0a002e;
    public static final int digital_clock_2x2_am_pm_top_margine = 0x7f0a002f;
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
    public static final int digital_clock_2x4_sprt_top_margine = 0x7f0a0045;
    public static final int digital_clock_2x4_time_layout_left_margine = 0x7f0a0046;
    public static final int digital_clock_2x4_time_layout_top_margine = 0x7f0a0047;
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
    public static final int digital_clock_3x4_time_layout_top_margine = 0x7f0a0055;
    /**
     * Background padding comes in three modes (normal, noscroll, wide), each with bottom, left,
     * right and top. Adding a side to one mode without the others leaves the modes asymmetric for
     * any caller that switches mode by name.
     */
    public static final int dimen_background_normal_padding_bottom = 0x7f0a0056;
    public static final int dimen_background_normal_padding_left = 0x7f0a0057;
    public static final int dimen_background_normal_padding_right = 0x7f0a0058;
    public static final int dimen_background_normal_padding_top = 0x7f0a0059;
    public static final int dimen_background_noscroll_padding_bottom = 0x7f0a005a;
    public static final int dimen_background_noscroll_padding_left = 0x7f0a005b;
    public static final int dimen_background_noscroll_padding_right = 0x7f0a005c;
    public static final int dimen_background_noscroll_padding_top = 0x7f0a005d;
    public static final int dimen_background_wide_padding_bottom = 0x7f0a005e;
    public static final int dimen_background_wide_padding_left = 0x7f0a005f;
    public static final int dimen_background_wide_padding_right = 0x7f0a0060;
    public static final int dimen_background_wide_padding_top = 0x7f0a0061;
    /**
     * Only two device entries exist: dimen_device_normal_noscroll_paddind_top (spelled so) and
     * dimen_device_wide_padding_top. There is no device value for plain normal, and none for sides
     * other than top.
     */
    public static final int dimen_device_normal_noscroll_paddind_top = 0x7f0a0062;
    public static final int dimen_device_wide_padding_top = 0x7f0a0063;
    public static final int dimen_preview_normal_padding_bottom = 0x7f0a0064;
    public static final int dimen_preview_normal_padding_left = 0x7f0a0065;
    public static final int dimen_preview_normal_padding_right = 0x7f0a0066;
    public static final int dimen_preview_normal_padding_top = 0x7f0a0067;
    public static final int dimen_preview_noscroll_padding_bottom = 0x7f0a0068;
    public static final int dimen_preview_noscroll_padding_left = 0x7f0a0069;
    public static final int dimen_preview_noscroll_padding_right = 0x7f0a006a;
    public static final int dimen_preview_noscroll_padding_top = 0x7f0a006b;
    public static final int dimen_preview_wide_padding_bottom = 0x7f0a006c;
    public static final int dimen_preview_wide_padding_left = 0x7f0a006d;
    public static final int dimen_preview_wide_padding_right = 0x7f0a006e;
    public static final int dimen_preview_wide_padding_top = 0x7f0a006f;
    /**
     * Each elem_ dimension has a base entry and five variants: _5 and _s2 to _s5. For
     * CenterImage_height, base is 0x7f0a0070, s2 is 0x71, s3 is 0x72, s4 is 0x73 and s5 is 0x74,
     * but _5 is 0x7f0a06b3. A variant must be chosen by its field, never by adding an offset to
     * the base.
     */
    public static final int elem_TextForecastDay_CenterImage_height = 0x7f0a0070;
    /**
     * _5 and _s5 are separate fields with separate values, here 0x7f0a06b3 and 0x7f0a0074.
     * Swapping one for the other silently selects a different entry.
     */
    public static final int elem_TextForecastDay_CenterImage_height_5 = 0x7f0a06b3;
    public static final int elem_TextForecastDay_CenterImage_height_s2 = 0x7f0a0071;
    public static final int elem_TextForecastDay_CenterImage_height_s3 = 0x7f0a0072;
    public static final int elem_TextForecastDay_CenterImage_height_s4 = 0x7f0a0073;
    public static final int elem_TextForecastDay_CenterImage_height_s5 = 0x7f0a0074;
    public static final int elem_TextForecastDay_CenterImage_marginBottom = 0x7f0a0075;
    public static final int elem_TextForecastDay_CenterImage_marginBottom_5 = 0x7f0a06b4;
    public static final int elem_TextForecastDay_CenterImage_marginBottom_s2 = 0x7f0a0076;
    public static final int elem_TextForecastDay_CenterImage_marginBottom_s3 = 0x7f0a0077;
    public static final int elem_TextForecastDay_CenterImage_marginBottom_s4 = 0x7f0a0078;
    public static final int elem_TextForecastDay_CenterImage_marginBottom_s5 = 0x7f0a0079;
    public static final int elem_TextForecastDay_CenterImage_width = 0x7f0a007a;
    public static final int elem_TextForecastDay_CenterImage_width_5 = 0x7f0a06b5;
    public static final int elem_TextForecastDay_CenterImage_width_s2 = 0x7f0a007b;
    public static final int elem_TextForecastDay_CenterImage_width_s3 = 0x7f0a007c;
    public static final int elem_TextForecastDay_CenterImage_width_s4 = 0x7f0a007d;
    public static final int elem_TextForecastDay_CenterImage_width_s5 = 0x7f0a007e;
    public static final int elem_TextForecastDay_DayTempMax_marginTop = 0x7f0a007f;
    public static final int elem_TextForecastDay_DayTempMax_marginTop_5 = 0x7f0a06b6;
    public static final int elem_TextForecastDay_DayTempMax_marginTop_s2 = 0x7f0a0080;
    public static final int elem_TextForecastDay_DayTempMax_marginTop_s3 = 0x7f0a0081;
    public static final int elem_TextForecastDay_DayTempMax_marginTop_s4 = 0x7f0a0082;
    public static final int elem_TextForecastDay_DayTempMax_marginTop_s5 = 0x7f0a0083;
    public static final int elem_TextForecastDay_DayTempMax_paddingLeft = 0x7f0a0084;
    public static final int elem_TextForecastDay_DayTempMax_paddingLeft_5 = 0x7f0a06b7;
    public static final int elem_TextForecastDay_DayTempMax_paddingLeft_s2 = 0x7f0a0085;
    public static final int elem_TextForecastDay_DayTempMax_paddingLeft_s3 = 0x7f0a0086;
    public static final int elem_TextForecastDay_DayTempMax_paddingLeft_s4 = 0x7f0a0087;
    public static final int elem_TextForecastDay_DayTempMax_paddingLeft_s5 = 0x7f0a0088;
    public static final int elem_TextForecastDay_DayTempMax_textSize = 0x7f0a0089;
    public static final int elem_TextForecastDay_DayTempMax_textSize_5 = 0x7f0a06b8;
    public static final int elem_TextForecastDay_DayTempMax_textSize_s2 = 0x7f0a008a;
    public static final int elem_TextForecastDay_DayTempMax_textSize_s3 = 0x7f0a008b;
    public static final int elem_TextForecastDay_DayTempMax_textSize_s4 = 0x7f0a008c;
    public static final int elem_TextForecastDay_DayTempMax_textSize_s5 = 0x7f0a008d;
    public static final int elem_TextForecastDay_DayTempMax_width = 0x7f0a008e;
    public static final int elem_TextForecastDay_DayTempMax_width_5 = 0x7f0a06b9;
    public static final int elem_TextForecastDay_DayTempMax_width_s2 = 0x7f0a008f;
    public static final int elem_TextForecastDay_DayTempMax_width_s3 = 0x7f0a0090;
    public static final int elem_TextForecastDay_DayTempMax_width_s4 = 0x7f0a0091;
    public static final int elem_TextForecastDay_DayTempMax_width_s5 = 0x7f0a0092;
    public static final int elem_TextForecastDay_DayTempMin_marginTop = 0x7f0a0093;
    public static final int elem_TextForecastDay_DayTempMin_marginTop_5 = 0x7f0a06ba;
    public static final int elem_TextForecastDay_DayTempMin_marginTop_s2 = 0x7f0a0094;
    public static final int elem_TextForecastDay_DayTempMin_marginTop_s3 = 0x7f0a0095;
    public static final int elem_TextForecastDay_DayTempMin_marginTop_s4 = 0x7f0a0096;
    public static final int elem_TextForecastDay_DayTempMin_marginTop_s5 = 0x7f0a0097;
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
    public static final int elem_TextForecastDay_DayTempMin_width = 0x7f0a00a2;
    public static final int elem_TextForecastDay_DayTempMin_width_5 = 0x7f0a06bd;
    public static final int elem_TextForecastDay_DayTempMin_width_s2 = 0x7f0a00a3;
    public static final int elem_TextForecastDay_DayTempMin_width_s3 = 0x7f0a00a4;
    public static final int elem_TextForecastDay_DayTempMin_width_s4 = 0x7f0a00a5;
    public static final int elem_TextForecastDay_DayTempMin_width_s5 = 0x7f0a00a6;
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
     * elem_TextForecastDay_height and _width size the whole day element. The CenterImage,
     * DayTempMax, DayTempMin and WeekDayName entries above size its parts. Changing a part's
     * variant without the matching element variant mixes sizes from two sets.
     */
    public static final int elem_TextForecastDay_height = 0x7f0a00b1;
    public static final int elem_TextForecastDay_height_5 = 0x7f0a06c0;
    public static final int elem_TextForecastDay_height_s2 = 0x7f0a00b2;
    public static final int elem_TextForecastDay_height_s3 = 0x7f0a00b3;
    public static final int elem_TextForecastDay_height_s4 = 0x7f0a00b4;
    public static final int elem_TextForecastDay_height_s5 = 0x7f0a00b5;
    public static final int elem_TextForecastDay_width = 0x7f0a00b6;
    public static final int elem_TextForecastDay_width_5 = 0x7f0a06c1;
    public static final int elem_TextForecastDay_width_s2 = 0x7f0a00b7;
    public static final int elem_TextForecastDay_width_s3 = 0x7f0a00b8;
    public static final int elem_TextForecastDay_width_s4 = 0x7f0a00b9;
    public static final int elem_TextForecastDay_width_s5 = 0x7f0a00ba;
    /**
     * TextForecastHour has no CenterImage or paddingLeft entries, only HourTemp, HourTime, height
     * and width. Code shared with TextForecastDay cannot look up the same part names here.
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
    public static final int elem_TextForecastHour_width = 0x7f0a00cf;
    public static final int elem_TextForecastHour_width_5 = 0x7f0a06c6;
    public static final int elem_TextForecastHour_width_s2 = 0x7f0a00d0;
    public static final int elem_TextForecastHour_width_s3 = 0x7f0a00d1;
    public static final int elem_TextForecastHour_width_s4 = 0x7f0a00d2;
    public static final int elem_TextForecastHour_width_s5 = 0x7f0a00d3;
    /**
     * TextWeatherParam has only textSize and textSpacing, each with the same six variants. Its _5
     * values, 0x7f0a06c7 and 0x7f0a06c8, again sit apart from the contiguous base and _s run,
     * 0x7f0a00d4 to 0x7f0a00dd.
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
     * The WidgetForecastDay entries repeat the TextForecastDay pattern under their own names and
     * values. The two families are never interchangeable, even where the part names match.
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
     * This base width takes the value right after CenterImage_marginBottom_s5 (0x7f0a00e7 then
     * 0x7f0a00e8), following the same alphabetical numbering as the rest of the base and _s
     * entries.
     */
    public static final int elem_WidgetForecastDay_CenterImage_width = 0x7f0a00e8;
}
