package org.intellij.newnovel.controller;

import android.view.View;

import com.ali.fixHelper;

/**
 * Holds the activity; the clicked view is supplied per call, not stored.
 */
class ReadingActivity$48 implements View.OnClickListener {
    ReadingActivity activity;

    static {
        // registers the native method bodies
        fixHelper.fixfunc(new int[]{7951, 7952});
    }

    ReadingActivity$48(ReadingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // the shade beside the chapter drawer closes it
        activity.drawer.setVisibility(View.GONE);
    }
}
