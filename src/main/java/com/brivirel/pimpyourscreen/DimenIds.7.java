package com.brivirel.pimpyourscreen;

// Resource ID constants for the panel widget's dimension values, the save
// wallpaper layout values and some settings bar dimensions.
public final class DimenIds {

    /**
     * Each value has to equal the ID the resource table assigns to the dimension of the same name.
     * A wrong number makes a lookup return some other dimension or fail. These are compile-time
     * constants, so other classes copy the numbers into their own code when compiled and must be
     * rebuilt after any value here changes.
     */
    public final static int panel_WidgetMain_RightDate_Month_textSize_s4 = 2131363040;
    public final static int panel_WidgetMain_RightDate_Month_textSize_s5 = 2131363041;
    public final static int panel_WidgetMain_RightDate_WParam1_marginBottom = 2131363042;
    /**
     * The _5 forms use their own numbering run. It starts at 2131363725 for this property and
     * rises by one for each later property in declaration order. The base and s2 to s5 forms of a
     * property are instead five consecutive numbers, here 2131363042 to 2131363046.
     */
    public final static int panel_WidgetMain_RightDate_WParam1_marginBottom_5 = 2131363725;
    public final static int panel_WidgetMain_RightDate_WParam1_marginBottom_s2 = 2131363043;
    public final static int panel_WidgetMain_RightDate_WParam1_marginBottom_s3 = 2131363044;
    public final static int panel_WidgetMain_RightDate_WParam1_marginBottom_s4 = 2131363045;
    public final static int panel_WidgetMain_RightDate_WParam1_marginBottom_s5 = 2131363046;
    /**
     * No two constants in this class share a value. A new entry needs the ID the resource table
     * gives it, not the next unused number, or it may collide with an existing one.
     */
    public final static int panel_WidgetMain_RightDate_WParam1_marginLeft = 2131363047;
    public final static int panel_WidgetMain_RightDate_WParam1_marginLeft_5 = 2131363726;
    public final static int panel_WidgetMain_RightDate_WParam1_marginLeft_s2 = 2131363048;
    public final static int panel_WidgetMain_RightDate_WParam1_marginLeft_s3 = 2131363049;
    public final static int panel_WidgetMain_RightDate_WParam1_marginLeft_s4 = 2131363050;
    public final static int panel_WidgetMain_RightDate_WParam1_marginLeft_s5 = 2131363051;
    public final static int panel_WidgetMain_RightDate_WParam4_marginRight = 2131363052;
    public final static int panel_WidgetMain_RightDate_WParam4_marginRight_5 = 2131363727;
    public final static int panel_WidgetMain_RightDate_WParam4_marginRight_s2 = 2131363053;
    public final static int panel_WidgetMain_RightDate_WParam4_marginRight_s3 = 2131363054;
    public final static int panel_WidgetMain_RightDate_WParam4_marginRight_s4 = 2131363055;
    public final static int panel_WidgetMain_RightDate_WParam4_marginRight_s5 = 2131363056;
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
    /**
     * For this property, base, s2, s3, s4 and s5 are 2131363137 to 2131363141, while the _5 form
     * is 2131363744. Choosing a variant by adding an offset to the base ID therefore only works
     * for s2 to s5, never for _5.
     */
    public final static int panel_WidgetMain_TextTemp_textSize = 2131363137;
    public final static int panel_WidgetMain_TextTemp_textSize_5 = 2131363744;
    public final static int panel_WidgetMain_TextTemp_textSize_s2 = 2131363138;
    public final static int panel_WidgetMain_TextTemp_textSize_s3 = 2131363139;
    public final static int panel_WidgetMain_TextTemp_textSize_s4 = 2131363140;
    public final static int panel_WidgetMain_TextTemp_textSize_s5 = 2131363141;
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
    public final static int panel_WidgetMain_WindOverlayerRef_marginBottom = 2131363182;
    public final static int panel_WidgetMain_WindOverlayerRef_marginBottom_5 = 2131363753;
    public final static int panel_WidgetMain_WindOverlayerRef_marginBottom_s2 = 2131363183;
    public final static int panel_WidgetMain_WindOverlayerRef_marginBottom_s3 = 2131363184;
    public final static int panel_WidgetMain_WindOverlayerRef_marginBottom_s4 = 2131363185;
    public final static int panel_WidgetMain_WindOverlayerRef_marginBottom_s5 = 2131363186;
    /**
     * The height, marginTop and width of panel_WidgetMain follow the same six-form pattern as the
     * child entries above. A lookup keyed by variant finds a constant for every form of these
     * three.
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
     * Only the s2 to s5 forms exist for this property, 2131363197 to 2131363200, with no base or
     * _5 constant. Because of that the main run advances by four here instead of five, and code
     * building a base or _5 name for weatherIcon_marginTop has no constant to match.
     */
    public final static int panel_WidgetMain_weatherIcon_marginTop_s2 = 2131363197;
    public final static int panel_WidgetMain_weatherIcon_marginTop_s3 = 2131363198;
    public final static int panel_WidgetMain_weatherIcon_marginTop_s4 = 2131363199;
    public final static int panel_WidgetMain_weatherIcon_marginTop_s5 = 2131363200;
    /**
     * The main run resumes at 2131363201 for the base width, and width_5 is 2131363756, the last
     * _5 value among the panel entries.
     */
    public final static int panel_WidgetMain_width = 2131363201;
    public final static int panel_WidgetMain_width_5 = 2131363756;
    public final static int panel_WidgetMain_width_s2 = 2131363202;
    public final static int panel_WidgetMain_width_s3 = 2131363203;
    public final static int panel_WidgetMain_width_s4 = 2131363204;
    public final static int panel_WidgetMain_width_s5 = 2131363205;

