/*
 * Declares a fixed table of integer ids, one per named layout measure, each computed as a base
 * number plus SKIP_FIELD so that the whole table sits ten above its base numbers. The class holds
 * only static final int constants, so it has no state, no methods and no call order; callers just
 * read a field. Each initializer is a constant expression, so the Java compiler folds it and
 * copies the value into every class that reads it, and a change here reaches those classes only
 * after they are recompiled.
 */
package com.brivirel.pimpyourscreen.resources;

/**
 * Declared final, so no subclass can add ids or hide these ones. Its only members are the
 * constants below, and no two of them share a value, which is what lets a single int stand for one
 * named measure.
 */
public final class DimensionIds
{
    /**
     * Offset added to every base number below. Raising it to 20 would move
     * elem_TextForecastDay_CenterImage_height from 110 to 120 and every other id by the same 10,
     * so their relative order and distinctness would not change. The trailing comments hold the
     * sums as plain text and are not checked against this value.
     */
    public static final int SKIP_FIELD = 10;


    /**
     * First and lowest entry: 100 + 10 gives 110, so every id in the table lies above SKIP_FIELD
     * itself. From here most neighbours step by ten, which leaves nine free values between any two
     * of them.
     */
    public static final int elem_TextForecastDay_CenterImage_height = 100 + SKIP_FIELD; // 110
    public static final int elem_TextForecastDay_CenterImage_marginBottom = 110 + SKIP_FIELD; // 120
    public static final int elem_TextForecastDay_CenterImage_width = 120 + SKIP_FIELD; // 130
    public static final int elem_TextForecastDay_DayTempMax_marginTop = 130 + SKIP_FIELD; // 140
    public static final int elem_TextForecastDay_DayTempMax_paddingLeft = 140 + SKIP_FIELD; // 150
    public static final int elem_TextForecastDay_DayTempMax_textSize = 150 + SKIP_FIELD; // 160
    public static final int elem_TextForecastDay_DayTempMax_width = 160 + SKIP_FIELD; // 170
    public static final int elem_TextForecastDay_DayTempMin_marginTop = 170 + SKIP_FIELD; // 180
    public static final int elem_TextForecastDay_DayTempMin_paddingLeft = 180 + SKIP_FIELD; // 190
    /**
     * The base here is 200 rather than 190, so this id is 210 and no constant takes 200. Ids only
     * have to be distinct, not consecutive, so skipping a step changes nothing for readers of
     * other fields.
     */
    public static final int elem_TextForecastDay_DayTempMin_textSize = 200 + SKIP_FIELD; // 210
    public static final int elem_TextForecastDay_DayTempMin_width = 210 + SKIP_FIELD; // 220
    public static final int elem_TextForecastDay_WeekDayName_marginTop = 220 + SKIP_FIELD; // 230
    public static final int elem_TextForecastDay_WeekDayName_textSize = 230 + SKIP_FIELD; // 240
    public static final int elem_TextForecastDay_height = 240 + SKIP_FIELD; // 250
    public static final int elem_TextForecastDay_width = 250 + SKIP_FIELD; // 260
    public static final int elem_TextForecastHour_HourTemp_textSize = 260 + SKIP_FIELD; // 270
    public static final int elem_TextForecastHour_HourTime_marginTop = 270 + SKIP_FIELD; // 280
    public static final int elem_TextForecastHour_HourTime_textSize = 280 + SKIP_FIELD; // 290
    public static final int elem_TextForecastHour_height = 290 + SKIP_FIELD; // 300
    public static final int elem_TextForecastHour_width = 300 + SKIP_FIELD; // 310
    /**
     * Base 301 gives 311, one above TextForecastHour_width at 310 and below textSpacing at 320. A
     * base that is not a multiple of ten lands inside a ten-wide gap, where it cannot meet any of
     * the ten-step ids.
     */
    public static final int elem_TextWeatherParam_textSize = 301 + SKIP_FIELD; // 311
    public static final int elem_TextWeatherParam_textSpacing = 310 + SKIP_FIELD; // 320
    public static final int elem_WidgetForecastDay_CenterImage_height = 320 + SKIP_FIELD; // 330
    public static final int elem_WidgetForecastDay_CenterImage_marginBottom = 330 + SKIP_FIELD; // 340
    public static final int elem_WidgetForecastDay_CenterImage_width = 340 + SKIP_FIELD; // 350
    public static final int elem_WidgetForecastDay_DayTempMax_marginTop = 350 + SKIP_FIELD; // 360
    public static final int elem_WidgetForecastDay_DayTempMax_paddingLeft = 360 + SKIP_FIELD; // 370
    public static final int elem_WidgetForecastDay_DayTempMax_textSize = 370 + SKIP_FIELD; // 380
    public static final int elem_WidgetForecastDay_DayTempMax_width = 380 + SKIP_FIELD; // 390
    public static final int elem_WidgetForecastDay_DayTempMin_marginTop = 390 + SKIP_FIELD; // 400
    public static final int elem_WidgetForecastDay_DayTempMin_paddingLeft = 400 + SKIP_FIELD; // 410
    public static final int elem_WidgetForecastDay_DayTempMin_textSize = 410 + SKIP_FIELD; // 420
    public static final int elem_WidgetForecastDay_DayTempMin_width = 420 + SKIP_FIELD; // 430

