package org.intellij.newnovel.controller;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.ali.fixHelper;

/**
 * The static initializer runs before the constructor, once, before any instance exists.
 */
class ReadingActivity$16 implements SweetAlertDialog.OnSweetClickListener {
    ReadingActivity activity;

    static {
        // registers the native method bodies
        fixHelper.fixfunc(new int[]{7311, 7312});
    }

    ReadingActivity$16(ReadingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(SweetAlertDialog dialog) {
        // leaving without adding the book to the shelf
        dialog.dismiss();
        activity.finish();
    }
}
