package org.intellij.newnovel.controller;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.ali.fixHelper;

/**
 * Construction requires the activity; a null passed here is stored without any check.
 */
class ReadingActivity$17 implements SweetAlertDialog.OnSweetClickListener {
    ReadingActivity val$a;

    static {
        // registers the native method bodies
        fixHelper.fixfunc(new int[]{7273, 7274});
    }

    ReadingActivity$17(ReadingActivity activity) {
        this.val$a = activity;
    }

    @Override
    public void onClick(SweetAlertDialog dialog) {
        // switching failed: list the sites again
        dialog.dismiss();
        val$a.new d(null).execute();
    }
}
