package org.intellij.newnovel.controller;

import android.view.View;

import com.ali.fixHelper;

/**
 * Keeps its activity reachable while the click target keeps this listener.
 */
class ReadingActivity$45 implements View.OnClickListener {
    ReadingActivity activity;

    static {
        // registers the native method bodies
        fixHelper.fixfunc(new int[]{8059, 8060});
    }

    ReadingActivity$45(ReadingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // switch source: list the sites that carry the book
        activity.new d(null).execute();
    }
}
