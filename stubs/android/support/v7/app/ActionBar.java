/*
 * Stand-in for the support library's appcompat ActionBar, which no registry here serves: each
 * member the app calls is handed on to the platform action bar of the activity.
 */
package android.support.v7.app;

import android.view.View;

public class ActionBar {
	private final android.app.ActionBar platformBar;

	ActionBar(android.app.ActionBar platformBar) {
		this.platformBar = platformBar;
	}

	public void setDisplayShowCustomEnabled(boolean showCustom) {
		platformBar.setDisplayShowCustomEnabled(showCustom);
	}

	public void setDisplayShowTitleEnabled(boolean showTitle) {
		platformBar.setDisplayShowTitleEnabled(showTitle);
	}

	public void setDisplayHomeAsUpEnabled(boolean showHomeAsUp) {
		platformBar.setDisplayHomeAsUpEnabled(showHomeAsUp);
	}

	public void setCustomView(View view) {
		platformBar.setCustomView(view);
	}
}
