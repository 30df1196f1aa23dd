/*
 * Drives one day slot of the forecast panel. layout finds the slot's views under a parent id,
 * sizes the slot, its icon, separator and texts from hand-tuned branches on screen width, height
 * and density, and stores the views and formatter. show, hide and bind use those stored views, so
 * layout must run first. Several sizes are overridden when DeviceChecks.isAsus() is true.
 */
package com.brivirel.pimpyourscreen.images;

import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brivirel.pimpyourscreen.R;
import com.brivirel.pimpyourscreen.device.DeviceChecks;
import com.brivirel.pimpyourscreen.units.Unit;
import com.brivirel.pimpyourscreen.weather.DayForecast;

public class ForecastItemView {
	
	View rootView;
	private ImageView separatorView; 
	private Unit formatter;
	ImageView iconView;
	TextView weekdayView;
	TextView maxTempView;
	TextView minTempView;	
	
	
	public void layout(View parent, int parentId, int screenX, int screenY, Typeface typeface, float dpi, Unit formatter) {
		 
		this.formatter = formatter;
		int weekdayId = R.id.txtWeekdayName;
		int maxTempId = R.id.txtDayTempMax;
		int minTempId = R.id.txtDayTempMin;
		rootView = parent.findViewById(parentId);

		
		// Assumes the slot sits directly in a LinearLayout; another parent type fails with a
		// ClassCastException.
		LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) rootView.getLayoutParams();
		// base size from which icon and separator dimensions are derived
		int baseSize;

		// Integer division makes -510/70 equal -7, so neighbouring slots overlap slightly.
		if(screenX  ==  900) {
			 baseSize = 510;
			 params.width = 127;
			 params.height = 102;
			 params.leftMargin = -510 / 70;
			 params.rightMargin = -510 / 70;

		}else if(screenX  >  600  &&  screenX  <  900) {
			int wdt = 720;
			if(screenY < 280)
				wdt = 720*screenY/324;
			
			// For wdt 720 this is 137; it is applied only at width 720 when isAsus is false.
			int asusheight=wdt*4/21;

			 params.width = wdt/5;
			 params.height = wdt/5;
			 if(screenX == 720 && !DeviceChecks.isAsus()){
				 params.height = asusheight;
			 }
			 
			 params.leftMargin = wdt/190;
			 params.rightMargin = wdt/190;

			 // Replaces all four values above when true.
			 if(DeviceChecks.isAsus()){
				 params.width = wdt/4;
				 params.height = wdt/6;
				 params.leftMargin = -wdt/35;
				 params.rightMargin = -wdt/35;
			 }
			 
			 // Width 800 with height 201 to 229 overrides everything set earlier in this branch,
			 // including the isAsus values.
			 if(screenX == 800 && screenY > 200 && screenY < 230) {
				 params.width = wdt*10/41;
				 params.height = wdt*10/56;
				 params.leftMargin = -wdt/42;
				 params.rightMargin = -wdt/42;
			 }

			 baseSize = wdt;

		 }else if(screenX  >  400  &&  screenX  <  600) {

			 baseSize = 540;
			 
			 // The 135x108 size is always replaced by one of the two inner branches.
			 if(screenX  ==  480) {
	             params.width = 135;
	             params.height = 108;
             
				 // Density 240 or below uses the same sizes as other widths from 401 to 599; above
				 // it, margins are -49 on the left and -53 on the right.
				 if(dpi <= 240){
	                 params.width = 124;
	                 params.height = 108;
	                 params.leftMargin = -baseSize/50;
	                 params.rightMargin = -baseSize/50;
				 }else{
		             params.width = 108;
		             params.height = 103;
		             params.leftMargin = -baseSize/11;
	                 params.rightMargin = -baseSize/11-4;
				 }
			 
			 }else{
	             params.width = 124;
	             params.height = 108;
	             params.leftMargin = -baseSize/50;
                 params.rightMargin = -baseSize/50;
			 }

		 }else if(screenX  ==  600){
			 // Width 600 gives a 60x75 slot with 6-pixel margins.
			 params.width = screenX/10;
			 params.height = screenX/8;
			 params.leftMargin = screenX/100;
			 params.rightMargin = screenX/100;
			 baseSize = 350;

		 }else if(screenX  >  900) {

			 // At 1280: width 160, height 182, and margins of -25, including the top.
			 if(screenX >= 1200){
			 params.width = screenX/8;
			 params.height = screenX/7;
			 params.leftMargin = -screenX/50;
			 params.rightMargin = -screenX/50;
			 params.topMargin = -screenX/50;
			 baseSize = screenX;
			 }else{
			 params.width = screenX/6;
			 params.height = screenX/5;
			 params.leftMargin = screenX/50;
			 params.rightMargin = screenX/50;
			 baseSize = screenX;
			 }

		 }else{
			 // Covers widths of 400 and below: at 320, width 640/13 = 49, height 64, margins 10.
			 params.width = screenX*2/13;
			 params.height = screenX/5;
			 params.leftMargin = screenX/30;
			 params.rightMargin = screenX/30;
			 baseSize = screenX;
		 }

		 // Changes to the params take effect only once they are set back on the view.
		 rootView.setLayoutParams(params);
		 
