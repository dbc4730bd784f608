/*
 * Finds the launcher activity as the launcher does, from the package manager's launch intent for
 * this package, loads that class by name, and checks that it is the home screen by its twelve-row
 * list.
 */
package com.selvanor.sevenminuteabs;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Starts the app as the launcher does: the manifest's launcher entry opens the home screen. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

	@Test
	public void launcherEntryOpensHomeScreenWithTwelveExercises() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		// A null intent here, meaning no launcher entry, fails the test with a
		// NullPointerException on the next line.
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		Class<? extends Activity> launcher =
				Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
		try (ActivityController<? extends Activity> controller =
				Robolectric.buildActivity(launcher, launch).setup()) {
			ListView list = controller.get().findViewById(R.id.listViewMain);
			assertEquals(12, list.getAdapter().getCount());
		}
	}
}
