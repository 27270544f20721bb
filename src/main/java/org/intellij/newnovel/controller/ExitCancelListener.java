/*
 * Cancel handler of the exit prompt: it only calls dismissDialogs, so the home screen stays open.
 */
package org.intellij.newnovel.controller;

import android.view.View;

/**
 * Stays: closes the dialog.
 */
class ExitCancelListener implements View.OnClickListener {
	HomeActivity activity;

	ExitCancelListener(HomeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.dismissDialogs();
	}
}
