/*
 * Builds and fills the top bar of the weather screen. initLayout looks up the bar's views from the
 * activity and sizes and decorates them through a ViewConfigurator driven by numeric RC keys.
 * displayLocationData writes the selected place into two adjacent text views, trimming it to fit
 * the screen class. setListeners routes clicks. initLayout must run first, because every other
 * method uses the view fields it assigns.
 */
package com.brivirel.pimpyourscreen.layout;

import android.content.res.Resources;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.brivirel.pimpyourscreen.EnvironmentHandler;
import com.brivirel.pimpyourscreen.R;
import com.brivirel.pimpyourscreen.activity.WeatherAcuActivity;
import com.brivirel.pimpyourscreen.config.DeviceConfig;
import com.brivirel.pimpyourscreen.config.RC;
import com.brivirel.pimpyourscreen.config.ViewConfigurator;
import com.brivirel.pimpyourscreen.data.LocationWeatherData;

public class PanelLayoutTopbar extends PanelLayout {
	/**
	 * Views with ids btnEInfo and btnESettings; setListeners gives them the same listeners as the
	 * views with ids btnInfo and btnSettings.
	 */
	View mEInfo,mESettings;
	View mClickLayout;
	TextView mTxtLocationCountry,mTxtLocationName;
	ImageButton mBtnSettings,mBtnAbout;
	ImageView mImgLocationSelect;

	public PanelLayoutTopbar(WeatherAcuActivity ctx) {
		super(ctx);
	}

	public void initLayout(View childView) {
		View mOuterLayout=mContext.findViewById(R.id.ltTopbarOuter);
		View mInnerLayout=mOuterLayout.findViewById(R.id.ltTopbarInner);

		mBtnSettings = (ImageButton)mContext.findViewById(R.id.btnInfo);
		mBtnAbout=(ImageButton)mContext.findViewById(R.id.btnSettings);
		mTxtLocationName=(TextView)mContext.findViewById(R.id.txtSelectedLocationName);
		mTxtLocationCountry=(TextView)mContext.findViewById(R.id.txtSelectedLocationCountry);
		mImgLocationSelect=(ImageView)mContext.findViewById(R.id.imgLocationSelect);
		mClickLayout=mContext.findViewById(R.id.ltLocationBar);
		mESettings=mContext.findViewById(R.id.btnESettings);
		mEInfo=mContext.findViewById(R.id.btnEInfo);

		RC r=RC.single();
		Resources rs=mContext.getResources();
		ViewConfigurator vc=new ViewConfigurator(rs, r);
		// One ViewConfigurator wraps RC and the activity resources, and each CView call resolves
		// its numeric keys through them; reuse points the helper at the next view so a single
		// instance configures the whole bar.
		ViewConfigurator.CView v=vc.view(mOuterLayout);
		
		v.setDimenRc(Integer.MIN_VALUE, 1770);
		
		v.reuse(mInnerLayout).setDimenRc(Integer.MIN_VALUE, 1780);
		
		v=v.reuse(mInnerLayout,R.id.viewBackgroundIcons);
		v.setDimenRc(1710, Integer.MIN_VALUE);
		
		v.setBackgroundResourceRc(1000);

		if(DeviceConfig.single().isHaveShortSlide()) {
			mInnerLayout.setBackgroundColor(rs.getColor(R.color.topbar_gray));
		}

		v=v.reuse(mImgLocationSelect);

		v.setMarginLeftRc(1720);
		mImgLocationSelect.setImageResource(r.getResource(7000));
		
		v=v.reuse(mTxtLocationName);

		v.setMarginLeftRc(1750);

		mTxtLocationName.setTextSize(TypedValue.COMPLEX_UNIT_PX, r.getDimensionPx(rs, 1760));
		
		mTxtLocationCountry.setTextSize(TypedValue.COMPLEX_UNIT_PX, r.getDimensionPx(rs, 1740));

		v=v.reuse(mBtnAbout);
		v.setDimenRc(1700, 1670);
		v.setMarginRightRc(1680);
		
		// Each image button gets a two-state drawable built from a pair of RC keys rather than a
		// fixed image.
		mBtnAbout.setImageDrawable(vc.get2StateDrawable(6200, 6300));
		mBtnAbout.setPadding(0, 0, 0, r.getDimensionPx(rs, 1690));


		v=v.reuse(mBtnSettings);
		v.setDimenRc(1660, 1630);

		v.setMarginRightRc(1640);
		mBtnSettings.setImageDrawable(vc.get2StateDrawable(8300, 8400));

		v.reuse(mClickLayout).setMarginRightRc(1710);

		v.reuse(mESettings).setDimenRc(1620, 1610);

		v.reuse(mEInfo);
		v.setDimenRc(1600, 1580);

		v.setMarginRightRc(1590);

		mOuterLayout.invalidate();

	}

