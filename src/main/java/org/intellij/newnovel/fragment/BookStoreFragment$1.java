package org.intellij.newnovel.fragment;

import android.view.View;

import com.ali.fixHelper;

/**
 * Click listener tied to one fragment. It holds that fragment for as long as the listener stays
 * registered.
 */
class BookStoreFragment$1
  implements View.OnClickListener
{

	// Binds the native method implementations through fixHelper.
	static {
		fixHelper.fixfunc(new int[]{3207, 3208});
	}
	 BookStoreFragment$1(BookStoreFragment paramBookStoreFragment)
	{
		this.fragment = paramBookStoreFragment;
	}


	BookStoreFragment fragment;


	@Override
	public native void onClick(View v);
}