		 iconView = (ImageView)rootView.findViewById(R.id.imgHourWeatherIcon);
		 RelativeLayout.LayoutParams iconParams = (RelativeLayout.LayoutParams)iconView.getLayoutParams();
		 // The icon is square: a base of 720 gives 48 pixels.
		 iconParams.width = baseSize/15;
		 iconParams.height = baseSize/15;
		 iconView.setLayoutParams(iconParams);		
		 
		 this.separatorView = (ImageView)rootView.findViewById(R.id.imgSeparator);
		 RelativeLayout.LayoutParams separatorParams = (RelativeLayout.LayoutParams)this.separatorView.getLayoutParams();
		 // Defaults for widths not overridden below; the later checks run in order, and the last
		 // matching one wins.
		 separatorParams.height = baseSize/25;
		 separatorParams.bottomMargin = baseSize/26;

		 if(screenX < 600) {
			 
			 separatorParams.height = baseSize/23;
			 separatorParams.bottomMargin = baseSize/27;
			 if(screenX == 480) {
				 if(dpi <= 240){
					 separatorParams.height = baseSize/27;
					 separatorParams.bottomMargin = baseSize/19;
				 }else{
					 separatorParams.height = baseSize/27;
					 separatorParams.bottomMargin = baseSize/26;
				 }
				
			 }
		 }
		 
		 // Runs after the narrower-than-600 block, so widths of 320 and below end with these
		 // values.
		 if(screenX <= 320) {
			 separatorParams.height = baseSize/23;
			 separatorParams.bottomMargin = baseSize/22;
		 }
		 
		
		 // Unlike the slot sizing, this range includes 600, so width 600 gets 350/20 = 17 here.
		 if(screenX >= 600 && screenX <900) {
			 
			 if(screenY < 280){
				 separatorParams.bottomMargin = baseSize/25;
			 }
			 if(screenY < 230 && screenY > 200){
				 separatorParams.bottomMargin = baseSize/45;
			 }
			 // Overrides the screenY adjustments, but the width-600 check after it still wins.
			 if(DeviceChecks.isAsus()) {
				 separatorParams.height = baseSize/30;
				 separatorParams.bottomMargin = baseSize/60;
			 }

			 if(screenX == 600){
				 separatorParams.bottomMargin =baseSize/20;
			 }
			 
			 
		 }
		 
		 if(screenX > 900) {
			 	separatorParams.bottomMargin = baseSize/24;
				
			 }
		 
		 if(screenX == 900) {
			 separatorParams.bottomMargin = baseSize/54;
		}
		 
		 
		 this.separatorView.setLayoutParams(separatorParams);
		 
		 // base from which the text size is derived
		 int textBase = screenX;
		 // Every width falls into one of these branches; text size is textBase/80 in integer
		 // division, e.g. 940 gives 11, and setTextSize treats it as sp.
		 if(screenX > 900) {
			 textBase = 980; 
		} else if(screenX == 900) {
			textBase = 1200;
		} else if(screenX > 600 && screenX < 900) {
			textBase = 940;
		} else if(screenX > 400 && screenX < 600) {
			 textBase = 1020;
			 if(screenX == 480){
				 textBase = 920;
			 }
			 
		 } else if(screenX == 600){
			 textBase = 1000;
		    } else if (screenX <=400) {
			textBase = 800;
		}
		 

		 weekdayView = (TextView)rootView.findViewById(weekdayId);
		 CharSequence weekdayText = weekdayView.getText();
		 // Uppercases the layout's placeholder weekday; bind later replaces it with the real day.
		 String weekday = (String) weekdayText;
		 weekday = weekday.toUpperCase();
		 weekdayView.setText(weekday);
		 weekdayView.setTextSize((float)(textBase/80));
		 if(typeface != null)
		 weekdayView.setTypeface(typeface);
		 
		 maxTempView = (TextView)rootView.findViewById(maxTempId);
		 maxTempView.setTextSize((float)(textBase/80));
		 if(typeface != null)
		 maxTempView.setTypeface(typeface);
		 maxTempView.setLines(1);
		 minTempView = (TextView)rootView.findViewById(minTempId);
		 minTempView.setTextSize((float)(textBase/80));
		 if(typeface != null)
		 minTempView.setTypeface(typeface);
		 minTempView.setLines(1);

	}
	 
	
	public void show(){
		rootView.setVisibility(View.VISIBLE);
	}
	
	
	public void hide(){
		 // GONE removes the slot from the row, so the remaining slots close up.
		 rootView.setVisibility(View.GONE);
	}
	

	public void bind(Unit formatter, DayForecast day){
		 // the formatter given to layout() takes precedence over the argument
		 if(this.formatter!=null){
			 iconView.setImageResource(day.getDaytime().getIconDimension());
			 weekdayView.setText(day.getShortWeekday().toString().toUpperCase());
			 // Appends a degree sign after the formatted value.
			 minTempView.setText(this.formatter.format(day.getMinTemp()) + "°");
			 maxTempView.setText(this.formatter.format(day.getMaxTemp()) + "°");
		 }else{
		 iconView.setImageResource(day.getDaytime().getIconDimension());
		 weekdayView.setText(day.getShortWeekday().toString().toUpperCase());
		 minTempView.setText(formatter.format(day.getMinTemp()) + "°");
		 maxTempView.setText(formatter.format(day.getMaxTemp()) + "°");
		 }
	}
	 
	 
}
