package com.brivirel.pimpyourscreen.util.observer;

import android.widget.ListView;

import java.util.Observable;
import java.util.Observer;

/**
 * Scrolls the watched list back to its first row on every notification, ignoring the data passed.
 */
public class ListViewObserver implements Observer {

	private final ListView listView;

	/**
	 * @param listView
	 *            what is being update when update() is call
	 */
	public ListViewObserver(ListView listView) {
		this.listView = listView;
	}

	@Override
	public void update(Observable observable, Object data) {
		listView.setSelection(0);
	}
}
