package org.intellij.newnovel.controller;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.ali.fixHelper;

/**
 * Keeps a strong reference to the activity for the callback body to use.
 */
class ReadingActivity$15 implements SweetAlertDialog.OnSweetClickListener {
    ReadingActivity activity;

    static {
        // registers the native method bodies
        fixHelper.fixfunc(new int[]{6973, 6974});
    }

    ReadingActivity$15(ReadingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(SweetAlertDialog dialog) {
        // leaving a book that is not on the shelf: add it there, with the place
        dialog.dismiss();
        activity.addToShelf();
        activity.finish();
    }
}
