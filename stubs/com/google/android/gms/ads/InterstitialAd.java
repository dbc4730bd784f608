/*
 * Stand-in for the ads SDK's InterstitialAd (the ad service is not rebuilt here): a load serves
 * no ad and tells the listener so (no fill), so it is never loaded and show() has nothing to show.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
	private AdListener adListener;

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
		// No ad service is asked, so the unit is not needed.
	}

	public void setAdListener(AdListener adListener) {
		this.adListener = adListener;
	}

	public void loadAd(AdRequest request) {
		AdRequest.answerNoFill(() -> adListener);
	}

	/**
	 * Always false here, unlike the SDK, where it is true once an ad loads.
	 */
	public boolean isLoaded() {
		return false;
	}

	public void show() {
	}
}
