/*
 * Stand-in for the ads SDK's banner AdView (the ad service is not rebuilt here): an empty view
 * that layouts hold; a load serves no ad and tells the listener so (no fill).
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
	private AdListener adListener;

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setAdListener(AdListener adListener) {
		this.adListener = adListener;
	}

	/**
	 * Fetches nothing; the SDK requests a banner.
	 */
	public void loadAd(AdRequest request) {
		AdRequest.answerNoFill(() -> adListener);
	}
}
