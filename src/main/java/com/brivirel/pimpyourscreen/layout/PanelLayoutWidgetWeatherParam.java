/*
 * Shows one weather parameter (humidity, pressure, precipitation or visibility) in a small panel
 * with an icon, title, value and unit. A static map keyed by WeatherParam ordinal holds one shared
 * ParamManager per supported parameter. initManager picks one, and the panel hands it both layout
 * setup and value rendering, passing itself so the manager can write its views. Calls must go
 * initLayout, then initManager, then displayWeatherData or onLocaleChanged, because managers touch
 * the views and the later calls use the chosen manager. Units are reloaded from user settings on
 * each display, and the panel stays invisible until the first display.
 */
package com.brivirel.pimpyourscreen.layout;

import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brivirel.pimpyourscreen.FontManager;
import com.brivirel.pimpyourscreen.R;
import com.brivirel.pimpyourscreen.UserSettings;
import com.brivirel.pimpyourscreen.activity.PimpYourScreenApplication;
import com.brivirel.pimpyourscreen.activity.WeatherAcuActivity;
import com.brivirel.pimpyourscreen.config.RC;
import com.brivirel.pimpyourscreen.config.ViewConfigurator;
import com.brivirel.pimpyourscreen.data.WeatherConditionData;
import com.brivirel.pimpyourscreen.unit.MeasureUnit;

import java.util.HashMap;

public class PanelLayoutWidgetWeatherParam extends PanelLayout {

	/**
	 * Strategy for one parameter: setupLayout sets the fixed icon and title, and displayData
	 * writes the value and any unit that depends on settings. Instances are shared statics, so all
	 * per-panel state lives in the layout argument.
	 */
	private abstract static class ParamManager {
		public ParamManager(WeatherParam origin) {
			this.origin = origin;
		}
		public int getId(){
			return origin.ordinal();
		}
		public abstract void setupLayout(PanelLayoutWidgetWeatherParam layout);
		public abstract void displayData(PanelLayoutWidgetWeatherParam layout, WeatherConditionData data);
		
		WeatherParam origin;
	}
	
	/**
	 * Keyed by WeatherParam ordinal and filled by the static block below, which registers only
	 * four parameters.
	 */
	private static final HashMap<Integer,ParamManager> PARAM_MANAGER_MAP = new HashMap<Integer, PanelLayoutWidgetWeatherParam.ParamManager>(); 
	
	/******************** Constructor **********************/
	
	public PanelLayoutWidgetWeatherParam(WeatherAcuActivity context, int viewId, UserSettings us) {
		super(context);
		mLayoutId = viewId;
		// Initial units from the given settings; displayWeatherData replaces them before each
		// render.
		mTempUnit = MeasureUnit.getUnitById(us.getUnitTemp());
		mSpeedUnit = MeasureUnit.getUnitById(us.getUnitSpeed());
		mPressureUnit = MeasureUnit.getUnitById(us.getUnitPressure());
	}
	@Override
	public void initLayout(View parent) {
		mLtParamLayout = (LinearLayout)parent.findViewById(mLayoutId);
		mImgParamIcon = (ImageView)mLtParamLayout.findViewById(R.id.imgWeatherParamIcon);
		mTxtParamName = (TextView)mLtParamLayout.findViewById(R.id.txtWeatherParamName);
		mTxtParamValue = (TextView)mLtParamLayout.findViewById(R.id.txtWeatherParamValue);
		mTxtParamUnit = (TextView)mLtParamLayout.findViewById(R.id.txtWeatherParamValueUnit);
		mTxtParamName.setTypeface(FontManager.single().HELIOSCOND);
		mTxtParamValue.setTypeface(FontManager.single().HELIOSCONDBLACK);
		mTxtParamUnit.setTypeface(FontManager.single().HELIOSCOND);
		// Hidden until displayWeatherData fills in a value and shows it.
		mLtParamLayout.setVisibility(View.INVISIBLE);
		RC r = RC.single();
		Resources rs = mContext.getResources(); 
		final ViewConfigurator vc = new ViewConfigurator(rs, r);
		ViewConfigurator.CView v = vc.view(parent, mLayoutId);
		v.setDimenRc(600, 590);
		v.reuse(mTxtParamName);
		v.setTextSize(540);
		v.reuse(mTxtParamValue);
		v.setMarginTopRc(570);
		v.setTextSize(580);
		v.reuse(mTxtParamUnit);
		v.setMarginTopRc(550);
		v.setTextSize(560);
	}
	/**
	 * paramId must be the ordinal of humidity, pressure, precipitation or visibility, since the
	 * map holds no manager for the other parameters. Setup runs at once, so initLayout must
	 * already have found the views.
	 */
	public void initManager(Integer paramId){
		mParamManager = PARAM_MANAGER_MAP.get(paramId);
		mParamManager.setupLayout(this);
	}
	
