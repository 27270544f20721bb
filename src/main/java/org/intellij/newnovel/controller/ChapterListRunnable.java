package org.intellij.newnovel.controller;

import com.ali.fixHelper;

/**
 * This keeps the activity reachable until the runnable runs or is removed from its queue.
 */
class ChapterListRunnable implements Runnable {

    ChapterListActivity activity;

    // The native method bodies of this class are bound by fixHelper when the class loads.
    static {
	fixHelper.fixfunc(new int[]{8249, 8250});
    }

    ChapterListRunnable(ChapterListActivity activity) {
	this.activity = activity;
    }

    @Override
    public void run() {
        activity.chapterListView.setSelection(activity.chapters.size() - 1);
    }

}
