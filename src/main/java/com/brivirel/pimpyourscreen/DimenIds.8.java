package com.brivirel.pimpyourscreen;

// Dimension resource identifiers for settings, layout, toolbar, spacing, weather and widget sizes.
public final class DimenIds  {
	/**
	 * Every field here is a constant variable, so javac copies its value into each class that
	 * reads it. After changing a value here, recompile every class that uses it, or that class
	 * keeps the old number in its bytecode. These two entries hold the lowest values in the class
	 * and have no base or other variants.
	 */
	public static final int settings_SelectButtonMarginTop_s4    = 2131363232;
	public static final int settings_SelectButtonMarginTop_s5    = 2131363233;
	
	/**
	 * Each settings dimension comes as a base name plus _5 and _s2 to _s5 variants. The base and
	 * its _s variants take consecutive values: 2131363234 for the base, then 2131363235 to
	 * 2131363238 for _s2 to _s5. An offset from the base reaches only the _s variants, since _5
	 * lies in a separate run.
	 */
	public static final int settings_SelectButtonTextSize        = 2131363234;
	/**
	 * The _5 values form their own run, 2131363759 to 2131363771, one per settings group. This one
	 * sits 525 above its base (2131363759 - 2131363234).
	 */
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
	 * Within a run, values rise with the names compared character by character, not with their
	 * place in the file. ElementMargin is 2131363254. ElementMarginX2 and its variants take
	 * 2131363255 to 2131363259 because 'X' sorts before '_'. ElementMargin_s2 follows at
	 * 2131363260. The same rule puts ElementMarginX2_5 (2131363763) before ElementMargin_5
	 * (2131363764).
	 */
	public static final int settings_display_ElementMargin           = 2131363254;
	public static final int settings_display_ElementMarginX2        = 2131363255;
	public static final int settings_display_ElementMarginX2_5      = 2131363763;
	public static final int settings_display_ElementMarginX2_s2     = 2131363256;
	public static final int settings_display_ElementMarginX2_s3     = 2131363257;
	public static final int settings_display_ElementMarginX2_s4     = 2131363258;
	public static final int settings_display_ElementMarginX2_s5     = 2131363259;
	public static final int settings_display_ElementMargin_5         = 2131363764;
	public static final int settings_display_ElementMargin_s2        = 2131363260;
	public static final int settings_display_ElementMargin_s3        = 2131363261;
	public static final int settings_display_ElementMargin_s4        = 2131363262;
	public static final int settings_display_ElementMargin_s5        = 2131363263;
	
	public static final int settings_display_LayoutPadding           = 2131363264;
	public static final int settings_display_LayoutPadding_5         = 2131363765;
	public static final int settings_display_LayoutPadding_s2        = 2131363265;
	public static final int settings_display_LayoutPadding_s3        = 2131363266;
	public static final int settings_display_LayoutPadding_s4        = 2131363267;
	public static final int settings_display_LayoutPadding_s5        = 2131363268;
	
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
	
	public static final int settings_layout_ElementTextExtra_Size           = 2131363279;
	public static final int settings_layout_ElementTextExtra_Size_5         = 2131363768;
	public static final int settings_layout_ElementTextExtra_Size_s2        = 2131363280;
	public static final int settings_layout_ElementTextExtra_Size_s3        = 2131363281;
	public static final int settings_layout_ElementTextExtra_Size_s4        = 2131363282;
	public static final int settings_layout_ElementTextExtra_Size_s5        = 2131363283;
	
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
	
	public static final int settings_layout_ElementText_Size           = 2131363294;
	public static final int settings_layout_ElementText_Size_5         = 2131363771;
	public static final int settings_layout_ElementText_Size_s2        = 2131363295;
	public static final int settings_layout_ElementText_Size_s3        = 2131363296;
	public static final int settings_layout_ElementText_Size_s4        = 2131363297;
	public static final int settings_layout_ElementText_Size_s5        = 2131363298;
	
	/**
	 * The main run goes on in name order from here through the words_ entries and ends at
	 * words_width = 2131363467. The exceptions are the entries called out below, whose values come
	 * from other runs.
	 */
	public static final int sity_select_margin_top = 2131363299;
	
	public static final int space_medium = 2131363300;
	public static final int space_small = 2131363301;
	
	public static final int thinline_2x2_top_margine    = 2131363302;
	public static final int thinline_3x4_top_margine    = 2131363303;
	public static final int thinline_3x4_top_margine_3  = 2131363304;
	public static final int thinline_clock_arrow_width = 2131363305;
	
