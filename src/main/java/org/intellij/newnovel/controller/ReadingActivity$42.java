/*
 * Click listener that stops reading aloud; it leaves voiceIndex untouched, so the chosen voice
 * stays for the next start.
 */
package org.intellij.newnovel.controller;

import android.view.View;

import com.ali.fixHelper;

class ReadingActivity$42 implements View.OnClickListener {
    ReadingActivity activity;

    static {
        // registers the native method bodies
        fixHelper.fixfunc(new int[]{7679, 7680});
    }

    ReadingActivity$42(ReadingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // stop reading aloud
        activity.speech.stop();
    }
}
