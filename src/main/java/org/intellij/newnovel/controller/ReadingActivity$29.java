package org.intellij.newnovel.controller;

import android.view.View;
import android.widget.AdapterView;

import com.ali.fixHelper;

class ReadingActivity$29 implements AdapterView.OnItemSelectedListener {
    ReadingActivity activity;

    static {
        // registers the native method bodies
        fixHelper.fixfunc(new int[]{8501, 8502, 8503});
    }

    ReadingActivity$29(ReadingActivity activity) {
        this.activity = activity;
    }

    /**
     * position is zero-based; onNothingSelected runs when the selection disappears, such as after
     * the adapter empties.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // another voice: the page being read aloud is read again in it
        if (position != activity.voiceIndex) {
            activity.voiceIndex = position;
            activity.speech.speakPage();
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        // the list of voices never empties
    }
}
