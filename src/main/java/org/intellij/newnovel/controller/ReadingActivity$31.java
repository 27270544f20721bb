package org.intellij.newnovel.controller;

import android.view.View;

import com.ali.fixHelper;

/**
 * The view argument is the clicked widget; the activity comes from val$a.
 */
class ReadingActivity$31 implements View.OnClickListener {
    ReadingActivity val$a;

    static {
        // registers the native method bodies
        fixHelper.fixfunc(new int[]{6696, 6697});
    }

    ReadingActivity$31(ReadingActivity activity) {
        this.val$a = activity;
    }

    @Override
    public void onClick(View view) {
        // the next chapter
        val$a.openChapter(val$a.chapterIndex + 1, 0);
    }
}
