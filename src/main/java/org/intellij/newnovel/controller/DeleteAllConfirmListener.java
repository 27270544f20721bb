package org.intellij.newnovel.controller;

import android.view.View;

/**
 * Confirms emptying the shelf: closes the dialogs and deletes every book.
 */
class DeleteAllConfirmListener implements View.OnClickListener {
	HomeActivity activity;

	DeleteAllConfirmListener(HomeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.dismissDialogs();
		activity.deleteAllBooks();
	}
}
