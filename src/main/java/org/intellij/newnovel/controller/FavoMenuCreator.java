/*
 * Builds the swipe menu for each favourite row: a single red remove item, whose click
 * FavoMenuItemClickListener handles by deleting that row's book.
 */
package org.intellij.newnovel.controller;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import com.ali.fixHelper;
import com.baoyz.swipemenulistview.SwipeMenu;
import com.baoyz.swipemenulistview.SwipeMenuCreator;
import com.baoyz.swipemenulistview.SwipeMenuItem;

import org.intellij.newnovel.R;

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
    public void create(SwipeMenu menu) {
        SwipeMenuItem remove = new SwipeMenuItem(activity);
        remove.setTitle(activity.getString(R.string.favo_list_remove));
        // 90 dp converted to pixels by the screen density, truncated, e.g. density 2.0 gives 180
        // px and 1.5 gives 135 px.
        remove.setWidth((int) (90 * activity.getResources().getDisplayMetrics().density));
        remove.setBackground(new ColorDrawable(Color.rgb(0xE5, 0x39, 0x35)));
        menu.addMenuItem(remove);
    }
}
