package org.intellij.newnovel.controller;

import android.view.View;

import com.ali.fixHelper;

/**
 * Click handler holding the activity; the clicked view arrives as the onClick argument.
 */
class ReadingActivity$2 implements View.OnClickListener {
    ReadingActivity activity;

    static {
        // registers the native method bodies
        fixHelper.fixfunc(new int[]{6445, 6446});
    }

    ReadingActivity$2(ReadingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // the top bar's back button
        activity.leave();
    }
}
