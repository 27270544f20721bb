/*
 * Confirm handler for removing a single book from its row menu: it closes the dialog and starts a
 * DeleteBookTask for the captured book, which deletes the book in the background and drops it from
 * the list.
 */
package org.intellij.newnovel.fragment;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.ali.fixHelper;

import org.intellij.newnovel.entity.LocalBook;

class HomeFragment$6
  implements SweetAlertDialog.OnSweetClickListener
{

	// Binds the native method implementations through fixHelper.
	static {
		fixHelper.fixfunc(new int[]{6367, 6368});
	}
	 HomeFragment$6(HomeFragment fragment, LocalBook book)
	{
		this.fragment = fragment;
		this.book = book;
	}


	HomeFragment fragment;

	LocalBook book;


	@Override
	public void onClick(SweetAlertDialog sweetAlertDialog) {
		sweetAlertDialog.dismiss();
		fragment.new DeleteBookTask().execute(book);
	}
}
