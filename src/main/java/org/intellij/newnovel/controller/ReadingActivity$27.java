package org.intellij.newnovel.controller;

import android.widget.SeekBar;

import com.ali.fixHelper;

class ReadingActivity$27 implements SeekBar.OnSeekBarChangeListener {
    ReadingActivity val$a;

    static {
        // registers the native method bodies
        fixHelper.fixfunc(new int[]{7899, 7900, 7901, 7902});
    }

    ReadingActivity$27(ReadingActivity activity) {
        this.val$a = activity;
    }

    /**
     * onProgressChanged can fire many times during one drag, between onStartTrackingTouch and
     * onStopTrackingTouch.
     */
    @Override
    public native void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser);

    @Override
    public native void onStartTrackingTouch(SeekBar seekBar);

    @Override
    public native void onStopTrackingTouch(SeekBar seekBar);
}
