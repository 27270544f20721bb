/*
 * Toggles the settings panel from its tab, passing togglePanel the panel and 2, while the adjust
 * tab ($36) passes 1 with its own panel.
 */
package org.intellij.newnovel.controller;

import android.view.View;

import com.ali.fixHelper;

class ReadingActivity$37 implements View.OnClickListener {
    ReadingActivity activity;

    static {
        // registers the native method bodies
        fixHelper.fixfunc(new int[]{6967, 6968});
    }

    ReadingActivity$37(ReadingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // the settings tab
        activity.togglePanel(activity.settingsPanel, 2);
    }
}
