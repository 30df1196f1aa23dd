package com.brivirel.pimpyourscreen;

/**
 * Every field here is a static final int with a constant initializer, so Java treats it as a
 * compile-time constant. The value is copied into each class that reads it. Changing a value
 * therefore only takes effect in callers that are recompiled too. Every value begins with 0x7f0a,
 * and no value appears twice, so each name maps to exactly one id.
 */
public final class DimenIds {
	  public static final int layout_Text_PageIndicator_paddingRight_s5=0x7f0a01c2;
	    /**
	     * Most names form groups of six: a base name plus the suffixes _5, _s2, _s3, _s4 and _s5.
	     * The base and its four s-variants take five consecutive values, and the next group's base
	     * starts right after. Here, paddingTop is 0x7f0a01c3, its s2 to s5 are 0x01c4 to 0x01c7,
	     * and the next base, layout_Text_UpperFrame_marginTop, is 0x01c8.
	     */
	    public static final int layout_Text_PageIndicator_paddingTop=0x7f0a01c3;
	    /**
	     * The _5 variants do not sit next to their group. They take a separate consecutive run
	     * starting at 0x7f0a06f0 and rising by one per group, in the same order as the groups.
	     * Here, layout_Text_PageIndicator_paddingTop_5 is 0x06f0 and the next group's _5 is
	     * 0x06f1. A group added or removed between two others shifts every later value in both
	     * runs.
	     */
	    public static final int layout_Text_PageIndicator_paddingTop_5=0x7f0a06f0;
	    public static final int layout_Text_PageIndicator_paddingTop_s2=0x7f0a01c4;
	    public static final int layout_Text_PageIndicator_paddingTop_s3=0x7f0a01c5;
	    public static final int layout_Text_PageIndicator_paddingTop_s4=0x7f0a01c6;
	    public static final int layout_Text_PageIndicator_paddingTop_s5=0x7f0a01c7;
	    public static final int layout_Text_UpperFrame_marginTop=0x7f0a01c8;
	    public static final int layout_Text_UpperFrame_marginTop_5=0x7f0a06f1;
	    public static final int layout_Text_UpperFrame_marginTop_s2=0x7f0a01c9;
	    public static final int layout_Text_UpperFrame_marginTop_s3=0x7f0a01ca;
	    public static final int layout_Text_UpperFrame_marginTop_s4=0x7f0a01cb;
	    public static final int layout_Text_UpperFrame_marginTop_s5=0x7f0a01cc;
	    public static final int layout_WidgetCurrent_marginTop=0x7f0a01cd;
	    public static final int layout_WidgetCurrent_marginTop_5=0x7f0a06f2;
	    public static final int layout_WidgetCurrent_marginTop_s2=0x7f0a01ce;
	    public static final int layout_WidgetCurrent_marginTop_s3=0x7f0a01cf;
	    public static final int layout_WidgetCurrent_marginTop_s4=0x7f0a01d0;
	    public static final int layout_WidgetCurrent_marginTop_s5=0x7f0a01d1;
	    /**
	     * Worked example for one group. layout_WidgetFull_ForecastPager_height is 0x7f0a01d2, its
	     * s2 to s5 are 0x01d3 to 0x01d6, and its _5 is 0x06f3. The following group, marginBottom,
	     * starts at 0x01d7, five past this base, and its _5 is 0x06f4.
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
	    public static final int layout_WidgetFull_ForecastPager_width=0x7f0a01e6;
	    public static final int layout_WidgetFull_ForecastPager_width_5=0x7f0a06f7;
	    public static final int layout_WidgetFull_ForecastPager_width_s2=0x7f0a01e7;
	    public static final int layout_WidgetFull_ForecastPager_width_s3=0x7f0a01e8;
	    public static final int layout_WidgetFull_ForecastPager_width_s4=0x7f0a01e9;
	    public static final int layout_WidgetFull_ForecastPager_width_s5=0x7f0a01ea;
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
	    public static final int layout_WidgetFull_PageIndicator_paddingTop=0x7f0a01fa;
	    public static final int layout_WidgetFull_PageIndicator_paddingTop_5=0x7f0a06fb;
	    public static final int layout_WidgetFull_PageIndicator_paddingTop_s2=0x7f0a01fb;
	    public static final int layout_WidgetFull_PageIndicator_paddingTop_s3=0x7f0a01fc;
	    public static final int layout_WidgetFull_PageIndicator_paddingTop_s4=0x7f0a01fd;
	    public static final int layout_WidgetFull_PageIndicator_paddingTop_s5=0x7f0a01fe;
	    public static final int layout_WidgetFull_Widget_marginTop=0x7f0a01ff;
	    public static final int layout_WidgetFull_Widget_marginTop_5=0x7f0a06fc;
	    public static final int layout_WidgetFull_Widget_marginTop_s2=0x7f0a0200;
	    public static final int layout_WidgetFull_Widget_marginTop_s3=0x7f0a0201;
	    public static final int layout_WidgetFull_Widget_marginTop_s4=0x7f0a0202;
	    public static final int layout_WidgetFull_Widget_marginTop_s5=0x7f0a0203;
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
	    public static final int layout_WidgetLong_ForecastPager_width=0x7f0a0213;
	    public static final int layout_WidgetLong_ForecastPager_width_5=0x7f0a0700;
	    public static final int layout_WidgetLong_ForecastPager_width_s2=0x7f0a0214;
	    public static final int layout_WidgetLong_ForecastPager_width_s3=0x7f0a0215;
	    public static final int layout_WidgetLong_ForecastPager_width_s4=0x7f0a0216;
	    public static final int layout_WidgetLong_ForecastPager_width_s5=0x7f0a0217;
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
	    public static final int layout_WidgetLong_Widget_marginTop=0x7f0a022c;
	    public static final int layout_WidgetLong_Widget_marginTop_5=0x7f0a0705;
	    public static final int layout_WidgetLong_Widget_marginTop_s2=0x7f0a022d;
	    public static final int layout_WidgetLong_Widget_marginTop_s3=0x7f0a022e;
	    public static final int layout_WidgetLong_Widget_marginTop_s4=0x7f0a022f;
	    public static final int layout_WidgetLong_Widget_marginTop_s5=0x7f0a0230;
	    public static final int layout_WidgetShort_marginTop=0x7f0a0231;
	    public static final int layout_WidgetShort_marginTop_5=0x7f0a0706;
	    public static final int layout_WidgetShort_marginTop_s2=0x7f0a0232;
	    public static final int layout_WidgetShort_marginTop_s3=0x7f0a0233;
	    public static final int layout_WidgetShort_marginTop_s4=0x7f0a0234;
	    public static final int layout_WidgetShort_marginTop_s5=0x7f0a0235;
	    /**
	     * These names have no _5 or s-variants. They still take the next values in the main run,
	     * 0x0236 and 0x0237, with no gap, so the run stays dense around them. The spelling
	     * "margine" is part of the name and must match wherever it is referenced.
	     */
	    public static final int light_3x4_top_margine=0x7f0a0236;
	    public static final int light_top_margine=0x7f0a0237;
	    /**
	     * From here the values keep counting up by one per name until the s-suffixed groups resume
	     * with locAdd_Margin at 0x023a.
	     */
	    public static final int live_wallpaper_item_height=0x7f0a0238;
	    public static final int live_wallpaper_item_top_padding=0x7f0a0239;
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
	    public static final int locSelect_ListItemHeight=0x7f0a0244;
	    /**
	     * The order follows character order of the full name, not grouping by meaning.
	     * ListItemHeightExpanded comes before ListItemHeight_5 and ListItemHeight_s2, because 'E'
	     * sorts before '_'. That is why the expanded group (0x0245 to 0x0249, _5 at 0x0709) sits
	     * inside the ListItemHeight group. ListItemHeight_5 is 0x070a, the _5 slot after the
	     * expanded one.
	     */
	    public static final int locSelect_ListItemHeightExpanded=0x7f0a0245;
	    public static final int locSelect_ListItemHeightExpanded_5=0x7f0a0709;
	    public static final int locSelect_ListItemHeightExpanded_s2=0x7f0a0246;
	    public static final int locSelect_ListItemHeightExpanded_s3=0x7f0a0247;
	    public static final int locSelect_ListItemHeightExpanded_s4=0x7f0a0248;
	    public static final int locSelect_ListItemHeightExpanded_s5=0x7f0a0249;
	    /**
	     * This is the _5 variant of locSelect_ListItemHeight. Its value, 0x070a, comes after
	     * ListItemHeightExpanded_5 (0x0709) because the _5 run follows the same name order as the
	     * main run.
	     */
	    public static final int locSelect_ListItemHeight_5=0x7f0a070a;
	    /**
	     * The s-variants of ListItemHeight continue right after the expanded group's s5 (0x0249).
	     * They run from 0x024a to 0x024d, separated from their base at 0x0244.
	     */
	    public static final int locSelect_ListItemHeight_s2=0x7f0a024a;
	    public static final int locSelect_ListItemHeight_s3=0x7f0a024b;
	    public static final int locSelect_ListItemHeight_s4=0x7f0a024c;
	    public static final int locSelect_ListItemHeight_s5=0x7f0a024d;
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
	    public static final int locSelect_Margin=0x7f0a0258;
	    /**
	     * The same ordering splits locSelect_Margin. MarginDelete and MarginGrab sort before
	     * Margin_5 and Margin_s2, since 'D' and 'G' come before '_'. So the base locSelect_Margin
	     * is 0x0258, but its s2 to s5 are 0x0263 to 0x0266 and its _5 is 0x070f.
	     */
	    public static final int locSelect_MarginDelete=0x7f0a0259;
	    public static final int locSelect_MarginDelete_5=0x7f0a070d;
	    public static final int locSelect_MarginDelete_s2=0x7f0a025a;
	    public static final int locSelect_MarginDelete_s3=0x7f0a025b;
	    public static final int locSelect_MarginDelete_s4=0x7f0a025c;
	    public static final int locSelect_MarginDelete_s5=0x7f0a025d;
	    public static final int locSelect_MarginGrab=0x7f0a025e;
	    public static final int locSelect_MarginGrab_5=0x7f0a070e;
	    public static final int locSelect_MarginGrab_s2=0x7f0a025f;
	    public static final int locSelect_MarginGrab_s3=0x7f0a0260;
	    public static final int locSelect_MarginGrab_s4=0x7f0a0261;
	    public static final int locSelect_MarginGrab_s5=0x7f0a0262;
	    /**
	     * This _5 follows MarginDelete_5 (0x070d) and MarginGrab_5 (0x070e) in the separate run.
	     */
	    public static final int locSelect_Margin_5=0x7f0a070f;
	    public static final int locSelect_Margin_s2=0x7f0a0263;
	    public static final int locSelect_Margin_s3=0x7f0a0264;
	    public static final int locSelect_Margin_s4=0x7f0a0265;
	    public static final int locSelect_Margin_s5=0x7f0a0266;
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
	     * The main_grid_ and main_list_ names and margin_between_strings have no variants. They
	     * fill 0x0271 to 0x0277 one per name, and panel_TextForecastDay_height resumes the grouped
	     * pattern at 0x0278.
	     */
	    public static final int main_grid_cell_height=0x7f0a0271;
	    public static final int main_grid_cell_padding=0x7f0a0272;
	    public static final int main_grid_cell_width=0x7f0a0273;
	    public static final int main_grid_text_padding_bottom=0x7f0a0274;
	    public static final int main_grid_text_size=0x7f0a0275;
	    public static final int main_list_text_padding_bottom=0x7f0a0276;
	    public static final int margin_between_strings=0x7f0a0277;
	    /**
	     * From here, each panel_ group again takes five consecutive values in the main run plus
	     * one _5 value. For example, panel_TextForecastDay_height is 0x0278 to 0x027c with _5 at
	     * 0x0712, and panel_TextForecastDay_paddingTop starts at 0x027d with _5 at 0x0713.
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
	     * This is the longest base name in the class, and it follows the same six-name pattern.
	     * Base is 0x0296, s2 to s4 are 0x0297 to 0x0299, and _5 is 0x0718.
	     */
	    public static final int panel_TextMainFree_WeatherSeparator_marginBottom=0x7f0a0296;
	    public static final int panel_TextMainFree_WeatherSeparator_marginBottom_5=0x7f0a0718;
	    public static final int panel_TextMainFree_WeatherSeparator_marginBottom_s2=0x7f0a0297;
	    public static final int panel_TextMainFree_WeatherSeparator_marginBottom_s3=0x7f0a0298;
	    public static final int panel_TextMainFree_WeatherSeparator_marginBottom_s4=0x7f0a0299;
}
