/*
 * Handles the confirm button of the dialog shown when a source switch fails: it closes the dialog,
 * then starts a fresh d task.
 */
package org.intellij.newnovel.controller;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.ali.fixHelper;

class ReadingActivity$17 implements SweetAlertDialog.OnSweetClickListener {
    ReadingActivity activity;

    static {
        // registers the native method bodies
        fixHelper.fixfunc(new int[]{7273, 7274});
    }

    ReadingActivity$17(ReadingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(SweetAlertDialog dialog) {
        // switching failed: list the sites again
        dialog.dismiss();
        // A null argument makes d list the sites again, as the switch-source button ($45) also
        // does, rather than switch to a given one.
        activity.new d(null).execute();
    }
}
