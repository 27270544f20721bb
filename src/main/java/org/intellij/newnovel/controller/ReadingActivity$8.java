package org.intellij.newnovel.controller;

import com.ali.fixHelper;

/**
 * Runs on whatever thread posts or executes it; holds only the activity.
 */
class ReadingActivity$8 implements Runnable {
    ReadingActivity activity;

    static {
        // registers the native method bodies
        fixHelper.fixfunc(new int[]{6502, 6503});
    }

    ReadingActivity$8(ReadingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // posted to the page view, so it has its size by now
        activity.layoutChapter(activity.loadPage);
    }
}