    /**
     * Declared among the WidgetForecastDay ids but valued far from them: 311 + 10 gives 321, which
     * lies between TextWeatherParam_textSpacing at 320 and WidgetForecastDay_CenterImage_height at
     * 330. Declaration order carries no meaning here, only the computed value does.
     */
    public static final int elem_WidgetForecastDay_Image_marginTop = 311 + SKIP_FIELD; // 321
    public static final int elem_WidgetForecastDay_WeekDayName_marginTop = 430 + SKIP_FIELD; // 440
    public static final int elem_WidgetForecastDay_WeekDayName_textSize = 440 + SKIP_FIELD; // 450
    public static final int elem_WidgetForecastDay_height = 450 + SKIP_FIELD; // 460
    public static final int elem_WidgetForecastDay_width = 460 + SKIP_FIELD; // 470
    public static final int elem_WidgetForecastHour_HourTemp_textSize = 470 + SKIP_FIELD; // 480
    public static final int elem_WidgetForecastHour_HourTime_marginTop = 480 + SKIP_FIELD; // 490
    public static final int elem_WidgetForecastHour_HourTime_textSize = 490 + SKIP_FIELD; // 500

    /**
     * The three Image ids use bases 502, 500 and 501, so height is 512, marginTop 510 and width
     * 511. In value order marginTop comes first even though height is declared first, and the trio
     * fits between HourTime_textSize at 500 and WidgetForecastHour_height at 520.
     */
    public static final int elem_WidgetForecastHour_Image_height = 502 + SKIP_FIELD; // 512
    public static final int elem_WidgetForecastHour_Image_marginTop = 500 + SKIP_FIELD; // 510
    public static final int elem_WidgetForecastHour_Image_width = 501 + SKIP_FIELD; // 511

    /**
     * Back on the ten-step run after the Image trio: 510 + 10 gives 520, one step above
     * Image_marginTop.
     */
    public static final int elem_WidgetForecastHour_height = 510 + SKIP_FIELD; // 520
    public static final int elem_WidgetForecastHour_width = 520 + SKIP_FIELD; // 530
    /**
     * The WidgetWeatherParam ids run from 540 to 600 in even steps, ending the elem_ group at 600.
     */
    public static final int elem_WidgetWeatherParam_Name_textSize = 530 + SKIP_FIELD; // 540
    public static final int elem_WidgetWeatherParam_Unit_marginTop = 540 + SKIP_FIELD; // 550
    public static final int elem_WidgetWeatherParam_Unit_textSize = 550 + SKIP_FIELD; // 560
    public static final int elem_WidgetWeatherParam_Value_marginTop = 560 + SKIP_FIELD; // 570
    public static final int elem_WidgetWeatherParam_Value_textSize = 570 + SKIP_FIELD; // 580
    public static final int elem_WidgetWeatherParam_height = 580 + SKIP_FIELD; // 590
    public static final int elem_WidgetWeatherParam_width = 590 + SKIP_FIELD; // 600