	public static final int toggle_margine_top = 2131363306;
	public static final int toggle_margine_top_text = 2131363307;

	public static final int toolbar_icon_margin = 2131363308;
	public static final int toolbar_icon_padding = 2131363309;
	public static final int toolbar_text_size = 2131363310;
	public static final int toolbar_top_height = 2131363311;
	
	public static final int view_buttons_padding = 2131363312;
	
	public static final int weather_widget_1_1_current_temperature_text_size = 2131363313;
	public static final int weather_widget_1_1_height = 2131363314;
	public static final int weather_widget_1_1_temperature_sign_offset = 2131363315;
	public static final int weather_widget_1_1_temperature_sign_size = 2131363316;
	public static final int weather_widget_1_1_txt_message_size = 2131363317;
	public static final int weather_widget_1_1_width = 2131363318;
	
	public static final int weather_widget_2_1_current_temperature_text_size = 2131363319;
	public static final int weather_widget_2_1_height = 2131363320;
	public static final int weather_widget_2_1_minmax_temp_panel_margin = 2131363321;
	public static final int weather_widget_2_1_minmax_temp_text_size = 2131363322;
	public static final int weather_widget_2_1_temperature_sign_offset = 2131363323;
	public static final int weather_widget_2_1_temperature_sign_size = 2131363324;
	public static final int weather_widget_2_1_temperature_value_left_margin = 2131363325;
	public static final int weather_widget_2_1_txt_message_size = 2131363326;
	public static final int weather_widget_2_1_width = 2131363327;

	public static final int weather_widget_3_2_text_only_compas_panel_margin = 2131363328;
	public static final int weather_widget_3_2_text_only_current_temperature_symbol_margin_bottom = 2131363329;
	public static final int weather_widget_3_2_text_only_current_temperature_symbol_text_size = 2131363330;
	public static final int weather_widget_3_2_text_only_current_temperature_text_size = 2131363331;
	public static final int weather_widget_3_2_text_only_height = 2131363332;
	public static final int weather_widget_3_2_text_only_margin = 2131363333;
	public static final int weather_widget_3_2_text_only_panel_margin_left_right = 2131363334;
	public static final int weather_widget_3_2_text_only_txt_weathertext_size = 2131363335;
	public static final int weather_widget_3_2_text_only_width = 2131363336;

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
	 * These four entries, 2131363490 to 2131363493, belong to a later run that ends at 2131363506.
	 * That run also holds the other 4_2 symbol, weather_param, windrose_overlay and windspeed
	 * entries, current_location, current_temperature_symbol_size, the high and low titles,
	 * weathertext and the minmax text size. The main run resumes with clock_width at 2131363352.
	 * Only the values matter, not the order of declarations.
	 */
	public static final int weather_widget_4_2_clock_weather_param_symbol_marginTop = 2131363490;
	public static final int weather_widget_4_2_clock_weather_param_symbol_textSize = 2131363491;
	public static final int weather_widget_4_2_clock_weather_param_value_marginTop = 2131363492;
	public static final int weather_widget_4_2_clock_weather_param_value_textSize = 2131363493;

	public static final int weather_widget_4_2_clock_width = 2131363352;
	public static final int weather_widget_4_2_current_temperature_symbol_size = 2131363494;
	public static final int weather_widget_4_2_current_temperature_text_size = 2131363353;
	public static final int weather_widget_4_2_padding_bottom = 2131363354;
	public static final int weather_widget_4_2_padding_top = 2131363355;
	public static final int weather_widget_4_2_weather_param_symbol_marginTop = 2131363495;
	public static final int weather_widget_4_2_weather_param_symbol_textSize = 2131363496;
	public static final int weather_widget_4_2_weather_param_value_marginTop = 2131363497;
	public static final int weather_widget_4_2_weather_param_value_textSize = 2131363498;
	public static final int weather_widget_4_2_windrose_overlay_size = 2131363499;
	public static final int weather_widget_4_2_windspeed_value_marginBottom = 2131363500;

	/**
	 * The circle_with_clock entries form their own run, 2131363468 to 2131363486, just above
	 * words_width at 2131363467. The widget_weather_4_3_circle_with_clock group below carries on
	 * from 2131363475.
	 */
	public static final int weather_widget_4_3_circle_with_clock_current_temperature_symbol_margin_top = 2131363468;
	public static final int weather_widget_4_3_circle_with_clock_current_temperature_symbol_size = 2131363469;
	public static final int weather_widget_4_3_circle_with_clock_current_temperature_text_size = 2131363470;
	public static final int weather_widget_4_3_circle_with_clock_time_am_margin_top = 2131363471;
	public static final int weather_widget_4_3_circle_with_clock_time_ampm_text_size = 2131363472;
	public static final int weather_widget_4_3_circle_with_clock_time_margin = 2131363473;
	public static final int weather_widget_4_3_circle_with_clock_time_text_size = 2131363474;

