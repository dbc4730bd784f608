/*
 * Runs the workout activity under Robolectric by advancing the main looper clock, and checks its
 * countdowns, round labels, sounds, pause buttons, resume dialog and the screens it hands over to.
 * With the defaults each round takes 42 s of looper time: the first shows a 10 s get-ready count,
 * Sit-Up appears at 11 s and the rest for round 2 at 42 s. The static helpers are shared with
 * SettingsTest.
 */
package com.selvanor.sevenminuteabs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.selvanor.sevenminuteabs.adpter.Description;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

/** A workout run from the home screen with the default times: 10 s rests, 30 s exercises. */
@RunWith(RobolectricTestRunner.class)
public class WorkoutTest {

	@Before
	public void tellHostTheSoundsExist() {
		// Robolectric's media player fails on a source it has no media info for, so every sound is
		// reported as 60 s long.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
	}

	static void pass(int seconds) {
		// Moves the main looper's clock ahead and runs every task due by then, which is what
		// advances the workout's countdowns.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
	}

	static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	static int drawn(ImageView image) {
		// The resource id the current drawable was made from, which tells the pause icon from the
		// stop icon.
		return shadowOf(image.getDrawable()).getCreatedFromResId();
	}

	static void assertPlaying(int sound, MediaPlayer player) {
		assertEquals(sound, shadowOf(player).getSourceResId());
		assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(player).getState());
	}

	/**
	 * Removes the next started intent; throws NullPointerException if nothing was started.
	 */
	static String nextStarted(Activity activity) {
		return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
	}

	static WorkOut startWorkout(Intent intent) {
		return Robolectric.buildActivity(WorkOut.class, intent).setup().get();
	}

	@Test
	public void startButtonOpensWorkoutAtExerciseLastLookedAtAndClosesHome() {
		MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
		ListView list = home.findViewById(R.id.listViewMain);
		// Opens row 3, the fourth exercise; its details intent is then dropped so the next read is
		// the workout's.
		list.performItemClick(list.getAdapter().getView(3, null, list), 3, 3);
		shadowOf(home).getNextStartedActivity();

		home.findViewById(R.id.start_work).performClick();

		Intent started = shadowOf(home).getNextStartedActivity();
		assertEquals(WorkOut.class.getName(), started.getComponent().getClassName());
		assertTrue(home.isFinishing());
		WorkOut workout = startWorkout(started);
		// The row last opened carries over: index 3 gives round 4, and Cocoons shows after the 11
		// s get-ready.
		assertEquals("Round 4/12", text(workout, R.id.round_no));
		pass(11);
		assertEquals("Cocoons", text(workout, R.id.get_ready));
	}

	@Test
	public void twelveRoundsRunWithRestsSoundsAndRoundButtonsThenComplete() {
		WorkOut workout = startWorkout(new Intent());
		assertEquals("GET READY \nTO Go!", text(workout, R.id.get_ready));
		assertEquals("Round 1/12", text(workout, R.id.round_no));
		// The get-ready sound is already playing on the getready player once setup ends.
		assertPlaying(R.raw.getready, workout.getready);
		assertEquals("10", text(workout, R.id.tvTimer));

		pass(11);
		assertEquals("Sit-Up", text(workout, R.id.get_ready));
		// Exercise sounds play on mp, the next-up announcement on mp1 and the rest sound on
		// takerest.
		assertPlaying(R.raw.situp, workout.mp);
		assertEquals(View.VISIBLE, workout.findViewById(R.id.progressBar).getVisibility());
		pass(1);
		// One second into the exercise the remaining time reads "30".
		assertEquals("30", text(workout, R.id.per));

		// At 37 s, five seconds before the rest, the next exercise is named and announced.
		pass(25);
		assertEquals("Next Up:\nAir Bike", text(workout, R.id.next_up));
		assertPlaying(R.raw.nextairbike, workout.mp1);

		pass(5);
		assertEquals("REST!", text(workout, R.id.get_ready));
		// Round 2's label has a space before the slash, unlike round 1's, and the match is exact.
		assertEquals("Round 2 /12", text(workout, R.id.round_no));
		assertPlaying(R.raw.takerest, workout.takerest);
		// The marker for the round now in progress is drawn filled.
		assertEquals(R.drawable.rectangleroundfill,
				shadowOf(workout.findViewById(R.id.two).getBackground()).getCreatedFromResId());

		// From the rest at 42 s, ten more 42 s rounds reach round 12's rest at 462 s, and 20 s
		// more falls inside Side Bridge at 482 s.
		pass(10 * 42 + 20);
		assertEquals("Side Bridge", text(workout, R.id.get_ready));
		// No screen starts while the last exercise runs; 30 s later it has ended and the
		// completion screen has been started.
		assertNull(shadowOf(workout).getNextStartedActivity());
		pass(30);
		assertEquals(CompleteActivity.class.getName(), nextStarted(workout));
	}

	@Test
	public void pauseFreezesEachCountdownAndEveryExerciseRunsItsWholeTime() {
		WorkOut workout = startWorkout(new Intent());
		ImageView pause = workout.findViewById(R.id.pause);
		ImageView pause1 = workout.findViewById(R.id.pause1);
		// Three seconds in, the count reads "07"; the pause must hold it there through the 5 s
		// passed next.
		pass(3);
		pause.performClick();
		assertEquals(R.drawable.stop, drawn(pause));
		pass(5);
		assertEquals("07", text(workout, R.id.tvTimer));
		pause.performClick();
		assertEquals(R.drawable.pause_btn, drawn(pause));
		pass(2);
		// After unpausing the count goes on from 07, so paused time is not counted.
		assertEquals("05", text(workout, R.id.tvTimer));

		// 3 + 2 + 16 = 21 s of running time, which is ten seconds into Sit-Up.
		pass(16);
		assertEquals("Sit-Up", text(workout, R.id.get_ready));
		pause1.performClick();
		assertEquals(R.drawable.stop, drawn(pause1));
		// The value is read rather than fixed, so the check does not depend on the exact second.
		String left = text(workout, R.id.per);
		pass(30);
		assertEquals(left, text(workout, R.id.per));
		pause1.performClick();
		assertEquals(R.drawable.pause_btn, drawn(pause1));
		// About 21 s of Sit-Up are left after unpausing, so 26 s reach the rest.
		pass(26);
		assertEquals("REST!", text(workout, R.id.get_ready));
		pass(11);
		assertEquals("Air Bike", text(workout, R.id.get_ready));
		// Air Bike begins about 11 s after the rest and still shows 25 s later, so the earlier
		// pause did not shorten a later exercise.
		pass(25);
		assertEquals("Air Bike", text(workout, R.id.get_ready));
	}

	@Test
	public void tappingTheTitleDuringRestPreviewsTheComingExercise() {
		WorkOut workout = startWorkout(new Intent());
		// At 44 s the round-2 rest has begun and Air Bike is the coming exercise.
		pass(42 + 2);
		workout.findViewById(R.id.get_ready).performClick();

		Intent preview = shadowOf(workout).getNextStartedActivity();
		assertEquals(NextUpActivity.class.getName(), preview.getComponent().getClassName());
		NextUpActivity nextUp = Robolectric.buildActivity(NextUpActivity.class, preview).setup().get();
		assertEquals("Air Bike", text(nextUp, R.id.title_text));
		// The preview shows index 1's description, the same data the home screen's details use.
		assertEquals(Description.text_desc[1], text(nextUp, R.id.title_desc));
	}

	@Test
	public void comingBackShowsDialogWhoseResumeContinuesAndCancelGoesHome() {
		ActivityController<WorkOut> controller =
				Robolectric.buildActivity(WorkOut.class, new Intent()).setup();
		WorkOut workout = controller.get();
		pass(3);
		// Stopping the activity for 5 s must freeze the count like a pause: it still reads "07" on
		// return.
		controller.pause().stop();
		pass(5);
		controller.restart().start().resume();
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		assertEquals("07", text(workout, R.id.tvTimer));
		// Resume closes the dialog and the count runs again from 07.
		dialog.findViewById(R.id.btn_resume).performClick();
		assertFalse(dialog.isShowing());
		pass(2);
		assertEquals("05", text(workout, R.id.tvTimer));

		// A second return shows the dialog again; cancel leaves for the home screen and finishes
		// the workout.
		controller.pause().stop().restart().start().resume();
		ShadowDialog.getLatestDialog().findViewById(R.id.btn_cancel).performClick();
		assertEquals(MainActivity.class.getName(), nextStarted(workout));
		assertTrue(workout.isFinishing());
	}

	@Test
	public void resumeFromDialogContinuesTheTimerThatWasStoppedAndPauseStillHoldsIt() {
		ActivityController<WorkOut> controller =
				Robolectric.buildActivity(WorkOut.class, new Intent()).setup();
		WorkOut workout = controller.get();
		ImageView pause = workout.findViewById(R.id.pause);
		pass(3);
		pause.performClick();
		// A pause made before leaving is cleared by the dialog's resume: the icon goes back to
		// pause and the count runs.
		controller.pause().stop().restart().start().resume();
		ShadowDialog.getLatestDialog().findViewById(R.id.btn_resume).performClick();
		assertEquals(R.drawable.pause_btn, drawn(pause));
		pass(2);
		assertEquals("05", text(workout, R.id.tvTimer));
		pause.performClick();
		pass(3);
		assertEquals("05", text(workout, R.id.tvTimer));

		pause.performClick();
		// From 5 s of running time, 6 s finish the get-ready count and 10 s more go into Sit-Up.
		pass(6 + 10);
		assertEquals("Sit-Up", text(workout, R.id.get_ready));
		controller.pause().stop();
		pass(5);
		controller.restart().start().resume();
		ShadowDialog.getLatestDialog().findViewById(R.id.btn_resume).performClick();
		pass(3);
		String left = text(workout, R.id.per);
		workout.findViewById(R.id.pause1).performClick();
		pass(5);
		assertEquals(left, text(workout, R.id.per));
		workout.findViewById(R.id.pause1).performClick();
		// Passing exactly the seconds shown must reach the rest, so the stop, the dialog and the
		// pause neither lost nor added time.
		pass(Integer.parseInt(left));
		assertEquals("REST!", text(workout, R.id.get_ready));
		assertEquals("Round 2 /12", text(workout, R.id.round_no));
	}

	@Test
	public void backFromWorkoutGoesHome() {
		WorkOut workout = startWorkout(new Intent());
		// Back must start the home screen and finish the workout.
		workout.onBackPressed();
		assertEquals(MainActivity.class.getName(), nextStarted(workout));
		assertTrue(workout.isFinishing());
	}

	@Test
	public void completionRestartsAWorkoutAtRoundOneAndBackGoesHome() {
		CompleteActivity complete = Robolectric.buildActivity(CompleteActivity.class).setup().get();
		// The restart intent opens a workout that begins at round 1.
		complete.findViewById(R.id.restart).performClick();
		Intent restart = shadowOf(complete).getNextStartedActivity();
		assertEquals(WorkOut.class.getName(), restart.getComponent().getClassName());
		assertEquals("Round 1/12", text(startWorkout(restart), R.id.round_no));

		complete.onBackPressed();
		assertEquals(MainActivity.class.getName(), nextStarted(complete));
	}
}
