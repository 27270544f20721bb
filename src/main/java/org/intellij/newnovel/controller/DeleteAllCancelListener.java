package org.intellij.newnovel.controller;

import android.view.View;

class DeleteAllCancelListener implements View.OnClickListener {
	HomeActivity activity;

	DeleteAllCancelListener(HomeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
	}
}
