package org.intellij.newnovel.controller;

import android.os.Handler;
import android.os.Message;

import com.ali.fixHelper;

class ReadingActivity$7 extends Handler {
    ReadingActivity val$a;

    static {
        // registers the native method bodies
        fixHelper.fixfunc(new int[]{6536, 6537});
    }

    /**
     * Constructed on a thread without a Looper, Handler's implicit super() throws.
     */
    ReadingActivity$7(ReadingActivity activity) {
        this.val$a = activity;
    }

    @Override
    public native void handleMessage(Message msg);
}
