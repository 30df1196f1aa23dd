package com.brivirel.pimpyourscreen;

/**
 * Dimension resource ids.
 */
public final class DimenIds {
    /**
     * Each value is a dimension resource id and has to equal the id the resource table gives that
     * name. A wrong number compiles without complaint and then resolves to another dimension or to
     * none. These are static final int constants, so javac copies each value into every class that
     * reads it. A changed value reaches a caller only after that caller is recompiled.
     */
    public static final int panel_TextMainFree_WeatherSeparator_marginBottom_s5 = 0x7f0a029a;
    /**
     * Within a run, the unsuffixed id and its _s2 to _s5 ids take consecutive values. For example,
     * AMPMIndicator marginLeft is 0x7f0a029b and its _s2 to _s5 forms are 0x7f0a029c to
     * 0x7f0a029f, which is five ids in a row.
     */
    public static final int panel_TextMain_AMPMIndicator_marginLeft = 0x7f0a029b;
    /**
     * The _5 forms sit in a separate block starting at 0x7f0a0719, far from their siblings. They
     * rise by one per attribute in the same name order: AMPMIndicator marginLeft_5 is 0x7f0a0719
     * and textSize_5 is 0x7f0a071a. Treat them as their own sequence rather than as a neighbour of
     * the _s values.
     */
    public static final int panel_TextMain_AMPMIndicator_marginLeft_5 = 0x7f0a0719;
    public static final int panel_TextMain_AMPMIndicator_marginLeft_s2 = 0x7f0a029c;
    public static final int panel_TextMain_AMPMIndicator_marginLeft_s3 = 0x7f0a029d;
    public static final int panel_TextMain_AMPMIndicator_marginLeft_s4 = 0x7f0a029e;
    public static final int panel_TextMain_AMPMIndicator_marginLeft_s5 = 0x7f0a029f;
    public static final int panel_TextMain_AMPMIndicator_textSize = 0x7f0a02a0;
    /**
     * The second _5 id follows the first by exactly one, 0x7f0a0719 to 0x7f0a071a. The whole _5
     * block counts up this way, ending at 0x7f0a0740 for WeatherParam4 marginTop.
     */
    public static final int panel_TextMain_AMPMIndicator_textSize_5 = 0x7f0a071a;
    public static final int panel_TextMain_AMPMIndicator_textSize_s2 = 0x7f0a02a1;
    public static final int panel_TextMain_AMPMIndicator_textSize_s3 = 0x7f0a02a2;
    public static final int panel_TextMain_AMPMIndicator_textSize_s4 = 0x7f0a02a3;
    public static final int panel_TextMain_AMPMIndicator_textSize_s5 = 0x7f0a02a4;
    /**
     * Forecast day and forecast hour buttons each carry height, textSize and width in all six
     * forms. That is eighteen ids per button, from 0x7f0a02a5 to 0x7f0a02b3 for the day button.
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
     * Date-related views are ordered DateMonth, DateOfWeek, DateTime and then Date_ entries,
     * matching byte order of the names. An underscore sorts after any uppercase letter, so the
     * plain Date group comes last.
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
    public static final int panel_TextMain_DateOfWeek_textSize = 0x7f0a02cd;
    public static final int panel_TextMain_DateOfWeek_textSize_5 = 0x7f0a0723;
    public static final int panel_TextMain_DateOfWeek_textSize_s2 = 0x7f0a02ce;
    public static final int panel_TextMain_DateOfWeek_textSize_s3 = 0x7f0a02cf;
    public static final int panel_TextMain_DateOfWeek_textSize_s4 = 0x7f0a02d0;
    public static final int panel_TextMain_DateOfWeek_textSize_s5 = 0x7f0a02d1;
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
     * Date has marginLeft, marginRight, marginTop and textSize. Of these, marginTop lacks the
     * unsuffixed, _5 and _s5 forms; see below.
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
     * Date marginTop exists only as _s2, _s3 and _s4, on three consecutive ids 0x7f0a02e6 to
     * 0x7f0a02e8. No constant here answers a lookup for its unsuffixed, _5 or _s5 form.
     */
    public static final int panel_TextMain_Date_marginTop_s2 = 0x7f0a02e6;
    public static final int panel_TextMain_Date_marginTop_s3 = 0x7f0a02e7;
    public static final int panel_TextMain_Date_marginTop_s4 = 0x7f0a02e8;
    /**
     * Date textSize resumes the full six-form pattern directly after the three marginTop ids, at
     * 0x7f0a02e9. Its _5 form is 0x7f0a0728, one past Date marginRight_5.
     */
    public static final int panel_TextMain_Date_textSize = 0x7f0a02e9;
    public static final int panel_TextMain_Date_textSize_5 = 0x7f0a0728;
    public static final int panel_TextMain_Date_textSize_s2 = 0x7f0a02ea;
    public static final int panel_TextMain_Date_textSize_s3 = 0x7f0a02eb;
    public static final int panel_TextMain_Date_textSize_s4 = 0x7f0a02ec;
    public static final int panel_TextMain_Date_textSize_s5 = 0x7f0a02ed;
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
     * The separator line has four attributes: height, marginBottom, marginLeft and width. Each
     * appears in all six forms, and the _5 ids run 0x7f0a072b to 0x7f0a072e in that order.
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
     * LtForecast defines only height, so its six ids are the whole group. The unsuffixed id is
     * 0x7f0a030c and the _5 form is 0x7f0a072f.
     */
    public static final int panel_TextMain_LtForecast_height = 0x7f0a030c;
    public static final int panel_TextMain_LtForecast_height_5 = 0x7f0a072f;
    public static final int panel_TextMain_LtForecast_height_s2 = 0x7f0a030d;
    public static final int panel_TextMain_LtForecast_height_s3 = 0x7f0a030e;
    public static final int panel_TextMain_LtForecast_height_s4 = 0x7f0a030f;
    public static final int panel_TextMain_LtForecast_height_s5 = 0x7f0a0310;
    /**
     * Temperature views are ordered TempHigh, TempLow, TempUnit and then Temp_. The bare Temp
     * group comes after the others for the same byte-order reason as Date above.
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
     * The bare Temp group holds marginBottom, marginLeft and textSize. Its unsuffixed ids are
     * 0x7f0a032f, 0x7f0a0334 and 0x7f0a0339, five apart because each takes one plus four _s slots.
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
     * Wind speed symbol and wind speed value are separate views with different margin attributes.
     * The symbol uses marginBottom and the value uses marginTop, and both have textSize.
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
     * WeatherParam1 to WeatherParam4 each carry only marginTop. Their unsuffixed ids step by five:
     * 0x7f0a0352, 0x7f0a0357, 0x7f0a035c and 0x7f0a0361. Their _5 ids step by one, from 0x7f0a073d
     * to 0x7f0a0740.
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
}
