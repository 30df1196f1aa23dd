package com.brivirel.pimpyourscreen;

// Resource ID constants for the widget panel dimensions.
public final class DimenIds {

    /**
     * Every field here is a compile-time constant (static final int with a literal value), so
     * javac copies the number into each class that uses it. A changed value reaches other classes
     * only once they are recompiled. Each number must match the id the app's resource table holds
     * under the same name. Otherwise a lookup such as getDimension either returns a different
     * dimension or throws Resources.NotFoundException.
     */
    public static final int panel_WidgetForecastHour_width_5=2131363689;
    /**
     * The s2 to s5 entries of the forecast hour width run 2131362863 to 2131362866, continuing the
     * same consecutive numbering as every other group.
     */
    public static final int panel_WidgetForecastHour_width_s2=2131362863;
    public static final int panel_WidgetForecastHour_width_s3=2131362864;
    public static final int panel_WidgetForecastHour_width_s4=2131362865;
    public static final int panel_WidgetForecastHour_width_s5=2131362866;
    /**
     * Within a dimension, the base id and its s2 to s5 variants take five consecutive numbers:
     * 2131362867 here, then 2131362868 through 2131362871. So sN equals base + N - 1; for example,
     * s3 = 2131362867 + 2 = 2131362869. This is only a pattern in the listed values, not a rule
     * the class enforces, so callers should name the constant rather than compute an offset.
     */
    public static final int panel_WidgetMain_BottomDate_AMPM_textSize=2131362867;
    /**
     * The _5 variants form one separate run of consecutive ids, one per dimension, in the same
     * name order as the other entries. It starts at 2131363689 for the forecast width, then
     * 2131363690 here, and ends at 2131363724 for Month_textSize_5. So a _5 id never sits next to
     * the other ids of its own dimension.
     */
    public static final int panel_WidgetMain_BottomDate_AMPM_textSize_5=2131363690;
    public static final int panel_WidgetMain_BottomDate_AMPM_textSize_s2=2131362868;
    public static final int panel_WidgetMain_BottomDate_AMPM_textSize_s3=2131362869;
    public static final int panel_WidgetMain_BottomDate_AMPM_textSize_s4=2131362870;
    public static final int panel_WidgetMain_BottomDate_AMPM_textSize_s5=2131362871;
    /**
     * Each group starts one above the previous group's s5. Here 2131362871 is followed by
     * 2131362872, so the non-_5 ids form one unbroken ascending run across the whole file.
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
    public static final int panel_WidgetMain_ClockHour1_marginLeft=2131362892;
    public static final int panel_WidgetMain_ClockHour1_marginLeft_5=2131363695;
    public static final int panel_WidgetMain_ClockHour1_marginLeft_s2=2131362893;
    public static final int panel_WidgetMain_ClockHour1_marginLeft_s3=2131362894;
    public static final int panel_WidgetMain_ClockHour1_marginLeft_s4=2131362895;
    public static final int panel_WidgetMain_ClockHour1_marginLeft_s5=2131362896;
    public static final int panel_WidgetMain_ClockHour1_marginTop=2131362897;
    public static final int panel_WidgetMain_ClockHour1_marginTop_5=2131363696;
    public static final int panel_WidgetMain_ClockHour1_marginTop_s2=2131362898;
    public static final int panel_WidgetMain_ClockHour1_marginTop_s3=2131362899;
    public static final int panel_WidgetMain_ClockHour1_marginTop_s4=2131362900;
    public static final int panel_WidgetMain_ClockHour1_marginTop_s5=2131362901;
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
    public static final int panel_WidgetMain_ClockRefMinutes_marginLeft=2131362952;
    public static final int panel_WidgetMain_ClockRefMinutes_marginLeft_5=2131363707;
    public static final int panel_WidgetMain_ClockRefMinutes_marginLeft_s2=2131362953;
    public static final int panel_WidgetMain_ClockRefMinutes_marginLeft_s3=2131362954;
    public static final int panel_WidgetMain_ClockRefMinutes_marginLeft_s4=2131362955;
    public static final int panel_WidgetMain_ClockRefMinutes_marginLeft_s5=2131362956;
    /**
     * ClockRefMinutes and ClockRefSeconds have only marginLeft entries, unlike ClockRefHour, which
     * has marginLeft and marginTop. Any vertical offset for them has to come from something other
     * than a constant in this class.
     */
    public static final int panel_WidgetMain_ClockRefSeconds_marginLeft=2131362957;
    public static final int panel_WidgetMain_ClockRefSeconds_marginLeft_5=2131363708;
    public static final int panel_WidgetMain_ClockRefSeconds_marginLeft_s2=2131362958;
    public static final int panel_WidgetMain_ClockRefSeconds_marginLeft_s3=2131362959;
    public static final int panel_WidgetMain_ClockRefSeconds_marginLeft_s4=2131362960;
    public static final int panel_WidgetMain_ClockRefSeconds_marginLeft_s5=2131362961;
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
    public static final int panel_WidgetMain_RightDate_AMPM_marginLeft=2131362982;
    public static final int panel_WidgetMain_RightDate_AMPM_marginLeft_5=2131363713;
    public static final int panel_WidgetMain_RightDate_AMPM_marginLeft_s2=2131362983;
    public static final int panel_WidgetMain_RightDate_AMPM_marginLeft_s3=2131362984;
    /**
     * The s2 to s5 suffixes follow the same order in every group, so a size step picks the entry
     * with the same suffix from each dimension it needs. Mixing suffixes across dimensions
     * combines values meant for different steps.
     */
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
     * RightDate positions DayOfMonth and Month by marginBottom, while the BottomDate and Clock
     * entries above use marginTop. Swapping one of these constants for its counterpart applies the
     * offset to the other edge of the view.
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
     * The _small set is a dimension of its own with six ids of its own (2131363022 to 2131363026,
     * plus 2131363721 for _5). It is not one more size step of the plain DayOfWeek textSize, whose
     * s5 ends at 2131363021.
     */
    public static final int panel_WidgetMain_RightDate_DayOfWeek_textSize_small=2131363022;
    public static final int panel_WidgetMain_RightDate_DayOfWeek_textSize_small_5=2131363721;
    public static final int panel_WidgetMain_RightDate_DayOfWeek_textSize_small_s2=2131363023;
    public static final int panel_WidgetMain_RightDate_DayOfWeek_textSize_small_s3=2131363024;
    public static final int panel_WidgetMain_RightDate_DayOfWeek_textSize_small_s4=2131363025;
    public static final int panel_WidgetMain_RightDate_DayOfWeek_textSize_small_s5=2131363026;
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
}
