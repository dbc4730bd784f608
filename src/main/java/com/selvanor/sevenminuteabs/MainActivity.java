/*
 * Builds the home screen: twelve exercise rows from three parallel static arrays, a banner and an
 * interstitial ad request, an animated start button and an options menu. Tapping a row records its
 * position and opens SecondActivity for that exercise. The start button opens WorkOut with the
 * last recorded position and finishes this screen. SecondActivity and NextUpActivity also read the
 * static title array by position, so its order sets the exercise indices used across the app.
 */
package com.selvanor.sevenminuteabs;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.ActionBarActivity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.selvanor.sevenminuteabs.adpter.CategoryClass;
import com.selvanor.sevenminuteabs.util.AdMobUtils;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends ActionBarActivity implements AdapterView.OnItemClickListener{
	/**
	 * The three arrays are read together by index, so all must keep the same length of twelve and
	 * the same order. The loop in onCreate uses textid.length as its bound.
	 */
	public static final Integer[] textid={1,2,3,4,5,6,7,8,9,10,11,12};
	/**
	 * Public and read by position from other screens, so reordering it changes which exercise
	 * those screens show.
	 */
	public static String[] texttitle={"Sit-Up","Air Bike","Butt-Ups","Cocoons","Elbow to Knee","Jackknife Sit-Up","Plank","Suitcase Crunch","Seated Overhead Stretch","Spider Crawl","Leg Pull-In","Side Bridge"};
	/**
	 * Each entry must be a colour string that Color.parseColor accepts, because the list adapter
	 * passes it there.
	 */
	public static final String[] colorCode={"#136f66","#1a7970","#178076","#198a7f","#289086","#32988e","#47a49b","#54aca3","#47AD9F","#47AD9F","#47AD9F","#47AD9F"};
	MainListAdpter listAdapter;
	ListView listViewMain;
	List<CategoryClass>categoryClasses;
	AdMobUtils ad;
	/**
	 * Stays 0 until a row is tapped, so pressing start at once sends position 0, the first
	 * exercise.
	 */
	int selectedPosition;
	TextView appdesc,appname;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		ad= new AdMobUtils(this);
		ad.loadBanner(R.id.adView);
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
        appdesc=(TextView)findViewById(R.id.app_desc);
       appname=(TextView)findViewById(R.id.app_title);
		// createFromAsset needs fonts/Roboto-Medium.ttf packaged in assets; the list adapter loads
		// the same file again.
		Typeface myTypeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Medium.ttf");
        appdesc.setTypeface(myTypeface);
        appname.setTypeface(myTypeface);
        categoryClasses=new ArrayList<CategoryClass>();
        // Position i becomes row i. For example, i = 0 yields CategoryClass(1, "Sit-Up",
        // "#136f66"), so list positions match the array indices other screens use.
        for (int i = 0; i < textid.length; i++) {
            CategoryClass item = new CategoryClass(textid[i],texttitle[i],colorCode[i]);
            categoryClasses.add(item);
        }
        listViewMain = (ListView) findViewById(R.id.listViewMain);
        listAdapter = new MainListAdpter(this, categoryClasses);
        listViewMain.setAdapter(listAdapter);
        listViewMain.setOnItemClickListener(this);
        final Button startWork =(Button)findViewById(R.id.start_work);
		 // Plays a one-second rotate-in animation on the button when the screen opens.
		 YoYo.with(Techniques.RotateInDownRight).duration(1000).playOn(startWork);
	        findViewById(R.id.start_work).setOnClickListener(new View.OnClickListener() {
	            public void onClick(View view) {
	        		YoYo.with(Techniques.FadeIn).duration(1000).playOn(startWork);
	        		// WorkOut receives the recorded position as "pos", and finish removes this
	        		// screen so Back from WorkOut does not return here.
	        		startActivity(new Intent(getApplicationContext(),WorkOut.class)
                    .putExtra("pos", selectedPosition));
	        		finish();
	            }
	        });
	}

	@Override
	public void onItemClick(AdapterView<?> adapter, View v, int position, long id) {
		// A 100 ms flash on the tapped row gives feedback before SecondActivity opens.
		YoYo.with(Techniques.Flash).duration(100).playOn(v);
		// Stored so a later start-button press uses the last row viewed.
		selectedPosition=position;
		Intent intent=new Intent(this,SecondActivity.class);
		intent.putExtra("pos", position);
		this.startActivity(intent);
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
	    boolean retVal = true;
	    // Handled items return true; any other item falls through to the superclass result.
	    switch (item.getItemId()) {
	    case R.id.instruction:
	        startActivity(new Intent(this, InstructionActivity.class));
	        break;
        case R.id.action_settings:
	        startActivity(new Intent(this, SettingActivit.class));
	        break;
	    case R.id.contact:
	    	  // Opens the support page for viewing, with the app name in the subject extra.
	    	  Intent intent = new Intent(Intent.ACTION_VIEW,
	                  Uri.parse("http://helpdesk.example/open.php"));
	          intent.putExtra(Intent.EXTRA_SUBJECT, "We need Support for " + getString(R.string.app_name));
	    	startActivity(intent);
	    	break;
	    // The home item goes through the same Back handling, which also calls
	    // setInterstitialHidden(true).
	    case android.R.id.home:
	    	onBackPressed();
	            break;
	    default:
	        retVal = super.onOptionsItemSelected(item);
	    }
	    return retVal;
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		 ad.setInterstitialHidden(true);
	}
	@Override
	protected void onPause(){
	    super.onPause();
	    ad.setInterstitialHidden(true);
	}
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		ad.setInterstitialHidden(true);
	}
}
