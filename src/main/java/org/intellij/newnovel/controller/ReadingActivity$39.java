/*
 * Handles a tap in the chapter list by hiding the drawer, then opening the tapped chapter.
 */
package org.intellij.newnovel.controller;

import android.view.View;
import android.widget.AdapterView;

import com.ali.fixHelper;

class ReadingActivity$39 implements AdapterView.OnItemClickListener {
    ReadingActivity activity;

    static {
        // registers the native method bodies
        fixHelper.fixfunc(new int[]{6886, 6887});
    }

    ReadingActivity$39(ReadingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // a chapter of the drawer
        activity.drawer.setVisibility(View.GONE);
        // The list position is used directly as the chapter index, so the list's order must match
        // the activity's chapters; page 0 opens at the start.
        activity.openChapter(position, 0);
    }
}
