/*
 * Drives the home screen through Robolectric activity controllers and checks what the user sees
 * and which intents leave it: the animated start button, the action bar title, the twelve list
 * rows and their colours, the details screen for a row, the menu targets, the hidden banner and
 * the network check. Each read of getNextStartedActivity removes the intent it returns, so
 * successive reads see the started intents in order. AdView and InterstitialAd answer every load
 * with no fill on a task posted to the main looper, so checks of ad results idle the looper first.
 */
package com.selvanor.sevenminuteabs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.selvanor.sevenminuteabs.adpter.Description;
import com.selvanor.sevenminuteabs.util.MobyiUtils;
import com.nineoldandroids.animation.ValueAnimator;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkInfo;

/** The home screen, the exercise details, the menu and the ads, as a user meets them. */
@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {

	/**
	 * Runs create, start, resume and visible, so views and menus are ready to query.
	 */
	static MainActivity openHome() {
		return Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	/**
	 * Throws ClassCastException if the view under id is not a TextView, and NullPointerException
	 * if no view has that id.
	 */
	static String text(View view, int id) {
		return ((TextView) view.findViewById(id)).getText().toString();
	}

	@Test
	public void homeShowsWhiteTitleBarFontRowsAndAnimatedStartButton() {
		// The animation library keeps its animations in static lists that outlive a test.
		ValueAnimator.clearAllAnimations();
		// Only create runs here, so the rotation check below sees the start button before any
		// animation has had looper time.
		ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).create();
		MainActivity home = controller.get();
		View start = home.findViewById(R.id.start_work);
		assertEquals(90f, start.getRotation(), 0f);
		controller.start().resume().visible();
		// Two seconds of main-looper time are enough for the start button to end at 0° rotation
		// and full alpha.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		assertEquals(0f, start.getRotation(), 0f);
		assertEquals(1f, start.getAlpha(), 0f);

		// The custom view set through the support ActionBar wrapper is handed on to the platform
		// action bar, so the platform getActionBar() returns it here.
		TextView barTitle = (TextView) home.getActionBar().getCustomView();
		assertEquals("7 Minute Abs", barTitle.getText().toString());
		assertEquals(Color.WHITE, barTitle.getCurrentTextColor());
		TextView appTitle = home.findViewById(R.id.app_title);
		// assertNotSame checks identity, so any typeface object other than the shared default
		// passes.
		assertNotSame(Typeface.DEFAULT, appTitle.getTypeface());

		ListView list = home.findViewById(R.id.listViewMain);
		assertEquals(12, list.getAdapter().getCount());
		// A null convertView asks the adapter for a new row view rather than one recycled from
		// another row.
		View first = list.getAdapter().getView(0, null, list);
		// Rows are numbered from 1: index 0 shows "1" and index 11 shows "12".
		assertEquals("1", text(first, R.id.textviewno));
		assertEquals("Sit-Up", text(first, R.id.title));
		// The row's colour string must be applied as a plain ColorDrawable; any other drawable
		// type makes this cast fail.
		assertEquals(Color.parseColor("#136f66"),
				((ColorDrawable) first.findViewById(R.id.background).getBackground()).getColor());
		View last = list.getAdapter().getView(11, null, list);
		assertEquals("12", text(last, R.id.textviewno));
		assertEquals("Side Bridge", text(last, R.id.title));
	}

	@Test
	public void tappingFirstOrLastRowShowsItsDetailsAndUpReturnsHome() {
		MainActivity home = openHome();
		ListView list = home.findViewById(R.id.listViewMain);
		// Both ends of the list are checked, index 0 and index 11, so an off-by-one in the row
		// index sent to the details screen fails here.
		for (int row : new int[] {0, 11}) {
			list.performItemClick(list.getAdapter().getView(row, null, list), row, row);
			// The read removes the intent, so each loop pass sees only the intent its own click
			// started.
			Intent details = shadowOf(home).getNextStartedActivity();
			assertEquals(SecondActivity.class.getName(), details.getComponent().getClassName());
			SecondActivity second = Robolectric.buildActivity(SecondActivity.class, details).setup().get();
			// Title and description must come from the same index in MainActivity.texttitle and
			// Description.text_desc as the clicked row.
			assertEquals(MainActivity.texttitle[row], text(second.getWindow().getDecorView(), R.id.title_text));
			assertEquals(Description.text_desc[row], text(second.getWindow().getDecorView(), R.id.title_desc));

			shadowOf(second).clickMenuItem(android.R.id.home);
			assertTrue(second.isFinishing());
		}
	}

	@Test
	public void menuOpensInstructionsSettingsAndContact() throws Exception {
		MainActivity home = openHome();
		shadowOf(home).clickMenuItem(R.id.instruction);
		Intent instructions = shadowOf(home).getNextStartedActivity();
		InstructionActivity page =
				Robolectric.buildActivity(InstructionActivity.class, instructions).setup().get();
		WebView webview = page.findViewById(R.id.webview);
		// The WebView shadow records only the URL, so the asset is opened directly below to check
		// the page text.
		assertEquals("file:///android_asset/instruction.html", shadowOf(webview).getLastLoadedUrl());
		try (InputStream html = page.getAssets().open("instruction.html")) {
			String body = new String(html.readAllBytes(), StandardCharsets.UTF_8);
			assertTrue(body.contains("12 abs exercises"));
		}

		shadowOf(home).clickMenuItem(R.id.action_settings);
		assertEquals(SettingActivit.class.getName(),
				shadowOf(home).getNextStartedActivity().getComponent().getClassName());

		shadowOf(home).clickMenuItem(R.id.contact);
		Intent contact = shadowOf(home).getNextStartedActivity();
		// Contact must open a view intent on the help desk address with a subject extra already
		// filled in.
		assertEquals(Intent.ACTION_VIEW, contact.getAction());
		assertEquals("http://helpdesk.example/open.php", contact.getDataString());
		assertEquals("We need Support for 7 Minute Abs", contact.getStringExtra(Intent.EXTRA_SUBJECT));
	}

	@Test
	public void bannerStaysHiddenAndFailedInterstitialIsLoggedWithItsReason() {
		MainActivity home = openHome();
		// Ad loads post their no-fill answer to the main looper, so idling runs it before the
		// checks.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(View.GONE, home.findViewById(R.id.adView).getVisibility());
		// The failure log under tag "Loaded" must carry the reason as words, not as the numeric
		// code.
		assertTrue(ShadowLog.getLogsForTag("Loaded").stream()
				.anyMatch(log -> log.msg.equals("onAdFailedToLoad (No fill)")));
	}

	@Test
	public void networkCountsOnlyWhenActiveAndConnected() {
		Context context = RuntimeEnvironment.getApplication();
		ConnectivityManager manager =
				(ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		// Robolectric's default active network is connected, so the check starts out true.
		assertTrue(MobyiUtils.isNetworkConnection(context));

		// A Wi-Fi network marked available but in state DISCONNECTED must still count as offline.
		shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
				NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_WIFI, 0, true,
				NetworkInfo.State.DISCONNECTED));
		assertFalse(MobyiUtils.isNetworkConnection(context));

		// With no active network at all the check must return false rather than throw.
		shadowOf(manager).setActiveNetworkInfo(null);
		assertFalse(MobyiUtils.isNetworkConnection(context));
	}
}
