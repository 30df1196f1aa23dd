package com.brivirel.pimpyourscreen.device.observer;

import java.util.Observable;

/** Wrapper around Observable, so that "setChanged" does not needed to be called. */
public class ChangeNotifier extends Observable {

	@Override
	public void notifyObservers() {
		// Observable skips notifying unless the changed flag is set. The super call clears it
		// again, so every call reaches all observers.
		setChanged();
		super.notifyObservers();
	}
}
