/*
 * Confirm listener for the exit dialog that BACK opens: it dismisses the dialog, then posts a
 * runnable that finishes the activity.
 */
package org.intellij.newnovel.controller;

import android.os.Handler;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.ali.fixHelper;

class MainActivity$8 implements SweetAlertDialog.OnSweetClickListener {
	MainActivity activity;

	static {
		fixHelper.fixfunc(new int[]{1465, 1466});
	}

	MainActivity$8(MainActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(SweetAlertDialog dialog) {
		dialog.dismiss();
		// The no-argument Handler binds to the calling thread's looper, so finish runs only after
		// this click handling has returned.
		new Handler().post(new MainActivity$8$1(this));
	}
}
