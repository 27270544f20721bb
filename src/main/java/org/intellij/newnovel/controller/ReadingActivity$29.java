package org.intellij.newnovel.controller;

import android.view.View;
import android.widget.AdapterView;

import com.ali.fixHelper;

class ReadingActivity$29 implements AdapterView.OnItemSelectedListener {
    ReadingActivity val$a;

    static {
        // registers the native method bodies
        fixHelper.fixfunc(new int[]{8501, 8502, 8503});
    }

    ReadingActivity$29(ReadingActivity activity) {
        this.val$a = activity;
    }

    /**
     * position is zero-based; onNothingSelected runs when the selection disappears, such as after
     * the adapter empties.
     */
    @Override
    public native void onItemSelected(AdapterView<?> parent, View view, int position, long id);

    @Override
    public native void onNothingSelected(AdapterView<?> parent);
}
