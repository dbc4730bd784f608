/*
 * Stand-in for the ads SDK's AdListener (the ad service is not rebuilt here): the two callbacks
 * the app overrides.
 */
package com.google.android.gms.ads;

public abstract class AdListener {

	public void onAdLoaded() {
	}

	public void onAdFailedToLoad(int errorCode) {
	}
}
