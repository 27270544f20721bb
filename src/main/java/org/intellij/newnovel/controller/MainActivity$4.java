/*
 * Dialog button listener bound to a MainActivity; a click dismisses the dialog it belongs to and
 * does nothing else.
 */
package org.intellij.newnovel.controller;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.ali.fixHelper;

class MainActivity$4 implements SweetAlertDialog.OnSweetClickListener {
	MainActivity activity;

	static {
		fixHelper.fixfunc(new int[]{1450, 1451});
	}

	MainActivity$4(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(SweetAlertDialog dialog) {
		dialog.dismiss();
	}

}
