package org.intellij.newnovel.controller;

import android.view.View;

/**
 * The title's search button: enters search mode.
 */
class SearchClickListener implements View.OnClickListener {
	HomeActivity activity;

	SearchClickListener(HomeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.enterSearchMode();
	}
}
