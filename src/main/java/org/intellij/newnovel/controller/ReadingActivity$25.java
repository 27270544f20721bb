/*
 * Opens a colour picker for the page background when its button is tapped; the picked colour
 * reaches $20, which writes it into the reader config as the background colour.
 */
package org.intellij.newnovel.controller;

import android.view.View;

import com.ali.fixHelper;

import petrov.kristiyan.colorpicker.ColorPicker;

class ReadingActivity$25 implements View.OnClickListener {
    ReadingActivity activity;

    static {
        // registers the native method bodies
        fixHelper.fixfunc(new int[]{7986, 7987});
    }

    ReadingActivity$25(ReadingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // the background colour button
        new ColorPicker(activity).setOnFastChooseColorListener(new ReadingActivity$20(activity)).show();
    }
}
