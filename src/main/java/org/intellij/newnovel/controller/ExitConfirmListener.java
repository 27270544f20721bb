package org.intellij.newnovel.controller;

import android.view.View;

class ExitConfirmListener implements View.OnClickListener {
	HomeActivity activity;

	ExitConfirmListener(HomeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
	}
}
