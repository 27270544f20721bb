/*
 * Handler created on the settings screen's main thread. Any message it receives, sent after the
 * cache has been cleared, shows the cache-cleared toast on that thread.
 */
package org.intellij.newnovel.controller;

import android.os.Handler;
import android.os.Message;

import com.ali.fixHelper;

import org.intellij.newnovel.R;

class SettingActivity$1 extends Handler {
	SettingActivity activity;

	static {
		fixHelper.fixfunc(new int[]{5459, 5460});
	}

	SettingActivity$1(SettingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		activity.showToast(activity.getString(R.string.cache_cleared));
	}
}
