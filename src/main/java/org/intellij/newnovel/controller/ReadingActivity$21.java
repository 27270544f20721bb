package org.intellij.newnovel.controller;

import android.view.View;

import com.ali.fixHelper;

import petrov.kristiyan.colorpicker.ColorPicker;

/**
 * The captured activity stays fixed after construction unless the activity field is written directly.
 */
class ReadingActivity$21 implements View.OnClickListener {
    ReadingActivity activity;

    static {
        // registers the native method bodies
        fixHelper.fixfunc(new int[]{8148, 8149});
    }

    ReadingActivity$21(ReadingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // the font colour button
        new ColorPicker(activity).setOnFastChooseColorListener(new ReadingActivity$19(activity)).show();
    }
}
