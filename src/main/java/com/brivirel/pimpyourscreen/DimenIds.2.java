package com.brivirel.pimpyourscreen;

/**
 * Holds only compile-time int constants, so javac copies each value into the classes that read it.
 * Changing a value here has no effect on a caller until that caller is recompiled too. Being
 * constant expressions, they can also serve as switch case labels.
 */
public final class DimenIds {

	// gridX constants
	public static final int grid_1 = 2131362160;
	/**
	 * Values follow the string order of the names, not their numeric suffixes. grid_1 is
	 * 2131362160, grid_10 to grid_18 are 2131362161 to 2131362169, and grid_2 is 2131362170. So
	 * grid_1 + 1 is grid_10, and no grid constant can be found by adding its suffix to a base.
	 */
	public static final int grid_2 = 2131362170;
	public static final int grid_3 = 2131362175;
	public static final int grid_4 = 2131362176;
	public static final int grid_5 = 2131362181;
	public static final int grid_6 = 2131362185;
	public static final int grid_7 = 2131362186;
	public static final int grid_8 = 2131362187;
	public static final int grid_9 = 2131362188;
	public static final int grid_10 = 2131362161;
	public static final int grid_11 = 2131362162;
	public static final int grid_12 = 2131362163;
	public static final int grid_13 = 2131362164;
	public static final int grid_14 = 2131362165;
	public static final int grid_15 = 2131362166;
	public static final int grid_16 = 2131362167;
	public static final int grid_17 = 2131362168;
	public static final int grid_18 = 2131362169;
	public static final int grid_20 = 2131362171;
	public static final int grid_26 = 2131362172;
	/**
	 * Declaration order is not value order here. grid_90 (2131362189) is the largest grid value,
	 * yet it is declared before grid_27 (2131362173).
	 */
	public static final int grid_90 = 2131362189;
	public static final int grid_27 = 2131362173;
	public static final int grid_28 = 2131362174;
	public static final int grid_43 = 2131362177;
	public static final int grid_44 = 2131362178;
	public static final int grid_45 = 2131362179;
	public static final int grid_46 = 2131362180;
	public static final int grid_55 = 2131362182;
	public static final int grid_57 = 2131362183;
	public static final int grid_58 = 2131362184;

	// header and page indicator
	public static final int header_TextSize = 2131362195; 
	/**
	 * In each property run the base value comes first, then _s2 to _s5 on the following values.
	 * header_Height is 2131362190 and header_Height_s5 is 2131362194. That run ends just before
	 * the header_TextSize run at 2131362195.
	 */
	public static final int header_Height = 2131362190; 
	/**
	 * header_help_height has no sized variants. Its value 2131362200 sits between the
	 * header_TextSize run and the ForecastPager height run.
	 */
	public static final int header_help_height = 2131362200; 
	public static final int layout_Text_PageIndicator_paddingLeft = 2131362233;
	public static final int layout_Text_PageIndicator_paddingRight = 2131362238;
	public static final int layout_Text_PageIndicator_marginBottom = 2131362228;
	
	// forecast pager
	public static final int layout_Text_ForecastPager_width = 2131362223;
	public static final int layout_Text_ForecastPager_height = 2131362201;
	/**
	 * This run follows the same base-then-suffix pattern. marginLeft goes from 2131362206 (base)
	 * to 2131362210 (_s5).
	 */
	public static final int layout_Text_ForecastPager_marginLeft = 2131362206;
	public static final int layout_Text_ForecastPager_paddingLeft = 2131362211;
	public static final int layout_Text_ForecastPager_paddingRight = 2131362216;
	/**
	 * This value lies far from the other ForecastPager values, so offsetting from paddingRight
	 * (2131362216) does not reach it.
	 */
	public static final int layout_Text_ForecastPager_paddingRightEx = 2131363487;

	// header, page indicator and forecast pager S2
	public static final int header_TextSize_s2 = 2131362196;
	/**
	 * The value of an _sN member is not always base + (N - 1). paddingRight is 2131362216 but
	 * paddingRight_s2 is 2131362219, because paddingRightEx_s4 and _s5 sort between them ('E'
	 * comes before '_').
	 */
	public static final int header_Height_s2 = 2131362191;
	public static final int layout_Text_PageIndicator_paddingLeft_s2 = 2131362234;
	public static final int layout_Text_PageIndicator_paddingRight_s2 = 2131362239;
	public static final int layout_Text_PageIndicator_marginBottom_s2 = 2131362229;
	public static final int layout_Text_ForecastPager_width_s2 = 2131362224;
	public static final int layout_Text_ForecastPager_height_s2 = 2131362202;
	public static final int layout_Text_ForecastPager_marginLeft_s2 = 2131362207;
	public static final int layout_Text_ForecastPager_paddingLeft_s2 = 2131362212;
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
	public static final int layout_Text_ForecastPager_paddingRight_s3 = 2131362220;

