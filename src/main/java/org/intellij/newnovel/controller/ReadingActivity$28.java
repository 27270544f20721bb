package org.intellij.newnovel.controller;

import android.widget.CompoundButton;

import com.ali.fixHelper;

import org.intellij.newnovel.util.ReaderConfigStore;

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
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // auto brightness: the system's brightness, else the bar's
        val$a.readerConfig.setAutoBrightness(isChecked);
        val$a.applyBrightness();
        ReaderConfigStore.save(val$a, val$a.readerConfig);
    }
}
