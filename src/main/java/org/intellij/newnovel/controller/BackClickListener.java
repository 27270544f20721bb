package org.intellij.newnovel.controller;

import android.view.View;

class BackClickListener implements View.OnClickListener {
	HomeActivity activity;

	BackClickListener(HomeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
	}
}
