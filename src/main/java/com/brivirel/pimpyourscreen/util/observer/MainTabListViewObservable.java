/*
 * Observable that marks itself changed before notifying, so every notifyObservers call reaches
 * observers.
 */
package com.brivirel.pimpyourscreen.util.observer;

import java.util.Observable;

public class MainTabListViewObservable extends Observable {

	@Override
	public void notifyObservers() {
		setChanged();
		super.notifyObservers();
	}
}
