/*
 * Scrolls the given ListView back to its first row on every notification, ignoring the observable
 * and its data.
 */
package com.brivirel.pimpyourscreen.device.observer;

import android.widget.ListView;

import java.util.Observable;
import java.util.Observer;

public class ListScrollObserver implements Observer {
	private final ListView listView;
	
	public ListScrollObserver(ListView listfavor) {
		listView = listfavor;
	}

	@Override
	public void update(Observable observable, Object data) {
		listView.setSelection(0);
	}
}
