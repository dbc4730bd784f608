/*
 * Drives a timed ab workout screen in which a rest countdown alternates with an exercise countdown
 * until twelve exercises have run, after which the completion screen opens. Rest length, exercise
 * length and whether sounds play come from the default shared preferences. Each timer's onFinish
 * builds and starts the other timer, and the shared index count moves forward by one each time a
 * rest ends. Both timers record the remaining time in millisLeft, which the pause buttons and
 * onResume use to rebuild a stopped timer. Leaving the screen cancels the timers, and coming back
 * shows a dialog to resume or to return to the main screen.
 */
package com.selvanor.sevenminuteabs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.selvanor.sevenminuteabs.util.AdMobUtils;

/**
 * Runs one workout of 12 rounds as two alternating timers: a rest countdown (RestCount), then an
 * exercise countdown (ExerciseCount). The field count is the index of the current round and selects
 * titles, sounds and round buttons.
 */
public class WorkOut extends Activity {
	/**
	 * Indexed by count in RestCount.onFinish before count is incremented, so entry k is the
	 * announcement for the exercise starting at round index k.
	 */
	public static Integer[] startsound = { R.raw.situp, R.raw.airbile,
			R.raw.butapp, R.raw.cocoons, R.raw.alboto, R.raw.jacknife,
			R.raw.plank, R.raw.suitcase, R.raw.seatedover, R.raw.spider,
			R.raw.leggpull, R.raw.sidebridge };
	/**
	 * Indexed by count during an exercise, when count has already moved on, so the entry played
	 * names the exercise after the current one.
	 */
	public static Integer[] nextupsound = { R.raw.situp, R.raw.nextairbike,
			R.raw.nextbutt, R.raw.nextcocoons, R.raw.nextalbo, R.raw.nextjackni,
			R.raw.nextplank, R.raw.nextsuicase, R.raw.nextseatover,
			R.raw.nextspider, R.raw.nextleggpull, R.raw.nextsidebridge };
	Boolean flag = false;
	/**
	 * Both durations are in milliseconds and are replaced in onCreate by the stored preference
	 * values.
	 */
	private long restTime = 11000;
	private long exerciseTime = 21000;
	long interval;
	RestCount restcount;
	ExerciseCount timecount;
	TextView time, round_no, get_ready, next_up;
	/**
	 * Whole seconds from the last tick of whichever timer is running, rounded down.
	 */
	public int secondsLeft;
	MediaPlayer getready, takerest, startnow, mp, mp1;
	ProgressBar pb;
	ImageView pause, pause1;
	TextView per;
	Button one, two, three, four, five, six, seven, eight, nine, ten, eleven,
			twelve;
	String restvalue, timervalue;
	ImageView img_exe;
	/**
	 * Each pause flag toggles between 0 (running) and 1 (stopped) on its own button.
	 */
	int restPauseFlag = 0, exercisePauseFlag = 0, count = 0;
	/**
	 * Shared by both timers, so it always holds the remaining time of whichever timer ticked last.
	 */
	long millisLeft = 0, waittime = 0;
	LinearLayout linearLayout1, header;
	private Activity mActivity;
	SharedPreferences preferences;
	SharedPreferences.Editor editor;
	Boolean soundvalue;
	Dialog dialog;
	Context context;
	AdMobUtils ad;

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Keeps the display awake for the whole workout, since no touch is needed while the timers
		// run.
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		setContentView(R.layout.workout);
		context=this;
		ad=new AdMobUtils(this);
		ad.loadBanner(R.id.adView);
		pb = (ProgressBar) findViewById(R.id.progressBar);
		per = (TextView) findViewById(R.id.per);
		one = (Button) findViewById(R.id.one);
		two = (Button) findViewById(R.id.two);
		three = (Button) findViewById(R.id.three);
		four = (Button) findViewById(R.id.four);
		five = (Button) findViewById(R.id.five);
		six = (Button) findViewById(R.id.six);
		seven = (Button) findViewById(R.id.seven);
		eight = (Button) findViewById(R.id.eight);
		nine = (Button) findViewById(R.id.nine);
		ten = (Button) findViewById(R.id.ten);
		eleven = (Button) findViewById(R.id.eleven);
		twelve = (Button) findViewById(R.id.twelve);
		preferences = PreferenceManager.getDefaultSharedPreferences(this);
		editor = preferences.edit();
		flag = preferences.getBoolean("flag", true);
		preferences = PreferenceManager.getDefaultSharedPreferences(this);
		restvalue = preferences.getString("rest_value", "11000");
		timervalue = preferences.getString("timer_value", "31000");
		soundvalue = preferences.getBoolean("sound_value", true);

