/*
 * Hosts the preference screen with a banner ad, an interstitial ad request and buttons to open the
 * developer's store page, rate the app and share it. While the activity exists it listens to its
 * shared preferences. On any change it copies the "timer", "rest" and "soundtest" settings into
 * static fields and into the "timer_value", "rest_value" and "sound_value" keys. The listener is
 * registered in onCreate and removed in onDestroy.
 */
package com.selvanor.sevenminuteabs;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceActivity;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.selvanor.sevenminuteabs.util.AdMobUtils;

public class SettingActivit extends PreferenceActivity implements SharedPreferences.OnSharedPreferenceChangeListener {
	  /**
	   * These three statics hold null, null and false until the first preference change seen while
	   * this screen is open.
	   */
	  public static  String myListPreferencetimer ;
	  public static  String myListPreferencerest ;
	  public static  boolean soundPreference ;
	  AdMobUtils ad;
	  @Override
	  protected void onCreate(Bundle icicle) {
	      // Window features must be requested before any content is set, so this runs ahead of
	      // super.onCreate and setContentView.
	      requestWindowFeature(Window.FEATURE_NO_TITLE);
	      getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
	              WindowManager.LayoutParams.FLAG_FULLSCREEN);
	      super.onCreate(icicle);

	      addPreferencesFromResource(R.xml.wallpaper_settings);
	      // As a PreferenceActivity, this layout must contain a ListView with the id
	      // android.R.id.list. That is the list getListView returns and the one that shows the
	      // preferences added above.
	      setContentView(R.layout.setting_activity);
	      getListView().setBackgroundColor(Color.WHITE); 
	      getListView().setCacheColorHint(Color.GREEN); 

	     
	      // Registered here and unregistered in onDestroy.
	      getPreferenceManager().getSharedPreferences()
	              .registerOnSharedPreferenceChangeListener(this);
	      ad= new AdMobUtils(this);
	      ad.loadBanner(R.id.adView);
	      ad.setInterstitialHidden(false);
	      ad.loadInterstitial();
	      
	  }
	  /**
	   * Ignores which key changed and rereads all three settings. For example, switching only
	   * sound off rewrites timer_value and rest_value with their current strings and sets
	   * sound_value to false.
	   */
	  public void onSharedPreferenceChanged(SharedPreferences sharedPreferences,
			    String key) {
		SharedPreferences myPreference
		      =  PreferenceManager.getDefaultSharedPreferences(SettingActivit.this);
		    // "default choice" is used when the key has no value yet; soundtest defaults to true.
		    myListPreferencetimer = myPreference.getString("timer",
		      "default choice");
		    myListPreferencerest = myPreference.getString("rest",
				      "default choice");
		    soundPreference = myPreference.getBoolean("soundtest",
					      true);
		SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
	    SharedPreferences.Editor editor = preferences.edit();
	    editor.putString("timer_value",myListPreferencetimer);
	    editor.putString("rest_value",myListPreferencerest);
	    editor.putBoolean("sound_value",soundPreference);
	    // commit writes synchronously and returns only after the values are saved.
	    editor.commit();
	  }

	/**
	 * One click handler for the three buttons, dispatched by view id; any other id does nothing.
	 * Each branch calls setInterstitialHidden(true) before handing off to another app.
	 */
	public void onAllClick(View v) {
		switch(v.getId()){
		case R.id.moreapps:
			ad.setInterstitialHidden(true);
			try{
			    startActivity(
			          new Intent(Intent.ACTION_VIEW,Uri.parse("https://play.google.com/store/apps/developer?id=SampleStudio"))
			        );
			   }catch(ActivityNotFoundException e) {
			    startActivity(
			          new Intent(Intent.ACTION_VIEW,Uri.parse("https://play.google.com/store/apps/developer?id=SampleStudio"))
			     );
			}
			break;
		case R.id.ratethisapp:
			ad.setInterstitialHidden(true);
			Intent apprate =new Intent(Intent.ACTION_VIEW);
			 apprate.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.selvanor.sevenminuteabs"));
			 this.startActivity(apprate);
			break;
		case R.id.sharehisapp:
			ad.setInterstitialHidden(true);
			Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
			sharingIntent.setType("text/plain");
			sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.selvanor.sevenminuteabs");
			sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Check it out Nice App! " );
			// The chooser lets the user pick the sharing app each time.
			startActivity(Intent.createChooser(sharingIntent, "Share with.."));
			break;
		}
		
	}
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		ad.setInterstitialHidden(true);
	}
	@Override
	protected void onDestroy() {
		// Unregistering before super.onDestroy stops change callbacks from reaching this activity
		// once it is torn down.
		getPreferenceManager().getSharedPreferences()
				.unregisterOnSharedPreferenceChangeListener(this);
		super.onDestroy();
		ad.setInterstitialHidden(true);
	}
}
