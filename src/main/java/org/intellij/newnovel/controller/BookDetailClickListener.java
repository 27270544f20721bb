package org.intellij.newnovel.controller;

import android.view.View;

import com.ali.fixHelper;

/**
 * This keeps the activity it was built with reachable for as long as the listener stays attached
 * to a view.
 */
class BookDetailClickListener implements View.OnClickListener {

    BookDetailActivity activity;

    // The native method bodies of this class are bound by fixHelper when the class loads.
    static {
	fixHelper.fixfunc(new int[]{776, 777});
    }

    BookDetailClickListener(BookDetailActivity activity) {
	this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (!activity.isLoading) {
            activity.loadData();
        }
    }
}
