package org.intellij.newnovel.controller;

import android.view.View;

import org.intellij.newnovel.R;
import org.intellij.newnovel.views.ToastUtil;

/**
 * Shows the loaded book list on its page, or says that nothing was found.
 */
class LoadFinishedRunnable implements Runnable {
	HomeActivity activity;

	LoadFinishedRunnable(HomeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.loadingView.setVisibility(View.GONE);
		activity.viewPager.setCurrentItem(1);
		if (activity.searchResults.isEmpty()) {
			ToastUtil.show(activity, activity.getString(R.string.home_no_result));
		}
	}
}
