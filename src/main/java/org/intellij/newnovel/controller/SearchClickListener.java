package org.intellij.newnovel.controller;

import android.view.View;

class SearchClickListener implements View.OnClickListener {
	HomeActivity activity;

	SearchClickListener(HomeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
	}
}
