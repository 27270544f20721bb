package org.intellij.newnovel.controller;

import android.widget.SeekBar;

import com.ali.fixHelper;

class ReadingActivity$26 implements SeekBar.OnSeekBarChangeListener {
    ReadingActivity val$a;

    static {
        // registers the native method bodies
        fixHelper.fixfunc(new int[]{7935, 7936, 7937, 7938});
    }

    ReadingActivity$26(ReadingActivity activity) {
        this.val$a = activity;
    }

    /**
     * fromUser is false when progress changes through setProgress, letting code tell drags from
     * programmatic updates.
     */
    @Override
    public native void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser);

    @Override
    public native void onStartTrackingTouch(SeekBar seekBar);

    @Override
    public native void onStopTrackingTouch(SeekBar seekBar);
}
