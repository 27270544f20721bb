/*
 * Night-mode switch listener that passes the new checked state straight to setNightMode, so the
 * activity does all the work and this listener keeps no state.
 */
package org.intellij.newnovel.controller;

import android.widget.CompoundButton;

import com.ali.fixHelper;

class ReadingActivity$33 implements CompoundButton.OnCheckedChangeListener {
    ReadingActivity activity;

    static {
        // registers the native method bodies
        fixHelper.fixfunc(new int[]{7100, 7101});
    }

    ReadingActivity$33(ReadingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // night mode
        activity.setNightMode(isChecked);
    }
}
