package org.intellij.newnovel.controller;

import cn.pedant.SweetAlert.c;

import com.ali.fixHelper;

class MainActivity$5 implements c.a_2 {
	MainActivity activity;

	static {
		fixHelper.fixfunc(new int[]{1437, 1438});
	}

	/**
	 * Keeps the activity reachable while the dialog holds this callback.
	 */
	MainActivity$5(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public native void a(c dialog);

}
