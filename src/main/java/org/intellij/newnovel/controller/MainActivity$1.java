/*
 * Click listener for the confirm button of the network-lost dialog that
 * MainActivity.onNetworkChanged shows; it only dismisses that dialog.
 */
package org.intellij.newnovel.controller;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.ali.fixHelper;

class MainActivity$1 implements SweetAlertDialog.OnSweetClickListener {
	MainActivity activity;

	static {
		fixHelper.fixfunc(new int[]{1558, 1559});
	}

	MainActivity$1(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(SweetAlertDialog dialog) {
		dialog.dismiss();
	}

}
