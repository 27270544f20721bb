package org.intellij.newnovel.controller;

import android.widget.CompoundButton;

import com.ali.fixHelper;

class ReadingActivity$28 implements CompoundButton.OnCheckedChangeListener {
    ReadingActivity val$a;

    static {
        // registers the native method bodies
        fixHelper.fixfunc(new int[]{8533, 8534});
    }

    ReadingActivity$28(ReadingActivity activity) {
        this.val$a = activity;
    }

    /**
     * Also fires on programmatic setChecked calls when the state actually changes, not only on
     * taps.
     */
    @Override
    public native void onCheckedChanged(CompoundButton buttonView, boolean isChecked);
}
