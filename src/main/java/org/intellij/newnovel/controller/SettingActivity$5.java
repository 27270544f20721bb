package org.intellij.newnovel.controller;

import com.ali.fixHelper;

class SettingActivity$5 implements Runnable {
	SettingActivity activity;

	static {
		fixHelper.fixfunc(new int[]{5059, 5060});
	}

	/**
	 * Keeps the activity reachable while this runnable is held or queued.
	 */
	SettingActivity$5(SettingActivity activity) {
		this.activity = activity;
	}

	@Override
	public native void run();
}
