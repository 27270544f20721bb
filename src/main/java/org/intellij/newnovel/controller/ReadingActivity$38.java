package org.intellij.newnovel.controller;

import android.view.View;

import com.ali.fixHelper;

/**
 * Bound to one activity at construction; a recreated activity needs a fresh listener.
 */
class ReadingActivity$38 implements View.OnClickListener {
    ReadingActivity activity;

    static {
        // registers the native method bodies
        fixHelper.fixfunc(new int[]{6904, 6905});
    }

    ReadingActivity$38(ReadingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // the top bar's bookmark button
        activity.addBookMark();
    }
}
