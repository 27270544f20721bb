package org.intellij.newnovel.controller;

import com.ali.fixHelper;
import com.baoyz.swipemenulistview.SwipeMenu;
import com.baoyz.swipemenulistview.SwipeMenuCreator;

/**
 * The swipe list calls create to fill the menu shown for a swiped row.
 */
class FavoMenuCreator implements SwipeMenuCreator {
    FavoListActivity activity;

    // The native method bodies of this class are bound by fixHelper when the class loads.
    static {
	fixHelper.fixfunc(new int[]{5894, 5895});
    }

    FavoMenuCreator(FavoListActivity favoListActivity) {
	this.activity = favoListActivity;
    }

    @Override
    public native void create(SwipeMenu menu);
}
