/*
 * Applies a screen-orientation choice, using the tapped segment's index into
 * ReadingActivity.ORIENTATIONS.
 */
package org.intellij.newnovel.controller;

import com.ali.fixHelper;
import com.sevenheaven.segmentcontrol.SegmentControl;

import org.intellij.newnovel.util.ReaderConfigStore;

class ReadingActivity$34 implements SegmentControl.OnSegmentControlClickListener {
    ReadingActivity activity;

    static {
        // registers the native method bodies
        fixHelper.fixfunc(new int[]{7060, 7061});
    }

    ReadingActivity$34(ReadingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSegmentControlClick(int index) {
        // the screen's orientation
        activity.readerConfig.setOrentation(ReadingActivity.ORIENTATIONS[index]);
        // The same value is written to the config and requested from the system at once; the save
        // comes after both, so the stored config holds the new orientation.
        activity.setRequestedOrientation(ReadingActivity.ORIENTATIONS[index]);
        ReaderConfigStore.save(activity, activity.readerConfig);
    }
}