	/******************** Weather display **********************/
	
	public void displayWeatherData(WeatherConditionData data){
		// A fresh UserSettings is read on every call, so a unit change shows up on the next
		// refresh without rebuilding the panel.
		UserSettings us = new UserSettings(PimpYourScreenApplication.single());
		mTempUnit = MeasureUnit.getUnitById(us.getUnitTemp());
		mSpeedUnit = MeasureUnit.getUnitById(us.getUnitSpeed());
		mPressureUnit = MeasureUnit.getUnitById(us.getUnitPressure());
		// update data
		mParamManager.displayData(this, data);
		// The first display reveals the panel that initLayout hid.
		mLtParamLayout.setVisibility(View.VISIBLE);
	}
	
	/********************* Locale changes **********************/
	
	@Override
	public void onLocaleChanged(){
		// Re-applies the title string resource so it loads in the new locale; the value and unit
		// keep their text until the next display.
		mParamManager.setupLayout(this);
	}
	
	/*************** Unit managers *******************/
	
	private static final ParamManager MANAGER_HUMIDITY = new ParamManager(WeatherParam.PARAM_HUMIDITY) {
		@Override
		public void setupLayout(PanelLayoutWidgetWeatherParam layout) {
			layout.mImgParamIcon.setImageResource(RC.single().getResource(7300));
			layout.mTxtParamName.setText(R.string.widger_wparam_title_humidity);
			// Percent never changes, so humidity sets its unit once here; the other managers set
			// it in displayData because it follows user settings.
			layout.mTxtParamUnit.setText("%");
		}

		@Override
		public void displayData(PanelLayoutWidgetWeatherParam layout,
				WeatherConditionData data) {
			String humidity = data.getHumidity();
			// Humidity arrives as a string; an empty one shows a dash.
			if (humidity.length() >0){
				layout.mTxtParamValue.setText(humidity);
			}else{
				layout.mTxtParamValue.setText("-");
			}
		}
	};
	
	private static final ParamManager MANAGER_PRESSURE = new ParamManager(WeatherParam.PARAM_PRESSURE) {
		@Override
		public void setupLayout(PanelLayoutWidgetWeatherParam layout) {
			layout.mImgParamIcon.setImageResource(RC.single().getResource(7800));
			layout.mTxtParamName.setText(R.string.widger_wparam_title_pressure);
		}

		@Override
		public void displayData(PanelLayoutWidgetWeatherParam layout,
				WeatherConditionData data) {
			double pressure = data.getPressure();
			// The unit text is refreshed on every display because mPressureUnit may have changed
			// since the last one.
			layout.mTxtParamUnit.setText(layout.mPressureUnit.getSymbolRes());
			// A value of zero or below shows a dash instead of a number.
			if (pressure > 0){
				String value = layout.mPressureUnit.asFormatedValue(pressure);
				layout.mTxtParamValue.setText(value);
			}else{
				layout.mTxtParamValue.setText("-");
			}
		}
	};
	
