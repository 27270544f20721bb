/*
 * Click listener for the title bar's menu button; it feeds a synthetic MENU key-down into
 * MainActivity.onKeyDown, which toggles the sliding menu just as the hardware key does.
 */
package org.intellij.newnovel.controller;

import android.view.KeyEvent;
import android.view.View;

import com.ali.fixHelper;

class MainActivity$3 implements View.OnClickListener {
	MainActivity activity;

	static {
		fixHelper.fixfunc(new int[]{1612, 1613});
	}

	MainActivity$3(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.onKeyDown(KeyEvent.KEYCODE_MENU, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU));
	}

}
