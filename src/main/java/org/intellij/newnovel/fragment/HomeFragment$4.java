/*
 * Confirm handler for deleting the books selected in edit mode. It closes the dialog; when every
 * listed book is selected it runs ConfirmTask to clear the whole library, and otherwise it runs
 * DeleteBookTask on the selection only.
 */
package org.intellij.newnovel.fragment;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.ali.fixHelper;

import java.util.List;

import org.intellij.newnovel.entity.LocalBook;

class HomeFragment$4
  implements SweetAlertDialog.OnSweetClickListener
{

	// Binds the native method implementations through fixHelper.
	static {
		fixHelper.fixfunc(new int[]{6251, 6252});
	}
	 HomeFragment$4(HomeFragment addFragment)
	{
		this.fragment = addFragment;
	}


	HomeFragment fragment;


	@Override
	public void onClick(SweetAlertDialog sweetAlertDialog) {
		sweetAlertDialog.dismiss();
		List<LocalBook> selected = fragment.adapter.getSelected();
		// Only sizes are compared: 5 selected out of 5 takes the clear-all path.
		if (selected.size() == fragment.books.size()) {
			fragment.new ConfirmTask().execute();
		} else {
			fragment.new DeleteBookTask().execute(selected.toArray());
		}
	}
}
