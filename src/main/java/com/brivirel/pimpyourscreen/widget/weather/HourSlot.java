package com.brivirel.pimpyourscreen.widget.weather;

/**
 * View ids of one hour cell of a forecast panel.
 */
public class HourSlot {
	public final int iconId;
	public final int timeId;
	public final int ampmId;
	public final int tempId;

	public HourSlot(int iconId, int timeId, int ampmId, int tempId) {
		this.iconId = iconId;
		this.timeId = timeId;
		this.ampmId = ampmId;
		this.tempId = tempId;
	}
}
