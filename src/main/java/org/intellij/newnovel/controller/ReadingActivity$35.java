/*
 * Click listener for the directory tab that hands off to openDrawer; the drawer is hidden
 * elsewhere, by $39 after a chapter pick and by $48 on the shade.
 */
package org.intellij.newnovel.controller;

import android.view.View;

import com.ali.fixHelper;

class ReadingActivity$35 implements View.OnClickListener {
    ReadingActivity activity;

    static {
        // registers the native method bodies
        fixHelper.fixfunc(new int[]{7041, 7042});
    }

    ReadingActivity$35(ReadingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // the directory tab
        activity.openDrawer();
    }
}
