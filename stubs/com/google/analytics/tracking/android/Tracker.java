// Stand-in for Google Analytics v2's Tracker: it keeps the last campaign and referrer.
package com.google.analytics.tracking.android;

public final class Tracker {
	private String campaign;
	private String referrer;

	public void setCampaign(String campaign) {
		this.campaign = campaign;
	}

	public void setReferrer(String referrer) {
		this.referrer = referrer;
	}
}
