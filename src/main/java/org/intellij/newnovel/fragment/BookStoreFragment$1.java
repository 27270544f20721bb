/*
 * Click handler for the store page's search button: it finds the keyword field among the clicked
 * view's siblings, trims the text and passes it to the fragment, which stores it and loads page 1.
 */
package org.intellij.newnovel.fragment;

import android.view.View;
import android.widget.EditText;

import com.ali.fixHelper;

import org.intellij.newnovel.R;

class BookStoreFragment$1
  implements View.OnClickListener
{

	// Binds the native method implementations through fixHelper.
	static {
		fixHelper.fixfunc(new int[]{3207, 3208});
	}
	 BookStoreFragment$1(BookStoreFragment fragment)
	{
		this.fragment = fragment;
	}


	BookStoreFragment fragment;


	@Override
	public void onClick(View v) {
		EditText edit = (EditText) ((View) v.getParent()).findViewById(R.id.store_keyword);
		BookStoreFragment.searchBooks(fragment, edit.getText().toString().trim());
	}
}