	private static final ParamManager MANAGER_PRECIPITATION = new ParamManager(WeatherParam.PARAM_PRECIPITATION) {
		@Override
		public void setupLayout(PanelLayoutWidgetWeatherParam layout) {
			layout.mImgParamIcon.setImageResource(RC.single().getResource(7600));
			layout.mTxtParamName.setText(R.string.widger_wparam_title_precipitation);
		}

		@Override
		public void displayData(PanelLayoutWidgetWeatherParam layout,
				WeatherConditionData data) {
			double precipitation = data.getPrecipitation();
			// No precipitation setting is read: inches are used when pressure is shown in inches,
			// and millimetres otherwise. For example, UNIT_PRESSURE_INCHES gives the
			// UNIT_PRECIPITATION_INCHES symbol and formatting.
			if (layout.mPressureUnit == MeasureUnit.UNIT_PRESSURE_INCHES){
				layout.mTxtParamUnit.setText(MeasureUnit.UNIT_PRECIPITATION_INCHES.getSymbolRes());
			}else{
				layout.mTxtParamUnit.setText(MeasureUnit.UNIT_PRECIPITATION_MM.getSymbolRes());
			}
			if (precipitation > 0){
				if (layout.mPressureUnit == MeasureUnit.UNIT_PRESSURE_INCHES){
					layout.mTxtParamValue.setText(MeasureUnit.UNIT_PRECIPITATION_INCHES.asFormatedValue(precipitation));
				}else{
					layout.mTxtParamValue.setText(MeasureUnit.UNIT_PRECIPITATION_MM.asFormatedValue(precipitation));
				}
			}else{
				// Unlike pressure and visibility, zero or below shows 0 rather than a dash.
				layout.mTxtParamValue.setText("0");
			}
		}
	};
	
	private static final ParamManager MANAGER_VISIBILITY = new ParamManager(WeatherParam.PARAM_VISIBILITY) {
		@Override
		public void setupLayout(PanelLayoutWidgetWeatherParam layout) {
			layout.mImgParamIcon.setImageResource(RC.single().getResource(8100));
			layout.mTxtParamName.setText(R.string.widger_wparam_title_visibility);
		}

		@Override
		public void displayData(PanelLayoutWidgetWeatherParam layout,
				WeatherConditionData data) {
			double visibility = data.getVisibility();
			// Distance follows the speed setting: miles per hour gives miles, and any other speed
			// unit gives kilometres.
			if (layout.mSpeedUnit == MeasureUnit.UNIT_SPEED_MILES_PER_HOUR){
				layout.mTxtParamUnit.setText(MeasureUnit.UNIT_DISTANCE_MILES.getSymbolRes());
			}else{
				layout.mTxtParamUnit.setText(MeasureUnit.UNIT_DISTANCE_KILOMETERS.getSymbolRes());
			}
			if (visibility > 0){
				if (layout.mSpeedUnit == MeasureUnit.UNIT_SPEED_MILES_PER_HOUR){
					layout.mTxtParamValue.setText(MeasureUnit.UNIT_DISTANCE_MILES.asFormatedValue(visibility));
				}else{
					layout.mTxtParamValue.setText(MeasureUnit.UNIT_DISTANCE_KILOMETERS.asFormatedValue(visibility));
				}
			}else{
				layout.mTxtParamValue.setText("-");
			}
		}
	};
	
	static{
		// Runs after the manager fields above because static initializers execute in textual
		// order, so every put stores a non-null manager.
		PARAM_MANAGER_MAP.put(WeatherParam.PARAM_HUMIDITY.ordinal(), MANAGER_HUMIDITY);
		PARAM_MANAGER_MAP.put(WeatherParam.PARAM_PRESSURE.ordinal(), MANAGER_PRESSURE);
		PARAM_MANAGER_MAP.put(WeatherParam.PARAM_PRECIPITATION.ordinal(), MANAGER_PRECIPITATION);
		PARAM_MANAGER_MAP.put(WeatherParam.PARAM_VISIBILITY.ordinal(), MANAGER_VISIBILITY);
	}
	
	/*********************** Members ***********************/
	
	ImageView mImgParamIcon;
	TextView mTxtParamName, mTxtParamValue, mTxtParamUnit;
	LinearLayout mLtParamLayout;
	int mLayoutId;
	ParamManager mParamManager;
	MeasureUnit mTempUnit, mSpeedUnit, mPressureUnit;
	
}
