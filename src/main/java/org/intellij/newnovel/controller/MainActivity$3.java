package org.intellij.newnovel.controller;

import android.view.View;

import com.ali.fixHelper;

class MainActivity$3 implements View.OnClickListener {
	MainActivity activity;

	static {
		fixHelper.fixfunc(new int[]{1612, 1613});
	}

	/**
	 * Keeps the activity reachable for as long as the click listener is attached.
	 */
	MainActivity$3(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public native void onClick(View view);

}
