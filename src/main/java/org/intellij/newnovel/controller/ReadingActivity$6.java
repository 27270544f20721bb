package org.intellij.newnovel.controller;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.ali.fixHelper;

/**
 * Registered instances keep the activity reachable for as long as they are referenced.
 */
class ReadingActivity$6 implements SweetAlertDialog.OnSweetClickListener {
    ReadingActivity activity;

    static {
        // registers the native method bodies
        fixHelper.fixfunc(new int[]{6563, 6564});
    }

    ReadingActivity$6(ReadingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(SweetAlertDialog dialog) {
        // the notice that there is no chapter before the first or after the last
        dialog.dismiss();
    }
}
