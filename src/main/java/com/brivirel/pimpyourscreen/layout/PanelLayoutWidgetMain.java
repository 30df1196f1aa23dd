/*
 * Drives the upper widget panel: a clock made of digit images, date lines, current weather values,
 * a rotating wind pointer and four weather-parameter sub-panels. The constructor reads user
 * settings and resources. initLayout then binds every view and applies sizes and images through a
 * ViewConfigurator, and it must run before displayWeatherData or onClockUpdate, since both use the
 * bound views. Both entry points go through showTimeData, which picks the time zone, splits hour,
 * minute and second into single digits, and swaps a digit image only when that digit changed.
 * Weather values go to this panel's own text views and to each of the four
 * PanelLayoutWidgetWeatherParam instances, which share this panel's UserSettings.
 */
package com.brivirel.pimpyourscreen.layout;

import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.brivirel.pimpyourscreen.FontManager;
import com.brivirel.pimpyourscreen.R;
import com.brivirel.pimpyourscreen.TimeSyncManager;
import com.brivirel.pimpyourscreen.UserSettings;
import com.brivirel.pimpyourscreen.activity.PimpYourScreenApplication;
import com.brivirel.pimpyourscreen.activity.WeatherAcuActivity;
import com.brivirel.pimpyourscreen.config.RC;
import com.brivirel.pimpyourscreen.config.ViewConfigurator;
import com.brivirel.pimpyourscreen.data.DayWeatherData;
import com.brivirel.pimpyourscreen.data.LocationWeatherData;
import com.brivirel.pimpyourscreen.data.WeatherConditionData;
import com.brivirel.pimpyourscreen.unit.MeasureUnit;

import java.lang.ref.WeakReference;
import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.TimeZone;

public class PanelLayoutWidgetMain extends PanelLayout implements SharedPreferences.OnSharedPreferenceChangeListener {

    /**
     * Map each digit 0 to 9 to a key that RC.getResource turns into an image resource. WHITE_DIGIT
     * is used for the seconds digits and BLACK_DIGIT for hours and minutes. Only keys 0 to 9 are
     * stored, so a lookup for any other number finds no entry.
     */
    private static final HashMap<Integer, Integer> WHITE_DIGIT = new HashMap<Integer, Integer>();
    private static final HashMap<Integer, Integer> BLACK_DIGIT = new HashMap<Integer, Integer>();

    static {
        WHITE_DIGIT.put(0, 3300);
        WHITE_DIGIT.put(1, 3500);
        WHITE_DIGIT.put(2, 3700);
        WHITE_DIGIT.put(3, 3900);
        WHITE_DIGIT.put(4, 4100);
        WHITE_DIGIT.put(5, 4300);
        WHITE_DIGIT.put(6, 4500);
        WHITE_DIGIT.put(7, 4700);
        WHITE_DIGIT.put(8, 4900);
        WHITE_DIGIT.put(9, 5100);

        BLACK_DIGIT.put(0, 3200);
        BLACK_DIGIT.put(1, 3400);
        BLACK_DIGIT.put(2, 3600);
        BLACK_DIGIT.put(3, 3800);
        BLACK_DIGIT.put(4, 4000);
        BLACK_DIGIT.put(5, 4200);
        BLACK_DIGIT.put(6, 4400);
        BLACK_DIGIT.put(7, 4600);
        BLACK_DIGIT.put(8, 4800);
        BLACK_DIGIT.put(9, 5000);
    }

    /**
     * Digit last written to each clock image, so showTimeData can skip images that did not change.
     * The start value -1 matches no digit, so the first call sets all six images. Going from 12:59
     * to 13:00 changes hour2, minute1 and minute2, while hour1 stays 1 and its image is left
     * alone.
     */
    private int mLastHour1 = -1;
    private int mLastHour2 = -1;
    private int mLastMinute1 = -1;
    private int mLastMinute2 = -1;
    private int mLastSecond1 = -1;
    private int mLastSecond2 = -1;

    /**
     * Whole hour (after the 12-hour adjustment), minute and second from the latest showTimeData
     * call.
     */
    private int mLastHour;
    private int mLastMinute;
    private int mLastSeconds;

    private UserSettings mUSettings;