    /**
     * The header ids carry on the run directly after the last elem_ id, at 610 and 620.
     */
    public static final int header_Height = 600 + SKIP_FIELD; // 610
    public static final int header_TextSize = 610 + SKIP_FIELD; // 620
    /**
     * The layout_ ids form one unbroken ten-step run from 630 to 930, covering the Text,
     * WidgetCurrent, WidgetFull, WidgetLong and WidgetShort groups in that order.
     */
    public static final int layout_Text_ForecastPager_height = 620 + SKIP_FIELD; // 630
    public static final int layout_Text_ForecastPager_marginLeft = 630 + SKIP_FIELD; // 640
    public static final int layout_Text_ForecastPager_paddingLeft = 640 + SKIP_FIELD; // 650
    public static final int layout_Text_ForecastPager_paddingRight = 650 + SKIP_FIELD; // 660
    public static final int layout_Text_ForecastPager_width = 660 + SKIP_FIELD; // 670
    public static final int layout_Text_PageIndicator_marginBottom = 670 + SKIP_FIELD; // 680
    public static final int layout_Text_PageIndicator_paddingLeft = 680 + SKIP_FIELD; // 690
    public static final int layout_Text_PageIndicator_paddingRight = 690 + SKIP_FIELD; // 700
    public static final int layout_Text_PageIndicator_paddingTop = 700 + SKIP_FIELD; // 710
    public static final int layout_Text_UpperFrame_marginTop = 710 + SKIP_FIELD; // 720
    public static final int layout_WidgetCurrent_marginTop = 720 + SKIP_FIELD; // 730
    public static final int layout_WidgetFull_ForecastPager_height = 730 + SKIP_FIELD; // 740
    public static final int layout_WidgetFull_ForecastPager_marginBottom = 740 + SKIP_FIELD; // 750
    public static final int layout_WidgetFull_ForecastPager_paddingLeft = 750 + SKIP_FIELD; // 760
    public static final int layout_WidgetFull_ForecastPager_paddingRight = 760 + SKIP_FIELD; // 770
    public static final int layout_WidgetFull_ForecastPager_width = 770 + SKIP_FIELD; // 780
    public static final int layout_WidgetFull_PageIndicator_marginBottom = 780 + SKIP_FIELD; // 790
    public static final int layout_WidgetFull_PageIndicator_paddingLeft = 790 + SKIP_FIELD; // 800
    public static final int layout_WidgetFull_PageIndicator_paddingRight = 800 + SKIP_FIELD; // 810
    public static final int layout_WidgetFull_PageIndicator_paddingTop = 810 + SKIP_FIELD; // 820
    public static final int layout_WidgetFull_Widget_marginTop = 820 + SKIP_FIELD; // 830
    public static final int layout_WidgetLong_ForecastPager_height = 830 + SKIP_FIELD; // 840
    public static final int layout_WidgetLong_ForecastPager_paddingLeft = 840 + SKIP_FIELD; // 850
    public static final int layout_WidgetLong_ForecastPager_paddingRight = 850 + SKIP_FIELD; // 860
    public static final int layout_WidgetLong_ForecastPager_width = 860 + SKIP_FIELD; // 870
    public static final int layout_WidgetLong_PageIndicator_marginBottom = 870 + SKIP_FIELD; // 880
    public static final int layout_WidgetLong_PageIndicator_paddingLeft = 880 + SKIP_FIELD; // 890
    public static final int layout_WidgetLong_PageIndicator_paddingRight = 890 + SKIP_FIELD; // 900
    public static final int layout_WidgetLong_PageIndicator_paddingTop = 900 + SKIP_FIELD; // 910
    public static final int layout_WidgetLong_Widget_marginTop = 910 + SKIP_FIELD; // 920
    public static final int layout_WidgetShort_marginTop = 920 + SKIP_FIELD; // 930
    /**
     * The locAdd ids take 940 and 950, directly after layout_WidgetShort_marginTop at 930.
     */
    public static final int locAdd_Margin = 930 + SKIP_FIELD; // 940
    public static final int locAdd_ProgressBarMargin = 940 + SKIP_FIELD; // 950
    /**
     * Declared before ListItemHeightExpanded but valued above it: base 960 gives 970, while the
     * expanded variant below uses base 950 for 960.
     */
    public static final int locSelect_ListItemHeight = 960 + SKIP_FIELD; // 970
    public static final int locSelect_ListItemHeightExpanded = 950 + SKIP_FIELD; // 960
    /**
     * The two list text sizes continue at 980 and 990 after the swapped height pair.
     */
    public static final int locSelect_ListItemTextSize1 = 970 + SKIP_FIELD; // 980
    public static final int locSelect_ListItemTextSize2 = 980 + SKIP_FIELD; // 990
    /**
     * Base 1010 gives 1020, above MarginDelete at 1000 and MarginGrab at 1010, which are declared
     * after it. Together the three fill 1000 to 1020 without sharing a value.
     */
    public static final int locSelect_Margin = 1010 + SKIP_FIELD; // 1020
    public static final int locSelect_MarginDelete = 990 + SKIP_FIELD; // 1000
    public static final int locSelect_MarginGrab = 1000 + SKIP_FIELD; // 1010
    /**
     * The main_ ids take 1030 and 1040, between the locSelect and panel_ groups.
     */
    public static final int main_AdvertisingHeight = 1020 + SKIP_FIELD; // 1030
    public static final int main_FramePagerHeight = 1030 + SKIP_FIELD; // 1040
    /**
     * The panel_ group starts here at 1050 and runs to the end of the file, apart from the
     * settings ids at the bottom.
     */
    public static final int panel_TextForecastDay_height = 1040 + SKIP_FIELD; // 1050
    public static final int panel_TextForecastDay_paddingTop = 1050 + SKIP_FIELD; // 1060
    public static final int panel_TextForecastDay_width = 1060 + SKIP_FIELD; // 1070
    public static final int panel_TextForecastHour_height = 1070 + SKIP_FIELD; // 1080
    public static final int panel_TextForecastHour_paddingTop = 1080 + SKIP_FIELD; // 1090
    public static final int panel_TextForecastHour_width = 1090 + SKIP_FIELD; // 1100

