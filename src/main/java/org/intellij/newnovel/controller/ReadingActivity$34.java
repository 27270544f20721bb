package org.intellij.newnovel.controller;

import com.ali.fixHelper;
import com.sevenheaven.segmentcontrol.SegmentControl;

import org.intellij.newnovel.util.ReaderConfigStore;

class ReadingActivity$34 implements SegmentControl.OnSegmentControlClickListener {
    ReadingActivity val$a;

    static {
        // registers the native method bodies
        fixHelper.fixfunc(new int[]{7060, 7061});
    }

    ReadingActivity$34(ReadingActivity activity) {
        this.val$a = activity;
    }

    /**
     * Another segment listener; index comes straight from the control with no validation here.
     */
    @Override
    public void onSegmentControlClick(int index) {
        // the screen's orientation
        val$a.readerConfig.setOrentation(ReadingActivity.ORIENTATIONS[index]);
        val$a.setRequestedOrientation(ReadingActivity.ORIENTATIONS[index]);
        ReaderConfigStore.save(val$a, val$a.readerConfig);
    }
}
