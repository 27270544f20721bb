package org.intellij.newnovel.controller;

import com.umeng.update.UmengUpdateListener;

class AppUpdateListener implements UmengUpdateListener {
	HomeActivity activity;

	AppUpdateListener(HomeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onUpdateReturned(int updateStatus) {
	}
}
