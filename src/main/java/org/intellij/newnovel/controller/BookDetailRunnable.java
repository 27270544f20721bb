package org.intellij.newnovel.controller;

import com.ali.fixHelper;

/**
 * This keeps the activity reachable until the runnable has run or is removed from its queue.
 */
class BookDetailRunnable implements Runnable {

    BookDetailActivity activity;

    // The native method bodies of this class are bound by fixHelper when the class loads.
    static {
	fixHelper.fixfunc(new int[]{746, 747});
    }

    BookDetailRunnable(BookDetailActivity activity) {
	this.activity = activity;
    }

    @Override
    public void run() {
        activity.refreshState();
    }
}
