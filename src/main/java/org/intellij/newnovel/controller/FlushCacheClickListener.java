package org.intellij.newnovel.controller;

import android.view.View;

class FlushCacheClickListener implements View.OnClickListener {
	HomeActivity activity;

	FlushCacheClickListener(HomeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
	}
}
