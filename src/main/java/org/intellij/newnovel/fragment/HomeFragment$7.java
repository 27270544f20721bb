/*
 * Cancel handler for the single-book remove dialog: it dismisses the dialog and closes the row's
 * open swipe menu, so the row slides back.
 */
package org.intellij.newnovel.fragment;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.ali.fixHelper;

class HomeFragment$7
  implements SweetAlertDialog.OnSweetClickListener
{

	// Binds the native method implementations through fixHelper.
	static {
		fixHelper.fixfunc(new int[]{6379, 6380});
	}
	 HomeFragment$7(HomeFragment addFragment)
	{
		this.fragment = addFragment;
	}


	HomeFragment fragment;


	@Override
	public void onClick(SweetAlertDialog sweetAlertDialog) {
		sweetAlertDialog.dismiss();
		fragment.listView.smoothCloseMenu();
	}
}
