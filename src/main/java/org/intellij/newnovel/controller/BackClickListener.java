package org.intellij.newnovel.controller;

import android.view.KeyEvent;
import android.view.View;

/**
 * The title's back button: does what the BACK key does.
 */
class BackClickListener implements View.OnClickListener {
	HomeActivity activity;

	BackClickListener(HomeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
	}
}
