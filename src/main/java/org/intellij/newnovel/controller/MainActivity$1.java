package org.intellij.newnovel.controller;

import cn.pedant.SweetAlert.c;

import com.ali.fixHelper;

class MainActivity$1 implements c.a_2 {
	MainActivity activity;

	static {
		fixHelper.fixfunc(new int[]{1558, 1559});
	}

	/**
	 * Holds the activity so the dialog callback can act on it.
	 */
	MainActivity$1(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public native void a(c dialog);

}