    /**
     * Base 1101 gives 1111, one above the WeatherSeparator id 1110 that is declared on the next
     * field, so the two ids differ by only one.
     */
    public static final int panel_TextMainFree_Advert_marginBottom = 1101 + SKIP_FIELD; // 1111

    public static final int panel_TextMainFree_WeatherSeparator_marginBottom = 1100 + SKIP_FIELD; // 1110
    /**
     * The panel_TextMain ids start at 1120 and, with the few one-step extras, run up to 1570.
     */
    public static final int panel_TextMain_AMPMIndicator_marginLeft = 1110 + SKIP_FIELD; // 1120
    public static final int panel_TextMain_AMPMIndicator_textSize = 1120 + SKIP_FIELD; // 1130
    public static final int panel_TextMain_BtnForecastDay_height = 1130 + SKIP_FIELD; // 1140
    public static final int panel_TextMain_BtnForecastDay_textSize = 1140 + SKIP_FIELD; // 1150
    public static final int panel_TextMain_BtnForecastDay_width = 1150 + SKIP_FIELD; // 1160
    public static final int panel_TextMain_BtnForecastHour_height = 1160 + SKIP_FIELD; // 1170
    public static final int panel_TextMain_BtnForecastHour_textSize = 1170 + SKIP_FIELD; // 1180
    public static final int panel_TextMain_BtnForecastHour_width = 1180 + SKIP_FIELD; // 1190
    /**
     * Base 1200 gives 1210 and follows BtnForecastHour_width at 1190, so no constant takes 1200.
     */
    public static final int panel_TextMain_DateMonth_marginTop = 1200 + SKIP_FIELD; // 1210
    public static final int panel_TextMain_DateMonth_textSize = 1210 + SKIP_FIELD; // 1220
    public static final int panel_TextMain_DateOfWeek_textSize = 1220 + SKIP_FIELD; // 1230
    public static final int panel_TextMain_DateTime_marginTop = 1230 + SKIP_FIELD; // 1240
    public static final int panel_TextMain_DateTime_textSize = 1240 + SKIP_FIELD; // 1250
    public static final int panel_TextMain_Date_marginLeft = 1250 + SKIP_FIELD; // 1260
    public static final int panel_TextMain_Date_marginRight = 1260 + SKIP_FIELD; // 1270
    /**
     * Base 1261 gives 1271, placed between Date_marginRight at 1270 and Date_textSize at 1280.
     */
    public static final int panel_TextMain_Date_marginTop = 1261 + SKIP_FIELD; // 1271
    public static final int panel_TextMain_Date_textSize = 1270 + SKIP_FIELD; // 1280
    public static final int panel_TextMain_FeelLike_marginTop = 1280 + SKIP_FIELD; // 1290
    public static final int panel_TextMain_FeelLike_textSize = 1290 + SKIP_FIELD; // 1300
    /**
     * LineSeparator_height is 1310, but the next field, marginBottom, uses base 1320 for 1330, so
     * no constant takes 1320.
     */
    public static final int panel_TextMain_LineSeparator_height = 1300 + SKIP_FIELD; // 1310
    public static final int panel_TextMain_LineSeparator_marginBottom = 1320 + SKIP_FIELD; // 1330
    public static final int panel_TextMain_LineSeparator_marginLeft = 1330 + SKIP_FIELD; // 1340
    public static final int panel_TextMain_LineSeparator_width = 1340 + SKIP_FIELD; // 1350
    /**
     * Base 1341 gives 1351, one above LineSeparator_width at 1350 and below TempHigh_marginLeft at
     * 1360.
     */
    public static final int panel_TextMain_LtForecast_height = 1341 + SKIP_FIELD; // 1351
    public static final int panel_TextMain_TempHigh_marginLeft = 1350 + SKIP_FIELD; // 1360
    public static final int panel_TextMain_TempHigh_textSize = 1360 + SKIP_FIELD; // 1370
    public static final int panel_TextMain_TempLow_marginLeft = 1370 + SKIP_FIELD; // 1380
    public static final int panel_TextMain_TempLow_textSize = 1380 + SKIP_FIELD; // 1390
    public static final int panel_TextMain_TempUnit_marginTop = 1390 + SKIP_FIELD; // 1400
    public static final int panel_TextMain_TempUnit_textSize = 1400 + SKIP_FIELD; // 1410
    public static final int panel_TextMain_Temp_marginBottom = 1410 + SKIP_FIELD; // 1420
    public static final int panel_TextMain_Temp_marginLeft = 1420 + SKIP_FIELD; // 1430
    public static final int panel_TextMain_Temp_textSize = 1430 + SKIP_FIELD; // 1440
    public static final int panel_TextMain_TextWindSpeedSymbol_marginBottom = 1440 + SKIP_FIELD; // 1450
    public static final int panel_TextMain_TextWindSpeedSymbol_textSize = 1450 + SKIP_FIELD; // 1460
    public static final int panel_TextMain_TextWindSpeedValue_marginTop = 1460 + SKIP_FIELD; // 1470
    public static final int panel_TextMain_TextWindSpeedValue_textSize = 1470 + SKIP_FIELD; // 1480
    /**
     * The first three WeatherParam marginTop ids are 1490, 1500 and 1510. The fourth uses base
     * 1501 for 1511 and WeatherSeparator_height uses 1502 for 1512, so both fit below
     * WeatherSeparator_marginBottom at 1520.
     */
    public static final int panel_TextMain_WeatherParam1_marginTop = 1480 + SKIP_FIELD; // 1490
    public static final int panel_TextMain_WeatherParam2_marginTop = 1490 + SKIP_FIELD; // 1500
    public static final int panel_TextMain_WeatherParam3_marginTop = 1500 + SKIP_FIELD; // 1510
    public static final int panel_TextMain_WeatherParam4_marginTop = 1501 + SKIP_FIELD; // 1511
    public static final int panel_TextMain_WeatherSeparator_height = 1502 + SKIP_FIELD; // 1512
    public static final int panel_TextMain_WeatherSeparator_marginBottom = 1510 + SKIP_FIELD; // 1520
    public static final int panel_TextMain_WeatherSeparator_marginLeft = 1520 + SKIP_FIELD; // 1530
    public static final int panel_TextMain_WeatherSeparator_width = 1530 + SKIP_FIELD; // 1540
    public static final int panel_TextMain_WeatherText_marginTop = 1540 + SKIP_FIELD; // 1550
    public static final int panel_TextMain_WeatherText_textSize = 1550 + SKIP_FIELD; // 1560
    /**
     * At 1570 this is the last panel_TextMain id. The Topbar ids that follow run from 1580 to 1780
     * in even steps.
     */
    public static final int panel_TextMain_WindOverlayerRef_marginRight = 1560 + SKIP_FIELD; // 1570
    public static final int panel_Topbar_ButtonEInfo_height = 1570 + SKIP_FIELD; // 1580
    public static final int panel_Topbar_ButtonEInfo_marginRight = 1580 + SKIP_FIELD; // 1590
    public static final int panel_Topbar_ButtonEInfo_width = 1590 + SKIP_FIELD; // 1600
    public static final int panel_Topbar_ButtonESettings_height = 1600 + SKIP_FIELD; // 1610
    public static final int panel_Topbar_ButtonESettings_width = 1610 + SKIP_FIELD; // 1620
    public static final int panel_Topbar_ButtonInfo_height = 1620 + SKIP_FIELD; // 1630
    public static final int panel_Topbar_ButtonInfo_marginRight = 1630 + SKIP_FIELD; // 1640
    public static final int panel_Topbar_ButtonInfo_paddingBottom = 1640 + SKIP_FIELD; // 1650
    public static final int panel_Topbar_ButtonInfo_width = 1650 + SKIP_FIELD; // 1660
    public static final int panel_Topbar_ButtonSettings_height = 1660 + SKIP_FIELD; // 1670
    public static final int panel_Topbar_ButtonSettings_marginRight = 1670 + SKIP_FIELD; // 1680
    public static final int panel_Topbar_ButtonSettings_paddingBottom = 1680 + SKIP_FIELD; // 1690
    public static final int panel_Topbar_ButtonSettings_width = 1690 + SKIP_FIELD; // 1700
    public static final int panel_Topbar_IconBar_width = 1700 + SKIP_FIELD; // 1710
    public static final int panel_Topbar_ImageLocationSelect_marginLeft = 1710 + SKIP_FIELD; // 1720
    public static final int panel_Topbar_LocationBar_width = 1720 + SKIP_FIELD; // 1730
    public static final int panel_Topbar_TextSelectedLocationCountry_textSize = 1730 + SKIP_FIELD; // 1740
    public static final int panel_Topbar_TextSelectedLocationName_marginLeft = 1740 + SKIP_FIELD; // 1750
    public static final int panel_Topbar_TextSelectedLocationName_textSize = 1750 + SKIP_FIELD; // 1760
    /**
     * The clickable height at 1770 and the full bar height at 1780 are separate ids, so each can
     * be looked up on its own.
     */
    public static final int panel_Topbar_clickableHeight = 1760 + SKIP_FIELD; // 1770
    public static final int panel_Topbar_height = 1770 + SKIP_FIELD; // 1780
    /**
     * The panel_WidgetForecastDay ids take 1790 to 1820.
     */
    public static final int panel_WidgetForecastDay_height = 1780 + SKIP_FIELD; // 1790
    public static final int panel_WidgetForecastDay_paddingTop = 1790 + SKIP_FIELD; // 1800
    public static final int panel_WidgetForecastDay_spacerWidth = 1800 + SKIP_FIELD; // 1810
    public static final int panel_WidgetForecastDay_width = 1810 + SKIP_FIELD; // 1820
    /**
     * The ShortLayout ids take 1830 to 1850, and the panel_WidgetForecastFull height and width
     * follow at 1860 and 1870.
     */
    public static final int panel_WidgetForecastFull_ShortLayout_height = 1820 + SKIP_FIELD; // 1830
    public static final int panel_WidgetForecastFull_ShortLayout_paddingLeft = 1830 + SKIP_FIELD; // 1840
    public static final int panel_WidgetForecastFull_ShortLayout_paddingTop = 1840 + SKIP_FIELD; // 1850
    public static final int panel_WidgetForecastFull_height = 1850 + SKIP_FIELD; // 1860
    public static final int panel_WidgetForecastFull_width = 1860 + SKIP_FIELD; // 1870
    /**
     * The panel_WidgetForecastHour ids take 1880 to 1910.
     */
    public static final int panel_WidgetForecastHour_height = 1870 + SKIP_FIELD; // 1880
    public static final int panel_WidgetForecastHour_paddingLeft = 1880 + SKIP_FIELD; // 1890
    public static final int panel_WidgetForecastHour_paddingTop = 1890 + SKIP_FIELD; // 1900
    public static final int panel_WidgetForecastHour_width = 1900 + SKIP_FIELD; // 1910
    /**
     * The panel_WidgetMain ids begin here at 1920 and reach 2551, the largest group in the table.
     */
    public static final int panel_WidgetMain_BottomDate_AMPM_textSize = 1910 + SKIP_FIELD; // 1920
    public static final int panel_WidgetMain_BottomDate_Date_marginLeft = 1920 + SKIP_FIELD; // 1930
    public static final int panel_WidgetMain_BottomDate_Date_textSize = 1930 + SKIP_FIELD; // 1940
    public static final int panel_WidgetMain_BottomDate_DayOfWeek_marginTop = 1940 + SKIP_FIELD; // 1950
    public static final int panel_WidgetMain_BottomDate_DayOfWeek_textSize = 1950 + SKIP_FIELD; // 1960
    /**
     * Each clock digit has its own margin ids in steps of ten, from ClockHour1_marginLeft at 1970
     * up to ClockSec1_marginTop at 2120.
     */
    public static final int panel_WidgetMain_ClockHour1_marginLeft = 1960 + SKIP_FIELD; // 1970
    public static final int panel_WidgetMain_ClockHour1_marginTop = 1970 + SKIP_FIELD; // 1980
    public static final int panel_WidgetMain_ClockHour2_marginRight = 1980 + SKIP_FIELD; // 1990
    public static final int panel_WidgetMain_ClockHour2_marginTop = 1990 + SKIP_FIELD; // 2000
    public static final int panel_WidgetMain_ClockMin1_marginLeft = 2000 + SKIP_FIELD; // 2010
    public static final int panel_WidgetMain_ClockMin1_marginTop = 2010 + SKIP_FIELD; // 2020
    public static final int panel_WidgetMain_ClockMin2_marginRight = 2020 + SKIP_FIELD; // 2030
    public static final int panel_WidgetMain_ClockMin2_marginTop = 2030 + SKIP_FIELD; // 2040
    public static final int panel_WidgetMain_ClockOverSec_marginLeft = 2040 + SKIP_FIELD; // 2050
    public static final int panel_WidgetMain_ClockOverSec_marginTop = 2050 + SKIP_FIELD; // 2060
    public static final int panel_WidgetMain_ClockRefHour_marginLeft = 2060 + SKIP_FIELD; // 2070
    public static final int panel_WidgetMain_ClockRefHour_marginTop = 2070 + SKIP_FIELD; // 2080
    public static final int panel_WidgetMain_ClockRefMinutes_marginLeft = 2080 + SKIP_FIELD; // 2090
    public static final int panel_WidgetMain_ClockRefSeconds_marginLeft = 2090 + SKIP_FIELD; // 2100
    public static final int panel_WidgetMain_ClockSec1_marginLeft = 2100 + SKIP_FIELD; // 2110
    public static final int panel_WidgetMain_ClockSec1_marginTop = 2110 + SKIP_FIELD; // 2120
    public static final int panel_WidgetMain_ClockSec2_marginRight = 2120 + SKIP_FIELD; // 2130
    /**
     * Bases 2121, 2122 and 2123 give 2131, 2132 and 2133. This packs ClockSec2_marginTop and the
     * two RightDate_AMPM margins between ClockSec2_marginRight at 2130 and RightDate_AMPM_textSize
     * at 2140.
     */
    public static final int panel_WidgetMain_ClockSec2_marginTop = 2121 + SKIP_FIELD; // 2131
    public static final int panel_WidgetMain_RightDate_AMPM_marginLeft = 2122 + SKIP_FIELD; // 2132
    public static final int panel_WidgetMain_RightDate_AMPM_marginTop = 2123 + SKIP_FIELD; // 2133
    public static final int panel_WidgetMain_RightDate_AMPM_textSize = 2130 + SKIP_FIELD; // 2140
    public static final int panel_WidgetMain_RightDate_DayOfMonth_marginBottom = 2140 + SKIP_FIELD; // 2150
    public static final int panel_WidgetMain_RightDate_DayOfMonth_marginLeft = 2150 + SKIP_FIELD; // 2160
    public static final int panel_WidgetMain_RightDate_DayOfMonth_textSize = 2160 + SKIP_FIELD; // 2170
    public static final int panel_WidgetMain_RightDate_DayOfWeek_marginLeft = 2170 + SKIP_FIELD; // 2180
    public static final int panel_WidgetMain_RightDate_DayOfWeek_textSize = 2180 + SKIP_FIELD; // 2190
    /**
     * The small variant has its own id, 2200, ten above the plain DayOfWeek_textSize at 2190, so
     * the two sizes never share a value.
     */
    public static final int panel_WidgetMain_RightDate_DayOfWeek_textSize_small = 2190 + SKIP_FIELD; // 2200
    public static final int panel_WidgetMain_RightDate_Month_marginBottom = 2200 + SKIP_FIELD; // 2210
    public static final int panel_WidgetMain_RightDate_Month_marginLeft = 2210 + SKIP_FIELD; // 2220
    public static final int panel_WidgetMain_RightDate_Month_textSize = 2220 + SKIP_FIELD; // 2230
    public static final int panel_WidgetMain_RightDate_WParam1_marginBottom = 2230 + SKIP_FIELD; // 2240
    public static final int panel_WidgetMain_RightDate_WParam1_marginLeft = 2240 + SKIP_FIELD; // 2250
    public static final int panel_WidgetMain_RightDate_WParam4_marginRight = 2250 + SKIP_FIELD; // 2260
    public static final int panel_WidgetMain_TextFeelLikeTitle_marginTop = 2260 + SKIP_FIELD; // 2270
    public static final int panel_WidgetMain_TextFeelLikeTitle_textSize = 2270 + SKIP_FIELD; // 2280
    public static final int panel_WidgetMain_TextFeelLikeValue_marginLeft = 2280 + SKIP_FIELD; // 2290
    public static final int panel_WidgetMain_TextFeelLikeValue_textSize = 2290 + SKIP_FIELD; // 2300
    /**
     * Base 2310 gives 2320, after TextFeelLikeValue_textSize at 2300, so no constant takes 2310.
     */
    public static final int panel_WidgetMain_TextTempHighTitle_textSize = 2310 + SKIP_FIELD; // 2320
    public static final int panel_WidgetMain_TextTempHighValue_marginLeft = 2320 + SKIP_FIELD; // 2330
    public static final int panel_WidgetMain_TextTempHighValue_textSize = 2330 + SKIP_FIELD; // 2340
    public static final int panel_WidgetMain_TextTempLowTitle_marginRight = 2340 + SKIP_FIELD; // 2350
    public static final int panel_WidgetMain_TextTempLowTitle_textSize = 2350 + SKIP_FIELD; // 2360
    public static final int panel_WidgetMain_TextTempLowValue_marginLeft = 2360 + SKIP_FIELD; // 2370
    public static final int panel_WidgetMain_TextTempLowValue_textSize = 2370 + SKIP_FIELD; // 2380
    public static final int panel_WidgetMain_TextTempUnit_marginTop = 2380 + SKIP_FIELD; // 2390
    public static final int panel_WidgetMain_TextTempUnit_textSize = 2390 + SKIP_FIELD; // 2400
    public static final int panel_WidgetMain_TextTemp_marginLeft = 2400 + SKIP_FIELD; // 2410
    public static final int panel_WidgetMain_TextTemp_marginTop = 2410 + SKIP_FIELD; // 2420
    public static final int panel_WidgetMain_TextTemp_textSize = 2420 + SKIP_FIELD; // 2430
    /**
     * The TextWeatherText ids take 2440 to 2470, and the wind ids that follow take 2480 to 2520.
     */
    public static final int panel_WidgetMain_TextWeatherText_height = 2430 + SKIP_FIELD; // 2440
    public static final int panel_WidgetMain_TextWeatherText_marginRight = 2440 + SKIP_FIELD; // 2450
    public static final int panel_WidgetMain_TextWeatherText_textSize = 2450 + SKIP_FIELD; // 2460
    public static final int panel_WidgetMain_TextWeatherText_width = 2460 + SKIP_FIELD; // 2470
    public static final int panel_WidgetMain_TextWindSpeedSymbol_marginBottom = 2470 + SKIP_FIELD; // 2480
    public static final int panel_WidgetMain_TextWindSpeedSymbol_textSize = 2480 + SKIP_FIELD; // 2490
    public static final int panel_WidgetMain_TextWindSpeedValue_marginBottom = 2490 + SKIP_FIELD; // 2500
    public static final int panel_WidgetMain_TextWindSpeedValue_textSize = 2500 + SKIP_FIELD; // 2510
    public static final int panel_WidgetMain_WindOverlayerRef_marginBottom = 2510 + SKIP_FIELD; // 2520
    /**
     * The panel_WidgetMain height, marginTop and width are 2530, 2540 and 2550, declared with the
     * icon margin between them.
     */
    public static final int panel_WidgetMain_height = 2520 + SKIP_FIELD; // 2530
    public static final int panel_WidgetMain_marginTop = 2530 + SKIP_FIELD; // 2540
    /**
     * Base 2541 gives 2551, one above panel_WidgetMain_width at 2550 even though it is declared
     * before that field. It is the last value in the panel_ group.
     */
    public static final int panel_WidgetMain_weatherIcon_marginTop = 2541 + SKIP_FIELD; // 2551
    public static final int panel_WidgetMain_width = 2540 + SKIP_FIELD; // 2550
    /**
     * The settings_ ids start at 2560 and run to the end of the table.
     */
    public static final int settings_SelectBarHeight = 2550 + SKIP_FIELD; // 2560
    public static final int settings_SelectButtonMarginTop = 2560 + SKIP_FIELD; // 2570
    public static final int settings_SelectButtonTextSize = 2570 + SKIP_FIELD; // 2580
    public static final int settings_SelectButtonWidth = 2580 + SKIP_FIELD; // 2590
    public static final int settings_display_CaptionMargin = 2590 + SKIP_FIELD; // 2600
    public static final int settings_display_DescriptionTextWidth = 2600 + SKIP_FIELD; // 2610
    /**
     * ElementMargin uses base 2620 for 2630, while ElementMarginX2, declared after it, is 2620.
     * These numbers are only ids, so the X2 in a name implies nothing about the values: 2620 is
     * not twice 2630.
     */
    public static final int settings_display_ElementMargin = 2620 + SKIP_FIELD; // 2630
    public static final int settings_display_ElementMarginX2 = 2610 + SKIP_FIELD; // 2620
    public static final int settings_display_LayoutPadding = 2630 + SKIP_FIELD; // 2640
    public static final int settings_layout_ElementHeight = 2640 + SKIP_FIELD; // 2650
    public static final int settings_layout_ElementIconMargin = 2650 + SKIP_FIELD; // 2660
    /**
     * The ElementTextExtra_Size and ElementText ids take 2670 to 2700 in even steps.
     */
    public static final int settings_layout_ElementTextExtra_Size = 2660 + SKIP_FIELD; // 2670
    public static final int settings_layout_ElementText_MarginLeft = 2670 + SKIP_FIELD; // 2680
    public static final int settings_layout_ElementText_MarginTop = 2680 + SKIP_FIELD; // 2690
    /**
     * At 2700 this is the largest id in the table, so a new entry with a base of 2700 or more,
     * plus SKIP_FIELD, cannot meet any existing id.
     */
    public static final int settings_layout_ElementText_Size = 2690 + SKIP_FIELD; // 2700
}
