/*
 * Shows the end-of-workout screen with a banner ad, an interstitial ad request and a white custom
 * action-bar title. It has two exits: a restart click that rebuilds the task around WorkOut, and
 * Back, which goes to MainActivity. Both exits, and onDestroy, call setInterstitialHidden(true) on
 * the ad helper made in onCreate.
 */
package com.selvanor.sevenminuteabs;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.ActionBarActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.selvanor.sevenminuteabs.util.AdMobUtils;

public class CompleteActivity extends ActionBarActivity {
	/**
	 * Assigned in onCreate, so every later callback that uses it runs after it is set.
	 */
	AdMobUtils ad;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.complete);
		
		ad= new AdMobUtils(this);
		ad.loadBanner(R.id.adView);
		ad.setInterstitialHidden(false);
		ad.loadInterstitial();
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayShowCustomEnabled(true);
        actionBar.setDisplayShowTitleEnabled(false);

        LayoutInflater inflator = (LayoutInflater) this
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The title is drawn in the platform's simple list-item row so its text can be forced to a
        // single white line.
        View v = inflator.inflate(android.R.layout.simple_list_item_1, null);
        ((TextView) v.findViewById(android.R.id.text1)).setText(getTitle());
        ((TextView) v.findViewById(android.R.id.text1)).setSingleLine(true);
        ((TextView) v.findViewById(android.R.id.text1)).setTextColor(getResources().getColor(
        		R.color.white));
        actionBar.setCustomView(v);
	}
	/**
	 * This method is public and takes a View so a layout click attribute can call it. The combined
	 * flags clear the existing task, so WorkOut becomes its root and Back from it cannot return
	 * here.
	 */
	public void onRestartcall(View v)
	{
		ad.setInterstitialHidden(true);
		startActivity(new Intent(getApplicationContext(),WorkOut.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
			     Intent.FLAG_ACTIVITY_CLEAR_TASK));
	}
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		ad.setInterstitialHidden(true);
		// super.onBackPressed already finishes this screen, and MainActivity is then started so
		// Back lands on the exercise list.
		startActivity(new Intent(getApplicationContext(),MainActivity.class));
		finish();
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		 ad.setInterstitialHidden(true);


	}
}
