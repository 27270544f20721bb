/*
 * Reacts to the auto-brightness checkbox by recording the state in the reader config, applying it
 * to the screen at once, then saving the config.
 */
package org.intellij.newnovel.controller;

import android.widget.CompoundButton;

import com.ali.fixHelper;

import org.intellij.newnovel.util.ReaderConfigStore;

class ReadingActivity$28 implements CompoundButton.OnCheckedChangeListener {
    ReadingActivity activity;

    static {
        // registers the native method bodies
        fixHelper.fixfunc(new int[]{8533, 8534});
    }

    ReadingActivity$28(ReadingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // auto brightness: the system's brightness, else the bar's
        activity.readerConfig.setAutoBrightness(isChecked);
        // The brightness bar ($27) unchecks this box as it moves, which runs this method only when
        // the box was checked, because a CompoundButton calls its listener only on a real change.
        activity.applyBrightness();
        ReaderConfigStore.save(activity, activity.readerConfig);
    }
}