	public static final int weather_widget_condition_text_size = 2131363356;
	public static final int weather_widget_condition_text_size_11 = 2131363357;
	public static final int weather_widget_current_location_margin_top = 2131363501;
	public static final int weather_widget_current_temperature_symbol_size = 2131363502;
	public static final int weather_widget_current_temperature_text_size = 2131363358;
	public static final int weather_widget_height = 2131363359;
	public static final int weather_widget_high_title_marginRight = 2131363503;
	public static final int weather_widget_icon_h = 2131363360;
	public static final int weather_widget_icon_top = 2131363361;
	public static final int weather_widget_icon_w = 2131363362;
	/**
	 * Numbers in names such as length_55, size_300 or text_size_11 are only part of the
	 * identifier. The field holds the id, 2131363363 here, not a length or size.
	 */
	public static final int weather_widget_length_55 = 2131363363;
	public static final int weather_widget_length_60 = 2131363364;
	public static final int weather_widget_low_title_marginRight = 2131363504;
	public static final int weather_widget_margin = 2131363365;
	public static final int weather_widget_margin_22 = 2131363366;
	public static final int weather_widget_margin_28 = 2131363367;
	public static final int weather_widget_margin_35 = 2131363368;
	public static final int weather_widget_margin_bottom = 2131363369;
	public static final int weather_widget_margin_under_city = 2131363370;
	public static final int weather_widget_size_20 = 2131363371;
	public static final int weather_widget_size_300 = 2131363372;
	public static final int weather_widget_size_70 = 2131363373;
	public static final int weather_widget_text_size_11 = 2131363374;
	public static final int weather_widget_text_size_13 = 2131363375;
	public static final int weather_widget_text_size_14 = 2131363376;
	public static final int weather_widget_text_size_16 = 2131363377;
	public static final int weather_widget_text_size_32 = 2131363378;
	public static final int weather_widget_text_size_7 = 2131363379;
	public static final int weather_widget_text_size_9 = 2131363380;
	public static final int weather_widget_top_51 = 2131363381;
	public static final int weather_widget_top_7 = 2131363382;
	public static final int weather_widget_top__9 = 2131363383;
	public static final int weather_widget_width = 2131363384;
	public static final int weather_widget_wind = 2131363385;
	public static final int weather_windrose_margin_bottom = 2131363386;
	public static final int weathertext_text_size = 2131363505;

	public static final int widget_1x1_height_weather = 2131363387;
	public static final int widget_1x1_width_weather = 2131363388;
	public static final int widget_2x1_height = 2131363389;
	public static final int widget_2x1_width = 2131363390;
	public static final int widget_2x2_height = 2131363391;
	public static final int widget_2x2_height_weather = 2131363392;
	public static final int widget_2x2_width = 2131363393;
	public static final int widget_2x2_width_weather = 2131363394;

	public static final int widget_4x2_height = 2131363395;
	public static final int widget_4x2_width = 2131363396;
	public static final int widget_4x2_width_clock = 2131363397;

	public static final int widget_4x3_height = 2131363398;
	public static final int widget_4x3_width = 2131363399;

	public static final int widget_4x4_height = 2131363400;
	public static final int widget_4x4_width = 2131363401;
	public static final int widget_4x4_width_weather = 2131363402;

	public static final int widget_next_alarm_margin_left = 2131363403;
	public static final int widget_next_alarm_margin_top = 2131363404;
	public static final int widget_next_alarm_text_size = 2131363405;
	public static final int widget_next_alarm_text_size_small = 2131363406;
	public static final int widget_preferences_right_left = 2131363407;
	public static final int widget_preferences_top_bottom = 2131363408;

	public static final int widget_settings_apply_height = 2131363409;
	public static final int widget_settings_apply_width = 2131363410;
	public static final int widget_settings_bottom_panel_height = 2131363411;
	public static final int widget_settings_info_margin_right = 2131363412;
	public static final int widget_settings_info_width_height = 2131363413;
	public static final int widget_settings_text_size = 2131363414;
	public static final int widget_settings_top_panel_height = 2131363415;

