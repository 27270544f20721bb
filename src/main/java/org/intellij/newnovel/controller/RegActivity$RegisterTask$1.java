/*
 * Confirm listener for the registration success dialog; it dismisses the dialog and then finishes
 * the registration screen, which it reaches through the task.
 */
package org.intellij.newnovel.controller;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.ali.fixHelper;

class RegActivity$RegisterTask$1 implements SweetAlertDialog.OnSweetClickListener {
	RegActivity.RegisterTask task;

	static {
		fixHelper.fixfunc(new int[]{1041, 1042});
	}

	RegActivity$RegisterTask$1(RegActivity.RegisterTask task)
	{
		this.task = task;
	}

	@Override
	public void onClick(SweetAlertDialog dialog) {
		dialog.dismiss();
		task.activity.finish();
	}
}
