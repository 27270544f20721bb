/*
 * Dialog button listener holding a MainActivity; a click closes the dialog it was set on and
 * triggers nothing more.
 */
package org.intellij.newnovel.controller;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.ali.fixHelper;

class MainActivity$7 implements SweetAlertDialog.OnSweetClickListener {
	MainActivity activity;

	static {
		fixHelper.fixfunc(new int[]{1507, 1508});
	}

	MainActivity$7(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(SweetAlertDialog dialog) {
		dialog.dismiss();
	}

}
