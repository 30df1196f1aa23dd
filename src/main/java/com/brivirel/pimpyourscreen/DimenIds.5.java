package com.brivirel.pimpyourscreen;

// Resource id constants for the panel dimension values (weather, top bar and widget forecast layouts).
public final class DimenIds {
	/**
	 * Every constant here is a compile-time constant, so the value is copied into each class that
	 * reads it. Editing a number here has no effect on already-compiled callers until they are
	 * rebuilt. Each id follows the Android resource id layout: 0x7f0a0365 splits into package byte
	 * 0x7f, type byte 0x0a and entry index 0x0365. All ids in this class share 0x7f0a, so only the
	 * low 16 bits tell them apart. An id must match an entry in the packaged resource table. A
	 * lookup such as Resources.getDimension with an id that is not there throws
	 * Resources.NotFoundException instead of returning a default.
	 */
	public static final int	panel_TextMain_WeatherParam4_marginTop_s5 = 0x7f0a0365;
	/**
	 * Within one group, the unsuffixed id and its _s2 to _s5 variants take five consecutive
	 * entries. Here 0x0366 is the base and 0x0367 to 0x036a are _s2 to _s5, so the next group
	 * starts at 0x036b. No two constants in this class share a value. A collision would make a
	 * lookup return some other dimension without any error.
	 */
	public static final int panel_TextMain_WeatherSeparator_height = 0x7f0a0366;
	/**
	 * The _5 variants do not sit between their neighbours. They form their own run, starting at
	 * 0x7f0a0741 and rising by one per group in the same order as the groups below. For example,
	 * WeatherSeparator_marginBottom_5 is 0x0742, and the last one,
	 * WidgetForecastHour_paddingTop_5, is 0x0768. 0x0768 minus 0x0741 is 0x27, which gives 40 ids,
	 * one for each group from here down. Because of this, the order of names in the file is not
	 * the order of ids.
	 */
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
	 * WeatherText continues the base run at 0x037a, directly after WeatherSeparator_width_s5 at
	 * 0x0379. Its _5 variants pick up the separate run at 0x0745.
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
	public static final int panel_TextMain_WindOverlayerRef_marginRight = 0x7f0a0384;
	public static final int panel_TextMain_WindOverlayerRef_marginRight_5 = 0x7f0a0747;
	public static final int panel_TextMain_WindOverlayerRef_marginRight_s2 = 0x7f0a0385;
	public static final int panel_TextMain_WindOverlayerRef_marginRight_s3 = 0x7f0a0386;
	public static final int panel_TextMain_WindOverlayerRef_marginRight_s4 = 0x7f0a0387;
	public static final int panel_TextMain_WindOverlayerRef_marginRight_s5 = 0x7f0a0388;
	/**
	 * The Topbar groups continue the run at 0x0389, right after WindOverlayerRef_marginRight_s5 at
	 * 0x0388. Groups are ordered by character code, so ButtonEInfo comes before ButtonESettings,
	 * which comes before ButtonInfo, because 'E' sorts before 'I'.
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
	 * ButtonESettings has only height and width groups, with no marginRight. That is why its _5
	 * ids (0x074b, 0x074c) are just two steps apart, and ButtonInfo_height_5 follows at 0x074d.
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
	/**
	 * ButtonSettings_paddingBottom sits between marginRight and width because the groups are
	 * sorted by name. Its base run is 0x03c0 to 0x03c4, and its _5 is 0x0753.
	 */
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
	public static final int panel_Topbar_LocationBar_width = 0x7f0a03d4;
	public static final int panel_Topbar_LocationBar_width_5 = 0x7f0a0757;
	public static final int panel_Topbar_LocationBar_width_s2 = 0x7f0a03d5;
	public static final int panel_Topbar_LocationBar_width_s3 = 0x7f0a03d6;
	public static final int panel_Topbar_LocationBar_width_s4 = 0x7f0a03d7;
	public static final int panel_Topbar_LocationBar_width_s5 = 0x7f0a03d8;
	public static final int panel_Topbar_TextSelectedLocationCountry_textSize = 0x7f0a03d9;
	public static final int panel_Topbar_TextSelectedLocationCountry_textSize_5 = 0x7f0a0758;
	public static final int panel_Topbar_TextSelectedLocationCountry_textSize_s2 = 0x7f0a03da;
	public static final int panel_Topbar_TextSelectedLocationCountry_textSize_s3 = 0x7f0a03db;
	public static final int panel_Topbar_TextSelectedLocationCountry_textSize_s4 = 0x7f0a03dc;
	public static final int panel_Topbar_TextSelectedLocationCountry_textSize_s5 = 0x7f0a03dd;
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
	 * Names starting with a lowercase letter sort after all uppercase ones. So clickableHeight
	 * (0x03e8) and height (0x03ed) come after TextSelectedLocationName, even though they describe
	 * the whole top bar.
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
	 * The WidgetForecastDay groups start the forecast section at 0x03f2, directly after
	 * panel_Topbar_height_s5 at 0x03f1. The run moves from 0x03ff to 0x0400 inside spacerWidth
	 * without leaving the 0x7f0a prefix.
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
	 * WidgetForecastFull_ShortLayout sorts before WidgetForecastFull_height and
	 * WidgetForecastFull_width because uppercase 'S' comes before lowercase letters. As a result,
	 * its three groups take 0x0406 to 0x0414 ahead of them.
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
	 * WidgetForecastHour follows the same five-entry pattern for height, paddingLeft and
	 * paddingTop, from 0x041f up to 0x042d. The matching _5 ids are 0x0766 to 0x0768.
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
	 * This id continues the base run at 0x042e, one past WidgetForecastHour_paddingTop_s5 at
	 * 0x042d.
	 */
	public static final int panel_WidgetForecastHour_width = 0x7f0a042e;
}
