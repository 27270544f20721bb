package org.intellij.newnovel.controller;

import android.app.AlertDialog;
import android.view.View;

import com.ali.fixHelper;

import org.intellij.newnovel.R;

/**
 * Opens the voice list; the voice chosen there ($14) starts reading aloud.
 */
class ReadingActivity$40 implements View.OnClickListener {
    ReadingActivity activity;

    static {
        // registers the native method bodies
        fixHelper.fixfunc(new int[]{7636, 7637});
    }

    ReadingActivity$40(ReadingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // read aloud: the voice is chosen from the list first ($14)
        new AlertDialog.Builder(activity).setTitle(R.string.read_voice)
                .setSingleChoiceItems(activity.voiceNames(), activity.voiceIndex, new ReadingActivity$14(activity)).show();
    }
}
