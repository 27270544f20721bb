/*
 * Cancel handler for the delete-selected dialog: it only dismisses the dialog, so the selection
 * and edit mode stay as they were.
 */
package org.intellij.newnovel.fragment;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.ali.fixHelper;

class HomeFragment$5
  implements SweetAlertDialog.OnSweetClickListener
{

	// Binds the native method implementations through fixHelper.
	static {
		fixHelper.fixfunc(new int[]{6342, 6343});
	}
	 HomeFragment$5(HomeFragment addFragment)
	{
		this.fragment = addFragment;
	}


	HomeFragment fragment;


	@Override
	public void onClick(SweetAlertDialog sweetAlertDialog) {
		sweetAlertDialog.dismiss();
	}
}
