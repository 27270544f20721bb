package org.intellij.newnovel.controller;

import android.os.Handler;
import android.os.Message;

import com.ali.fixHelper;

class ReadingActivity$7 extends Handler {
    ReadingActivity activity;

    static {
        // registers the native method bodies
        fixHelper.fixfunc(new int[]{6536, 6537});
    }

    /**
     * Constructed on a thread without a Looper, Handler's implicit super() throws.
     */
    ReadingActivity$7(ReadingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        // a turn past either end of the chapter: chapter arg1 at page arg2 (-1: its last)
        activity.openChapter(msg.arg1, msg.arg2);
    }
}
