/*
 * Binder returned by AlwaysNewWallpaperService.onBind that keeps a reference to the service
 * instance.
 */
package com.brivirel.pimpyourscreen.service;

import android.os.Binder;

public class ServiceBinder extends Binder {

	final AlwaysNewWallpaperService service;
	
	
	public ServiceBinder(AlwaysNewWallpaperService service) {
		this.service = service;
	}

}
