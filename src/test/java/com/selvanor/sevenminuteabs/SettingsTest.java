/*
 * Changes preferences through the settings screen and checks both the stored values and a workout
 * built afterwards, then follows the more-apps, rate and share buttons to the intents they start.
 * The helpers pass and text come from WorkoutTest.
 */
package com.selvanor.sevenminuteabs;

import static com.selvanor.sevenminuteabs.WorkoutTest.pass;
import static com.selvanor.sevenminuteabs.WorkoutTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.CheckBoxPreference;
import android.preference.ListPreference;
import android.preference.PreferenceManager;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

/** The settings screen: its choices reach the workout, and its store and share buttons. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

	@Test
	public void chosenTimesAndSoundOffReachTheWorkout() {
		// Every media source is reported as 60 s long, so the players the workout creates can be
		// prepared instead of failing on an unknown source.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
		List<ShadowMediaPlayer> players = new ArrayList<>();
		// Collects each player's shadow as it is created, so the end of the test can check every
		// one of them.
		ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
		SettingActivit settings = Robolectric.buildActivity(SettingActivit.class).setup().get();
		SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(settings);

		((ListPreference) settings.findPreference("timer")).setValue("46000");
		// Setting the "timer" list stores its value under "timer_value"; at this point
		// "rest_value" already holds "11000" and "sound_value" is true.
		assertEquals("46000", preferences.getString("timer_value", null));
		assertEquals("11000", preferences.getString("rest_value", null));
		assertTrue(preferences.getBoolean("sound_value", false));
		((ListPreference) settings.findPreference("rest")).setValue("6000");
		((CheckBoxPreference) settings.findPreference("soundtest")).setChecked(false);
		assertEquals("6000", preferences.getString("rest_value", null));
		assertFalse(preferences.getBoolean("sound_value", true));

		// Built after the changes, so the times it shows below must reflect them.
		WorkOut workout = Robolectric.buildActivity(WorkOut.class, new Intent()).setup().get();
		// A 6000 ms rest first shows "05", against "10" for the default rest.
		assertEquals("05", text(workout, R.id.tvTimer));
		pass(7);
		assertEquals("Sit-Up", text(workout, R.id.get_ready));
		// The 46000 ms exercise choice first shows as "45" once Sit-Up begins; 45 s later the rest
		// has started.
		assertEquals("45", text(workout, R.id.per));
		pass(45);
		assertEquals("REST!", text(workout, R.id.get_ready));
		// The non-empty check keeps the loop from passing with no players at all; with sound off,
		// none may reach STARTED.
		assertFalse(players.isEmpty());
		for (ShadowMediaPlayer player : players) {
			assertNotEquals(ShadowMediaPlayer.State.STARTED, player.getState());
		}
	}

	@Test
	public void storeAndShareButtonsOpenTheirAddresses() {
		SettingActivit settings = Robolectric.buildActivity(SettingActivit.class).setup().get();
		// Each click starts one intent, read and removed in click order.
		settings.findViewById(R.id.moreapps).performClick();
		Intent moreApps = shadowOf(settings).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, moreApps.getAction());
		assertEquals("https://play.google.com/store/apps/developer?id=SampleStudio", moreApps.getDataString());

		settings.findViewById(R.id.ratethisapp).performClick();
		assertEquals("https://play.google.com/store/apps/details?id=com.selvanor.sevenminuteabs",
				shadowOf(settings).getNextStartedActivity().getDataString());

		settings.findViewById(R.id.sharehisapp).performClick();
		// Share goes through a chooser whose EXTRA_INTENT is the send intent carrying the app's
		// store page and a subject.
		Intent chooser = shadowOf(settings).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, share.getAction());
		assertEquals("https://play.google.com/store/apps/details?id=com.selvanor.sevenminuteabs",
				share.getStringExtra(Intent.EXTRA_TEXT));
		assertEquals("Check it out Nice App! ", share.getStringExtra(Intent.EXTRA_SUBJECT));
	}
}
