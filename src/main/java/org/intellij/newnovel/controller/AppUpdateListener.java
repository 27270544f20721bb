package org.intellij.newnovel.controller;

import com.umeng.update.UmengUpdateListener;

import org.intellij.newnovel.R;
import org.intellij.newnovel.views.ToastUtil;

/**
 * Tells the user when the update check found a newer version (the sync thread has a Looper).
 */
class AppUpdateListener implements UmengUpdateListener {
	HomeActivity activity;

	AppUpdateListener(HomeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onUpdateReturned(int updateStatus) {
		// 0: a newer version; the other statuses (no update, no wifi, time out) say nothing
		if (updateStatus == 0) {
			ToastUtil.show(activity, activity.getString(R.string.home_new_version));
		}
	}
}
