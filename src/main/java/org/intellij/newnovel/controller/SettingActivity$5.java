/*
 * Background job for the clear-cache button: it runs CacheUtil.update and then clear, then
 * messages the activity's handler so the toast appears on the main thread.
 */
package org.intellij.newnovel.controller;

import com.ali.fixHelper;

import org.intellij.newnovel.util.CacheUtil;

class SettingActivity$5 implements Runnable {
	SettingActivity activity;

	static {
		fixHelper.fixfunc(new int[]{5059, 5060});
	}

	SettingActivity$5(SettingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		CacheUtil.update(activity);
		CacheUtil.clear();
		activity.handler.sendEmptyMessage(0);
	}
}
