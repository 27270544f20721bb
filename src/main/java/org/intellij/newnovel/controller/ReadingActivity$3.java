package org.intellij.newnovel.controller;

import com.ali.fixHelper;

/**
 * Runs on whichever thread it is posted to or executed by.
 */
class ReadingActivity$3 implements Runnable {
    ReadingActivity val$a;

    static {
        // registers the native method bodies
        fixHelper.fixfunc(new int[]{6442, 6443});
    }

    ReadingActivity$3(ReadingActivity activity) {
        this.val$a = activity;
    }

    @Override
    public native void run();
}
