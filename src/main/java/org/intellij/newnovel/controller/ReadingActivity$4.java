package org.intellij.newnovel.controller;

import com.ali.fixHelper;

/**
 * Carries only the activity reference; run takes no input beyond it.
 */
class ReadingActivity$4 implements Runnable {
    ReadingActivity val$a;

    static {
        // registers the native method bodies
        fixHelper.fixfunc(new int[]{6430, 6431});
    }

    ReadingActivity$4(ReadingActivity activity) {
        this.val$a = activity;
    }

    @Override
    public native void run();
}
