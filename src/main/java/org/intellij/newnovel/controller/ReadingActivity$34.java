package org.intellij.newnovel.controller;

import com.ali.fixHelper;
import com.sevenheaven.segmentcontrol.SegmentControl;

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
    public native void onSegmentControlClick(int index);
}
