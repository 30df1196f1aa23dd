/*
 * Content observer tied to a ToogleService; on each observed change it sends the implicit
 * ROTATION_CHANGED broadcast, with no extras, through that service on the given Handler's thread.
 */
package com.brivirel.pimpyourscreen.widget.toogle.service;

import android.content.Intent;
import android.database.ContentObserver;
import android.os.Handler;

class RotationObserver extends ContentObserver {
		final ToogleService service;
		
		RotationObserver(ToogleService service, Handler handler) {
			super(handler);
			this.service = service;
		}

		@Override
		public void onChange(boolean selfChange) {
			super.onChange(selfChange);
			Intent broadcast = new Intent();
			broadcast.setAction("com.brivirel.pimpyourscreen.ROTATION_CHANGED");
			service.sendBroadcast(broadcast);
		}
	}