    private View mSelf;
    private ImageView mImgClockHours1;
    private ImageView mImgClockHours2;
    private ImageView mImgClockMinutes1;
    private ImageView mImgClockMinutes2;
    private ImageView mImgClockSeconds1;
    private ImageView mImgClockSeconds2;
    private ImageView mImgClockSecondsOver;
    private ImageView mImgClockSecondsBelow;
    private ImageView mImgWeatherIcon;
    private ImageView mImgWindPointer;

    private TextView mTxtTemp;
    private TextView mTxtTempUnit;
    private TextView mTxtWeatherText;
    private TextView mTxtTempFeelLikeTitle;
    private TextView mTxtTempFeelLikeValue;
    private TextView mTxtTempHighTitle;
    private TextView mTxtTempHighValue;
    private TextView mTxtTempLowTitle;
    private TextView mTxtTempLowValue;

    private TextView mTxtDate1DayOfWeek;
    private TextView mTxtDate1Date;

    private TextView mTxtDate2DayOfWeek;
    private TextView mTxtDate2DayOfMonth;
    private TextView mTxtDate2Month;

    private TextView mTxtAMPMIndicator1;
    private TextView mTxtAMPMIndicator2;

    private TextView mTxtWindSpeedValue;
    private TextView mTxtWindSpeedSymbol;

    private View mLtClockClicableArea;

    private PanelLayoutWidgetWeatherParam mLtWeatherParam1;
    private PanelLayoutWidgetWeatherParam mLtWeatherParam2;
    private PanelLayoutWidgetWeatherParam mLtWeatherParam3;
    private PanelLayoutWidgetWeatherParam mLtWeatherParam4;

    private final String AM;
    private final String PM;

    /**
     * Read only in the constructor. It decides which panel set initLayout makes visible and which
     * date and AM/PM views showTimeData fills, so changing it takes a new instance.
     */
    private boolean mIsSecondsDisplayed;
    private boolean mIsTimeFormat24;

    /**
     * Replaced with a fresh Calendar on every showTimeData call rather than advanced in place.
     */
    private Calendar mCurrentDateTime;
    private TimeZone mTimezone;

    private MeasureUnit mTempUnit;
    private MeasureUnit mSpeedUnit;

    /**
     * Only the original bitmap's width and height are read, to build the rotation pivot.
     * mBitmapWindRotated keeps the last copy made by getRotatedBitmap so that cleanLayout can
     * recycle it.
     */
    private Bitmap mBitmapWindOriginal;
    private Bitmap mBitmapWindRotated;

    /**
     * Pixel sizes for the weekday text of the second date set; showTimeData picks the small one
     * only in the case it tests for long weekday names.
     */
    private int mDayOfWeekTextSize;
    private int mDayOfWeekTextSizeSmall;

    /**
     * Weak, so this panel does not keep the activity reachable; get() returns null once the
     * activity has been collected.
     */
    WeakReference<WeatherAcuActivity> mActivity;

    public PanelLayoutWidgetMain(WeatherAcuActivity context) {
        super(context);

        // One settings object, passed to all four parameter panels so that every panel reads the
        // same settings.
        mUSettings = new UserSettings(context);

        mLtWeatherParam1 = new PanelLayoutWidgetWeatherParam(context, R.id.ltWeatherParam1, mUSettings);
        mLtWeatherParam2 = new PanelLayoutWidgetWeatherParam(context, R.id.ltWeatherParam2, mUSettings);
        mLtWeatherParam3 = new PanelLayoutWidgetWeatherParam(context, R.id.ltWeatherParam3, mUSettings);
        mLtWeatherParam4 = new PanelLayoutWidgetWeatherParam(context, R.id.ltWeatherParam4, mUSettings);

        // Both labels are final, so they are fixed at construction and reused for every AM/PM
        // indicator update.
        AM = context.getResources().getString(R.string.AM);
        PM = context.getResources().getString(R.string.PM);

        mIsSecondsDisplayed = mUSettings.isSecondsDisplayed();
        mIsTimeFormat24 = mUSettings.isTimeFormat24();

        mCurrentDateTime = Calendar.getInstance();

        // Initial units. displayWeatherData reads them again on every call, so a unit change shows
        // on the next weather update.
        mTempUnit = MeasureUnit.getUnitById(mUSettings.getUnitTemp());
        mSpeedUnit = MeasureUnit.getUnitById(mUSettings.getUnitSpeed());

        // The cast requires this resource to be a bitmap drawable. Only the bitmap's size is used
        // later, for the pivot of the wind pointer rotation.
        BitmapDrawable bd = (BitmapDrawable) context.getResources().getDrawable(RC.single().getResource(9300));
        mBitmapWindOriginal = bd.getBitmap();

        RC r = RC.single();
        Resources rs = mContext.getResources();
        mDayOfWeekTextSize = r.getDimensionPx(rs, 2190);
        mDayOfWeekTextSizeSmall = r.getDimensionPx(rs, 2200);

        mActivity = new WeakReference<WeatherAcuActivity>(context);
    }

