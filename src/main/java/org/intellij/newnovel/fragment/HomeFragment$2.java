/*
 * Keeps the header's edit button disabled while a row's swipe menu is open, so edit mode cannot be
 * toggled with a menu showing, and enables it again when the menu closes.
 */
package org.intellij.newnovel.fragment;

import com.ali.fixHelper;
import com.baoyz.swipemenulistview.SwipeMenuListView;

class HomeFragment$2
  implements SwipeMenuListView.OnMenuStateChangeListener
{

	// Binds the native method implementations through fixHelper.
	static {
		fixHelper.fixfunc(new int[]{6208, 6209, 6210});
	}
	 HomeFragment$2(HomeFragment addFragment)
	{
		this.fragment = addFragment;
	}


	HomeFragment fragment;


	@Override
	public void onMenuOpen(int position) {
		fragment.editButton.setEnabled(false);
	}

	@Override
	public void onMenuClose(int position) {
		fragment.editButton.setEnabled(true);
	}
}
