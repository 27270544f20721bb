package org.intellij.newnovel.controller;

import android.view.View;

import com.ali.fixHelper;

/**
 * One instance per construction; it keeps its activity for the listener's whole lifetime.
 */
class ReadingActivity$30 implements View.OnClickListener {
    ReadingActivity val$a;

    static {
        // registers the native method bodies
        fixHelper.fixfunc(new int[]{6658, 6659});
    }

    ReadingActivity$30(ReadingActivity activity) {
        this.val$a = activity;
    }

    @Override
    public void onClick(View view) {
        // the previous chapter, from its first page
        val$a.openChapter(val$a.chapterIndex - 1, 0);
    }
}