    /**
     * The save wallpaper values have a single form each, with no s2 to s5 or _5 variants. They
     * take 2131363206 through 2131363223 of the main run, in name order.
     */
    public final static int save_wallpaper_preview_height = 2131363206;
    public final static int save_wallpaper_preview_top_padding = 2131363207;
    public final static int save_wallpaper_preview_width = 2131363208;
    public final static int save_wallpaper_radio_margin = 2131363209;
    public final static int save_wallpaper_radio_padding_bottom = 2131363210;
    public final static int save_wallpaper_save_left_padding = 2131363211;
    public final static int save_wallpaper_toolbar_button_bottom1 = 2131363212;
    public final static int save_wallpaper_toolbar_button_bottom2 = 2131363213;
    public final static int save_wallpaper_toolbar_button_height = 2131363214;
    public final static int save_wallpaper_toolbar_button_home_margin_left = 2131363215;
    public final static int save_wallpaper_toolbar_button_left = 2131363216;
    public final static int save_wallpaper_toolbar_button_margin_left = 2131363217;
    public final static int save_wallpaper_toolbar_button_margin_right = 2131363218;
    public final static int save_wallpaper_toolbar_button_padding = 2131363219;
    public final static int save_wallpaper_toolbar_button_save_height = 2131363220;
    public final static int save_wallpaper_toolbar_button_save_width = 2131363221;
    public final static int save_wallpaper_toolbar_height = 2131363222;
    public final static int save_wallpaper_toolbar_width = 2131363223;
    /**
     * The settings entries return to the variant pattern. Their _5 forms, 2131363757 and
     * 2131363758, come directly after panel_WidgetMain_width_5 in the separate run.
     */
    public final static int settings_SelectBarHeight = 2131363224;
    public final static int settings_SelectBarHeight_5 = 2131363757;
    public final static int settings_SelectBarHeight_s2 = 2131363225;
    public final static int settings_SelectBarHeight_s3 = 2131363226;
    public final static int settings_SelectBarHeight_s4 = 2131363227;
    public final static int settings_SelectBarHeight_s5 = 2131363228;
    /**
     * Only the base, _5, s2 and s3 forms are declared for this entry. Its base through s3 values,
     * 2131363229 to 2131363231, are the highest in the main run.
     */
    public final static int settings_SelectButtonMarginTop = 2131363229;
    public final static int settings_SelectButtonMarginTop_5 = 2131363758;
    public final static int settings_SelectButtonMarginTop_s2 = 2131363230;
    public final static int settings_SelectButtonMarginTop_s3 = 2131363231;

}
