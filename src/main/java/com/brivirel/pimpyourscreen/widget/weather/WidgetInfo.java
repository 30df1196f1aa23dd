/*
 * Holds one widget's layout resource id and provider class plus the registry that built it;
 * WeatherWidgetRegistry's catch-all entry stores -1 as its layout id.
 */
package com.brivirel.pimpyourscreen.widget.weather;

public class WidgetInfo {
	final WeatherWidgetRegistry owner;
	
	private int layoutId;
	private Class<? extends BaseWidgetProvider> providerClass;
	
	WidgetInfo(WeatherWidgetRegistry owner, int layoutId, Class providerClass) {
		this.owner = owner;
		this.layoutId = layoutId;
		this.providerClass = providerClass;
	}
	
	public int getLayoutId() {
		return layoutId;
	}
	
	public Class<? extends BaseWidgetProvider> getProviderClass() {
		return providerClass;
	}
}
