package org.intellij.newnovel.fragment;

import com.ali.fixHelper;
import com.baoyz.swipemenulistview.SwipeMenu;
import com.baoyz.swipemenulistview.SwipeMenuCreator;

/**
 * Builds the SwipeMenu for list rows. It holds the fragment for as long as the list view keeps
 * this creator.
 */
class HomeFragment$1
  implements SwipeMenuCreator
{

	// Binds the native method implementations through fixHelper.
	static {
		fixHelper.fixfunc(new int[]{6198, 6199});
	}
	 HomeFragment$1(HomeFragment addFragment)
	{
		this.fragment = addFragment;
	}


	HomeFragment fragment;


	@Override
	public native void create(SwipeMenu menu);
}
