package org.intellij.newnovel.controller;

import android.view.View;

class DeleteAllConfirmListener implements View.OnClickListener {
	HomeActivity activity;

	DeleteAllConfirmListener(HomeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
	}
}
