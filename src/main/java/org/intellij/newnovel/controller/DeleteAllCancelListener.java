/*
 * Cancel handler for the empty-shelf prompt: it calls dismissDialogs on the home screen and
 * deletes nothing.
 */
package org.intellij.newnovel.controller;

import android.view.View;

/**
 * Keeps the shelf: closes the dialogs.
 */
class DeleteAllCancelListener implements View.OnClickListener {
	HomeActivity activity;

	DeleteAllCancelListener(HomeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.dismissDialogs();
	}
}