	// header, page indicator and forecast pager S4
	public static final int header_TextSize_s4 = 2131362198;
	public static final int header_Height_s4 = 2131362193;
	/**
	 * The S5 group has no PageIndicator paddingRight. Code that picks by size group cannot assume
	 * every member exists in every group.
	 */
	public static final int layout_Text_PageIndicator_paddingLeft_s4 = 2131362236;
	public static final int layout_Text_PageIndicator_paddingRight_s4 = 2131362241;
	public static final int layout_Text_PageIndicator_marginBottom_s4 = 2131362231;
	public static final int layout_Text_ForecastPager_width_s4 = 2131362226;
	public static final int layout_Text_ForecastPager_height_s4 = 2131362204;
	public static final int layout_Text_ForecastPager_marginLeft_s4 = 2131362209;
	public static final int layout_Text_ForecastPager_paddingLeft_s4 = 2131362214;
	public static final int layout_Text_ForecastPager_paddingRight_s4 = 2131362221;
	/**
	 * There is no paddingRightEx for S2 or S3. Only the base, S4, S5 and _5 forms are declared.
	 */
	public static final int layout_Text_ForecastPager_paddingRightEx_s4 = 2131362217;

	// header, page indicator and forecast pager S5
	public static final int header_TextSize_s5 = 2131362199;
	public static final int header_Height_s5 = 2131362194;
	public static final int layout_Text_PageIndicator_paddingLeft_s5 = 2131362237;
	public static final int layout_Text_PageIndicator_marginBottom_s5 = 2131362232;
	public static final int layout_Text_ForecastPager_width_s5 = 2131362227;
	public static final int layout_Text_ForecastPager_height_s5 = 2131362205;
	public static final int layout_Text_ForecastPager_marginLeft_s5 = 2131362210;
	public static final int layout_Text_ForecastPager_paddingLeft_s5 = 2131362215;
	public static final int layout_Text_ForecastPager_paddingRight_s5 = 2131362222;
	public static final int layout_Text_ForecastPager_paddingRightEx_s5 = 2131362218;

	// Weather Param Widget
	public static final int elem_WidgetWeatherParam_Name_textSize = 2131362125;
	/**
	 * Weather param runs are ordered by name: Name_textSize, Unit_marginTop, Unit_textSize,
	 * Value_marginTop, Value_textSize, height, width. Each run is five consecutive values, from
	 * 2131362125 up to 2131362159.
	 */
	public static final int elem_WidgetWeatherParam_Unit_textSize = 2131362135;
	public static final int elem_WidgetWeatherParam_Value_textSize = 2131362145;
	public static final int elem_WidgetWeatherParam_Unit_marginTop = 2131362130;
	public static final int elem_WidgetWeatherParam_Value_marginTop = 2131362140;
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
	public static final int elem_WidgetWeatherParam_width_s5 = 2131362159;
	public static final int elem_WidgetWeatherParam_height_s5 = 2131362154;
		
	// Forecast, Day Widget
	public static final int elem_WidgetForecastDay_WeekDayName_textSize = 2131362074;
	/**
	 * ForecastDay runs also sort by name, so the DayTempMax values (from 2131362029) come before
	 * WeekDayName (2131362069). The declaration order here does not match.
	 */
	public static final int elem_WidgetForecastDay_DayTempMax_textSize = 2131362039;
	public static final int elem_WidgetForecastDay_DayTempMin_textSize = 2131362059;
	public static final int elem_WidgetForecastDay_WeekDayName_marginTop = 2131362069;
	public static final int elem_WidgetForecastDay_DayTempMax_paddingLeft = 2131362034;
	public static final int elem_WidgetForecastDay_DayTempMin_paddingLeft = 2131362054;
	public static final int elem_WidgetForecastDay_DayTempMax_marginTop = 2131362029;
	public static final int elem_WidgetForecastDay_DayTempMin_marginTop = 2131362049;
	public static final int elem_WidgetForecastDay_DayTempMax_width = 2131362044;
	public static final int elem_WidgetForecastDay_DayTempMin_width = 2131362064;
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
	 * CenterImage_width starts at S2. Its run is four values, 2131362025 to 2131362028, with no
	 * base entry before it.
	 */
	public static final int elem_WidgetForecastDay_CenterImage_width_s2 = 2131362025;
	public static final int elem_WidgetForecastDay_DayTempMax_width_s2 = 2131362045;
	public static final int elem_WidgetForecastDay_DayTempMin_width_s2 = 2131362065;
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
	public static final int elem_WidgetForecastDay_CenterImage_width_s5 = 2131362028;
	public static final int elem_WidgetForecastDay_DayTempMax_width_s5 = 2131362048;
	public static final int elem_WidgetForecastDay_DayTempMin_width_s5 = 2131362068;
	public static final int elem_WidgetForecastDay_width_s5 = 2131362088;
	public static final int elem_WidgetForecastDay_height_s5 = 2131362083;
			
