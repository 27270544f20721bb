package org.intellij.newnovel.controller;

import android.widget.SeekBar;

import com.ali.fixHelper;

import org.intellij.newnovel.util.ReaderConfigStore;

class ReadingActivity$26 implements SeekBar.OnSeekBarChangeListener {
    ReadingActivity activity;

    static {
        // registers the native method bodies
        fixHelper.fixfunc(new int[]{7935, 7936, 7937, 7938});
    }

    ReadingActivity$26(ReadingActivity activity) {
        this.activity = activity;
    }

    /**
     * fromUser is false when progress changes through setProgress, letting code tell drags from
     * programmatic updates.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // the font size: the chapter is laid out anew as the bar moves
        activity.readerConfig.setFontSize(ReadingActivity.FONT_SIZE_MIN + progress);
        activity.relayout();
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
