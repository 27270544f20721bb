package org.intellij.newnovel.controller;

import android.view.View;

/**
 * Confirms leaving: closes the dialog and the screen.
 */
class ExitConfirmListener implements View.OnClickListener {
	HomeActivity activity;

	ExitConfirmListener(HomeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.dismissDialogs();
		activity.finish();
	}
}