	// Forecast, Hour Widget
	public static final int elem_WidgetForecastHour_HourTime_textSize = 2131362099;
	/**
	 * The base Hour group has no Image_height or Image_width. Those are declared only for S2 to
	 * S4.
	 */
	public static final int elem_WidgetForecastHour_HourTemp_textSize = 2131362089;
	public static final int elem_WidgetForecastHour_HourTime_marginTop = 2131362094;
	public static final int elem_WidgetForecastHour_Image_marginTop = 2131362107;
	public static final int elem_WidgetForecastHour_width = 2131362120;
	public static final int elem_WidgetForecastHour_height = 2131362115;
		
	// Forecast, Hour Widget S2
	public static final int elem_WidgetForecastHour_HourTime_textSize_s2 = 2131362100;
	public static final int elem_WidgetForecastHour_HourTemp_textSize_s2 = 2131362090;
	public static final int elem_WidgetForecastHour_HourTime_marginTop_s2 = 2131362095;
	public static final int elem_WidgetForecastHour_Image_marginTop_s2 = 2131362108;
	/**
	 * Image_height runs 2131362104 to 2131362106 and Image_width runs 2131362112 to 2131362114.
	 * Image_marginTop takes the values between, from 2131362107 to 2131362111.
	 */
	public static final int elem_WidgetForecastHour_Image_height_s2 = 2131362104;
	public static final int elem_WidgetForecastHour_Image_width_s2 = 2131362112;
	public static final int elem_WidgetForecastHour_width_s2 = 2131362121;
	public static final int elem_WidgetForecastHour_height_s2 = 2131362116;
		
	// Forecast, Hour Widget S3
	public static final int elem_WidgetForecastHour_HourTime_textSize_s3 = 2131362101;
	public static final int elem_WidgetForecastHour_HourTemp_textSize_s3 = 2131362091;
	public static final int elem_WidgetForecastHour_HourTime_marginTop_s3 = 2131362096;
	public static final int elem_WidgetForecastHour_Image_marginTop_s3 = 2131362109;
	public static final int elem_WidgetForecastHour_Image_height_s3 = 2131362105;
	public static final int elem_WidgetForecastHour_Image_width_s3 = 2131362113;
	public static final int elem_WidgetForecastHour_width_s3 = 2131362122;
	public static final int elem_WidgetForecastHour_height_s3 = 2131362117;
		
	// Forecast, Hour Widget S4
	public static final int elem_WidgetForecastHour_HourTime_textSize_s4 = 2131362102;
	public static final int elem_WidgetForecastHour_HourTemp_textSize_s4 = 2131362092;
	public static final int elem_WidgetForecastHour_HourTime_marginTop_s4 = 2131362097;
	public static final int elem_WidgetForecastHour_Image_marginTop_s4 = 2131362110;
	public static final int elem_WidgetForecastHour_Image_height_s4 = 2131362106;
	public static final int elem_WidgetForecastHour_Image_width_s4 = 2131362114;
	public static final int elem_WidgetForecastHour_width_s4 = 2131362123;
	public static final int elem_WidgetForecastHour_height_s4 = 2131362118;
			
	// Forecast, Hour Widget S5
	public static final int elem_WidgetForecastHour_HourTime_textSize_s5 = 2131362103;
	public static final int elem_WidgetForecastHour_HourTemp_textSize_s5 = 2131362093;
	public static final int elem_WidgetForecastHour_HourTime_marginTop_s5 = 2131362098;
	public static final int elem_WidgetForecastHour_Image_marginTop_s5 = 2131362111;
	/**
	 * S5 declares height before width here, but the values still follow the name order: height_s5
	 * is 2131362119 and width_s5 is 2131362124.
	 */
	public static final int elem_WidgetForecastHour_height_s5 = 2131362119;
	public static final int elem_WidgetForecastHour_width_s5 = 2131362124;
							
