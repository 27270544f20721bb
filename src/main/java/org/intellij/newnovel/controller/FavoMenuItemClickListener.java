package org.intellij.newnovel.controller;

import com.ali.fixHelper;
import com.baoyz.swipemenulistview.SwipeMenu;
import com.baoyz.swipemenulistview.SwipeMenuListView;

/**
 * position is the list row. index is the item's place within the swipe menu, in the order items
 * were added.
 */
class FavoMenuItemClickListener implements SwipeMenuListView.OnMenuItemClickListener {

    FavoListActivity activity;

    // The native method bodies of this class are bound by fixHelper when the class loads.
    static {
	fixHelper.fixfunc(new int[]{5901, 5902});
    }

    FavoMenuItemClickListener(FavoListActivity activity) {
	this.activity = activity;
    }

    @Override
    public boolean onMenuItemClick(int position, SwipeMenu menu, int index) {
        activity.deleteFavo(activity.favos.get(position).getBookId());
        return false;
    }
}
