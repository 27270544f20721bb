package org.intellij.newnovel.controller;

import com.ali.fixHelper;

import petrov.kristiyan.colorpicker.ColorPicker;

class ReadingActivity$19 implements ColorPicker.OnFastChooseColorListener {
    ReadingActivity activity;

    static {
        // registers the native method bodies
        fixHelper.fixfunc(new int[]{7335, 7336, 7337});
    }

    ReadingActivity$19(ReadingActivity activity) {
        this.activity = activity;
    }

    /**
     * Choice and cancellation arrive through separate callbacks.
     */
    @Override
    public void setOnFastChooseColorListener(int position, int color) {
        // the font colour
        activity.readerConfig.setFontColor(color);
        activity.colorChosen();
    }

    @Override
    public void onCancel() {
        // the colour stays as it was
    }
}
