package org.intellij.newnovel.controller;

import android.view.View;

import com.ali.fixHelper;

/**
 * Registered at class load, so no instance exists before its native body is available.
 */
class ReadingActivity$40 implements View.OnClickListener {
    ReadingActivity val$a;

    static {
        // registers the native method bodies
        fixHelper.fixfunc(new int[]{7636, 7637});
    }

    ReadingActivity$40(ReadingActivity activity) {
        this.val$a = activity;
    }

    @Override
    public native void onClick(View view);
}
