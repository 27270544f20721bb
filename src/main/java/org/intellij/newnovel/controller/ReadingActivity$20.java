package org.intellij.newnovel.controller;

import com.ali.fixHelper;

import petrov.kristiyan.colorpicker.ColorPicker;

class ReadingActivity$20 implements ColorPicker.OnFastChooseColorListener {
    ReadingActivity activity;

    static {
        // registers the native method bodies
        fixHelper.fixfunc(new int[]{8191, 8192, 8193});
    }

    ReadingActivity$20(ReadingActivity activity) {
        this.activity = activity;
    }

    /**
     * Same listener shape as ReadingActivity$19, but registered under its own set of ids.
     */
    @Override
    public void setOnFastChooseColorListener(int position, int color) {
        // the page's colour
        activity.readerConfig.setBgColor(color);
        activity.colorChosen();
    }

    @Override
    public void onCancel() {
        // the colour stays as it was
    }
}
