/*
 * Stand-in for the support library's appcompat ActionBarActivity, which no registry here serves:
 * a platform Activity whose getSupportActionBar() hands on to the platform action bar.
 */
package android.support.v7.app;

import android.app.Activity;

public class ActionBarActivity extends Activity {

	public ActionBar getSupportActionBar() {
		android.app.ActionBar platformBar = getActionBar();
		return platformBar == null ? null : new ActionBar(platformBar);
	}
}
