/*
 * Applies a line-spacing choice, using the tapped segment's index into
 * ReadingActivity.LINE_HEIGHTS and storing the result in the reader config.
 */
package org.intellij.newnovel.controller;

import com.ali.fixHelper;
import com.sevenheaven.segmentcontrol.SegmentControl;

class ReadingActivity$23 implements SegmentControl.OnSegmentControlClickListener {
    ReadingActivity activity;

    static {
        // registers the native method bodies
        fixHelper.fixfunc(new int[]{8052, 8053});
    }

    ReadingActivity$23(ReadingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSegmentControlClick(int index) {
        // the line spacing
        activity.readerConfig.setLineHeight(ReadingActivity.LINE_HEIGHTS[index]);
        // Runs after the config is written, so the restyle sees the new height; an index outside
        // LINE_HEIGHTS would throw at the lookup above.
        activity.applyConfig();
    }
}