		// mp and mp1 begin with a sound loaded, so the first release-then-create in the timer
		// callbacks has a player to release.
		getready = MediaPlayer.create(getApplicationContext(), R.raw.getready);
		takerest = MediaPlayer.create(getApplicationContext(), R.raw.takerest);
		mp = MediaPlayer.create(getApplicationContext(), R.raw.situp);
		mp1 = MediaPlayer.create(getApplicationContext(), R.raw.situp);
		if (soundvalue) {
			getready.start();
		} else {
			getready.pause();
		}
		// Long.parseLong throws NumberFormatException if a stored value is not a plain number.
		restTime = Long.parseLong(restvalue);
		exerciseTime = Long.parseLong(timervalue);
		// Both timers are only built here; the first rest is started in onResume once millisLeft
		// is still 0.
		restcount = new RestCount(restTime, 1000);
		timecount = new ExerciseCount(exerciseTime, 1000);
		time = (TextView) findViewById(R.id.tvTimer);
		img_exe = (ImageView) findViewById(R.id.img_exe);
		get_ready = (TextView) findViewById(R.id.get_ready);
		get_ready.setText("GET READY \nTO Go!");
		next_up = (TextView) findViewById(R.id.next_up);
		round_no = (TextView) findViewById(R.id.round_no);
		// Opens at the exercise last looked at on the home screen, or at round 1 without "pos".
		count = getIntent().getIntExtra("pos", 0);
		round_no.setText("Round " + MainActivity.textid[count] + "/12");

