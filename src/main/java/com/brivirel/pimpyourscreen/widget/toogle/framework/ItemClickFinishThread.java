/*
 * Runnable posted after a toggle without its own settings screen is picked; requests garbage
 * collection, then finishes the listener's activity.
 */
package com.brivirel.pimpyourscreen.widget.toogle.framework;

class ItemClickFinishThread extends Thread {
		final WidgetItemClickListener listener;
		
		ItemClickFinishThread(WidgetItemClickListener listener) {
			this.listener = listener;
		}
		
		@Override
		public void run() {
			System.gc();
			listener.activity.finish();
		}
	}
