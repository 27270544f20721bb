/*
 * Runs a swipe-menu choice on the book at the given row: index 0 renames, 1 exports, and any other
 * index removes. HomeFragment also calls it directly for long-press menu choices and passes a null
 * menu, which this code never reads.
 */
package org.intellij.newnovel.fragment;

import com.ali.fixHelper;
import com.baoyz.swipemenulistview.SwipeMenu;
import com.baoyz.swipemenulistview.SwipeMenuListView;

import org.intellij.newnovel.entity.LocalBook;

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
	public boolean onMenuItemClick(int position, SwipeMenu menu, int index) {
		LocalBook book = fragment.adapter.getItem(position);
		if (index == 0) {
			fragment.renameBook(book);
		} else if (index == 1) {
			fragment.exportBook(book);
		} else {
			fragment.removeBook(book);
		}
		return false;
	}
}
