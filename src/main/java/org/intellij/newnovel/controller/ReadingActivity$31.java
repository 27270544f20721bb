package org.intellij.newnovel.controller;

import android.view.View;

import com.ali.fixHelper;

/**
 * The view argument is the clicked widget; the activity is the one held from construction.
 */
class ReadingActivity$31 implements View.OnClickListener {
    ReadingActivity activity;

    static {
        // registers the native method bodies
        fixHelper.fixfunc(new int[]{6696, 6697});
    }

    ReadingActivity$31(ReadingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // the next chapter
        activity.openChapter(activity.chapterIndex + 1, 0);
    }
}
