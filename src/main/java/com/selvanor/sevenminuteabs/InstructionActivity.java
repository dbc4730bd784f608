/*
 * Shows the bundled instruction page in a WebView under a white custom action-bar title, and
 * requests an interstitial ad when created. Back, onStop and onDestroy each call
 * setInterstitialHidden(true) on the ad helper.
 */
package com.selvanor.sevenminuteabs;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.ActionBarActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.selvanor.sevenminuteabs.util.AdMobUtils;

public class InstructionActivity extends ActionBarActivity {
	AdMobUtils ad;
	@SuppressLint("ResourceAsColor")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.instruction);
		// The helper is created first because every exit callback below uses it.
		ad= new AdMobUtils(this);
		ad.setInterstitialHidden(false);
		ad.loadInterstitial();
		  ActionBar actionBar = getSupportActionBar();

	        actionBar.setDisplayShowCustomEnabled(true);
	        actionBar.setDisplayShowTitleEnabled(false);

	        LayoutInflater inflator = (LayoutInflater) this
	                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	        View v = inflator.inflate(android.R.layout.simple_list_item_1, null);
	        ((TextView) v.findViewById(android.R.id.text1)).setText(getTitle());
	        ((TextView) v.findViewById(android.R.id.text1)).setSingleLine(true);
	        ((TextView) v.findViewById(android.R.id.text1)).setTextColor(getResources().getColor(
	        		R.color.white));
	        actionBar.setCustomView(v);
	        WebView webview = (WebView)findViewById(R.id.webview);
			// Loads from the APK's assets folder, so instruction.html must be packaged there.
			webview.loadUrl("file:///android_asset/instruction.html");
			webview.setBackgroundColor(getResources().getColor(R.color.instruc_bg));
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		 ad.setInterstitialHidden(true);
	}
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		 ad.setInterstitialHidden(true);
	}
	/**
	 * onStop runs whenever the screen leaves view, including when another activity covers it, so
	 * this call also covers exits that neither Back nor onDestroy sees.
	 */
	@Override
	protected void onStop() {
		super.onStop();
		 ad.setInterstitialHidden(true);
	}
}
