/*
 * Holds 1037 named int constants whose values run consecutively from 2130837504 to 2130838540,
 * with the names listed in ascending character order so that each later name gets the next
 * integer. There are no methods and no mutable state; other code reads the fields directly. Each
 * field is a compile-time constant, so Java copies its value into every class that references it,
 * and changing a value takes effect only after those classes are recompiled. A field's value
 * equals 2130837504 plus its zero-based position in the list, so position and value determine each
 * other.
 */
package com.brivirel.pimpyourscreen;

/**
 * Declared final so it cannot be subclassed. It declares no constructor, so Java supplies a public
 * no-argument one, but every member is static and an instance carries no state. All values lie
 * between 2^30 and Integer.MAX_VALUE (2147483647), so every one is positive. Because no two fields
 * share a value and each is a constant expression, any set of them can serve together as case
 * labels in one switch.
 */
public final class DrawableIds
{
	/**
	 * The leading double underscore puts these three names ahead of every other field, because the
	 * underscore (code 95) sorts below every lowercase letter (97 to 122). They take the first
	 * three values, 2130837504 through 2130837506. Inserting a name anywhere while keeping the
	 * list sorted and consecutive means raising every later value by one, which changes the
	 * numbers that other classes have already inlined.
	 */
	public static final int __appmessages_btn_cross = 2130837504;
	public static final int __appmessages_btnbanner = 2130837505;
	public static final int __appmessages_frameborder = 2130837506;
	/**
	 * Placed after the double-underscore names because "ab" sorts before "ac", so it takes
	 * 2130837507, the fourth value.
	 */
	public static final int about_button_text_color = 2130837507;
	/**
	 * A name that is a whole prefix of another sorts first, so accept_btn (2130837508) precedes
	 * accept_btn_over (2130837509). The same rule puts accuweather (2130837510) before
	 * accuweather2 (2130837511).
	 */
	public static final int accept_btn = 2130837508;
	public static final int accept_btn_over = 2130837509;
	public static final int accuweather = 2130837510;
	public static final int accuweather2 = 2130837511;
	/**
	 * back_weather_2 (2130837512) precedes background (2130837513) because, after the shared
	 * "back", the underscore (95) sorts below 'g' (103).
	 */
	public static final int back_weather_2 = 2130837512;
	public static final int background = 2130837513;
	/**
	 * The battery names span 2130837514 to 2130837541, 28 values. They are ordered by character,
	 * not by the size of the number in the name: battery_10 is 2130837516, battery_100 is
	 * 2130837517, battery_100_2 is 2130837518 and battery_10_2 is 2130837519, since the digit '0'
	 * (48) sorts below the underscore (95). The value for a level therefore cannot be computed
	 * from the number in its name; the field has to be chosen by name.
	 */
	public static final int battery_0 = 2130837514;
	public static final int battery_0_2 = 2130837515;
	public static final int battery_10 = 2130837516;
	public static final int battery_100 = 2130837517;
	public static final int battery_100_2 = 2130837518;
	public static final int battery_10_2 = 2130837519;
	public static final int battery_20 = 2130837520;
	public static final int battery_20_2 = 2130837521;
	/**
	 * battery_2_pre gets 2130837522, between battery_20_2 (2130837521) and battery_30
	 * (2130837523). At the character after "battery_2", its underscore (95) sorts above the '0'
	 * (48) of every battery_20 name, so it follows all of them, while '2' below '3' keeps it ahead
	 * of battery_30.
	 */
	public static final int battery_2_pre = 2130837522;
	public static final int battery_30 = 2130837523;
	public static final int battery_30_2 = 2130837524;
	public static final int battery_40 = 2130837525;
	public static final int battery_40_2 = 2130837526;
	public static final int battery_50 = 2130837527;
	public static final int battery_50_2 = 2130837528;
	public static final int battery_60 = 2130837529;
	public static final int battery_60_2 = 2130837530;
	public static final int battery_70 = 2130837531;
	public static final int battery_70_2 = 2130837532;
	public static final int battery_80 = 2130837533;
	public static final int battery_80_2 = 2130837534;
	public static final int battery_90 = 2130837535;
	public static final int battery_90_2 = 2130837536;
	/**
	 * The letter-suffixed battery names come after every numeric one because digits (48 to 57)
	 * sort below lowercase letters. They run battery_back 2130837537, battery_back_2 2130837538,
	 * battery_charge 2130837539, battery_charge_2 2130837540 and battery_pre 2130837541.
	 */
	public static final int battery_back = 2130837537;
	public static final int battery_back_2 = 2130837538;
	public static final int battery_charge = 2130837539;
	public static final int battery_charge_2 = 2130837540;
	public static final int battery_pre = 2130837541;
	/**
	 * The bg_ names occupy 2130837542 to 2130837564, 23 values. Most come in _s2, _s3, _s5 triples
	 * that sit next to each other, so within a triple _s3 is _s2 plus one and _s5 is _s2 plus two;
	 * bg_panel_up, for example, gives 2130837542, 2130837543 and 2130837544. bg_promo_clock
	 * (2130837545) and bg_topbar_location (2130837549) stand alone between triples.
	 */
	public static final int bg_panel_up_s2 = 2130837542;
	public static final int bg_panel_up_s3 = 2130837543;
	public static final int bg_panel_up_s5 = 2130837544;
	public static final int bg_promo_clock = 2130837545;
	public static final int bg_topbar_click_s2 = 2130837546;
	public static final int bg_topbar_click_s3 = 2130837547;
	public static final int bg_topbar_click_s5 = 2130837548;
	public static final int bg_topbar_location = 2130837549;
	public static final int bg_widget_bottom_day_s2 = 2130837550;
	public static final int bg_widget_bottom_day_s3 = 2130837551;
	public static final int bg_widget_bottom_day_s5 = 2130837552;
	public static final int bg_widget_bottom_full_s2 = 2130837553;
	public static final int bg_widget_bottom_full_s3 = 2130837554;
	public static final int bg_widget_bottom_full_s5 = 2130837555;
	public static final int bg_widget_bottom_hour_s2 = 2130837556;
	public static final int bg_widget_bottom_hour_s3 = 2130837557;
	public static final int bg_widget_bottom_hour_s5 = 2130837558;
	/**
	 * The compass triple (2130837559 to 2130837561) precedes the plain circle triple (2130837562
	 * to 2130837564) because, after the shared "bg_widget_circle_", 'c' sorts below 's'.
	 */
	public static final int bg_widget_circle_compass_s2 = 2130837559;
	public static final int bg_widget_circle_compass_s3 = 2130837560;
	public static final int bg_widget_circle_compass_s5 = 2130837561;
	public static final int bg_widget_circle_s2 = 2130837562;
	public static final int bg_widget_circle_s3 = 2130837563;
	public static final int bg_widget_circle_s5 = 2130837564;
	/**
	 * The btn_ names span 2130837565 to 2130837672, 108 values, and all of them come before the
	 * button_ names because "btn" and "but" differ at the second letter, where 't' (116) sorts
	 * below 'u' (117). In this first run the bare btn_apply (2130837565) precedes its _norm and
	 * _over forms, and btn_apply_wallpaper_norm and _over (2130837568, 2130837569) precede
	 * btn_apply_widgets (2130837570) because 'a' sorts below 'i'.
	 */
	public static final int btn_apply = 2130837565;
	public static final int btn_apply_norm = 2130837566;
	public static final int btn_apply_over = 2130837567;
	public static final int btn_apply_wallpaper_norm = 2130837568;
	public static final int btn_apply_wallpaper_over = 2130837569;
	public static final int btn_apply_widgets = 2130837570;
	public static final int btn_cancel_norm = 2130837571;
	public static final int btn_cancel_over = 2130837572;
	public static final int btn_cancel_promo = 2130837573;
	public static final int btn_cancel_promo_pressed = 2130837574;
	public static final int btn_cancel_x = 2130837575;
	/**
	 * The eleven btn_check names run 2130837576 to 2130837586. btn_check_holo_dark comes first
	 * since 'h' sorts below 'o'. The five off names (2130837577 to 2130837581) precede the five on
	 * names (2130837582 to 2130837586) because "off" beats "on_" at 'f' against 'n'. Within each
	 * state, disabled_focused precedes the plain disabled name because 'f' sorts below 'h'.
	 */
	public static final int btn_check_holo_dark = 2130837576;
	public static final int btn_check_off_disabled_focused_holo_dark = 2130837577;
	public static final int btn_check_off_disabled_holo_dark = 2130837578;
	public static final int btn_check_off_focused_holo_dark = 2130837579;
	public static final int btn_check_off_holo_dark = 2130837580;
	public static final int btn_check_off_pressed_holo_dark = 2130837581;
	public static final int btn_check_on_disabled_focused_holo_dark = 2130837582;
	public static final int btn_check_on_disabled_holo_dark = 2130837583;
	public static final int btn_check_on_focused_holo_dark = 2130837584;
	public static final int btn_check_on_holo_dark = 2130837585;
	public static final int btn_check_on_pressed_holo_dark = 2130837586;
	/**
	 * The six btn_default names fill 2130837587 to 2130837592 in character order:
	 * disabled_focused, disabled, focused, holo_dark, normal, then pressed. "default" precedes
	 * "delete" at 'f' against 'l', and "delete" precedes "detect" at 'l' against 't'.
	 */
	public static final int btn_default_disabled_focused_holo_dark = 2130837587;
	public static final int btn_default_disabled_holo_dark = 2130837588;
	public static final int btn_default_focused_holo_dark = 2130837589;
	public static final int btn_default_holo_dark = 2130837590;
	public static final int btn_default_normal_holo_dark = 2130837591;
	public static final int btn_default_pressed_holo_dark = 2130837592;
	/**
	 * btn_delete takes 2130837593 to 2130837595. In btn_detect_location the pressed triple
	 * (2130837596 to 2130837598) comes before the plain triple (2130837599 to 2130837601) because,
	 * after "location_", 'p' sorts below 's'. So a pressed name's value is the matching plain
	 * name's value minus three.
	 */
	public static final int btn_delete_s2 = 2130837593;
	public static final int btn_delete_s3 = 2130837594;
	public static final int btn_delete_s5 = 2130837595;
	public static final int btn_detect_location_pressed_s2 = 2130837596;
	public static final int btn_detect_location_pressed_s3 = 2130837597;
	public static final int btn_detect_location_pressed_s5 = 2130837598;
	public static final int btn_detect_location_s2 = 2130837599;
	public static final int btn_detect_location_s3 = 2130837600;
	public static final int btn_detect_location_s5 = 2130837601;
	/**
	 * These pairs and the one triple each start with the shortest name: btn_download_promo
	 * 2130837602 and its _pressed 2130837603, btn_get 2130837604 and btn_get_over 2130837605, then
	 * btn_gray_holo, _normal and _pressed at 2130837606 to 2130837608 ("get" precedes "gray" at
	 * 'e' against 'r').
	 */
	public static final int btn_download_promo = 2130837602;
	public static final int btn_download_promo_pressed = 2130837603;
	public static final int btn_get = 2130837604;
	public static final int btn_get_over = 2130837605;
	public static final int btn_gray_holo = 2130837606;
	public static final int btn_gray_normal = 2130837607;
	public static final int btn_gray_pressed = 2130837608;
	public static final int btn_home = 2130837609;
	public static final int btn_home_over = 2130837610;
	public static final int btn_info = 2130837611;
	public static final int btn_info_over = 2130837612;
	public static final int btn_info_x = 2130837613;
	public static final int btn_left = 2130837614;
	public static final int btn_left_over = 2130837615;
	public static final int btn_next_x = 2130837616;
	/**
	 * btn_ok (2130837617) is a prefix of the next three, so it leads, followed by _norm
	 * 2130837618, _over 2130837619 and _text 2130837620 in letter order n, o, t.
	 */
	public static final int btn_ok = 2130837617;
	public static final int btn_ok_norm = 2130837618;
	public static final int btn_ok_over = 2130837619;
	public static final int btn_ok_text = 2130837620;
	/**
	 * Same shape as btn_detect_location: the pressed triple 2130837621 to 2130837623 precedes the
	 * plain triple 2130837624 to 2130837626, so btn_plus_pressed_s3 is btn_plus_s3 minus three.
	 */
	public static final int btn_plus_pressed_s2 = 2130837621;
	public static final int btn_plus_pressed_s3 = 2130837622;
	public static final int btn_plus_pressed_s5 = 2130837623;
	public static final int btn_plus_s2 = 2130837624;
	public static final int btn_plus_s3 = 2130837625;
	public static final int btn_plus_s5 = 2130837626;
	/**
	 * btn_prev_x (2130837627) precedes btn_preview (2130837628) because, after the shared
	 * "btn_prev", the underscore (95) sorts below 'i' (105).
	 */
	public static final int btn_prev_x = 2130837627;
	public static final int btn_preview = 2130837628;
	public static final int btn_preview_over = 2130837629;
	/**
	 * The eleven btn_radio names repeat the btn_check layout: holo_dark at 2130837630, off forms
	 * 2130837631 to 2130837635 and on forms 2130837636 to 2130837640. A radio value is therefore
	 * the same-named check value plus 54; off_pressed, for example, gives 2130837581 + 54 =
	 * 2130837635.
	 */
	public static final int btn_radio_holo_dark = 2130837630;
	public static final int btn_radio_off_disabled_focused_holo_dark = 2130837631;
	public static final int btn_radio_off_disabled_holo_dark = 2130837632;
	public static final int btn_radio_off_focused_holo_dark = 2130837633;
	public static final int btn_radio_off_holo_dark = 2130837634;
	public static final int btn_radio_off_pressed_holo_dark = 2130837635;
	public static final int btn_radio_on_disabled_focused_holo_dark = 2130837636;
	public static final int btn_radio_on_disabled_holo_dark = 2130837637;
	public static final int btn_radio_on_focused_holo_dark = 2130837638;
	public static final int btn_radio_on_holo_dark = 2130837639;
	public static final int btn_radio_on_pressed_holo_dark = 2130837640;
	public static final int btn_right = 2130837641;
	public static final int btn_right_over = 2130837642;
	public static final int btn_save = 2130837643;
	public static final int btn_save_over = 2130837644;
	/**
	 * The twelve btn_section names run 2130837645 to 2130837656 in four triples: display,
	 * display_selected, layout, layout_selected. A plain triple precedes its selected triple
	 * because after "display_" the '2' of "s2" (50) sorts below the 'e' of "selected" (101).
	 */
	public static final int btn_section_display_s2 = 2130837645;
	public static final int btn_section_display_s3 = 2130837646;
	public static final int btn_section_display_s5 = 2130837647;
	public static final int btn_section_display_selected_s2 = 2130837648;
	public static final int btn_section_display_selected_s3 = 2130837649;
	public static final int btn_section_display_selected_s5 = 2130837650;
	public static final int btn_section_layout_s2 = 2130837651;
	public static final int btn_section_layout_s3 = 2130837652;
	public static final int btn_section_layout_s5 = 2130837653;
	public static final int btn_section_layout_selected_s2 = 2130837654;
	public static final int btn_section_layout_selected_s3 = 2130837655;
	public static final int btn_section_layout_selected_s5 = 2130837656;
	/**
	 * Follows btn_section_layout_selected_s5 (2130837656) because "sec" sorts below "set" at 'c'
	 * against 't', giving 2130837657.
	 */
	public static final int btn_setting_arrow = 2130837657;
	public static final int btn_share = 2130837658;
	public static final int btn_stop = 2130837659;
	public static final int btn_stop_over = 2130837660;
	public static final int btn_stop_x = 2130837661;
	/**
	 * The eleven btn_toggle names run 2130837662 to 2130837672. Unlike btn_check, each state has a
	 * _normal name, so the off run is disabled_focused 2130837663, disabled 2130837664, focused
	 * 2130837665, normal 2130837666, pressed 2130837667, and the on run repeats that order at
	 * 2130837668 to 2130837672.
	 */
	public static final int btn_toggle_holo_dark = 2130837662;
	public static final int btn_toggle_off_disabled_focused_holo_dark = 2130837663;
	public static final int btn_toggle_off_disabled_holo_dark = 2130837664;
	public static final int btn_toggle_off_focused_holo_dark = 2130837665;
	public static final int btn_toggle_off_normal_holo_dark = 2130837666;
	public static final int btn_toggle_off_pressed_holo_dark = 2130837667;
	public static final int btn_toggle_on_disabled_focused_holo_dark = 2130837668;
	public static final int btn_toggle_on_disabled_holo_dark = 2130837669;
	public static final int btn_toggle_on_focused_holo_dark = 2130837670;
	public static final int btn_toggle_on_normal_holo_dark = 2130837671;
	public static final int btn_toggle_on_pressed_holo_dark = 2130837672;
	/**
	 * The eleven button_ names occupy 2130837673 to 2130837683, directly after the last btn_
	 * value. The forecast_mode_selector day triple (2130837676 to 2130837678) precedes the hour
	 * triple (2130837679 to 2130837681) because 'd' sorts below 'h'.
	 */
	public static final int button_bg = 2130837673;
	public static final int button_cancel_promo = 2130837674;
	public static final int button_download_promo = 2130837675;
	public static final int button_forecast_mode_selector_day_s2 = 2130837676;
	public static final int button_forecast_mode_selector_day_s3 = 2130837677;
	public static final int button_forecast_mode_selector_day_s5 = 2130837678;
	public static final int button_forecast_mode_selector_hour_s2 = 2130837679;
	public static final int button_forecast_mode_selector_hour_s3 = 2130837680;
	public static final int button_forecast_mode_selector_hour_s5 = 2130837681;
	/**
	 * button_text_color is a prefix of button_text_color_red, so they take 2130837682 and
	 * 2130837683 in that order.
	 */
	public static final int button_text_color = 2130837682;
	public static final int button_text_color_red = 2130837683;
	/**
	 * The ten category_ names each appear once, at 2130837684 through 2130837693 in letter order,
	 * so the value of the k-th name in that order, counting from zero, is 2130837684 + k;
	 * category_sci_fi, at k = 8, gets 2130837692.
	 */
	public static final int category_abstract = 2130837684;
	public static final int category_animated_big = 2130837685;
	public static final int category_cartoon = 2130837686;
	public static final int category_holidays = 2130837687;
	public static final int category_nature = 2130837688;
	public static final int category_popular = 2130837689;
	public static final int category_random = 2130837690;
	public static final int category_recent = 2130837691;
	public static final int category_sci_fi = 2130837692;
	public static final int category_sports = 2130837693;
	/**
	 * The 29 com_facebook_ names take 2130837694 to 2130837722. All of them precede the common_
	 * names because at the fourth character the underscore (95) sorts below 'm' (109). Within the
	 * run, the button_check name (2130837694) precedes its _off and _on forms, and _off precedes
	 * _on at 'f' against 'n'.
	 */
	public static final int com_facebook_button_check = 2130837694;
	public static final int com_facebook_button_check_off = 2130837695;
	public static final int com_facebook_button_check_on = 2130837696;
	public static final int com_facebook_button_grey_focused = 2130837697;
	public static final int com_facebook_button_grey_normal = 2130837698;
	public static final int com_facebook_button_grey_pressed = 2130837699;
	public static final int com_facebook_close = 2130837700;
	public static final int com_facebook_list_divider = 2130837701;
	public static final int com_facebook_list_section_header_background = 2130837702;
	public static final int com_facebook_loginbutton_blue = 2130837703;
	public static final int com_facebook_loginbutton_blue_focused = 2130837704;
	public static final int com_facebook_loginbutton_blue_normal = 2130837705;
	public static final int com_facebook_loginbutton_blue_pressed = 2130837706;
	public static final int com_facebook_loginbutton_silver = 2130837707;
	public static final int com_facebook_logo = 2130837708;
	/**
	 * In the picker_list group the bare selector (2130837712) precedes
	 * selector_background_transition (2130837713) and selector_disabled (2130837714), because a
	 * prefix sorts first and then 'b' sorts below 'd'.
	 */
	public static final int com_facebook_picker_list_focused = 2130837709;
	public static final int com_facebook_picker_list_longpressed = 2130837710;
	public static final int com_facebook_picker_list_pressed = 2130837711;
	public static final int com_facebook_picker_list_selector = 2130837712;
	public static final int com_facebook_picker_list_selector_background_transition = 2130837713;
	public static final int com_facebook_picker_list_selector_disabled = 2130837714;
	public static final int com_facebook_picker_top_button = 2130837715;
	public static final int com_facebook_place_default_icon = 2130837716;
	public static final int com_facebook_profile_default_icon = 2130837717;
	public static final int com_facebook_profile_picture_blank_portrait = 2130837718;
	public static final int com_facebook_profile_picture_blank_square = 2130837719;
	public static final int com_facebook_top_background = 2130837720;
	public static final int com_facebook_top_button = 2130837721;
	public static final int com_facebook_usersettingsfragment_background_gradient = 2130837722;
	/**
	 * The 24 common_signin_ names run 2130837723 to 2130837746. The twelve icon names (up to
	 * 2130837734) precede the twelve text names (from 2130837735) because 'i' sorts below 't'.
	 * Dark and light forms alternate within a state, so a light name's value is the matching dark
	 * name's value plus one whenever the two differ only in that word: icon_disabled_focus_dark
	 * 2130837725, icon_disabled_focus_light 2130837726.
	 */
	public static final int common_signin_btn_icon_dark = 2130837723;
	public static final int common_signin_btn_icon_disabled_dark = 2130837724;
	public static final int common_signin_btn_icon_disabled_focus_dark = 2130837725;
	public static final int common_signin_btn_icon_disabled_focus_light = 2130837726;
	public static final int common_signin_btn_icon_disabled_light = 2130837727;
	public static final int common_signin_btn_icon_focus_dark = 2130837728;
	public static final int common_signin_btn_icon_focus_light = 2130837729;
	public static final int common_signin_btn_icon_light = 2130837730;
	public static final int common_signin_btn_icon_normal_dark = 2130837731;
	public static final int common_signin_btn_icon_normal_light = 2130837732;
	public static final int common_signin_btn_icon_pressed_dark = 2130837733;
	public static final int common_signin_btn_icon_pressed_light = 2130837734;
	public static final int common_signin_btn_text_dark = 2130837735;
	public static final int common_signin_btn_text_disabled_dark = 2130837736;
	public static final int common_signin_btn_text_disabled_focus_dark = 2130837737;
	public static final int common_signin_btn_text_disabled_focus_light = 2130837738;
	public static final int common_signin_btn_text_disabled_light = 2130837739;
	public static final int common_signin_btn_text_focus_dark = 2130837740;
	public static final int common_signin_btn_text_focus_light = 2130837741;
	public static final int common_signin_btn_text_light = 2130837742;
	public static final int common_signin_btn_text_normal_dark = 2130837743;
	public static final int common_signin_btn_text_normal_light = 2130837744;
	public static final int common_signin_btn_text_pressed_dark = 2130837745;
	public static final int common_signin_btn_text_pressed_light = 2130837746;
	/**
	 * compass (2130837747) follows every common_ name because "comm" precedes "comp" at 'm'
	 * against 'p'. device_preview (2130837748) then precedes the dialog names since "de" sorts
	 * below "di".
	 */
	public static final int compass = 2130837747;
	public static final int device_preview = 2130837748;
	/**
	 * The seven dialog_ names fill 2130837749 to 2130837755; the bare dialog_button (2130837750)
	 * precedes its focused, normal and pressed forms, and the separators follow as "button_s"
	 * sorts after "button" alone.
	 */
	public static final int dialog_bg = 2130837749;
	public static final int dialog_button = 2130837750;
	public static final int dialog_button_focused = 2130837751;
	public static final int dialog_button_normal = 2130837752;
	public static final int dialog_button_pressed = 2130837753;
	public static final int dialog_button_separator = 2130837754;
	public static final int dialog_title_separator = 2130837755;
	/**
	 * The 61 digit names span 2130837756 to 2130837816. digit0b (2130837756) has no suffix and
	 * leads. Every other name fits the formula 2130837757 + 6d + w + s, where d is the digit, w is
	 * 0 for b and 3 for w, and s is 0, 1 or 2 for _s2, _s3, _s5. For digit7w_s3: 2130837757 + 42 +
	 * 3 + 1 = 2130837803, the value listed.
	 */
	public static final int digit0b = 2130837756;
	public static final int digit0b_s2 = 2130837757;
	public static final int digit0b_s3 = 2130837758;
	public static final int digit0b_s5 = 2130837759;
	public static final int digit0w_s2 = 2130837760;
	public static final int digit0w_s3 = 2130837761;
	public static final int digit0w_s5 = 2130837762;
	public static final int digit1b_s2 = 2130837763;
	public static final int digit1b_s3 = 2130837764;
	public static final int digit1b_s5 = 2130837765;
	public static final int digit1w_s2 = 2130837766;
	public static final int digit1w_s3 = 2130837767;
	public static final int digit1w_s5 = 2130837768;
	public static final int digit2b_s2 = 2130837769;
	public static final int digit2b_s3 = 2130837770;
	public static final int digit2b_s5 = 2130837771;
	public static final int digit2w_s2 = 2130837772;
	public static final int digit2w_s3 = 2130837773;
	public static final int digit2w_s5 = 2130837774;
	public static final int digit3b_s2 = 2130837775;
	public static final int digit3b_s3 = 2130837776;
	public static final int digit3b_s5 = 2130837777;
	public static final int digit3w_s2 = 2130837778;
	public static final int digit3w_s3 = 2130837779;
	public static final int digit3w_s5 = 2130837780;
	public static final int digit4b_s2 = 2130837781;
	public static final int digit4b_s3 = 2130837782;
	public static final int digit4b_s5 = 2130837783;
	public static final int digit4w_s2 = 2130837784;
	public static final int digit4w_s3 = 2130837785;
	public static final int digit4w_s5 = 2130837786;
	public static final int digit5b_s2 = 2130837787;
	public static final int digit5b_s3 = 2130837788;
	public static final int digit5b_s5 = 2130837789;
	public static final int digit5w_s2 = 2130837790;
	public static final int digit5w_s3 = 2130837791;
	public static final int digit5w_s5 = 2130837792;
	public static final int digit6b_s2 = 2130837793;
	public static final int digit6b_s3 = 2130837794;
	public static final int digit6b_s5 = 2130837795;
	public static final int digit6w_s2 = 2130837796;
	public static final int digit6w_s3 = 2130837797;
	public static final int digit6w_s5 = 2130837798;
	public static final int digit7b_s2 = 2130837799;
	public static final int digit7b_s3 = 2130837800;
	public static final int digit7b_s5 = 2130837801;
	public static final int digit7w_s2 = 2130837802;
	public static final int digit7w_s3 = 2130837803;
	public static final int digit7w_s5 = 2130837804;
	public static final int digit8b_s2 = 2130837805;
	public static final int digit8b_s3 = 2130837806;
	public static final int digit8b_s5 = 2130837807;
	public static final int digit8w_s2 = 2130837808;
	public static final int digit8w_s3 = 2130837809;
	public static final int digit8w_s5 = 2130837810;
	public static final int digit9b_s2 = 2130837811;
	public static final int digit9b_s3 = 2130837812;
	public static final int digit9b_s5 = 2130837813;
	public static final int digit9w_s2 = 2130837814;
	public static final int digit9w_s3 = 2130837815;
	public static final int digit9w_s5 = 2130837816;
	/**
	 * The digital_preview names (2130837817 to 2130837819, for 2x1, 2x2 and 4x2) follow every
	 * digit name because, after the shared "digit", '9' (57) sorts below 'a' (97).
	 */
	public static final int digital_preview_2x1 = 2130837817;
	public static final int digital_preview_2x2 = 2130837818;
	public static final int digital_preview_4x2 = 2130837819;
	/**
	 * The run continues in letter order with edit_text_holo_dark 2130837820, facebook 2130837821,
	 * facebook_sel 2130837822 and the two fastscroll names 2130837823 and 2130837824; "fac"
	 * precedes "fas" at 'c' against 's'.
	 */
	public static final int edit_text_holo_dark = 2130837820;
	public static final int facebook = 2130837821;
	public static final int facebook_sel = 2130837822;
	public static final int fastscroll_thumb_default_holo = 2130837823;
	public static final int fastscroll_thumb_pressed_holo = 2130837824;
	/**
	 * The fifteen frame names run 2130837825 to 2130837839. The bare frame leads, then frame_clock
	 * 2130837826 and frame_clock_over 2130837827. The three over_ forms (2130837828 to 2130837830)
	 * precede the three plain _s forms (2130837831 to 2130837833) because 'o' sorts below 's'. The
	 * frame_sec over triple (2130837834 to 2130837836) likewise precedes its plain triple
	 * (2130837837 to 2130837839).
	 */
	public static final int frame = 2130837825;
	public static final int frame_clock = 2130837826;
	public static final int frame_clock_over = 2130837827;
	public static final int frame_clock_over_s2 = 2130837828;
	public static final int frame_clock_over_s3 = 2130837829;
	public static final int frame_clock_over_s5 = 2130837830;
	public static final int frame_clock_s2 = 2130837831;
	public static final int frame_clock_s3 = 2130837832;
	public static final int frame_clock_s5 = 2130837833;
	public static final int frame_sec_over_s2 = 2130837834;
	public static final int frame_sec_over_s3 = 2130837835;
	public static final int frame_sec_over_s5 = 2130837836;
	public static final int frame_sec_s2 = 2130837837;
	public static final int frame_sec_s3 = 2130837838;
	public static final int frame_sec_s5 = 2130837839;
	/**
	 * header 2130837840 and header_help 2130837841 lead, then the four holo_ names 2130837842 to
	 * 2130837845 and the two ibutton_ names 2130837846 and 2130837847. The ibutton_ names come
	 * before all ic_ names since 'b' sorts below 'c'.
	 */
	public static final int header = 2130837840;
	public static final int header_help = 2130837841;
	public static final int holo_checkbox = 2130837842;
	public static final int holo_edit_text = 2130837843;
	public static final int holo_listitem_selector = 2130837844;
	public static final int holo_radio = 2130837845;
	public static final int ibutton_info_sl = 2130837846;
	public static final int ibutton_settings_sl = 2130837847;
	/**
	 * The 82 ic_ names take 2130837848 to 2130837929. All of them precede the icon names because
	 * the underscore (95) sorts below 'o' (111), which is why ic_visibility (2130837929) sits
	 * directly before icon (2130837930).
	 */
	public static final int ic_arrow = 2130837848;
	public static final int ic_arrow_pressed = 2130837849;
	public static final int ic_grabber_s2 = 2130837850;
	public static final int ic_grabber_s3 = 2130837851;
	public static final int ic_grabber_s5 = 2130837852;
	public static final int ic_humidity = 2130837853;
	public static final int ic_info_pressed_s2 = 2130837854;
	public static final int ic_info_pressed_s3 = 2130837855;
	public static final int ic_info_pressed_s5 = 2130837856;
	public static final int ic_info_s2 = 2130837857;
	public static final int ic_info_s3 = 2130837858;
	public static final int ic_info_s5 = 2130837859;
	public static final int ic_launcher = 2130837860;
	public static final int ic_launcher_s2 = 2130837861;
	public static final int ic_launcher_s3 = 2130837862;
	/**
	 * The fifteen ic_layout_ names run 2130837863 to 2130837877 in five triples. They follow the
	 * ic_launcher names because "lau" precedes "lay" at 'u' against 'y'. Each triple keeps the
	 * _s2, _s3, _s5 order, so the textonly triple is 2130837863 to 2130837865.
	 */
	public static final int ic_layout_textonly_s2 = 2130837863;
	public static final int ic_layout_textonly_s3 = 2130837864;
	public static final int ic_layout_textonly_s5 = 2130837865;
	public static final int ic_layout_widget_current_s2 = 2130837866;
	public static final int ic_layout_widget_current_s3 = 2130837867;
	public static final int ic_layout_widget_current_s5 = 2130837868;
	public static final int ic_layout_widget_day_forecast_s2 = 2130837869;
	public static final int ic_layout_widget_day_forecast_s3 = 2130837870;
	public static final int ic_layout_widget_day_forecast_s5 = 2130837871;
	public static final int ic_layout_widget_full_s2 = 2130837872;
	public static final int ic_layout_widget_full_s3 = 2130837873;
	public static final int ic_layout_widget_full_s5 = 2130837874;
	public static final int ic_layout_widget_hour_forecast_s2 = 2130837875;
	public static final int ic_layout_widget_hour_forecast_s3 = 2130837876;
	public static final int ic_layout_widget_hour_forecast_s5 = 2130837877;
	public static final int ic_location_arrow_s2 = 2130837878;
	public static final int ic_location_arrow_s3 = 2130837879;
	public static final int ic_location_arrow_s5 = 2130837880;
	/**
	 * The 36 ic_param_ names run 2130837881 to 2130837916 as twelve triples in letter order. The
	 * _s2 name of the k-th parameter, counting from zero, is 2130837881 + 3k; pressure is k = 7,
	 * giving 2130837902. precipitation_chance (k = 5) comes before precipitation (k = 6) because
	 * after "precipitation_" 'c' sorts below 's'.
	 */
	public static final int ic_param_clouds_cover_s2 = 2130837881;
	public static final int ic_param_clouds_cover_s3 = 2130837882;
	public static final int ic_param_clouds_cover_s5 = 2130837883;
	public static final int ic_param_dew_point_s2 = 2130837884;
	public static final int ic_param_dew_point_s3 = 2130837885;
	public static final int ic_param_dew_point_s5 = 2130837886;
	public static final int ic_param_humidity_s2 = 2130837887;
	public static final int ic_param_humidity_s3 = 2130837888;
	public static final int ic_param_humidity_s5 = 2130837889;
	public static final int ic_param_moonrise_s2 = 2130837890;
	public static final int ic_param_moonrise_s3 = 2130837891;
	public static final int ic_param_moonrise_s5 = 2130837892;
	public static final int ic_param_moonset_s2 = 2130837893;
	public static final int ic_param_moonset_s3 = 2130837894;
	public static final int ic_param_moonset_s5 = 2130837895;
	public static final int ic_param_precipitation_chance_s2 = 2130837896;
	public static final int ic_param_precipitation_chance_s3 = 2130837897;
	public static final int ic_param_precipitation_chance_s5 = 2130837898;
	public static final int ic_param_precipitation_s2 = 2130837899;
	public static final int ic_param_precipitation_s3 = 2130837900;
	public static final int ic_param_precipitation_s5 = 2130837901;
	public static final int ic_param_pressure_s2 = 2130837902;
	public static final int ic_param_pressure_s3 = 2130837903;
	public static final int ic_param_pressure_s5 = 2130837904;
	public static final int ic_param_sunrise_s2 = 2130837905;
	public static final int ic_param_sunrise_s3 = 2130837906;
	public static final int ic_param_sunrise_s5 = 2130837907;
	public static final int ic_param_sunset_s2 = 2130837908;
	public static final int ic_param_sunset_s3 = 2130837909;
	public static final int ic_param_sunset_s5 = 2130837910;
	public static final int ic_param_visibility_s2 = 2130837911;
	public static final int ic_param_visibility_s3 = 2130837912;
	public static final int ic_param_visibility_s5 = 2130837913;
	public static final int ic_param_wind_chill_s2 = 2130837914;
	public static final int ic_param_wind_chill_s3 = 2130837915;
	public static final int ic_param_wind_chill_s5 = 2130837916;
	/**
	 * ic_perciptation (2130837917) follows the last ic_param_ name because "pa" precedes "pe". The
	 * four ic_plusone_ names (2130837918 to 2130837921) follow in letter order, and ic_pressure
	 * (2130837922) comes after them since 'l' sorts below 'r'.
	 */
	public static final int ic_perciptation = 2130837917;
	public static final int ic_plusone_medium_off_client = 2130837918;
	public static final int ic_plusone_small_off_client = 2130837919;
	public static final int ic_plusone_standard_off_client = 2130837920;
	public static final int ic_plusone_tall_off_client = 2130837921;
	public static final int ic_pressure = 2130837922;
	/**
	 * The ic_settings pressed triple (2130837923 to 2130837925) precedes the plain triple
	 * (2130837926 to 2130837928) for the same 'p' before 's' reason as the ic_info names
	 * (2130837854 to 2130837859).
	 */
	public static final int ic_settings_pressed_s2 = 2130837923;
	public static final int ic_settings_pressed_s3 = 2130837924;
	public static final int ic_settings_pressed_s5 = 2130837925;
	public static final int ic_settings_s2 = 2130837926;
	public static final int ic_settings_s3 = 2130837927;
	public static final int ic_settings_s5 = 2130837928;
	public static final int ic_visibility = 2130837929;
	/**
	 * The eleven icon names take 2130837930 to 2130837940. The bare icon leads and the others
	 * follow in letter order, with icon_digital_clock_rectangle (2130837935) before
	 * icon_digital_clock_square (2130837936).
	 */
	public static final int icon = 2130837930;
	public static final int icon_animated = 2130837931;
	public static final int icon_antique_clock = 2130837932;
	public static final int icon_business_clock = 2130837933;
	public static final int icon_c_motion_clock = 2130837934;
	public static final int icon_digital_clock_rectangle = 2130837935;
	public static final int icon_digital_clock_square = 2130837936;
	public static final int icon_futuristic_clock = 2130837937;
	public static final int icon_toggle = 2130837938;
	public static final int icon_weather_preview = 2130837939;
	public static final int icon_wordy_clock = 2130837940;
	/**
	 * left 2130837941, left2 2130837942 and leftx 2130837943 show the ordering among the
	 * characters that follow a shared prefix: nothing, then the digit '2' (50), then 'x' (120).
	 * right, right2 and rightx repeat the pattern at 2130837971 to 2130837973.
	 */
	public static final int left = 2130837941;
	public static final int left2 = 2130837942;
	public static final int leftx = 2130837943;
	public static final int light_preview = 2130837944;
	/**
	 * The seven list_ names fill 2130837945 to 2130837951; "list_s" names follow "list_p" ones,
	 * and list_selector_holo_dark comes after list_selector_disabled_holo_dark because 'd' sorts
	 * below 'h'.
	 */
	public static final int list_activated_holo = 2130837945;
	public static final int list_focused_holo = 2130837946;
	public static final int list_longpressed_holo = 2130837947;
	public static final int list_pressed_holo_dark = 2130837948;
	public static final int list_selector_background_transition_holo_dark = 2130837949;
	public static final int list_selector_disabled_holo_dark = 2130837950;
	public static final int list_selector_holo_dark = 2130837951;
	/**
	 * menu_bg_simple 2130837952, more_apps 2130837953 and more_apps_sel 2130837954 complete the m
	 * names in letter order.
	 */
	public static final int menu_bg_simple = 2130837952;
	public static final int more_apps = 2130837953;
	public static final int more_apps_sel = 2130837954;
	/**
	 * The five progress_ names (2130837955 to 2130837959) precede the eight progressbar_ names
	 * because the underscore (95) sorts below 'b' (98). Each progressbar name ends in a single
	 * digit 1 to 8, so here character order matches numeric order and
	 * progressbar_indeterminate_holo n is 2130837959 + n.
	 */
	public static final int progress_bg_holo_dark = 2130837955;
	public static final int progress_horizontal_holo_dark = 2130837956;
	public static final int progress_indeterminate_horizontal_holo_dark = 2130837957;
	public static final int progress_primary_holo_dark = 2130837958;
	public static final int progress_secondary_holo_dark = 2130837959;
	public static final int progressbar_indeterminate_holo1 = 2130837960;
	public static final int progressbar_indeterminate_holo2 = 2130837961;
	public static final int progressbar_indeterminate_holo3 = 2130837962;
	public static final int progressbar_indeterminate_holo4 = 2130837963;
	public static final int progressbar_indeterminate_holo5 = 2130837964;
	public static final int progressbar_indeterminate_holo6 = 2130837965;
	public static final int progressbar_indeterminate_holo7 = 2130837966;
	public static final int progressbar_indeterminate_holo8 = 2130837967;
	/**
	 * radio 2130837968 precedes radio_checked 2130837969 as its prefix, and red_line 2130837970
	 * follows since "ra" sorts below "re". rose_overlayer 2130837974 comes after the right names
	 * because 'i' sorts below 'o'.
	 */
	public static final int radio = 2130837968;
	public static final int radio_checked = 2130837969;
	public static final int red_line = 2130837970;
	public static final int right = 2130837971;
	public static final int right2 = 2130837972;
	public static final int rightx = 2130837973;
	public static final int rose_overlayer = 2130837974;
	/**
	 * The six save names run 2130837975 to 2130837980: save, save2, save_no_scroll, save_norma,
	 * save_wide, savex. After "save" the digit sorts below the underscore, which sorts below 'x'.
	 * save_no_scroll precedes save_norma because, after "save_no", the underscore (95) sorts below
	 * 'r' (114).
	 */
	public static final int save = 2130837975;
	public static final int save2 = 2130837976;
	public static final int save_no_scroll = 2130837977;
	public static final int save_norma = 2130837978;
	public static final int save_wide = 2130837979;
	public static final int savex = 2130837980;
	/**
	 * The nine scrubber_ names fill 2130837981 to 2130837989, and separator_vertical (2130837990)
	 * follows since "sc" sorts below "se".
	 */
	public static final int scrubber_control_disabled_holo = 2130837981;
	public static final int scrubber_control_focused_holo = 2130837982;
	public static final int scrubber_control_normal_holo = 2130837983;
	public static final int scrubber_control_pressed_holo = 2130837984;
	public static final int scrubber_control_selector_holo_dark = 2130837985;
	public static final int scrubber_primary_holo = 2130837986;
	public static final int scrubber_progress_horizontal_holo_dark = 2130837987;
	public static final int scrubber_secondary_holo = 2130837988;
	public static final int scrubber_track_holo_dark = 2130837989;
	public static final int separator_vertical = 2130837990;
	/**
	 * The eleven sharing_ names take 2130837991 to 2130838001. The six sharing_bg_android names
	 * (2130837991 to 2130837996) precede the scroll names because 'a' sorts below 's'.
	 */
	public static final int sharing_bg_android = 2130837991;
	public static final int sharing_bg_android_bottom_1 = 2130837992;
	public static final int sharing_bg_android_bottom_2 = 2130837993;
	public static final int sharing_bg_android_center = 2130837994;
	public static final int sharing_bg_android_fake = 2130837995;
	public static final int sharing_bg_android_top = 2130837996;
	/**
	 * The scroll names are ordered as text, not by number: 1000 gets 2130837997, 1200 gets
	 * 2130837998, 400 gets 2130837999, 600 gets 2130838000 and 800 gets 2130838001, because a
	 * leading '1' sorts below '4'. Picking one of these by its numeric size requires naming the
	 * field, not stepping through the values.
	 */
	public static final int sharing_bg_scroll_1000 = 2130837997;
	public static final int sharing_bg_scroll_1200 = 2130837998;
	public static final int sharing_bg_scroll_400 = 2130837999;
	public static final int sharing_bg_scroll_600 = 2130838000;
	public static final int sharing_bg_scroll_800 = 2130838001;
	/**
	 * The six sl_ names occupy 2130838002 to 2130838007; sl_button_ names precede
	 * sl_location_topbar because 'b' sorts below 'l', and text_mode_day precedes text_mode_hour.
	 */
	public static final int sl_button_plus = 2130838002;
	public static final int sl_button_section_display = 2130838003;
	public static final int sl_button_section_layout = 2130838004;
	public static final int sl_button_text_mode_day = 2130838005;
	public static final int sl_button_text_mode_hour = 2130838006;
	public static final int sl_location_topbar = 2130838007;
	/**
	 * The five spinner_ names fill 2130838008 to 2130838012, then splash 2130838013 and
	 * splash_loading 2130838014; "spi" precedes "spl" at 'i' against 'l'.
	 */
	public static final int spinner_background_holo_dark = 2130838008;
	public static final int spinner_default_holo_dark = 2130838009;
	public static final int spinner_disabled_holo_dark = 2130838010;
	public static final int spinner_focused_holo_dark = 2130838011;
	public static final int spinner_pressed_holo_dark = 2130838012;
	public static final int splash = 2130838013;
	public static final int splash_loading = 2130838014;
	/**
	 * The seven tab_ names run 2130838015 to 2130838021: tab_indicator_holo first, then the
	 * selected trio (focused, plain, pressed), then the unselected trio in the same order. The
	 * vpi__tab_ names repeat this exact layout at 2130838097 to 2130838103, so each vpi__ value is
	 * its tab_ counterpart plus 82.
	 */
	public static final int tab_indicator_holo = 2130838015;
	public static final int tab_selected_focused_holo = 2130838016;
	public static final int tab_selected_holo = 2130838017;
	public static final int tab_selected_pressed_holo = 2130838018;
	public static final int tab_unselected_focused_holo = 2130838019;
	public static final int tab_unselected_holo = 2130838020;
	public static final int tab_unselected_pressed_holo = 2130838021;
	/**
	 * temperature_separator 2130838022, the five textfield_ names 2130838023 to 2130838027, and
	 * the two thinline_preview names 2130838028 and 2130838029 continue the t names in letter
	 * order.
	 */
	public static final int temperature_separator = 2130838022;
	public static final int textfield_activated_holo_dark = 2130838023;
	public static final int textfield_default_holo_dark = 2130838024;
	public static final int textfield_disabled_focused_holo_dark = 2130838025;
	public static final int textfield_disabled_holo_dark = 2130838026;
	public static final int textfield_focused_holo_dark = 2130838027;
	public static final int thinline_preview_2x2 = 2130838028;
	public static final int thinline_preview_4x3 = 2130838029;
	/**
	 * The 62 toggle_bar_ names span 2130838030 to 2130838091. The six brightness names sit
	 * together, so toggle_bar_brightness_n is 2130838035 + n for n from 1 to 6. toggle_bar_gps_2
	 * (2130838045) precedes toggle_bar_gps_2_1 and _2_2 as their prefix.
	 */
	public static final int toggle_bar_airplane_1 = 2130838030;
	public static final int toggle_bar_airplane_2 = 2130838031;
	public static final int toggle_bar_back_6 = 2130838032;
	public static final int toggle_bar_back_6_s2 = 2130838033;
	public static final int toggle_bar_bluetooth_1 = 2130838034;
	public static final int toggle_bar_bluetooth_2 = 2130838035;
	public static final int toggle_bar_brightness_1 = 2130838036;
	public static final int toggle_bar_brightness_2 = 2130838037;
	public static final int toggle_bar_brightness_3 = 2130838038;
	public static final int toggle_bar_brightness_4 = 2130838039;
	public static final int toggle_bar_brightness_5 = 2130838040;
	public static final int toggle_bar_brightness_6 = 2130838041;
	public static final int toggle_bar_flashlight_1 = 2130838042;
	public static final int toggle_bar_flashlight_2 = 2130838043;
	public static final int toggle_bar_gps_1 = 2130838044;
	public static final int toggle_bar_gps_2 = 2130838045;
	public static final int toggle_bar_gps_2_1 = 2130838046;
	public static final int toggle_bar_gps_2_2 = 2130838047;
	public static final int toggle_bar_rotate_1 = 2130838048;
	public static final int toggle_bar_rotate_2 = 2130838049;
	public static final int toggle_bar_silent_1 = 2130838050;
	public static final int toggle_bar_silent_2 = 2130838051;
	/**
	 * toggle_bar_timed_silence_1 (2130838052) is a prefix of the 10h names and so leads. Seven
	 * blocks of five follow in character order, not by duration: 10h, 12h, 15m, 1h, 2h, 30m, 8h.
	 * "15m" precedes "1h" because '5' (53) sorts below 'h' (104). A block starts at 2130838053 +
	 * 5b with b from 0 to 6, and suffix _1 to _5 adds 0 to 4; 2h_4 is 2130838073 + 3 = 2130838076.
	 */
	public static final int toggle_bar_timed_silence_1 = 2130838052;
	public static final int toggle_bar_timed_silence_10h_1 = 2130838053;
	public static final int toggle_bar_timed_silence_10h_2 = 2130838054;
	public static final int toggle_bar_timed_silence_10h_3 = 2130838055;
	public static final int toggle_bar_timed_silence_10h_4 = 2130838056;
	public static final int toggle_bar_timed_silence_10h_5 = 2130838057;
	public static final int toggle_bar_timed_silence_12h_1 = 2130838058;
	public static final int toggle_bar_timed_silence_12h_2 = 2130838059;
	public static final int toggle_bar_timed_silence_12h_3 = 2130838060;
	public static final int toggle_bar_timed_silence_12h_4 = 2130838061;
	public static final int toggle_bar_timed_silence_12h_5 = 2130838062;
	public static final int toggle_bar_timed_silence_15m_1 = 2130838063;
	public static final int toggle_bar_timed_silence_15m_2 = 2130838064;
	public static final int toggle_bar_timed_silence_15m_3 = 2130838065;
	public static final int toggle_bar_timed_silence_15m_4 = 2130838066;
	public static final int toggle_bar_timed_silence_15m_5 = 2130838067;
	public static final int toggle_bar_timed_silence_1h_1 = 2130838068;
	public static final int toggle_bar_timed_silence_1h_2 = 2130838069;
	public static final int toggle_bar_timed_silence_1h_3 = 2130838070;
	public static final int toggle_bar_timed_silence_1h_4 = 2130838071;
	public static final int toggle_bar_timed_silence_1h_5 = 2130838072;
	public static final int toggle_bar_timed_silence_2h_1 = 2130838073;
	public static final int toggle_bar_timed_silence_2h_2 = 2130838074;
	public static final int toggle_bar_timed_silence_2h_3 = 2130838075;
	public static final int toggle_bar_timed_silence_2h_4 = 2130838076;
	public static final int toggle_bar_timed_silence_2h_5 = 2130838077;
	public static final int toggle_bar_timed_silence_30m_1 = 2130838078;
	public static final int toggle_bar_timed_silence_30m_2 = 2130838079;
	public static final int toggle_bar_timed_silence_30m_3 = 2130838080;
	public static final int toggle_bar_timed_silence_30m_4 = 2130838081;
	public static final int toggle_bar_timed_silence_30m_5 = 2130838082;
	public static final int toggle_bar_timed_silence_8h_1 = 2130838083;
	public static final int toggle_bar_timed_silence_8h_2 = 2130838084;
	public static final int toggle_bar_timed_silence_8h_3 = 2130838085;
	public static final int toggle_bar_timed_silence_8h_4 = 2130838086;
	public static final int toggle_bar_timed_silence_8h_5 = 2130838087;
	/**
	 * The vibrate pair (2130838088, 2130838089) and the wifi pair (2130838090, 2130838091) close
	 * the toggle_bar_ run, each ordered _1 before _2.
	 */
	public static final int toggle_bar_vibrate_1 = 2130838088;
	public static final int toggle_bar_vibrate_2 = 2130838089;
	public static final int toggle_bar_wifi_1 = 2130838090;
	public static final int toggle_bar_wifi_2 = 2130838091;
	/**
	 * toggle_phone_preview (2130838092) precedes togglebar_preview (2130838093) because, after
	 * "toggle", the underscore (95) sorts below 'b' (98). toogle_label (2130838094) follows both
	 * since "tog" precedes "too".
	 */
	public static final int toggle_phone_preview = 2130838092;
	public static final int togglebar_preview = 2130838093;
	public static final int toogle_label = 2130838094;
	public static final int transparent_background = 2130838095;
	public static final int up_bg_tabs = 2130838096;
	/**
	 * These seven names, 2130838097 to 2130838103, follow up_bg_tabs (2130838096) because 'u'
	 * sorts below 'v'; the double underscore keeps all of them together ahead of any "vpi_" name
	 * with a single underscore.
	 */
	public static final int vpi__tab_indicator = 2130838097;
	public static final int vpi__tab_selected_focused_holo = 2130838098;
	public static final int vpi__tab_selected_holo = 2130838099;
	public static final int vpi__tab_selected_pressed_holo = 2130838100;
	public static final int vpi__tab_unselected_focused_holo = 2130838101;
	public static final int vpi__tab_unselected_holo = 2130838102;
	public static final int vpi__tab_unselected_pressed_holo = 2130838103;
	/**
	 * The nine wallpaper_ names take 2130838104 to 2130838112. The three preview_icons names
	 * (2130838104 to 2130838106) precede the save_device names because 'p' sorts below 's', and
	 * the bare preview_icons precedes its _bigphone and _sony forms.
	 */
	public static final int wallpaper_preview_icons = 2130838104;
	public static final int wallpaper_preview_icons_bigphone = 2130838105;
	public static final int wallpaper_preview_icons_sony = 2130838106;
	public static final int wallpaper_save_device_background_normal = 2130838107;
	public static final int wallpaper_save_device_background_noscroll = 2130838108;
	public static final int wallpaper_save_device_background_wide = 2130838109;
	public static final int wallpaper_save_device_normal_noscroll = 2130838110;
	public static final int wallpaper_save_device_wide = 2130838111;
	public static final int wallpaper_widgets_under_text = 2130838112;
	/**
	 * The seven weather_widget_ names run 2130838113 to 2130838119 as bg and preview pairs for
	 * 1_1, 2_1 and 4_2, with the bg name first ('b' before 'p'). 4_2_with_clock_bg (2130838119)
	 * follows 4_2_preview because 'w' sorts below neither and comes last.
	 */
	public static final int weather_widget_1_1_bg = 2130838113;
	public static final int weather_widget_1_1_preview = 2130838114;
	public static final int weather_widget_2_1_bg = 2130838115;
	public static final int weather_widget_2_1_preview = 2130838116;
	public static final int weather_widget_4_2_bg = 2130838117;
	public static final int weather_widget_4_2_preview = 2130838118;
	public static final int weather_widget_4_2_with_clock_bg = 2130838119;
	/**
	 * The seventeen widget_antique_ names fill 2130838120 to 2130838136. Each base name is
	 * followed directly by its _4x4 form, so the _4x4 value is the base value plus one: arrow_hour
	 * is 2130838120 and arrow_hour_4x4 is 2130838121.
	 */
	public static final int widget_antique_arrow_hour = 2130838120;
	public static final int widget_antique_arrow_hour_4x4 = 2130838121;
	public static final int widget_antique_arrow_minute = 2130838122;
	public static final int widget_antique_arrow_minute_4x4 = 2130838123;
	public static final int widget_antique_background = 2130838124;
	public static final int widget_antique_background_4x4 = 2130838125;
	/**
	 * dial_4x4 (2130838127) precedes dial_without_week (2130838128) because, after "dial_", the
	 * digit '4' (52) sorts below 'w' (119); the without_week pair therefore sits between the plain
	 * dial pair and the glass pair.
	 */
	public static final int widget_antique_dial = 2130838126;
	public static final int widget_antique_dial_4x4 = 2130838127;
	public static final int widget_antique_dial_without_week = 2130838128;
	public static final int widget_antique_dial_without_week_4x4 = 2130838129;
	public static final int widget_antique_glass = 2130838130;
	public static final int widget_antique_glass_4x4 = 2130838131;
	public static final int widget_antique_preview_2x2 = 2130838132;
	public static final int widget_antique_preview_3x4 = 2130838133;
	public static final int widget_antique_weekdays = 2130838134;
	public static final int widget_antique_weekdays_4x4 = 2130838135;
	public static final int widget_antique_weekdays_4x4_2 = 2130838136;
	public static final int widget_battery_icon = 2130838137;
	/**
	 * The 24 widget_business_ names run 2130838138 to 2130838161. The weekday names are in letter
	 * order (fri, mon, sat, sun, thu, tue, wed), not calendar order, each base followed by its
	 * _4x4 at plus one; weekdays_mon is 2130838150 and weekdays_mon_4x4 is 2130838151.
	 */
	public static final int widget_business_arrow_hour = 2130838138;
	public static final int widget_business_arrow_hour_4x4 = 2130838139;
	public static final int widget_business_arrow_minute = 2130838140;
	public static final int widget_business_arrow_minute_4x4 = 2130838141;
	public static final int widget_business_background_square = 2130838142;
	public static final int widget_business_background_square_4x4 = 2130838143;
	public static final int widget_business_background_square_transparent = 2130838144;
	public static final int widget_business_background_square_transparent_4x4 = 2130838145;
	public static final int widget_business_preview_2x2 = 2130838146;
	public static final int widget_business_preview_3x4 = 2130838147;
	public static final int widget_business_weekdays_fri = 2130838148;
	public static final int widget_business_weekdays_fri_4x4 = 2130838149;
	public static final int widget_business_weekdays_mon = 2130838150;
	public static final int widget_business_weekdays_mon_4x4 = 2130838151;
	public static final int widget_business_weekdays_sat = 2130838152;
	public static final int widget_business_weekdays_sat_4x4 = 2130838153;
	public static final int widget_business_weekdays_sun = 2130838154;
	public static final int widget_business_weekdays_sun_4x4 = 2130838155;
	public static final int widget_business_weekdays_thu = 2130838156;
	public static final int widget_business_weekdays_thu_4x4 = 2130838157;
	public static final int widget_business_weekdays_tue = 2130838158;
	public static final int widget_business_weekdays_tue_4x4 = 2130838159;
	public static final int widget_business_weekdays_wed = 2130838160;
	public static final int widget_business_weekdays_wed_4x4 = 2130838161;
	/**
	 * The 23 widget_cmotion_ names take 2130838162 to 2130838184. The three preview names
	 * (2130838172 to 2130838174) fall between mon_4x4 (2130838171) and sat (2130838175) because
	 * 'p' sorts between 'm' and 's', so the weekday values here are not one unbroken run.
	 */
	public static final int widget_cmotion_arrow_hour = 2130838162;
	public static final int widget_cmotion_arrow_hour_4x4 = 2130838163;
	public static final int widget_cmotion_arrow_minute = 2130838164;
	public static final int widget_cmotion_arrow_minute_4x4 = 2130838165;
	public static final int widget_cmotion_background_central = 2130838166;
	public static final int widget_cmotion_background_central_4x4 = 2130838167;
	public static final int widget_cmotion_fri = 2130838168;
	public static final int widget_cmotion_fri_4x4 = 2130838169;
	public static final int widget_cmotion_mon = 2130838170;
	public static final int widget_cmotion_mon_4x4 = 2130838171;
	public static final int widget_cmotion_preview = 2130838172;
	public static final int widget_cmotion_preview_2x2 = 2130838173;
	public static final int widget_cmotion_preview_3x4 = 2130838174;
	public static final int widget_cmotion_sat = 2130838175;
	public static final int widget_cmotion_sat_4x4 = 2130838176;
	public static final int widget_cmotion_sun = 2130838177;
	public static final int widget_cmotion_sun_4x4 = 2130838178;
	public static final int widget_cmotion_thu = 2130838179;
	public static final int widget_cmotion_thu_4x4 = 2130838180;
	public static final int widget_cmotion_tue = 2130838181;
	public static final int widget_cmotion_tue_4x4 = 2130838182;
	public static final int widget_cmotion_wed = 2130838183;
	public static final int widget_cmotion_wed_4x4 = 2130838184;
	/**
	 * The 61 widget_digital_clock_green_ names span 2130838185 to 2130838245. For a digit d,
	 * big_number_d_1x2 is 2130838191 + 2d and its _2x4 partner is one more; small_number_d_1x2 is
	 * 2130838220 + 2d. For d = 9 these give 2130838209 and 2130838238. The sprt names follow the
	 * nine because 's' (115) sorts above '9' (57).
	 */
	public static final int widget_digital_clock_green_am_1x2 = 2130838185;
	public static final int widget_digital_clock_green_am_2x4 = 2130838186;
	public static final int widget_digital_clock_green_background_central_1x2 = 2130838187;
	public static final int widget_digital_clock_green_background_central_2x2 = 2130838188;
	public static final int widget_digital_clock_green_background_central_4x2 = 2130838189;
	public static final int widget_digital_clock_green_background_central_4x3 = 2130838190;
	public static final int widget_digital_clock_green_big_number_0_1x2 = 2130838191;
	public static final int widget_digital_clock_green_big_number_0_2x4 = 2130838192;
	public static final int widget_digital_clock_green_big_number_1_1x2 = 2130838193;
	public static final int widget_digital_clock_green_big_number_1_2x4 = 2130838194;
	public static final int widget_digital_clock_green_big_number_2_1x2 = 2130838195;
	public static final int widget_digital_clock_green_big_number_2_2x4 = 2130838196;
	public static final int widget_digital_clock_green_big_number_3_1x2 = 2130838197;
	public static final int widget_digital_clock_green_big_number_3_2x4 = 2130838198;
	public static final int widget_digital_clock_green_big_number_4_1x2 = 2130838199;
	public static final int widget_digital_clock_green_big_number_4_2x4 = 2130838200;
	public static final int widget_digital_clock_green_big_number_5_1x2 = 2130838201;
	public static final int widget_digital_clock_green_big_number_5_2x4 = 2130838202;
	public static final int widget_digital_clock_green_big_number_6_1x2 = 2130838203;
	public static final int widget_digital_clock_green_big_number_6_2x4 = 2130838204;
	public static final int widget_digital_clock_green_big_number_7_1x2 = 2130838205;
	public static final int widget_digital_clock_green_big_number_7_2x4 = 2130838206;
	public static final int widget_digital_clock_green_big_number_8_1x2 = 2130838207;
	public static final int widget_digital_clock_green_big_number_8_2x4 = 2130838208;
	public static final int widget_digital_clock_green_big_number_9_1x2 = 2130838209;
	public static final int widget_digital_clock_green_big_number_9_2x4 = 2130838210;
	public static final int widget_digital_clock_green_big_number_sprt_1x2 = 2130838211;
	/**
	 * The weekday names of this family are not adjacent: fri 2130838212 and mon 2130838213 come
	 * first, then the pm and preview names (2130838214 to 2130838218) separate mon from sat
	 * (2130838219), and the small_number names separate sat from sun (2130838242). This follows
	 * from letter order, with "mon" before "pm" before "preview" before "sat" before "small"
	 * before "sun".
	 */
	public static final int widget_digital_clock_green_fri_2x2 = 2130838212;
	public static final int widget_digital_clock_green_mon_2x2 = 2130838213;
	public static final int widget_digital_clock_green_pm_1x2 = 2130838214;
	public static final int widget_digital_clock_green_pm_2x4 = 2130838215;
	public static final int widget_digital_clock_green_preview_1x2 = 2130838216;
	public static final int widget_digital_clock_green_preview_2x2 = 2130838217;
	public static final int widget_digital_clock_green_preview_2x4 = 2130838218;
	public static final int widget_digital_clock_green_sat_2x2 = 2130838219;
	public static final int widget_digital_clock_green_small_number_0_1x2 = 2130838220;
	public static final int widget_digital_clock_green_small_number_0_2x4 = 2130838221;
	public static final int widget_digital_clock_green_small_number_1_1x2 = 2130838222;
	public static final int widget_digital_clock_green_small_number_1_2x4 = 2130838223;
	public static final int widget_digital_clock_green_small_number_2_1x2 = 2130838224;
	public static final int widget_digital_clock_green_small_number_2_2x4 = 2130838225;
	public static final int widget_digital_clock_green_small_number_3_1x2 = 2130838226;
	public static final int widget_digital_clock_green_small_number_3_2x4 = 2130838227;
	public static final int widget_digital_clock_green_small_number_4_1x2 = 2130838228;
	public static final int widget_digital_clock_green_small_number_4_2x4 = 2130838229;
	public static final int widget_digital_clock_green_small_number_5_1x2 = 2130838230;
	public static final int widget_digital_clock_green_small_number_5_2x4 = 2130838231;
	public static final int widget_digital_clock_green_small_number_6_1x2 = 2130838232;
	public static final int widget_digital_clock_green_small_number_6_2x4 = 2130838233;
	public static final int widget_digital_clock_green_small_number_7_1x2 = 2130838234;
	public static final int widget_digital_clock_green_small_number_7_2x4 = 2130838235;
	public static final int widget_digital_clock_green_small_number_8_1x2 = 2130838236;
	public static final int widget_digital_clock_green_small_number_8_2x4 = 2130838237;
	public static final int widget_digital_clock_green_small_number_9_1x2 = 2130838238;
	public static final int widget_digital_clock_green_small_number_9_2x4 = 2130838239;
	public static final int widget_digital_clock_green_small_number_sprt_1x2 = 2130838240;
	public static final int widget_digital_clock_green_small_whitespace_2x4 = 2130838241;
	public static final int widget_digital_clock_green_sun_2x2 = 2130838242;
	public static final int widget_digital_clock_green_thu_2x2 = 2130838243;
	public static final int widget_digital_clock_green_tue_2x2 = 2130838244;
	public static final int widget_digital_clock_green_wed_2x2 = 2130838245;
	/**
	 * widget_digital_clock_icon (2130838246) and widget_digital_clock_preview (2130838247) follow
	 * the whole green family because, after "widget_digital_clock_", 'g' sorts below 'i' and 'p'.
	 */
	public static final int widget_digital_clock_icon = 2130838246;
	public static final int widget_digital_clock_preview = 2130838247;
	/**
	 * The 23 widget_futuristic_ names take 2130838248 to 2130838270. widget_futuristic_icon
	 * (2130838256) falls between fri_4x4 (2130838255) and mon (2130838257) since 'i' sorts between
	 * 'f' and 'm'.
	 */
	public static final int widget_futuristic_arrow_hour = 2130838248;
	public static final int widget_futuristic_arrow_hour_4x4 = 2130838249;
	public static final int widget_futuristic_arrow_minute = 2130838250;
	public static final int widget_futuristic_arrow_minute_4x4 = 2130838251;
	public static final int widget_futuristic_background_central = 2130838252;
	public static final int widget_futuristic_background_central_4x4 = 2130838253;
	public static final int widget_futuristic_fri = 2130838254;
	public static final int widget_futuristic_fri_4x4 = 2130838255;
	public static final int widget_futuristic_icon = 2130838256;
	public static final int widget_futuristic_mon = 2130838257;
	public static final int widget_futuristic_mon_4x4 = 2130838258;
	public static final int widget_futuristic_preview_2x2 = 2130838259;
	public static final int widget_futuristic_preview_3x4 = 2130838260;
	public static final int widget_futuristic_sat = 2130838261;
	public static final int widget_futuristic_sat_4x4 = 2130838262;
	public static final int widget_futuristic_sun = 2130838263;
	public static final int widget_futuristic_sun_4x4 = 2130838264;
	public static final int widget_futuristic_thu = 2130838265;
	public static final int widget_futuristic_thu_4x4 = 2130838266;
	public static final int widget_futuristic_tue = 2130838267;
	public static final int widget_futuristic_tue_4x4 = 2130838268;
	public static final int widget_futuristic_wed = 2130838269;
	public static final int widget_futuristic_wed_4x4 = 2130838270;
	/**
	 * The eleven widget_light_ names fill 2130838271 to 2130838281: the three arrow names (hour,
	 * min, sec), background at 2130838274, then seven weekday names in letter order from fri at
	 * 2130838275 to wed at 2130838281.
	 */
	public static final int widget_light_arrow_hour = 2130838271;
	public static final int widget_light_arrow_min = 2130838272;
	public static final int widget_light_arrow_sec = 2130838273;
	public static final int widget_light_background = 2130838274;
	public static final int widget_light_weekdays_fri = 2130838275;
	public static final int widget_light_weekdays_mon = 2130838276;
	public static final int widget_light_weekdays_sat = 2130838277;
	public static final int widget_light_weekdays_sun = 2130838278;
	public static final int widget_light_weekdays_thu = 2130838279;
	public static final int widget_light_weekdays_tue = 2130838280;
	public static final int widget_light_weekdays_wed = 2130838281;
	/**
	 * The 65 widget_toggle_ names run 2130838282 to 2130838346. For every on and off pair the off
	 * name comes first, because 'f' sorts below 'n', so the on value is the off value plus one:
	 * airplane 2130838282 and 2130838283, bluetooth 2130838284 and 2130838285, wifi 2130838345 and
	 * 2130838346.
	 */
	public static final int widget_toggle_airplane_off = 2130838282;
	public static final int widget_toggle_airplane_on = 2130838283;
	public static final int widget_toggle_bluetooth_off = 2130838284;
	public static final int widget_toggle_bluetooth_on = 2130838285;
	/**
	 * The brightness names are not evenly spaced: _1 to _4 take 2130838286 to 2130838289,
	 * brightness_4_pre takes 2130838290 because it extends the _4 name, and _5 and _6 take
	 * 2130838291 and 2130838292. So brightness_n is 2130838285 + n for n up to 4 and 2130838286 +
	 * n for n of 5 or 6.
	 */
	public static final int widget_toggle_brightness_1 = 2130838286;
	public static final int widget_toggle_brightness_2 = 2130838287;
	public static final int widget_toggle_brightness_3 = 2130838288;
	public static final int widget_toggle_brightness_4 = 2130838289;
	public static final int widget_toggle_brightness_4_pre = 2130838290;
	public static final int widget_toggle_brightness_5 = 2130838291;
	public static final int widget_toggle_brightness_6 = 2130838292;
	public static final int widget_toggle_data_off = 2130838293;
	public static final int widget_toggle_data_on = 2130838294;
	public static final int widget_toggle_flash_off = 2130838295;
	public static final int widget_toggle_flash_on = 2130838296;
	public static final int widget_toggle_gps_1_off = 2130838297;
	public static final int widget_toggle_gps_1_on = 2130838298;
	public static final int widget_toggle_gps_2_off = 2130838299;
	public static final int widget_toggle_gps_2_on = 2130838300;
	public static final int widget_toggle_rotate_off = 2130838301;
	public static final int widget_toggle_rotate_on = 2130838302;
	public static final int widget_toggle_silent_off = 2130838303;
	public static final int widget_toggle_silent_on = 2130838304;
	/**
	 * The 35 timed_silence block names run 2130838305 to 2130838339 in the same textual duration
	 * order as the toggle_bar_ run (10h, 12h, 15min, 1h, 2h, 30min, 8h). A block starts at
	 * 2130838305 + 5b and suffix _k adds k minus one, so 1h_3 is 2130838320 + 2 = 2130838322.
	 * widget_toggle_timed_silence_off (2130838340) comes after all of them since 'o' sorts above
	 * every digit.
	 */
	public static final int widget_toggle_timed_silence_10h_1 = 2130838305;
	public static final int widget_toggle_timed_silence_10h_2 = 2130838306;
	public static final int widget_toggle_timed_silence_10h_3 = 2130838307;
	public static final int widget_toggle_timed_silence_10h_4 = 2130838308;
	public static final int widget_toggle_timed_silence_10h_5 = 2130838309;
	public static final int widget_toggle_timed_silence_12h_1 = 2130838310;
	public static final int widget_toggle_timed_silence_12h_2 = 2130838311;
	public static final int widget_toggle_timed_silence_12h_3 = 2130838312;
	public static final int widget_toggle_timed_silence_12h_4 = 2130838313;
	public static final int widget_toggle_timed_silence_12h_5 = 2130838314;
	public static final int widget_toggle_timed_silence_15min_1 = 2130838315;
	public static final int widget_toggle_timed_silence_15min_2 = 2130838316;
	public static final int widget_toggle_timed_silence_15min_3 = 2130838317;
	public static final int widget_toggle_timed_silence_15min_4 = 2130838318;
	public static final int widget_toggle_timed_silence_15min_5 = 2130838319;
	public static final int widget_toggle_timed_silence_1h_1 = 2130838320;
	public static final int widget_toggle_timed_silence_1h_2 = 2130838321;
	public static final int widget_toggle_timed_silence_1h_3 = 2130838322;
	public static final int widget_toggle_timed_silence_1h_4 = 2130838323;
	public static final int widget_toggle_timed_silence_1h_5 = 2130838324;
	public static final int widget_toggle_timed_silence_2h_1 = 2130838325;
	public static final int widget_toggle_timed_silence_2h_2 = 2130838326;
	public static final int widget_toggle_timed_silence_2h_3 = 2130838327;
	public static final int widget_toggle_timed_silence_2h_4 = 2130838328;
	public static final int widget_toggle_timed_silence_2h_5 = 2130838329;
	public static final int widget_toggle_timed_silence_30min_1 = 2130838330;
	public static final int widget_toggle_timed_silence_30min_2 = 2130838331;
	public static final int widget_toggle_timed_silence_30min_3 = 2130838332;
	public static final int widget_toggle_timed_silence_30min_4 = 2130838333;
	public static final int widget_toggle_timed_silence_30min_5 = 2130838334;
	public static final int widget_toggle_timed_silence_8h_1 = 2130838335;
	public static final int widget_toggle_timed_silence_8h_2 = 2130838336;
	public static final int widget_toggle_timed_silence_8h_3 = 2130838337;
	public static final int widget_toggle_timed_silence_8h_4 = 2130838338;
	public static final int widget_toggle_timed_silence_8h_5 = 2130838339;
	public static final int widget_toggle_timed_silence_off = 2130838340;
	public static final int widget_toggle_vibrate_off = 2130838341;
	public static final int widget_toggle_vibrate_on = 2130838342;
	public static final int widget_toggle_wallpaper_changer_off = 2130838343;
	public static final int widget_toggle_wallpaper_changer_on = 2130838344;
	public static final int widget_toggle_wifi_off = 2130838345;
	public static final int widget_toggle_wifi_on = 2130838346;
	/**
	 * The twelve widget_weather_ names take 2130838347 to 2130838358; 3_2 names precede 4_2 and
	 * 4_3 names, and among the 4_3 names circle_with_clock precedes forecast_long, which precedes
	 * forecast_short.
	 */
	public static final int widget_weather_3_2_text_only_bg = 2130838347;
	public static final int widget_weather_3_2_text_only_preview = 2130838348;
	public static final int widget_weather_4_2_clock_preview = 2130838349;
	public static final int widget_weather_4_3_circle_with_clock_compass = 2130838350;
	public static final int widget_weather_4_3_circle_with_clock_preview = 2130838351;
	public static final int widget_weather_4_3_circle_with_clock_rose = 2130838352;
	public static final int widget_weather_4_3_forecast_long_bg = 2130838353;
	public static final int widget_weather_4_3_forecast_long_preview = 2130838354;
	public static final int widget_weather_4_3_forecast_short_bg = 2130838355;
	public static final int widget_weather_4_3_forecast_short_preview = 2130838356;
	public static final int widget_weather_4_4_forecast_full_bg = 2130838357;
	public static final int widget_weather_4_4_forecast_full_preview = 2130838358;
	public static final int widget_wind_pointer = 2130838359;
	/**
	 * The 42 widget_words_clock_ names fill 2130838360 to 2130838401. background_central and its
	 * _4x4 take the first two values. The 20 words follow in letter order, each with its _disabled
	 * form at plus one, so the k-th word from zero is 2130838362 + 2k; two, at k = 19, gives
	 * 2130838400 and two_disabled gives 2130838401.
	 */
	public static final int widget_words_clock_background_central = 2130838360;
	public static final int widget_words_clock_background_central_4x4 = 2130838361;
	public static final int widget_words_clock_eight = 2130838362;
	public static final int widget_words_clock_eight_disabled = 2130838363;
	public static final int widget_words_clock_eleven = 2130838364;
	public static final int widget_words_clock_eleven_disabled = 2130838365;
	public static final int widget_words_clock_five = 2130838366;
	public static final int widget_words_clock_five_disabled = 2130838367;
	public static final int widget_words_clock_four = 2130838368;
	public static final int widget_words_clock_four_disabled = 2130838369;
	public static final int widget_words_clock_half = 2130838370;
	public static final int widget_words_clock_half_disabled = 2130838371;
	public static final int widget_words_clock_it_is = 2130838372;
	public static final int widget_words_clock_it_is_disabled = 2130838373;
	public static final int widget_words_clock_minutes = 2130838374;
	public static final int widget_words_clock_minutes_disabled = 2130838375;
	public static final int widget_words_clock_nine = 2130838376;
	public static final int widget_words_clock_nine_disabled = 2130838377;
	public static final int widget_words_clock_o_clock = 2130838378;
	public static final int widget_words_clock_o_clock_disabled = 2130838379;
	public static final int widget_words_clock_one = 2130838380;
	public static final int widget_words_clock_one_disabled = 2130838381;
	public static final int widget_words_clock_past = 2130838382;
	public static final int widget_words_clock_past_disabled = 2130838383;
	public static final int widget_words_clock_quarter = 2130838384;
	public static final int widget_words_clock_quarter_disabled = 2130838385;
	public static final int widget_words_clock_seven = 2130838386;
	public static final int widget_words_clock_seven_disabled = 2130838387;
	public static final int widget_words_clock_six = 2130838388;
	public static final int widget_words_clock_six_disabled = 2130838389;
	public static final int widget_words_clock_ten = 2130838390;
	public static final int widget_words_clock_ten_disabled = 2130838391;
	public static final int widget_words_clock_three = 2130838392;
	public static final int widget_words_clock_three_disabled = 2130838393;
	public static final int widget_words_clock_to = 2130838394;
	public static final int widget_words_clock_to_disabled = 2130838395;
	public static final int widget_words_clock_twelve = 2130838396;
	public static final int widget_words_clock_twelve_disabled = 2130838397;
	public static final int widget_words_clock_twenty = 2130838398;
	public static final int widget_words_clock_twenty_disabled = 2130838399;
	public static final int widget_words_clock_two = 2130838400;
	public static final int widget_words_clock_two_disabled = 2130838401;
	/**
	 * The seventeen wind_ names run 2130838402 to 2130838418. wind_pointer precedes wind_rose
	 * since 'p' sorts below 'r'. Within the rose names, over triples precede text names ('o'
	 * before 't'), and the bare wind_rose_text (2130838412) leads its own over and plain triples.
	 */
	public static final int wind_pointer = 2130838402;
	public static final int wind_pointer_s2 = 2130838403;
	public static final int wind_pointer_s3 = 2130838404;
	public static final int wind_pointer_s5 = 2130838405;
	public static final int wind_pointer_text_s2 = 2130838406;
	public static final int wind_pointer_text_s3 = 2130838407;
	public static final int wind_pointer_text_s5 = 2130838408;
	public static final int wind_rose_over_s2 = 2130838409;
	public static final int wind_rose_over_s3 = 2130838410;
	public static final int wind_rose_over_s5 = 2130838411;
	public static final int wind_rose_text = 2130838412;
	public static final int wind_rose_text_over_s2 = 2130838413;
	public static final int wind_rose_text_over_s3 = 2130838414;
	public static final int wind_rose_text_over_s5 = 2130838415;
	public static final int wind_rose_text_s2 = 2130838416;
	public static final int wind_rose_text_s3 = 2130838417;
	public static final int wind_rose_text_s5 = 2130838418;
	/**
	 * wordy_preview_4x3 (2130838419) and wordy_preview_4x4 (2130838420) sit between the wind_ and
	 * wsymbol_ names because "wi" precedes "wo", which precedes "ws".
	 */
	public static final int wordy_preview_4x3 = 2130838419;
	public static final int wordy_preview_4x4 = 2130838420;
	/**
	 * The 120 wsymbol_ names span 2130838421 to 2130838540, starting with wsymbol_0000_none. The
	 * codes are zero-padded to four digits, so unlike the battery and sharing names their
	 * character order matches numeric order. For code n from 1 to 29 the base name is 2130838422 +
	 * 3(n − 1), with _big_s3 at plus one and _middle at plus two ('b' sorts below 'm'); code 24
	 * gives 2130838491 to 2130838493.
	 */
	public static final int wsymbol_0000_none = 2130838421;
	public static final int wsymbol_0001_sunny = 2130838422;
	public static final int wsymbol_0001_sunny_big_s3 = 2130838423;
	public static final int wsymbol_0001_sunny_middle = 2130838424;
	public static final int wsymbol_0002_sunny_intervals = 2130838425;
	public static final int wsymbol_0002_sunny_intervals_big_s3 = 2130838426;
	public static final int wsymbol_0002_sunny_intervals_middle = 2130838427;
	public static final int wsymbol_0003_white_cloud = 2130838428;
	public static final int wsymbol_0003_white_cloud_big_s3 = 2130838429;
	public static final int wsymbol_0003_white_cloud_middle = 2130838430;
	public static final int wsymbol_0004_black_low_cloud = 2130838431;
	public static final int wsymbol_0004_black_low_cloud_big_s3 = 2130838432;
	public static final int wsymbol_0004_black_low_cloud_middle = 2130838433;
	public static final int wsymbol_0005_hazy_sun = 2130838434;
	public static final int wsymbol_0005_hazy_sun_big_s3 = 2130838435;
	public static final int wsymbol_0005_hazy_sun_middle = 2130838436;
	public static final int wsymbol_0006_mist = 2130838437;
	public static final int wsymbol_0006_mist_big_s3 = 2130838438;
	public static final int wsymbol_0006_mist_middle = 2130838439;
	public static final int wsymbol_0007_fog = 2130838440;
	public static final int wsymbol_0007_fog_big_s3 = 2130838441;
	public static final int wsymbol_0007_fog_middle = 2130838442;
	public static final int wsymbol_0008_clear_sky_night = 2130838443;
	public static final int wsymbol_0008_clear_sky_night_big_s3 = 2130838444;
	public static final int wsymbol_0008_clear_sky_night_middle = 2130838445;
	public static final int wsymbol_0009_light_rain_showers = 2130838446;
	public static final int wsymbol_0009_light_rain_showers_big_s3 = 2130838447;
	public static final int wsymbol_0009_light_rain_showers_middle = 2130838448;
	public static final int wsymbol_0010_heavy_rain_showers = 2130838449;
	public static final int wsymbol_0010_heavy_rain_showers_big_s3 = 2130838450;
	public static final int wsymbol_0010_heavy_rain_showers_middle = 2130838451;
	public static final int wsymbol_0011_light_snow_showers = 2130838452;
	public static final int wsymbol_0011_light_snow_showers_big_s3 = 2130838453;
	public static final int wsymbol_0011_light_snow_showers_middle = 2130838454;
	public static final int wsymbol_0012_heavy_snow_showers = 2130838455;
	public static final int wsymbol_0012_heavy_snow_showers_big_s3 = 2130838456;
	public static final int wsymbol_0012_heavy_snow_showers_middle = 2130838457;
	public static final int wsymbol_0013_sleet_showers = 2130838458;
	public static final int wsymbol_0013_sleet_showers_big_s3 = 2130838459;
	public static final int wsymbol_0013_sleet_showers_middle = 2130838460;
	public static final int wsymbol_0014_light_hail_showers = 2130838461;
	public static final int wsymbol_0014_light_hail_showers_big_s3 = 2130838462;
	public static final int wsymbol_0014_light_hail_showers_middle = 2130838463;
	public static final int wsymbol_0015_heavy_hail_showers = 2130838464;
	public static final int wsymbol_0015_heavy_hail_showers_big_s3 = 2130838465;
	public static final int wsymbol_0015_heavy_hail_showers_middle = 2130838466;
	public static final int wsymbol_0016_thundery_showers = 2130838467;
	public static final int wsymbol_0016_thundery_showers_big_s3 = 2130838468;
	public static final int wsymbol_0016_thundery_showers_middle = 2130838469;
	public static final int wsymbol_0017_cloudy_with_light_rain = 2130838470;
	public static final int wsymbol_0017_cloudy_with_light_rain_big_s3 = 2130838471;
	public static final int wsymbol_0017_cloudy_with_light_rain_middle = 2130838472;
	public static final int wsymbol_0018_cloudy_with_heavy_rain = 2130838473;
	public static final int wsymbol_0018_cloudy_with_heavy_rain_big_s3 = 2130838474;
	public static final int wsymbol_0018_cloudy_with_heavy_rain_middle = 2130838475;
	public static final int wsymbol_0019_cloudy_with_light_snow = 2130838476;
	public static final int wsymbol_0019_cloudy_with_light_snow_big_s3 = 2130838477;
	public static final int wsymbol_0019_cloudy_with_light_snow_middle = 2130838478;
	public static final int wsymbol_0020_cloudy_with_heavy_snow = 2130838479;
	public static final int wsymbol_0020_cloudy_with_heavy_snow_big_s3 = 2130838480;
	public static final int wsymbol_0020_cloudy_with_heavy_snow_middle = 2130838481;
	public static final int wsymbol_0021_cloudy_with_sleet = 2130838482;
	public static final int wsymbol_0021_cloudy_with_sleet_big_s3 = 2130838483;
	public static final int wsymbol_0021_cloudy_with_sleet_middle = 2130838484;
	public static final int wsymbol_0022_cloudy_with_light_hail = 2130838485;
	public static final int wsymbol_0022_cloudy_with_light_hail_big_s3 = 2130838486;
	public static final int wsymbol_0022_cloudy_with_light_hail_middle = 2130838487;
	public static final int wsymbol_0023_cloudy_with_heavy_hail = 2130838488;
	public static final int wsymbol_0023_cloudy_with_heavy_hail_big_s3 = 2130838489;
	public static final int wsymbol_0023_cloudy_with_heavy_hail_middle = 2130838490;
	public static final int wsymbol_0024_thunderstorms = 2130838491;
	public static final int wsymbol_0024_thunderstorms_big_s3 = 2130838492;
	public static final int wsymbol_0024_thunderstorms_middle = 2130838493;
	/**
	 * The "_night" word in codes 0025 onward does not change their order, because the four-digit
	 * code differs before the names diverge, so the comparison is settled by the code alone.
	 */
	public static final int wsymbol_0025_light_rain_showers_night = 2130838494;
	public static final int wsymbol_0025_light_rain_showers_night_big_s3 = 2130838495;
	public static final int wsymbol_0025_light_rain_showers_night_middle = 2130838496;
	public static final int wsymbol_0026_heavy_rain_showers_night = 2130838497;
	public static final int wsymbol_0026_heavy_rain_showers_night_big_s3 = 2130838498;
	public static final int wsymbol_0026_heavy_rain_showers_night_middle = 2130838499;
	public static final int wsymbol_0027_light_snow_showers_night = 2130838500;
	public static final int wsymbol_0027_light_snow_showers_night_big_s3 = 2130838501;
	public static final int wsymbol_0027_light_snow_showers_night_middle = 2130838502;
	public static final int wsymbol_0028_heavy_snow_showers_night = 2130838503;
	public static final int wsymbol_0028_heavy_snow_showers_night_big_s3 = 2130838504;
	public static final int wsymbol_0028_heavy_snow_showers_night_middle = 2130838505;
	public static final int wsymbol_0029_sleet_showers_night = 2130838506;
	public static final int wsymbol_0029_sleet_showers_night_big_s3 = 2130838507;
	public static final int wsymbol_0029_sleet_showers_night_middle = 2130838508;
	public static final int wsymbol_0030_light_hail_showers_night = 2130838509;
	public static final int wsymbol_0030_light_hail_showers_night_big_s3 = 2130838510;
	public static final int wsymbol_0031_heavy_hail_showers_night = 2130838511;
	public static final int wsymbol_0031_heavy_hail_showers_night_big_s3 = 2130838512;
	public static final int wsymbol_0031_heavy_hail_showers_night_middle = 2130838513;
	public static final int wsymbol_0032_thundery_showers_night = 2130838514;
	public static final int wsymbol_0032_thundery_showers_night_big_s3 = 2130838515;
	public static final int wsymbol_0032_thundery_showers_night_middle = 2130838516;
	public static final int wsymbol_0033_cloudy_with_light_rain_night = 2130838517;
	public static final int wsymbol_0033_cloudy_with_light_rain_night_big_s3 = 2130838518;
	public static final int wsymbol_0033_cloudy_with_light_rain_night_middle = 2130838519;
	public static final int wsymbol_0034_cloudy_with_heavy_rain_night = 2130838520;
	public static final int wsymbol_0034_cloudy_with_heavy_rain_night_big_s3 = 2130838521;
	public static final int wsymbol_0034_cloudy_with_heavy_rain_night_middle = 2130838522;
	public static final int wsymbol_0035_cloudy_with_light_snow_night = 2130838523;
	public static final int wsymbol_0035_cloudy_with_light_snow_night_big_s3 = 2130838524;
	public static final int wsymbol_0035_cloudy_with_light_snow_night_middle = 2130838525;
	public static final int wsymbol_0036_cloudy_with_heavy_snow_night = 2130838526;
	public static final int wsymbol_0036_cloudy_with_heavy_snow_night_big_s3 = 2130838527;
	public static final int wsymbol_0036_cloudy_with_heavy_snow_night_middle = 2130838528;
	public static final int wsymbol_0037_cloudy_with_sleet_night = 2130838529;
	public static final int wsymbol_0037_cloudy_with_sleet_night_big_s3 = 2130838530;
	public static final int wsymbol_0037_cloudy_with_sleet_night_middle = 2130838531;
	public static final int wsymbol_0038_cloudy_with_light_hail_night = 2130838532;
	public static final int wsymbol_0038_cloudy_with_light_hail_night_big_s3 = 2130838533;
	public static final int wsymbol_0038_cloudy_with_light_hail_night_middle = 2130838534;
	public static final int wsymbol_0039_cloudy_with_heavy_hail_night = 2130838535;
	public static final int wsymbol_0039_cloudy_with_heavy_hail_night_big_s3 = 2130838536;
	public static final int wsymbol_0039_cloudy_with_heavy_hail_night_middle = 2130838537;
	public static final int wsymbol_0040_thunderstorms_night = 2130838538;
	public static final int wsymbol_0040_thunderstorms_night_big_s3 = 2130838539;
	/**
	 * The last and largest value, 2130838540, is 1036 above the first, matching the 1037 fields
	 * listed.
	 */
	public static final int wsymbol_0040_thunderstorms_night_middle = 2130838540;
}
