/*
 * Shows the name and description of the exercise tapped on the main list, picked by the "pos"
 * extra MainActivity sends. The screen has a banner ad and a white custom action-bar title with an
 * up arrow. The up arrow is handled as Back, which returns to the list.
 */
package com.selvanor.sevenminuteabs;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBar;
import android.support.v7.app.ActionBarActivity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.selvanor.sevenminuteabs.adpter.Description;
import com.selvanor.sevenminuteabs.util.AdMobUtils;

public class SecondActivity extends ActionBarActivity {
	PagerAdapter adapter;
	ViewPager viewPager;
	int intentpos;
	TextView title,desc;
	AdMobUtils ad;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.secondlayout);
		ad=new AdMobUtils(this);
		ad.loadBanner(R.id.adView);

		ActionBar actionBar = getSupportActionBar(); 
        actionBar.setDisplayShowCustomEnabled(true); 
        actionBar.setDisplayShowTitleEnabled(false);
        // Shows the home arrow, whose click arrives in onOptionsItemSelected as android.R.id.home.
        actionBar.setDisplayHomeAsUpEnabled(true);

        LayoutInflater inflator = (LayoutInflater) this
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View v = inflator.inflate(android.R.layout.simple_list_item_1, null);
        ((TextView) v.findViewById(android.R.id.text1)).setText(getTitle());
        ((TextView) v.findViewById(android.R.id.text1)).setSingleLine(true);
        ((TextView) v.findViewById(android.R.id.text1)).setTextColor(getResources().getColor(
        		R.color.white));
        actionBar.setCustomView(v);
        // MainActivity's row click puts "pos" on the intent, so extras are present on that path
        // and hold the tapped row's position.
        intentpos=getIntent().getExtras().getInt("pos");
        title=(TextView)findViewById(R.id.title_text);
        desc=(TextView)findViewById(R.id.title_desc);
        // The position indexes both arrays directly; for example, pos 3 shows "Cocoons" with
        // Description.text_desc[3].
        title.setText(""+MainActivity.texttitle[intentpos]);
        desc.setText(""+Description.text_desc[intentpos]);
	}
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
	    boolean retVal = true;
	    switch (item.getItemId()) {
	    case android.R.id.home:
               // Back finishes this screen, so the up arrow returns to the MainActivity below it
               // instead of creating a new one.
               onBackPressed();
	            break;
	    default:
	        retVal = super.onOptionsItemSelected(item);
	    }
	    return retVal;
	}
}