	public static final int widget_wallpaper_grid_margine_top = 2131363416;
	public static final int widget_wallpaper_text_background_space = 2131363417;
	public static final int widget_wallpaper_text_margine_top = 2131363418;
	public static final int widget_wallpaper_text_size = 2131363419;

	public static final int widget_weather_4_2_clock_panel_WidgetMain_RightDate_AMPM_marginRight = 2131363420;
	public static final int widget_weather_4_2_clock_panel_WidgetMain_RightDate_AMPM_marginTop = 2131363421;
	public static final int widget_weather_4_2_clock_panel_WidgetMain_RightDate_AMPM_textSize = 2131363422;
	public static final int widget_weather_4_2_clock_panel_WidgetMain_RightDate_DayOfMonth_marginTop = 2131363423;
	public static final int widget_weather_4_2_clock_panel_WidgetMain_RightDate_DayOfMonth_textSize = 2131363424;
	public static final int widget_weather_4_2_clock_panel_WidgetMain_RightDate_DayOfWeek_marginLeft = 2131363425;
	public static final int widget_weather_4_2_clock_panel_WidgetMain_RightDate_DayOfWeek_textSize = 2131363426;
	public static final int widget_weather_4_2_clock_panel_WidgetMain_RightDate_DayOfWeek_textSize_small = 2131363427;
	public static final int widget_weather_4_2_clock_panel_WidgetMain_RightDate_Month_marginBottom = 2131363428;
	public static final int widget_weather_4_2_clock_panel_WidgetMain_RightDate_Month_marginLeft = 2131363429;
	public static final int widget_weather_4_2_clock_panel_WidgetMain_RightDate_Month_textSize = 2131363430;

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
	public static final int widget_weather_4_3_circle_with_clock_weather_textsize = 2131363486;

	public static final int widget_weather_4_3_forecast_long_height = 2131363431;
	public static final int widget_weather_4_3_forecast_long_panle_height = 2131363432;
	public static final int widget_weather_4_3_forecast_long_panle_height_2 = 2131363433;
	public static final int widget_weather_4_3_forecast_long_width = 2131363434;
	public static final int widget_weather_4_3_forecast_short_height = 2131363435;
	public static final int widget_weather_4_3_forecast_short_panel_height = 2131363436;
	public static final int widget_weather_4_3_forecast_short_width = 2131363437;

	public static final int widget_weather_4_4_forecast_full_height = 2131363438;
	public static final int widget_weather_4_4_forecast_full_panel_height = 2131363439;
	public static final int widget_weather_4_4_forecast_full_width = 2131363440;
	public static final int widget_weather_forecast_max_temperature_margin = 2131363441;
	public static final int widget_weather_forecast_min_temperature_margin = 2131363442;
	public static final int widget_weather_forecast_panel_padding = 2131363443;
	public static final int widget_weather_forecast_panel_padding_top = 2131363444;
	public static final int widget_weather_forecast_text_size_day = 2131363445;
	public static final int widget_weather_forecast_text_size_temperature = 2131363446;
	public static final int widget_weather_forecast_text_size_time = 2131363447;
	public static final int widget_weather_forecast_text_size_time_ampm = 2131363448;
	public static final int widget_weather_message_text_size = 2131363449;
	/**
	 * This is the highest value in that later run, 2131363506. All values in this class are
	 * distinct, so any two of these constants can serve as case labels in one switch. Giving two
	 * names the same value would stop such a switch from compiling and would make the two names
	 * indistinguishable wherever the value is compared.
	 */
	public static final int widget_weather_minmax_temperature_text_size = 2131363506;
	public static final int widget_weather_separator_vertical_height = 2131363450;
	public static final int widget_weather_txtMessage_margin_left_right = 2131363451;

	public static final int widgets_grid_margine_left = 2131363452;
	public static final int widgets_wallpaper_background_height = 2131363453;
	public static final int widgets_wallpaper_background_height2 = 2131363454;
	public static final int widgets_wallpaper_row_spaces = 2131363455;
	public static final int widgets_wallpaper_text_background_height = 2131363456;
	public static final int widgets_wallpaper_text_background_height2 = 2131363457;

	public static final int words_3x4_border_padding = 2131363458;
	public static final int words_3x4_line_height = 2131363459;
	public static final int words_3x4_top_padding = 2131363460;
	public static final int words_4x4_line_height = 2131363461;
	public static final int words_4x4_top_padding = 2131363462;
	public static final int words_height = 2131363463;
	public static final int words_height_4 = 2131363464;
	public static final int words_padding_minus = 2131363465;
	public static final int words_padding_plus = 2131363466;
	public static final int words_width = 2131363467;
}
