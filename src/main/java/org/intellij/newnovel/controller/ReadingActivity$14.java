package org.intellij.newnovel.controller;

import android.content.DialogInterface;

import com.ali.fixHelper;

/**
 * Holds the activity strongly, so it stays reachable while this listener stays registered.
 */
class ReadingActivity$14 implements DialogInterface.OnClickListener {
    ReadingActivity activity;

    static {
        // registers the native method bodies
        fixHelper.fixfunc(new int[]{7029, 7030});
    }

    ReadingActivity$14(ReadingActivity activity) {
        this.activity = activity;
    }

    /**
     * which is a negative DialogInterface.BUTTON_* constant for buttons, or a zero-based index for
     * list items.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        // a voice chosen in the voice list: it shows in the spinner and reads the page aloud
        dialog.dismiss();
        activity.voiceIndex = which;
        activity.voiceSpinner.setSelection(which);
        activity.speech.start();
    }
}
