package org.intellij.newnovel.controller;

import android.view.View;

class MenuClickListener implements View.OnClickListener {
	HomeActivity activity;

	MenuClickListener(HomeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
	}
}
