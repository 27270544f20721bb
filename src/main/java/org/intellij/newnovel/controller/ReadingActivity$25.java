package org.intellij.newnovel.controller;

import android.view.View;

import com.ali.fixHelper;

/**
 * Holding the activity means a leaked listener also keeps its view hierarchy alive.
 */
class ReadingActivity$25 implements View.OnClickListener {
    ReadingActivity val$a;

    static {
        // registers the native method bodies
        fixHelper.fixfunc(new int[]{7986, 7987});
    }

    ReadingActivity$25(ReadingActivity activity) {
        this.val$a = activity;
    }

    @Override
    public native void onClick(View view);
}