    @Override
    public void initLayout(View parent) {
        // All lookups go through ltWidgetUpper. The display methods use these fields without null
        // checks, so this must run before them.
        mSelf = parent.findViewById(R.id.ltWidgetUpper);

        mImgClockHours1 = (ImageView) mSelf.findViewById(R.id.imgClockHours1);
        mImgClockHours2 = (ImageView) mSelf.findViewById(R.id.imgClockHours2);

        mImgClockMinutes1 = (ImageView) mSelf.findViewById(R.id.imgClockMinutes1);
        mImgClockMinutes2 = (ImageView) mSelf.findViewById(R.id.imgClockMinutes2);

        mImgClockSeconds1 = (ImageView) mSelf.findViewById(R.id.imgClockSeconds1);
        mImgClockSeconds2 = (ImageView) mSelf.findViewById(R.id.imgClockSeconds2);
        mImgClockSecondsOver = (ImageView) mSelf.findViewById(R.id.imgClockOverSeconds);
        mImgClockSecondsBelow = (ImageView) mSelf.findViewById(R.id.imgClockRefSeconds);

        mImgWeatherIcon = (ImageView) mSelf.findViewById(R.id.imgWeatherIcon);

        mTxtTemp = (TextView) mSelf.findViewById(R.id.txtTemp);
        mTxtTempUnit = (TextView) mSelf.findViewById(R.id.txtTempUnit);
        mTxtWeatherText = (TextView) mSelf.findViewById(R.id.txtWeatherText);
        mTxtTempFeelLikeTitle = (TextView) mSelf.findViewById(R.id.txtTempFeelLikeTitle);
        mTxtTempFeelLikeValue = (TextView) mSelf.findViewById(R.id.txtTempFeelLikeValue);
        mTxtTempHighTitle = (TextView) mSelf.findViewById(R.id.txtTempHighTitle);
        mTxtTempHighValue = (TextView) mSelf.findViewById(R.id.txtTempHighValue);
        mTxtTempLowTitle = (TextView) mSelf.findViewById(R.id.txtTempLowTitle);
        mTxtTempLowValue = (TextView) mSelf.findViewById(R.id.txtTempLowValue);

        mTxtDate1DayOfWeek = (TextView) mSelf.findViewById(R.id.txtDate1DayOfWeek);
        mTxtDate1Date = (TextView) mSelf.findViewById(R.id.txtDate1Date);

        mTxtDate2DayOfWeek = (TextView) mSelf.findViewById(R.id.txtDate2DayOfWeek);
        mTxtDate2DayOfMonth = (TextView) mSelf.findViewById(R.id.txtDate2DayOfMonth);
        mTxtDate2Month = (TextView) mSelf.findViewById(R.id.txtDate2Month);

        mTxtAMPMIndicator1 = (TextView) mSelf.findViewById(R.id.txtAMPMIndicator1);
        mTxtAMPMIndicator2 = (TextView) mSelf.findViewById(R.id.txtAMPMIndicator2);

        mImgWindPointer = (ImageView) mSelf.findViewById(R.id.imgWindDirection);
        mTxtWindSpeedValue = (TextView) mSelf.findViewById(R.id.txtWindSpeedValue);
        mTxtWindSpeedSymbol = (TextView) mSelf.findViewById(R.id.txtWindSpeedSymbol);

        mLtClockClicableArea = mSelf.findViewById(R.id.ltClockClickArea);

        mTxtTemp.setTypeface(FontManager.single().HELVETIKANEU);
        mTxtTempUnit.setTypeface(FontManager.single().HELIOSCOND_TTF, Typeface.BOLD);
        mTxtWeatherText.setTypeface(FontManager.single().HELIOSCOND);
        mTxtTempFeelLikeTitle.setTypeface(FontManager.single().HELIOSCOND);
        mTxtTempFeelLikeValue.setTypeface(FontManager.single().HELIOSCONDBLACK);
        mTxtTempHighTitle.setTypeface(FontManager.single().HELIOSCOND);
        mTxtTempHighValue.setTypeface(FontManager.single().HELIOSCONDBLACK);
        mTxtTempLowTitle.setTypeface(FontManager.single().HELIOSCOND);
        mTxtTempLowValue.setTypeface(FontManager.single().HELIOSCONDBLACK);

        mTxtDate1DayOfWeek.setTypeface(FontManager.single().HELIOSCOND);
        mTxtDate1Date.setTypeface(FontManager.single().HELIOSCONDBLACK);
        mTxtDate2DayOfWeek.setTypeface(FontManager.single().HELIOSCONDBLACK);
        mTxtDate2DayOfMonth.setTypeface(FontManager.single().HELVETIKANEU);
        mTxtDate2Month.setTypeface(FontManager.single().HELIOSCOND);
        mTxtAMPMIndicator1.setTypeface(FontManager.single().HELIOSCONDBLACK);
        mTxtAMPMIndicator2.setTypeface(FontManager.single().HELIOSCONDBLACK);

        // Each sub-panel binds its views first, then initManager gives it a parameter id from
        // settings. The settings list must hold at least four entries, and index 0 to 3 maps to
        // panels 1 to 4.
        mLtWeatherParam1.initLayout(mSelf.findViewById(R.id.ltWeatherParam1));
        mLtWeatherParam2.initLayout(mSelf.findViewById(R.id.ltWeatherParam2));
        mLtWeatherParam3.initLayout(mSelf.findViewById(R.id.ltWeatherParam3));
        mLtWeatherParam4.initLayout(mSelf.findViewById(R.id.ltWeatherParam4));

        ArrayList<Integer> wparams = mUSettings.getWidgetWeatherParams();
        mLtWeatherParam1.initManager(wparams.get(0).intValue());
        mLtWeatherParam2.initManager(wparams.get(1).intValue());
        mLtWeatherParam3.initManager(wparams.get(2).intValue());
        mLtWeatherParam4.initManager(wparams.get(3).intValue());

        // Titles stay hidden until displayWeatherData gets non-null data, so an empty panel shows
        // no labels without values.
        mTxtTempFeelLikeTitle.setVisibility(View.INVISIBLE);
        mTxtTempHighTitle.setVisibility(View.INVISIBLE);
        mTxtTempLowTitle.setVisibility(View.INVISIBLE);

        // Layout configurator
        RC r = RC.single();
        Resources rs = mContext.getResources();
        // A single CView is retargeted with reuse, so each setter applies to whichever view was
        // passed to the latest view or reuse call.
        ViewConfigurator vc = new ViewConfigurator(rs, r);
        ViewConfigurator.CView v;

        // Common container
        v = vc.view(mSelf, R.id.ltWidgetContent);
        v.setDimenRc(2550, 2530);
        v.setMarginTopRc(2540);
        v.setBackgroundResourceRc(500);

        // Temperature and weather text
        v.reuse(mTxtTemp); v.setMarginLeftRc(2410); v.setMarginTopRc(2420); v.setTextSize(2430);
        v.reuse(mTxtTempUnit); v.setMarginTopRc(2390); v.setTextSize(2400);
        v.reuse(mTxtWeatherText); v.setDimenRc(2470, 2440); v.setMarginRightRc(2450); v.setTextSize(2460);
        v.reuse(mTxtTempFeelLikeTitle); v.setMarginTopRc(2270); v.setTextSize(2280);
        v.reuse(mTxtTempFeelLikeValue); v.setMarginLeftRc(2290); v.setTextSize(2300);
        v.reuse(mTxtTempLowTitle); v.setMarginRightRc(2350); v.setTextSize(2360);
        v.reuse(mTxtTempLowValue); v.setMarginLeftRc(2370); v.setTextSize(2380);
        v.reuse(mTxtTempHighTitle); v.setTextSize(2320);
        v.reuse(mTxtTempHighValue); v.setMarginRightRc(2330); v.setTextSize(2340);

        // Clock panel, hours
        v.reuse(mSelf, R.id.imgClockRefHours); v.setMarginTopRc(2080);
        v.setMarginLeftRc(2070); v.setImageResource(5200);
        // Clock panel, minutes
        v.reuse(mSelf, R.id.imgClockRefMinutes); v.setMarginLeftRc(2090); v.setImageResource(5200);
        // Clock panel, seconds base
        v.reuse(mSelf, R.id.imgClockRefSeconds); v.setMarginLeftRc(2100); v.setImageResource(5400);
        // Clock panel, seconds digits
        v.reuse(mImgClockSeconds1); v.setMarginLeftRc(2110); v.setMarginTopRc(2120);
        v.reuse(mImgClockSeconds2); v.setMarginRightRc(2130); v.setMarginTopRc(2131);
        v.reuse(mImgClockSeconds2); v.setMarginRightRc(2130); v.setMarginTopRc(2131);
        // Clock panel, seconds overlay
        v.reuse(mImgClockSecondsOver); v.setMarginLeftRc(2050); v.setMarginTopRc(2060); v.setBackgroundResourceRc(5500);
        // Clock panel hours digits
        v.reuse(mImgClockHours1);v.setMarginLeftRc(1970); v.setMarginTopRc(1980); v.setImageResource(BLACK_DIGIT.get(0).intValue());
        v.reuse(mImgClockHours2);v.setMarginRightRc(1990); v.setMarginTopRc(2000); v.setImageResource(BLACK_DIGIT.get(0).intValue());
        v.reuse(mSelf, R.id.imgClockHoursOver); v.setImageResource(5300);
        // Clock panel minutes digits
        v.reuse(mImgClockMinutes1); v.setMarginLeftRc(2010); v.setMarginTopRc(2020); v.setImageResource(BLACK_DIGIT.get(0).intValue());
        v.reuse(mImgClockMinutes2); v.setMarginRightRc(2030); v.setMarginTopRc(2040); v.setImageResource(BLACK_DIGIT.get(0).intValue());
        v.reuse(mSelf, R.id.imgClockMinutesOver); v.setImageResource(5300);

        // Dates and the two AM/PM indicators
        v.reuse(mTxtDate1DayOfWeek); v.setMarginTopRc(1950); v.setTextSize(1960);
        v.reuse(mTxtDate1Date); v.setMarginLeftRc(1930); v.setTextSize(1940);
        v.reuse(mTxtAMPMIndicator1); v.setTextSize(1920);
        v.reuse(mTxtDate2Month); v.setMarginBottomRc(2210); v.setMarginLeftRc(2220); v.setTextSize(2230);
        v.reuse(mTxtDate2DayOfWeek); v.setMarginLeftRc(2180); v.setTextSize(2200);
        v.reuse(mTxtDate2DayOfMonth); v.setMarginBottomRc(2150); v.setMarginLeftRc(2160); v.setTextSize(2170);
        v.reuse(mTxtAMPMIndicator2); v.setMarginTopRc(2133); v.setMarginLeftRc(2132); v.setTextSize(2140);

        // Wind speed & direction
        v.reuse(mSelf, R.id.imgWindOverlayerRef); v.setMarginBottomRc(2520); v.setImageResource(9500);
        v.reuse(mSelf, R.id.imgWindOverlayer); v.setImageResource(9500);
        v.reuse(mImgWindPointer); v.setImageResource(9300);
        v.reuse(mTxtWindSpeedValue); v.setMarginBottomRc(2500); v.setTextSize(2510);
        v.reuse(mTxtWindSpeedSymbol); v.setMarginBottomRc(2480); v.setTextSize(2490);

        // Weather parameter panels
        v.reuse(mSelf, R.id.ltWeatherParamOut1); v.setMarginBottomRc(2240); v.setMarginLeftRc(2250);
        v.reuse(mSelf, R.id.ltWeatherParamOut4); v.setMarginRightRc(2260);

        // Weather icon
        v.reuse(mImgWeatherIcon); v.setMarginTopRc(2551);

        // Clocks area click processor
        mLtClockClicableArea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WeatherAcuActivity activity = mActivity.get();
            }
        });

        // The two methods below set opposite visibilities. Seconds mode uses the first date line
        // and the first AM/PM view, and the other mode uses the second set.
        if (mIsSecondsDisplayed) {
            showSecondsPanel();
        } else {
            hideSecondsPanel();
        }
    }

    /**
     * Both rotation helpers read mBitmapWindOriginal, so neither may be called after this.
     */
    public void cleanLayout() {
        mBitmapWindOriginal = null;
        if (mBitmapWindRotated != null) {
            mBitmapWindRotated.recycle();
        }
    }

    /**
     * Hides the seconds digits with their frame and the first date set, and shows the second date
     * set with its AM/PM view.
     */
    private void hideSecondsPanel() {
        mImgClockSeconds1.setVisibility(View.INVISIBLE);
        mImgClockSeconds2.setVisibility(View.INVISIBLE);
        mImgClockSecondsOver.setVisibility(View.INVISIBLE);
        mImgClockSecondsBelow.setVisibility(View.INVISIBLE);

        mTxtDate1DayOfWeek.setVisibility(View.INVISIBLE);
        mTxtDate1Date.setVisibility(View.INVISIBLE);
        mTxtAMPMIndicator1.setVisibility(View.INVISIBLE);

        mTxtDate2DayOfWeek.setVisibility(View.VISIBLE);
        mTxtDate2DayOfMonth.setVisibility(View.VISIBLE);
        mTxtDate2Month.setVisibility(View.VISIBLE);
        mTxtAMPMIndicator2.setVisibility(View.VISIBLE);
    }

    /**
     * Shows the seconds digits with their frame and the first date set, and hides the second date
     * set.
     */
    private void showSecondsPanel() {
        mImgClockSeconds1.setVisibility(View.VISIBLE);
        mImgClockSeconds2.setVisibility(View.VISIBLE);
        mImgClockSecondsOver.setVisibility(View.VISIBLE);
        mImgClockSecondsBelow.setVisibility(View.VISIBLE);

        mTxtDate1DayOfWeek.setVisibility(View.VISIBLE);
        mTxtDate1Date.setVisibility(View.VISIBLE);
        mTxtAMPMIndicator1.setVisibility(View.VISIBLE);

        mTxtDate2DayOfWeek.setVisibility(View.INVISIBLE);
        mTxtDate2DayOfMonth.setVisibility(View.INVISIBLE);
        mTxtDate2Month.setVisibility(View.INVISIBLE);
        mTxtAMPMIndicator2.setVisibility(View.INVISIBLE);
    }

    /**
     * Null data or the device-time setting selects the default zone. Otherwise the location's zone
     * is used, and its calendar comes from TimeSyncManager rather than from Calendar.getInstance.
     */
    private void showTimeData(LocationWeatherData loc) {
        boolean localTime;
        TimeZone tzone;
        // The device-time setting forces the default zone even when location data is present.
        if (loc == null || mUSettings.isDeviceTime() == true) {
            tzone = TimeZone.getDefault();
            localTime = true;
        } else {
            tzone = loc.getTimezone();
            localTime = false;
        }
        if (tzone != mTimezone) {
            mTimezone = tzone;
        }
        // TimeSyncManager supplies the calendar only for a location zone; device time always comes
        // from Calendar.getInstance.
        if (localTime == false) {
            mCurrentDateTime = TimeSyncManager.getInstance().getCalendar(mTimezone);
        } else {
            mCurrentDateTime = Calendar.getInstance(mTimezone);
        }

        // Read again on each tick, so a change to the 24-hour setting shows on the next update
        // without rebuilding the panel.
        mIsTimeFormat24 = mUSettings.isTimeFormat24();
        Calendar c = mCurrentDateTime;
        int rhour;
        if (mIsTimeFormat24) {
            rhour = c.get(Calendar.HOUR_OF_DAY);
        } else {
            // Calendar.HOUR runs 0 to 11, so midnight and noon both give 0, which is turned into
            // 12 below. A time of 13:05 gives 1, drawn as digits 0 and 1.
            rhour = c.get(Calendar.HOUR);
        }
        int rminutes = c.get(Calendar.MINUTE);
        int rseconds = c.get(Calendar.SECOND);

        if (!mIsTimeFormat24 && rhour == 0) {
            rhour = 12;
        }

        mLastHour = rhour;
        mLastMinute = rminutes;
        mLastSeconds = rseconds;

        // Split into two digits with a leading zero: 9:07 gives hour1 0, hour2 9, minute1 0 and
        // minute2 7. A 12-hour value of 12 gives 1 and 2.
        int hour1 = rhour / 10;
        int hour2 = rhour % 10;
        int minute1 = rminutes / 10;
        int minute2 = rminutes % 10;
        int second1 = rseconds / 10;
        int second2 = rseconds % 10;

        int ampm = c.get(Calendar.AM_PM);

        int year = c.get(Calendar.YEAR);

        int day = c.get(Calendar.DAY_OF_MONTH);
        int rmonth = c.get(Calendar.MONTH);
        int rdweek = c.get(Calendar.DAY_OF_WEEK);
        // getMonths is 0-based like Calendar.MONTH, and getWeekdays is indexed 1 to 7 like
        // Calendar.DAY_OF_WEEK, so the raw values index the arrays directly. Names follow the
        // default locale.
        DateFormatSymbols dfSymbols = new DateFormatSymbols();
        String month = dfSymbols.getMonths()[rmonth];
        String dayofweek = dfSymbols.getWeekdays()[rdweek];

        RC rc = RC.single();

        // Each image is swapped only when its cached digit differs, so a per-second tick reloads
        // only the digits that changed.
        if (hour1 != mLastHour1) {
            mLastHour1 = hour1;
            mImgClockHours1.setImageResource(rc.getResource(BLACK_DIGIT.get(mLastHour1).intValue()));
        }

        if (hour2 != mLastHour2) {
            mLastHour2 = hour2;
            mImgClockHours2.setImageResource(rc.getResource(BLACK_DIGIT.get(mLastHour2).intValue()));
        }

        if (minute1 != mLastMinute1) {
            mLastMinute1 = minute1;
            mImgClockMinutes1.setImageResource(rc.getResource(BLACK_DIGIT.get(mLastMinute1).intValue()));
        }

        if (minute2 != mLastMinute2) {
            mLastMinute2 = minute2;
            mImgClockMinutes2.setImageResource(rc.getResource(BLACK_DIGIT.get(mLastMinute2).intValue()));
        }

        if (second1 != mLastSecond1) {
            mLastSecond1 = second1;
            // Seconds digits use the white table, while hours and minutes use the black one.
            mImgClockSeconds1.setImageResource(rc.getResource(WHITE_DIGIT.get(mLastSecond1).intValue()));
        }

        if (second2 != mLastSecond2) {
            mLastSecond2 = second2;
            mImgClockSeconds2.setImageResource(rc.getResource(WHITE_DIGIT.get(mLastSecond2).intValue()));
        }

        // AM_PM comes from the calendar in both formats but is shown only in 12-hour mode; in
        // 24-hour mode the indicator is hidden.
        if (mIsSecondsDisplayed) {
            if (mIsTimeFormat24) {
                mTxtAMPMIndicator1.setVisibility(View.INVISIBLE);
            } else {
                mTxtAMPMIndicator1.setVisibility(View.VISIBLE);
                mTxtAMPMIndicator1.setText(ampm == Calendar.AM ? AM : PM);
            }

            mTxtDate1DayOfWeek.setText(dayofweek);

            // The text is the month name, a space, the day, a comma, a space and the year.
            mTxtDate1Date.setText(month + " " + day + ", " + year);
        } else {
            if (mIsTimeFormat24) {
                mTxtAMPMIndicator2.setVisibility(View.INVISIBLE);
            } else {
                mTxtAMPMIndicator2.setVisibility(View.VISIBLE);
                mTxtAMPMIndicator2.setText(ampm == Calendar.AM ? AM : PM);
            }

            String sday = String.valueOf(day);
            // The small size applies only when the day has two digits and the weekday name equals
            // the literal "Wednesday". Day 9 has length 1 and keeps the normal size. Both branches
            // set a size, so the next day resets it.
            if (sday.length() > 1 && dayofweek.equals("Wednesday")) {
                mTxtDate2DayOfWeek.setTextSize(0, mDayOfWeekTextSizeSmall);
            } else {
                mTxtDate2DayOfWeek.setTextSize(0, mDayOfWeekTextSize);
            }
            mTxtDate2DayOfWeek.setText(dayofweek);
            mTxtDate2DayOfMonth.setText(sday);
            mTxtDate2Month.setText(month);
        }
    }

    public void displayWeatherData(LocationWeatherData locweather) {
        // The time is drawn even when the data is null. In that case the weather views keep
        // whatever they showed before.
        showTimeData(locweather);
        if (locweather != null) {
            mTxtTempFeelLikeTitle.setVisibility(View.VISIBLE);
            mTxtTempHighTitle.setVisibility(View.VISIBLE);
            mTxtTempLowTitle.setVisibility(View.VISIBLE);

            mTempUnit = MeasureUnit.getUnitById(mUSettings.getUnitTemp());
            mSpeedUnit = MeasureUnit.getUnitById(mUSettings.getUnitSpeed());

            // Unit symbols are string resources from MeasureUnit. They are refreshed together with
            // the units so that the labels match the formatted values.
            mTxtWindSpeedSymbol.setText(mSpeedUnit.getSymbolRes());
            mTxtTempUnit.setText(mTempUnit.getSymbolRes());

            WeatherConditionData weather = locweather.getCurrentCondition();

            String text = weather.getWeatherText();

            // Long weather texts are aligned to the top, short ones are centered vertically
            if (text.length() > 14) {
                mTxtWeatherText.setGravity(Gravity.TOP | Gravity.RIGHT);
            } else {
                mTxtWeatherText.setGravity(Gravity.CENTER_VERTICAL | Gravity.RIGHT);
            }

            mTxtWeatherText.setText(text);
            mImgWeatherIcon.setImageResource(weather.getBigImage());
            // The main temperature gets no degree sign because the unit symbol sits in its own
            // view. Feels-like, high and low get "°" appended.
            mTxtTemp.setText(mTempUnit.asFormatedValue(weather.getTemp()));
            mTxtTempFeelLikeValue.setText(mTempUnit.asFormatedValue(weather.getTempFeel()) + "°");

            // High and low come from the day that owns the current condition, not from the
            // condition itself.
            DayWeatherData day = weather.getParent();
            mTxtTempHighValue.setText(mTempUnit.asFormatedValue(day.getTempMax()) + "°");
            mTxtTempLowValue.setText(mTempUnit.asFormatedValue(day.getTempMin()) + "°");

            // Each sub-panel takes the same condition and shows the parameter chosen for it in
            // initLayout.
            mLtWeatherParam1.displayWeatherData(weather);
            mLtWeatherParam2.displayWeatherData(weather);
            mLtWeatherParam3.displayWeatherData(weather);
            mLtWeatherParam4.displayWeatherData(weather);

            float degree = weather.getWindDirectionDegree();

            // Rotation goes through the image matrix, so no new bitmap is allocated on each
            // weather update.
            mImgWindPointer.setImageMatrix(getRotationMatrix(degree));

            mTxtWindSpeedValue.setText(mSpeedUnit.asFormatedValue(weather.getWindSpeed()));
        }
    }

    /**
     * The pivot is half the larger bitmap side, using integer division: a 40x61 bitmap gives side
     * 61 and pivot (30, 30).
     */
    private Matrix getRotationMatrix(float degree) {
        int side = Math.max(mBitmapWindOriginal.getWidth(), mBitmapWindOriginal.getHeight());
        Matrix matrix = new Matrix();
        matrix.postRotate(degree, side / 2, side / 2);
        return matrix;
    }

    /**
     * Makes a side-by-side copy of the original rotated by degree, keeps it in mBitmapWindRotated
     * so cleanLayout can recycle it, and returns it.
     */
    private Bitmap getRotatedBitmap(float degree) {
        int side = Math.max(mBitmapWindOriginal.getWidth(), mBitmapWindOriginal.getHeight());
        Matrix matrix = new Matrix();
        matrix.postRotate(degree, side / 2, side / 2);
        mBitmapWindRotated = Bitmap.createBitmap(mBitmapWindOriginal, 0, 0, side, side, matrix, true);
        return mBitmapWindRotated;
    }

    /**
     * Clock tick path: refreshes only time and date and never touches the weather views. Null data
     * falls back to the default zone.
     */
    public void onClockUpdate(LocationWeatherData data) {
        showTimeData(data);
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
    }

    /**
     * Resolves the digit's key through RC. Only 0 to 9 have keys in either table.
     */
    public static Integer getWhiteDigit(int number) {
        return RC.single().getResource(WHITE_DIGIT.get(number));
    }

    public static Integer getBlackDigit(int number) {
        return RC.single().getResource(BLACK_DIGIT.get(number));
    }

    @Override
    public void onLocaleChanged() {
        // Titles are reloaded through the application's string lookup. Each parameter panel then
        // refreshes its own localized text.
        mTxtTempFeelLikeTitle.setText(PimpYourScreenApplication.getStringRes(R.string.widger_tempfeel_title));
        mTxtTempHighTitle.setText(PimpYourScreenApplication.getStringRes(R.string.widger_temphigh_title));
        mTxtTempLowTitle.setText(PimpYourScreenApplication.getStringRes(R.string.widger_templow_title));

        mLtWeatherParam1.onLocaleChanged();
        mLtWeatherParam2.onLocaleChanged();
        mLtWeatherParam3.onLocaleChanged();
        mLtWeatherParam4.onLocaleChanged();
    }
}
