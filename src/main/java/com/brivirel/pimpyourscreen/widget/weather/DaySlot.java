package com.brivirel.pimpyourscreen.widget.weather;

/**
 * View ids of one day cell of a forecast panel.
 */
public class DaySlot {
	public final int iconId;
	public final int dayNameId;
	public final int tempMaxId;
	public final int tempMinId;

	public DaySlot(int iconId, int dayNameId, int tempMaxId, int tempMinId) {
		this.iconId = iconId;
		this.dayNameId = dayNameId;
		this.tempMaxId = tempMaxId;
		this.tempMinId = tempMinId;
	}
}
