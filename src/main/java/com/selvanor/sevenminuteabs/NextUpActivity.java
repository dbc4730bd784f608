/*
 * Shows the name and description of one exercise in the same layout SecondActivity uses, under a
 * white custom action-bar title. The exercise is chosen by the int extra "counte". When created,
 * it also reads the long "name" from the default shared preferences into remainingTime.
 */
package com.selvanor.sevenminuteabs;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBar;
import android.support.v7.app.ActionBarActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selvanor.sevenminuteabs.adpter.Description;

public class NextUpActivity extends ActionBarActivity {
	PagerAdapter adapter;
	Activity context;
	ViewPager viewPager;
	RelativeLayout layout;
	int intentpos;
	TextView title,desc;
	SharedPreferences.Editor editor ;
	WorkOut wo;
	long remainingTime;
	SharedPreferences preferences;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.secondlayout);
		context=this;
		preferences =  PreferenceManager.getDefaultSharedPreferences(this);
		// Gives 0 when the key has never been written.
		remainingTime=preferences.getLong("name", 0);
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
        // The starting intent must carry extras, since getExtras is null otherwise. A bundle
        // without "counte" gives 0, the first exercise.
        intentpos=getIntent().getExtras().getInt("counte");
        title=(TextView)findViewById(R.id.title_text);
        desc=(TextView)findViewById(R.id.title_desc);
        // The index must be valid for both MainActivity.texttitle and Description.text_desc; for
        // example, 6 shows "Plank".
        title.setText(""+MainActivity.texttitle[intentpos]);
        desc.setText(""+Description.text_desc[intentpos]);
        Typeface myTypeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Medium.ttf");
        // Only the title gets the asset font; the description keeps the layout's typeface.
        title.setTypeface(myTypeface);
    }
	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}
}