	/**
	 * A null location clears both texts. Otherwise the device's screen resolution picks the
	 * variant: S1, S2, or S3 for any other value. The variants share one pattern with different
	 * length limits (24, 26, 34).
	 */
	public void displayLocationData(LocationWeatherData loc) {
		if(loc==null) {
			mTxtLocationName.setText("");
			mTxtLocationCountry.setText("");
		}else {
			DeviceConfig.ScreenResolution
			cfg=EnvironmentHandler.single().getDeviceConfig().getResolution();

			if(cfg==DeviceConfig.ScreenResolution.S1) {
				displayLocationDataS1(loc);
			}else if(cfg==DeviceConfig.ScreenResolution.S2) {
				displayLocationDataS2(loc);
			}else {
				displayLocationDataS3(loc);
			}
		}
	}
	
	/**
	 * The full form is "City, " plus "Admin, Country" when their combined length is under 34.
	 * Otherwise the country alone is shown if it is shorter than 26 characters, whatever the city
	 * length. Otherwise only the city is shown and the country text is cleared.
	 */
	public void displayLocationDataS3(LocationWeatherData loc) {
		String str1=loc.getAdminArea()+", "+loc.getCountry();
		Log.d("!?!?", str1+"-"+loc.getCity());
		
		if(loc.getCity().length()+str1.length()<34) {
			// The trailing ", " is kept only when a second text follows, so the two views read as
			// one line.
			mTxtLocationName.setText(loc.getCity()+", ");
			mTxtLocationCountry.setText(str1);

		}else {
			String str2=loc.getCountry();
			if(str2.length()<26) {
				mTxtLocationName.setText(loc.getCity()+", ");
				mTxtLocationCountry.setText(loc.getCountry());
			}else {
				mTxtLocationName.setText(loc.getCity());
				mTxtLocationCountry.setText("");
			}
		}
	}

	/**
	 * The full form is used under 26 combined characters. The fallback, unlike S3, counts the city
	 * plus the country against the same limit before dropping to the city alone.
	 */
	public void displayLocationDataS2(LocationWeatherData loc) {
		String str1=loc.getAdminArea()+", "+loc.getCountry();
		if(loc.getCity().length()+str1.length()<26) {
			mTxtLocationName.setText(loc.getCity()+", ");
			mTxtLocationCountry.setText(str1);

		}else {
			String str2=loc.getCountry();
			if(loc.getCity().length()+str2.length()<26) {
				mTxtLocationName.setText(loc.getCity()+", ");
				mTxtLocationCountry.setText(loc.getCountry());
			}else {
				mTxtLocationName.setText(loc.getCity());
				mTxtLocationCountry.setText("");
			}
		}
	}


	/**
	 * Example: city "Paris" (5) with "Ile-de-France, France" (21) gives 26, which is not under 24.
	 * Paris plus France is 5+6=11, so the views show "Paris, " and "France".
	 */
	public void displayLocationDataS1(LocationWeatherData loc) {
		String str1=loc.getAdminArea()+", "+loc.getCountry();
		if(loc.getCity().length()+str1.length()<24) {
			mTxtLocationName.setText(loc.getCity()+", ");
			mTxtLocationCountry.setText(str1);

		}else {
			String str2=loc.getCountry();
			if(loc.getCity().length()+str2.length()<24) {
				mTxtLocationName.setText(loc.getCity()+", ");
				mTxtLocationCountry.setText(loc.getCountry());
			}else {
				mTxtLocationName.setText(loc.getCity());
				mTxtLocationCountry.setText("");
			}
		}
	}

	/**
	 * aboutListener goes to the views with ids btnInfo and btnEInfo, and settingListener to those
	 * with ids btnSettings and btnESettings. The fields mBtnSettings and mBtnAbout hold the
	 * btnInfo and btnSettings views respectively.
	 */
	public void setListeners(
			View.OnClickListener aboutListener, 
			View.OnClickListener settingListener,
			View.OnClickListener locationListener) {
		mBtnSettings.setOnClickListener(aboutListener);
		mBtnAbout.setOnClickListener(settingListener);
		mClickLayout.setOnClickListener(locationListener);
		mESettings.setOnClickListener(settingListener);
		mEInfo.setOnClickListener(aboutListener);
	}

	/**
	 * Nothing is refreshed here; the location text changes only through displayLocationData.
	 */
	public void onLocaleChanged() {
	}
}
