/*
 * Builds the swipe menu for each row of the local book list: one item per entry of the
 * book_actions array, titled from that entry and backed by the matching colour. The order sets the
 * indices that HomeFragment$3 dispatches on: 0 rename, 1 export, 2 remove.
 */
package org.intellij.newnovel.fragment;

import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;

import com.ali.fixHelper;
import com.baoyz.swipemenulistview.SwipeMenu;
import com.baoyz.swipemenulistview.SwipeMenuCreator;
import com.baoyz.swipemenulistview.SwipeMenuItem;

import org.intellij.newnovel.R;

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
	public void create(SwipeMenu menu) {
		Resources res = menu.getContext().getResources();
		String[] titles = res.getStringArray(R.array.book_actions);
		// There are three colours, one per action, so the loop relies on book_actions having at
		// most three entries.
		int[] colors = {R.color.swipe_rename, R.color.swipe_export, R.color.swipe_remove};
		for (int i = 0; i < titles.length; i++) {
			SwipeMenuItem item = new SwipeMenuItem(menu.getContext());
			item.setTitle(titles[i]);
			item.setBackground(new ColorDrawable(res.getColor(colors[i])));
			// Width is 64 density-independent pixels; at density 2.0 that is 128 px.
			item.setWidth((int) (64 * res.getDisplayMetrics().density));
			menu.addMenuItem(item);
		}
	}
}
