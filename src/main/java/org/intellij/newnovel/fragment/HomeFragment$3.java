package org.intellij.newnovel.fragment;

import com.ali.fixHelper;
import com.baoyz.swipemenulistview.SwipeMenu;
import com.baoyz.swipemenulistview.SwipeMenuListView;

/**
 * position identifies the list row, and index identifies the tapped item within that row's swipe
 * menu.
 */
class HomeFragment$3
  implements SwipeMenuListView.OnMenuItemClickListener
{

	// Binds the native method implementations through fixHelper.
	static {
		fixHelper.fixfunc(new int[]{6227, 6228});
	}
	 HomeFragment$3(HomeFragment addFragment)
	{
		this.fragment = addFragment;
	}


	HomeFragment fragment;


	@Override
	public native boolean onMenuItemClick(int position, SwipeMenu menu, int index);
}
