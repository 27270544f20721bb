package org.intellij.newnovel.controller;

import android.view.View;

import org.intellij.newnovel.R;
import org.intellij.newnovel.views.ToastUtil;

/**
 * Ends the loading and offers the sync button to try again.
 */
class LoadFailedRunnable implements Runnable {
	HomeActivity activity;

	LoadFailedRunnable(HomeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.loadingView.setVisibility(View.GONE);
		activity.syncButton.setVisibility(View.VISIBLE);
		ToastUtil.show(activity, activity.getString(R.string.home_load_failed));
	}
}
