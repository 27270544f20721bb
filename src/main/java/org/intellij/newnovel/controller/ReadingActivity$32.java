/*
 * Handler for which every message, whatever its contents, makes the activity save the reading
 * place; none of the message's fields are read.
 */
package org.intellij.newnovel.controller;

import android.os.Handler;
import android.os.Message;

import com.ali.fixHelper;

class ReadingActivity$32 extends Handler {
    ReadingActivity activity;

    static {
        // registers the native method bodies
        fixHelper.fixfunc(new int[]{7125, 7126});
    }

    ReadingActivity$32(ReadingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        activity.savePlace();
    }
}
