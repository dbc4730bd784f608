/*
 * Loads Google Mobile Ads into one Activity: a banner in an AdView found by view id, and a
 * full-screen interstitial whose unit id comes from the full_admob_id string resource. Both use a
 * default AdRequest. A failure only hides the banner or logs a reason. The interstitial's own load
 * callback shows it, so setInterstitialHidden(true) must come before loading finishes.
 */
package com.selvanor.sevenminuteabs.util;

import android.app.Activity;
import android.util.Log;
import android.view.View;

import com.selvanor.sevenminuteabs.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class AdMobUtils {
	private InterstitialAd mInterstitial;
	private AdView adview;
	private Activity mActivity;
	/**
	 * Read only inside the interstitial's onAdLoaded callback. Changing it after that callback has
	 * run does not affect an ad that is already showing.
	 */
	Boolean interstitialHidden = false;
	public AdMobUtils(Activity pActivity){
		mActivity = pActivity;
	}
	
	public void loadBanner(int nResId){
		// The content view must already be set. If the id is not found, findViewById returns null
		// and no banner is requested.
		adview = (AdView) mActivity.findViewById(nResId);
		if(adview != null){
			// Hidden until an ad has actually loaded
			adview.setVisibility(View.GONE);
			AdRequest adRequest = new AdRequest.Builder().build();
			adview.setAdListener(new AdListener() {                         
                @Override
				public void onAdLoaded() {
                        adview.setVisibility(View.VISIBLE);
                }       
                @Override
                public void onAdFailedToLoad(int errorCode) {
                        adview.setVisibility(View.GONE);
                }
			});
		//load the request
			adview.loadAd(adRequest);
		}
	}
	
	public void loadInterstitial(){
		// Create the interstitial.
	    mInterstitial = new InterstitialAd(mActivity);
	    mInterstitial.setAdUnitId(mActivity.getResources().getString(R.string.full_admob_id));

	    // Create ad request.
	    AdRequest adRequest = new AdRequest.Builder().build();

	    // Begin loading your interstitial.
	    mInterstitial.loadAd(adRequest);
	    
	    // The listener is attached after loadAd. It is the only path that shows the interstitial:
	    // the ad appears as soon as it finishes loading, unless interstitialHidden is true.
	    mInterstitial.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded(){
				Log.d("loaded", "onAdLoaded");
				if(mInterstitial.isLoaded()){
						if(!interstitialHidden)
							mInterstitial.show();
					}
				else{
					Log.d("Not show", "Interstitial ad was not ready to be shown.");
				}
			}
			
			@Override
			public void onAdFailedToLoad(int errorCode) {
				String message = String.format("onAdFailedToLoad (%s)", getErrorReason(errorCode));
				Log.d("Loaded", message);
			}
		});
	}
	/**
	 * Maps an AdRequest error code to a short label for the log. For example, ERROR_CODE_NO_FILL
	 * produces "onAdFailedToLoad (No fill)". Any code not in the switch leaves the label blank.
	 */
	private String getErrorReason(int errorCode) {
		String errorReason = "";
		switch(errorCode) {
		case AdRequest.ERROR_CODE_INTERNAL_ERROR:
			errorReason = "Internal error";
			break;
		case AdRequest.ERROR_CODE_INVALID_REQUEST:
			errorReason = "Invalid request";
			break;
		case AdRequest.ERROR_CODE_NETWORK_ERROR:
			errorReason = "Network Error";
			break;
		case AdRequest.ERROR_CODE_NO_FILL:
			errorReason = "No fill";
			break;
		}
		return errorReason;
	}
	
	public void setInterstitialHidden(boolean isHidden){
		interstitialHidden = isHidden;
	}

}
