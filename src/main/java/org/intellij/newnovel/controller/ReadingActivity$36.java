/*
 * Toggles the adjust panel from its tab, passing togglePanel the panel and 1, while the settings
 * tab ($37) passes 2 with its own panel.
 */
package org.intellij.newnovel.controller;

import android.view.View;

import com.ali.fixHelper;

class ReadingActivity$36 implements View.OnClickListener {
    ReadingActivity activity;

    static {
        // registers the native method bodies
        fixHelper.fixfunc(new int[]{7007, 7008});
    }

    ReadingActivity$36(ReadingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // the adjust tab
        activity.togglePanel(activity.adjustPanel, 1);
    }
}