	//--- _5 variants
	public static final int header_TextSize_5 = 2131363558;
	/**
	 * The _5 constants are separate from the _s5 ones and have their own values. header_Height_s5
	 * is 2131362194, while header_Height_5 is 2131363557.
	 */
	public static final int header_Height_5 = 2131363557; 
	/**
	 * The _5 block uses a single range, 2131363531 to 2131363567. Each property has one value in
	 * it, sorted by full name, so there are no runs of consecutive variants.
	 */
	public static final int layout_Text_PageIndicator_paddingLeft_5 = 2131363566;
	public static final int layout_Text_PageIndicator_paddingRight_5 = 2131363567;
	public static final int layout_Text_PageIndicator_marginBottom_5 = 2131363565;
	public static final int layout_Text_ForecastPager_width_5 = 2131363564;
	public static final int layout_Text_ForecastPager_height_5 = 2131363559;
	public static final int layout_Text_ForecastPager_marginLeft_5 = 2131363560;
	public static final int layout_Text_ForecastPager_paddingLeft_5 = 2131363561;
	public static final int layout_Text_ForecastPager_paddingRight_5 = 2131363563;
	/**
	 * paddingRightEx_5 (2131363562) sorts and numbers just before paddingRight_5 (2131363563), by
	 * the same 'E' before '_' order as the sized runs.
	 */
	public static final int layout_Text_ForecastPager_paddingRightEx_5 = 2131363562;
	
	// Weather Param Widget
	public static final int elem_WidgetWeatherParam_Name_textSize_5 = 2131363550;
	/**
	 * Weather param _5 values go from 2131363550 to 2131363556. They sit between the Hour _5
	 * values, which end at 2131363549, and header_Height_5.
	 */
	public static final int elem_WidgetWeatherParam_Unit_textSize_5 = 2131363552;
	public static final int elem_WidgetWeatherParam_Value_textSize_5 = 2131363554;
	public static final int elem_WidgetWeatherParam_Unit_marginTop_5 = 2131363551;
	public static final int elem_WidgetWeatherParam_Value_marginTop_5 = 2131363553;
	public static final int elem_WidgetWeatherParam_width_5 = 2131363556;
	public static final int elem_WidgetWeatherParam_height_5 = 2131363555;
			
	// Forecast, Day Widget
	public static final int elem_WidgetForecastDay_WeekDayName_textSize_5 = 2131363541;
	/**
	 * ForecastDay _5 values fill 2131363531 to 2131363543, starting with CenterImage_width_5. The
	 * base group has no CenterImage_width, but the _5 group does.
	 */
	public static final int elem_WidgetForecastDay_DayTempMax_textSize_5 = 2131363534;
	public static final int elem_WidgetForecastDay_DayTempMin_textSize_5 = 2131363538;
	public static final int elem_WidgetForecastDay_WeekDayName_marginTop_5 = 2131363540;
	public static final int elem_WidgetForecastDay_DayTempMax_paddingLeft_5 = 2131363533;
	public static final int elem_WidgetForecastDay_DayTempMin_paddingLeft_5 = 2131363537;
	public static final int elem_WidgetForecastDay_DayTempMax_marginTop_5 = 2131363532;
	public static final int elem_WidgetForecastDay_DayTempMin_marginTop_5 = 2131363536;
	public static final int elem_WidgetForecastDay_CenterImage_width_5 = 2131363531;
	public static final int elem_WidgetForecastDay_DayTempMax_width_5 = 2131363535;
	public static final int elem_WidgetForecastDay_DayTempMin_width_5 = 2131363539;
	public static final int elem_WidgetForecastDay_width_5 = 2131363543;
	public static final int elem_WidgetForecastDay_height_5 = 2131363542;
						
	// Forecast, Hour Widget
	public static final int elem_WidgetForecastHour_HourTime_textSize_5 = 2131363546;
	/**
	 * Hour _5 has no Image_height or Image_width. Its six values run from 2131363544 to
	 * 2131363549.
	 */
	public static final int elem_WidgetForecastHour_HourTemp_textSize_5 = 2131363544;
	public static final int elem_WidgetForecastHour_HourTime_marginTop_5 = 2131363545;
	public static final int elem_WidgetForecastHour_Image_marginTop_5 = 2131363547;
	public static final int elem_WidgetForecastHour_width_5 = 2131363549;
	public static final int elem_WidgetForecastHour_height_5 = 2131363548;
}
