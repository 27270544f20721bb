package org.intellij.newnovel.controller;

import android.widget.SeekBar;

import com.ali.fixHelper;

import org.intellij.newnovel.util.ReaderConfigStore;

class ReadingActivity$27 implements SeekBar.OnSeekBarChangeListener {
    ReadingActivity activity;

    static {
        // registers the native method bodies
        fixHelper.fixfunc(new int[]{7899, 7900, 7901, 7902});
    }

    ReadingActivity$27(ReadingActivity activity) {
        this.activity = activity;
    }

    /**
     * onProgressChanged can fire many times during one drag, between onStartTrackingTouch and
     * onStopTrackingTouch.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // the brightness: moving the bar ends auto brightness
        activity.readerConfig.setBrightness(progress);
        activity.autoBrightnessBox.setChecked(false);
        activity.applyBrightness();
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // nothing changes before the bar moves
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // kept for the next book once the finger lifts
        ReaderConfigStore.save(activity, activity.readerConfig);
    }
}
