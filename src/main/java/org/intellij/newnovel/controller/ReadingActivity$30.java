package org.intellij.newnovel.controller;

import android.view.View;

import com.ali.fixHelper;

/**
 * One instance per construction; it keeps its activity for the listener's whole lifetime.
 */
class ReadingActivity$30 implements View.OnClickListener {
    ReadingActivity activity;

    static {
        // registers the native method bodies
        fixHelper.fixfunc(new int[]{6658, 6659});
    }

    ReadingActivity$30(ReadingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // the previous chapter, from its first page
        activity.openChapter(activity.chapterIndex - 1, 0);
    }
}
