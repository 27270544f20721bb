/*
 * Dialog button listener holding a MainActivity; on click it dismisses its own dialog and leaves
 * the activity unchanged.
 */
package org.intellij.newnovel.controller;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.ali.fixHelper;

class MainActivity$6 implements SweetAlertDialog.OnSweetClickListener {
	MainActivity activity;

	static {
		fixHelper.fixfunc(new int[]{1505, 1506});
	}

	MainActivity$6(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(SweetAlertDialog dialog) {
		dialog.dismiss();
	}

}