		Typeface myTypeface = Typeface.createFromAsset(getAssets(),
				"fonts/Roboto-Medium.ttf");
		get_ready.setTypeface(myTypeface);
		next_up.setTypeface(myTypeface);
		round_no.setTypeface(myTypeface);
		time.setTypeface(myTypeface);
		pause = (ImageView) findViewById(R.id.pause);
		pause1 = (ImageView) findViewById(R.id.pause1);
		pause.setImageResource(R.drawable.pause_btn);
		pause1.setImageResource(R.drawable.pause_btn);
		pause.setOnClickListener(new OnClickListener() {

			public void onClick(View v) {
				// Case 0 cancels and leaves millisLeft at the last tick's value, and case 1 then
				// resumes from that value.
				switch (restPauseFlag) {
				case 0:
					pause.setImageResource(R.drawable.stop);
					restcount.cancel();
					System.out.println("flag off : " + restPauseFlag);
					restPauseFlag++;
					break;
				case 1:
					pause.setImageResource(R.drawable.pause_btn);
					// A CountDownTimer cannot continue after cancel, so resuming builds a new one
					// from the remaining time in millisLeft.
					restcount = new RestCount(millisLeft, 1000);
					restcount.start();
					System.out.println("flag on: " + restPauseFlag);
					restPauseFlag = 0;
					break;
				}
			}
		});
		pause1.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Works the same way as the rest pause button, but for the exercise timer.
				switch (exercisePauseFlag) {
				case 0:
					pause1.setImageResource(R.drawable.stop);
					timecount.cancel();
					System.out.println("flag off : " + exercisePauseFlag);
					exercisePauseFlag++;
					break;
				case 1:
					pause1.setImageResource(R.drawable.pause_btn);
					timecount = new ExerciseCount(millisLeft, 1000);
					timecount.start();
					System.out.println("flag on: " + exercisePauseFlag);
					exercisePauseFlag = 0;
					break;
				}

			}
		});

	}

	protected void onResume() {
		super.onResume();
		Log.e("dsf", "dgd" + millisLeft);
		// A nonzero millisLeft means the activity is returning mid-workout. The user then chooses to
		// resume the stopped timer or leave, and the timer does not start on its own.
		if (millisLeft != 0) {
			// Both timers are rebuilt from the same remaining time because only one of them will
			// be started, chosen in the Resume handler.
			restcount = new RestCount(millisLeft, 1000);
			timecount = new ExerciseCount(millisLeft, 1000);

			final Dialog dialog = new Dialog(this);
			dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			LayoutInflater layoutInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
			View customView = layoutInflater.inflate(R.layout.dialog_layout,
					null, false);
			dialog.setCanceledOnTouchOutside(false);
			dialog.setContentView(customView);
			dialog.getWindow().setBackgroundDrawable(
					new ColorDrawable(Color.TRANSPARENT));
			Button btnResume = (Button) dialog
					.findViewById(R.id.btn_resume);
			btnResume.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					// The exercise pause button shows only while the exercise timer runs, so it
					// tells which timer was stopped. A pause made before leaving no longer holds.
					restPauseFlag = exercisePauseFlag = 0;
					pause.setImageResource(R.drawable.pause_btn);
					pause1.setImageResource(R.drawable.pause_btn);
					if (pause1.getVisibility() == View.VISIBLE) {
						timecount.start();
					} else {
						restcount.start();
					}
					dialog.dismiss();
				}
			});
			Button btnCancel = (Button) dialog.findViewById(R.id.btn_cancel);
			btnCancel.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					dialog.dismiss();
					startActivity(new Intent(getApplicationContext(),
							MainActivity.class));
					finish();
				}
			});
			dialog.show();

		}

		// Starts only the first rest; on a return with time left the dialog decides instead.
		if (millisLeft == 0) {
			restcount.start();
		}
	}

	protected void onDestroy() {
		// The timers are cancelled before the players are released, so no tick or finish callback
		// runs against a released player.
		restcount.cancel();
		timecount.cancel();
		getready.release();
		takerest.release();
		mp.release();
		mp1.release();
		super.onDestroy();
		ad.setInterstitialHidden(true);
	}

	@Override
	protected void onStop() {
		// The timers stop on every stop, and millisLeft keeps their progress for the dialog in
		// onResume.
		restcount.cancel();
		timecount.cancel();
		super.onStop();
		ad.setInterstitialHidden(true);
	}


	@Override
	public void onBackPressed() {
		// After the default back handling closes this screen, the main screen is opened
		// explicitly.
		super.onBackPressed();

		ad.setInterstitialHidden(true);

		startActivity(new Intent(getApplicationContext(), MainActivity.class));
		finish();
	}

	class RestCount extends CountDownTimer {

		public RestCount(long millisInFuture, long countDownInterval) {
			super(millisInFuture, countDownInterval);
		}

		/**
		 * Ends a rest by swapping the pause buttons, naming and announcing the exercise at index
		 * count, then starting a full-length exercise timer.
		 */
		public void onFinish() {

			pause.setVisibility(View.GONE);
			pause1.setVisibility(View.VISIBLE);
			get_ready.setText(MainActivity.texttitle[count]);
			if (soundvalue) {
				mp.release();
				mp = MediaPlayer.create(getApplicationContext(),
						startsound[count]);
				mp.start();
			} else {
				// Sound is off here, so the current player is stopped rather than replaced.
				mp.stop();
			}
			// After the twelfth exercise starts, count becomes 12, and ExerciseCount treats that as the
			// end of the workout.
			count++;
			pb.setVisibility(View.VISIBLE);
			per.setVisibility(View.VISIBLE);
			// Each exercise starts fresh from the configured duration, even after a pause shortened
			// the last one.
			timecount = new ExerciseCount(exerciseTime, 1000);
			timecount.start();
			per.setText("" + exerciseTime);

			System.out.println("timer Finish");
		}

		@Override
		public void onTick(long millisUntilFinished) {
			// Integer division rounds down, so a tick at about 10999 ms shows 10.
			secondsLeft = (int) (millisUntilFinished / 1000);
			millisLeft = millisUntilFinished;

			// Pads single digits, so 7 is shown as "07".
			if (secondsLeft < 10) {
				time.setText("0" + secondsLeft);
			} else {
				time.setText("" + secondsLeft);

			}
			// Round 1's button is always filled. Each later button is filled during the rest
			// before its round and keeps its fill afterwards, so the row fills up one button at a
			// time.
			one.setBackgroundResource(R.drawable.rectangleroundfill);

			if (count == 1) {
				two.setBackgroundResource(R.drawable.rectangleroundfill);
			}
			if (count == 2) {
				three.setBackgroundResource(R.drawable.rectangleroundfill);
			}
			if (count == 3) {
				four.setBackgroundResource(R.drawable.rectangleroundfill);
			}
			if (count == 4) {
				five.setBackgroundResource(R.drawable.rectangleroundfill);
			}
			if (count == 5) {
				six.setBackgroundResource(R.drawable.rectangleroundfill);
			}
			if (count == 6) {
				seven.setBackgroundResource(R.drawable.rectangleroundfill);
			}
			if (count == 7) {
				eight.setBackgroundResource(R.drawable.rectangleroundfill);
			}
			if (count == 8) {
				nine.setBackgroundResource(R.drawable.rectangleroundfill);
			}
			if (count == 9) {
				ten.setBackgroundResource(R.drawable.rectangleroundfill);
			}
			if (count == 10) {
				eleven.setBackgroundResource(R.drawable.rectangleroundfill);
			}
			if (count == 11) {
				twelve.setBackgroundResource(R.drawable.rectangleroundfill);
			}
			// The listener is attached again on every tick. Setting a click listener makes the
			// view clickable, which undoes the setClickable(false) applied while an exercise runs.
			get_ready.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					// Only the rest timer is cancelled; millisLeft is kept, so coming back shows
					// the resume dialog.
					restcount.cancel();
					startActivity(new Intent(getApplicationContext(),
							NextUpActivity.class).putExtra("counte", count));
				}
			});
			next_up.setVisibility(View.GONE);

		}
	}

	class ExerciseCount extends CountDownTimer {

		public ExerciseCount(long millisInFuture, long countDownInterval) {
			super(millisInFuture, countDownInterval);
		}

		@Override
		public void onFinish() {
			// The seconds text hidden during the exercise is shown again for the coming rest, or
			// cleared at the end.
			time.setVisibility(View.VISIBLE);
			pb.setProgress(0);
			per.setText("0");
			pb.setVisibility(View.GONE);
			per.setVisibility(View.GONE);
			// count is already 12 once the twelfth exercise has started, so finishing that
			// exercise ends the workout.
			if (count > 11) {
				count = 0;
				restcount.cancel();
				timecount.cancel();
				// Clearing the task means back from the completion screen cannot return to this
				// workout.
				startActivity(new Intent(getApplicationContext(),
						CompleteActivity.class).setFlags(
						Intent.FLAG_ACTIVITY_NEW_TASK
								| Intent.FLAG_ACTIVITY_CLEAR_TASK));
			} else {

				pause1.setVisibility(View.GONE);
				pause.setVisibility(View.VISIBLE);
				get_ready.setText("REST!");
				// count now points at the next round, so the label shows the round that follows
				// this rest.
				round_no.setText("Round " + MainActivity.textid[count] + " /12");
				// Interstitial ads are loaded only when the displayed round number is one of these
				// values. The hidden flag is set back to true when the user leaves the screen.
				if(MainActivity.textid[count]==1){
					ad.setInterstitialHidden(false);
					ad.loadInterstitial();

				}
				if(MainActivity.textid[count]==5){
					ad.setInterstitialHidden(false);
					ad.loadInterstitial();

				}
				if(MainActivity.textid[count]==10){
					ad.setInterstitialHidden(false);
					ad.loadInterstitial();

				}
				if(MainActivity.textid[count]==15){
					ad.setInterstitialHidden(false);
					ad.loadInterstitial();

				}
				if(MainActivity.textid[count] == 20)
				{
					ad.setInterstitialHidden(false);
					ad.loadInterstitial();
				}
				// Each rest period starts fresh from the configured duration, not from millisLeft.
				restcount = new RestCount(restTime, 1000);
				restcount.start();
				System.out.println("timer Finish1");
				// When sound is off, the rest cue is paused rather than played.
				if (soundvalue) {
					takerest.start();
				} else {
					takerest.pause();
				}

			}
		}

		@Override
		public void onTick(long millisUntilFinished) {

			secondsLeft = (int) (millisUntilFinished / 1000);
			// With a 31000 ms exercise the bar maximum is 31, and progress counts down from about
			// 30 toward 0.
			pb.setMax((int) (exerciseTime) / 1000);
			per.setText("" + secondsLeft);
			pb.setProgress(secondsLeft);
			per.setText("" + secondsLeft);
			millisLeft = millisUntilFinished;
			time.setVisibility(View.GONE);
			// Blocks opening the next-up screen from the title while an exercise runs.
			get_ready.setClickable(false);

			// Announce the next exercise five seconds before the current one ends
			if (secondsLeft == 5) {

				// count above 11 here means the last exercise is running, so no next exercise is
				// announced.
				if (count > 11) {
					next_up.setVisibility(View.GONE);
				} else {
					if (soundvalue) {
						// The previous announcement player is released before a new one is created
						// for the next exercise's sound.
						mp1.release();
						mp1 = MediaPlayer.create(getApplicationContext(),
								nextupsound[count]);
						mp1.start();
					} else {
						mp1.pause();
					}

					next_up.setVisibility(View.VISIBLE);
					// count already indexes the following round, so this shows the title of the
					// exercise that comes next.
					next_up.setText("Next Up:\n" + MainActivity.texttitle[count]);

				}
			}
		}
	}
}
