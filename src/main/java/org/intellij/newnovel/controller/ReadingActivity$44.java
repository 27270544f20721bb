package org.intellij.newnovel.controller;

import com.ali.fixHelper;
import com.sevenheaven.segmentcontrol.SegmentControl;

class ReadingActivity$44 implements SegmentControl.OnSegmentControlClickListener {
    ReadingActivity activity;

    static {
        // registers the native method bodies
        fixHelper.fixfunc(new int[]{8113, 8114});
    }

    ReadingActivity$44(ReadingActivity activity) {
        this.activity = activity;
    }

    /**
     * Same listener type as ReadingActivity$23 and $34, registered under its own ids.
     */
    @Override
    public void onSegmentControlClick(int index) {
        // the font: the system's default (0) or a serif one (1)
        activity.readerConfig.setFontType(index);
        activity.applyConfig();
    }
}
